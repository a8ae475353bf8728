package android;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Resolves an indicator's width, height, corner radius, colors and background from XML attributes,
 * the given default style attribute and the theme. Missing sizes fall back to dimension resources
 * and a missing color to the theme's colorPrimary. All values come from one TypedArray that is
 * recycled at the end, leaving the public fields as plain values.
 */
public final class IndicatorConfig {
    public int backgroundColor;
    public int cornerRadius;
    /**
     * Holds one color or several from an integer-array resource; construction never finishes with
     * it empty.
     */
    public int indicatorColors[];
    public int indicatorHeight;
    public int indicatorWidth;

    public IndicatorConfig(Context context, AttributeSet attributeSet) {
        // Uses indicatorStyle as the default style attribute.
        this(context, attributeSet, AttrIds.attr.indicatorStyle);
    }

    public IndicatorConfig(Context context, AttributeSet attributeSet, int i) {
        int i2 = ThemeConstants.defStyleRes;
        this.indicatorColors = new int[0];
        // Defaults for absent attributes; the height default also serves as the corner-radius
        // default, so an unset radius equals the default height.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(AttrIds.dimen.indicator_default_width);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(AttrIds.dimen.indicator_default_height);
        int[] styleable = AttrIds.styleable.Indicator;
        int[] iArr = new int[0];
        AttributeHelper.checkTheme(context, attributeSet, i, i2);
        AttributeHelper.checkAttributes(context, attributeSet, styleable, i, i2, iArr);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleable, i, i2);
        this.indicatorWidth = typedArrayObtainStyledAttributes.getDimensionPixelSize(AttrIds.styleable.Indicator_width, dimensionPixelSize);
        this.indicatorHeight = typedArrayObtainStyledAttributes.getDimensionPixelSize(AttrIds.styleable.Indicator_height, dimensionPixelSize2);
        this.cornerRadius = typedArrayObtainStyledAttributes.getDimensionPixelSize(AttrIds.styleable.Indicator_cornerRadius, dimensionPixelSize2);
        // Three cases: no attribute gives colorPrimary, or -1 (opaque white) if it can't be
        // resolved; a non-reference value is read as one color; a reference (TypedValue type 1) is
        // loaded as an int array.
        if (!typedArrayObtainStyledAttributes.hasValue(AttrIds.styleable.Indicator_indicatorColor)) {
            Integer colorPrimary = ThemeUtil.resolveColor(androidx.appcompat.R.attr.colorPrimary, context);
            this.indicatorColors = new int[]{colorPrimary != null ? colorPrimary.intValue() : -1};
        } else if (typedArrayObtainStyledAttributes.peekValue(AttrIds.styleable.Indicator_indicatorColor).type != 1) {
            this.indicatorColors = new int[]{typedArrayObtainStyledAttributes.getColor(AttrIds.styleable.Indicator_indicatorColor, -1)};
        } else {
            this.indicatorColors = context.getResources().getIntArray(typedArrayObtainStyledAttributes.getResourceId(AttrIds.styleable.Indicator_indicatorColor, -1));
            // An empty array stops construction with an exception from the throw below.
            if (this.indicatorColors.length == 0) {
                ErrorReporter2.fail("indicatorColors cannot be empty when indicatorColor is not used.");
                throw null;
            }
        }
        // Background defaults to 0, fully transparent.
        this.backgroundColor = typedArrayObtainStyledAttributes.getColor(AttrIds.styleable.Indicator_backgroundColor, 0);
        typedArrayObtainStyledAttributes.recycle();
    }
}
