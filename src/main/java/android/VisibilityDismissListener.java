/*
 * ATShakeViewListener that, on dismiss, sets the held FrameLayout's visibility to one of two
 * ConstEncrypt values: one for mode 0, the other for every other mode. Nothing besides that
 * layout's visibility is changed.
 */
package android;

import android.widget.FrameLayout;

import com.anythink.core.api.ATShakeViewListener;
import com.video.app.utils.ConstEncrypt;

public final class VisibilityDismissListener implements ATShakeViewListener {

    public final int mode;

    public final FrameLayout layout;

    public VisibilityDismissListener(FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.layout = frameLayout;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                int visibility = ConstEncrypt.a(587740354, 329910714);
                this.layout.setVisibility(visibility);
                return;
            default:
                int visibility2 = ConstEncrypt.a(686537472, 407471736);
                this.layout.setVisibility(visibility2);
                return;
        }
    }
}
