package android;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.video.app.utils.JniBridge;
import com.video.main.MainActivity;

/**
 * Glide request listener that opens a popup through PopupAdDialog.showSafely once a poster image
 * finishes loading or fails, passing the stored position, columns, activity, image URL and name.
 * On success it passes the category too, but only when JniBridge.x returns 0. On failure it first
 * clears the target and passes null in place of the category. Both callbacks return false, so
 * Glide still performs its own handling of the target.
 */
public final class PosterLoadListener implements RequestListener<Drawable> {
    public final MainActivity activity;
    public final int position;
    public final int columns;
    public final String name;
    public final String category;
    public final String imageUrl;

    public PosterLoadListener(int position, int columns, MainActivity activity, String imageUrl, String name, String category) {
        this.activity = activity;
        this.position = position;
        this.imageUrl = imageUrl;
        this.name = name;
        this.columns = columns;
        this.category = category;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource,
                                         boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        // A result of 0 is the only path that shows the popup; 1, 2 and 3 go to the named
        // handlers, and any other value goes to TamperHandler.terminate.
        int x = JniBridge.x(-789791441);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperHandler.terminate();
                        return false;
                    }
                    FallbackHandler.abort();
                    return false;
                }
                TamperHandler.halt();
                return false;
            }
            FallbackHandler.fail();
            return false;
        }
        String name = this.name;
        int columns = this.columns;
        PopupAdDialog.showSafely(this.position, columns, this.activity, this.category, this.imageUrl, name);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        MainActivity mainActivity = this.activity;
        try {
            // Clears through the application context, so the clear does not depend on the
            // activity's state; any exception is swallowed so the popup below still opens.
            Glide.with(mainActivity.getApplicationContext()).clear(target);
        } catch (Exception e) {
        }
        String name = this.name;
        int columns = this.columns;
        PopupAdDialog.showSafely(this.position, columns, mainActivity, null, this.imageUrl, name);
        return false;
    }
}
