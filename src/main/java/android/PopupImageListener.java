/*
 * Reads the dialog's imageView when each Glide callback fires rather than keeping its own view
 * reference. Both callbacks return false, so Glide still places the picture, or any error
 * drawable, on the target itself.
 */
package android;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The image of a PopupAdDialog's card: once loaded, the image view takes the picture's aspect
 * ratio at its width, no taller than three quarters of the screen; a failed load hides it.
 */
public final class PopupImageListener implements RequestListener<Drawable> {
    public final PopupAdDialog dialog;
    public final DisplayMetrics metrics;

    public PopupImageListener(PopupAdDialog dialog, DisplayMetrics metrics) {
        this.dialog = dialog;
        this.metrics = metrics;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ImageView view = dialog.imageView;
        if (view != null) {
            view.setVisibility(android.view.View.GONE);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        ImageView view = dialog.imageView;
        // A drawable with no intrinsic size would divide by zero below, so the view keeps its
        // laid-out height.
        if (view == null || resource.getIntrinsicWidth() <= 0 || resource.getIntrinsicHeight() <= 0) {
            return false;
        }
        // Before the first layout the view's width is still 0, so 80% of the screen width is used
        // instead. For example, a 1080 px wide screen gives 864.
        int width = view.getWidth() > 0 ? view.getWidth() : (int) (metrics.widthPixels * 0.8f);
        // Integer math: an 800x600 picture at 864 wide gives 864*600/800 = 648, which stays under
        // the cap of 1800 on a 2400 px tall screen.
        int height = Math.min(width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth(),
                (int) (metrics.heightPixels * 0.75f));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
        return false;
    }
}
