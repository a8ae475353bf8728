/*
 * Consumes a long click only when JniBridge.x2 returns 0; every other code goes to a fallback or
 * error handler and leaves the click unconsumed.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class LongClickGuard implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (JniBridge.x2(504677193)) {
            case 1:
                FallbackHandler.fallbackPrimary();
                return false;
            case 2:
                ErrorReporter.reportFailure();
                return false;
            case 3:
                FallbackHandler.fallbackSecondary();
                return false;
            default:
                ErrorReporter.reportUnexpected();
                return false;
            // True tells Android the long press was handled here.
            case 0:
                return true;
        }
    }
}
