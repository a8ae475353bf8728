/*
 * When a shake view is dismissed, sets the wrapped FrameLayout's visibility to one of two
 * ConstEncrypt-derived values chosen by mode.
 */
package android;

import android.widget.FrameLayout;

import com.anythink.core.api.ATShakeViewListener;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ShakeDismissListener implements ATShakeViewListener {
    public final FrameLayout layout;
    /**
     * Mode 0 goes through the JniBridge.x2 gate; any other mode applies the second constant
     * directly, with no check.
     */
    public final int mode;

    public ShakeDismissListener(FrameLayout layout, int i) {
        this.mode = i;
        this.layout = layout;
    }

    @Override
    public final void onDismiss() {
        int visibility;
        switch (this.mode) {
            case 0:
                // Only result 0 changes visibility. Results 1, 2, 3 and any other go to the
                // fallback or error handlers and leave the layout as it was.
                switch (JniBridge.x2(-565407953)) {
                    case 0:
                        visibility = ConstEncrypt.a(276656417, 551504985);
                        this.layout.setVisibility(visibility);
                        return;
                    case 1:
                        FallbackHandler.fallback();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.recover();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            default:
                visibility = ConstEncrypt.a(1322192560, 2121085896);
                this.layout.setVisibility(visibility);
                return;
        }
    }
}
