package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The Glide target of ImageLoader.loadBackground: the loaded bitmap is blurred off the main
 * thread (ImageLoadTask mode 0), then cached under cacheKey and position and set as the view's
 * background (mode 1), but only while the view still waits for tag (ImageLoader.viewUrls).
 */
public final class BackgroundTarget extends CustomTarget<Bitmap> {
    public final View view;
    public final String tag;
    public final int position;
    public final String cacheKey;

    public BackgroundTarget(View view, String tag, int position, String cacheKey) {
        this.view = view;
        this.tag = tag;
        this.position = position;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Glide owns resource; the blur makes its own copy, so nothing here recycles it.
        TaskExecutor.execute(new ImageLoadTask(view, tag, resource, position, cacheKey));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
