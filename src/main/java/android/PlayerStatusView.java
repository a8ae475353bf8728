package android;

import android.view.View;
import android.widget.TextView;

/**
 * The error line over the player (PlayerActivity.errorText) as the episode list controls it:
 * showError makes it visible with the message it holds; errorVisible is cleared once a new stream
 * renders (PlaybackListener.onRenderedFirstFrame), and the next refresh hides it.
 */
public final class PlayerStatusView {
    public final TextView textView;
    public boolean errorVisible;

    public PlayerStatusView(TextView textView) {
        this.textView = textView;
    }

    public final void showError() {
        errorVisible = true;
        refresh();
    }

    /** Puts the view in step with errorVisible. */
    public final void refresh() {
        if (textView != null) {
            textView.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
        }
    }
}
