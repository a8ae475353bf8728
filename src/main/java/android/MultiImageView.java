/*
 * Horizontal LinearLayout that shows a list of image URLs as equally weighted ATNativeImageView
 * children. Padding in pixels is computed once from a dp value at construction. Each loadImages
 * call clears the existing children and, once a native check passes, adds one view per URL. Each
 * view's height comes from the screen width and the image count, or from the requested aspect
 * ratio when both of its values are positive.
 */
package android;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Iterator;
import java.util.List;

public final class MultiImageView extends LinearLayout {

    /**
     * Pixel padding applied to all four sides of each image view.
     */
    public final int padding;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        padding = NativeAdViewBinder.dpToPx(context, ConstEncrypt.c(-1770558997, -428518245));
    }

    public final void loadImages(int maxAspectWidth, int maxAspectHeight, List imageUrls) {
        int x2 = JniBridge.x2(433225717);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleSevere();
                    return;
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // Cleared first, so repeated calls replace the images instead of appending to them.
        removeAllViews();
        // Used as a divisor for the height; an empty list never enters the loop, so no division by
        // zero happens there.
        int imageCount = imageUrls.size();
        Iterator iterator = imageUrls.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -525137771, -1422528650, 2066012819) != 0) {
            String url = (String) iterator.next();
            // Screen width in pixels, not the layout's own measured width.
            int parentWidth = getResources().getDisplayMetrics().widthPixels;

            ATNativeImageView imageView = new ATNativeImageView(getContext());
            imageView.setImage(url);
            imageView.setPadding(padding, padding, padding, padding);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    JniBridge.j(JniBridge.j(JniBridge.h(parentWidth, ConstEncrypt.a(926998404, 132309164)), imageCount),
                            ConstEncrypt.a(-1915188371, -1116032483))
            );

            if (maxAspectWidth > 0 && maxAspectHeight > 0) {
                // Replaces the default height only when both aspect values are positive; the
                // division by imageCount is plain integer division and drops any remainder.
                layoutParams.height = JniBridge.j(JniBridge.h(parentWidth, maxAspectHeight) / imageCount, maxAspectWidth);
            }

            // A weight of 1 on every child shares the row's width evenly among the images.
            layoutParams.weight = 1;
            addView(imageView, layoutParams);
        }
    }
}
