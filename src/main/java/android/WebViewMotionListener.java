package android;

import android.view.MotionEvent;
import android.view.View;

/**
 * Generic motion (mouse wheel, joystick) on the page: the event is left to the WebView itself.
 */
public final class WebViewMotionListener implements View.OnGenericMotionListener {

    @Override
    public final boolean onGenericMotion(View view, MotionEvent event) {
        // false lets the WebView scroll as usual.
        return false;
    }
}
