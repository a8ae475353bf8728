/*
 * Listens for system UI visibility changes on one view. When the reported visibility lacks the bit
 * with value 4, it sets the view's system UI flags to a value from ConstEncrypt.a. A nonzero
 * JniBridge verdict calls a TamperGuard or TamperResponse handler and returns without touching the
 * view.
 */
package android;

import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Re-applies the system UI flags when the fullscreen flag is cleared.
 */
public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        int verdict = JniBridge.x1(175086795);
        if (verdict != 0) {
            if (verdict != 1) {
                if (verdict != 2) {
                    if (verdict != 3) {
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
        // The bit with value 4 is View.SYSTEM_UI_FLAG_FULLSCREEN; the view's flags are rewritten
        // only when this test on the masked value comes back 0.
        if (JniBridge.ji(visibility & 4, 1794191582, -1476582584, -38916378) == 0) {
            // The whole flag set is replaced with this value, not merged with the reported
            // visibility.
            int flags = ConstEncrypt.a(-2006043034, -1194583024);
            view.setSystemUiVisibility(flags);
        }
    }
}
