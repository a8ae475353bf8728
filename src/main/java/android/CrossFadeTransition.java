/*
 * Swaps a loaded drawable into an ImageView host through a two-layer TransitionDrawable that
 * starts from the view's current drawable, or from a transparent ColorDrawable when none is set,
 * and reports the resource as handled.
 */
package android;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class CrossFadeTransition implements Matcher2<Drawable> {
    @Override
    public final boolean onResourceReady(Object resource, ViewHost viewHost) {
        Drawable drawable = (Drawable) resource;
        ImageView view = (ImageView) viewHost.view;
        Drawable currentDrawable = view.getDrawable();
        Drawable startDrawable = currentDrawable == null ? new ColorDrawable(0) : currentDrawable;
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{startDrawable, drawable});
        td.setCrossFadeEnabled(false);
        // A zero duration shows the new layer at once.
        td.startTransition(0);
        viewHost.setDrawable(td);
        return true;
    }
}
