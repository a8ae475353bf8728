/*
 * Drives a playback overlay that gates viewing behind a reward video. Six static config values are
 * filled from shared preferences by loadState or from a JSON response by applyConfig, and
 * copyConfig copies them onto the instance counters. updateVisibility and updateState combine
 * those counters with the VIP check, the session check and checkAccess. From that they decide
 * whether to animate the overlay in, hide it, pause playback or call showDialog, which starts the
 * reward video with a set of listener tasks. checkThreshold pauses the player once playback passes
 * a limit. The helper tasks each instance creates receive it and its overlayView, activity and
 * playerController, so those must be set before the view methods run.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Static fields hold the process-wide config; instance fields hold the per-overlay copy of it, the
 * views and the callbacks.
 */
public final class FilterTask {
    /**
     * Written by loadState and applyConfig and, in this class, read by copyConfig; volatile so a
     * write from one thread is seen by another.
     */
    public static volatile int adSkipSeconds;
    public static volatile int retryLimitSeconds;
    public static volatile int trialSeconds;
    public static volatile int trialCount;
    public static volatile int freeMinutes;
    public static volatile int freeCount;
    /**
     * Set to true whenever loadState finds the saved flag or applyConfig runs, including when
     * parsing failed and zeros were stored.
     */
    public static volatile boolean configLoaded;

    /**
     * Queried for isLive in checkAccess, resumed by resetPlayer and paused by checkThreshold and
     * updateState.
     */
    public PlayerController playerController;
    /**
     * Run by updateState when canPreview holds, the user is not VIP and featureFlag is on.
     */
    public PlayerActionTask2 showAction;
    /**
     * Run at the end of resetPlayer, after the player has been resumed.
     */
    public PlayerActionTask2 finishAction;
    /**
     * Run by updateState when premium is active, or when a preview is allowed and featureFlag is
     * off.
     */
    public PlayerActionTask2 hideAction;
    public PlayerActionTask2 cancelAction;

    public PlayerActivity activity;
    /**
     * Root of the overlay; bindViews, animateIn, hideView, updateVisibility and isShowing all
     * return early or report false while it is null.
     */
    public View overlayView;
    public PlayerPermissionHelper frameMonitor;

    /**
     * Resolved from overlayView by bindViews before updateLabels writes to them.
     */
    public TextView titleView;
    public TextView subtitleView;
    public TextView messageView;
    public TextView footerView;

    /**
     * Copied from adSkipSeconds; passed to checkAccess as its limit and formatted into the
     * subtitle and the non-manual dialog title.
     */
    public int positionSeconds;
    /**
     * Copied from trialSeconds; the value 1 opens the preview and ad path in canPreview, canPlayAd
     * and the doubleReward branch of checkAccess.
     */
    public int currentCount;
    /**
     * Copied from freeMinutes; 1 with featureFlag off makes isPremiumActive and the premium
     * shortcut in checkAccess true.
     */
    public int premiumCount;
    /**
     * Copied from freeCount; must be positive for canPlayAd, and checkThreshold scales it by a
     * long constant to get its position limit.
     */
    public int freeSeconds;
    /**
     * Copied from trialCount; used by checkAccess in place of currentCount when doubleReward is
     * false.
     */
    public int alternateCount;
    /**
     * Copied from retryLimitSeconds; gives the duration shown by a manual showDialog.
     */
    public int pendingSeconds;

    /**
     * Set by checkThreshold so it fires only once, and cleared by updateVisibility(true); while it
     * is set, canPlayAd is false.
     */
    public boolean hasTriggered;
    /** Run by ViewAnimTask kind 2 when a preview can be offered; nothing in the app sets it yet. */
    public Runnable onEpisodePreviewRequested;

    /**
     * True only for count 1 when the user is not VIP and no session is ready; canPreview passes
     * currentCount.
     */
    public static boolean isEligible(int count) {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x2(1604042034)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return false;
            case 2:
                CheckResultHandler.onResultTwo();
                return false;
            case 3:
                CheckResultReporter.onResultThree();
                return false;
            default:
                CheckResultHandler.onUnexpectedResult();
                return false;
        }
        return count == 1 && !DeepLinkHelper.isVipUser() && !isSessionReady();
    }

    /**
     * The null check comes first because comparing pendingCount with 1 unboxes it, and unboxing a
     * null would throw.
     */
    public static boolean isSessionReady() {
        return PrefsNames.pendingCount != null && PrefsNames.pendingCount == 1;
    }

    /**
     * Shows text on the view or hides it; a null view is ignored.
     */
    public static void bindText(TextView view, String text, boolean visible) {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x2(-368507546)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return;
            case 2:
                CheckResultHandler.onResultTwo();
                return;
            case 3:
                CheckResultReporter.onResultThree();
                return;
            default:
                CheckResultHandler.onUnexpectedResult();
                return;
        }
        if (view == null) {
            return;
        }
        // A false flag or null text hides the view using a visibility from ConstEncrypt, so
        // callers can pass null text to hide a line.
        if (!visible || text == null) {
            view.setVisibility(ConstEncrypt.a(210160963, 1009053755));
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the six values saved by applyConfig; returns and leaves them unchanged when app is
     * null or the saved flag is absent or false.
     */
    public static void loadState(YcApp app) {
        if (app == null) {
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences(StringEncrypt.r(new int[]{12331, 35176, 17104, 5407, 54348, 33952, 31382, 13022, 63585, 40720, 22868, 5067, 42396, 59362, 13811, 27257, 41109}, -1038213059), Context.MODE_PRIVATE);
        // This key is the same one applyConfig hands to ErrorLogger.putFlag, so values are read
        // only after a save has set it.
        if (!prefs.getBoolean(StringEncrypt.r(new int[]{12323, 35170, 17147, 5395, 54352, 33954, 31378, 12992, 63560, 40722, 22873, 5111, 42391, 59366, 13812}, -1038213059), false)) {
            return;
        }
        // Keys match those written in applyConfig; a missing key reads as 0.
        adSkipSeconds = prefs.getInt(StringEncrypt.r(new int[]{12331, 35176, 17112, 5399, 54358, 33975, 31387, 13029, 63609, 40709, 22877, 5094, 42377, 59362, 13820}, -1038213059), 0);
        retryLimitSeconds = prefs.getInt(StringEncrypt.r(new int[]{12334, 35171, 17144, 5400, 54350, 33979, 31378, 13000, 63559, 40724, 22858, 5113, 42390, 59376, 13795, 27256, 41119, 59532, 28220, 43741, 58168, 13352, 30533, 41467, 7117, 53336}, -1038213059), 0);
        trialSeconds = prefs.getInt(StringEncrypt.r(new int[]{12344, 35177, 17148, 5378, 54352, 33981, 31376, 13016, 63578, 40724, 22869, 5110, 42394, 59377, 13760, 27261, 41105, 59547}, -1038213059), 0);
        trialCount = prefs.getInt(StringEncrypt.r(new int[]{12344, 35177, 17148, 5378, 54352, 33981, 31376, 13016, 63578, 40724, 22869, 5110, 42394, 59377, 13780, 27262, 41095, 59532, 28185, 43740, 58157, 13353}, -1038213059), 0);
        freeMinutes = prefs.getInt(StringEncrypt.r(new int[]{12344, 35177, 17148, 5378, 54352, 33981, 31376, 13016, 63579, 40734, 22879, 5117, 42385, 59347, 13820, 27248, 41097}, -1038213059), 0);
        freeCount = prefs.getInt(StringEncrypt.r(new int[]{12327, 35177, 17122, 5396, 54343, 33958, 31395, 12992, 63606, 40712, 22892, 5094, 42390, 59362, 13820, 27202, 41109, 59521, 28186, 43741, 58152, 13374}, -1038213059), 0);
        configLoaded = true;
    }

    /**
     * Parses a config response and publishes its six values. On a parse failure, a null response,
     * an unexpected code or missing data, all six become 0 and are still published and saved.
     */
    public static void applyConfig(String json) {
        // Locals start at zero so that every failure path stores zeros rather than keeping the
        // previous values.
        int adSkipSeconds = 0;
        int retryLimitSeconds = 0;
        int trialSeconds = 0;
        int trialCount = 0;
        int freeMinutes = 0;
        int freeCount = 0;
        try {
            // The cast assumes the parser returns a ConfigResponse; any other type throws
            // ClassCastException, which the catch below handles.
            ConfigResponse response = (ConfigResponse) new JsonParser2().fromJson(json, new TypeToken2<>(ConfigResponse.class));
            // Values are taken only when the response code equals the ConstEncrypt constant and
            // data is present.
            if (response != null && ConstEncrypt.a(1740377030, 1461597822) == response.getCode() && response.getData() != null) {
                ConfigResponse.Data data = response.getData();
                adSkipSeconds = data.getAdSkipSeconds();
                retryLimitSeconds = data.getRetryLimitSeconds();
                trialSeconds = data.getTrialSeconds();
                trialCount = data.getTrialCount();
                freeMinutes = data.getFreeMinutes();
                freeCount = data.getFreeCount();

                StringEncrypt.r(new int[]{21735, 60466, 3204, 39435, 17010, 55010, 31433, 12940, 40122, 64079, 52428, 34048, 42434}, -1038213059);
                StringEncrypt.r(new int[]{12345, 35116, 3204, 39435, 16854, 4672, 31438}, -1038213059);
                StringEncrypt.r(new int[]{12345, 35116, 54495, 18240, 39736, 53388, 7774, 22418, 63530}, -1038213059);
                StringEncrypt.r(new int[]{12394, 8028, 4281, 23148, 32890, 51935, 62862, 12945}, -1038213059);
                StringEncrypt.r(new int[]{12394, 65399, 7642, 40116, 41769, 34025}, -1038213059);
                StringEncrypt.r(new int[]{12394, 729, 13700, 28800, 16733, 34025}, -1038213059);
                StringEncrypt.r(new int[]{12345}, -1038213059);
                StatsTracker.record();
            }
        } catch (Exception e) {
            // Any exception is logged and the zero defaults stay in place.
            ErrorLogger.logError(new int[]{21735, 60466, 3204, 39435, 17010, 55010, 62224, 21820, 41254, 4692, 22786, 5044}, -1038213059, e);
        }

        // Assigned after the try block, so a failed parse still overwrites the earlier values with
        // zeros.
        FilterTask.adSkipSeconds = adSkipSeconds;
        FilterTask.retryLimitSeconds = retryLimitSeconds;
        FilterTask.trialSeconds = trialSeconds;
        FilterTask.trialCount = trialCount;
        FilterTask.freeMinutes = freeMinutes;
        FilterTask.freeCount = freeCount;
        configLoaded = true;
        // Without a current context the new values apply in memory only and are not written to
        // preferences.
        Context context = YcApp.currentContext();
        if (context == null) {
            return;
        }
        // Same preference file and keys that loadState reads, so a later loadState restores
        // exactly these values.
        SharedPreferences.Editor editor = context.getSharedPreferences(StringEncrypt.r(new int[]{12331, 35176, 17104, 5407, 54348, 33952, 31382, 13022, 63585, 40720, 22868, 5067, 42396, 59362, 13811, 27257, 41109}, -1038213059), Context.MODE_PRIVATE).edit()
                .putInt(StringEncrypt.r(new int[]{12331, 35176, 17112, 5399, 54358, 33975, 31387, 13029, 63609, 40709, 22877, 5094, 42377, 59362, 13820}, -1038213059), adSkipSeconds)
                .putInt(StringEncrypt.r(new int[]{12334, 35171, 17144, 5400, 54350, 33979, 31378, 13000, 63559, 40724, 22858, 5113, 42390, 59376, 13795, 27256, 41119, 59532, 28220, 43741, 58168, 13352, 30533, 41467, 7117, 53336}, -1038213059), retryLimitSeconds)
                .putInt(StringEncrypt.r(new int[]{12344, 35177, 17148, 5378, 54352, 33981, 31376, 13016, 63578, 40724, 22869, 5110, 42394, 59377, 13760, 27261, 41105, 59547}, -1038213059), trialSeconds)
                .putInt(StringEncrypt.r(new int[]{12344, 35177, 17148, 5378, 54352, 33981, 31376, 13016, 63578, 40724, 22869, 5110, 42394, 59377, 13780, 27262, 41095, 59532, 28185, 43740, 58157, 13353}, -1038213059), trialCount)
                .putInt(StringEncrypt.r(new int[]{12344, 35177, 17148, 5378, 54352, 33981, 31376, 13016, 63579, 40734, 22879, 5117, 42385, 59347, 13820, 27248, 41097}, -1038213059), freeMinutes)
                .putInt(StringEncrypt.r(new int[]{12327, 35177, 17122, 5396, 54343, 33958, 31395, 12992, 63606, 40712, 22892, 5094, 42390, 59362, 13820, 27202, 41109, 59521, 28186, 43741, 58152, 13374}, -1038213059), freeCount);
        // The editor is passed to ErrorLogger.putFlag together with the flag key that loadState
        // checks; this method itself never calls commit or apply.
        ErrorLogger.putFlag(new int[]{12323, 35170, 17147, 5395, 54352, 33954, 31378, 12992, 63560, 40722, 22873, 5111, 42391, 59366, 13812}, -1038213059, editor, true);
    }

    public final void bindViews() {
        if (overlayView == null) {
            return;
        }
        // A title or subtitle view set earlier is kept, while message and footer are looked up
        // again on every call.
        if (titleView == null) {
            titleView = overlayView.findViewById(ResIds.ViewIds.overlayTitle);
        }
        if (subtitleView == null) {
            subtitleView = overlayView.findViewById(ResIds.ViewIds.overlaySubtitle);
        }
        messageView = overlayView.findViewById(ResIds.ViewIds.overlayMessage);
        footerView = overlayView.findViewById(ResIds.ViewIds.overlayFooter);
    }

    /**
     * Posts to the activity's UI thread, or drops the runnable when no activity is attached.
     */
    public final void runOnUi(Runnable runnable) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(runnable);
    }

    /**
     * Builds a short duration label in one of three ranges set by ConstEncrypt thresholds. Below
     * the first it is the value plus one suffix; below the second, the value divided by a constant
     * plus another suffix. Otherwise it is whole units plus a remainder. An integrity failure
     * returns null.
     */
    public static String formatDuration(int seconds) {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x2(624856920)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return null;
            case 2:
                CheckResultHandler.onResultTwo();
                return null;
            case 3:
                CheckResultReporter.onResultThree();
                return null;
            default:
                CheckResultHandler.onUnexpectedResult();
                return null;
        }
        if (seconds < ConstEncrypt.a(-1943315405, -1131847297)) {
            return new StringBuilder()
                    .append(seconds)
                    .append(StringEncrypt.r(new int[]{18840}, -1038213059))
                    .toString();
        }
        if (seconds < ConstEncrypt.a(924983012, 125840772)) {
            return new StringBuilder()
                    .append(seconds / ConstEncrypt.a(1287368457, 2082050629))
                    .append(StringEncrypt.r(new int[]{25164, 7571}, -1038213059))
                    .toString();
        }
        int minutes = seconds / ConstEncrypt.a(-933148038, -121407206);
        // The remainder goes through JniBridge.j with another constant; a zero result selects the
        // shorter label without the trailing part.
        int remainSeconds = JniBridge.j(seconds % ConstEncrypt.a(-324733454, -603535726), ConstEncrypt.a(-464507694, -722333282));
        if (remainSeconds == 0) {
            return new StringBuilder()
                    .append(minutes)
                    .append(StringEncrypt.r(new int[]{27717, 60666}, -1038213059))
                    .toString();
        }
        return new StringBuilder()
                .append(minutes)
                .append(StringEncrypt.r(new int[]{27717, 60666}, -1038213059))
                .append(remainSeconds)
                .append(StringEncrypt.r(new int[]{25164, 7571}, -1038213059))
                .toString();
    }

    /**
     * Decides whether the action named actionLabel may go ahead, and returns that decision with a
     * text built from the label. The checks run in a fixed order: connectivity, premium, the count
     * path, VIP, ready session, zero limit, then a cooldown timestamp read from shared
     * preferences.
     */
    public final AccessResult checkAccess(int limitMinutes, String intervalKey, String lastViewKey, String actionLabel, boolean doubleReward) {
        boolean offlineRestricted = false;
        // Connectivity is inspected only when doubleReward is set and the controller reports live
        // playback; a missing context, service, network or capabilities counts as restricted.
        if (doubleReward && playerController != null && playerController.isLive()) {
            Context appContext = activity == null ? null : activity.getApplicationContext();
            if (appContext != null) {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(StringEncrypt.r(new int[]{12329, 35171, 17121, 5400, 54343, 33975, 31367, 12997, 63585, 40728, 22860, 5101}, -1038213059));
                if (manager == null) {
                    offlineRestricted = true;
                } else {
                    Network network = manager.getActiveNetwork();
                    if (network == null) {
                        offlineRestricted = true;
                    } else {
                        NetworkCapabilities caps = manager.getNetworkCapabilities(network);
                        if (caps == null) {
                            offlineRestricted = true;
                        } else {
                            // Both capabilities named by ConstEncrypt must be present; lacking
                            // either one restricts access.
                            offlineRestricted = !caps.hasCapability(ConstEncrypt.a(783298740, 504499656))
                                    || !caps.hasCapability(ConstEncrypt.a(-1614810234, -1357000986));
                        }
                    }
                }
            } else {
                offlineRestricted = true;
            }
        }
        if (offlineRestricted) {
            return new AccessResult(false, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{22374, 56892, 3204, 39435, 39478, 64879, 1100, 52640, 46618, 63823, 8194}, -1038213059))
                    .toString());
        }

        // Premium returns allowed before the VIP, session and cooldown checks are reached.
        if (doubleReward
                && premiumCount == 1
                && !PrefsNames.featureFlag) {
            return new AccessResult(true, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{43057, 65399, 7642, 40116, 41769}, -1038213059))
                    .toString());
        }

        boolean vipUser = DeepLinkHelper.isVipUser();
        // doubleReward selects currentCount, otherwise alternateCount; only the value 1 takes the
        // branch below.
        int limit = doubleReward ? currentCount : alternateCount;
        if (limit == 1) {
            if (vipUser) {
                return new AccessResult(false, new StringBuilder(actionLabel)
                        .append(StringEncrypt.r(new int[]{32592, 56660, 3228, 23517, 35280, 5326, 62772, 52640, 30180, 4278, 14072, 16677}, -1038213059))
                        .toString());
            }
            if (isSessionReady()) {
                return new AccessResult(false, new StringBuilder(actionLabel)
                        .append(StringEncrypt.r(new int[]{22010, 64548, 8376, 60026, 22993, 2835, 13366, 32182, 44111, 2337, 2830}, -1038213059))
                        .toString());
            }
            // Allowed when no free-time limit is pending: doubleReward is off, freeSeconds is not
            // positive, or the threshold has already fired. The suffix depends on doubleReward.
            if (!doubleReward || freeSeconds <= 0 || hasTriggered) {
                String suffix = doubleReward ? StringEncrypt.r(new int[]{32399, 50710, 5847, 18073, 45199, 57834}, -1038213059) : StringEncrypt.r(new int[]{32399, 50710, 5847, 18073, 39465, 2985}, -1038213059);
                return new AccessResult(true, new StringBuilder(actionLabel).append(suffix).toString());
            }
            // doubleReward with positive freeSeconds and an untriggered threshold is denied;
            // canPlayAd is then true, so updateVisibility goes on to checkThreshold.
            return new AccessResult(false, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{48031, 65031, 10414, 19065, 11054, 57942, 13566, 21650, 33069, 3871, 12270}, -1038213059))
                    .toString());
        }
        if (vipUser) {
            return new AccessResult(false, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{32592, 56660, 14247, 30529, 11054, 2343, 62772}, -1038213059))
                    .toString());
        }
        if (isSessionReady()) {
            return new AccessResult(false, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{22010, 64548, 8376, 60026, 22993, 2835}, -1038213059))
                    .toString());
        }
        // A zero limit is denied outright; without this check the interval would be 0 and the
        // cooldown test would always pass.
        if (limitMinutes == 0) {
            return new AccessResult(false, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{25668, 62435, 54210, 27160, 16854, 4672, 7941, 42840, 46637, 40769, 42548, 40551, 10808}, -1038213059))
                    .toString());
        }
        // With no activity the stored timestamp cannot be read, so access is allowed.
        Context anchor = activity == null ? null : activity;
        if (anchor == null) {
            return new AccessResult(true, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{42826, 141, 9676, 33574}, -1038213059))
                    .toString());
        }
        // intervalKey names the preference file and lastViewKey the long entry inside it; this
        // method only reads the timestamp and never writes it.
        android.content.SharedPreferences prefs = anchor.getApplicationContext().getSharedPreferences(intervalKey, Context.MODE_PRIVATE);
        long lastTimestamp = prefs.getLong(lastViewKey, ConstEncrypt.b(-1869782273393580463L, -4810674688001860831L));
        long now = System.currentTimeMillis();
        // limitMinutes is widened to long before it is multiplied by the long constant, so the
        // product cannot overflow an int.
        long interval = limitMinutes * ConstEncrypt.b(2961147495336053984L, 8225866240915747448L);
        // A stored value not above the ConstEncrypt floor counts as never seen. Otherwise the
        // action is denied while less than interval has elapsed; for example, stored 1000 and now
        // 5000 gives 4000 elapsed, which is denied if interval is above 4000.
        if (lastTimestamp > ConstEncrypt.b(3285435487932352273L, 8550092814921874017L) && now - lastTimestamp < interval) {
            return new AccessResult(false, new StringBuilder(actionLabel)
                    .append(StringEncrypt.r(new int[]{26466}, -1038213059))
                    .append(formatDuration(limitMinutes))
                    .append(StringEncrypt.r(new int[]{25039, 30208, 8061, 29311, 45921, 4740}, -1038213059))
                    .toString());
        }

        return new AccessResult(true, new StringBuilder(actionLabel)
                .append(StringEncrypt.r(new int[]{42826, 141, 9676, 33574}, -1038213059))
                .toString());
    }

    /**
     * Recomputes whether the overlay should show, calling checkAccess with positionSeconds as the
     * limit and doubleReward set.
     */
    public final void updateVisibility(boolean force) {
        if (overlayView == null) {
            return;
        }
        if (force) {
            // native integrity check; any non-zero result aborts
            switch (JniBridge.x(-1755738386)) {
                case 0:
                    break;
                case 1:
                    CheckResultReporter.onResultOne();
                    return;
                case 2:
                    CheckResultHandler.onResultTwo();
                    return;
                case 3:
                    CheckResultReporter.onResultThree();
                    return;
                default:
                    CheckResultHandler.onUnexpectedResult();
                    return;
            }
            // A forced call clears hasTriggered, but only after the integrity check passes, so the
            // threshold can fire again.
            hasTriggered = false;
        }
        AccessResult access = checkAccess(positionSeconds,
                StringEncrypt.r(new int[]{12331, 35176, 17104, 5377, 54339, 33952, 31376, 12996, 63560, 40705, 22858, 5105, 42393}, -1038213059),
                StringEncrypt.r(new int[]{12331, 35176, 17104, 5377, 54339, 33952, 31376, 12996, 63560, 40709, 22865, 5113, 42394}, -1038213059),
                StringEncrypt.r(new int[]{21735, 60466, 5351, 19209, 32872, 31694}, -1038213059),
                true);
        StatsTracker.record();
        // When allowed, the labels are refreshed before the fade-in; animateIn does nothing if the
        // overlay is already visible.
        if (access.allowed) {
            updateLabels();
            animateIn();
            StringEncrypt.r(new int[]{22132, 61494, 7408, 16700, 36763, 53948}, -1038213059);
            StatsTracker.record();
            return;
        }
        // When denied, a visible overlay is animated away by hideView; otherwise only its
        // visibility is set.
        if (overlayView.getVisibility() == View.VISIBLE) {
            hideView(null);
        } else {
            overlayView.setVisibility(ConstEncrypt.a(-947148606, -148269638));
        }
        // If the ad limit is still pending, the current position is checked at once, so playback
        // already past the limit pauses without waiting for a later call.
        if (canPlayAd() && playerController != null) {
            checkThreshold(playerController.getCurrentPosition());
        }
    }

    /**
     * False while an ad threshold is pending, otherwise isEligible on currentCount.
     */
    public final boolean canPreview() {
        if (canPlayAd()) {
            return false;
        }

        return isEligible(currentCount);
    }

    /**
     * Must run after loadState or applyConfig, or the copies stay at 0. Each static maps to a
     * differently named field, and the rest of the class relies on this mapping.
     */
    public final void copyConfig() {
        positionSeconds = adSkipSeconds;
        pendingSeconds = retryLimitSeconds;
        currentCount = trialSeconds;
        alternateCount = trialCount;
        premiumCount = freeMinutes;
        freeSeconds = freeCount;
    }

    /**
     * Ends every hide path. It re-prepares an idle player, ignoring any failure, resumes through
     * the controller, then runs finishAction.
     */
    public final void resetPlayer() {
        if (playerController != null) {
            PlayerController controller = playerController;
            // Only an idle player is prepared, because a Media3 player in STATE_IDLE must be
            // prepared again before it can play.
            if (controller.player != null && controller.player.getPlaybackState() == Player.STATE_IDLE) {
                try {
                    controller.player.prepare();
                } catch (Throwable ignored) {
                }
            }
            controller.resume();
        }
        if (finishAction != null) {
            finishAction.run();
        }
    }

    /**
     * Sets the start state for the entry animation: visible but transparent and collapsed
     * vertically. ViewAnimTask kind 0 then runs on the next animation frame.
     */
    public final void animateIn() {
        if (overlayView == null || overlayView.getVisibility() == View.VISIBLE) {
            return;
        }
        // For a LinearLayout the pivot is moved to the top centre, so the vertical scale grows
        // down from the top edge.
        if ((overlayView instanceof LinearLayout)) {
            overlayView.setPivotX(overlayView.getWidth() / 2f);
            overlayView.setPivotY(0f);
        }
        overlayView.setVisibility(View.VISIBLE);
        overlayView.setAlpha(0f);
        overlayView.setScaleX(1f);
        overlayView.setScaleY(0f);
        overlayView.postOnAnimation(new ViewAnimTask(this, 0));
    }

    /**
     * After the integrity check, routes to one of four outcomes. hideAction runs if premium is
     * active or a preview is allowed with featureFlag off. A VIP user gets the overlay hidden.
     * With no preview allowed, playback pauses and the reward dialog opens. Otherwise showAction
     * runs.
     */
    public final void updateState() {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x1(-194398789)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return;
            case 2:
                CheckResultHandler.onResultTwo();
                return;
            case 3:
                CheckResultReporter.onResultThree();
                return;
            default:
                CheckResultHandler.onUnexpectedResult();
                return;
        }
        if (!isPremiumActive() && (!canPreview() || PrefsNames.featureFlag)) {
            if (DeepLinkHelper.isVipUser()) {
                // native integrity check; any non-zero result aborts
                switch (JniBridge.x2(1395613688)) {
                    case 0:
                        break;
                    case 1:
                        CheckResultReporter.onResultOne();
                        return;
                    case 2:
                        CheckResultHandler.onResultTwo();
                        return;
                    case 3:
                        CheckResultReporter.onResultThree();
                        return;
                    default:
                        CheckResultHandler.onUnexpectedResult();
                        return;
                }
                if (overlayView != null) {
                    if (overlayView.getVisibility() == View.VISIBLE) {
                        hideView(null);
                    } else {
                        overlayView.setVisibility(ConstEncrypt.a(-2074426803, -1258750155));
                    }
                }
                return;
            }
            if (!canPreview()) {
                // Re-checked before pausing; if either check now passes, updateState runs again to
                // take the other branch.
                boolean allowPreview = isPremiumActive() || canPreview();
                if (allowPreview) {
                    updateState();
                    return;
                }
                if (playerController != null) {
                    // A failure while pausing is swallowed so the dialog is still shown.
                    try {
                        Player player = playerController.getPlayer();
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // false selects the non-manual dialog, which shows positionSeconds as its
                // duration.
                showDialog(false);
                return;
            }
            if (showAction != null) {
                showAction.run();
            }
            return;
        }
        if (hideAction != null) {
            hideAction.run();
        }
    }

    /**
     * Fires once when playback passes freeSeconds scaled by a ConstEncrypt long, pausing the
     * player and posting ViewAnimTask kind 4 to the UI thread.
     */
    public final void checkThreshold(long position) {
        if (!canPlayAd() || playerController == null) {
            return;
        }
        // Setting hasTriggered makes canPlayAd false, so any later call, even at a further
        // position, returns at the first check. For example, with a scaled limit L, the first call
        // at a position of L or more fires and later calls do not.
        if (position >= freeSeconds * ConstEncrypt.b(-6566226572635177480L, -13460708692114592L) && !hasTriggered) {
            hasTriggered = true;
            StringEncrypt.r(new int[]{32592, 56660, 51546, 25213, 54296, 34036, 61734, 17831, 40417, 2574, 1226, 16804}, -1038213059);
            StatsTracker.record();
            if (playerController != null) {
                playerController.pause();
            }
            runOnUi(new ViewAnimTask(this, 4));
        }
    }

    /**
     * After the integrity check, fills the four overlay texts in one of three layouts: premium,
     * preview, or the default with a duration subtitle and a footer.
     */
    public final void updateLabels() {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x1(1775796123)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return;
            case 2:
                CheckResultHandler.onResultTwo();
                return;
            case 3:
                CheckResultReporter.onResultThree();
                return;
            default:
                CheckResultHandler.onUnexpectedResult();
                return;
        }
        bindViews();
        boolean paidMode = isPremiumActive();
        if (paidMode) {
            bindText(titleView, StringEncrypt.r(new int[]{47496, 65031, 9635, 40112, 19635, 5076, 62322, 17623, 42818}, -1038213059), true);
            bindText(subtitleView, StringEncrypt.r(new int[]{48061, 55364, 13556, 18979, 22788, 55075}, -1038213059), true);
            bindText(messageView, StringEncrypt.r(new int[]{17969, 54873}, -1038213059), true);
            bindText(footerView, null, false);
            return;
        }
        boolean trialSet = canPreview();
        if (trialSet) {
            boolean freeMode = PrefsNames.featureFlag;
            boolean hasFreeSeconds = freeSeconds > 0;
            // The subtitle changes text only when freeSeconds is positive and the threshold has
            // already fired.
            boolean showRefresh = hasFreeSeconds && hasTriggered;
            bindText(titleView, StringEncrypt.r(new int[]{22374, 202, 55838, 23372, 39736, 53388, 13536, 31751}, -1038213059), true);
            bindText(subtitleView, showRefresh
                    ? StringEncrypt.r(new int[]{48031, 65031, 8061, 27557, 45949}, -1038213059)
                    : StringEncrypt.r(new int[]{48061, 55364, 7567, 34156, 39736, 53388}, -1038213059), true);
            bindText(messageView, freeMode
                    ? StringEncrypt.r(new int[]{28490, 6422, 3477, 16686}, -1038213059)
                    : StringEncrypt.r(new int[]{17969, 54873}, -1038213059), true);
            bindText(footerView, null, false);
            return;
        }
        bindText(titleView, StringEncrypt.r(new int[]{20706, 7692, 51982, 40116, 41769, 51924, 7570, 47978, 24710, 52095, 15221, 37737, 11325, 47346}, -1038213059), true);
        // A zero positionSeconds hides the subtitle instead of showing a zero duration.
        if (positionSeconds == 0) {
            bindText(subtitleView, null, false);
        } else {
            bindText(subtitleView, StringEncrypt.r(new int[]{47496, 65031, 8351, 18409, 34765, 54681}, -1038213059)
                    + formatDuration(positionSeconds)
                    + StringEncrypt.r(new int[]{42522, 56122}, -1038213059), true);
        }
        bindText(messageView, StringEncrypt.r(new int[]{16627, 55543, 52045, 25213}, -1038213059), true);
        bindText(footerView, StringEncrypt.r(new int[]{28559, 4471, 6403, 28674, 24032, 62431, 31443, 20666, 29141, 59514, 22794, 5028, 56365, 43366, 31642, 14846, 61124, 36116, 59286, 15575, 58212, 41994, 9479, 13965, 37421, 40511, 4330, 7167, 15121}, -1038213059), true);
    }

    /**
     * Animates the overlay away by drawing it into a bitmap and playing that bitmap on an
     * AnimatedLayerView placed over the parent. Each path that cannot animate sets a visibility
     * from ConstEncrypt and calls resetPlayer directly.
     */
    public final void hideView(Runnable afterHide) {
        if (overlayView == null) {
            return;
        }
        // An overlay that is not visible has nothing to animate, but the player is still reset.
        if (overlayView.getVisibility() != View.VISIBLE) {
            overlayView.setVisibility(ConstEncrypt.a(97376771, 896526203));
            resetPlayer();
            return;
        }
        if (overlayView == null || activity == null) {
            if (overlayView != null) {
                overlayView.setVisibility(ConstEncrypt.a(793674686, 535609030));
            }
            resetPlayer();
            return;
        }

        ViewGroup parent = (ViewGroup) overlayView.getParent();
        if (parent == null) {
            overlayView.setVisibility(ConstEncrypt.a(-1148873210, -1960334466));
            resetPlayer();
            return;
        }

        int width = overlayView.getWidth();
        int height = overlayView.getHeight();
        // Bitmap.createBitmap rejects a zero or negative size, so an overlay not yet laid out
        // skips the animation.
        if (width <= 0 || height <= 0) {
            overlayView.setVisibility(ConstEncrypt.a(-238069941, -1049793997));
            resetPlayer();
            return;
        }

        // The bitmap is drawn before the view is made invisible so it keeps the overlay's current
        // look; INVISIBLE keeps the view's layout space during the animation.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        overlayView.draw(new Canvas(bitmap));
        overlayView.setVisibility(View.INVISIBLE);

        int[] sourceLocation = new int[2];
        int[] parentLocation = new int[2];
        overlayView.getLocationInWindow(sourceLocation);
        parent.getLocationInWindow(parentLocation);

        // Window-coordinate offsets place the layer over the overlay's old spot; for example, an
        // overlay at (40, 300) and a parent at (0, 100) give a translation of (40, 200).
        int translationY = sourceLocation[1] - parentLocation[1];

        int translationX = sourceLocation[0] - parentLocation[0];
        AnimatedLayerView layer = new AnimatedLayerView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        layer.setTranslationX(translationX);
        layer.setTranslationY(translationY);
        parent.addView(layer, layoutParams);
        // AnimationEndAction kind 4 is handed the bitmap, parent, layer, overlay and afterHide as
        // the end callback of animateBitmap.
        layer.animateBitmap(bitmap, new AnimationEndAction(this, bitmap, parent, layer, overlayView, afterHide, 4));
    }

    /**
     * After the integrity check, posts ViewAnimTask kind 3 to the UI thread; nothing happens
     * without an activity.
     */
    public final void scheduleRefresh() {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x2(1424759353)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return;
            case 2:
                CheckResultHandler.onResultTwo();
                return;
            case 3:
                CheckResultReporter.onResultThree();
                return;
            default:
                CheckResultHandler.onUnexpectedResult();
                return;
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ViewAnimTask(this, 3));
    }

    public final boolean isShowing() {
        return overlayView != null && overlayView.getVisibility() == View.VISIBLE;
    }

    /**
     * True when premiumCount is 1 and featureFlag is off; an integrity failure reports false.
     */
    public final boolean isPremiumActive() {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x(2087069896)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return false;
            case 2:
                CheckResultHandler.onResultTwo();
                return false;
            case 3:
                CheckResultReporter.onResultThree();
                return false;
            default:
                CheckResultHandler.onUnexpectedResult();
                return false;
        }
        return premiumCount == 1 && !PrefsNames.featureFlag;
    }

    /**
     * Wraps ok in ModeRunnable mode 0. With featureFlag on and a non-empty apiPath, it goes
     * through RemoteDataLoader.fetchIfTokenMissing with a NetworkListener holding the runnable;
     * otherwise the runnable is posted to the UI thread.
     */
    public final void requestAction(ViewAnimTask ok) {
        // native integrity check; any non-zero result aborts
        switch (JniBridge.x2(1758704812)) {
            case 0:
                break;
            case 1:
                CheckResultReporter.onResultOne();
                return;
            case 2:
                CheckResultHandler.onResultTwo();
                return;
            case 3:
                CheckResultReporter.onResultThree();
                return;
            default:
                CheckResultHandler.onUnexpectedResult();
                return;
        }
        if (activity == null) {
            return;
        }
        ModeRunnable runnable = new ModeRunnable(this, ok, 0);
        if (PrefsNames.featureFlag && !TextUtils.isEmpty(PrefsNames.apiPath)) {
            new RemoteDataLoader()
                    .fetchIfTokenMissing(new NetworkListener(25, this, runnable));
            return;
        }
        runOnUi(runnable);
    }

    /**
     * True while the free-time limit is still pending: currentCount is 1, freeSeconds is positive,
     * it has not fired yet, and the user is neither VIP nor has a ready session.
     */
    public final boolean canPlayAd() {
        return currentCount == 1 && freeSeconds > 0 && !hasTriggered && !DeepLinkHelper.isVipUser() && !isSessionReady();
    }

    /**
     * Builds the texts and starts the reward video. manual selects pendingSeconds and one set of
     * strings; otherwise positionSeconds and the other set are used.
     */
    public final void showDialog(boolean manual) {
        // One-element arrays serve as mutable flags and a timestamp, because the listener tasks
        // below receive the same array objects.
        boolean[] shown = new boolean[1];
        boolean[] completed = new boolean[1];
        long[] timestamp = new long[1];

        int remainTime = manual ? pendingSeconds : positionSeconds;
        String remainText = formatDuration(remainTime);
        String message = manual
                ? StringEncrypt.r(new int[]{28213, 56646, 9229, 23419, 34765, 61948, 34303, 28510, 46627, 64135, 2169, 38956, 60404, 26878}, -1038213059)
                : StringEncrypt.r(new int[]{28213, 56646, 9229, 23419, 34765, 61948, 34303, 28510, 46627, 64135, 53467, 34288, 13231, 46517}, -1038213059);
        String actionText = manual
                ? StringEncrypt.r(new int[]{28088, 51000, 10105, 17463, 24474, 51935, 62862}, -1038213059)
                : StringEncrypt.r(new int[]{28088, 51000, 10105, 40085, 16966, 4740, 10437}, -1038213059);
        String titleText = manual
                ? new StringBuilder().append(StringEncrypt.r(new int[]{47496, 65031, 6403, 30566, 11043, 55590, 63812, 27963}, -1038213059))
                .append(remainText)
                .append(StringEncrypt.r(new int[]{32321, 1649, 9676, 33574}, -1038213059)).toString()
                : new StringBuilder().append(StringEncrypt.r(new int[]{47496, 65031, 6403, 30566, 11043, 55590, 11198, 27859, 44125}, -1038213059))
                .append(remainText)
                .toString();

        // The texts are built before this check, so formatDuration runs even when no activity is
        // attached.
        if (activity == null) {
            return;
        }
        // Every listener part receives the same shown, completed or timestamp arrays, so a write
        // by one is seen by the others.
        AdUtils.showRewardVideo(activity, AppIds.inspiritId,
                new AdEventListener(this, new RewardStepTask(this, shown, manual, titleText), new AdDispatcher(this, timestamp, shown, completed, message, actionText), new BackgroundTask(8, this, message, manual), new RewardStepTask(this, manual, shown, completed, 1), new TaskRunnable5(1, timestamp)));
    }
}
