/*
 * Receives broadcasts whose string extra names a playback action and applies it to the
 * PipController it was built with. After a native check, it ignores intents that lack the extra or
 * whose controller has no playerView. It then maps the extra to an action number through a hash
 * and an exact string match. Actions 0 and 1 call updatePosition with two different fixed amounts,
 * and 2 pauses playback. Action 3 runs a second check and may resume the player, then posts a
 * delayed DeferredActionRunnable.
 */
package android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

class PlaybackActionReceiver extends BroadcastReceiver {

    public final PipController controller;

    public PlaybackActionReceiver(PipController pipController) {
        super();
        this.controller = pipController;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Native integrity check; any non-zero result goes to a failure handler
        int check = JniBridge.x(561504527);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onCheckResultOther();
                        return;
                    }
                    FallbackHandler.onCheckResultThree();
                    return;
                }
                ErrorReporter.onCheckResultTwo();
                return;
            }
            FallbackHandler.onCheckResultOne();
            return;
        }
        String stringExtra = intent.getStringExtra(StringEncrypt.r(new int[]{6934, 41564, 27102, 15933, 65391, 44932, 20896, 6604, 54108, 46135, 29303, 14542}, -474001549));
        if (JniBridge.jo(stringExtra, -471179679, -2138693323, 1406026276) == null) {
            return;
        }
        final PipController pipController = this.controller;
        // Every action, including the position updates, is skipped when the controller has no
        // playerView.
        if (JniBridge.jo(pipController.playerView, 1458267435, -1794079699, -212214666) == null) {
            return;
        }
        // -1 means no match: it fails every test in the chain below, so the method returns without
        // acting.
        int action = -1;
        // The switch on hashCode is followed by equals, so a different string that happens to
        // share a hash still leaves action at -1.
        switch (stringExtra.hashCode()) {
            case 3377907:
                if (JniBridge.ji(stringExtra.equals(StringEncrypt.r(new int[]{6939, 41558, 27080, 15933}, -474001549)) ? 1 : 0,
                        1244993325, -1713399527, -481774780) != 0) {
                    action = 1;
                    break;
                }
                break;
            case 3443508:
                if (JniBridge.ji(stringExtra.equals(StringEncrypt.r(new int[]{6917, 41567, 27089, 15920}, -474001549)) ? 1 : 0,
                        865532335, -615240785, -664735888) != 0) {
                    action = 3;
                    break;
                }
                break;
            case 3449395:
                if (JniBridge.ji(stringExtra.equals(StringEncrypt.r(new int[]{6917, 41537, 27093, 15935}, -474001549)) ? 1 : 0,
                        696216756, -67047374, -438459914) != 0) {
                    action = 0;
                    break;
                }
                break;
            case 106440182:
                if (JniBridge.ji(stringExtra.equals(StringEncrypt.r(new int[]{6917, 41554, 27077, 15930, 65400}, -474001549)) ? 1 : 0,
                        -797956111, -369488158, 153621603) != 0) {
                    action = 2;
                    break;
                }
                break;
        }
        // The nested tests read from the bottom up: action 0 ends at the last line, 1 at the
        // updatePosition just above it, and 2 and 3 are handled inside.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    PipController.pausePlayback(pipController);
                    return;
                }
                if (action != 3) {
                    return;
                }
                // Resuming has its own check, with the same failure routing as the one at the top.
                int resumeCheck = JniBridge.x(1914551455);
                if (resumeCheck != 0) {
                    if (resumeCheck != 1) {
                        if (resumeCheck != 2) {
                            if (resumeCheck != 3) {
                                ErrorReporter.onCheckResultOther();
                                return;
                            }
                            FallbackHandler.onCheckResultThree();
                            return;
                        }
                        ErrorReporter.onCheckResultTwo();
                        return;
                    }
                    FallbackHandler.onCheckResultOne();
                    return;
                }
                PlayerActivity activity = pipController.getActivity();
                // Resuming needs the activity and its playerController to exist and the isPlaying
                // test to return 0; otherwise nothing happens.
                if (JniBridge.jo(activity, -1582638880, -292930452, 2139281916) != null
                        && JniBridge.jo(activity.playerController, 893746857, 1364365264, 1421200393) != null
                        && JniBridge.ji(activity.playerController.isPlaying() ? 1 : 0, -1188696195, -1646856478, 340862191) == 0) {
                    pipController.playerView.onResume();
                    // When there is no player, the view is still resumed and the deferred runnable
                    // is still posted.
                    if (JniBridge.jo(activity.playerController.getPlayer(), -175433534, -329448423, 695476651) != null) {
                        activity.playerController.getPlayer().play();
                    }
                    // A main-looper Handler runs DeferredActionRunnable code 21 on the main thread
                    // after a fixed delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(21, pipController),
                            ConstEncrypt.b(8470808411524066383L, 3368241070984548699L));
                }
                return;
            }
            // Action 1 moves the position by its own fixed amount.
            PipController.updatePosition(pipController, ConstEncrypt.b(216093585726477211L, 6471542709958317171L));
            return;
        }
        // Action 0 uses a different fixed amount from action 1.
        PipController.updatePosition(pipController, ConstEncrypt.b(-8053280945550510539L, 3815461943483289133L));
    }
}
