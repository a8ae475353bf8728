package android;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options for one kind of image; callers add their own placeholder and error image.
 */
public final class RequestFactory {
    /** Corner radius of covers, in dp. */
    public static final int COVER_CORNER_DP = 6;

    private RequestFactory() {
    }

    public static RequestOptions create(Context context, ImageKind kind) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        switch (kind) {
            case COVER: {
                int radius = Math.max(1, Math.round(COVER_CORNER_DP * context.getResources().getDisplayMetrics().density));
                return options.transform(new CenterCrop(), new RoundedCorners(radius));
            }
            case AVATAR:
                return options.circleCrop();
            case POSTER:
            case DEFAULT:
            default:
                return options.centerCrop();
        }
    }
}
