package android;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Sizes a native ad's main image once its layout is measured: the image spans the measured width
 * and keeps the image's aspect ratio (16:9 when the image size is unknown). Runs once.
 */
public final class MediaSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Context context;
    public final int imageWidth;
    public final int imageHeight;
    public final FrameLayout.LayoutParams layoutParams;

    public MediaSizeLayoutListener(View view, Context context, int imageWidth, int imageHeight,
                                   FrameLayout.LayoutParams layoutParams) {
        this.view = view;
        this.context = context;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onGlobalLayout() {
        int width = view.getWidth();
        if (width <= 0) {
            // Not measured yet: wait for the next layout pass.
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = imageWidth > 0 && imageHeight > 0
                ? width * imageHeight / imageWidth
                : width * 9 / 16;
        view.requestLayout();
    }
}
