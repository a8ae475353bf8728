package android;

import android.webkit.SafeBrowsingResponse;

/**
 * Answer to a Safe Browsing hit in a WebView.
 */
public abstract class SafeBrowsingHelper {

    /**
     * Goes back to safety and shows the standard warning page (report checkbox on), so an unsafe
     * page is never loaded.
     */
    public static void handle(SafeBrowsingResponse response) {
        if (response != null) {
            response.backToSafety(true);
        }
    }
}
