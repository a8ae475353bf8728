/*
 * Groups app resource ids by type under nested classes named like those of com.video.R, so callers
 * write Res.id.title_text as they would write R.id.title_text. Each nested class copies its values
 * from R when that class is first used, and each nested class is set up on its own. Removing or
 * renaming a resource in R stops this file from compiling until the matching field here is changed
 * too. Adding a field only needs the same name on both sides.
 */
package android;

import com.video.R;

/**
 * Resource ids used by the episode page, the settings panel and the image loader.
 * Each field is the app resource of com.video.R that it names.
 */
public final class Res {
    /**
     * Color resource ids, passed to resource lookups that turn them into color values.
     */
    public static final class color {
        public static final int Cg = R.color.Cg;
        public static final int option_text_color = R.color.option_text_color;
        public static final int panel_background = R.color.panel_background;
        public static final int panel_text = R.color.panel_text;
        public static final int ve = R.color.ve;
    }

    /**
     * Dimension resource ids; resolving one gives a size for the current display density.
     */
    public static final class dimen {
        public static final int k4 = R.dimen.k4;
        public static final int l4 = R.dimen.l4;
        public static final int m4 = R.dimen.m4;
        public static final int o4 = R.dimen.o4;
    }

    /**
     * Drawable ids. placeholder is a drawable that image loading can show while a picture loads.
     */
    public static final class drawable {
        public static final int kr = R.drawable.kr;
        public static final int option_background = R.drawable.option_background;
        public static final int placeholder = R.drawable.placeholder;
        public static final int qk = R.drawable.qk;
        public static final int qw = R.drawable.qw;
        public static final int tc = R.drawable.tc;
    }

    /**
     * View ids, used to look up views in the inflated layouts listed below.
     */
    public static final class id {
        public static final int aH = R.id.aH;
        public static final int button_close = R.id.button_close;
        public static final int button_export = R.id.button_export;
        public static final int button_move = R.id.button_move;
        public static final int button_refresh = R.id.button_refresh;
        public static final int button_source = R.id.button_source;
        public static final int cf = R.id.cf;
        public static final int e1 = R.id.e1;
        public static final int Fq = R.id.Fq;
        public static final int gd = R.id.gd;
        public static final int header_bar = R.id.header_bar;
        public static final int image_tag = R.id.image_tag;
        public static final int input_field = R.id.input_field;
        public static final int J0 = R.id.J0;
        public static final int K0 = R.id.K0;
        public static final int L0 = R.id.L0;
        public static final int layout_black_list = R.id.layout_black_list;
        public static final int layout_extra = R.id.layout_extra;
        public static final int layout_white_list = R.id.layout_white_list;
        public static final int left_label = R.id.left_label;
        public static final int M0 = R.id.M0;
        public static final int mode_group = R.id.mode_group;
        public static final int mode_primary = R.id.mode_primary;
        public static final int mode_secondary = R.id.mode_secondary;
        public static final int name_view = R.id.name_view;
        public static final int option_group = R.id.option_group;
        public static final int Pe = R.id.Pe;
        public static final int preview_image = R.id.preview_image;
        public static final int progress_layout = R.id.progress_layout;
        public static final int right_label = R.id.right_label;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
        public static final int title_view = R.id.title_view;
        public static final int tv_black_list = R.id.tv_black_list;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_white_list = R.id.tv_white_list;
        public static final int type_group = R.id.type_group;
        public static final int type_off = R.id.type_off;
        public static final int type_on = R.id.type_on;
        public static final int vq = R.id.vq;
    }

    /**
     * Layout ids, passed to inflation. settings_panel and dialog_source_detail are the layouts for
     * the settings panel and the source detail dialog.
     */
    public static final class layout {
        public static final int dialog_source_detail = R.layout.dialog_source_detail;
        public static final int fq = R.layout.fq;
        public static final int rs = R.layout.rs;
        public static final int settings_panel = R.layout.settings_panel;
    }

    /**
     * Mipmap id of the loading icon, kept apart from the drawables because it is a mipmap
     * resource.
     */
    public static final class mipmap {
        public static final int ic_loading = R.mipmap.ic_loading;
    }
}
