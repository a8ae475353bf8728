/*
 * Builds a player settings panel as a vertical LinearLayout inflated from a dark or a light
 * layout. It holds brightness and volume seek bars, a radio group of timer options, toggle rows, a
 * sleep timer row and a timer label. The constructor reads a ViewState to set the starting
 * progress, checked option and row states, then attaches click and seek listeners. The public
 * setters let the owner push brightness, volume and sleep timer state back in and register
 * callbacks. Many methods first run a JniBridge check, and on a non-zero result they hand off to
 * GuardFailure or GuardFallback before doing any work.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Arrays;

/**
 * The view fields are found by id once in the constructor and never reassigned. darkTheme and
 * accentColor drive every selected or unselected styling choice. The three listener fields start
 * null and are set only by their setters.
 */
public final class ClickHost extends LinearLayout { public final Context context; public final PlayerController model; public final boolean darkTheme; public final int accentColor; public final SeekBar brightnessBar; public final SeekBar voiceBar; public final android.widget.RadioGroup timerGroup; public final LinearLayout sleepTimerRow; public final TextView sleepTimerStatusText; public final LinearLayout timerRowOne; public final TextView timerRowOneText; public final LinearLayout timerRowTwo; public final TextView timerRowTwoText; public final LinearLayout timerRowThree; public final TextView timerRowThreeText; public final LinearLayout timerRowFour; public final TextView timerLabelView; public final LinearLayout timerRowFive; public static final String[] timerValues; public static final String[] timerLabels; public static final int[] timerIndices; public LightSeekListener lightSeekListener; public VoiceSeekListener voiceSeekListener; public Runnable moreSettingsListener;

static {
        // timerValues and timerLabels are parallel: restoreTimerLabel finds a stored value's
        // position in timerValues and shows the label at the same position. Both arrays are filled
        // at indices 0 to 5, so the sizes from ConstEncrypt.a must be at least six or class
        // initialization fails.
        String[] values = new String[ConstEncrypt.a(1414609553, 1693648871)];
        values[0] = StringEncrypt.r(new int[]{17193, 64078, 12742, 26122, 42849, 63377, 2481, 16884, 35695, 60458, 10875, 24830, 54970, 38105, 18137}, 207916829);
        values[1] = StringEncrypt.r(new int[]{17193, 64078, 12742, 26130, 42863, 63380, 2489}, 207916829);
        values[2] = StringEncrypt.r(new int[]{17202, 64087, 12746, 26169, 42859}, 207916829);
        values[3] = StringEncrypt.r(new int[]{17202, 64072, 12753, 26163, 42861, 63389}, 207916829);
        values[4] = StringEncrypt.r(new int[]{17184, 64079, 12758, 26152, 42842, 63377, 2482, 16869, 35656}, 207916829);
        values[5] = StringEncrypt.r(new int[]{17184, 64073, 12757, 26175, 42842, 63377, 2482, 16869, 35656}, 207916829);
        timerValues = values;
        String[] labels = new String[ConstEncrypt.a(-1021082506, -209602304)];
        labels[0] = StringEncrypt.r(new int[]{17239, 64014, 12689, 26223, 42870}, 207916829);
        labels[1] = StringEncrypt.r(new int[]{17239, 64014, 12694, 26146}, 207916829);
        labels[2] = StringEncrypt.r(new int[]{17236, 64014, 12691, 26146}, 207916829);
        labels[3] = StringEncrypt.r(new int[]{17237, 64014, 12691, 26146}, 207916829);
        labels[4] = StringEncrypt.r(new int[]{17234, 64014, 12691, 26146}, 207916829);
        labels[5] = StringEncrypt.r(new int[]{17235, 64014, 12691, 26146}, 207916829);
        timerLabels = labels;
        timerIndices = new int[] {0, 1, 2, 3, 4};
}

    public ClickHost(Context context, ViewState state, PlayerController model, boolean darkTheme) {
        super(context);
        this.context = context;
        this.darkTheme = darkTheme;
        // The accent color falls back to 0 when the theme attribute cannot be resolved. It is
        // reused for selected text and for enabled row labels in every styling method.
        this.accentColor = CommonUtils.resolveColorAttr(context, AppResources.DimenRes.accentColorAttr, 0);
        this.model = model;
        // Native environment check; any non-zero result ends in the guard handlers.
        int check = JniBridge.x1(-1075836047);
        if (check != 0) {
            if (check == 1) {
                GuardFailure.abort();
                // throw null raises a NullPointerException, so construction still stops if the
                // handler returns, and no half-built panel reaches the caller.
                throw null;
            }
            if (check == 2) {
                GuardFallback.fail();
                throw null;
            }
            if (check != 3) {
                GuardFallback.reject();
                throw null;
            }
            GuardFailure.halt();
            throw null;
        }

        setOrientation(LinearLayout.VERTICAL);
        // A non-zero result from JniBridge.ji on darkTheme selects darkLayout and zero selects
        // lightLayout. Both layouts must contain every view id looked up below, because the casts
        // and later calls assume those views exist.
        int layoutRes = JniBridge.ji(darkTheme ? 1 : 0, -562713613, 1653955059, -1941778576) != 0 ? AppResources.LayoutIds.darkLayout : AppResources.LayoutIds.lightLayout;
LayoutInflater.from(context).inflate(layoutRes, this, true);
        this.brightnessBar = (SeekBar) findViewById(AppResources.ViewIds.brightnessSeekBar);
        this.voiceBar = (SeekBar) findViewById(AppResources.ViewIds.voiceSeekBar);
        this.timerGroup = (android.widget.RadioGroup) findViewById(AppResources.ViewIds.timerRadioGroup);
        this.sleepTimerRow = (LinearLayout) findViewById(AppResources.ViewIds.sleepTimerRowView);
        this.sleepTimerStatusText = (TextView) findViewById(AppResources.ViewIds.sleepTimerStatus);
        this.timerRowOne = (LinearLayout) findViewById(AppResources.ViewIds.timerRowOneView);
        this.timerRowOneText = (TextView) findViewById(AppResources.ViewIds.timerRowOneLabel);
        this.timerRowTwo = (LinearLayout) findViewById(AppResources.ViewIds.timerRowTwoView);
        this.timerRowTwoText = (TextView) findViewById(AppResources.ViewIds.timerRowTwoLabel);
        this.timerRowThree = (LinearLayout) findViewById(AppResources.ViewIds.timerRowThreeView);
        this.timerRowThreeText = (TextView) findViewById(AppResources.ViewIds.timerRowThreeLabel);
        this.timerRowFour = (LinearLayout) findViewById(AppResources.ViewIds.timerRowFourView);
        this.timerLabelView = (TextView) findViewById(AppResources.ViewIds.timerLabelView);
        this.timerRowFive = (LinearLayout) findViewById(AppResources.ViewIds.timerRowFiveView);
        // This second check runs after every view field is assigned, so a failure here still stops
        // construction before any state or listener is applied.
        int viewCheck = JniBridge.x(-1383378370);
        if (viewCheck != 0) {
            if (viewCheck == 1) {
                GuardFailure.abort();
                throw null;
            }
            if (viewCheck == 2) {
                GuardFallback.fail();
                throw null;
            }
            if (viewCheck != 3) {
                GuardFallback.reject();
                throw null;
            }
            GuardFailure.halt();
            throw null;
        }

        // Starting state is applied only when this test on state passes. Otherwise the bars, the
        // checked option, the rows and the timer label keep their layout defaults, but the
        // listeners below are still attached.
        if (JniBridge.jo(state, -1933633841, -84451523, 1189770370) != null) {
            int stateCheck = JniBridge.x1(-550657037);
            if (stateCheck != 0) {
                if (stateCheck == 1) {
                    GuardFailure.abort();
                    throw null;
                }
                if (stateCheck == 2) {
                    GuardFallback.fail();
                    throw null;
                }
                if (stateCheck != 3) {
                    GuardFallback.reject();
                    throw null;
                }
                GuardFailure.halt();
                throw null;
            }
            // The voice bar takes state.mode directly, while the brightness bar is left for
            // setBrightness to fill in.
            voiceBar.setProgress(state.mode);
            int level = state.level;
            int timerIndex;
            // Maps level to a radio child index. Levels 1 to 4 pick the child at the same index;
            // any other level, and the case where this outer test yields zero, picks child 0. For
            // example level 3 checks the fourth child and level 7 checks the first. The group
            // needs at least five children, or getChildAt returns null and getId fails.
            if (JniBridge.ji(level, 1443807739, 2082563819, 445487712) != 0) {
                if (JniBridge.jeq(level, 1, 999793784, -280227916, -461793604)) {
                    timerIndex = 1;
                } else if (JniBridge.jeq(level, 2, 1936330965, 2055609776, 961425429)) {
                    timerIndex = 2;
                } else if (JniBridge.jeq(level, 3, 1804562433, 1591087693, 100359996)) {
                    timerIndex = 3;
                } else if (JniBridge.jeq(level, 4, 1731159912, -1129986374, -349659998)) {
                    timerIndex = 4;
                } else {
                    timerIndex = 0;
                }
            } else {
                timerIndex = 0;
            }
            timerGroup.check(timerGroup.getChildAt(timerIndex).getId());
            // Restyling right after check() lets the chosen option show the accent color at once
            // instead of waiting for a click.
            updateTimerButtons();

            // Row one mirrors state.locked, and the check that follows runs before row two is
            // touched.
            bindRow(timerRowOne, timerRowOneText, state.locked);
            int rowCheck = JniBridge.x2(562741313);
            if (rowCheck != 0) {
                if (rowCheck == 1) {
                    GuardFailure.abort();
                    throw null;
                }
                if (rowCheck == 2) {
                    GuardFallback.fail();
                    throw null;
                }
                if (rowCheck != 3) {
                    GuardFallback.reject();
                    throw null;
                }
                GuardFailure.halt();
                throw null;
            }
            // When state.visible fails this test, row two gets the visibility value from
            // ConstEncrypt.a and is never bound, so its label keeps the layout text.
            if (JniBridge.ji(state.visible ? 1 : 0, 1415317553, -1776038083, -220333444) == 0) {
                timerRowTwo.setVisibility(ConstEncrypt.a(1570714243, 1832718331));
            } else {
                timerRowTwo.setVisibility(VISIBLE);
                int rowTwoCheck = JniBridge.x2(-1551428370);
                if (rowTwoCheck != 0) {
                    if (rowTwoCheck == 1) {
                        GuardFailure.abort();
                        throw null;
                    }
                    if (rowTwoCheck == 2) {
                        GuardFallback.fail();
                        throw null;
                    }
                    if (rowTwoCheck != 3) {
                        GuardFallback.reject();
                        throw null;
                    }
                    GuardFailure.halt();
                    throw null;
                }
                bindRow(timerRowTwo, timerRowTwoText, state.enabled);
            }
            // Row three does not come from state. It reads a boolean preference from the store
            // named by PrefsNames.appName and is false when the key is absent.
            bindRow(timerRowThree, timerRowThreeText, context.getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{17156, 64065, 12736, 26161, 42857, 63370, 2480, 16885, 35669, 60473, 10827, 24793, 54950, 38091, 18133, 6482}, 207916829), false));
            // The timer label comes from preferences rather than from state, so it is restored
            // last, after the rows.
            restoreTimerLabel();
        }

        RadioGroup group = this.timerGroup;
        // One ActionDispatcher is shared by all option listeners. Each listener also gets the
        // group, its own child and its index i, which matches the child positions used by the
        // level mapping above.
        ActionDispatcher action = new ActionDispatcher(22, this, null);
        for (int i = 0; !JniBridge.jge(i, group.getChildCount(), -1828087726, 90045733, -1493805049); i++) {
            View child = group.getChildAt(i);
            child.setOnClickListener(new TimerOptionClickListener(this, group, child, action, i));
        }

        // The rows get PrefToggleClickListener indices 0 to 4 in layout order. Rows four and five
        // get a listener even though the constructor never binds their state.
        timerRowOne.setOnClickListener(new PrefToggleClickListener(this, 0));
        timerRowTwo.setOnClickListener(new PrefToggleClickListener(this, 1));
        timerRowThree.setOnClickListener(new PrefToggleClickListener(this, 2));
        timerRowFour.setOnClickListener(new PrefToggleClickListener(this, 3));
        timerRowFive.setOnClickListener(new PrefToggleClickListener(this, 4));

        // Both bars use PlayerSeekListener and are told apart only by the SeekProgressCallback
        // index: 0 for brightness and 1 for voice.
        brightnessBar.setOnSeekBarChangeListener(new PlayerSeekListener(new SeekProgressCallback(this, 0)));
        voiceBar.setOnSeekBarChangeListener(new PlayerSeekListener(new SeekProgressCallback(this, 1)));
    }

    public void setBrightness(int value) {
        // In void methods a failed check returns instead of throwing, so the caller goes on but
        // the bar keeps its old value.
        int check = JniBridge.x1(-2054589093);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.reject();
                        return;
                    }
                    GuardFailure.halt();
                    return;
                }
                GuardFallback.fail();
                return;
            }
            GuardFailure.abort();
            return;
        }
        // SeekBar clamps setProgress to its own range, so out-of-range values do not throw here.
        if (JniBridge.jo(brightnessBar, -466184517, -1705252008, 1322205331) != null) {
            brightnessBar.setProgress(value);
        }
    }

    public void setVoiceVolume(int value) {
        // Unlike setBrightness, no JniBridge check runs before the volume update.
        if (JniBridge.jo(voiceBar, -298758622, -303957436, 863144214) != null) {
            voiceBar.setProgress(value);
        }
    }

    public void setSleepTimerActive(boolean active) {
        int check = JniBridge.x2(-1617179860);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.reject();
                        return;
                    }
                    GuardFailure.halt();
                    return;
                }
                GuardFallback.fail();
                return;
            }
            GuardFailure.abort();
            return;
        }
        if (JniBridge.jo(sleepTimerRow, 1526155937, 785802049, 1149441168) != null) {
            // The background is chosen from four drawables by theme and active flag, the same
            // pairs bindRow uses for rows, so an active timer looks like an enabled row.
            if (JniBridge.ji(darkTheme ? 1 : 0, 140563698, 1114274844, 2057868702) != 0) {
                sleepTimerRow.setBackgroundResource(JniBridge.ji(active ? 1 : 0, -1745692829, 354004389, -1303820362) != 0 ? AppResources.DrawableIds.darkSelected : AppResources.DrawableIds.darkUnselected);
            } else {
                sleepTimerRow.setBackgroundResource(JniBridge.ji(active ? 1 : 0, -486481725, -1256558494, 1723379153) != 0 ? AppResources.DrawableIds.lightSelected : AppResources.DrawableIds.lightUnselected);
            }
        }
        if (JniBridge.jo(sleepTimerStatusText, 1868087335, 18298847, 1592642184) != null) {
            // Inactive text uses a fixed color from ConstEncrypt.a, not a theme color, so it does
            // not follow the dark or light layout.
            int color = JniBridge.ji(active ? 1 : 0, 364634363, -476818939, -963801202) != 0 ? accentColor : ConstEncrypt.a(-1680759000, 1425740496);

            sleepTimerStatusText.setTextColor(color);
        }
    }

    public void setSleepTimerStatus(String status) {
        if (JniBridge.jo(sleepTimerStatusText, 395722210, 1605192803, 2023312625) != null) {
            // Only the text changes here; call setSleepTimerActive separately to restyle the row.
            sleepTimerStatusText.setText(status);
        }
    }

    public void setOnLightSeekChangeListener(LightSeekListener listener) {
        this.lightSeekListener = listener;
    }

    public void setOnVoiceSeekChangeListener(VoiceSeekListener listener) {
        this.voiceSeekListener = listener;
    }

    public void setOnSleepTimerClickListener(Runnable listener) {
        int check = JniBridge.x(-365969666);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.reject();
                        return;
                    }
                    GuardFailure.halt();
                    return;
                }
                GuardFallback.fail();
                return;
            }
            GuardFailure.abort();
            return;
        }
        if (JniBridge.jo(sleepTimerRow, 2106953421, 1195518951, 175478874) != null) {
            // Each call replaces the row's previous click listener. The runnable is wrapped in
            // ClickRouter with selector 18, so row clicks reach it through that router.
            sleepTimerRow.setOnClickListener(new ClickRouter(18, listener));
        }
    }

    public void setOnMoreSettingsClickListener(Runnable listener) {
        int check = JniBridge.x2(-1839372296);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.reject();
                        return;
                    }
                    GuardFailure.halt();
                    return;
                }
                GuardFallback.fail();
                return;
            }
            GuardFailure.abort();
            return;
        }
        // This only stores the runnable; nothing in this class attaches it to a view.
        this.moreSettingsListener = listener;
    }


    public final void updateTimerButtons() {
        // Buttons are restyled only in the dark theme; in the light theme their look comes
        // entirely from the layout.
        if (JniBridge.ji(darkTheme ? 1 : 0, -249356924, -1796552403, 1433135577) != 0) {
            RadioGroup group = this.timerGroup;
            if (JniBridge.jo(group, 1706942819, -327865903, -1184172606) != null) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, and then every
                // button is styled unselected.
                int checked = group.getCheckedRadioButtonId();
                int unselectedColor = ContextCompat.getColor(context, AppResources.ColorRes.unselectedTextColor);
                for (int i = 0; !JniBridge.jge(i, group.getChildCount(), 170245125, -1733877414, -1574920145); i++) {
                    View child = group.getChildAt(i);
                    // Children that fail the JniBridge.i test against RadioButton.class are
                    // skipped, so other views in the group are left untouched.
                    if (JniBridge.ji(JniBridge.i(child, RadioButton.class) ? 1 : 0, -1742379082, -621049681, 1920782953) != 0) {
                        RadioButton button = (RadioButton) child;
                        // selected is 1 only for the button whose id equals the checked id, so at
                        // most one button gets the selected background and accent text.
                        int selected = JniBridge.jeq(button.getId(), checked, 409863193, 1627615687, 1238321326) ? 1 : 0;
                        button.setBackgroundResource(JniBridge.ji(selected, 1990278299, 1899462115, 926186504) != 0 ? AppResources.DrawableIds.darkSelected : AppResources.DrawableIds.darkUnselected);
                        button.setTextColor(JniBridge.ji(selected, 1683397733, -386865911, -1140571108) != 0 ? accentColor : unselectedColor);
                    }
                }
            }
        }
    }

    public final void bindRow(View row, TextView label, boolean enabled) {
        // The row's selected flag keeps the state for PrefToggleClickListener's toggle.
        row.setSelected(enabled);
        // The label shows one of two fixed strings. It uses the accent color when enabled and a
        // fixed ConstEncrypt color otherwise.
        label.setText(JniBridge.ji(enabled ? 1 : 0, -2066210305, 1675898659, -677497940) != 0 ? StringEncrypt.r(new int[]{7828, 42272, 25996}, 207916829) : StringEncrypt.r(new int[]{9292, 42272, 25996}, 207916829));
        label.setTextColor(JniBridge.ji(enabled ? 1 : 0, -787393509, -1437409478, 1273083473) != 0 ? accentColor : ConstEncrypt.a(778599465, -515716655));
        // The dark theme returns early with dark drawables; the light theme falls through to the
        // light pair below.
        if (JniBridge.ji(darkTheme ? 1 : 0, -745307510, 2013155138, -1798311752) != 0) {
            row.setBackgroundResource(JniBridge.ji(enabled ? 1 : 0, -481132603, 1944448957, -1609192184) != 0 ? AppResources.DrawableIds.darkSelected : AppResources.DrawableIds.darkUnselected);
            return;
        }
        row.setBackgroundResource(JniBridge.ji(enabled ? 1 : 0, 491101817, -935778120, -438400079) != 0 ? AppResources.DrawableIds.lightSelected : AppResources.DrawableIds.lightUnselected);
    }

    public final void restoreTimerLabel() {
        int check = JniBridge.x2(1664361151);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.reject();
                        return;
                    }
                    GuardFailure.halt();
                    return;
                }
                GuardFallback.fail();
                return;
            }
            GuardFailure.abort();
            return;
        }
        // This store is opened by its own literal name, not by PrefsNames.appName as used for row
        // three, so the two values live in separate preference files.
        SharedPreferences prefs = context.getSharedPreferences(StringEncrypt.r(new int[]{17191, 64076, 12746, 26147, 42875, 63382}, 207916829), Context.MODE_PRIVATE);
        // The default string is built from the same array as timerValues[3]. With nothing stored,
        // indexOf returns 3 and timerLabels[3] is shown.
        String selected = prefs.getString(StringEncrypt.r(new int[]{17162, 64079, 12749, 26173, 42833, 63368, 2477, 16869, 35656, 60462, 10827, 24779, 54947, 38090, 18137, 6489}, 207916829), StringEncrypt.r(new int[]{17202, 64072, 12753, 26163, 42861, 63389}, 207916829));
        // indexOf compares with equals, so a stored value must match exactly, case included, to
        // keep its own label.
        int index = Arrays.asList(timerValues).indexOf(selected);
        // Unknown stored values fall back to the last entry.
        if (index < 0) {
            index = JniBridge.g(timerValues.length, 1);
        }
        timerLabelView.setText(timerLabels[index]);
        // The label color is a fixed ConstEncrypt value and does not depend on darkTheme or the
        // accent color.
        timerLabelView.setTextColor(ConstEncrypt.a(-1947265950, 1153802650));
    }
}
