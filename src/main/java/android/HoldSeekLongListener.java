/*
 * Handles scrubbing on a media time bar on behalf of a CastController. Starting a scrub sets the
 * owner's released flag. Each move rewrites the owner's current-time label from the scrub position
 * and the known duration. Stopping sends a seek to the owner and clears the flag. Both move and
 * stop first pass a gate that can end the call early.
 */
package android;

import androidx.media3.ui.TimeBar;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class HoldSeekLongListener implements TimeBar.OnScrubListener {
    public final CastController owner;

    public HoldSeekLongListener(CastController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrubStart(TimeBar timebar, long position) {
        owner.released = true;
    }

    @Override
    public final void onScrubMove(TimeBar timebar, long position) {
        // Native runtime check; any non-zero result cancels the call.
        int check = JniBridge.x(1663007370);
        if (check != 0) {
            if (check == 1) {
                CheckResponseAlt.onCodeOne();
            } else if (check == 2) {
                CheckResponse.onCodeTwo();
            } else if (check == 3) {
                CheckResponseAlt.onCodeThree();
            } else {
                CheckResponse.onUnexpectedCode();
            }
            return;
        }
        // The label is optional; when it is absent, moves change nothing.
        if (owner.currentTimeText != null) {
            owner.currentTimeText.setText(
                CastController.formatPosition(position, owner.durationMs));
        }
    }

    @Override
    public final void onScrubStop(TimeBar timebar, long position, boolean canceled) {
        // Native runtime check; any non-zero result cancels the call.
        int check = JniBridge.x2(-1837891084);
        if (check != 0) {
            if (check == 1) {
                CheckResponseAlt.onCodeOne();
            } else if (check == 2) {
                CheckResponse.onCodeTwo();
            } else if (check == 3) {
                CheckResponseAlt.onCodeThree();
            } else {
                CheckResponse.onUnexpectedCode();
            }
            // Returning here also skips the reset of released at the end of the method, so the
            // flag stays set.
            return;
        }
        // A canceled scrub never seeks, and neither does one when durationMs is not above the
        // threshold value. The flag below is cleared in both cases.
        if (!canceled && owner.durationMs > ConstEncrypt.b(787096063133722311L, 5898710029134175159L)) {
            owner.sendSeek(position);
        }
        owner.released = false;
    }
}
