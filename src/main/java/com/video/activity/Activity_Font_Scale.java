/*
 * Lets the user pick a text scale from five steps on a slider, previews it on two sample texts,
 * and saves it. initViews binds the views and styles the slider. initData then reads the stored
 * factor, moves the slider to the matching step and calls refreshPreviews. scaleIndex is the
 * shared state: refreshPreviews reads it to size the previews and highlight one of the five option
 * labels. saveFontScale reads the slider again and writes preferences only when the chosen factor
 * differs from the stored one.
 */
package com.video.activity;

import android.BackPressCallback;
import android.ClickRouter;
import android.ColorUtil;
import android.FontScaleSliderListener;
import android.PrefsHelper2;
import android.bp0;
import android.content.res.ColorStateList;
import android.lm1;
import android.no2;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.slider.Slider;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

public class Activity_Font_Scale extends BaseActivity {
    public static final int FLAGS;
    /**
     * Step index into PrefsHelper2's scale table. refreshPreviews uses it both to size the
     * previews and to choose which entry of optionViews is highlighted.
     */
    public int scaleIndex;
    /**
     * One label per slider step, so array position i corresponds to scaleIndex value i.
     */
    public final TextView[] optionViews = new TextView[5];
    public TextView previewTextOne;
    public TextView previewTextTwo;
    public Slider scaleSlider;

    static {
        FLAGS = 0;
    }

    @Override
    public final int getLayoutId() {
        return lm1.fu.ug;
    }

    @Override
    public final void initData() {
        // The stored factor is mapped to the nearest step, so a saved factor that matches no step
        // exactly still lands the slider on a valid position.
        scaleIndex = PrefsHelper2.nearestScaleIndex(PrefsHelper2.getScaleFactor(this));
        // scaleSlider is only assigned in initViews; if this runs before initViews, the call
        // throws NullPointerException.
        scaleSlider.setValue(scaleIndex);
        refreshPreviews();
    }

    @Override
    public final void initViews() {
        // native state check; any non-zero result hands off and returns
        int state = JniBridge.x1(816718511);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(2, this));
        findViewById(lm1.gh.l2).setOnClickListener(new ClickRouter(3, this));
        ((TextView) findViewById(lm1.gh.UD)).setText(StringEncrypt.r(new int[] {65201, 20311, 36356, 56533}, 1254311699));
        previewTextOne = (TextView) findViewById(lm1.gh.LB);
        previewTextTwo = (TextView) findViewById(lm1.gh.KB);
        scaleSlider = (Slider) findViewById(lm1.gh.sq);
        View view = findViewById(lm1.gh.J5);
        // The top inset is applied to this view only when JniBridge.jo returns a non-null result
        // for it.
        if (JniBridge.jo(view, -334242033, 1732095595, -1148433388) != null) {
            applyTopInsetDp(0, view);
        }
        optionViews[0] = (TextView) findViewById(lm1.gh.Tz);
        optionViews[1] = (TextView) findViewById(lm1.gh.Uz);
        optionViews[2] = (TextView) findViewById(lm1.gh.Vz);
        optionViews[3] = (TextView) findViewById(lm1.gh.Wz);
        optionViews[4] = (TextView) findViewById(lm1.gh.Xz);
        // The same color is used for the active track, the inactive track and both tick states, so
        // the part before the thumb looks the same as the part after it; only the thumb gets the
        // theme-resolved color.
        int color = ContextCompat.getColor(this, lm1.mg.jl);
        int thumbColor = ColorUtil.resolveColorAttr(
            this,
            lm1.mp.mk,
            0
        );
        scaleSlider.setTrackInactiveTintList(ColorStateList.valueOf(color));
        scaleSlider.setTrackActiveTintList(ColorStateList.valueOf(color));
        scaleSlider.setThumbTintList(ColorStateList.valueOf(thumbColor));
        // These settings remove the Material slider's press halo, thumb shadow, thumb stroke and
        // elevation animation, so the thumb draws as a flat dot.
        scaleSlider.setHaloRadius(0);
        scaleSlider.setHaloTintList(ColorStateList.valueOf(0));
        scaleSlider.setThumbElevation(0f);
        scaleSlider.setThumbStrokeWidth(0f);
        scaleSlider.setElevation(0f);
        scaleSlider.setStateListAnimator(null);
        scaleSlider.setOutlineProvider(null);
        scaleSlider.setTickActiveTintList(ColorStateList.valueOf(color));
        scaleSlider.setTickInactiveTintList(ColorStateList.valueOf(color));
        scaleSlider.addOnChangeListener(new FontScaleSliderListener(this));
    }

    public final void refreshPreviews() {
        // The preview size is a stored base size times the factor for the current step, so a
        // larger step gives proportionally larger sample text.
        float scale = PrefsHelper2.getScale(scaleIndex);
        float size = ConstEncrypt.c(-1953291752, -89055384) * scale;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the system font setting is applied on top of
        // the chosen factor.
        previewTextOne.setTextSize(2, size);
        previewTextTwo.setTextSize(2, size);
        int color = ContextCompat.getColor(this, lm1.mg.ve);
        int color2 = ContextCompat.getColor(this, lm1.mg.kb);
        int i = 0;
        while (!JniBridge.jge(i, optionViews.length, -418192837, -851615161, 445496588)) {
            TextView textView = optionViews[i];
            // The selection flag is 1 only for the option whose index equals scaleIndex, as
            // decided by JniBridge.jeq. A non-zero JniBridge.ji result on that flag picks color ve
            // and the stroke constant; otherwise the label gets kb and a stroke width of 0.
            int isSelected = JniBridge.jeq(i, scaleIndex, 492770116, 1298680996, 1620402832) ? 1 : 0;
            textView.setTextColor(JniBridge.ji(isSelected, -1207700528, -1922903369, 96672791) != 0 ? color : color2);
            int boldFlags = BoldTextView.DEFAULT_WEIGHT;
            // This resets to 0 on each pass, so an option that was highlighted by a previous call
            // loses its bold stroke.
            float boldStrokeWidth = 0.0F;
            if (JniBridge.ji(isSelected, -1278844561, -52933218, 2143031681) != 0) {
                boldStrokeWidth = ConstEncrypt.c(2093333767, 1944800442);
            }
            BoldTextView.applyBoldStrokeWidth(textView, boldStrokeWidth);
            i++;
        }
    }

    public final void saveFontScale() {
        // The slider value is rounded and clamped to 0..4 to keep the index inside the five-step
        // table. For example, 3.6 gives 4, 5.2 rounds to 5 and is clamped to 4, and -0.4 gives 0.
        float scale = PrefsHelper2.getScale(Math.max(0, Math.min(4, Math.round(scaleSlider.getValue()))));
        // Float.compare returns 0 when the stored and chosen factors are equal. The write and
        // recreate steps run only when JniBridge.ji returns non-zero for that result, so re-saving
        // the same scale does not rebuild screens.
        if (JniBridge.ji(Float.compare(PrefsHelper2.getScaleFactor(this), scale), 1838774868, -1880014821, -758511809) != 0) {
            PrefsHelper2.getPrefs(this).edit()
                .putFloat(StringEncrypt.r(new int[] {54190, 27385, 41338, 63148, 14273, 26430, 39192, 53597, 7117, 31879, 47838, 61552, 17942, 1123}, 215109014), scale)
                .putInt(StringEncrypt.r(new int[] {54178, 27368, 41315, 63133, 14328, 26423, 39193, 53575, 7142, 31915, 47823, 61556, 17945, 1140, 54896, 35317, 17153, 2818, 36271, 18754, 168, 55210}, 215109014),
                        ConstEncrypt.a(-318709615, 576528927)).apply();
            // apply() updates the in-memory preferences immediately, so anything that runs from
            // recreateActivities already sees the new values even before the disk write finishes.
            PrefsHelper2.recreateActivities(null);
        }
        // -1 is Activity.RESULT_OK. It is returned whether or not the scale changed.
        setResult(-1);
        finish();
    }
}
