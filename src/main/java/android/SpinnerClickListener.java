/*
 * Click handler that clears a BlurSpinner's focus and hides its overlay. Action 0 does this
 * directly; any other action goes through closeSpinner, which acts only in state 0.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.view.BlurSpinner;

public final class SpinnerClickListener implements View.OnClickListener {
    public final int action;
    public final BlurSpinner spinner;

    public SpinnerClickListener(BlurSpinner spinner, int action) {
        this.action = action;
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                spinner.clearFocus();
                spinner.hideOverlay();
                break;
            default:
                closeSpinner(spinner);
                break;
        }
    }

    /**
     * Makes the same two calls as action 0, but behind the state switch. Nonzero states run only
     * their handler.
     */
    private static void closeSpinner(BlurSpinner spinner) {
        switch (JniBridge.x2(-1871701474)) {
            case 0:
                spinner.clearFocus();
                spinner.hideOverlay();
                break;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportSecond();
                break;
            case 3:
                FallbackHandler.handleThird();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }

    }
}
