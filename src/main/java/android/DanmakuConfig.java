/*
 * Builds a vertical settings panel of five rows for a PlayerDanmakuView: radio groups for region
 * and speed, seek bars for opacity and font size, and a two-button colour group. Each row is
 * created with the stored value already selected before its listener is attached, so building the
 * panel writes nothing. After that, a change is applied to the view when there is one, and saved
 * with saveValue under the key returned by the matching static key method.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * The danmaku settings view shown in the player's danmaku dialog (ActionRunnable2 kind 1). Each
 * row changes the danmaku view at once and stores the value in the app preferences under the same
 * keys PlayerControlsController reads when it sets the view up: region, opacity, speed, font size
 * and colour mode (the colour group is handled by RadioCheckListener's danmaku kind).
 */
public final class DanmakuConfig extends LinearLayout {
    /** Labels of PlayerDanmakuView.setDanmakuRegion's modes 0..4 (GUESSED wording). */
    public static final String[] regionLabels = {"一行", "两行", "小", "中", "大"};
    /** Speed factors chosen by the speed row; the stored value is the index (default 2). */
    public static final float[] speeds = {0.5F, 0.75F, 1.0F, 1.25F, 1.5F};
    /**
     * Shown text of speeds, index for index; the two arrays must keep the same length and order.
     */
    public static final String[] speedLabels = {"0.5", "0.75", "1.0", "1.25", "1.5"};

    /**
     * May be null; the region, speed, opacity and font listeners then only store values.
     */
    public final PlayerDanmakuView view;

    public DanmakuConfig(Context context, PlayerDanmakuView view) {
        super(context);
        this.view = view;
        setOrientation(VERTICAL);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 16 dp in pixels, truncated, e.g. 32 px
        // at density 2.0.
        int padding = (int) TypedValue.applyDimension(1, 16.0F, context.getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        SharedPreferences prefs = PrefsProvider.openPrefs(context, PrefsNames.appName);

        // Region: the index is clamped like PlayerControlsController does.
        int region = prefs.getInt(regionKey(), 2);
        // A stored value outside 0..4 is pulled back in range, e.g. 7 becomes 4 and -1 becomes 0,
        // so the check in addChoiceRow always hits a button.
        region = Math.max(0, Math.min(regionLabels.length - 1, region));
        RadioGroup regionGroup = addChoiceRow(regionLabels, region);
        regionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's position in the group equals its label's index, since
            // addChoiceRow adds the buttons in label order and nothing else into the group.
            int index = group.indexOfChild(group.findViewById(checkedId));
            // A negative index means the id names no button of this group, so nothing is applied
            // or saved.
            if (index < 0) return;
            if (this.view != null) {
                this.view.setDanmakuRegion(index);
            }
            saveValue(index, regionKey());
        });

        // Opacity, in the same units as the stored value.
        int alphaMax = (int) ConstEncrypt.c(1661648976, 291568928);
        int alphaMin = ConstEncrypt.a(-2117498518, -1318341592);
        // Only the lower bound is applied here; a stored value above the bar's maximum is clamped
        // by SeekBar.setProgress.
        int alpha = Math.max(alphaMin, prefs.getInt(alphaKey(), ConstEncrypt.a(1910828221, 1095160233)));
        SeekBar alphaBar = addSeekRow(alphaMax, alpha);
        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below alphaMin is treated as alphaMin for both the view and the stored
                // value.
                int value = Math.max(alphaMin, progress);
                if (DanmakuConfig.this.view != null) {
                    // Divided by the same expression that set the bar's maximum, so the alpha
                    // grows in step with the bar position.
                    DanmakuConfig.this.view.setAlpha((float) value / ConstEncrypt.c(1661648976, 291568928));
                }
                // Only user drags are saved; the view still follows programmatic changes.
                if (fromUser) saveValue(value, alphaKey());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Speed.
        int speed = Math.max(0, Math.min(speeds.length - 1, prefs.getInt(speedKey(), 2)));
        // The stored index is clamped to 0..4 first, so e.g. a stored 9 selects 1.5 and the
        // default 2 selects 1.0.
        RadioGroup speedGroup = addChoiceRow(speedLabels, speed);
        speedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = group.indexOfChild(group.findViewById(checkedId));
            if (index < 0) return;
            if (this.view != null) {
                // The view receives the factor, not the index; only the index is stored.
                this.view.setDanmakuSpeed(speeds[index]);
            }
            saveValue(index, speedKey());
        });

        // Font size in dp, scaled against the default size like PlayerControlsController.
        int fontSize = prefs.getInt(fontKey(), ConstEncrypt.a(-764077625, -489216860));
        // The bar's maximum is 40, or the stored size if that is larger, e.g. a stored 50 gives a
        // 0..50 bar with the thumb at the end.
        SeekBar fontBar = addSeekRow(Math.max(fontSize, 40), fontSize);
        fontBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to 1 before use, so the smallest size applied and saved is
                // 1.
                int value = Math.max(1, progress);
                if (DanmakuConfig.this.view != null) {
                    DanmakuConfig.this.view.setScaleTextSize((float) value / ConstEncrypt.c(1360801135, 539889695));
                }
                if (fromUser) saveValue(value, fontKey());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Colour mode: the second button is ResIds.ViewIds.Nc (mode 1), read by RadioCheckListener.
        int color = prefs.getInt(colorKey(), 0);
        RadioGroup colorGroup = new RadioGroup(context);
        colorGroup.setOrientation(HORIZONTAL);
        RadioButton plain = new RadioButton(context);
        plain.setId(generateViewId());
        plain.setText("白色");
        RadioButton colored = new RadioButton(context);
        colored.setId(ResIds.ViewIds.Nc);
        colored.setText("彩色");
        colorGroup.addView(plain);
        colorGroup.addView(colored);
        // Only a stored 1 selects the coloured button; 0 or any other value shows plain.
        colorGroup.check(color == 1 ? colored.getId() : plain.getId());
        // Attached after check, so the initial selection does not reach RadioCheckListener.
        colorGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 2));
        addView(colorGroup);
    }

    /** Stores one setting in the app preferences (apply() writes in the background). */
    public final void saveValue(int value, String key) {
        SharedPreferences.Editor editor = PrefsProvider.editPrefs(getContext(), PrefsNames.appName);
        editor.putInt(key, value);
        editor.apply();
    }

    public final RadioGroup addChoiceRow(String[] labels, int checked) {
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(HORIZONTAL);
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs its own id because RadioGroup tracks and reports the checked
            // button by id.
            button.setId(generateViewId());
            button.setText(labels[i]);
            group.addView(button);
            // A checked index outside the labels leaves the row with no button checked.
            if (i == checked) {
                group.check(button.getId());
            }
        }
        addView(group);
        return group;
    }

    public final SeekBar addSeekRow(int max, int progress) {
        SeekBar bar = new SeekBar(getContext());
        // Max is set before progress so the progress is clamped to the new range rather than the
        // default 0..100.
        bar.setMax(max);
        bar.setProgress(progress);
        addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return bar;
    }

    // The preference keys PlayerControlsController reads.
    public static String regionKey() {
        // The string is rebuilt on every call rather than cached.
        return StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46267, 64755, 13898, 20770, 38765, 56768}, -70138738);
    }

    public static String alphaKey() {
        return StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46246, 64742, 13900, 20776, 38763, 56794, 27580}, -70138738);
    }

    public static String speedKey() {
        return StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46266, 64742, 13896, 20782, 38758, 56817, 27561, 10716, 64476, 42062, 28326}, -70138738);
    }

    public static String fontKey() {
        return StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46255, 64761, 13891, 20799, 38749, 56797, 27564, 10691, 64463}, -70138738);
    }

    public static String colorKey() {
        return StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46250, 64761, 13889, 20772, 38768, 56817, 27560, 10710, 64462, 42062}, -70138738);
    }
}
