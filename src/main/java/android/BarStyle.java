package android;

/**
 * How the main bottom bar is drawn for the current pager position (PageChangeListener): either
 * one solid color, or, while a swipe is under way between pages of different colors, a blend of
 * the start and end colors weighted by fraction. lightness and shade go to the bar's icons and
 * labels either way.
 */
public final class BarStyle {
    /** True when the bar blends startColor into endColor instead of drawing color. */
    public final boolean blended;
    /** The solid color, or null for the blurred default background. */
    public final Integer color;
    public final Integer startColor;
    public final Integer endColor;
    /** The weight of the start color, 0..1. */
    public final float fraction;
    public final float lightness;
    public final float shade;

    public BarStyle(boolean blended, Integer color, Integer startColor, Integer endColor, float fraction,
                    float lightness, float shade) {
        this.blended = blended;
        this.color = color;
        this.startColor = startColor;
        this.endColor = endColor;
        this.fraction = fraction;
        this.lightness = lightness;
        this.shade = shade;
    }
}
