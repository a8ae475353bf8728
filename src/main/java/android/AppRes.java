/*
 * Groups resource ids by kind in nested classes. Most groups reuse R's lowercase names (attr,
 * color, dimen, drawable, id, layout). ColorRes, DrawableIds, LayoutIds, Themes and ViewIds hold
 * further ids of those kinds under other names, so one kind can sit in two groups. Every field
 * holds the same int as the com.video.R field it reads, so ids from here and from R compare equal.
 * Nothing here resolves a value; callers hand the ids to Context, Resources or the view tree.
 */
package android;

import com.video.R;

/**
 * Resource ids used by the pager, search, sharing, device and options screens.
 * Each field is the app resource of com.video.R that it names.
 */
public final class AppRes {
    /**
     * An attribute id, not a color: it means something only once resolved against the current
     * theme, for example through Theme.resolveAttribute, which returns false when the theme does
     * not set it.
     */
    public static final class attr {
        public static final int colorSurface504 = R.attr.colorSurface504;
    }

    /**
     * Color resource ids; Context.getColor or ContextCompat.getColor turns one into the color for
     * the current configuration.
     */
    public static final class color {
        public static final int text_placeholder = R.color.text_placeholder;
        public static final int text_value = R.color.text_value;
    }

    /**
     * Holds a color id like the color group above, under a separate class name; it is resolved the
     * same way.
     */
    public static final class ColorRes {
        public static final int OPTION_TEXT = R.color.option_text_color;
    }

    /**
     * Dimension ids rather than sizes; getDimensionPixelSize or getDimension on Resources converts
     * one to pixels for the current screen density.
     */
    public static final class dimen {
        public static final int bottom_offset_default = R.dimen.bottom_offset_default;
        public static final int bottom_offset_extra = R.dimen.bottom_offset_extra;
        public static final int cornerRadius = R.dimen.cornerRadius;
    }

    /**
     * Drawable ids; placeholder here is the same R.drawable.placeholder that
     * AppResources.DrawableRes.placeholder holds, so both load the same drawable.
     */
    public static final class drawable {
        public static final int ic_close = R.drawable.ic_close;
        public static final int ic_fullscreen_alt = R.drawable.ic_fullscreen_alt;
        public static final int placeholder = R.drawable.placeholder;
        public static final int sakura_available = R.drawable.sakura_available;
    }

    /**
     * More drawable ids under a separate class name, loaded the same way as the drawable group.
     */
    public static final class DrawableIds {
        public static final int loadedBackground = R.drawable.loaded_background;
        public static final int OPTION_BACKGROUND = R.drawable.option_background;
    }

    /**
     * View ids for findViewById; recycler_view and recyclerView are two separate ids, so a lookup
     * must use the one the inflated layout declares, or it gets null.
     */
    public static final class id {
        public static final int action = R.id.action;
        public static final int action_button = R.id.action_button;
        public static final int adsContainer = R.id.adsContainer;
        public static final int anchor_view = R.id.anchor_view;
        public static final int back_button = R.id.back_button;
        public static final int blurView = R.id.blurView;
        public static final int bottom_bar = R.id.bottom_bar;
        public static final int bottom_controls = R.id.bottom_controls;
        public static final int btn_disconnect = R.id.btn_disconnect;
        public static final int btn_refresh = R.id.btn_refresh;
        public static final int btn_settings = R.id.btn_settings;
        public static final int clear = R.id.clear;
        public static final int close_button = R.id.close_button;
        public static final int controller_overlay = R.id.controller_overlay;
        public static final int controller_root = R.id.controller_root;
        public static final int controls_panel = R.id.controls_panel;
        public static final int count = R.id.count;
        public static final int cyExcuyte = R.id.cyExcuyte;
        public static final int cyId = R.id.cyId;
        /**
         * The same id as AppResources.ViewIds.description; empty_view and title below likewise
         * equal their AppResources.ViewIds fields, so either class finds the same view.
         */
        public static final int description = R.id.description;
        public static final int empty_view = R.id.empty_view;
        public static final int fullscreen = R.id.fullscreen;
        public static final int hint_view = R.id.hint_view;
        public static final int icon = R.id.icon;
        public static final int imageScope = R.id.imageScope;
        public static final int imb = R.id.imb;
        public static final int info_panel = R.id.info_panel;
        public static final int itsContentt = R.id.itsContentt;
        public static final int loading_bar = R.id.loading_bar;
        public static final int loading_view = R.id.loading_view;
        public static final int more_button = R.id.more_button;
        public static final int pager = R.id.pager;
        public static final int pip_button = R.id.pip_button;
        public static final int play_pause = R.id.play_pause;
        public static final int recycler_view = R.id.recycler_view;
        public static final int recyclerView = R.id.recyclerView;
        public static final int rv_devices = R.id.rv_devices;
        public static final int s2s2 = R.id.s2s2;
        public static final int scrollview = R.id.scrollview;
        public static final int sctext = R.id.sctext;
        public static final int scview = R.id.scview;
        public static final int shadow2 = R.id.shadow2;
        public static final int show_playas = R.id.show_playas;
        public static final int spacesEdits = R.id.spacesEdits;
        public static final int spaceView = R.id.spaceView;
        public static final int status_text = R.id.status_text;
        public static final int subtitle = R.id.subtitle;
        public static final int tabText = R.id.tabText;
        public static final int title = R.id.title;
        public static final int top_bar = R.id.top_bar;
        public static final int ui_score = R.id.ui_score;
        public static final int viewColors = R.id.viewColors;
        public static final int vpViews = R.id.vpViews;
        public static final int webviews = R.id.webviews;
    }

    /**
     * Layout ids to inflate; item_grid_landscape and item_grid_portrait are separate layouts, and
     * the caller picks which one to inflate.
     */
    public static final class layout {
        public static final int base_content_pager_withseth_tb2 = R.layout.base_content_pager_withseth_tb2;
        public static final int custom_dog = R.layout.custom_dog;
        public static final int device_sheet = R.layout.device_sheet;
        public static final int dialog_details = R.layout.dialog_details;
        public static final int item_grid_landscape = R.layout.item_grid_landscape;
        public static final int item_grid_portrait = R.layout.item_grid_portrait;
        public static final int item_layout = R.layout.item_layout;
        public static final int item_row = R.layout.item_row;
    }

    /**
     * A layout id read like those in the layout group, under a separate class name.
     */
    public static final class LayoutIds {
        public static final int OPTIONS = R.layout.options;
    }

    /**
     * Style ids, usable where Android takes a theme resource id, such as the theme argument of a
     * Dialog constructor; DIALOG and DIALOG_ALT are two separate styles.
     */
    public static final class Themes {
        public static final int DIALOG = R.style.DIALOG;
        public static final int DIALOG_ALT = R.style.DIALOG_ALT;
    }

    /**
     * A view id looked up with findViewById like those in the id group.
     */
    public static final class ViewIds {
        public static final int OPTIONS_CONTAINER = R.id.OPTIONS_CONTAINER;
    }
}
