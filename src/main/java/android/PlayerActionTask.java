/*
 * Runs one of several deferred player actions on a PlayerController2, picked by the kind given to
 * the constructor, so one Runnable class serves many posted jobs. Kind 0 turns off child and
 * padding clipping from the overlay view's parents up to the player view. Kind 1 hides the
 * controls, and kind 2 also resets the gesture and notifies the activity. Kind 3 may mark a long
 * press as pending, and kind 4 starts a playback speed boost. Every other kind handles a tap. The
 * task reads and writes fields of host directly, so it shares that state with the controller and
 * with any other task posted on it.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class PlayerActionTask implements Runnable {

    /**
     * Controller whose fields and methods each branch of run() reads or changes; it is held, not
     * copied, so changes land on the live controller.
     */
    public final PlayerController2 host;
    /**
     * Selects the branch in run(); 0 to 4 have their own case and any other value takes the tap
     * branch.
     */
    public final int kind;

    public PlayerActionTask(PlayerController2 target, int i2) {
        this.kind = i2;
        this.host = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PlayerController2 host = this.host;
        switch (kind) {
            case 0: {
                View overlayView = host.overlayView;
                ViewGroup playerView = host.playerView;
                // Only a result of 0 from JniBridge.x runs the clipping work. Results 1 to 3 and
                // any other value each call the FallbackHandler or ErrorReporter method named in
                // their case instead, and no view is changed.
                switch (JniBridge.x(-1446852594)) {
                    case 0:
                        if (JniBridge.jo(overlayView, -1481651179, -1675713059, 185816248) != null) {
                            // Any Throwable from the walk is swallowed, so a failure part way
                            // leaves the parents already changed as they are and run() still
                            // returns normally.
                            try {
                                // Turn off clipping on every ancestor up to the player view
                                for (ViewParent parent = overlayView.getParent();
                                        JniBridge.jo(parent, 398401301, -1923952294, -1437600961) != null
                                        && !JniBridge.jac(parent, playerView, 1909502459, -148670, -1097910327);
                                        parent = parent.getParent()) {
                                    // Only parents that pass the ViewGroup instance check are
                                    // changed; other ViewParent types are stepped over and the
                                    // walk goes on to their parent.
                                    if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -321189336,
                                            -1367510397, 1912882651) != 0) {
                                        ((ViewGroup) parent).setClipChildren(false);
                                        ((ViewGroup) parent).setClipToPadding(false);
                                    }
                                }
                                // The loop stops when it reaches the player view before changing
                                // it, so the player view's flags are set here, after the walk.
                                if (JniBridge.jo(playerView, 1157013269, 2038059065, 221180508) != null) {
                                    playerView.setClipChildren(false);
                                    playerView.setClipToPadding(false);
                                }
                            } catch (Throwable ignored) {}
                        }
                        break;
                    case 1:
                        FallbackHandler.onMismatch();
                        break;
                    case 2:
                        ErrorReporter.reportMismatch();
                        break;
                    case 3:
                        FallbackHandler.onTamper();
                        break;
                    default:
                        ErrorReporter.reportTamper();
                        break;
                }
                return;
            }
            case 1:
                // Kind 1 only hides the controls; gesture state and the activity are left alone.
                host.hideControls();
                return;
            case 2: {
                // Order matters for the callback: onGestureEnd runs after the controls are hidden
                // and the gesture is reset, so the activity sees the controller already cleared.
                host.hideControls();
                host.resetGesture();
                PlayerActivity activity = host.getPlayerActivity();
                // getPlayerActivity may give null per this check, in which case no end callback is
                // made.
                if (JniBridge.jo(activity, -1982041366, 1828892219, -730013279) != null) {
                    activity.onGestureEnd();
                }
                return;
            }
            case 3:
                // The flag is set only when both the dragging and zooming checks return 0;
                // otherwise it is left as it was, so a long press during a drag or zoom does
                // nothing here.
                if (JniBridge.ji(host.dragging ? 1 : 0, -640909329, 219149471, -463358464) == 0
                        && JniBridge.ji(host.zooming ? 1 : 0, 1493185149, -918405938, -1595919421) == 0) {
                    host.longPressPending = true;
                }
                return;
            case 4: {
                Player player = host.player;
                switch (JniBridge.x(-172536899)) {
                    case 0:
                        // While controls are locked or the seek bar is being dragged, no flag
                        // changes and no toast is shown.
                        if (JniBridge.ji(host.controlsLocked ? 1 : 0, -1766206722, 739112526, -1978263104) == 0
                                && JniBridge.ji(host.seekDragging ? 1 : 0, 252490090, -1624425096, -1601982110) == 0) {
                            host.longPressActive = true;
                            host.speedBoosted = true;
                            // speedRestored is cleared so this boost counts as not yet undone.
                            host.speedRestored = false;
                            // When keepSpeed is set, the speed and boostSpeed are left as they are
                            // and only the toast after this block is shown, with the boostSpeed
                            // already stored.
                            if (JniBridge.ji(host.keepSpeed ? 1 : 0, -970563954, -38527146, 187727016) == 0) {
                                // Read before setPlaybackSpeed below, since after that call the
                                // parameters would already hold the boost speed.
                                host.savedSpeed = player.getPlaybackParameters().speed;
                                // The third getString argument is the value used when the stored
                                // option is missing.
                                String speedSetting = PrefsProvider.openPrefs(YcApp.getAppContext(),
                                        StringEncrypt.decrypt(new int[]{52803, 30504, 48302, 60231, 10783, 31474}, 1923926892))
                                        .getString(StringEncrypt.decrypt(new int[]{52846, 30507, 48297, 60249, 10805, 31468,
                                        33993, 52353, 1580, 24906, 42799, 60847, 23495, 6574, 52157, 37949}, 1923926892),
                                        StringEncrypt.decrypt(new int[]{52822, 30508, 48309, 60247, 10761, 31481}, 1923926892));
                                int index = 0;
                                float speed;
                                // Look up the configured boost speed; fall back to a default when not found
                                while (true) {
                                    // optionValues and optionLabels are used as parallel arrays:
                                    // the index of the matching value picks the label the speed is
                                    // read from.
                                    String[] speedKeys = Activity_Player_Settings.optionValues;
                                    // Running past the last value without a match gives the first
                                    // decoded default speed.
                                    if (JniBridge.jge(index, speedKeys.length, 1295128219, -1407687494, -779595951)) {
                                        speed = ConstEncrypt.decodeFloat(813688486, 1084087254);
                                        break;
                                    }
                                    if (JniBridge.ji(speedKeys[index].equals(speedSetting) ? 1 : 0, -195003250, 81712876,
                                            -1071868142) == 0) {
                                        index++;
                                        continue;
                                    }
                                    // label keeps the text after replaceAll but before trim.
                                    // Float.parseFloat below ignores leading and trailing
                                    // whitespace itself, so a label such as " 2.0 " still parses
                                    // to 2.0.
                                    String label = Activity_Player_Settings.optionLabels[index]
                                            .replaceAll(StringEncrypt.decrypt(new int[]{40463, 59227}, 1923926892),
                                            StringEncrypt.decrypt(new int[0], 1923926892));
                                    String trimmed = label.trim();
                                    String pattern = StringEncrypt.decrypt(new int[]{15705, 33818, 20457, 6166, 55602, 35238,
                                            30614, 16350, 62816, 37472, 21521, 7922, 43162, 60050, 14579, 26368, 44505, 58757,
                                            25361, 42945, 61053, 14684, 31316, 44188, 5765, 56658, 37619, 29548, 13898,
                                            63897, 35324, 19296, 7223, 50506, 35908, 17052, 32950, 50875, 2059, 23526,
                                            39907, 52638, 13678, 29660, 45855}, -1277746784);
                                    trimmed.matches(pattern);
                                    StringEncrypt.decrypt(new int[]{15722, 33824, 20406, 6232, 55559, 35324, 30669, 16348},
                                            -1277746784);
                                    StatsTracker.track();
                                    // Parsing is tried only for a trimmed label that matches the
                                    // pattern; any other label gets the second decoded default
                                    // speed.
                                    if (JniBridge.ji(trimmed.matches(pattern) ? 1 : 0, 1007037247, -461747877, -388079852) != 0) {
                                        speed = Float.parseFloat(label);
                                    } else {
                                        speed = ConstEncrypt.decodeFloat(407456023, 1756066919);
                                    }
                                    break;
                                }
                                // Stored on host before the speed is applied so the toast and the
                                // controller hold the same value.
                                host.boostSpeed = speed;
                                player.setPlaybackSpeed(speed);
                                host.showToast(PlayerController2.formatSpeed(host.boostSpeed) + StringEncrypt.decrypt(new int[]{
                                        43695, 4730, 62186, 60190, 10774, 31420, 51889, 41525, 37726, 15011}, 1923926892));
                                // Returns here so the keepSpeed toast below is not shown as well.
                                return;
                            }
                            host.showToast(PlayerController2.formatSpeed(host.boostSpeed) + StringEncrypt.decrypt(new int[]{
                                    40463, 59227, 57653, 32319, 29168, 31420, 33991, 52420, 18516, 4072, 11923, 30941},
                                    1923926892));
                        }
                        break;
                    case 1:
                        FallbackHandler.onMismatch();
                        break;
                    case 2:
                        ErrorReporter.reportMismatch();
                        break;
                    case 3:
                        FallbackHandler.onTamper();
                        break;
                    default:
                        ErrorReporter.reportTamper();
                        break;
                }
                return;
            }
            default: {
                // Any kind outside 0 to 4 handles a tap.
                PlayerView playerView = host.playerView;
                // With an active tapHandler the tap toggles playback. Without one, the tap only
                // shows or hides the player controller.
                if (JniBridge.jo(host.tapHandler, 1910417930, -167289321, -1216624275) != null
                        && JniBridge.ji(host.tapHandler.isActive() ? 1 : 0, 1939866114, 1629184301, 572087903) != 0) {
                    // A blocked controller ignores the tap entirely; there is no fallback to the
                    // controller toggle.
                    if (JniBridge.ji(host.isBlocked() ? 1 : 0, 239386488, -731892917, -360271549) == 0) {
                        Player player = host.player;
                        if (JniBridge.jo(player, 1081196622, 588801817, 1405852199) != null) {
                            // Read before togglePlayback so the branches below act on the state
                            // from before the toggle.
                            boolean wasPlaying = player.isPlaying();
                            host.togglePlayback();
                            PlayerActivity activity = host.getPlayerActivity();
                            if (JniBridge.jo(activity, -556096850, 1255435898, -1532169820) != null) {
                                if (JniBridge.ji(wasPlaying ? 1 : 0, -670444630, -948047932, 802554142) != 0) {
                                    // The pause view is made visible only when the pause view
                                    // option is on and the controls are shown (showPauseOverlay,
                                    // which also starts the pause panel's overlay ad). Otherwise
                                    // it is left as it was.
                                    if (JniBridge.ji(activity.isPauseViewEnabled() ? 1 : 0, 2120172596, 484724609, 1377384133) != 0
                                            && JniBridge.jo(activity.playerOverlay, -1926742332, 2118725917, -1010617687) != null) {
                                        PlayerOverlay overlay = activity.playerOverlay;
                                        if (JniBridge.jo(overlay.activity.overlayView, 1964989274, -593571862, -1725716032) != null) {
                                            PlayerControlsController controls = overlay.activity.controls;
                                            if (JniBridge.jo(controls, 1183933508, 178227096, 2091703980) != null
                                                    && JniBridge.ji(controls.isShown() ? 1 : 0, 909454789, 856330447,
                                                    899514490) != 0) {
                                                overlay.activity.showPauseOverlay(true);
                                            }
                                        }
                                    }
                                } else {
                                    // When playback was not playing before the tap, the pause view
                                    // is hidden.
                                    activity.hidePauseView();
                                }
                            }
                        }
                    }
                } else if (JniBridge.ji(playerView.isControllerFullyVisible() ? 1 : 0, -1057417999, 888588725, -995237836) != 0) {
                    playerView.hideController();
                } else {
                    playerView.showController();
                }
                return;
            }
        }
    }
}
