/*
 * Holds the five values a rendered text bitmap depends on and compares them field by field, so a
 * hash-based cache can find a bitmap by value.
 */
package android;

import java.util.Objects;

/**
 * Cache key of a rendered danmaku text bitmap: the same text, colours, size and stroke width give
 * the same bitmap.
 */
public final class ItemKey {
    public final String text;
    public final int textColor;
    public final int strokeColor;
    public final float textSize;
    public final float strokeWidth;

    public ItemKey(String text, int textColor, int strokeColor, float textSize, float strokeWidth) {
        this.text = text;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.textSize = textSize;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemKey)) return false;
        ItemKey k = (ItemKey) o;
        // Float.compare rather than == keeps equals in step with Objects.hash: NaN sizes match
        // each other, while 0.0f and -0.0f are different keys, just as their boxed hashes differ.
        return textColor == k.textColor && strokeColor == k.strokeColor
                && Float.compare(textSize, k.textSize) == 0 && Float.compare(strokeWidth, k.strokeWidth) == 0
                && Objects.equals(text, k.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, textColor, strokeColor, textSize, strokeWidth);
    }
}
