/*
 * Runnable that sets the visibility of one view on the short-drama activity, using a value from
 * ConstEncrypt. Which view depends on which: 0 selects the overlay view, and any other value
 * selects the backdrop view.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.main.shortdrama.Activity_ShortDrama;

public final class VisibilityTask implements Runnable {
    public final Activity_ShortDrama activity;

    public final int which;

    public VisibilityTask(Activity_ShortDrama activity, int i) {
        this.which = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                this.activity.overlayView.setVisibility(ConstEncrypt.a(1269170955, 2063875699));
                return;

            default:
                this.activity.backdropView.setVisibility(ConstEncrypt.a(-326658880, -601511496));
                return;
        }
    }
}
