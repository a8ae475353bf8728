/*
 * Opens ImagePreview for an image URL when the image is long-pressed. Without a host fragment, the
 * Activity is found by unwrapping the image view's context; with a host, the host's activity is
 * used after its attachment check. onLongClick returns true on every path, so the long press is
 * always consumed, even when nothing is shown.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.video.app.utils.JniBridge;

public final class ImageLongClickListener implements View.OnLongClickListener {

    public final String url;
    public final ImageView imageView;
    public final EpisodeFragment host;

    public ImageLongClickListener(EpisodeFragment host, String imageUrl, ImageView imageView) {
        this.host = host;
        this.url = imageUrl;
        this.imageView = imageView;
    }

    /**
     * Preview of a list row's cover with no host fragment (InfoAdapter kind 7, SourceStarter 2,
     * RecentHotStripAdapter 8, ItemBinder2 9): the activity behind the image view's context shows
     * it, unless it is finishing.
     */
    public ImageLongClickListener(ImageView imageView, String imageUrl, int kind) {
        // The kind argument is not stored; a null host selects the context-walking path in
        // onLongClick.
        this.host = null;
        this.url = imageUrl;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (host == null) {
            Context context = imageView.getContext();
            // Unwraps nested ContextWrappers until an Activity or a non-wrapper is reached; a
            // themed wrapper around an Activity yields that Activity, and any other end result
            // shows nothing.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && !((Activity) context).isFinishing() && !TextUtils.isEmpty(url)) {
                ImagePreview.show((Activity) context, imageView, url);
            }
            return true;
        }
        // A zero result from the ji check on attachment skips the preview.
        if (JniBridge.ji(host.isAttachedWithContext() ? 1 : 0, -957854714, 2040615945, -1880414849) == 0) {
            return true;
        }
        // The preview is shown when the ji check on the empty-URL test is zero.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1101137060, 93134095, -1955407069) == 0) {
            ImagePreview.show(host.getActivity(), imageView, url);
        }
        return true;
    }
}
