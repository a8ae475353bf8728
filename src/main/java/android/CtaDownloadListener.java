package android;

import android.widget.TextView;

import com.anythink.china.api.ATAppDownloadListener;

/**
 * Download progress of an app-download native ad, shown on its call-to-action button: the
 * percentage while downloading, the original text again once it is done or fails.
 */
public final class CtaDownloadListener implements ATAppDownloadListener {
    public final NativeAdLoader loader;
    public final TextView ctaText;
    public final CharSequence originalText;

    public CtaDownloadListener(NativeAdLoader loader, TextView ctaText) {
        this.loader = loader;
        this.ctaText = ctaText;
        this.originalText = ctaText != null ? ctaText.getText() : null;
    }

    /** percent below 0 or above 99 restores the original text. */
    public void updateProgress(int percent) {
        if (this.ctaText == null) {
            return;
        }
        if (percent < 0 || percent >= 100) {
            this.ctaText.setText(this.originalText);
        } else {
            this.ctaText.setText(percent + "%");
        }
    }
}
