/*
 * Builds the lottery screen: it loads draw data into a HistoryPageParser held in game and renders
 * ticket count, points, prize grid, notice and a record list from it. initViews binds views and
 * listeners and creates game; initData then runs an ApiTask through TaskExecutor with a
 * NetworkListener that wraps game and a PlayCallback, and refreshAll redraws every widget from
 * game. A draw goes through submitDraw, which marks the page submitted, locks the grid's go
 * control, vibrates and runs a BackgroundTask2 with its own callback. The flags requesting,
 * submitted and finished are shared state that updateGoButton, refreshAll and updateEmptyText
 * read. Many methods first read a check value from JniBridge; any nonzero value calls
 * ErrorReporter or FallbackHandler and ends the method early.
 */
package com.video.activity.lottery;

import android.ActivityScrollListener;
import android.ApiTask;
import android.PrefsNames;
import android.BackgroundTask2;
import android.NetworkListener;
import android.ErrorReporter;
import android.FallbackHandler;
import android.HistoryItem;
import android.HistoryPageParser;
import android.LotteryClickListener;
import android.LotteryHolder;
import android.LotteryRunnable;
import android.PlayCallback;
import android.PrefsHelper2;
import android.RemoteDataLoader;
import android.ResIds;
import android.StringBuilders;
import android.TaskExecutor;
import android.ToastUtil;
import android.WindowStyler;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.LotteryGridView;
import com.video.view.LotterySparkView;

import java.util.ArrayList;

/**
 * 抽奖页面：负责把 HistoryPageParser 的数据、九宫格展示和抽奖请求串起来。
 */
public class LotteryActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Created in initViews and handed to every NetworkListener, so initViews must run before
     * initData or refreshAll dereference it.
     */
    public HistoryPageParser game;

    public TextView ticketCountText;
    public TextView pointsText;
    public LotteryGridView gridView;
    public TextView messageText;
    public TextView goButton;
    public ScrollView scrollView;
    public TextView hintText;
    public TextView subText;
    public TextView resultTitleText;
    public View resultPanel;
    public View bottomPanel;
    public View loadingView;
    public ProgressBar progressBar;

    /** 抽奖记录容器：每次刷新前 removeAllViews()，然后由 addRecordRows 重新添加。 */
    public LinearLayout recordList;
    public TextView emptyHint;
    public TextView emptyText;
    public LotterySparkView sparkView;
    public ImageView arrowImage;

    /**
     * Set to true in initData before the first load; while true, both updateGoButton and
     * refreshAll keep the draw controls inactive.
     */
    public boolean requesting;
    /**
     * Set to true at the top of submitDraw and never cleared in this class, so one submission
     * blocks the go controls until other code resets it.
     */
    public boolean submitted;
    /**
     * Read only by updateEmptyText, where true, like a load in progress, selects the last of its
     * footer texts.
     */
    public boolean finished;

    /**
     * Only a check value of 0 yields activity_lottery; 1 calls FallbackHandler.handle, 2
     * ErrorReporter.reportFatal, 3 FallbackHandler.handleFatal, any other value
     * ErrorReporter.report, and each of these returns layout id 0.
     */
    @Override
    public final int getLayoutId() {
        // 完整性校验
        int check = JniBridge.x(1561419419);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleFatal();
                    }
                } else {
                    ErrorReporter.reportFatal();
                }
            } else {
                FallbackHandler.handle();
            }
            return 0;
        }
        return ResIds.LayoutIds.activity_lottery;
    }

    @Override
    public final void initViews() {
        // The boolean is turned into 1 or 0 because JniBridge.ji takes an int; its result decides
        // lightStatusValue.
        int nightMode = PrefsHelper2.isNightMode(this) ? 1 : 0;
        WindowStyler wp = new WindowStyler(this, getWindow(), true);
        wp.makeTransparent();
        wp.lightStatusValue = JniBridge.ji(nightMode, -87500898, -1066902633, 167948665) == 0;
        wp.useLightStatusValue = true;
        wp.setStatusColor(ResIds.ColorRes.lottery_status_bar);
        // The window is styled before any view lookup, so status bar colour and transparency apply
        // even if a later binding fails.
        wp.applyWindow();

        // A fresh parser per screen instance; data from an earlier visit is not carried over.
        game = new HistoryPageParser();

        TextView titleText = findViewById(ResIds.ViewIds.tv_title);
        if (JniBridge.jo(titleText, -1371585080, -1021990173, 1569247835) != null) {
            titleText.setText(StringEncrypt.r(new int[]{21069, 15011, 7245, 28767}, -1308759801));
        }
        TextView tips = findViewById(ResIds.ViewIds.tv_tips);
        if (JniBridge.jo(tips, 149709799, 717883180, 310663611) != null) {
            tips.setVisibility(ConstEncrypt.a(-1320653626, -2115350082));
        }
        gridView = findViewById(ResIds.ViewIds.lottery_grid);
        ticketCountText = findViewById(ResIds.ViewIds.tv_ticket_count);
        pointsText = findViewById(ResIds.ViewIds.tv_points);
        goButton = findViewById(ResIds.ViewIds.tv_go);
        messageText = findViewById(ResIds.ViewIds.tv_message);
        scrollView = findViewById(ResIds.ViewIds.scroll_view); // 滚动内容区
        recordList = findViewById(ResIds.ViewIds.record_list); // 抽奖记录列表
        emptyHint = findViewById(ResIds.ViewIds.tv_empty_hint); // 空记录占位文案
        emptyText = findViewById(ResIds.ViewIds.tv_record_footer); // 页尾加载状态文案
        if (JniBridge.jo(scrollView, -2116473359, -1400133641, 502314870) != null) {
            scrollView.setOnScrollChangeListener(new ActivityScrollListener(this, 1));
        }

        resultPanel = findViewById(ResIds.ViewIds.result_panel);
        bottomPanel = findViewById(ResIds.ViewIds.bottom_panel);
        resultTitleText = findViewById(ResIds.ViewIds.tv_result_title);
        hintText = findViewById(ResIds.ViewIds.tv_result_hint);
        subText = findViewById(ResIds.ViewIds.tv_result_sub);
        arrowImage = findViewById(ResIds.ViewIds.iv_arrow);
        loadingView = findViewById(ResIds.ViewIds.loading_view);
        progressBar = findViewById(ResIds.ViewIds.progress_bar);
        sparkView = findViewById(ResIds.ViewIds.spark_view);

        // The back view and gridView are used without a null test, so the layout must contain
        // iv_back and lottery_grid; the other optional views are guarded before a listener is
        // attached.
        findViewById(ResIds.ViewIds.iv_back).setOnClickListener(new LotteryClickListener(this, 2));

        // The grid's own go control and the separate goButton below are two entry points, each
        // with its own listener.
        gridView.setGoClickListener(new LotteryHolder(this));

        if (JniBridge.jo(goButton, -736392523, 473015089, -125299468) != null) {
            goButton.setOnClickListener(new LotteryClickListener(this, 3));
        }
    }

    @Override
    public final void initData() {
        // With no API path configured the page shows a toast and closes itself, so no request is
        // ever built.
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 436370089, -1822531266, -1174526233) != 0) {
            ToastUtil.show(this, StringEncrypt.r(new int[]{34754, 58427, 2187, 30300}, -1308759801), 0);
            finish();
            return;
        }
        // requesting is raised before updateGoButton runs, so the grid's go control is already
        // unclickable while the first request is pending.
        requesting = true;
        setLoading(true);
        updateGoButton();

        PlayCallback callback = new PlayCallback(this, 0);
        // This second path test reports through callback.onFailure instead of a toast, so the
        // failure follows the same route as a failed request.
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 756391166, 219046305, 280608815) != 0) {
            if (JniBridge.jo(callback, 119683035, 399550096, 542157883) != null) {
                callback.onFailure(StringEncrypt.r(new int[]{7067, 30818, 38098, 59909}, -434438303));
            }
            return;
        }
        RemoteDataLoader loader = new RemoteDataLoader();
        NetworkListener session = new NetworkListener(game, callback);
        // The task runs on TaskExecutor; results reach game through the NetworkListener and the
        // screen through the PlayCallback.
        TaskExecutor.execute(new ApiTask(23, loader, session));
    }

    /**
     * 刷新次数、积分、九宫格奖品、提示和记录。
     */
    public static void refreshAll(LotteryActivity activity) {
        // 完整性校验
        int check = JniBridge.x2(1512264531);
        // Starts at 1 and is only ever cleared, so goButton is enabled only when every condition
        // below passes.
        int enabled = 1;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleFatal();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // Order matters: counts, prizes, notice and records are drawn from game first, then both
        // draw controls are recomputed from the same state.
        setCountText(activity.ticketCountText, activity.game.getTicketCount());
        setCountText(activity.pointsText, activity.game.points);
        activity.gridView.setPrizes(activity.game.prizes);
        activity.bindMessage();
        activity.refreshRecords();
        activity.updateGoButton();
        if (JniBridge.jo(activity.goButton, -123818881, 631151000, -308148073) != null) {
            // goButton uses game.canDraw, while updateGoButton uses remainingDraws and the grid's
            // spin state. Example: canDraw true, submitted false, requesting true gives enabled 0,
            // so the button is disabled and dimmed to the ConstEncrypt alpha.
            if (JniBridge.ji(activity.game.canDraw() ? 1 : 0, 908848748, -1026790482, -1002063694) == 0
                    || JniBridge.ji(activity.submitted ? 1 : 0, 19546073, 257633141, 1054026204) != 0
                    || JniBridge.ji(activity.requesting ? 1 : 0, -370425951, 1125097189, -1706681292) != 0) {
                enabled = 0;
            }
            activity.goButton.setAlpha(JniBridge.ji(enabled, -833418568, -616023873, 632885111) != 0 ? 1.0F
                    : ConstEncrypt.c(-269137187, -508489269));
            activity.goButton.setEnabled(enabled != 0);
        }
    }

    /**
     * 整页记录重绘。
     */
    public final void refreshRecords() {
        // Without both the list and the empty hint there is nothing to redraw, so the method
        // leaves the current rows untouched.
        if (JniBridge.jo(recordList, 1998381267, -540625939, -1736937906) == null
                || JniBridge.jo(emptyHint, 834870295, 2044214510, 2025397641) == null) {
            return;
        }
        // Clearing first means addRecordRows(0) below starts on an empty list, so the first row
        // gets no leading divider.
        recordList.removeAllViews();
        // For an empty history the hint is shown and the footer gets a ConstEncrypt visibility
        // value; addRecordRows and updateEmptyText are skipped.
        if (JniBridge.ji(game.history.isEmpty() ? 1 : 0, -1430059599, 1135949428, -640414027) != 0) {
            emptyHint.setVisibility(View.VISIBLE);
            if (JniBridge.jo(emptyText, 1512599693, -51041299, -1770035696) != null) {
                emptyText.setVisibility(ConstEncrypt.a(-1066966493, -255500453));
            }
            return;
        }
        emptyHint.setVisibility(ConstEncrypt.a(-1049790081, -238074873));
        addRecordRows(0);
        updateEmptyText();
    }

    /**
     * 把从指定位置开始的记录追加到已经添加的记录底部。
     */
    public final void addRecordRows(int lotteryLocations) {
        // 完整性校验
        int check = JniBridge.x1(250680443);
        // Any nonzero check value calls its handler and adds no rows.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleFatal();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        if (JniBridge.jo(recordList, 1079886833, -58934042, -1937554841) == null) {
            return;
        }
        ArrayList<HistoryItem> items = game.history;
        // A negative start returns at once; otherwise the JniBridge.jlt test against the list size
        // decides whether any row is added, so a start past the last item adds nothing.
        if (lotteryLocations < 0
                || !JniBridge.jlt(lotteryLocations, items.size(), 1910390057, -339337426, -1430642825)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        int dividerColor = ContextCompat.getColor(this, ResIds.ColorRes.record_divider);
        // Rows are appended after whatever recordList already holds, which lets later pages extend
        // the list without redrawing it.
        for (int i = lotteryLocations; !JniBridge.jge(i, items.size(), 318329622, -863820382, -287814716); i++) {
            // A divider precedes every row except the very first in an empty list. Example: three
            // items from 0 into an empty list give row, divider, row, divider, row, five children;
            // appending item 3 then adds a divider and a row.
            if (i > 0 || recordList.getChildCount() > 0) {
                View divider = new View(this);
                divider.setBackgroundColor(dividerColor);
                // The divider is 1 dp high; at density 3.0 dpToPx makes it 3 px.
                recordList.addView(divider, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPx(1)
                ));
            }
            HistoryItem item = items.get(i);
            View row = inflater.inflate(ResIds.LayoutIds.item_lottery_record, recordList, false);
            TextView leftText = row.findViewById(ResIds.ViewIds.tv_record_left);
            TextView rightText = row.findViewById(ResIds.ViewIds.tv_record_right);
            String rightStr = item.detail;
            leftText.setText(item.label);
            // An empty detail is replaced by the StringEncrypt.r value for an empty array before
            // it is shown.
            if (JniBridge.ji(TextUtils.isEmpty(rightStr) ? 1 : 0, -324227405, -418320303, 991847314) != 0) {
                rightStr = StringEncrypt.r(new int[0], -1308759801);
            }
            rightText.setText(rightStr);
            recordList.addView(row);
        }
    }

    /**
     * 显示公告文案，为空时隐藏。
     */
    public final void bindMessage() {
        // The view test comes before the check value, so a missing messageText skips the check as
        // well.
        if (JniBridge.jo(messageText, 219720078, -1151145894, -2032632668) == null) return;
        // 完整性校验
        int check = JniBridge.x1(-1583120649);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleFatal();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // A null notice is replaced with a StringEncrypt.r value, so TextUtils.isEmpty below
        // always receives a string to test.
        String notice = JniBridge.jo(game.notice, -1385265039, 1843595864, -265306279) != null
                ? game.notice : StringEncrypt.r(new int[0], -434438303);
        // An empty notice sets a ConstEncrypt visibility on messageText and leaves its old text in
        // place.
        if (JniBridge.ji(TextUtils.isEmpty(notice) ? 1 : 0, 1771814263, 655561250, 2116719141) != 0) {
            messageText.setVisibility(ConstEncrypt.a(834715005, 23232517));
            return;
        }
        messageText.setText(notice);
        messageText.setVisibility(View.VISIBLE);
    }

    /**
     * Controls only the grid's go control. Example: remainingDraws 2, not submitted, not
     * requesting, but the grid still spinning gives canStart false.
     */
    public final void updateGoButton() {
        boolean canStart = JniBridge.ji(game.remainingDraws > 0 ? 1 : 0, 1556539723, 2134761990, 324613693) != 0
                && JniBridge.ji(submitted ? 1 : 0, 312999727, -1024601689, -521661448) == 0
                && JniBridge.ji(requesting ? 1 : 0, -1140730269, 723192980, -1481054329) == 0
                && JniBridge.ji(gridView.isSpinning() ? 1 : 0, -446570845, -1827068711, 1188742922) == 0;
        gridView.setGoClickable(canStart);
    }

    /**
     * The progress bar is touched only when loadingView exists, and show decides both views'
     * visibility together.
     */
    public final void setLoading(boolean show) {
        if (JniBridge.jo(loadingView, 366845219, -1111428209, -1732291620) != null) {
            loadingView.setVisibility(JniBridge.ji(show ? 1 : 0, 1615523673, 19413548, 1371596805) != 0
                    ? View.VISIBLE : ConstEncrypt.a(1750427579, 1492605635));
            if (JniBridge.jo(progressBar, 251947702, -1772181024, -1443299802) != null) {
                progressBar.setVisibility(JniBridge.ji(show ? 1 : 0, -550646560, 2006688907, -1743497957) == 0
                        ? ConstEncrypt.a(962023369, 167080625) : View.VISIBLE);
                if (JniBridge.ji(show ? 1 : 0, 721734561, -1904380039, -1780776536) != 0) {
                    // The runnable is queued on the progress bar's message queue, so it runs after
                    // this call returns rather than inside it.
                    progressBar.post(new LotteryRunnable(this, 1));
                }
            }
        }
    }

    /**
     * A null view is ignored; the int is shown as its decimal string, so 12 becomes "12".
     */
    public static void setCountText(TextView view, int b) {
        if (JniBridge.jo(view, -1902566372, 169624678, -1272488694) != null) {
            view.setText(String.valueOf(b));
        }
    }

    /**
     * 淡入并上移显示指定视图。
     */
    public final void animateIn(View target, long delay) {
        // 完整性校验
        int check = JniBridge.x1(-347361786);
        // Any nonzero check value returns without touching target.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleFatal();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        if (JniBridge.jo(target, -565335032, -1922253040, 1669541480) == null) {
            return;
        }
        // Cancelling first lets a repeated call restart from alpha 0 instead of blending with an
        // animation already running.
        target.animate().cancel();
        target.setAlpha(0.0F);
        // The start offset is given in dp and converted, so the slide covers the same physical
        // distance on every density; it ends at alpha 1 and translationY 0 after delay.
        target.setTranslationY(dpToPx(ConstEncrypt.a(-555499929, -297696505)));
        target.animate().alpha(1.0F).translationY(0.0F)
                .setStartDelay(delay).setDuration(ConstEncrypt.b(3662966127561472976L, 7630582655346853772L))
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    /**
     * Returns when the arrow is missing or when JniBridge.ji on the result panel's visibility is
     * nonzero; resultPanel itself is not null-tested, so it must exist.
     */
    public final void pulseArrow() {
        if (JniBridge.jo(arrowImage, 751913237, 433511872, 94742949) == null
                || JniBridge.ji(resultPanel.getVisibility(), 516425916, -650124064, -145370836) != 0) {
            return;
        }
        // The end action LotteryRunnable mode 2 runs after this scale animation; hideResultPanel
        // cancels it through arrowImage.animate().cancel().
        arrowImage.animate().scaleX(ConstEncrypt.c(1867770917, 1618906492))
                .scaleY(ConstEncrypt.c(1620957204, 1873852749))
                .setDuration(ConstEncrypt.b(-3994979271087985208L, -7800580132550061512L))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new LotteryRunnable(this, 2)).start();
    }

    /**
     * 箭头中心相对于指定视图的坐标。
     */
    public final float[] getArrowCenter(View view) {
        // 完整性校验
        int check = JniBridge.x2(2090959487);
        // Unlike the void methods, a nonzero check here returns null, so callers must handle a
        // null array.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return null;
                    }
                    FallbackHandler.handleFatal();
                    return null;
                }
                ErrorReporter.reportFatal();
                return null;
            }
            FallbackHandler.handle();
            return null;
        }
        if (JniBridge.jo(arrowImage, 466278322, 1271089845, 1621860471) == null) {
            // Without the arrow the result falls back to half the view's width and its height
            // divided by a ConstEncrypt value.
            return new float[]{view.getWidth() / 2.0F, view.getHeight() / ConstEncrypt.c(-468831132, -1796470508)};
        }
        int[] arrowLocation = new int[2];
        int[] viewLocation = new int[2];
        arrowImage.getLocationInWindow(arrowLocation);
        view.getLocationInWindow(viewLocation);
        // Both positions are window coordinates, so the difference places the arrow in the view's
        // own coordinate space.
        float offsetX = JniBridge.g(arrowLocation[0], viewLocation[0]);
        float centerX = arrowImage.getWidth() / 2.0F + offsetX;
        // Example for y: arrow top at window y 900, view top at 100, arrow height 80 gives 40 +
        // 800 = 840.
        float offsetY = arrowLocation[1] - viewLocation[1];
        return new float[]{centerX, arrowImage.getHeight() / 2.0F + offsetY};
    }

    /**
     * 提交抽奖：先震动反馈，再发起抽奖请求。
     */
    public final void submitDraw(String actionLabel) {
        // Both steps come before the check value, so the grid stays locked even when the check
        // ends the method early.
        submitted = true;
        gridView.setGoClickable(false);
        // 完整性校验
        int check = JniBridge.x2(1973241209);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleFatal();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // getVibrator returns null on devices without a vibrator, and the feedback is then skipped
        // without error.
        Vibrator vibrator = this.getVibrator();
        if (JniBridge.jo(vibrator, 726692752, 1500807694, 1116130542) != null) {
            // The SDK_INT test picks between the VibrationEffect one-shot and the older
            // vibrate(long) overload; both durations come from ConstEncrypt.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1375064765, 1633152983), -151201541, 26250528,
                    -942774101)) {
                vibrator.vibrate(android.os.VibrationEffect.createOneShot(ConstEncrypt.b(-8584826817979291660L, -3175970911807677800L), android.os.VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(ConstEncrypt.b(-7256624229003678084L, -4576936502363417840L));
            }
        }

        // 发起抽奖请求
        PlayCallback callback = new PlayCallback(this, 2);
        // Without an API path the failure goes straight to the callback and no task is queued,
        // while submitted stays true.
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 368547584, -1135204617, -1727820665) != 0) {
            callback.onFailure(StringEncrypt.r(new int[]{7067, 30818, 38098, 59909}, -434438303));
            return;
        }
        RemoteDataLoader loader = new RemoteDataLoader();
        // The extra char argument selects a different NetworkListener constructor from the one
        // used in initData.
        NetworkListener session = new NetworkListener(game, callback, '\0');
        // actionLabel is passed unchanged to the task, which runs on TaskExecutor like the initial
        // load.
        TaskExecutor.execute(new BackgroundTask2(6, actionLabel, loader, session));
    }

    public final Vibrator getVibrator() {
        // ContextCompat.getSystemService may yield null, so both null and hasVibrator false end in
        // null.
        Vibrator vibrator = ContextCompat.getSystemService(this, Vibrator.class);
        if (JniBridge.jo(vibrator, -1959007688, 378564086, -1391871298) != null
                && JniBridge.ji(vibrator.hasVibrator() ? 1 : 0, -1502438171, -1525457131, 868482688) != 0) {
            return vibrator;
        }
        return null;
    }

    /** 记录列表末尾文本：按加载状态使用不同文案。 */
    public final void updateEmptyText() {
        // 完整性校验
        int check = JniBridge.x1(1130663805);
        // Any nonzero check value leaves the footer unchanged.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleFatal();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        if (JniBridge.jo(emptyText, -1682810549, -1882268061, 618576472) == null) return;
        // Empty history sets a ConstEncrypt visibility on the footer and skips every text choice
        // below.
        if (JniBridge.ji(game.history.isEmpty() ? 1 : 0, -457483437, -214243298, 656641597) != 0) {
            this.emptyText.setVisibility(ConstEncrypt.a(226857169, 1026010537));
            return;
        }
        emptyText.setVisibility(View.VISIBLE);
        // While game is loading or finished is true, the footer gets the text at the end of the
        // method; otherwise it is chosen from hasMore and offset.
        if (JniBridge.ji(game.isLoading() ? 1 : 0, 1660496222, -1333449909, -488751259) == 0
                && JniBridge.ji(finished ? 1 : 0, 1455362200, -1213881763, -776433739) == 0) {
            // When more records can be fetched, this text is shown and the offset test is skipped.
            if (JniBridge.ji(game.hasMore() ? 1 : 0, 1902810740, 1957940321, 897279845) != 0) {
                emptyText.setText(StringEncrypt.r(new int[]{16959, 55226, 11344, 42612, 36521, 57777}, -1308759801));
                return;
            }
            // 完整性校验
            int offsetCheck = JniBridge.x(-1409342486);
            if (offsetCheck != 0) {
                if (offsetCheck != 1) {
                    if (offsetCheck != 2) {
                        if (offsetCheck != 3) {
                            ErrorReporter.report();
                            return;
                        }
                        FallbackHandler.handleFatal();
                        return;
                    }
                    ErrorReporter.reportFatal();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            long offset = game.offset;
            long threshold = ConstEncrypt.b(9209673348612018781L, 2665967339702644525L);
            // Only an offset above the ConstEncrypt threshold builds a text with the offset
            // between a prefix and a suffix; StringBuilders.appendAndSet adds the suffix and sets
            // it on emptyText.
            if (offset > threshold) {
                StringBuilder builder = new StringBuilder()
                        .append(StringEncrypt.r(new int[]{23876, 46419}, -1308759801)).append(offset);
                StringBuilders.appendAndSet(new int[]{3093, 53778, 33276, 17832, 36692, 56927, 8086, 16469}, -1308759801,
                        builder, emptyText);
                return;
            }
            emptyText.setText(StringEncrypt.r(new int[]{24724, 53882, 6148, 28691, 42715}, -1308759801));
            return;
        }
        emptyText.setText(StringEncrypt.r(new int[]{26454, 57947, 11344, 42612}, -1308759801));
    }

    // 收起结果面板。
    public final void hideResultPanel() {
        // Cancelling the arrow stops the current pulse animation, so its end action does not fire
        // while the panel closes.
        if (JniBridge.jo(arrowImage, -1870558615, -1693982028, 992236973) != null) {
            arrowImage.animate().cancel();
        }
        // Before layout the panel height is 0, so a dp fallback distance is used to still move it
        // out of view.
        float hideOffset = bottomPanel.getHeight() > 0 ? bottomPanel.getHeight()
                : dpToPx(ConstEncrypt.a(157873629, 969591221));
        bottomPanel.animate().translationY(hideOffset).setDuration(ConstEncrypt.b(2770379847860951203L, 9025886541817652495L))
                .setInterpolator(new AccelerateDecelerateInterpolator()).start();
        // LotteryRunnable mode 0 runs only once the fade to alpha 0 completes, after the slide has
        // been started.
        resultPanel.animate().alpha(0.0F).setDuration(ConstEncrypt.b(7803202127874603015L, 3997706406675056063L))
                .withEndAction(new LotteryRunnable(this, 0)).start();
    }

    /**
     * Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75, which rounds to 3.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** start under the name the points centre (Activity_Integral) calls. */
    public static void start2(FragmentActivity context) {
        // Behaves exactly like start, including its check value.
        start(context);
    }

    /** 打开抽奖页面。 */
    public static void start(FragmentActivity context) {
        // 完整性校验
        int check = JniBridge.x(-938666566);
        // Only a check value of 0 launches the screen; every other value calls a handler and
        // starts nothing.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleFatal();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // The Intent is built on the given activity, so the lottery page opens on top of its task.
        context.startActivity(new Intent(context, LotteryActivity.class));
    }

}
