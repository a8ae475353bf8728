/*
 * Gathers the app's generated resource ids under grouped constant names, so other code reaches
 * each view, layout, drawable, colour, dimension, theme attribute, string and style through one
 * holder. Every field copies the matching com.video.R constant and no logic runs here. The values
 * are ids, not the resources themselves: callers pass them to a Context, Resources, Theme or
 * inflater to get the real colour, pixel size, drawable, view or style. Resource ids are assigned
 * by the Android build, so a stored preference should keep a name or index and map it back through
 * these fields.
 */
package android;

import com.video.R;

/**
 * Resource ids of the app: view ids, layouts, drawables, colours, dimensions, theme attributes and the
 * theme, tab and colour styles indexed by PrefsHelper2.
 * Each field is the app resource of com.video.R that it names.
 */
public final class ResourceIds {
    /**
     * Colour resource ids: resolve them with ContextCompat.getColor or Resources.getColor first,
     * because passing the id itself to a setter that expects an ARGB int paints an unrelated
     * colour.
     */
    public static final class ColorRes {
        public static final int blurColorDark = R.color.blurColorDark;
        public static final int blurColorLight = R.color.blurColorLight;
        public static final int placeholderColor = R.color.placeholderColor;
        public static final int textNormal = R.color.textNormal;
    }

    /**
     * Dimension resource ids: Resources.getDimension or getDimensionPixelSize turns them into
     * pixels for the current screen density, so one id gives different pixel counts on different
     * devices.
     */
    public static final class DimenIds {
        public static final int banner_radius = R.dimen.banner_radius;
        public static final int baseUnit = R.dimen.baseUnit;
        public static final int bottomInset = R.dimen.bottomInset;
        public static final int topInset = R.dimen.topInset;
    }

    /**
     * Despite the class name these are theme attribute ids (R.attr), not dimensions. They must be
     * resolved against a Theme, for example with Theme.resolveAttribute or obtainStyledAttributes,
     * and the value found depends on which Themes style the context uses. Resources.getDimension
     * does not accept them.
     */
    public static final class DimenRes {
        public static final int colorAccent = R.attr.colorAccent;
        public static final int colorAccentBackground = R.attr.colorAccentBackground;
        public static final int waveColorAttr = R.attr.waveColorAttr;
    }

    /**
     * Lowercase nested class that mirrors R.drawable's naming and holds a single drawable id.
     */
    public static final class drawable {
        public static final int avatar_placeholder = R.drawable.avatar_placeholder;
    }

    public static final class DrawableIds {
        /**
         * The field is camelCase while the resource is overlay_drawable, so renaming one side does
         * not rename the other.
         */
        public static final int overlayDrawable = R.drawable.overlay_drawable;
    }

    /**
     * The count background has three variants (checked, default, normal) and the item background
     * has two (checked, normal).
     */
    public static final class Drawables {
        public static final int bgCountChecked = R.drawable.bg_count_checked;
        public static final int bgCountDefault = R.drawable.bg_count_default;
        public static final int bgCountNormal = R.drawable.bg_count_normal;
        public static final int bgItemChecked = R.drawable.bg_item_checked;
        public static final int bgItemNormal = R.drawable.bg_item_normal;
    }

    /**
     * View ids for findViewById. A lookup returns null unless a view with that id is in the
     * hierarchy being searched, so each id works only with a layout that declares it. Short names
     * such as d0, Ey, Q6 and v5 match the R ids exactly.
     */
    public static final class Ids {
        public static final int BADGE_A = R.id.BADGE_A;
        public static final int BADGE_B = R.id.BADGE_B;
        public static final int BADGE_C = R.id.BADGE_C;
        public static final int closeButton = R.id.closeButton;
        public static final int countText = R.id.countText;
        public static final int d0 = R.id.d0;
        public static final int Ey = R.id.Ey;
        public static final int footerText = R.id.footerText;
        public static final int Fy = R.id.Fy;
        public static final int Gy = R.id.Gy;
        public static final int iconButton = R.id.iconButton;
        public static final int inputEdit = R.id.inputEdit;
        public static final int inviteList = R.id.inviteList;
        public static final int layoutItem = R.id.layoutItem;
        public static final int placeholderText = R.id.placeholderText;
        public static final int popupClose = R.id.popupClose;
        public static final int popupDate = R.id.popupDate;
        public static final int popupImage = R.id.popupImage;
        public static final int popupSnapshot = R.id.popupSnapshot;
        public static final int popupTitle = R.id.popupTitle;
        public static final int popupWebContainer = R.id.popupWebContainer;
        public static final int popupWebView = R.id.popupWebView;
        public static final int POSTER = R.id.POSTER;
        public static final int primaryAction = R.id.primaryAction;
        public static final int primaryButton = R.id.primaryButton;
        public static final int Q6 = R.id.Q6;
        public static final int secondaryAction = R.id.secondaryAction;
        public static final int secondaryButton = R.id.secondaryButton;
        public static final int statusText = R.id.statusText;
        public static final int TITLE = R.id.TITLE;
        public static final int titleText = R.id.titleText;
        public static final int tvCount = R.id.tvCount;
        public static final int tvRoute = R.id.tvRoute;
        public static final int ur = R.id.ur;
        public static final int v5 = R.id.v5;
    }

    /**
     * Layout ids for LayoutInflater.inflate or setContentView. Field names differ in form from the
     * resource names: itemEpisode is item_episode_list and ITEM is item.
     */
    public static final class Layouts {
        public static final int activityScan = R.layout.activity_scan;
        public static final int dialogPopup = R.layout.dialog_popup;
        public static final int dialogWebPopup = R.layout.dialog_web_popup;
        public static final int inviteDialog = R.layout.invite_dialog;
        public static final int ITEM = R.layout.item;
        public static final int itemEpisode = R.layout.item_episode_list;
        public static final int itemEpisodeCompact = R.layout.item_episode_compact;
    }

    /**
     * Context.getString resolves this id in the current locale.
     */
    public static final class string {
        public static final int cancel = R.string.cancel;
    }

    /**
     * Fields are sorted as text, so color10 to color19 sit between color1 and color2. Any array
     * that indexes these styles by number must list them by name in numeric order rather than copy
     * the declaration order.
     */
    public static final class Themes {
        /**
         * The color, tab and theme sets each run from 0 to 19, twenty entries, while the style set
         * stops at style11, twelve entries. An index that is valid for one set is therefore not
         * always valid for another.
         */
        public static final int color0 = R.style.color0;
        public static final int color1 = R.style.color1;
        public static final int color10 = R.style.color10;
        public static final int color11 = R.style.color11;
        public static final int color12 = R.style.color12;
        public static final int color13 = R.style.color13;
        public static final int color14 = R.style.color14;
        public static final int color15 = R.style.color15;
        public static final int color16 = R.style.color16;
        public static final int color17 = R.style.color17;
        public static final int color18 = R.style.color18;
        public static final int color19 = R.style.color19;
        public static final int color2 = R.style.color2;
        public static final int color3 = R.style.color3;
        public static final int color4 = R.style.color4;
        public static final int color5 = R.style.color5;
        public static final int color6 = R.style.color6;
        public static final int color7 = R.style.color7;
        public static final int color8 = R.style.color8;
        public static final int color9 = R.style.color9;
        /**
         * An unnumbered style, like webPopup, that belongs to no indexed set; keep both out of
         * index arithmetic.
         */
        public static final int popup = R.style.popup;
        public static final int style0 = R.style.style0;
        public static final int style1 = R.style.style1;
        public static final int style10 = R.style.style10;
        public static final int style11 = R.style.style11;
        public static final int style2 = R.style.style2;
        public static final int style3 = R.style.style3;
        public static final int style4 = R.style.style4;
        public static final int style5 = R.style.style5;
        public static final int style6 = R.style.style6;
        public static final int style7 = R.style.style7;
        public static final int style8 = R.style.style8;
        public static final int style9 = R.style.style9;
        public static final int tab0 = R.style.tab0;
        public static final int tab1 = R.style.tab1;
        public static final int tab10 = R.style.tab10;
        public static final int tab11 = R.style.tab11;
        public static final int tab12 = R.style.tab12;
        public static final int tab13 = R.style.tab13;
        public static final int tab14 = R.style.tab14;
        public static final int tab15 = R.style.tab15;
        public static final int tab16 = R.style.tab16;
        public static final int tab17 = R.style.tab17;
        public static final int tab18 = R.style.tab18;
        public static final int tab19 = R.style.tab19;
        public static final int tab2 = R.style.tab2;
        public static final int tab3 = R.style.tab3;
        public static final int tab4 = R.style.tab4;
        public static final int tab5 = R.style.tab5;
        public static final int tab6 = R.style.tab6;
        public static final int tab7 = R.style.tab7;
        public static final int tab8 = R.style.tab8;
        public static final int tab9 = R.style.tab9;
        /**
         * A theme id takes effect through setTheme before views are inflated. Views created
         * earlier keep the old theme's attribute values, such as those DimenRes reads.
         */
        public static final int theme0 = R.style.theme0;
        public static final int theme1 = R.style.theme1;
        public static final int theme10 = R.style.theme10;
        public static final int theme11 = R.style.theme11;
        public static final int theme12 = R.style.theme12;
        public static final int theme13 = R.style.theme13;
        public static final int theme14 = R.style.theme14;
        public static final int theme15 = R.style.theme15;
        public static final int theme16 = R.style.theme16;
        public static final int theme17 = R.style.theme17;
        public static final int theme18 = R.style.theme18;
        public static final int theme19 = R.style.theme19;
        public static final int theme2 = R.style.theme2;
        public static final int theme3 = R.style.theme3;
        public static final int theme4 = R.style.theme4;
        public static final int theme5 = R.style.theme5;
        public static final int theme6 = R.style.theme6;
        public static final int theme7 = R.style.theme7;
        public static final int theme8 = R.style.theme8;
        public static final int theme9 = R.style.theme9;
        public static final int webPopup = R.style.webPopup;
    }

    public static final class ViewIds {
        /**
         * The field name differs from the resource: backgroundView holds R.id.gradientOverlay, so
         * the XML declares it as gradientOverlay.
         */
        public static final int backgroundView = R.id.gradientOverlay;
        public static final int blurView = R.id.blurView;
        public static final int hintView = R.id.hintView;
        public static final int ivCover = R.id.ivCover;
        public static final int overlay = R.id.overlay;
        public static final int queryInput = R.id.queryInput;
        public static final int resultContainer = R.id.resultContainer;
        public static final int searchBar = R.id.searchBar;
        public static final int searchButton = R.id.searchButton;
        public static final int tvHeader = R.id.tvHeader;
        public static final int tvSubtitle = R.id.tvSubtitle;
        public static final int tvTitle = R.id.tvTitle;
    }
}
