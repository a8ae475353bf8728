/*
 * A LinearLayout panel, inflated from settings_panel, that keeps its controls in step with a
 * PlaylistController. The constructor finds the views, attaches PanelClickListener and
 * RadioCheckListener instances told apart by integer codes, and reads three values from
 * SharedPreferences. It then clamps those values into the controller, calls applyCaptionStyle and
 * calls refreshState. refreshState rebuilds what is shown from the controller: the on/off choice,
 * the two labels, the input text, the name line and a freshly generated set of option
 * RadioButtons. Several steps first switch on a JniBridge.x-family result and stop unless it is 0.
 * The updating flag is raised around the programmatic typeGroup.check and stays raised once the
 * view is detached.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class SettingsPanel extends LinearLayout {

    /**
     * Supplies all state that refreshState shows. The constructor writes the restored preference
     * values into it before the first refresh.
     */
    public final PlaylistController model;
    public final RadioGroup typeGroup;
    public final RadioGroup modeGroup;
    public final RadioGroup optionGroup;
    public final TextView titleView;
    public final TextView nameView;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final EditText inputField;
    /**
     * Set to true only around the typeGroup.check in refreshState and in onDetachedFromWindow. It
     * is public, so code outside this class can read it.
     */
    public boolean updating;

    public SettingsPanel(Activity activity, PlaylistController model) {
        super(activity);
        this.model = model;
        // Inflating with attachToRoot true makes the layout's children part of this LinearLayout,
        // so the findViewById calls below can resolve them.
        LayoutInflater.from(getContext()).inflate(Res.layout.settings_panel, this, true);

        // Every id must exist in settings_panel. Otherwise findViewById returns null and the
        // listener and check calls below throw NullPointerException.
        typeGroup = findViewById(Res.id.type_group);
        modeGroup = findViewById(Res.id.mode_group);
        optionGroup = findViewById(Res.id.option_group);
        titleView = findViewById(Res.id.title_view);
        nameView = findViewById(Res.id.name_view);
        leftLabel = findViewById(Res.id.left_label);
        rightLabel = findViewById(Res.id.right_label);
        inputField = findViewById(Res.id.input_field);

        ImageView buttonMove = findViewById(Res.id.button_move);
        ImageView buttonClose = findViewById(Res.id.button_close);
        TextView buttonExport = findViewById(Res.id.button_export);
        ImageView buttonRefresh = findViewById(Res.id.button_refresh);
        ImageView buttonSource = findViewById(Res.id.button_source);

        // Each listener receives this panel and a code. The code is the only thing that tells the
        // seven click listeners apart: 0 to 4 for the buttons, 5 and 6 for the two labels.
        buttonMove.setOnClickListener(new PanelClickListener(this,0));
        buttonClose.setOnClickListener(new PanelClickListener(this,1));
        buttonExport.setOnClickListener(new PanelClickListener(this,2));
        buttonRefresh.setOnClickListener(new PanelClickListener(this,3));
        buttonSource.setOnClickListener(new PanelClickListener(this,4));

        // Codes 0 and 1 separate the type group from the mode group within RadioCheckListener.
        typeGroup.setOnCheckedChangeListener(new RadioCheckListener(this,0));
        modeGroup.setOnCheckedChangeListener(new RadioCheckListener(this,1));

        leftLabel.setOnClickListener(new PanelClickListener(this,5));
        rightLabel.setOnClickListener(new PanelClickListener(this,6));

        // savedVolume is read from the key arguments that saveVolume writes, and savedSpeed from
        // those that saveSpeed writes. savedStyle defaults to 1, savedVolume defaults to 0f, and
        // savedSpeed defaults to a ConstEncrypt.c value.
        SharedPreferences prefs = PrefsProvider.openPrefs(getContext(), PrefsNames.appName);
        float savedVolume = prefs.getFloat(StringEncrypt.r(new int[]{51742, 29534, 47306, 61221, 11884, 32391, 32952, 51438, 623, 25894, 41840, 59840, 24455, 7627, 53201, 36944, 23204, 4768, 37926}, 1549794339), 0f);
        int savedStyle = prefs.getInt(StringEncrypt.r(new int[]{51742, 29534, 47306, 61221, 11884, 32391, 32952, 51438, 623, 25908, 41848, 59884, 24501, 7627, 53203, 36947}, 1549794339), 1);
        float savedSpeed = prefs.getFloat(StringEncrypt.r(new int[]{51742, 29534, 47306, 61221, 11884, 32391, 32952, 51438, 623, 25890, 41850, 59851, 24492, 7675, 53188, 36959, 23213, 4768, 37901, 20722, 6425, 52747, 36211, 23518, 57826, 10876, 26078}, 1549794339), ConstEncrypt.c(-451157069, -387739687));
        // Any result other than 0 runs a handler and the constructor throws, so no panel is built
        // and no preference is applied.
        switch (JniBridge.x2(-2093042795)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                throw null;
            case 2:
                IntegrityFallback.onCodeTwo();
                throw null;
            case 3:
                IntegrityResponder.onCodeThree();
                throw null;
            default:
                IntegrityFallback.onOtherCode();
                throw null;
        }
        // The max(low, min(high, v)) pattern pulls an out-of-range stored value to the nearest
        // bound; for example, with bounds L and H, a value above H becomes H. A NaN passes through
        // both Math calls unchanged.
        model.bottomPadding = Math.max(ConstEncrypt.c(-556147910, 1406677312), Math.min(ConstEncrypt.c(-1110988156, -1332718213), savedVolume));
        // styleMode becomes 1 only if the JniBridge.jeq test of savedStyle against 1 holds, and 0
        // for any other stored value.
        model.styleMode = JniBridge.jeq(savedStyle, 1, -1580873409, 709414843, -1154532364) ? 1 : 0;
        model.fontScale = Math.max(ConstEncrypt.c(-1945466131, -2119701580), Math.min(ConstEncrypt.c(982083314, 931483641), savedSpeed));
        // This runs after all three fields are set, so the style is applied from the restored
        // values together.
        model.applyCaptionStyle();
        // Checking the mode group fires its listener, which is already attached above, whenever
        // the selection changes.
        modeGroup.check(JniBridge.jeq(savedStyle, 1, -1887003515, -627715121, 1706127930) ? Res.id.mode_primary : Res.id.mode_secondary);

        // Called last, so the first state shown reflects the restored controller fields.
        refreshState();
    }

    /**
     * Writes under the same key that the constructor reads into savedSpeed. The value is stored
     * unclamped, and apply returns without waiting for the disk write.
     */
    public static void saveSpeed(Context ctx, float model) {
        SharedPreferences.Editor prefs = PrefsProvider.editPrefs(ctx, PrefsNames.appName);
        prefs.putFloat(StringEncrypt.r(new int[]{51742, 29534, 47306, 61221, 11884, 32391, 32952, 51438, 623, 25890, 41850, 59851, 24492, 7675, 53188, 36959, 23213, 4768, 37901, 20722, 6425, 52747, 36211, 23518, 57826, 10876, 26078}, 1549794339), model);
        prefs.apply();
    }

    /**
     * The counterpart of saveSpeed for the key that the constructor reads into savedVolume. The
     * value is clamped only when the constructor reads it back.
     */
    public static void saveVolume(Context ctx, float model) {
        SharedPreferences.Editor prefs = PrefsProvider.editPrefs(ctx, PrefsNames.appName);
        prefs.putFloat(StringEncrypt.r(new int[]{51742, 29534, 47306, 61221, 11884, 32391, 32952, 51438, 623, 25894, 41840, 59840, 24455, 7627, 53201, 36944, 23204, 4768, 37926}, 1549794339), model);
        prefs.apply();
    }

    /**
     * Reads everything from model and can be called repeatedly, because optionGroup is cleared
     * before its buttons are re-added. Each switch returns early unless its result is 0, which
     * skips every step after it.
     */
    public final void refreshState() {
        switch (JniBridge.x(2000147728)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityFallback.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        // Raised only around the typeGroup.check below and cleared right after it.
        updating = true;
        PlaylistController model = this.model;
        switch (JniBridge.x2(1104549134)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityFallback.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        // Selects type_on when the test of model.enabled passes, and type_off otherwise.
        typeGroup.check(JniBridge.ji(model.enabled ? 1 : 0, 149019564, -2016458379, -1081299031) != 0 ? Res.id.type_on : Res.id.type_off);
        updating = false;

        // hasCues is computed once and reused for both label flags.
        int hasCues = model.hasCues() ? 1 : 0;
        // sourceEditable needs cues and sourceType 1, while sourceEditableAny needs cues and
        // sourceType 2. Because sourceType cannot be both values, at most one of the two flags is
        // true.
        boolean sourceEditable = JniBridge.ji(hasCues, -1674000573, -1854316574, 1038329297) != 0
                && JniBridge.jeq(model.sourceType, 1, -823358930, -1726464018, 1733724336);
        boolean sourceEditableAny = JniBridge.ji(hasCues, 1814253815, 66409181, 1601453914) != 0
                && JniBridge.jeq(model.sourceType, 2, 1407922019, 385710439, 1974758260);
        // Each label shows a shared string, built from the same StringEncrypt.r arguments for both
        // labels, when its flag holds, and its own string otherwise.
        leftLabel.setText(JniBridge.ji(sourceEditable ? 1 : 0, 261652882, 749450671, 328272205) != 0 ? StringEncrypt.r(new int[]{42088, 2385}, 1549794339) : StringEncrypt.r(new int[]{39117, 64598}, 1549794339));
        rightLabel.setText(JniBridge.ji(sourceEditableAny ? 1 : 0, -1477585969, -108916071, 1858993190) != 0 ? StringEncrypt.r(new int[]{42088, 2385}, 1549794339) : StringEncrypt.r(new int[]{23140, 4546}, 1549794339));
        switch (JniBridge.x2(-2070260754)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityFallback.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }

        // With sourceType 1, a non-empty sourceUrl is copied into inputField and an empty one
        // leaves the existing text. With sourceType 2, the field is set from an empty argument
        // array. Any other type leaves the field untouched.
        if (JniBridge.jeq(model.sourceType, 1, 2068549527, 1219341592, 54796287)) {
            switch (JniBridge.x1(-1706378312)) {
                case 0:
                    break;
                case 1:
                    IntegrityResponder.onCodeOne();
                    return;
                case 2:
                    IntegrityFallback.onCodeTwo();
                    return;
                case 3:
                    IntegrityResponder.onCodeThree();
                    return;
                default:
                    IntegrityFallback.onOtherCode();
                    return;
            }
            String cfgUrl = model.sourceUrl;
            if (JniBridge.ji(TextUtils.isEmpty(cfgUrl) ? 1 : 0, -980706646, -543696197, 717127009) == 0) {
                inputField.setText(cfgUrl);
            }
        } else if (JniBridge.jeq(model.sourceType, 2, -1167070327, -1181293357, 861614634)) {
            inputField.setText(StringEncrypt.r(new int[0], 1549794339));
        }

        // Uses the same condition as sourceEditableAny, recomputed by calling hasCues again.
        boolean showName = JniBridge.ji(model.hasCues() ? 1 : 0, -422766459, -623097539, 213085384) != 0
                && JniBridge.jeq(model.sourceType, 2, 560000072, -493280911, -212078519);
        switch (JniBridge.x1(1842235228)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityFallback.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        String name = model.sourceTitle;
        // The title is shown only when showName holds and sourceTitle is non-empty, and
        // setHint(null) then removes any earlier hint. In every other case the text is replaced
        // and a hint is set.
        if (JniBridge.ji(showName ? 1 : 0, -565724498, 958605981, -674845373) != 0
                && JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -63720810, 902346779, -111593475) == 0) {
            nameView.setText(name);
            nameView.setHint(null);
        } else {
            nameView.setText(StringEncrypt.r(new int[0], 1549794339));
            nameView.setHint(StringEncrypt.r(new int[]{23140, 4546, 57220, 47201, 30034, 8358, 33012, 51363, 611, 25860, 41803, 59804, 24462, 7664, 53219, 36889, 23190, 4758, 37889, 20667, 6456, 52799, 36160, 23427}, 1549794339));
        }

        // Clearing first keeps repeated refreshState calls from stacking duplicate buttons.
        optionGroup.removeAllViews();
        titleView.setVisibility(View.VISIBLE);
        optionGroup.setVisibility(VISIBLE);

        // items drives the buttons, while a second buildMenuItems list is searched below for the
        // checked index. Both lists must have the same order for that index to land on the right
        // button.
        ArrayList<ToggleKey> items = model.buildMenuItems();
        switch (JniBridge.x1(-1147912893)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityFallback.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        // Index of the option to show as checked, -1 for none
        int checkedLevel;
        // The labelled block lets each search loop leave with checkedLevel already holding the
        // matching index. Every path that does not break assigns it explicitly.
        found: {
            if (JniBridge.ji(model.enabled ? 1 : 0, 1886108050, -158451399, -1236812325) != 0) {
                ArrayList<ToggleKey> current = model.buildMenuItems();
                // The index search is reached only when the model.enabled, isEmpty and isOffOnly
                // tests all let it through. The other paths set -1, and then no button is checked.
                if (JniBridge.ji(current.isEmpty() ? 1 : 0, 244662356, -741312609, -303625541) == 0
                        && JniBridge.ji(model.isOffOnly() ? 1 : 0, -720958936, 2079745648, -1638706904) == 0) {
                    if (JniBridge.ji(model.manualOverride ? 1 : 0, -261093816, -1670877110, 1555712882) != 0
                            && JniBridge.ji(model.cueTimeline.cues.isEmpty() ? 1 : 0, 229170464, -1198119936, -2053323696) == 0) {
                        // First enabled item, or the first item when none is enabled
                        for (checkedLevel = 0; !JniBridge.jge(checkedLevel, current.size(), -338236353, -57978867, 671056194); checkedLevel++) {
                            // For example, if the isEnabled test passes for items 1 and 2 but not
                            // item 0, the loop breaks at 1. If it fails for all items, the loop
                            // ends and 0 is used.
                            if (JniBridge.ji(current.get(checkedLevel).isEnabled() ? 1 : 0, 871805406, -1731504433, -1684022687) != 0) {
                                break found;
                            }
                        }
                        checkedLevel = 0;
                    } else if (model.selectedIndex >= 0) {
                        // First disabled item whose level matches the selected index
                        for (checkedLevel = 0; !JniBridge.jge(checkedLevel, current.size(), -1946519620, -727879995, 1875190793); checkedLevel++) {
                            // For example, with selectedIndex 2 and items (enabled, level 2) then
                            // (disabled, level 2), the first item is skipped and index 1 is
                            // chosen. With no match, the result is -1.
                            ToggleKey it = current.get(checkedLevel);
                            if (JniBridge.ji(it.isEnabled() ? 1 : 0, -1410085897, -842673443, 1452549210) == 0
                                    && JniBridge.jeq(it.level, model.selectedIndex, 174952774, 341943693, 783157691)) {
                                break found;
                            }
                        }
                        checkedLevel = -1;
                    } else {
                        checkedLevel = -1;
                    }
                } else {
                    checkedLevel = -1;
                }
            } else {
                checkedLevel = -1;
            }
        }
        // Read once, so every button follows the same checked and enabled rules.
        boolean offOnly = model.isOffOnly();
        Context context = getContext();
        // Converts a dp factor to pixels by multiplying by display density and truncating; for
        // example, a factor f at density 2.0 gives (int)(2f) pixels for both margins.
        int margin = (int) (ConstEncrypt.c(67846115, 1948844691) * context.getResources().getDisplayMetrics().density);
        // One button is created per item, and i serves as both the tag and the value compared with
        // checkedLevel.
        for (int i = 0; !JniBridge.jge(i, items.size(), 179070447, -421152951, -588517418); i++) {
            ToggleKey it = items.get(i);
            RadioButton radioButton = new RadioButton(context);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ConstEncrypt.a(538906524, -280834798));
            params.topMargin = margin;
            params.bottomMargin = margin;
            radioButton.setLayoutParams(params);
            radioButton.setBackgroundResource(Res.drawable.option_background);
            // A null button drawable hides the radio circle, so the checked state shows only
            // through option_background and the text color list.
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(ConstEncrypt.a(941190618, 146493627));
            radioButton.setMinHeight((int) (ConstEncrypt.c(-812175571, -1121643939) * context.getResources().getDisplayMetrics().density));
            radioButton.setText(it.label);
            radioButton.setTextColor(context.getColorStateList(Res.color.option_text_color));
            radioButton.setTextSize(ConstEncrypt.c(-325501443, -1654980467));
            // A generated id keeps each button's id unique, and RadioGroup tracks its checked
            // child by id.
            radioButton.setId(View.generateViewId());
            radioButton.setTag(i);
            // A button is checked only when the offOnly test fails and i equals checkedLevel, so a
            // checkedLevel of -1 leaves every button unchecked.
            radioButton.setChecked(JniBridge.ji(offOnly ? 1 : 0, -1668348162, -1289587616, 521097198) == 0
                    && JniBridge.jeq(i, checkedLevel, -191552114, -1694098658, 1597047776));
            // In off-only mode every button is disabled.
            radioButton.setEnabled(JniBridge.ji(offOnly ? 1 : 0, 1883195841, 1040647987, 2124051330) == 0);
            // Each handler gets code 2, this panel and the offOnly value as it was when the
            // buttons were built. A later change is picked up only when refreshState rebuilds the
            // buttons.
            radioButton.setOnClickListener(new ClickHandler5(2,this, offOnly));
            optionGroup.addView(radioButton);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (JniBridge.x(211727943)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityFallback.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        // Set before the superclass detach, so the flag is already true during the detach and
        // remains true afterwards.
        updating = true;
        super.onDetachedFromWindow();
    }

}
