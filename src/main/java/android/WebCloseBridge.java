/*
 * Lets JavaScript in a WebView close a PopupAdDialog: close() is exposed through
 * JavascriptInterface and, when the dialog's activity passes the check, is moved onto that
 * activity's UI thread.
 */
package android;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.video.app.utils.JniBridge;

public final class WebCloseBridge {

    public final PopupAdDialog loader;

    public WebCloseBridge(PopupAdDialog loader) {
        this.loader = loader;
    }

    @JavascriptInterface
    public void close() {
        PopupAdDialog posterLoader = this.loader;
        Activity activity = posterLoader.activity;
        if (JniBridge.ji(JniBridge.i(activity, Activity.class) ? 1 : 0, 37059933, 371545288, 615650533) != 0) {
            activity.runOnUiThread(new TaskRunnable5(7, this));
            return;
        }
        // Otherwise the dialog is dismissed directly on the calling thread.
        posterLoader.dismiss();
    }
}
