package android;

import android.webkit.WebSettings;

/**
 * WebSettings that need API 21 or later; callers gate on the SDK level.
 */
public abstract class WebSettingsHelper {

    /**
     * Pages served over https may still load http images and scripts, as older WebViews did.
     */
    public static void applyCompatSettings(WebSettings settings) {
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Same compatibility setting, plus DOM storage, which embedded pages expect.
     */
    public static void applyDefaults(WebSettings settings) {
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
    }
}
