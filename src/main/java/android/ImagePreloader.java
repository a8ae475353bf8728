package android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

/** Warms Glide's cache with an image the screen is about to show. */
public final class ImagePreloader {
    private ImagePreloader() {
    }

    /** Loads the image into Glide's caches without a target; nothing for an empty url or a dead activity. */
    public static void preload(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(url).preload();
    }
}
