package android;

import com.video.R;

/**
 * Attribute, styleable and dimension ids of the indicator, StyledWidget and state-list views.
 * Each field is the app resource of com.video.R that it names.
 */
public final class AttrIds {
    public static final class Attr {
        public static final int itemValue = R.attr.itemValue;
    }

    public static final class attr {
        public static final int indicatorStyle = R.attr.indicatorStyle;
        public static final int styledWidgetStyle = R.attr.styledWidgetStyle;
    }

    public static final class dimen {
        public static final int indicator_default_height = R.dimen.indicator_default_height;
        public static final int indicator_default_width = R.dimen.indicator_default_width;
        public static final int styled_widget_icon_size = R.dimen.styled_widget_icon_size;
        public static final int styled_widget_min_width = R.dimen.styled_widget_min_width;
    }

    public static final class Styleable {
        public static final int[] StateListItem = R.styleable.StateListItem;
        public static final int StateListItem_itemValue = R.styleable.StateListItem_itemValue;
    }

    public static final class styleable {
        public static final int[] Indicator = R.styleable.Indicator;
        public static final int Indicator_backgroundColor = R.styleable.Indicator_backgroundColor;
        public static final int Indicator_cornerRadius = R.styleable.Indicator_cornerRadius;
        public static final int Indicator_height = R.styleable.Indicator_height;
        public static final int Indicator_indicatorColor = R.styleable.Indicator_indicatorColor;
        public static final int Indicator_width = R.styleable.Indicator_width;
        public static final int[] StyledWidget = R.styleable.StyledWidget;
        public static final int StyledWidget_animated = R.styleable.StyledWidget_animated;
        public static final int StyledWidget_iconSize = R.styleable.StyledWidget_iconSize;
        public static final int StyledWidget_minWidth = R.styleable.StyledWidget_minWidth;
        public static final int StyledWidget_mode = R.styleable.StyledWidget_mode;
        public static final int StyledWidget_style = R.styleable.StyledWidget_style;
    }
}
