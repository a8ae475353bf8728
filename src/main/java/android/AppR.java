/*
 * Nested classes named like R's own (color, id, layout) each hold fields with the same int as the
 * matching com.video.R field, so AppR.id.img and R.id.img compare equal and either may be passed
 * to the same call.
 */
package android;

import com.video.R;

/**
 * Resource ids used by the poster list, drama rows and the playlist panel.
 * Each field is the app resource of com.video.R that it names.
 */
public final class AppR {
    /**
     * A color resource id, not a color value; turn it into a color through the context or
     * resources before drawing with it.
     */
    public static final class color {
        public static final int carouselBlend = R.color.carouselBlend;
    }

    /**
     * View ids for findViewById on an inflated row or panel; a lookup returns null when that view
     * tree has no view with the id.
     */
    public static final class id {
        public static final int desc = R.id.desc;
        public static final int img = R.id.img;
        public static final int input_clear = R.id.input_clear;
        public static final int input_submit = R.id.input_submit;
        public static final int itemTitle = R.id.itemTitle;
        public static final int layout_dictionary = R.id.layout_dictionary;
        public static final int layout_help_doc = R.id.layout_help_doc;
        public static final int layout_json_play_url = R.id.layout_json_play_url;
        public static final int layout_play_headers = R.id.layout_play_headers;
        public static final int layout_tags = R.id.layout_tags;
        public static final int scoreOverlay = R.id.scoreOverlay;
        public static final int selection_clear = R.id.selection_clear;
        public static final int tv_file_info = R.id.tv_file_info;
        public static final int tv_filename = R.id.tv_filename;
        public static final int tv_header_title = R.id.tv_header_title;
        public static final int tv_headers = R.id.tv_headers;
        public static final int tv_json_play_url = R.id.tv_json_play_url;
        public static final int tv_play_headers = R.id.tv_play_headers;
        public static final int tv_tags = R.id.tv_tags;
        public static final int videoProgressbar = R.id.videoProgressbar;
        public static final int vodName = R.id.vodName;
        public static final int vodTitle = R.id.vodTitle;
    }

    /**
     * A layout id to inflate, not a view.
     */
    public static final class layout {
        public static final int list_item_poster = R.layout.list_item_poster;
    }
}
