/*
 * Runs a points screen where the user spends a points balance on one of up to six amount options,
 * watches reward videos under a per-day cap, binds an account, and opens the lottery, VIP record
 * and card-redeem screens. initViews looks up views and attaches listeners, and handleClick picks
 * an action from the clicked view's id. The selection fields (selectedIndex, selectedAmount) and
 * the loading flag feed updateButtonState and refreshCost, which enable the exchange button and
 * show a cost of amount times InviteRepository.getThreadCount(). An exchange sets loading and
 * starts a background task, and endLoading clears the flag later. The daily reward-video count is
 * kept in SharedPreferences as a date string plus a counter, which handleClick resets on a new day
 * and incrementDailyCount raises.
 */
package com.video.activity;

import android.DeepLinkHelper;
import android.ActivityResultHandler;
import android.AdUtils;
import android.ApiCallTask;
import android.AppIds;
import android.PrefsNames;
import android.AppUtils;
import android.BackgroundTask2;
import android.CallbackAdapter3;
import android.ClickDispatcher;
import android.ErrorReporter;
import android.FallbackHandler;
import android.IntegralCallback;
import android.IntegralClickListener;
import android.IntegralResponse;
import android.PrefsProvider;
import android.InviteRepository;
import android.RemoteDataLoader;
import android.ResIds;
import android.RewardConfig;
import android.StringBuilders;
import android.TaskExecutor;
import android.RewardHistoryCallback;
import android.TaskRunnable6;
import android.ToastUtil;
import android.UiCallback;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.main.mine.setting.activity.Activity_Vip_Record;
import com.video.view.WaveChartView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Activity_Integral extends BaseActivity {

    /**
     * Four parallel arrays, one per kind of view in an option card. Entry i of each array belongs
     * to the same card, and only indices 0 to 5 are filled. refreshTabs and initViews loop up to
     * tabIds.length and use the same i in the other arrays, so the arrays must keep matching
     * lengths and order.
     */
    public static final int[] tabIds;
    public static final int[] tabCountViewIds;
    public static final int[] tabPointViewIds;
    public static final int[] tabHintIds;

    /**
     * These views are looked up in initViews and stay null until then, which is why the refresh
     * methods check them before use.
     */
    public TextView balanceText, hintText, accountText, pointsText, costText, exchangeButton;
    /**
     * True from the moment an exchange request is submitted until endLoading runs. While it is
     * set, a second exchange click returns early and the exchange button is shown disabled.
     */
    public boolean loading;
    public WaveChartView waveChartView;
    public View costRow;

    /**
     * The launcher is registered in a field initializer because AndroidX only allows
     * registerForActivityResult before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultHandler(this, 0));

    /**
     * A value of 0 means no option is selected, and any value above 0 enables the exchange.
     * selectedIndex uses -1 for no selection, and refreshTabs clears both fields when the index no
     * longer fits the current amounts.
     */
    public int selectedAmount = 0;
    public int selectedIndex = -1;
    /**
     * Holds the amount of each option card in card order. refreshTabs reloads it, and its length
     * decides how many of the six cards are visible.
     */
    public int[] amounts = InviteRepository.getChunkSizes();

    static {
        // The static block fills the id arrays in card order. Each array's size comes from a
        // ConstEncrypt.a call, and indices 0 to 5 are written explicitly.
        int[] itemIds = new int[ConstEncrypt.a(-1777078326, -1498295620)];
        itemIds[0] = ResIds.id.option_item_1;
        itemIds[1] = ResIds.id.option_item_2;
        itemIds[2] = ResIds.id.option_item_3;
        itemIds[3] = ResIds.id.option_item_4;
        itemIds[4] = ResIds.id.option_item_5;
        itemIds[5] = ResIds.id.option_item_6;
        tabIds = itemIds;
        int[] countIds = new int[ConstEncrypt.a(1507806004, 1769829954)];
        countIds[0] = ResIds.id.option_amount_1;
        countIds[1] = ResIds.id.option_amount_2;
        countIds[2] = ResIds.id.option_amount_3;
        countIds[3] = ResIds.id.option_amount_4;
        countIds[4] = ResIds.id.option_amount_5;
        countIds[5] = ResIds.id.option_amount_6;
        tabCountViewIds = countIds;
        int[] pointIds = new int[ConstEncrypt.a(-1594048585, -1872854335)];
        pointIds[0] = ResIds.id.option_cost_1;
        pointIds[1] = ResIds.id.option_cost_2;
        pointIds[2] = ResIds.id.option_cost_3;
        pointIds[3] = ResIds.id.option_cost_4;
        pointIds[4] = ResIds.id.option_cost_5;
        pointIds[5] = ResIds.id.option_cost_6;
        tabPointViewIds = pointIds;
        int[] hintIds = new int[ConstEncrypt.a(-812811135, -13680137)];
        hintIds[0] = ResIds.id.option_hint_1;
        hintIds[1] = ResIds.id.option_hint_2;
        hintIds[2] = ResIds.id.option_hint_3;
        hintIds[3] = ResIds.id.option_hint_4;
        hintIds[4] = ResIds.id.option_hint_5;
        hintIds[5] = ResIds.id.option_hint_6;
        tabHintIds = hintIds;
    }

    /**
     * Chooses one action from the clicked view's id. Every matching branch returns, so one click
     * triggers at most one action, and an id that matches no branch does nothing.
     */
    public static void handleClick(Activity_Integral integral, View view) {
        int viewId = view.getId();

        if (JniBridge.jeq(viewId, ResIds.id.back, -1477082839, -1661316415, 195948184)) {
            integral.finish();
            return;
        }

        // The exchange goes through its guards in a fixed order: the switch, the loading flag, a
        // selected amount, the typed points against the cost, and a second switch. Only after all
        // of them pass is loading set and the request started.
        if (JniBridge.jeq(viewId, ResIds.id.exchange_button, 863854836, 1352002850, 1397403814)) {
            // Native integrity check: 0 continues, any other result goes to the failure handlers
            switch (JniBridge.x(-2106165010)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.handle();
                    return;
                case 2:
                    ErrorReporter.report();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.reportUnexpected();
                    return;
            }
            // Stops a repeat submission while an earlier exchange request has not yet reached
            // endLoading.
            if (JniBridge.ji(integral.loading ? 1 : 0, -983124976, -1342437585, 1513655887) != 0) {
                return;
            }
            int amount = integral.selectedAmount;
            // No option is selected, so the user gets a toast and nothing is sent.
            if (amount <= 0) {
                ToastUtil.showMessage(StringEncrypt.r(new int[]{43902, 2502, 12453, 35892, 38320, 63349, 7348, 31558, 36260}, -1912294603));
                return;
            }
            // pointsText is where refreshPoints writes the balance. Blank or non-numeric text
            // becomes 0 points, so the cost check below rejects it for any positive cost.
            String inputText = integral.pointsText.getText().toString().trim();
            int points;
            if (JniBridge.ji(inputText.isEmpty() ? 1 : 0, 1503680938, 1742750035, 249701769) == 0) {
                try {
                    points = Integer.parseInt(inputText);
                } catch (NumberFormatException ignored) {
                    points = 0;
                }
            } else {
                points = 0;
            }
            // The cost is computed from the selected amount and InviteRepository.getThreadCount().
            // The cards and the cost row show amount * getThreadCount() for the same pair.
            int cost = JniBridge.h(amount, InviteRepository.getThreadCount());
            // When this check fails, the toast text is built with the required cost placed in the
            // message, and the click ends without a request.
            if (!JniBridge.jge(points, cost, 1476655677, 1055381508, 1447436105)) {
                StringBuilder message = new StringBuilder();
                StringBuilders.appendDecoded(new int[]{22886, 52169, 7233, 34822, 15341, 791, 58289}, -1912294603, message, cost);
                ToastUtil.showMessage(message.append(StringEncrypt.r(new int[]{22886, 52169}, -1912294603)).toString());
                return;
            }
            switch (JniBridge.x(-787606613)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.handle();
                    return;
                case 2:
                    ErrorReporter.report();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.reportUnexpected();
                    return;
            }
            // loading is set and the button refreshed before the task is queued, so the button is
            // disabled before any callback can run. IntegralCallback receives the amount and this
            // activity, and loading is cleared later through dismissLoading or endLoading.
            integral.loading = true;
            integral.updateButtonState();
            RemoteDataLoader loader = new RemoteDataLoader();
            Integer boxedAmount = amount;
            IntegralCallback callback = new IntegralCallback(amount, 0, integral);
            TaskExecutor.execute(new TaskRunnable6(loader, boxedAmount, callback, 9));
            return;
        }

        // The reward-video branch checks apiPath, then the switch, then the per-day count kept in
        // SharedPreferences, and only then shows the video.
        if (JniBridge.jeq(viewId, ResIds.id.watch_ad_button, 1869841946, -1442371530, -170486948)) {
            // Watching a reward video requires PrefsNames.apiPath to be set.
            if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 757266012, 1529885844, 1186004920) != 0) {
                ToastUtil.showToast(integral, StringEncrypt.r(new int[]{43902, 51335, 9271, 23264}, -1912294603), android.widget.Toast.LENGTH_SHORT);
                return;
            }
            switch (JniBridge.x2(-1881145113)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.handle();
                    return;
                case 2:
                    ErrorReporter.report();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.reportUnexpected();
                    return;
            }
            // The prefs file name, the date key, the count key and the date pattern here use the
            // same arrays as incrementDailyCount. If they differ, the cap check and the increment
            // would read and write separate entries.
            SharedPreferences prefs = integral.getApplicationContext().getSharedPreferences(
                    StringEncrypt.r(new int[]{8416, 39329, 21048, 1488, 50310, 37989, 27217, 8707, 59531, 36800, 18846, 800, 46429, 63282, 9527, 31373, 45125, 63560, 32466, 47637, 62432}, -1912294603),
                    Context.MODE_PRIVATE);

            String prefKey = StringEncrypt.r(new int[]{8421, 39342, 21055, 1473, 50366, 38003, 27217, 8731, 59569}, -1912294603);
            String countKey = StringEncrypt.r(new int[]{8446, 39342, 21048, 1494, 50313, 37960, 27219, 8704, 59553, 36828, 18831}, -1912294603);
            String savedDate = prefs.getString(prefKey, StringEncrypt.r(new int[0], -1912294603));
            // Today's date is formatted with the default locale and compared as a string with the
            // stored date.
            String today = new SimpleDateFormat(StringEncrypt.r(new int[]{8432, 39350, 21045, 1484, 50380, 37978, 27261, 8770, 59568, 36822}, -1912294603), Locale.getDefault()).format(new Date());

            // The daily reward-video count starts over when the stored date is not today
            boolean allowed = true;
            // When the stored date is not today, including the first run when nothing is stored,
            // the date is rewritten and the count set to 0, and allowed stays true. For example, a
            // stored yesterday with a count of 5 becomes today with 0.
            if (JniBridge.ji(today.equals(savedDate) ? 1 : 0, -468237242, -1605977623, 1962131679) == 0) {
                prefs.edit()
                        .putString(prefKey, today)
                        .putInt(countKey, 0)
                        .apply();
            } else {
                // On the same day, the cap is the configured rewardVideoMaxPerDay when the config
                // passes the jo check and that value is above 0, and 5 otherwise. For example, a
                // max of 3 gives a limit of 3, and a max of 0 or -2 gives 5. This branch only
                // reads the count and never raises it.
                int current = prefs.getInt(countKey, 0);
                RewardConfig vipConfig = InviteRepository.config;
                int limit = JniBridge.jo(vipConfig, 1716454103, -1724269616, -808156041) != null
                        && vipConfig.getRewardVideoMaxPerDay() > 0 ? vipConfig.getRewardVideoMaxPerDay() : 5;
                allowed = !JniBridge.jge(current, limit, 791568461, 1343678880, 1335538845);
            }

            // When the daily limit is reached, a toast is shown and no video starts.
            if (JniBridge.ji(allowed ? 1 : 0, -111731860, 2056525137, -1285475507) == 0) {
                ToastUtil.showToast(integral, StringEncrypt.r(new int[]{28227, 64554, 56206, 29374, 44992, 61799, 14274, 44497, 42718, 6626, 46835, 866, 56861, 2121, 55903, 7388, 59674, 43436, 6611, 61015}, -1912294603), android.widget.Toast.LENGTH_SHORT);
                return;
            }

            // PrefsNames.hostUrl is replaced only for the duration of the showRewardVideo call,
            // and the finally block restores it even if that call throws. Any other code that
            // reads hostUrl during the call sees the replacement value.
            String savedHostUrl = PrefsNames.hostUrl;
            try {
                PrefsNames.hostUrl = StringEncrypt.r(new int[]{}, -1912294603);
                AdUtils.showRewardVideo(integral, AppIds.inspiritId, new ActivityResultHandler(integral, 5));
            } finally {
                PrefsNames.hostUrl = savedHostUrl;
            }
            return;
        }

        // Binding requires PrefsNames.apiPath to be set.
        if (JniBridge.jeq(viewId, ResIds.id.bind_button, 42104360, 795095319, 491027023)) {
            if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -130195512, 1221917039, -2142528553) != 0) {
                ToastUtil.showToast(integral, StringEncrypt.r(new int[]{43902, 51335, 9271, 23264}, -1912294603), android.widget.Toast.LENGTH_SHORT);
                return;
            }
            // The same bindIntegral call also runs in initData and onResume, each with a different
            // ActivityResultHandler code: 4 here, 3 there and 2 on resume.
            new CallbackAdapter3(25).bindIntegral(integral, new ActivityResultHandler(integral, 4));
            return;
        }

        // The lottery requires DeepLinkHelper.isLoggedIn() and not apiPath. Its toast uses the
        // same message array as the apiPath checks.
        if (JniBridge.jeq(viewId, ResIds.id.lottery_button, -185902146, -1347582375, 1810161815)) {
            if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -925142558, -1811549192, 1820114794) == 0) {
                ToastUtil.showToast(integral, StringEncrypt.r(new int[]{43902, 51335, 9271, 23264}, -1912294603), android.widget.Toast.LENGTH_SHORT);
                return;
            }
            LotteryActivity.start2(integral);
            return;
        }

        // The VIP record and card-redeem buttons start their screens directly, with no checks.
        if (JniBridge.jeq(viewId, ResIds.id.vip_record_button, -362070717, -1020106113, 435907148)) {
            integral.startActivity(new Intent(integral, Activity_Vip_Record.class));
            return;
        }

        if (JniBridge.jeq(viewId, ResIds.id.card_redeem_button, -2027349765, 1430206839, -491512580)) {
            integral.startActivity(new Intent(integral, Activity_CardRedeem.class));
        }
    }

    /** showMessage under the name the exchange's answer (RetryRunnable) calls. */
    public static void showResultDialog(Activity_Integral integral, String title, String message) {
        showMessage(integral, title, message);
    }

    /**
     * The switch result 0 posts an ApiCallTask through runOnUiThread. That call runs the task at
     * once on the UI thread and posts it from other threads, so callers on background threads can
     * use this method.
     */
    public static void showMessage(Activity_Integral integral, String title, String message) {
        switch (JniBridge.x2(-638383520)) {
            case 0:
                integral.runOnUiThread(new ApiCallTask(integral, title, message, 4));
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    // Merges consecutive entries of the same sign (oldest first), then returns the running totals
    public static ArrayList<Integer> sumRunsBySign(Activity_Integral integral, List<IntegralResponse.Entry> entries) {
        int listSize = entries.size();
        // Returns before rewards[0] is read below, since a list with no entries has nothing to
        // group.
        if (JniBridge.ji(listSize, 1172508775, -1382043146, -656499487) == 0) {
            return new ArrayList<>();
        }

        // The entries are copied in reverse, so rewards[0] is the last entry in the list. For
        // example, [e0, e1, e2] becomes [e2, e1, e0].
        int[] rewards = new int[listSize];
        for (int i = 0; !JniBridge.jge(i, listSize, -677258443, -1988858621, 1853328198); i++) {
            rewards[i] = entries.get(listSize - 1 - i).getAmount();
        }

        ArrayList<Integer> groups = new ArrayList<>();
        int runValue = rewards[0];
        // Zero counts on the non-negative side, so a 0 joins a run of positive values rather than
        // splitting it.
        boolean totalGreater = runValue >= 0;

        // A run ends where the sign flips. For example, [3, 2, -1, -4, 5] gives three runs, {3,
        // 2}, {-1, -4} and {5}, and each run is folded into one value with JniBridge.f.
        for (int i = 1; !JniBridge.jge(i, listSize, 477068000, 1280847756, 1620404252); i++) {
            int nextValue = rewards[i];
            boolean currentGreater = nextValue >= 0;
            if (JniBridge.jeq(currentGreater ? 1 : 0, totalGreater ? 1 : 0, 553386867, 1455776809, 1184586282)) {
                runValue = JniBridge.f(runValue, nextValue);
            } else {
                groups.add(runValue);
                runValue = nextValue;
                totalGreater = currentGreater;
            }
        }
        // The loop only stores a run when the sign changes, so the last open run is stored here.
        // The result therefore always holds at least one group.
        groups.add(runValue);

        // The stored runs are folded in order, starting from 0. The output list has one entry per
        // run, each holding the value folded so far.
        ArrayList<Integer> accumulated = new ArrayList<>();
        int running = 0;
        Iterator<Integer> iterator = groups.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1210789328, -974257263, 1117318353) != 0) {
            running = JniBridge.f(running, iterator.next());
            accumulated.add(running);
        }
        return accumulated;
    }

    /**
     * Reads the count only when the stored date equals today. On a new day it starts from 0 before
     * JniBridge.f is applied with 1. The date is rewritten on every call, so the stored date
     * always ends up as today.
     */
    public static void incrementDailyCount(Activity_Integral integral) {
        SharedPreferences prefs = integral.getApplicationContext().getSharedPreferences(
                StringEncrypt.r(new int[]{8416, 39329, 21048, 1488, 50310, 37989, 27217, 8707, 59531, 36800, 18846, 800, 46429, 63282, 9527, 31373, 45125, 63560, 32466, 47637, 62432}, -1912294603),
                Context.MODE_PRIVATE);

        String prefKey = StringEncrypt.r(new int[]{8421, 39342, 21055, 1473, 50366, 38003, 27217, 8731, 59569}, -1912294603);
        String countKey = StringEncrypt.r(new int[]{8446, 39342, 21048, 1494, 50313, 37960, 27219, 8704, 59553, 36828, 18831}, -1912294603);
        String savedDate = prefs.getString(prefKey, StringEncrypt.r(new int[0], -1912294603));
        String today = new SimpleDateFormat(StringEncrypt.r(new int[]{8432, 39350, 21045, 1484, 50380, 37978, 27261, 8770, 59568, 36822}, -1912294603), Locale.getDefault()).format(new Date());

        int currentCount = 0;
        if (JniBridge.ji(today.equals(savedDate) ? 1 : 0, 1776464396, -192696686, -1379720722) != 0) {
            currentCount = prefs.getInt(countKey, 0);
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a cap check that runs right after sees the new count.
        prefs.edit()
                .putString(prefKey, today)
                .putInt(countKey, JniBridge.f(currentCount, 1))
                .apply();
    }

    /** endLoading under the name the exchange's answer (RetryRunnable) calls. */
    public static void dismissLoading(Activity_Integral integral) {
        endLoading(integral);
    }

    /**
     * The switch result 0 clears loading and restyles the button. The selected option is kept, so
     * the user can submit the same amount again.
     */
    public static void endLoading(Activity_Integral integral) {
        switch (JniBridge.x(-1270943334)) {
            case 0:
                integral.loading = false;
                integral.updateButtonState();
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (JniBridge.x(1068441718)) {
            case 0:
                return ResIds.layout.activity_integral;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return 0;
    }

    /**
     * Restyles the exchange button to match the current selection and loading state. Any method
     * that changes selectedAmount or loading must call it afterwards.
     */
    public final void updateButtonState() {
        switch (JniBridge.x(382196968)) {
            case 0:
                // exchangeButton is assigned late in initViews, and refreshCost or endLoading can
                // run before that, so a null button is skipped.
                if (JniBridge.jo(exchangeButton, 1193506410, 183913132, 2104951222) == null) {
                    return;
                }

                // The button is usable only when an option is selected and no request is in
                // flight.
                boolean canExchange = selectedAmount > 0 && JniBridge.ji(loading ? 1 : 0, -1919454630, 80507649, -1174848469) == 0;
                exchangeButton.setEnabled(canExchange != false);
                exchangeButton.setClickable(canExchange != false);
                if (JniBridge.ji(canExchange ? 1 : 0, 221337803, 41605148, 1072283047) != 0) {
                    exchangeButton.setBackgroundResource(ResIds.drawable.bg_exchange_enabled);
                    exchangeButton.setTextColor(ContextCompat.getColor(this, ResIds.color.exchange_text_enabled));
                    exchangeButton.setAlpha(1.0F);
                    return;
                }
                // The disabled look uses its own background and text color, with the alpha coming
                // from ConstEncrypt.c.
                exchangeButton.setBackgroundResource(ResIds.drawable.bg_exchange_disabled);
                exchangeButton.setTextColor(ContextCompat.getColor(this, ResIds.color.exchange_text_disabled));
                exchangeButton.setAlpha(ConstEncrypt.c(-1254242864, -1158886509));
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    @Override
    public final void initData() {
        new CallbackAdapter3(25).bindIntegral(this, new ActivityResultHandler(this, 3));
        new RemoteDataLoader().fetchRewardHistory(new RewardHistoryCallback(this));
        RemoteDataLoader loader = new RemoteDataLoader();
        UiCallback callback = new UiCallback(this, 0);
        TaskExecutor.execute(new BackgroundTask2(loader, callback, 9));
        refreshCost();
    }

    /**
     * Rebuilds the option cards from a fresh InviteRepository.getChunkSizes(). A card whose index
     * has an amount is shown with its amount and its cost of amount * threadCount, and every other
     * card is hidden. It does not call refreshCost or updateButtonState, so callers do that when
     * the selection may have changed.
     */
    public final void refreshTabs() {
        switch (JniBridge.x2(-483784288)) {
            case 0:
                amounts = InviteRepository.getChunkSizes();
                int threadCount = InviteRepository.getThreadCount();

                if (JniBridge.jo(balanceText, 1328529176, -193079442, -1947183866) != null) {
                    balanceText.setText(InviteRepository.buildSummary());
                }

                for (int i = 0; !JniBridge.jge(i, tabIds.length, -1012866197, -757896816, 567392139); i++) {
                    View tab = findViewById(tabIds[i]);
                    TextView countView = (TextView) findViewById(tabCountViewIds[i]);
                    TextView pointView = (TextView) findViewById(tabPointViewIds[i]);
                    if (!JniBridge.jge(i, amounts.length, -362016420, -1831946695, 1207998997)) {
                        if (JniBridge.jo(tab, -992270053, 831561097, -974550558) != null) {
                            tab.setVisibility(View.VISIBLE);
                        }
                        int amount = amounts[i];
                        // For example, an amount of 10 with a thread count of 3 shows a cost of
                        // 30.
                        int cost = amount * threadCount;
                        if (JniBridge.jo(countView, -1768623753, 708733666, -1945590043) != null) {
                            StringBuilder countText = StringBuilders.fromInt(amount);
                            StringBuilders.appendDecodedAndSet(new int[]{31136}, -1912294603, countText, countView);
                        }
                        if (JniBridge.jo(pointView, -150473024, 1175722573, -2119052803) != null) {
                            StringBuilder pointText = StringBuilders.fromInt(cost);
                            StringBuilders.appendDecodedAndSet(new int[]{22886, 52169}, -1912294603, pointText, pointView);
                        }
                    } else if (JniBridge.jo(tab, -504704200, 1690836285, -1249840267) != null) {
                        tab.setVisibility(ConstEncrypt.a(-1733415366, -1475603646));
                    }
                }

                // When amounts has shrunk below the selected card, the selection is cleared. For
                // example, with 4 amounts and selectedIndex 5, the index becomes -1 and the amount
                // becomes 0.
                if (!JniBridge.jlt(selectedIndex, amounts.length, 1484990895, 660038115, 1333163324)) {
                    selectedIndex = -1;
                    selectedAmount = 0;
                    return;
                }
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    @Override
    public final void initViews() {
        switch (JniBridge.x2(999556301)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        ImageView backBtn = (ImageView) findViewById(ResIds.id.back);
        backBtn.setOnClickListener(new IntegralClickListener(this, 0));

        TextView title = (TextView) findViewById(ResIds.id.title_text);
        title.setText(StringEncrypt.r(new int[]{28563, 52631, 11171, 22451}, -1912294603));

        TextView recordBtn = (TextView) findViewById(ResIds.id.title_right_text);
        if (JniBridge.jo(recordBtn, -1325867386, -1609105087, 541975223) != null) {
            recordBtn.setText(StringEncrypt.r(new int[]{29144, 64173}, -1912294603));
            recordBtn.setVisibility(View.VISIBLE);
            recordBtn.setOnClickListener(new IntegralClickListener(this, 1));
        }

        pointsText = (TextView) findViewById(ResIds.id.points_text);
        costText = (TextView) findViewById(ResIds.id.cost_text);
        accountText = (TextView) findViewById(ResIds.id.account_text);
        hintText = (TextView) findViewById(ResIds.id.hint_text);
        costRow = findViewById(ResIds.id.cost_row);
        waveChartView = (WaveChartView) findViewById(ResIds.id.wave_chart);
        balanceText = (TextView) findViewById(ResIds.id.balance_text);

        // A single listener instance is shared by the chart card, the chart button and the chart
        // view, so all three start the same action.
        IntegralClickListener chartListener = new IntegralClickListener(this, 2);
        View chartCard = findViewById(ResIds.id.chart_card);
        View balanceBtn = (TextView) findViewById(ResIds.id.chart_button);
        if (JniBridge.jo(chartCard, -592105812, -1777397651, 2048394161) != null) {
            chartCard.setOnClickListener(chartListener);
        }
        if (JniBridge.jo(balanceBtn, 1607791986, 72287695, 1798950349) != null) {
            balanceBtn.setOnClickListener(chartListener);
        }
        if (JniBridge.jo(waveChartView, 315850502, -944350704, -439936922) != null) {
            waveChartView.setOnClickListener(chartListener);
        }

        refreshTabs();
        switch (JniBridge.x1(-2097084395)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        // Each card gets a ClickDispatcher that carries its index. findViewById is not
        // null-checked here, so the layout must contain every id in tabIds.
        for (int i = 0; !JniBridge.jge(i, tabIds.length, 1929317965, -1906566289, -872339374); i++) {
            findViewById(tabIds[i]).setOnClickListener(new ClickDispatcher(i, 1, this));
        }

        // exchangeButton is assigned here, after which updateButtonState can style it.
        exchangeButton = (TextView) findViewById(ResIds.id.exchange_button);
        exchangeButton.setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResIds.id.watch_ad_button).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResIds.id.bind_button).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResIds.id.lottery_button).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResIds.id.vip_record_button).setOnClickListener(new IntegralClickListener(this, 0));
        findViewById(ResIds.id.card_redeem_button).setOnClickListener(new IntegralClickListener(this, 0));

        updateButtonState();
        applyTopInsetDp(0, (ScrollView) findViewById(ResIds.id.scroll_view));
    }

    @Override
    public final void onDestroy() {
        switch (JniBridge.x(-2130419768)) {
            case 0:
                PrefsNames.initialized = true;
                super.onDestroy();
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshTabs();
        refreshCost();
        if (JniBridge.ji(PrefsNames.initialized ? 1 : 0, -911380632, -306113891, 349061253) != 0) {
            PrefsNames.initialized = false;
            switch (JniBridge.x(1651252044)) {
                case 0:
                    new CallbackAdapter3(25).bindIntegral(this, new ActivityResultHandler(this, 2));
                    return;
                case 1:
                    FallbackHandler.handle();
                    return;
                case 2:
                    ErrorReporter.report();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.reportUnexpected();
                    return;
            }
        }
        refreshPoints();
    }

    /**
     * Has three display states. A non-VIP user gets a fixed text in white (-1 is opaque white) and
     * the hint set to a ConstEncrypt.a visibility. A VIP whose deadline is non-empty and matches
     * neither fixed string gets the deadline text and a visible hint. Any other VIP gets the fixed
     * text that is also the second compared value.
     */
    public final void updateAccountText() {
        switch (JniBridge.x1(1708481245)) {
            case 0:
                if (JniBridge.jo(accountText, 414155471, 1784801292, 1114396595) != null) {
                    if (JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, 1035299731, 1699354700, 1750945455) == 0) {
                        accountText.setText(StringEncrypt.r(new int[]{16417, 62830, 13637, 23221, 21755, 56077, 15976}, -1912294603));
                        accountText.setTextColor(-1);
                        if (JniBridge.jo(hintText, 695308573, -1670198401, -2053019886) != null) {
                            hintText.setVisibility(ConstEncrypt.a(-562814936, -287957680));
                        }
                    } else {
                        String deadline = AppUtils.formatDeadline();
                        if (JniBridge.ji(TextUtils.isEmpty(deadline) ? 1 : 0, -1618460799, 320934517, -1140125564) == 0
                                && JniBridge.ji(StringEncrypt.r(new int[]{28563, 52631, 13670, 28842, 41385}, -1912294603).equals(deadline) ? 1 : 0, -1579623645, -594764474, 1307998997) == 0
                                && JniBridge.ji(StringEncrypt.r(new int[]{28563, 52631, 4030, 35442, 41982}, -1912294603).equals(deadline) ? 1 : 0, 544876350, -1195491519, -1469700849) == 0) {
                            accountText.setText(deadline);
                            accountText.setTextColor(ConstEncrypt.a(-1127009996, 1938805740));
                            if (JniBridge.jo(hintText, 171209458, 442321015, 550176757) != null) {
                                hintText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            accountText.setText(StringEncrypt.r(new int[]{28563, 52631, 4030, 35442, 41982}, -1912294603));
                            accountText.setTextColor(ConstEncrypt.a(1867163871, -1609681906));
                            if (JniBridge.jo(hintText, 948223575, -555719291, -691607902) != null) {
                                hintText.setVisibility(ConstEncrypt.a(259371511, 1071090831));
                            }
                        }
                    }
                }
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    /**
     * Uses the integral from PrefsNames.cachedToken when it passes the jo check. Otherwise it
     * reads an int from the prefs file named by PrefsNames.appName, with a default of 0.
     */
    public final void refreshPoints() {
        if (JniBridge.jo(pointsText, 970477558, 1429412489, 1548314639) == null) {
            return;
        }

        int points = JniBridge.jo(PrefsNames.cachedToken, 502855547, -208488217, -557288724) != null
                ? PrefsNames.cachedToken.getIntegral()
                : PrefsProvider.openPrefs(getApplicationContext(), PrefsNames.appName)
                .getInt(StringEncrypt.r(new int[]{8444, 39356, 21033, 1479, 50366, 38014, 27230, 8731, 59569, 36821, 18825, 822, 46416}, -1912294603), 0);

        pointsText.setText(String.valueOf(points));
    }

    /**
     * Shows the cost row only while an option is selected. The cost is getThreadCount() *
     * selectedAmount, so 3 threads and an amount of 20 show 60. It always ends with
     * updateButtonState, so the button follows the selection.
     */
    public final void refreshCost() {
        if (JniBridge.jo(costText, 46561278, 7742023, 840067273) == null) {
            return;
        }

        if (selectedAmount > 0) {
            if (JniBridge.jo(costRow, 843022207, 2016263609, 2058420150) != null) {
                costRow.setVisibility(View.VISIBLE);
            }
            int actualCost = InviteRepository.getThreadCount() * selectedAmount;
            costText.setText(String.valueOf(actualCost));
        } else if (JniBridge.jo(costRow, 507822617, 1638571151, 1330406374) != null) {
            costRow.setVisibility(ConstEncrypt.a(-257701363, -1073612939));
        }

        updateButtonState();
    }
}
