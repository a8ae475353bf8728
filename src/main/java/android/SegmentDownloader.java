/*
 * Runnable with two modes, fixed by whichever constructor built it. Mode 0 calls
 * DownloadCache.downloadWithRetry for one file and records the result on a RequestRecord. Mode 1
 * pushes a saved index and three track strings into a player session. The nine fields are shared
 * by both modes with different types, and run casts them back according to variant. Each mode
 * first reads a verdict from JniBridge, and any nonzero verdict calls a TamperGuard or
 * TamperResponse handler instead of doing the work.
 */
package android;

import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable with two jobs, picked by {@code variant}: checking and recording one downloaded file,
 * or applying saved playback indices and track preferences to the player.
 */
public final class SegmentDownloader implements Runnable {
    /**
     * Set to 0 by the download constructor and 1 by the session constructor; run treats every
     * value other than 0 as the session mode.
     */
    public final int variant;
    /**
     * A DownloadCache in mode 0 and an ActivityHolder3 in mode 1.
     */
    public final Object owner;
    /**
     * A RequestRecord in mode 0 and the saved id string in mode 1.
     */
    public final Object entry;
    /**
     * The key given to downloadWithRetry in mode 0, and the id currently playing in mode 1.
     */
    public final String key;
    /**
     * The destination File in mode 0, and the string run calls audioTrack in mode 1.
     */
    public final Object target;
    /**
     * The item number added to the entry in mode 0, and the source index in mode 1.
     */
    public final int number;
    /**
     * The value forwarded to updateProgress in mode 0, and the saved index in mode 1.
     */
    public final int offset;
    /**
     * Declared Serializable because it holds an AtomicBoolean in mode 0 and a String
     * (subtitleTrack) in mode 1, and both types are Serializable.
     */
    public final Serializable flag;
    /**
     * A CountDownLatch in mode 0, and the string run calls videoTrack in mode 1.
     */
    public final Object latch;

    /**
     * Download mode. When the verdict allows the work, run releases one permit on owner.permits
     * and counts the latch down once.
     */
    public SegmentDownloader(DownloadCache owner, RequestRecord entry, String key,
                             File target, int number, int offset,
                             AtomicBoolean flag, CountDownLatch latch) {
        variant = 0;
        this.owner = owner;
        this.entry = entry;
        this.key = key;
        this.target = target;
        this.number = number;
        this.offset = offset;
        this.flag = flag;
        this.latch = latch;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                {
                    DownloadCache owner = (DownloadCache) this.owner;
                    RequestRecord entry = (RequestRecord) this.entry;
                    String key = this.key;
                    File target = (File) this.target;
                    int number = this.number;
                    int offset = this.offset;
                    AtomicBoolean flag = (AtomicBoolean) this.flag;
                    CountDownLatch latch = (CountDownLatch) this.latch;
                    int verdict = JniBridge.x1(645015318);
                    // A nonzero verdict ends run here without releasing the permit or counting
                    // down the latch.
                    if (verdict != 0) {
                        if (verdict != 1) {
                            if (verdict != 2) {
                                if (verdict != 3) {
                                    TamperGuard.onUnknownVerdict();
                                } else {
                                    TamperResponse.onVerdictThree();
                                }
                            } else {
                                TamperGuard.onVerdictTwo();
                            }
                        } else {
                            TamperResponse.onVerdictOne();
                        }
                    } else {
                        try {
                            // The same pageIndex test against 2 runs before and after
                            // downloadWithRetry. If the second test fails, the result is neither
                            // recorded nor flagged.
                            if (JniBridge.jeq(entry.pageIndex, 2, -302328598, -1697875462, 1200918624)) {
                                // The boolean becomes 1 or 0 so it can be passed through
                                // JniBridge.ji below.
                                int verified = DownloadCache.downloadWithRetry(target, key) ? 1 : 0;
                                if (JniBridge.jeq(entry.pageIndex, 2, -1863908547, -846426797, 1841935134)) {
                                    // Success is judged from three things: the download result,
                                    // whether the file exists, and whether its length exceeds the
                                    // value from ConstEncrypt.b. Any failing test sets the flag
                                    // instead of recording the item.
                                    if (JniBridge.ji(verified, -79101521, -466642921, 801416392) != 0
                                            && JniBridge.ji(target.exists() ? 1 : 0, 1425529028, 2003143643, 321941103) != 0
                                            && target.length() > ConstEncrypt.b(-7518469342410249747L, -3703865715189951331L)) {
                                        // Tasks of this class that share one entry apply the
                                        // addItem and level change one at a time under its
                                        // monitor. updateProgress runs after the lock is released,
                                        // with the level read again.
                                        synchronized (entry) {
                                            entry.addItem(number);
                                            entry.level = JniBridge.f(entry.getLevel(), 1);
                                        }
                                        owner.updateProgress(entry, entry.getLevel(), offset);
                                    } else {
                                        // Setting the passed-in flag is the only failure signal
                                        // this method gives, and nothing here ever clears it.
                                        flag.set(true);
                                        StringEncrypt.r(new int[]{36947, 10514, 34629, 64461, 14948, 44004, 33679, 8132, 22624, 16156}, 1710583660);
                                        Logger2.log();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception counts as a failure only while the pageIndex test still
                            // passes; otherwise it is dropped without setting the flag.
                            if (JniBridge.jeq(entry.pageIndex, 2, 493196094, 456090536, 921226726)) {
                                flag.set(true);
                                StringEncrypt.r(new int[]{36947, 10514, 44233, 14918, 11117, 31393, 55940, 37569}, 1710583660);
                                e.getMessage();
                                Logger2.log();
                            }
                        } finally {
                            // Placed in finally, so the permit and latch are released once per run
                            // whether the body succeeded or threw, provided the verdict was 0.
                            owner.permits.release();
                            latch.countDown();
                        }
                    }
                    return;
                }
            default:
                {
                    ActivityHolder3 session = (ActivityHolder3) this.owner;
                    int sourceIndex = this.number;
                    String playingId = this.key;
                    String savedId = (String) this.entry;
                    int savedIndex = this.offset;
                    String audioTrack = (String) this.target;
                    String subtitleTrack = (String) this.flag;
                    String videoTrack = (String) this.latch;
                    ActivityHolder3 state = session;
                    int verdict = JniBridge.x1(-472540979);
                    if (verdict != 0) {
                        if (verdict != 1) {
                            if (verdict != 2) {
                                if (verdict != 3) {
                                    TamperGuard.onUnknownVerdict();
                                } else {
                                    TamperResponse.onVerdictThree();
                                }
                            } else {
                                TamperGuard.onVerdictTwo();
                            }
                        } else {
                            TamperResponse.onVerdictOne();
                        }
                    } else {
                        // sourceIndex is stored unconditionally, before any id check.
                        state.sourceIndex = sourceIndex;
                        // The saved index is restored only when a playing id exists, it equals the
                        // saved id, and the index is not negative. For example, equal ids with
                        // savedIndex 3 set both currentIndex and savedIndex to 3, while savedIndex
                        // -1 leaves them unchanged.
                        if (JniBridge.jo(playingId, -235779766, -1846836268, 1354495982) != null
                                && JniBridge.ji(playingId.equals(savedId) ? 1 : 0, -878827191, 2138698267, -2075793886) != 0
                                && savedIndex >= 0) {
                            state.currentIndex = savedIndex;
                            state.savedIndex = savedIndex;
                            StringEncrypt.r(new int[]{38817, 55863, 15708, 27345, 34504, 9582, 6635, 24983, 11096},
                                    -1445828811);
                            Logger2.log();
                        }
                        PlayerActivity activity = session.activity;
                        // Track steps run only when the session's activity is a PlayerActivity
                        // with a playerController; otherwise run ends after the index step.
                        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1425413674, -1241709410,
                                -777441340) != 0 && JniBridge.jo(activity.playerController, -1957915571, 301389775, -1441235214) != null) {
                            // Each of the three track strings is handled the same way. An empty
                            // string is skipped; otherwise it is trimmed and stored on the
                            // controller, and the matching track handler is rerun on the player's
                            // current tracks if a player exists.
                            if (JniBridge.ji(TextUtils.isEmpty(audioTrack) ? 1 : 0, 1510388004, -686087489, -1111511317) == 0) {
                                PlayerController controller = activity.playerController;
                                // A nonzero verdict here returns at once, skipping the subtitle
                                // and video steps as well; the index step above has already been
                                // applied.
                                int trackVerdict = JniBridge.x(-932504281);
                                if (trackVerdict != 0) {
                                    if (trackVerdict != 1) {
                                        if (trackVerdict != 2) {
                                            if (trackVerdict != 3) {
                                                TamperGuard.onUnknownVerdict();
                                                return;
                                            }
                                            TamperResponse.onVerdictThree();
                                            return;
                                        }
                                        TamperGuard.onVerdictTwo();
                                        return;
                                    }
                                    TamperResponse.onVerdictOne();
                                    return;
                                }
                                if (JniBridge.ji(TextUtils.isEmpty(audioTrack) ? 1 : 0, 616984667, -1472859917, -1135493672)
                                        == 0) {
                                    controller.preferredTitle = audioTrack.trim();
                                    if (JniBridge.jo(controller.player, -415670496, -872786209, 476132495) != null) {
                                        try {
                                            // Errors from refreshing tracks are swallowed, so a
                                            // failure in one handler does not stop the remaining
                                            // track steps.
                                            controller.trackOverrideController.onTracksChanged(controller.player.getCurrentTracks());
                                        } catch (Throwable ignored) {}
                                    }
                                }
                            }
                            if (JniBridge.ji(TextUtils.isEmpty(subtitleTrack) ? 1 : 0, 1114222568, -394166812, -1706365060) == 0) {
                                PlayerController controller = activity.playerController;
                                if (JniBridge.ji(TextUtils.isEmpty(subtitleTrack) ? 1 : 0, 651079588, 1882943205, 1717042225) == 0) {
                                    // The subtitle string is stored in lastUrl, followed by a
                                    // rebuild of the subtitle controller's track options.
                                    controller.lastUrl = subtitleTrack.trim();
                                    if (JniBridge.jo(controller.player, 1565703804, -1976710192, -404928292) != null) {
                                        try {
                                            controller.subtitleController.buildTrackOptions(controller.player.getCurrentTracks());
                                        } catch (Throwable ignored) {}
                                    }
                                }
                            }
                            if (JniBridge.ji(TextUtils.isEmpty(videoTrack) ? 1 : 0, -581418774, 633695102, -935389468) == 0) {
                                PlayerController controller = activity.playerController;
                                if (JniBridge.ji(TextUtils.isEmpty(videoTrack) ? 1 : 0, -1287906016, -1053688430, 1118821826)
                                        == 0) {
                                    controller.preferredQuality = videoTrack.trim();
                                    if (JniBridge.jo(controller.player, -513175221, -453119146, 892755821) != null) {
                                        try {
                                            // The video step reruns the controller's own
                                            // onTracksChanged rather than one of its
                                            // sub-controllers.
                                            controller.onTracksChanged(controller.player.getCurrentTracks());
                                        } catch (Throwable ignored) {}
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Session mode. Parameters go into fields whose names do not match their meaning here, for
     * example the saved id into entry and the audioTrack string into target; run reads them back
     * with matching casts.
     */
    public SegmentDownloader(ActivityHolder3 owner, int number, String key, String entry, int offset,
                             String target, String flag, String latch) {
        variant = 1;
        this.owner = owner;
        this.number = number;
        this.key = key;
        this.entry = entry;
        this.offset = offset;
        this.target = target;
        this.flag = flag;
        this.latch = latch;
    }
}
