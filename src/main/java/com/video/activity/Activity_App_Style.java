package com.video.activity;

import android.BackPressCallback;
import android.PrefsHelper2;
import android.StyleClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.video.R;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * App style screen: theme mode (0 to 3), layout (0 to 2, stored by PrefsHelper2.saveMode), dark
 * mode, two paired density flags and three on/off choices, plus links to the theme-mode and
 * font-scale screens. Every button is a StyleClickListener with its action number (see that
 * class). A change is written at once, the option rows are redrawn and the other live screens are
 * recreated; the result is RESULT_OK when anything changed.
 *
 * Each value is written under the same hidden key PrefsHelper2 reads it with (the same
 * StringEncrypt.decode call), so what this screen stores is what the rest of the app sees. Next to
 * each value the boolean "set by the user" key is written that InviteRepository checks before it
 * applies the server's default for that value.
 */
public class Activity_App_Style extends BaseActivity {
    public static final int INITIAL_ZERO;

    /**
     * Set by any change, so finishWithResult can tell the caller to refresh.
     */
    public boolean changed;

    static {
        INITIAL_ZERO = 0;
    }

    /**
     * View ids in StyleClickListener action order: index n gets action n.
     */
    public static final int[] ACTION_VIEW_IDS = {
            R.id.style_back, R.id.style_open_theme, R.id.style_mode_0, R.id.style_open_font, R.id.style_mode_1,
            R.id.style_mode_2, R.id.style_mode_3, R.id.style_style_0, R.id.style_style_1, R.id.style_toggle_0,
            R.id.style_toggle_1, R.id.style_speed_0, R.id.style_toggle_2, R.id.style_speed_1, R.id.style_option_0,
            R.id.style_option_1, R.id.style_dark_on, R.id.style_dark_off, R.id.style_density_1_0,
            R.id.style_density_0_0, R.id.style_density_0_1};

    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_style;
    }

    @Override
    public final void initViews() {
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(0, this));
        for (int action = 0; action < ACTION_VIEW_IDS.length; action++) {
            View view = findViewById(ACTION_VIEW_IDS[action]);
            if (view != null) {
                view.setOnClickListener(new StyleClickListener(this, action));
            }
        }
        View topBar = findViewById(R.id.style_top_bar);
        if (topBar != null) {
            applyTopInsetDp(0, topBar);
        }
    }

    @Override
    public final void initData() {
        refreshOptions();
    }

    /**
     * Marks the option of each group that matches the stored value.
     */
    public final void refreshOptions() {
        int mode = PrefsHelper2.getThemeMode(this);
        markGroup(new int[]{R.id.style_mode_0, R.id.style_mode_1, R.id.style_mode_2, R.id.style_mode_3}, mode);
        markGroup(new int[]{R.id.style_toggle_0, R.id.style_toggle_1, R.id.style_toggle_2},
                PrefsHelper2.getLayoutPref(this));
        markGroup(new int[]{R.id.style_style_0, R.id.style_style_1}, PrefsHelper2.getSwitchState(this));
        markGroup(new int[]{R.id.style_speed_0, R.id.style_speed_1}, PrefsHelper2.isFlagOn(this));
        markGroup(new int[]{R.id.style_option_0, R.id.style_option_1}, PrefsHelper2.getFontFlag(this));
        markGroup(new int[]{R.id.style_dark_on, R.id.style_dark_off}, PrefsHelper2.getBoolPref(this) ? 0 : 1);
        // The three density buttons stand for the pairs (1,0), (0,0) and (0,1).
        int first = PrefsHelper2.getFlag(this);
        int second = PrefsHelper2.getFlagInt(this);
        int density = first != 0 ? 0 : (second != 0 ? 2 : 1);
        markGroup(new int[]{R.id.style_density_1_0, R.id.style_density_0_0, R.id.style_density_0_1}, density);
    }

    /**
     * The view at index selected is marked selected and fully opaque, the others are dimmed.
     */
    public final void markGroup(int[] ids, int selected) {
        for (int i = 0; i < ids.length; i++) {
            View view = findViewById(ids[i]);
            if (view == null) {
                continue;
            }
            boolean isSelected = i == selected;
            view.setSelected(isSelected);
            view.setAlpha(isSelected ? 1.0f : 0.5f);
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(null, isSelected ? android.graphics.Typeface.BOLD
                        : android.graphics.Typeface.NORMAL);
            }
        }
    }

    /**
     * Redraws the options and recreates every other live screen, so they show the new choice.
     */
    public final void onStyleChanged() {
        changed = true;
        refreshOptions();
        PrefsHelper2.recreateActivities(this);
    }

    /**
     * -1 is RESULT_OK and 0 RESULT_CANCELED.
     */
    public final void finishWithResult() {
        setResult(changed ? -1 : 0);
        finish();
    }

    /**
     * 1 opens the theme-mode screen, 2 the font-scale screen.
     */
    public final void handleItemClick(int item) {
        if (item == 1) {
            startActivity(new Intent(this, Activity_Theme_Mode.class));
        } else if (item == 2) {
            startActivity(new Intent(this, Activity_Font_Scale.class));
        }
    }

    /**
     * Theme mode 0 to 3, the value PrefsHelper2.getThemeMode reads.
     */
    public final void setMode(int mode) {
        if (mode == PrefsHelper2.getThemeMode(this)) {
            return;
        }
        PrefsHelper2.getPrefs(this).edit().putInt(StringEncrypt.decode(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771}, 215109014), mode)
                .putBoolean(StringEncrypt.decode(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771, 150, 55229, 38081, 17005, 63579}, 215109014), true).apply();
        onStyleChanged();
    }

    /**
     * Layout 0 to 2, through PrefsHelper2.saveMode (which also leaves theme mode 3 for a
     * non-zero layout).
     */
    public final void setToggle(int layout) {
        if (layout == PrefsHelper2.getLayoutPref(this)) {
            return;
        }
        PrefsHelper2.saveMode(this, layout);
        onStyleChanged();
    }

    /**
     * 0 or 1, the value PrefsHelper2.getSwitchState and isEnabled read.
     */
    public final void setStyle(int style) {
        if (style == PrefsHelper2.getSwitchState(this)) {
            return;
        }
        PrefsHelper2.getPrefs(this).edit().putInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26405, 39193, 53593, 7117, 31895, 47829, 61539, 17941, 1131, 54896, 35275, 17158, 2835, 36233, 18778, 172}, 215109014), style)
                .putBoolean(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26405, 39193, 53593, 7117, 31895, 47829, 61539, 17941, 1131, 54896, 35275, 17158, 2835, 36233, 18778, 172, 55191, 38087, 17019, 63564, 13251}, 215109014), true).apply();
        onStyleChanged();
    }

    /**
     * 0 or 1, the value PrefsHelper2.isFlagOn reads.
     */
    public final void setSpeed(int speed) {
        if (speed == PrefsHelper2.isFlagOn(this)) {
            return;
        }
        PrefsHelper2.getPrefs(this).edit().putInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17944, 1130, 54880, 35302, 17194, 2824, 36230, 18771, 187, 55204, 38099, 17009}, 215109014), speed)
                .putBoolean(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17944, 1130, 54880, 35302, 17194, 2824, 36230, 18771, 187, 55204, 38099, 17009, 63606, 13252, 31841, 40425, 55503}, 215109014), true).apply();
        onStyleChanged();
    }

    /**
     * 0 or 1, the value PrefsHelper2.getFontFlag reads.
     */
    public final void setOption(int option) {
        if (option == PrefsHelper2.getFontFlag(this)) {
            return;
        }
        PrefsHelper2.getPrefs(this).edit().putInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26419, 39191, 53575, 7164, 31889, 47823, 61518, 17929, 1138, 54892, 35320, 17168}, 215109014), option)
                .putBoolean(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26419, 39191, 53575, 7164, 31889, 47823, 61518, 17929, 1138, 54892, 35320, 17168, 2872, 36229, 18757, 172, 55226}, 215109014), true).apply();
        onStyleChanged();
    }

    /**
     * The boolean PrefsHelper2.getBoolPref reads, kept in its own preferences file.
     */
    public final void setDarkMode(boolean enabled) {
        if (enabled == PrefsHelper2.getBoolPref(this)) {
            return;
        }
        PrefsHelper2.getPrefsB(this).edit().putBoolean(StringEncrypt.decode(new int[]{54200, 27368, 41342, 63120, 14287, 26382, 39198, 53568, 7137, 31872, 47826, 61539, 17923, 1113, 54897, 35325, 17158, 2839, 36252, 18775, 176}, 215109014), enabled).apply();
        PrefsHelper2.getPrefs(this).edit().putBoolean(StringEncrypt.decode(new int[]{54200, 27368, 41342, 63120, 14287, 26382, 39198, 53568, 7137, 31872, 47826, 61539, 17923, 1113, 54897, 35325, 17158, 2839, 36252, 18775, 176, 55191, 38087, 17019, 63564, 13251}, 215109014), true).apply();
        onStyleChanged();
    }

    /**
     * The pair PrefsHelper2.getFlag and getFlagInt read, written in one batch.
     */
    public final void setLanguageDensity(int first, int second) {
        if (first == PrefsHelper2.getFlag(this) && second == PrefsHelper2.getFlagInt(this)) {
            return;
        }
        SharedPreferences.Editor editor = PrefsHelper2.getPrefs(this).edit();
        editor.putInt(StringEncrypt.decode(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53581, 7159, 31872, 47836, 61560, 17942, 1113, 54909, 35313, 17172, 2819, 36245, 18756, 150, 55227, 38086, 17009, 63557, 13268}, 215109014), first);
        editor.putInt(StringEncrypt.decode(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53599, 7163, 31888, 47832, 61566, 17957, 1124, 54900, 35302, 17194, 2839, 36252, 18775, 170, 55213, 38111, 17005, 63559, 13253}, 215109014), second);
        editor.putBoolean(StringEncrypt.decode(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53581, 7159, 31872, 47836, 61560, 17942, 1113, 54909, 35313, 17172, 2819, 36245, 18756, 150, 55227, 38086, 17009, 63557, 13268, 31821, 40441, 55502, 5902, 26397}, 215109014), true);
        editor.putBoolean(StringEncrypt.decode(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53599, 7163, 31888, 47832, 61566, 17957, 1124, 54900, 35302, 17194, 2839, 36252, 18775, 170, 55213, 38111, 17005, 63559, 13253, 31821, 40441, 55502, 5902, 26397}, 215109014), true);
        editor.apply();
        onStyleChanged();
    }
}
