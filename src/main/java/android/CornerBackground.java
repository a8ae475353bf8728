package android;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * Background of one segment of EpisodeListAdapter's row: a fill, an outline of strokeWidth px,
 * and the outer corners rounded to half the height, as the segment's CornerPosition says.
 */
public final class CornerBackground extends GradientDrawable {
    public final CornerPosition position;

    public CornerBackground(CornerPosition position, int fillColor, int strokeColor, int strokeWidth) {
        this.position = position;
        setShape(GradientDrawable.RECTANGLE);
        setColor(fillColor);
        setStroke(strokeWidth, strokeColor);
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float r = bounds.height() / 2f;
        float left = position == CornerPosition.SINGLE || position == CornerPosition.FIRST ? r : 0f;
        float right = position == CornerPosition.SINGLE || position == CornerPosition.LAST ? r : 0f;
        // Order: top-left, top-right, bottom-right, bottom-left, each as an x/y pair.
        setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
    }
}
