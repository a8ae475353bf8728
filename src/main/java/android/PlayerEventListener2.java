/*
 * Media3 Player.Listener that forwards playback events to its PlayerController. A position
 * discontinuity whose reason passes the checks against 1 or 2 (seek and seek adjustment in Media3)
 * clears the controller's pending refresh. A tracks change must pass two guard checks before the
 * new Tracks reach the controller, its track-override controller and its subtitle controller, in
 * that order.
 */
package android;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class PlayerEventListener2 implements Player.Listener {

    public final PlayerController owner;

    public PlayerEventListener2(PlayerController outer) {
        Objects.requireNonNull(outer);
        this.owner = outer;
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Other discontinuity reasons, such as automatic transitions, leave the pending refresh in
        // place.
        if (JniBridge.jeq(reason, 1, -1474842436, -446298972, 2111015272)
                || JniBridge.jeq(reason, 2, -915868287, -1802068483, 1834767628)) {
            this.owner.clearPendingRefresh();
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        // native integrity checks; a non-zero result goes to the guard handlers
        int guard = JniBridge.x1(2136101369);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        PlayerController outer = this.owner;
        Objects.requireNonNull(outer);
        // A second guard, run after the owner is confirmed non-null; if either guard fails, none
        // of the three receivers sees the new tracks.
        int innerGuard = JniBridge.x(965893895);
        if (innerGuard != 0) {
            if (innerGuard != 1) {
                if (innerGuard != 2) {
                    if (innerGuard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        // The two sub-controllers are read from the owner's fields at this point, after the owner
        // itself has handled the tracks.
        outer.onTracksChanged(tracks);
        outer.trackOverrideController.updateTracks(tracks);
        outer.subtitleController.refreshTracks(tracks);
    }
}
