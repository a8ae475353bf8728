package android;

/**
 * One bar of LoadingDrawable: its colour, its phase in the height cycle (0..1, advanced by draw
 * and wrapped past 1) and its horizontal centre in pixels (set by onBoundsChange).
 */
public final class Dot {
    public final int color;
    public float progress;
    public float x;

    public Dot(int color, float progress) {
        this.color = color;
        this.progress = progress;
    }
}
