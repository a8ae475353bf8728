/*
 * Groups resource ids by kind in nested classes. The lowercase groups (dimen, id, layout) copy R's
 * class names. ColorRes, DimenRes, DrawableIds, DrawableRes, LayoutIds and ViewIds sort further
 * ids under their own names, and a group's name does not always match the kind of id inside it.
 * Each field holds the same int as its com.video.R field, and some ids also appear in AppRes with
 * equal values.
 */
package android;

import com.video.R;

/**
 * Resource ids used by the poster list, the episode list, the sleep-timer rows and the player ad overlay.
 * Each field is the app resource of com.video.R that it names.
 */
public final class AppResources {
    /**
     * Color resource ids, not color values; resolve them through the context before use.
     */
    public static final class ColorRes {
        public static final int nameHighlight = R.color.nameHighlight;
        public static final int unselectedTextColor = R.color.unselectedTextColor;
    }

    /**
     * A dimension id; Resources.getDimension or getDimensionPixelSize gives the radius in pixels
     * for the current screen density.
     */
    public static final class dimen {
        public static final int ad_countdown_radius = R.dimen.ad_countdown_radius;
    }

    /**
     * Despite the group name, accentColorAttr holds an id from R.attr, not a dimension: resolve it
     * against the current theme, since passing it to getDimension would not find a dimension
     * resource.
     */
    public static final class DimenRes {
        public static final int accentColorAttr = R.attr.accentColorAttr;
    }

    /**
     * Dark and light variants, each with a selected and an unselected drawable; each of the four
     * fields is an independent drawable id.
     */
    public static final class DrawableIds {
        public static final int darkSelected = R.drawable.dark_selected;
        public static final int darkUnselected = R.drawable.dark_unselected;
        public static final int lightSelected = R.drawable.light_selected;
        public static final int lightUnselected = R.drawable.light_unselected;
    }

    /**
     * placeholder is the same R.drawable.placeholder as AppRes.drawable.placeholder, so both load
     * the same drawable.
     */
    public static final class DrawableRes {
        public static final int markedIcon = R.drawable.marked_icon;
        public static final int placeholder = R.drawable.placeholder;
        public static final int unmarkedIcon = R.drawable.unmarked_icon;
    }

    /**
     * View ids for findViewById; each is found only in a view tree whose layout declares it, and
     * the lookup returns null otherwise.
     */
    public static final class id {
        public static final int ad_countdown = R.id.ad_countdown;
        public static final int ad_image = R.id.ad_image;
        public static final int ad_overlay = R.id.ad_overlay;
        public static final int player_container = R.id.player_container;
    }

    /**
     * A layout id to inflate, not a view.
     */
    public static final class layout {
        public static final int player_ad_overlay = R.layout.player_ad_overlay;
    }

    /**
     * Layout ids to inflate; darkLayout and lightLayout are two separate layouts, so the caller
     * chooses which one to inflate.
     */
    public static final class LayoutIds {
        public static final int darkLayout = R.layout.dark_layout;
        public static final int fragment_episode_list = R.layout.fragment_episode_list;
        public static final int item_episode_group = R.layout.item_episode_group;
        public static final int lightLayout = R.layout.light_layout;
    }

    /**
     * More view ids under a separate class name; description, empty_view and title equal the
     * fields of those names in AppRes.id, so either class finds the same view.
     */
    public static final class ViewIds {
        public static final int brightnessSeekBar = R.id.brightnessSeekBar;
        public static final int category = R.id.category;
        public static final int credit1 = R.id.credit1;
        public static final int credit2 = R.id.credit2;
        public static final int credit3 = R.id.credit3;
        public static final int creditsContainer = R.id.creditsContainer;
        public static final int description = R.id.description;
        public static final int descriptionText = R.id.descriptionText;
        public static final int empty_view = R.id.empty_view;
        public static final int episode_list = R.id.episode_list;
        public static final int episodeCounter = R.id.episodeCounter;
        public static final int episodesBadge = R.id.episodesBadge;
        public static final int group_list = R.id.group_list;
        public static final int infoText = R.id.infoText;
        public static final int listButton = R.id.listButton;
        public static final int nameText = R.id.nameText;
        public static final int panel_container = R.id.panel_container;
        public static final int playButton = R.id.playButton;
        public static final int posterImage = R.id.posterImage;
        public static final int premiumBadge = R.id.premiumBadge;
        public static final int sleepTimerRowView = R.id.sleepTimerRowView;
        public static final int sleepTimerStatus = R.id.sleepTimerStatus;
        public static final int subtitleBadge = R.id.subtitleBadge;
        public static final int tagText = R.id.tagText;
        public static final int timerLabelView = R.id.timerLabelView;
        public static final int timerRadioGroup = R.id.timerRadioGroup;
        public static final int timerRowFiveView = R.id.timerRowFiveView;
        public static final int timerRowFourView = R.id.timerRowFourView;
        public static final int timerRowOneLabel = R.id.timerRowOneLabel;
        public static final int timerRowOneView = R.id.timerRowOneView;
        public static final int timerRowThreeLabel = R.id.timerRowThreeLabel;
        public static final int timerRowThreeView = R.id.timerRowThreeView;
        public static final int timerRowTwoLabel = R.id.timerRowTwoLabel;
        public static final int timerRowTwoView = R.id.timerRowTwoView;
        public static final int title = R.id.title;
        public static final int valueText = R.id.valueText;
        public static final int vipBadge = R.id.vipBadge;
        public static final int voiceSeekBar = R.id.voiceSeekBar;
        public static final int watchedButton = R.id.watchedButton;
    }
}
