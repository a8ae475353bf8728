package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The Glide target of the home banner's blur preload (EpisodeFragment): the picture at position
 * is blurred off the main thread and the result is stored in ImageLoader.bitmapCache under
 * cacheKey, so the banner background can show it without loading again.
 */
public final class BannerImageTarget extends CustomTarget<Bitmap> {
    public final int position;
    public final String cacheKey;

    public BannerImageTarget(int position, String cacheKey) {
        this.position = position;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        TaskExecutor.execute(() -> {
            Bitmap blurred = ImageLoader.blurBitmap(resource);
            if (blurred != null) {
                // Cached on the main thread, where the banner reads bitmapCache.
                ImageLoader.mainHandler.post(new BitmapCacheTask(false, blurred, position, cacheKey));
            }
        });
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
