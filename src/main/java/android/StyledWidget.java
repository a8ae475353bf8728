/*
 * Custom view that reads its mode, minimum width, icon size, style and animation flag from XML
 * attributes and theme defaults during construction. The two-argument constructor delegates with
 * the styledWidgetStyle theme attribute. The three-argument constructor validates the theme and
 * attributes, then reads a TypedArray with resource dimensions as fallbacks. It recycles the array
 * and then calls validate.
 */
package android;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledWidget extends BaseStyledView {

    public int mode;
    public int minWidth;
    public final boolean animated;
    public int iconSize;
    public int style;

    public StyledWidget(final Context context, final AttributeSet attrs) {
        this(context, attrs, AttrIds.attr.styledWidgetStyle);
    }

    public StyledWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, StyleDefaults.implicitStyle);
        final int implicitStyle = StyleDefaults.implicitStyle;
        final Resources res = context.getResources();
        final int defineWidth = res.getDimensionPixelSize(AttrIds.dimen.styled_widget_min_width);
        final int defineSpinnerIconSize = res.getDimensionPixelSize(AttrIds.dimen.styled_widget_icon_size);
        final int[] attrIds = AttrIds.styleable.StyledWidget;
        final int[] textAppearanceAttrs = new int[0];
        ThemeValidator.validateTheme(context, attrs, defStyleAttr, implicitStyle);
        ThemeValidator.validateAttributes(context, attrs, attrIds, defStyleAttr, implicitStyle, textAppearanceAttrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, implicitStyle);

        this.mode = a.getInt(AttrIds.styleable.StyledWidget_mode, 0);
        // minWidth is never below twice strokeWidth, a field set by the superclass constructor;
        // for example, an attribute of 40 px with strokeWidth 24 gives 48.
        this.minWidth = Math.max(AttrReader.getDimensionPixelSize(context, a, AttrIds.styleable.StyledWidget_minWidth, defineWidth), strokeWidth * 2);
        this.iconSize = AttrReader.getDimensionPixelSize(context, a, AttrIds.styleable.StyledWidget_iconSize, defineSpinnerIconSize);
        this.style = a.getInt(AttrIds.styleable.StyledWidget_style, 0);
        // animated defaults to true when the attribute is absent, while mode and style default to
        // 0.
        this.animated = a.getBoolean(AttrIds.styleable.StyledWidget_animated, true);
        // Every value is copied into fields before the array is recycled, because a recycled
        // TypedArray must not be read again.
        a.recycle();
        validate();
    }

}
