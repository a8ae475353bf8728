/*
 * Shows and edits player settings stored in SharedPreferences. initViews caches each row's
 * TextView and routes every row click to onClick. initData reads the stored values into those
 * TextViews. onClick reads the same key again to preselect the current entry in a
 * ChoiceDialogFragment, whose listener (SettingToggleHandler, SwitchCallback or SettingsCallback)
 * gets the activity and, for most rows, the preferences. refreshStatus runs from initData and from
 * every onResume, and can rewrite the stored mode flag to false. openPackageScreen starts the
 * Intent built by buildPackageIntent and falls back to a second Intent, then to a toast.
 */
package com.video.main.mine.setting.activity;

import android.ActionTask;
import android.ChoiceDialogFragment;
import android.ErrorReporter;
import android.FallbackHandler;
import android.MediaCatalog;
import android.ResIds;
import android.PrefsNames;
import android.PrefsWriter;
import android.WindowStyler;
import android.SettingToggleHandler;
import android.SettingsCallback;
import android.StringBuilders;
import android.SwitchCallback;
import android.ToastUtil;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * Settings screen for the player. Every row is a LinearLayout that opens a ChoiceDialogFragment,
 * and its current state is shown in a paired TextView. Most values live in the PrefsNames.appName
 * preferences file. A few rows use other files, noted where they are read.
 */
public class Activity_Player_Settings extends BaseActivity implements View.OnClickListener {
    /**
     * Display labels for the option row, in parallel with optionValues: entry i of each describes
     * the same option. onClick hands the whole array to the dialog as its choices.
     */
    public static final String[] optionLabels;

    /**
     * Stored forms of the option row's choices. initData compares the saved string against these,
     * and the index of the first match selects the label in optionLabels.
     */
    public static final String[] optionValues;

    static {
        // The array length comes from ConstEncrypt.a. Indices 0 through 5 are assigned below, so
        // that call must give at least 6, or class initialization throws
        // ArrayIndexOutOfBoundsException.
        String[] labels = new String[ConstEncrypt.a(927913350, 132966640)];
        // Every StringEncrypt.r call in this class passes the same second argument, -2055864025.
        // Only the int array differs from one call to the next.
        labels[0] = StringEncrypt.r(new int[]{5159, 44414, 26337, 12575, 41075, 12439}, -2055864025);
        labels[1] = StringEncrypt.r(new int[]{5159, 44414, 26342, 24871, 24673}, -2055864025);
        labels[2] = StringEncrypt.r(new int[]{5156, 44414, 26339, 24871, 24673}, -2055864025);
        labels[3] = StringEncrypt.r(new int[]{5157, 44414, 26339, 24871, 24673}, -2055864025);
        labels[4] = StringEncrypt.r(new int[]{5154, 44414, 26339, 24871, 24673}, -2055864025);
        labels[5] = StringEncrypt.r(new int[]{5155, 44414, 26339, 24871, 24673}, -2055864025);
        optionLabels = labels;
        // Sized by its own ConstEncrypt.a call. The loop in initData uses this array's length but
        // indexes optionLabels with the result, so optionLabels must be at least as long as this
        // array.
        String[] values = new String[ConstEncrypt.a(-399195487, -661192745)];
        values[0] = StringEncrypt.r(new int[]{5209, 44350, 26294, 12666, 61457, 41185, 24257, 5764, 56351, 47962, 32011,
                14222, 33226, 50089, 4521}, -2055864025);
        values[1] = StringEncrypt.r(new int[]{5209, 44350, 26294, 12642, 61471, 41188, 24265}, -2055864025);
        values[2] = StringEncrypt.r(new int[]{5186, 44327, 26298, 12617, 61467}, -2055864025);
        values[3] = StringEncrypt.r(new int[]{5186, 44344, 26273, 12611, 61469, 41197}, -2055864025);
        values[4] = StringEncrypt.r(new int[]{5200, 44351, 26278, 12632, 61482, 41185, 24258, 5781, 56376}, -2055864025);
        values[5] = StringEncrypt.r(new int[]{5200, 44345, 26277, 12623, 61482, 41185, 24258, 5781, 56376}, -2055864025);
        // Adding an option means adding an entry at the same index in both arrays; otherwise the
        // labels and stored values drift apart.
        optionValues = values;
    }

    /**
     * Each TextView mirrors one row's current state. initViews assigns them, and initData and
     * refreshStatus write their text, so those methods depend on initViews having run past its
     * guard.
     */
    public TextView choiceText, firstToggleText, secondToggleText, thirdToggleText, fourthToggleText, fifthToggleText, sixthToggleText;
    /**
     * modeText is written only by refreshStatus. selectedOptionText is written at the end of
     * initData. valueText shows a number followed by a fixed suffix.
     */
    public TextView seventhToggleText, eighthToggleText, ninthToggleText, modeText, selectedOptionText, valueText;
    /**
     * Assigned only in initViews and only on one side of the SDK check, so it stays null on the
     * other side. AndroidX requires such launchers to be registered before the activity reaches
     * STARTED, which is why the registration sits in initViews rather than in a click handler.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Index into optionLabels and optionValues for the option row. Starts at 3, initData
     * overwrites it on a match, and onClick uses it as the dialog's preselection. A local variable
     * of the same name in the value-row branch of onClick shadows it.
     */
    public int selectedIndex = 3;

    public ActionTask styleHelper;

    @Override
    public final int getLayoutId() {
        // Supplies the layout whose view IDs initViews looks up. Every ResIds.ViewIds constant
        // used below must exist in that layout, or findViewById returns null.
        return ResIds.LayoutIds.activity_player_settings;
    }

    @Override
    public final void initViews() {
        // Only status 0 lets setup continue. Statuses 1, 2 and 3, and any other value, each call
        // one FallbackHandler or ErrorReporter method and return before any view is bound, which
        // leaves every TextView field null.
        switch (JniBridge.x2(-24841289)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handlePrimary();
                return;
            case 2:
                ErrorReporter.reportAlternate();
                return;
            case 3:
                FallbackHandler.handleAlternate();
                return;
            default:
                ErrorReporter.reportDefault();
                return;
        }
        // The light-status flags are set on the WindowStyler after makeTransparent and before
        // applyWindow, which is called last.
        WindowStyler windowStyler = new WindowStyler(this, getWindow(), true);
        windowStyler.makeTransparent();
        windowStyler.lightStatusValue = true;
        windowStyler.useLightStatusValue = true;
        windowStyler.applyWindow();
        ((ImageView) findViewById(ResIds.ViewIds.iv_back)).setOnClickListener(this);
        ((TextView) findViewById(ResIds.ViewIds.tv_title))
                .setText(StringEncrypt.r(new int[]{28859, 51310, 60781, 20036}, -2055864025));
        // Each row follows the same pattern: its LinearLayout gets this activity as click
        // listener, and its paired TextView is cached in a field. onClick tells rows apart only by
        // view ID, so a new row needs both a listener here and a branch there.
        LinearLayout layoutItem1 = findViewById(ResIds.ViewIds.layout_toggle_first);
        layoutItem1.setOnClickListener(this);
        firstToggleText = findViewById(ResIds.ViewIds.tv_toggle_first);
        LinearLayout layoutItem2 = findViewById(ResIds.ViewIds.layout_toggle_second);
        layoutItem2.setOnClickListener(this);
        secondToggleText = findViewById(ResIds.ViewIds.tv_toggle_second);
        // The choice row shows one of two labels. Its stored value is a string rather than a
        // boolean.
        LinearLayout layoutItem3 = findViewById(ResIds.ViewIds.layout_choice);
        layoutItem3.setOnClickListener(this);
        choiceText = findViewById(ResIds.ViewIds.tv_choice);
        LinearLayout layoutItem4 = findViewById(ResIds.ViewIds.layout_toggle_third);
        layoutItem4.setOnClickListener(this);
        thirdToggleText = findViewById(ResIds.ViewIds.tv_toggle_third);
        LinearLayout layoutItem5 = findViewById(ResIds.ViewIds.layout_toggle_fourth);
        layoutItem5.setOnClickListener(this);
        fourthToggleText = findViewById(ResIds.ViewIds.tv_toggle_fourth);
        LinearLayout layoutItem6 = findViewById(ResIds.ViewIds.layout_toggle_fifth);
        layoutItem6.setOnClickListener(this);
        fifthToggleText = findViewById(ResIds.ViewIds.tv_toggle_fifth);
        // The mode row's text is set by refreshStatus, not directly by initData.
        LinearLayout layoutItem7 = findViewById(ResIds.ViewIds.layout_mode);
        layoutItem7.setOnClickListener(this);
        modeText = findViewById(ResIds.ViewIds.tv_mode);
        // The option row's text is taken from optionLabels using selectedIndex.
        LinearLayout layoutItem8 = findViewById(ResIds.ViewIds.layout_option);
        layoutItem8.setOnClickListener(this);
        selectedOptionText = findViewById(ResIds.ViewIds.tv_option);
        LinearLayout layoutItem9 = findViewById(ResIds.ViewIds.layout_toggle_sixth);
        layoutItem9.setOnClickListener(this);
        sixthToggleText = findViewById(ResIds.ViewIds.tv_toggle_sixth);
        // The ninth, eighth and seventh rows are bound in that order. The order of binding has no
        // effect, because each field is independent.
        LinearLayout layoutItem10 = findViewById(ResIds.ViewIds.layout_toggle_ninth);
        layoutItem10.setOnClickListener(this);
        ninthToggleText = findViewById(ResIds.ViewIds.tv_toggle_ninth);
        LinearLayout layoutItem11 = findViewById(ResIds.ViewIds.layout_toggle_eighth);
        layoutItem11.setOnClickListener(this);
        eighthToggleText = findViewById(ResIds.ViewIds.tv_toggle_eighth);
        LinearLayout layoutItem12 = findViewById(ResIds.ViewIds.layout_toggle_seventh);
        layoutItem12.setOnClickListener(this);
        seventhToggleText = findViewById(ResIds.ViewIds.tv_toggle_seventh);
        // The value row shows an int preference and offers four fixed numeric choices in onClick.
        LinearLayout layoutItem13 = findViewById(ResIds.ViewIds.layout_value);
        layoutItem13.setOnClickListener(this);
        valueText = findViewById(ResIds.ViewIds.tv_value);
        // The launcher is registered only when JniBridge.jlt returns false for the current SDK
        // level and a ConstEncrypt.a value. The callback is the same SettingsCallback class that
        // the option row's dialog uses as its listener.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1153380393, 1948061048), -571699175, 236360552,
                -480756223)) {
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SettingsCallback(this));
        }
    }

    /**
     * Reads the same key, with the same default of true, that initData shows in fourthToggleText
     * and onClick edits for the fourth row. It therefore reports what that row displays. It goes
     * through the application context, so any Context can be passed in, and a missing key yields
     * true.
     */
    public static boolean isFeatureEnabled(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
        return prefs.getBoolean(StringEncrypt.r(new int[]{5222, 44348, 26290, 12627, 61467, 41210, 24304, 5767, 56362,
                47961, 32007, 14240, 33276, 50091, 4515, 20010, 33993, 52426, 19009, 36490, 51042, 4174, 21262, 34239,
                16273, 62474, 48039, 23088, 7936}, -2055864025), true);
    }

    @Override
    public final void initData() {
        // Same guard as in initViews: any status other than 0 returns before a single preference
        // is read or a TextView is written.
        switch (JniBridge.x2(1917877420)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handlePrimary();
                return;
            case 2:
                ErrorReporter.reportAlternate();
                return;
            case 3:
                FallbackHandler.handleAlternate();
                return;
            default:
                ErrorReporter.reportDefault();
                return;
        }
        // The first and second toggles live in their own preferences file, not
        // PrefsNames.appName. onClick opens the same file for these rows.
        SharedPreferences togglePrefs = getApplicationContext()
                .getSharedPreferences(StringEncrypt.r(new int[]{5203, 44296, 26268, 12666, 61490, 41161, 24310, 5813,
                        56345}, -2055864025), Context.MODE_PRIVATE);
        // The first toggle defaults to true when its key is absent. The second toggle, read from
        // the same file below, defaults to false.
        boolean firstEnabled = togglePrefs.getBoolean(StringEncrypt.r(new int[]{5247, 44323, 26243, 12611, 61486},
                -2055864025), true);
        // Every toggle row uses the same pair of strings. The first is shown when JniBridge.ji
        // returns nonzero for the flag, the second otherwise. onClick offers the same pair as
        // dialog options in the same order.
        firstToggleText.setText(JniBridge.ji(firstEnabled ? 1 : 0, -1314463964, 846184110, -1284809478) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));

        // Same file and default as the second-toggle branch of onClick, so the dialog opens on
        // what this row shows.
        boolean secondEnabled = togglePrefs.getBoolean(StringEncrypt.r(new int[]{5247, 44323, 26240, 12617, 61452,
                41197, 24266, 5790}, -2055864025), false);
        secondToggleText.setText(JniBridge.ji(secondEnabled ? 1 : 0, 269642225, 1598176269, 2146592908) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));

        // The fallback string passed to getString is also the value tested on the next statement.
        // With nothing stored, the choice row therefore shows its first label.
        String savedChoice = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getString(StringEncrypt.r(new int[]{5222, 44348, 26290, 12627, 61467, 41210, 24304, 5763, 56382, 47967,
                        32002, 14249, 33216, 50106, 4499, 20025, 34005, 52430, 19020}, -2055864025),
                        StringEncrypt.r(new int[]{5221, 44325, 26273, 12620, 61471, 41195, 24266, 5807, 56381, 47940,
                                32001, 14271}, -2055864025));
        // Any stored string other than the default, including one this screen never offers, shows
        // the second label. The two labels are the same strings onClick offers as dialog options.
        choiceText.setText(JniBridge.ji(StringEncrypt.r(new int[]{5221, 44325, 26273, 12620, 61471, 41195, 24266, 5807,
                56381, 47940, 32001, 14271}, -2055864025).equals(savedChoice) ? 1 : 0, 1847867988, -1467980886,
                -167353202) != 0
                ? StringEncrypt.r(new int[]{5189, 44325, 26273, 12620, 61471, 41195, 24266, 5798, 56354, 47944, 32019},
                -2055864025)
                : StringEncrypt.r(new int[]{5186, 44341, 26283, 12638, 61451, 41210, 24266, 5798, 56354, 47944, 32019},
                -2055864025));

        // The int default here comes from ConstEncrypt.a. The value-row branch of onClick reads
        // the same key with its own ConstEncrypt.a default.
        int savedValue = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getInt(StringEncrypt.r(new int[]{5236, 44325, 26293, 12620, 61467, 41210, 24304, 5782, 56356, 47967,
                        32059, 14264, 33231, 50110, 4533, 20015, 33997, 52445, 19010, 36528, 51069, 4194}, -2055864025),
                        ConstEncrypt.a(1555607948, 1813680092));
        // StringBuilders.ofInt starts the text with the number, and a fixed suffix string is
        // appended after it.
        valueText.setText(StringBuilders.ofInt(savedValue).append(StringEncrypt.r(new int[]{5243, 44323}, -2055864025))
                .toString());
        // The third toggle uses PrefsNames.appName with default true, the same key and default as
        // the third-toggle branch of onClick.
        boolean thirdEnabled = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{5220, 44341, 26288, 12613, 61459, 41189, 24266, 5790, 56367,
                        47986, 32023, 14240, 33228, 50088}, -2055864025), true);
        thirdToggleText.setText(JniBridge.ji(thirdEnabled ? 1 : 0, 423846233, 111368028, 792857461) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
        // The key and default match isFeatureEnabled, so this row and that static method read the
        // same stored flag.
        boolean fourthEnabled = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{5222, 44348, 26290, 12627, 61467, 41210, 24304, 5767, 56362,
                        47961, 32007, 14240, 33276, 50091, 4515, 20010, 33993, 52426, 19009, 36490, 51042, 4174, 21262,
                        34239, 16273, 62474, 48039, 23088, 7936}, -2055864025), true);
        fourthToggleText.setText(JniBridge.ji(fourthEnabled ? 1 : 0, 2063613205, -882388559, -2134519340) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
        // The fifth toggle defaults to true. onClick reads this key with the same default before
        // opening its dialog.
        boolean fifthEnabled = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{5221, 44344, 26300, 12632, 61450, 41175, 24267, 5762, 56362,
                        47936, 32005, 14231, 33218, 50090, 4536, 20002, 34035, 52440, 19036, 36483, 51068, 4194, 21256,
                        34211, 16277, 62477, 48037, 23050, 7937, 53468, 41175, 25206, 13583, 60515, 42346},
                        -2055864025), true);
        fifthToggleText.setText(JniBridge.ji(fifthEnabled ? 1 : 0, 603203671, 1486300907, 1270952908) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
        // 更新模式状态显示
        refreshStatus();
        // The sixth toggle reads a preferences file named differently from both
        // PrefsNames.appName and the first two toggles' file.
        boolean sixthEnabled = getApplicationContext()
                .getSharedPreferences(StringEncrypt.r(new int[]{5203, 44296, 26268}, -2055864025), Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{5242, 44351, 26288, 12609, 61453, 41195, 24285, 5781, 56366,
                        47939, 32059, 14244, 33228, 50097, 4523, 20029, 34014, 52443, 19034, 36508, 51023, 4194, 21275,
                        34228, 16277, 62476, 48020, 23088, 7946, 53459, 41172, 25208, 13574, 60514}, -2055864025),
                        true);
        // The On/Off choice comes from the separate file read just above. onClick's sixth-toggle
        // branch opens that same file, so display and dialog agree.
        sixthToggleText.setText(JniBridge.ji(sixthEnabled ? 1 : 0, -1266908734, -956550083, 1109559439) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
        // A second guard in the middle of the method. If it returns, the rows above are already
        // filled, while the ninth, eighth, seventh and option rows keep whatever text the layout
        // gave them.
        switch (JniBridge.x1(559498493)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handlePrimary();
                return;
            case 2:
                ErrorReporter.reportAlternate();
                return;
            case 3:
                FallbackHandler.handleAlternate();
                return;
            default:
                ErrorReporter.reportDefault();
                return;
        }
        // The ninth toggle defaults to true. Below it, the eighth and seventh toggles both default
        // to false.
        boolean ninthEnabled = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{5222, 44337, 26273, 12633, 61467, 41175, 24284, 5767, 56354,
                        47961, 32007, 14240}, -2055864025), true);
        ninthToggleText.setText(JniBridge.ji(ninthEnabled ? 1 : 0, -836622939, -479053648, 502407269) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
        // Same key and default false as the eighth-toggle branch of onClick.
        boolean eighthEnabled = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{5221, 44344, 26300, 12637, 61473, 41195, 24282, 5762, 56377,
                        47944, 32010, 14268, 33276, 50095, 4525, 20031, 34015, 52443}, -2055864025), false);
        eighthToggleText.setText(JniBridge.ji(eighthEnabled ? 1 : 0, 464177500, 1019978764, 398676000) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
        // The seventh toggle reads PrefsNames.appName with default false, matching its onClick
        // branch.
        boolean seventhEnabled = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE)
                .getBoolean(StringEncrypt.r(new int[]{5236, 44337, 26288, 12609, 61465, 41210, 24256, 5765, 56357,
                        47945, 32059, 14249, 33238, 50107, 4517, 20002}, -2055864025), false);
        seventhToggleText.setText(JniBridge.ji(seventhEnabled ? 1 : 0, 1554647820, -1580790684, -842057192) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
        // 更新选中的选项标签
        String savedOption = getApplicationContext()
                .getSharedPreferences(StringEncrypt.r(new int[]{5207, 44348, 26298, 12627, 61451, 41190}, -2055864025),
                        Context.MODE_PRIVATE)
                .getString(StringEncrypt.r(new int[]{5242, 44351, 26301, 12621, 61473, 41208, 24285, 5781, 56376,
                        47966, 32059, 14267, 33235, 50106, 4521, 20009}, -2055864025),
                        StringEncrypt.r(new int[]{5186, 44344, 26273, 12611, 61469, 41197}, -2055864025));
        // The loop stops at the first match. The fallback string passed to getString just above is
        // the same as optionValues[3], so with nothing stored index 3 matches, which is also the
        // field's starting value. A stored string that matches nothing leaves selectedIndex at its
        // previous value.
        for (int i = 0; !JniBridge.jge(i, optionValues.length, -432632737, -406063165, 828327660); i++) {
            if (JniBridge.ji(optionValues[i].equals(savedOption) ? 1 : 0, 1748682452, 954067342, 1615139370) != 0) {
                selectedIndex = i;
                break;
            }
        }
        // selectedIndex is always below optionValues.length or still 3 here, so this lookup relies
        // on optionLabels being at least that long.
        selectedOptionText.setText(optionLabels[selectedIndex]);
    }

    @Override
    public void onClick(View v) {
        // Guard for every click. A nonzero status makes the click do nothing beyond the handler
        // call, including the back button.
        switch (JniBridge.x(745587537)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handlePrimary();
                return;
            case 2:
                ErrorReporter.reportAlternate();
                return;
            case 3:
                FallbackHandler.handleAlternate();
                return;
            default:
                ErrorReporter.reportDefault();
                return;
        }
        // The branches compare this ID one after another through JniBridge.jeq. An ID that matches
        // no branch falls through silently.
        int id = v.getId();
        // The back arrow closes the screen without writing anything. Each dialog's listener is
        // responsible for its own saving.
        if (JniBridge.jeq(id, ResIds.ViewIds.iv_back, -692990069, -585756165, 990241536)) {
            finish();
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_first, -1106447825, -452633854, 1806406749)) {
            // Opens the same separate file that initData reads for the first two toggles, and the
            // SharedPreferences object is passed on to the handler.
            SharedPreferences togglePrefs = getApplicationContext()
                    .getSharedPreferences(StringEncrypt.r(new int[]{5203, 44296, 26268, 12666, 61490, 41161, 24310,
                            5813, 56345}, -2055864025), Context.MODE_PRIVATE);
            boolean enabled = togglePrefs.getBoolean(StringEncrypt.r(new int[]{5247, 44323, 26243, 12611, 61486},
                    -2055864025), true);
            // Option 0 is the string that initData shows for enabled, and option 1 the one it
            // shows for disabled.
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{38396, 65528, 5096, 32519, 34117}, -2055864025);
            dialog.options = options;
            // The form `== 0 ? 1 : 0` gives the same index as the `!= 0 ? 0 : 1` used by the other
            // rows: a nonzero ji result preselects index 0.
            dialog.setSelectedIndex(JniBridge.ji(enabled ? 1 : 0, -713323803, 1143826168, -1577791123) == 0 ? 1 : 0);
            // Across the toggle branches, SettingToggleHandler receives a different number from 0
            // to 9 for each row. This row passes 1. The handler also receives the activity and the
            // preferences the flag was read from.
            dialog.listener = new SettingToggleHandler(this, togglePrefs, 1);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_second, -1301017565, -1191730297, 975278804)) {
            SharedPreferences togglePrefs = getApplicationContext()
                    .getSharedPreferences(StringEncrypt.r(new int[]{5203, 44296, 26268, 12666, 61490, 41161, 24310,
                            5813, 56345}, -2055864025), Context.MODE_PRIVATE);
            boolean enabled = togglePrefs.getBoolean(StringEncrypt.r(new int[]{5247, 44323, 26240, 12617, 61452,
                    41197, 24266, 5790}, -2055864025), false);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{38396, 65528, 792, 48710, 44081, 65245}, -2055864025);
            dialog.options = options;
            // The second toggle passes 4 to SettingToggleHandler and shares the separate file with
            // the first toggle.
            dialog.setSelectedIndex(JniBridge.ji(enabled ? 1 : 0, -1812568596, -1150579576, 406836244) != 0 ? 0 : 1);
            dialog.listener = new SettingToggleHandler(this, togglePrefs, 4);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_choice, -2136096832, 2095300151, -856933241)) {
            // This branch runs the same status check again before touching preferences, with the
            // same early returns.
            switch (JniBridge.x(109906886)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.handlePrimary();
                    return;
                case 2:
                    ErrorReporter.reportAlternate();
                    return;
                case 3:
                    FallbackHandler.handleAlternate();
                    return;
                default:
                    ErrorReporter.reportDefault();
                    return;
            }
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            // Same key and fallback as initData, so both see the same saved string.
            String savedChoice = prefs.getString(StringEncrypt.r(new int[]{5222, 44348, 26290, 12627, 61467, 41210,
                    24304, 5763, 56382, 47967, 32002, 14249, 33216, 50106, 4499, 20025, 34005, 52430, 19020},
                    -2055864025),
                    StringEncrypt.r(new int[]{5221, 44325, 26273, 12620, 61471, 41195, 24266, 5807, 56381, 47940, 32001,
                            14271}, -2055864025));
            // These are the two label strings that initData chooses between for choiceText. Index
            // 0 pairs with the default stored value.
            String[] options = {StringEncrypt.r(new int[]{5189, 44325, 26273, 12620, 61471, 41195, 24266, 5798, 56354,
                    47944, 32019}, -2055864025),
                    StringEncrypt.r(new int[]{5186, 44341, 26283, 12638, 61451, 41210, 24266, 5798, 56354, 47944,
                            32019}, -2055864025)};
            // The string compared here is not the one initData compares. So index 1 is preselected
            // only for that exact stored string, and every other value opens the dialog on index
            // 0.
            boolean isSecondChoice = JniBridge.ji(StringEncrypt.r(new int[]{5218, 44341, 26283, 12638, 61451, 41210,
                    24266, 5807, 56381, 47940, 32001, 14271}, -2055864025).equals(savedChoice) ? 1 : 0, -1095255537,
                    887562397, -1158502430) != 0;
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{28859, 51310, 2273, 22265, 38343, 65415}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(isSecondChoice ? 1 : 0);
            // This SwitchCallback constructor takes the preferences, then the label array, then 2.
            // The value row below uses another argument order with an int array.
            dialog.listener = new SwitchCallback(this, prefs, options, 2);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_value, 1911778682, 1117405822, 63640180)) {
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            // Current int used only to choose the preselected entry. Its fallback comes from
            // ConstEncrypt.a.
            int currentValue = prefs.getInt(StringEncrypt.r(new int[]{5236, 44325, 26293, 12620, 61467, 41210, 24304,
                    5782, 56356, 47967, 32059, 14264, 33231, 50110, 4533, 20015, 33997, 52445, 19010, 36528, 51069,
                    4194}, -2055864025), ConstEncrypt.a(444758129, 706758177));
            // Four candidate ints, in parallel with the four labels below: label i describes
            // valueOptions[i]. The array goes to SwitchCallback together with the preferences.
            int[] valueOptions = {ConstEncrypt.a(1591915250, 1849724534), ConstEncrypt.a(913218529, 114075057),
                    ConstEncrypt.a(434970342, 693053002), ConstEncrypt.a(352279678, 610100958)};
            String[] options = {StringEncrypt.r(new int[]{5155, 44384, 26339, 12615, 61453}, -2055864025),
                    StringEncrypt.r(new int[]{5166, 44384, 26339, 12615, 61453}, -2055864025),
                    StringEncrypt.r(new int[]{5159, 44389, 26339, 12570, 61459, 41211}, -2055864025),
                    StringEncrypt.r(new int[]{5156, 44384, 26339, 12570, 61459, 41211}, -2055864025)};
            // This local shadows the field of the same name. 1 is the preselection when the stored
            // int equals none of the four candidates.
            int selectedIndex = 1;
            // The bound 4 is the length of both arrays. Adding a choice means changing both arrays
            // and this literal together.
            for (int i = 0; !JniBridge.jge(i, 4, -2010395614, 850463989, -1975976537); i++) {
                if (JniBridge.jeq(valueOptions[i], currentValue, 121561350, 1863201961, 1486022879)) {
                    selectedIndex = i;
                    break;
                }
            }
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{16441, 51709, 6592, 24728, 26230, 61620}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(selectedIndex);
            // The listener gets the int array rather than the labels, plus the preferences and 1.
            dialog.listener = new SwitchCallback(this, valueOptions, prefs, 1);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_third, 184340627, 1030749446, 120656101)) {
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5220, 44341, 26288, 12613, 61459, 41189,
                    24266, 5790, 56367, 47986, 32023, 14240, 33228, 50088}, -2055864025), true);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{25326, 64547, 1403, 45690}, -2055864025);
            dialog.options = options;
            // A nonzero ji result for the stored flag preselects index 0, otherwise index 1. This
            // row passes 6 to its handler.
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, 1008861099, -1748041078, -1689468847) != 0 ? 0 : 1);
            dialog.listener = new SettingToggleHandler(this, prefs, 6);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_fourth, 237013013, 726128054, 365256915)) {
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            // Same key and default as isFeatureEnabled. The row passes 8 to SettingToggleHandler.
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5222, 44348, 26290, 12627, 61467, 41210,
                    24304, 5767, 56362, 47961, 32007, 14240, 33276, 50091, 4515, 20010, 33993, 52426, 19009, 36490,
                    51042, 4174, 21262, 34239, 16273, 62474, 48039, 23088, 7936}, -2055864025), true);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{23062, 8231, 4568, 25421}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, 1826417255, -1128570549, -523913636) != 0 ? 0 : 1);
            // This line and the fifth row's at 455 read near-identically. Their handler numbers, 8
            // and 7, are what tell the rows apart.
            dialog.listener = new SettingToggleHandler(this, prefs, 8);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_fifth, 988008234, -1915575803, -2020388769)) {
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5221, 44344, 26300, 12632, 61450, 41175,
                    24267, 5762, 56362, 47936, 32005, 14231, 33218, 50090, 4536, 20002, 34035, 52440, 19036, 36483,
                    51068, 4194, 21256, 34211, 16277, 62477, 48037, 23050, 7937, 53468, 41175, 25206, 13583, 60515,
                    42346}, -2055864025), true);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{25595, 65335, 59193, 25474, 41238, 64711}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, 1631348096, 605420886, 1972086182) != 0 ? 0 : 1);
            dialog.listener = new SettingToggleHandler(this, prefs, 7);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_mode, -819583669, 1403440423, -1407003364)) {
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            // Same key and default false as refreshStatus. Because refreshStatus may already have
            // written false, the dialog can open on index 1 even when the user earlier chose index
            // 0.
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5222, 44348, 26290, 12627, 61467, 41210,
                    24304, 5763, 56355, 47938, 32019, 14231, 33231, 50096, 4523, 19986, 33984, 52439, 19034, 36507,
                    51023, 4197, 21252, 34238, 16284, 62474, 48042, 23079}, -2055864025), false);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{40437, 51904, 822, 28413, 41577, 10464}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, -1366567194, -945842368, 1505131734) != 0 ? 0 : 1);
            // The mode row passes 5. After the choice is stored, modeText is refreshed only when
            // refreshStatus runs again, for example on the next onResume.
            dialog.listener = new SettingToggleHandler(this, prefs, 5);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_option, -2039963390, 1316203791, -122080899)) {
            // The option row reads no preference here. It relies on selectedIndex as left by
            // initData.
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{33823, 53177, 62380, 21027, 41075, 12439}, -2055864025);
            dialog.options = optionLabels;
            // If the second guard in initData returned early, selectedIndex is still 3.
            dialog.setSelectedIndex(selectedIndex);
            // Unlike the other rows, this listener gets only the activity, not the preferences or
            // an array.
            dialog.listener = new SettingsCallback(this);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_sixth, -1696144555, -298065894, 1149189695)) {
            // The same separately named file that initData reads for sixthToggleText. The row
            // passes 2 to its handler.
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(StringEncrypt.r(new int[]{5203, 44296, 26268}, -2055864025),
                            Context.MODE_PRIVATE);
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5242, 44351, 26288, 12609, 61453, 41195,
                    24285, 5781, 56366, 47939, 32059, 14244, 33228, 50097, 4523, 20029, 34014, 52443, 19034, 36508,
                    51023, 4194, 21275, 34228, 16277, 62476, 48020, 23088, 7946, 53459, 41172, 25208, 13574, 60514},
                    -2055864025), true);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{33047, 61727, 62380, 21027, 41075, 12439}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, 235822545, 1003743698, 92244339) != 0 ? 0 : 1);
            dialog.listener = new SettingToggleHandler(this, prefs, 2);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_ninth, 1105237187, -524883356, -1846262825)) {
            // The ninth and eighth rows each run an extra status check before opening their
            // dialogs. A nonzero status leaves the click with no dialog.
            switch (JniBridge.x1(-793238147)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.handlePrimary();
                    return;
                case 2:
                    ErrorReporter.reportAlternate();
                    return;
                case 3:
                    FallbackHandler.handleAlternate();
                    return;
                default:
                    ErrorReporter.reportDefault();
                    return;
            }
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            // Default true, matching initData. The ninth row passes 0 to SettingToggleHandler.
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5222, 44337, 26273, 12633, 61467, 41175,
                    24284, 5767, 56354, 47961, 32007, 14240}, -2055864025), true);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{19751, 8309, 59193, 25474, 41593, 52760}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, -475792437, -262354082, 593300965) != 0 ? 0 : 1);
            dialog.listener = new SettingToggleHandler(this, prefs, 0);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_eighth, -976370256, -1478334911, 1385012865)) {
            // Same extra status check as the ninth row, with the same early returns.
            switch (JniBridge.x1(731275045)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.handlePrimary();
                    return;
                case 2:
                    ErrorReporter.reportAlternate();
                    return;
                case 3:
                    FallbackHandler.handleAlternate();
                    return;
                default:
                    ErrorReporter.reportDefault();
                    return;
            }
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            // Default false, matching initData. The eighth row passes 9.
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5221, 44344, 26300, 12637, 61473, 41195,
                    24282, 5762, 56377, 47944, 32010, 14268, 33276, 50095, 4525, 20031, 34015, 52443}, -2055864025),
                    false);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{29224, 54378, 14720, 25447, 31133, 50968}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, -478801903, 2091174801, -1351555344) != 0 ? 0 : 1);
            dialog.listener = new SettingToggleHandler(this, prefs, 9);
            dialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, ResIds.ViewIds.layout_toggle_seventh, 1730254396, 590299653, 1957488969)) {
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
            // The seventh toggle, default false, passes 3 to SettingToggleHandler.
            boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5236, 44337, 26288, 12609, 61465, 41210,
                    24256, 5765, 56357, 47945, 32059, 14249, 33238, 50107, 4517, 20002}, -2055864025), false);
            String[] options = {StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025),
                    StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025)};
            ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
            dialog.title = StringEncrypt.r(new int[]{38396, 65528, 13021, 25306, 38099, 50614}, -2055864025);
            dialog.options = options;
            dialog.setSelectedIndex(JniBridge.ji(isEnabled ? 1 : 0, 980238871, 974800480, 819280135) != 0 ? 0 : 1);
            dialog.listener = new SettingToggleHandler(this, prefs, 3);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public final void onResume() {
        // The superclass call comes first so that the lifecycle state is updated before views are
        // touched.
        super.onResume();
        // Runs on every return to this screen, so a change to PrefsNames.enabled or to
        // MediaCatalog availability made elsewhere is reflected and written back here.
        refreshStatus();
    }

    /**
     * Shows the mode toggle. A stored true is demoted to false when PrefsNames.enabled is
     * false or MediaCatalog.isAvailableNow() returns false.
     */
    public final void refreshStatus() {
        // The same PrefsNames.appName file and mode key that the mode branch of onClick reads.
        SharedPreferences prefs = getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
        boolean isEnabled = prefs.getBoolean(StringEncrypt.r(new int[]{5222, 44348, 26290, 12627, 61467, 41210, 24304,
                5763, 56355, 47938, 32019, 14231, 33231, 50096, 4523, 19986, 33984, 52439, 19034, 36507, 51023, 4197,
                21252, 34238, 16284, 62474, 48042, 23079}, -2055864025), false);
        // The flag is demoted only when it is stored as true. Example: stored true,
        // PrefsNames.enabled true, MediaCatalog.isAvailableNow() false → false is written and the
        // second label is shown. Stored false → nothing is written, and the availability checks
        // are skipped by short-circuit evaluation.
        if (JniBridge.ji(isEnabled ? 1 : 0, -682196522, -1818706088, 1953235966) != 0
                && (JniBridge.ji(PrefsNames.enabled ? 1 : 0, 1353345813, -1777557363, -167446808) == 0
                || JniBridge.ji(MediaCatalog.isAvailableNow() ? 1 : 0,
                        1197223060, -1183829410, -829545542) == 0)) {
            // A new Editor is created only on the demotion path, so a plain refresh never writes.
            SharedPreferences.Editor editor = prefs.edit();
            // PrefsWriter.putFlag receives the same int array and second argument as the read
            // above, together with the editor and false, so the write goes to the key that was
            // just read.
            PrefsWriter.putFlag(new int[]{5222, 44348, 26290, 12627, 61467, 41210, 24304, 5763, 56355,
                    47938, 32019, 14231, 33231, 50096, 4523, 19986, 33984, 52439, 19034, 36507, 51023, 4197, 21252,
                    34238, 16284, 62474, 48042, 23079}, -2055864025, editor, false);
            // The local variable is updated so the text below matches what was written, without
            // reading the preference again.
            isEnabled = false;
        }
        // Same pair of strings as every toggle row: the first when JniBridge.ji is nonzero.
        modeText.setText(JniBridge.ji(isEnabled ? 1 : 0, 1066352307, -664811726, -680344335) != 0
                ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025)
                : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
    }

    /**
     * Tries up to two Intents in turn and ends with a toast if both fail. Each try block also
     * catches exceptions thrown while the Intent is being built, not only those from
     * startActivity.
     */
    public final void openPackageScreen() {
        try {
            // buildPackageIntent adds no flags itself, so the flags are added here before starting
            // the activity.
            Intent packageIntent = buildPackageIntent();
            // The flag value comes from ConstEncrypt.a. The fallback Intent adds its own flags
            // from a separate call.
            packageIntent.addFlags(ConstEncrypt.a(-634194695, -91174519));
            startActivity(packageIntent);
        } catch (Exception e) {
            try {
                // The fallback uses a fixed action string, with data built below instead of
                // extras.
                Intent fallback = new Intent(StringEncrypt.r(new int[]{5239, 44350, 26295, 12632, 61457, 41185, 24267,
                        5854, 56376, 47944, 32016, 14268, 33226, 50097, 4523, 20030, 33922, 52479, 19065, 36543, 51036,
                        4184, 21288, 34192, 16292, 62497, 48004, 23067, 7995, 53494, 41203, 25152, 13602, 60495, 42306,
                        27637, 43477, 61348, 8544, 29439, 45762, 58605, 7192, 23221, 39545}, -2055864025));
                // The Uri is a fixed prefix string joined directly to this app's package name,
                // with nothing placed between them.
                fallback.setData(Uri.parse(StringEncrypt.r(new int[]{5222, 44337, 26288, 12609, 61471, 41199, 24266,
                        5834}, -2055864025) + getPackageName()));
                fallback.addFlags(ConstEncrypt.a(907729622, 381216678));
                startActivity(fallback);
            } catch (Exception ex) {
                // Shown only after both Intents have thrown. Nothing is logged, and the first
                // exception is discarded.
                ToastUtil.show(this, StringEncrypt.r(new int[]{29174, 49541, 1152, 28202, 31680, 57318}, -2055864025),
                        Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Both branches set the same action string, and only the extras differ. Which branch runs
     * depends on JniBridge.jlt applied to the SDK level and a ConstEncrypt.a value.
     */
    public final Intent buildPackageIntent() {
        Intent intent = new Intent();
        if (!JniBridge.jlt(Build.VERSION.SDK_INT,
                ConstEncrypt.a(-668717277, -393866679), 1719180949, -1754157642, -1045754285)) {
            intent.setAction(StringEncrypt.r(new int[]{5239, 44350, 26295, 12632, 61457, 41185, 24267, 5854, 56376,
                    47944, 32016, 14268, 33226, 50097, 4523, 20030, 33922, 52479, 19065, 36543, 51023, 4191, 21284,
                    34181, 16313, 62510, 48002, 23062, 7973, 53478, 41215, 25179, 13613, 60505, 42333, 27619, 43486,
                    61347, 8556, 29413, 45777, 58615}, -2055864025));
            // On this branch a single extra carries the package name.
            intent.putExtra(StringEncrypt.r(new int[]{5239, 44350, 26295, 12632, 61457, 41185, 24267, 5854, 56379,
                    47967, 32011, 14270, 33226, 50107, 4521, 20031, 33922, 52443, 19025, 36507, 51042, 4208, 21317,
                    34192, 16288, 62520, 48020, 23045, 7973, 53489, 41213, 25173, 13604, 60483}, -2055864025),
                    getPackageName());
        } else {
            intent.setAction(StringEncrypt.r(new int[]{5239, 44350, 26295, 12632, 61457, 41185, 24267, 5854, 56376,
                    47944, 32016, 14268, 33226, 50097, 4523, 20030, 33922, 52479, 19065, 36543, 51023, 4191, 21284,
                    34181, 16313, 62510, 48002, 23062, 7973, 53478, 41215, 25179, 13613, 60505, 42333, 27619, 43486,
                    61347, 8556, 29413, 45777, 58615}, -2055864025));
            // The other branch sends two extras: the package name here and the application's uid
            // below.
            intent.putExtra(StringEncrypt.r(new int[]{5239, 44320, 26275, 12661, 61454, 41193, 24268, 5787, 56362,
                    47946, 32001}, -2055864025), getPackageName());
            // The uid comes from getApplicationInfo(), so it is this app's own uid.
            intent.putExtra(StringEncrypt.r(new int[]{5239, 44320, 26275, 12661, 61451, 41185, 24267}, -2055864025),
                    getApplicationInfo().uid);
        }
        // The Intent is returned without flags. openPackageScreen adds them before starting the
        // activity.
        return intent;
    }
}
