package android;

import android.graphics.Bitmap;

/**
 * One comment on the danmaku layer (DanmakuView). It enters at startX (the right edge) at startTime
 * and moves left at speed pixels per millisecond; items are pooled and reused, generation counts the
 * reuses so that a late bitmap for an earlier use is not attached.
 */
public final class DanmakuItem {
    public String text;
    public float textSize;
    public int textColor;
    /** Stroke colour; 0 means the view's configured stroke colour. */
    public int strokeOverride;
    /** Time (ms on the danmaku clock) the item enters the view. */
    public double startTime;
    public int moveCount;
    public float textWidth;
    public float textHeight;
    public boolean measured;
    /** Gaps kept to the item ahead: minGap when speeds differ, maxGap otherwise. */
    public float minGap;
    public float maxGap;
    public float spacing;
    public float top;
    public int lane = -1;
    /** Pixels per millisecond. */
    public float speed;
    public float speedScale = 1.0f;
    public int startX;
    public Bitmap bitmap;
    public int bitmapOffset;
    public int generation;
    /** Kind of comment; 1 marks the user's own comment echoed locally. */
    public int type;

    /** Left edge of the item at the given time. */
    public float positionAt(double timeMs) {
        return (float) (startX - speed * (timeMs - startTime));
    }

    /** Right edge (left edge plus the text width) at the given time. */
    public float spanAt(double timeMs) {
        return positionAt(timeMs) + textWidth;
    }

    /** True once the whole item has left the view on the left side. */
    public boolean isExpired(double timeMs) {
        return spanAt(timeMs) < 0f;
    }
}
