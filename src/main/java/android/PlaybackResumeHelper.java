/*
 * Remembers, per video URL, a resume point and an end mark in SharedPreferences and drives a
 * PlayerController with them. startPlayback binds the player and URL through setPlayerAndUrl,
 * which loads both stored values into resumePosition and savedDuration. applyResumeSeek then seeks
 * to the resume point once, and scheduleResume posts a PositionUpdater on the caller's Handler for
 * the end mark, falling back to showLimitToast when that point is already close. resumeApplied and
 * limitReached keep the seek and the toast to one each; both are cleared when the URL changes and
 * on every startPlayback. saveSkipPositions writes both values back under the keys
 * readSavedPosition reads.
 */
package android;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;

public final class PlaybackResumeHelper {
    /**
     * Held weakly so this helper does not keep a finished PlayerActivity reachable; each use
     * re-reads the reference and checks it before touching the UI.
     */
    public final WeakReference activityRef;
    public ActivityBinding callback;
    public String currentUrl = StringEncrypt.r(new int[0], 1125631598);
    public Handler handler;
    /**
     * Set once the end-mark toast has been shown for the current URL; showLimitToast returns at
     * once while it is true.
     */
    public boolean limitReached = false;
    /**
     * Fixed by startPlayback from the length it receives; applyResumeSeek does nothing while this
     * is set.
     */
    public boolean longVideo = false;
    public PlayerController player;
    /**
     * The runnable currently posted by scheduleResume, kept so cancelScheduledResume can remove
     * exactly that one from the Handler.
     */
    public PositionUpdater pendingSeek;
    public final SharedPreferences prefs;
    /**
     * Set after the resume seek; it blocks a second seek and also makes scheduleResume return
     * early.
     */
    public boolean resumeApplied = false;
    /**
     * Resume point loaded from or saved to prefs; applyResumeSeek compares it with the player's
     * position and duration after each is divided by a ConstEncrypt value.
     */
    public int resumePosition = 0;
    /**
     * End mark for the current URL, read from the second key; when JniBridge.jlt(savedDuration, 3,
     * ...) holds, startPlayback and scheduleResume schedule nothing.
     */
    public int savedDuration = 0;

    public PlaybackResumeHelper(PlayerActivity playerActivity) {
        this.activityRef = new WeakReference(playerActivity);
        // Same preferences file, opened in mode 0 (private), that the static loadSavedPosition
        // opens, so the static and instance readers see the same entries.
        this.prefs = playerActivity.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{32018, 50283, 4069, 22557, 39235, 51593, 14230, 32715, 46441, 53804, 5203, 24302, 59525, 43748, 30960, 10104, 60813}, 1125631598), 0);
    }

    /**
     * Builds the text from two values JniBridge derives from i with ConstEncrypt constants, joined
     * by StringBuilders around a fixed separator.
     */
    public static String formatTime(int i) {
        int leading = JniBridge.j(i, ConstEncrypt.a(705783234, 447961230));
        int trailing = JniBridge.k(i, ConstEncrypt.a(854727406, 38807458));
        StringBuilder sbWithCapacity = StringBuilders.withCapacity(leading);
        StringBuilders.appendInt(new int[]{12098}, 1125631598, sbWithCapacity, trailing);
        return TextFormatter.toText(new int[]{1174}, 1125631598, sbWithCapacity);
    }

    /**
     * Static counterpart of readSavedPosition for callers without a helper instance; forResume
     * picks the resume-point key prefix, otherwise the end-mark prefix, and an absent key yields
     * 0.
     */
    public static int loadSavedPosition(FragmentActivity fragmentActivity, String str, boolean forResume) {
        // Guards on the activity and on str being empty; either guard failing makes the lookup
        // return 0, as if nothing were stored.
        if (JniBridge.jo(fragmentActivity, -627270786, -1342439958, 1170562020) == null || JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1940446422, -555163730, 1646117364) != 0) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        String key = StringBuilders.buildKey(sb, JniBridge.ji(forResume ? 1 : 0, -949602911, -143533800, 11915721) != 0 ? StringEncrypt.r(new int[]{32055, 50281, 4072, 22536, 39283, 51634, 14232, 32707, 46461, 53792}, 1125631598) : StringEncrypt.r(new int[]{32055, 50281, 4072, 22536, 39283, 51630, 14236, 32715, 46453, 53792}, 1125631598), str);
        return fragmentActivity.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{32018, 50283, 4069, 22557, 39235, 51593, 14230, 32715, 46441, 53804, 5203, 24302, 59525, 43748, 30960, 10104, 60813}, 1125631598), 0).getInt(key, 0);
    }

    /**
     * The key is the chosen prefix joined with str by StringBuilders.buildKey, so each URL has its
     * own pair of entries in this.prefs.
     */
    public final int readSavedPosition(String str, boolean forResume) {
        String keyPrefix;
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1506188730, -1727115738, -261427476) != 0) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        if (JniBridge.ji(forResume ? 1 : 0, 282538395, 1777177332, 1234738719) != 0) {
            keyPrefix = StringEncrypt.r(new int[]{32055, 50281, 4072, 22536, 39283, 51634, 14232, 32707, 46461, 53792}, 1125631598);
        } else {
            keyPrefix = StringEncrypt.r(new int[]{32055, 50281, 4072, 22536, 39283, 51630, 14236, 32715, 46453, 53792}, 1125631598);
        }
        // The default 0 makes an unknown URL read as having no resume point and no end mark;
        // callers test for values above 0.
        return this.prefs.getInt(StringBuilders.buildKey(sb, keyPrefix, str), 0);
    }

    /**
     * Shows the end-mark toast once per URL, only while the activity is live and the remaining
     * time passes a ConstEncrypt threshold, then posts a TaskRunnable5 carrying the callback after
     * a delay.
     */
    public final void showLimitToast() {
        if (this.limitReached) {
            return;
        }
        PlayerActivity playerActivity = (PlayerActivity) this.activityRef.get();
        // Remaining time comes from JniBridge.v on the player's duration and current position; the
        // activity must be neither finishing nor destroyed.
        if (JniBridge.jo(playerActivity, -122659026, 502259429, -704791365) != null && JniBridge.ji(playerActivity.isFinishing() ? 1 : 0, -1905874444, 1585911946, -532444146) == 0 && JniBridge.ji(playerActivity.isDestroyed() ? 1 : 0, -351068189, 1126494895, -1735012292) == 0 && JniBridge.v(this.player.getDuration(), this.player.getCurrentPosition()) >= ConstEncrypt.b(7006564910706017023L, 4182840885949197319L)) {
            // Set before the toast so a repeated call from scheduleResume or a PositionUpdater
            // cannot toast twice.
            this.limitReached = true;
            Toast.makeText(playerActivity, StringEncrypt.r(new int[]{8374, 18929, 32838, 10815, 50450, 51706}, 1125631598) + formatTime(this.savedDuration), Toast.LENGTH_SHORT).show();
            if (JniBridge.jo(this.callback, 1481834147, 398576493, 2133919934) != null) {
                // A fresh main-looper Handler is used rather than this.handler, which stays null
                // until scheduleResume has run, so the callback runs on the UI thread either way.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable5(29, this.callback), ConstEncrypt.b(-4690321309338183831L, -1884580897285346691L));
            }
            StringEncrypt.r(new int[]{8374, 42597, 34765, 10815, 50450, 17449, 47162, 32952, 15583, 19182, 5229}, 1125631598);
            StringEncrypt.r(new int[]{32025}, 1125631598);
            StatsTracker.flush();
        }
    }

    /**
     * Entry point for a new playback: binds player and URL, clears the once-flags, tries an
     * immediate resume seek, and when an end mark exists schedules the end-mark action on handler.
     */
    public final void startPlayback(Handler handler, String str, long length) {
        PlayerActivity playerActivity = (PlayerActivity) this.activityRef.get();
        if (JniBridge.jo(playerActivity, 1471906321, -1203002057, -548267434) == null || JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 306445271, 110410052, 611680227) != 0) {
            return;
        }
        setPlayerAndUrl(playerActivity.playerController, str);
        // Cleared even when setPlayerAndUrl kept the same URL, so restarting the same video can
        // resume and toast again.
        this.resumeApplied = false;
        this.limitReached = false;
        StringEncrypt.r(new int[]{62594, 23699, 20609, 435, 64897, 44260, 51431, 61039, 51831, 41016, 19714, 2582, 39606, 63155, 62829, 43224, 40776, 50669}, 1125631598);
        StatsTracker.flush();
        this.longVideo = length > ConstEncrypt.b(-2457870632022224448L, -8731391605307530608L);
        int saved = readSavedPosition(JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 963794657, 728874285, 581031612) != 0 ? this.currentUrl : str, true);
        // Only lengths below a ConstEncrypt limit with a stored resume point try the seek here;
        // applyResumeSeek still checks its own conditions.
        if (length < ConstEncrypt.b(3777093398070053481L, 8023954767654041913L) && saved > 0) {
            applyResumeSeek();
        }
        // Without a usable end mark there is nothing to schedule, so the method stops after
        // logging.
        if (JniBridge.jlt(this.savedDuration, 3, -509334268, -304854097, 1020419035)) {
            StringEncrypt.r(new int[]{62594, 23699, 4058}, 1125631598);
            StringEncrypt.r(new int[]{32025, 50210, 32198, 1094, 4754, 46772, 27634, 12588, 46378, 43949, 30240, 4247, 45993, 64933, 34706, 26898, 47569, 63300, 20796, 48003, 55443, 11631}, 1125631598);
            StatsTracker.flush();
            return;
        }
        scheduleResume(handler);
    }

    /**
     * Posts a PositionUpdater that fires at the end-mark target, or calls showLimitToast at once
     * when that target is too close to the current position.
     */
    public final void scheduleResume(Handler handler) {
        if (JniBridge.jo(handler, 1487863960, -1077122451, -675195003) == null || JniBridge.jo(this.player, -359795824, -1435646915, 1883376349) == null || JniBridge.jlt(this.savedDuration, 3, 786843390, -366107772, -194390006) || JniBridge.ji(this.resumeApplied ? 1 : 0, 764545666, 1805686386, 1989190016) != 0) {
            return;
        }
        // Kept so later cancellation uses the same Handler; any earlier pending runnable is
        // removed first, so this helper has at most one posted.
        this.handler = handler;
        cancelScheduledResume(handler);
        long duration = this.player.getDuration();
        // Durations at or below a ConstEncrypt floor stop scheduling.
        if (duration <= ConstEncrypt.b(3926904561728714986L, 7876537168088352154L)) {
            return;
        }
        // total is the duration divided by a constant; below it is compared with a multiple of
        // savedDuration and then reduced by savedDuration.
        long total = duration / ConstEncrypt.b(-204348651142584697L, -6477794976281208801L);
        long savedLength = this.savedDuration;
        if (total < ConstEncrypt.b(-2040765440798234020L, -5143813830808053970L) * savedLength) {
            return;
        }
        long currentPosition = this.player.getCurrentPosition();
        // target comes from JniBridge.w on total minus the end mark and a constant; delay is in
        // milliseconds for postDelayed, e.g. a target of 90000 with the player at 30000 gives
        // 60000.
        long target = JniBridge.w(total - this.savedDuration, ConstEncrypt.b(3948267682543574289L, 7924979371063387017L));
        long delay = target - currentPosition;
        // Only a delay above a threshold is posted; a smaller or negative one means the point is
        // near or past, so the toast is tried right away.
        if (delay > ConstEncrypt.b(3558254592692561343L, 7660987476432230607L)) {
            PositionUpdater runnableUpdatePosition = new PositionUpdater(this, target, 8);
            this.pendingSeek = runnableUpdatePosition;
            handler.postDelayed(runnableUpdatePosition, delay);
            StringEncrypt.r(new int[]{3843, 38972, 33394, 55231, 50398, 17881, 26971, 32952}, 1125631598);
            StringEncrypt.r(new int[]{32041, 50289, 4001, 3190, 4298, 39435, 51441, 3557, 59687, 53826}, 1125631598);
            StringEncrypt.r(new int[]{32055}, 1125631598);
            StatsTracker.flush();
            return;
        }
        showLimitToast();
    }

    /**
     * Removes the pending PositionUpdater, if any, and clears pendingSeek so a second call does
     * nothing.
     */
    public final void cancelScheduledResume(Handler handler) {
        if (JniBridge.jo(handler, -21513753, -51453796, 855335947) == null || JniBridge.jo(this.pendingSeek, -1930176917, -2037070829, 986001160) == null) {
            return;
        }
        handler.removeCallbacks(this.pendingSeek);
        this.pendingSeek = null;
        StringEncrypt.r(new int[]{3843, 38972, 33394, 55231, 50398, 39436, 23157}, 1125631598);
        StatsTracker.flush();
    }

    /**
     * Binds the player and, when str differs from currentUrl, adopts it and resets both
     * once-flags; then reloads resumePosition and savedDuration from prefs.
     */
    public final void setPlayerAndUrl(PlayerController playerController, String str) {
        this.player = playerController;
        // TextUtils.equals treats two nulls as equal, so passing the same URL again keeps the
        // flags as they are.
        if (JniBridge.ji(TextUtils.equals(this.currentUrl, str) ? 1 : 0, 1221807545, 1721111975, 518481262) == 0) {
            this.currentUrl = str;
            this.resumeApplied = false;
            this.limitReached = false;
            StringEncrypt.r(new int[]{63226, 47980, 27185, 12028, 4330, 20811, 25584, 1618, 46371, 53855}, 1125631598);
            StatsTracker.flush();
        }
        // An empty URL leaves the previous resumePosition and savedDuration in place.
        if (JniBridge.ji(TextUtils.isEmpty(this.currentUrl) ? 1 : 0, 1687558011, -389636832, -1124944085) != 0) {
            return;
        }
        this.resumePosition = readSavedPosition(this.currentUrl, true);
        int saved = readSavedPosition(this.currentUrl, false);
        this.savedDuration = saved;
        // Both branches only log and flush; the two values are already assigned above.
        if (this.resumePosition > 0 || saved > 0) {
            StringEncrypt.r(new int[]{12260, 19327, 33394, 55231, 4754, 46772, 51431, 63076, 11656, 53796}, 1125631598);
            StringEncrypt.r(new int[]{32025, 50210, 32198, 332, 26166}, 1125631598);
            StringEncrypt.r(new int[]{1174, 50210, 32198, 1094, 26166}, 1125631598);
            StringEncrypt.r(new int[]{1174}, 1125631598);
            StatsTracker.flush();
            return;
        }
        StringEncrypt.r(new int[]{4581, 41739, 28159, 2632, 4330, 20811, 14246}, 1125631598);
        StringEncrypt.r(new int[]{32025, 45702, 33394, 55231, 4754, 46772, 48205, 8439}, 1125631598);
        StatsTracker.flush();
    }

    /**
     * Seeks once to resumePosition when the player exists, no seek was done yet, longVideo is
     * false, the URL is set and the resume point is positive; which branch runs depends on
     * JniBridge.x, with results 1 to 3 and others going to FallbackHandler or ErrorReporter.
     */
    public final void applyResumeSeek() {
        int i = JniBridge.x(1613392307);
        if (i == 0) {
            if (JniBridge.jo(this.player, -957726879, 614720857, -756291768) != null && JniBridge.ji(this.resumeApplied ? 1 : 0, -314544167, 1590233679, -2094311194) == 0 && JniBridge.ji(this.longVideo ? 1 : 0, -1470322396, 1051702037, -1504630975) == 0 && JniBridge.ji(TextUtils.isEmpty(this.currentUrl) ? 1 : 0, 626340390, -2077317643, -1848005981) == 0 && this.resumePosition > 0) {
                try {
                    long duration = this.player.getDuration() / ConstEncrypt.b(-7223762602591322724L, -4544074739581664508L);
                    long currentPosition = this.player.getCurrentPosition() / ConstEncrypt.b(-7223762602591322724L, -4544074739581664508L);
                    int position = this.resumePosition;
                    // Seeks only forward of the current position and only when the resume point
                    // lies more than a ConstEncrypt margin before the end, so resuming cannot land
                    // within that margin.
                    if (currentPosition < position && duration > position + ConstEncrypt.a(1360869687, 1639908475)) {
                        StringEncrypt.r(new int[]{61623, 19397, 32198, 332, 26166, 16412, 44908, 32761}, 1125631598);
                        StringEncrypt.r(new int[]{32025, 50210, 16719}, 1125631598);
                        StringEncrypt.r(new int[]{1174, 18929, 33005, 2632}, 1125631598);
                        StringEncrypt.r(new int[]{1174}, 1125631598);
                        StatsTracker.flush();
                        this.player.seekTo(this.resumePosition * ConstEncrypt.b(-894859543857676312L, -6294642726736723600L));
                        // Set right after seeking and before the toast, so a missing activity
                        // still counts the seek as done.
                        this.resumeApplied = true;
                        PlayerActivity playerActivity = (PlayerActivity) this.activityRef.get();
                        if (JniBridge.jo(playerActivity, -1700627193, -197098809, 1581302448) != null) {
                            Toast.makeText(playerActivity, StringEncrypt.r(new int[]{8374, 18929, 32838, 10815, 49176, 51706}, 1125631598) + formatTime(this.resumePosition), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    int[] iArr = new int[8];
                    iArr[0] = 61623;
                    iArr[1] = 19397;
                    iArr[2] = 32198;
                    iArr[3] = 332;
                    iArr[4] = 50734;
                    iArr[5] = 38882;
                    iArr[6] = 14279;
                    iArr[7] = 32642;
                    ErrorLogger.logError(iArr, 1125631598, e);
                    return;
                }
            }
            return;
        }
        if (i == 1) {
            FallbackHandler.handleOne();
            return;
        }
        if (i == 2) {
            ErrorReporter.reportFailure();
        } else if (i != 3) {
            ErrorReporter.reportDefault();
        } else {
            FallbackHandler.handleTwo();
        }
    }
    /**
     * Stores the skip points the player panel chose for currentUrl: start is where playback
     * resumes (resumePosition), end the point from which the rest is skipped (savedDuration). The
     * keys are the ones readSavedPosition reads (added by player-core for SeekBarClickListener).
     */
    public final void saveSkipPositions(int start, int end) {
        // The fields change even when the URL is empty, in which case nothing is persisted.
        this.resumePosition = start;
        this.savedDuration = end;
        String str = this.currentUrl;
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1506188730, -1727115738, -261427476) != 0) {
            return;
        }
        String resumeKey = StringBuilders.buildKey(new StringBuilder(),
                StringEncrypt.r(new int[]{32055, 50281, 4072, 22536, 39283, 51634, 14232, 32707, 46461, 53792}, 1125631598), str);
        String durationKey = StringBuilders.buildKey(new StringBuilder(),
                StringEncrypt.r(new int[]{32055, 50281, 4072, 22536, 39283, 51630, 14236, 32715, 46453, 53792}, 1125631598), str);
        // Both ints go through one editor; apply updates this prefs object in memory at once, so a
        // following readSavedPosition already sees them.
        this.prefs.edit().putInt(resumeKey, start).putInt(durationKey, end).apply();
    }
}
