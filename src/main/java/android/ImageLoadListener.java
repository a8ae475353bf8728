/*
 * A Glide RequestListener with two uses, picked by constructor. For a CollapsingHeaderHelper it
 * binds the header with the loaded bitmap's average color, and on failure it passes null to the
 * averaging instead. For an ImageView it makes the view visible on success and invisible on
 * failure. The kind field decides the branch and how target is cast.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener {

    // 0 = colors a collapsing header from the bitmap, 1 = shows or hides an ImageView
    public final int kind;
    public final Object target;

    public ImageLoadListener(CollapsingHeaderHelper collapsingHeaderHelper) {
        kind = 0;

        // Only this constructor rejects null; the ImageView form stores whatever it is given.
        Objects.requireNonNull(collapsingHeaderHelper);
        target = collapsingHeaderHelper;
    }

    public ImageLoadListener(ImageView imageView) {
        kind = 1;
        target = imageView;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target glideTarget, boolean isFirstResource) {
        switch (kind) {
            case 0:
                ((CollapsingHeaderHelper) target).bindHeader(ColorUtil.averageBitmapColor(null));
                // Returning false lets Glide go on with its usual failure handling, while the
                // header still gets the color computed from null.
                return false;
            default:
                ((ImageView) target).setVisibility(View.INVISIBLE);
                // Returning true tells Glide the failure is handled, so it skips its own error
                // handling on the target.
                return true;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, com.bumptech.glide.request.target.Target glideTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0:
                // The cast assumes this listener is attached to a request that loads a Bitmap.
                Bitmap bitmap = (Bitmap) obj;
                ((CollapsingHeaderHelper) target).bindHeader(ColorUtil.averageBitmapColor(bitmap));
                return false;
            default:
                // The view is shown only when JniBridge.x2 returns 0; otherwise FallbackHandler or
                // ErrorReporter runs and visibility is unchanged. Either way false is returned, so
                // Glide still delivers the resource to its target.
                switch (JniBridge.x2(-627304475)) {
                    case 0:
                        Drawable drawable = (Drawable) obj;
                        ((ImageView) target).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        FallbackHandler.handlePrimary();
                        break;
                    case 2:
                        ErrorReporter.reportSecondary();
                        break;
                    case 3:
                        FallbackHandler.handleTertiary();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return false;
        }
    }
}
