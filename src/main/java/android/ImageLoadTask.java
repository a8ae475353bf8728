/*
 * Two-step job that sets a blurred bitmap as a view's background. Mode 0 works only if
 * ImageLoader.viewUrls still maps the view to this url: it blurs the bitmap and posts a mode 1
 * task carrying the result to ImageLoader.mainHandler. Mode 1 checks the url again, then either
 * recycles the bitmap or caches it under tag and key and applies it.
 */
package android;

import android.graphics.Bitmap;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.SoftReference;
import java.util.Map;

public final class ImageLoadTask implements Runnable {
	public final int mode;

    public final View view;
    public final String url;

    public final int key;

    public final String tag;

    public final Bitmap bitmap;
	

    /**
     * The two constructors take the same types in different orders. This one, with the bitmap
     * last, builds the mode 1 applying task.
     */
    public ImageLoadTask(View view, String url, int key, String tag, Bitmap b) {
		mode = 1;
        this.view = view;
        this.url = url;
        this.key = key;
        this.tag = tag;
        this.bitmap = b;
    }

    public ImageLoadTask(View view, String url, Bitmap b, int key, String tag) {
		mode = 0;
        this.view = view;
        this.url = url;
        bitmap = b;
        this.key = key;
        this.tag = tag;
    }
	

    @Override
	public void run() {
		switch (mode) {
		case 0:
       String currentUrl = (String) ImageLoader.viewUrls.get(view);
        // url must be non-null, because equals is called on it. A null mapping for the view simply
        // fails the match.
        if (JniBridge.ji(url.equals(currentUrl) ? 1 : 0, 1766316082, 701722681, 1882625403) != 0) {
            Bitmap blurred = ImageLoader.blurBitmap(bitmap);
            // A null blur result records an error with StatsTracker and posts nothing.
            if (JniBridge.jo(blurred, 504040298, -1557433357, -1920842263) == null) {
            	StringEncrypt.r(new int[]{8771,36334,25494,57467},-840613869);
            	StatsTracker.recordError();
            } else {
            	ImageLoader.mainHandler.post(new ImageLoadTask(view, url, key, tag, blurred));
            }
        }
			return;
		default:
		String currentUrl1 = (String) ImageLoader.viewUrls.get(view);
        // Verify URL still matches before applying
        if (JniBridge.ji(url.equals(currentUrl1) ? 1 : 0, 1527274759, -1131820314, -685528431) == 0) {
            // URL changed, recycle and return
            ImageLoader.recycleBitmap(bitmap);
            return;
        }

        // When getLoadedFlag(key, tag) is TRUE, the view gets the default background and the
        // bitmap is recycled instead of cached.
        if (JniBridge.ji(Boolean.TRUE.equals(ImageLoader.getLoadedFlag(key, tag)) ? 1 : 0, 1893432680, 1402564150, 333458990) != 0) {
            if (JniBridge.jo(view, 1782903408, -155816937, -1404001513) != null) view.setBackgroundResource(ResIds.DrawableIds.default_background);
            ImageLoader.recycleBitmap(bitmap);
            return;
        }

        // Store in SoftReference cache
        ((Map) ImageLoader.bitmapCache
                .computeIfAbsent(tag, new MapperFunction(1)))
                .put(key, new SoftReference<>(bitmap));
        // Apply background
        ImageLoader.setBitmapBackground(bitmap, view);
			return;
		}
        
    }
}
