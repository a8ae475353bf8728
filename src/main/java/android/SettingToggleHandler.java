/*
 * onOptionSelected turns optionIndex into a boolean through ji, writes it with PrefsWriter.putFlag
 * on a fresh editor under a key chosen by type, and sets one TextView of Activity_Player_Settings
 * to one of two fixed strings. Types 2 and 6 first branch on JniBridge.x or x1, and only result 0
 * writes. Type 3 may instead request a permission or open the package screen. Type 5 can refuse
 * with a toast. Any type outside 0 to 8 falls to default. The handler keeps no state between calls
 * besides its three final fields.
 */
package android;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

/**
 * Stores the chosen option of one player setting and updates its label; {@code type} selects the setting.
 */
public final class SettingToggleHandler implements ToggleListener {
    /**
     * Target of every label update and the context for toasts and the permission launcher.
     */
    public final Activity_Player_Settings settings;
    /**
     * Every case that stores anything opens a new editor from this store; saving is left to
     * PrefsWriter.putFlag.
     */
    public final SharedPreferences preferences;
    /**
     * Fixed at construction, so one handler always drives one setting.
     */
    public final int type;

    public SettingToggleHandler(Activity_Player_Settings settings, SharedPreferences preferences, int type) {
        this.type = type;
        this.settings = settings;
        this.preferences = preferences;
    }

    @Override
    public final void onOptionSelected(int optionIndex, String optionText) {
        // Label fields do not follow type order: 0 sets ninthToggleText, 1 first, 4 second, 6
        // third, 8 fourth, 7 fifth, 2 sixth, 3 seventh, 5 modeText and default eighth.
        switch (type) {
            case 0:
                // The flag is true only when ji on optionIndex returns 0; cases 1, 2, 4, 5, 6, 7,
                // 8 and default derive their value the same way.
                boolean value0 = JniBridge.ji(optionIndex, -549108712, -1039575571, 770583685) == 0;
                SharedPreferences.Editor editor0 = preferences.edit();
                PrefsWriter.putFlag(new int[]{5222, 44337, 26273, 12633, 61467, 41175, 24284, 5767, 56354, 47961, 32007, 14240}, -2055864025, editor0, value0);
                // Each boolean case picks the first string, array 18916..., when ji on the flag is
                // nonzero, else the second, array 29500..., so every label shows one of the same
                // two strings.
                settings.ninthToggleText.setText(JniBridge.ji(value0 ? 1 : 0, 52316766, 1016408766, 254369168) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                break;
            case 1:
                boolean value1 = JniBridge.ji(optionIndex, 2043732511, -542690164, -1764365341) == 0;
                SharedPreferences.Editor editor1 = preferences.edit();
                PrefsWriter.putFlag(new int[]{5247, 44323, 26243, 12611, 61486}, -2055864025, editor1, value1);
                settings.firstToggleText.setText(JniBridge.ji(value1 ? 1 : 0, 1756532805, 1043796317, 1713880168) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                break;
            case 2:
                // Only result 0 of JniBridge.x stores the flag and sets sixthToggleText; 1, 2, 3
                // and any other result call FallbackHandler or ErrorReporter and leave the
                // preference and the label unchanged.
                switch (JniBridge.x(-613611291)) {
                    case 0:
                        boolean value2 = JniBridge.ji(optionIndex, 712304159, 1103135076, 1528191499) == 0;
                        SharedPreferences.Editor editor2 = preferences.edit();
                        PrefsWriter.putFlag(new int[]{5242, 44351, 26288, 12609, 61453, 41195, 24285, 5781, 56366, 47939, 32059, 14244, 33228, 50097, 4523, 20029, 34014, 52443, 19034, 36508, 51023, 4194, 21275, 34228, 16277, 62476, 48020, 23088, 7946, 53459, 41172, 25208, 13574, 60514}, -2055864025, editor2, value2);
                        settings.sixthToggleText.setText(JniBridge.ji(value2 ? 1 : 0, -935600823, -549181145, 668846366) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                        break;
                    case 1:
                        FallbackHandler.handleFallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.handleRecovery();
                        break;
                    default:
                        ErrorReporter.reportError();
                        break;
                }
                break;
            case 3: // enabling needs notifications; asks for the permission or opens the app settings
                // When the outer ji result is 0, false is written and the second string shown
                // without looking at notifications; any other result tries to enable.
                if (JniBridge.ji(JniBridge.ji(optionIndex, 1343985401, -734305103, -1266495688) == 0 ? 1 : 0, -1113920941, 720649538, -1479742879) == 0) {
                    SharedPreferences.Editor editor3 = preferences.edit();
                    PrefsWriter.putFlag(new int[]{5236, 44337, 26288, 12609, 61465, 41210, 24256, 5765, 56357, 47945, 32059, 14249, 33238, 50107, 4517, 20002}, -2055864025, editor3, false);
                    settings.seventhToggleText.setText(StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                } else if (JniBridge.ji(NotificationManagerCompat.from(settings).areNotificationsEnabled() ? 1 : 0, -1039753651, 494253420, -271509935) != 0) {
                    SharedPreferences.Editor editor4 = preferences.edit();
                    PrefsWriter.putFlag(new int[]{5236, 44337, 26288, 12609, 61465, 41210, 24256, 5765, 56357, 47945, 32059, 14249, 33238, 50107, 4517, 20002}, -2055864025, editor4, true);
                    settings.seventhToggleText.setText(StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025));
                } else if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1104467479, -1903618888), 866415325, -466401354, -415954917)) {
                    settings.styleHelper = new ActionTask(15, settings, preferences);
                    settings.permissionLauncher.launch(StringEncrypt.r(new int[]{5239, 44350, 26295, 12632, 61457, 41185, 24267, 5854, 56379, 47944, 32022, 14245, 33226, 50092, 4543, 20004, 33987, 52432, 18951, 36543, 51039, 4162, 21311, 34190, 16318, 62503, 48031, 23068, 7970, 53499, 41205, 25173, 13623, 60495, 42305, 27624, 43481}, -2055864025));
                } else {
                    // Otherwise a toast with duration 0 is shown and the package screen opened;
                    // again nothing is stored and the label keeps its old text.
                    ToastUtil.show(settings, StringEncrypt.r(new int[]{33558, 9425, 63177, 18127, 38717, 14040, 15586, 38413, 47733, 49687, 10602, 25656, 58638, 42721, 29291, 7291, 31648, 18249, 6244, 53615, 19630, 28543, 3179, 53758}, -2055864025), 0);
                    settings.openPackageScreen();
                }
                break;
            case 4:
                boolean value4 = JniBridge.ji(optionIndex, 1840161756, 1876498135, 852854907) == 0;
                SharedPreferences.Editor editor5 = preferences.edit();
                PrefsWriter.putFlag(new int[]{5247, 44323, 26240, 12617, 61452, 41197, 24266, 5790}, -2055864025, editor5, value4);
                settings.secondToggleText.setText(JniBridge.ji(value4 ? 1 : 0, -7609488, -450902154, 708188534) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                break;
            case 5: // enabling is refused with a toast while either precondition fails
                boolean value5 = JniBridge.ji(optionIndex, -1052769720, 250972984, -15223808) == 0;
                // Both checks run only when ji on value5 is nonzero; otherwise the value is stored
                // with no preconditions.
                if (JniBridge.ji(value5 ? 1 : 0, 1024806440, -269344637, -498773029) != 0) {
                    // If PrefsNames.initialized fails the ji test, the early return skips both the
                    // write and the label change.
                    if (JniBridge.ji(PrefsNames.initialized ? 1 : 0, 132836688, 907222449, 22793617) == 0) {
                        ToastUtil.show(settings, StringEncrypt.r(new int[]{40929, 64536, 4264, 28287, 42096, 61701, 431, 17119}, -2055864025), 0);
                        return;
                    }
                    // Same early return when MediaCatalog.isAvailableNow fails, checked only after
                    // the first condition passed.
                    if (JniBridge.ji(MediaCatalog.isAvailableNow() ? 1 : 0, 2121303950, -1897414786, -1070267008) == 0) {
                        ToastUtil.show(settings, StringEncrypt.r(new int[]{40929, 64536, 63194, 32519, 48926, 8546, 862, 17643, 33457, 52649, 62624, 26065, 65383}, -2055864025), 0);
                        return;
                    }
                }
                SharedPreferences.Editor editor6 = preferences.edit();
                // Reached only after any checks pass, so a refused enable leaves the stored value
                // and modeText as they were.
                PrefsWriter.putFlag(new int[]{5222, 44348, 26290, 12627, 61467, 41210, 24304, 5763, 56355, 47938, 32019, 14231, 33231, 50096, 4523, 19986, 33984, 52439, 19034, 36507, 51023, 4197, 21252, 34238, 16284, 62474, 48042, 23079}, -2055864025, editor6, value5);
                settings.modeText.setText(JniBridge.ji(value5 ? 1 : 0, -1766647163, -1703473691, 1013328400) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                break;
            case 6:
                // Same pattern as type 2 with JniBridge.x1: only result 0 writes its flag and sets
                // thirdToggleText, other results call the fallback or error handlers.
                switch (JniBridge.x1(1468204725)) {
                    case 0:
                        boolean value6 = JniBridge.ji(optionIndex, 390914035, -1774327105, -1311569860) == 0;
                        SharedPreferences.Editor editor7 = preferences.edit();
                        PrefsWriter.putFlag(new int[]{5220, 44341, 26288, 12613, 61459, 41189, 24266, 5790, 56367, 47986, 32023, 14240, 33228, 50088}, -2055864025, editor7, value6);
                        settings.thirdToggleText.setText(JniBridge.ji(value6 ? 1 : 0, -720941659, 2096194060, -1722543399) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                        break;
                    case 1:
                        FallbackHandler.handleFallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.handleRecovery();
                        break;
                    default:
                        ErrorReporter.reportError();
                        break;
                }
                break;
            case 7:
                boolean value7 = JniBridge.ji(optionIndex, -2008001249, -1803200711, 746012502) == 0;
                SharedPreferences.Editor editor8 = preferences.edit();
                // Stores under its own key and updates fifthToggleText, with no preconditions.
                PrefsWriter.putFlag(new int[]{5221, 44344, 26300, 12632, 61450, 41175, 24267, 5762, 56362, 47936, 32005, 14231, 33218, 50090, 4536, 20002, 34035, 52440, 19036, 36483, 51068, 4194, 21256, 34211, 16277, 62477, 48037, 23050, 7937, 53468, 41175, 25206, 13583, 60515, 42346}, -2055864025, editor8, value7);
                settings.fifthToggleText.setText(JniBridge.ji(value7 ? 1 : 0, -1697921605, 450821095, -1330183380) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                break;
            case 8:
                boolean value8 = JniBridge.ji(optionIndex, 1562369318, 1678853993, 162309951) == 0;
                SharedPreferences.Editor editor9 = preferences.edit();
                PrefsWriter.putFlag(new int[]{5222, 44348, 26290, 12627, 61467, 41210, 24304, 5767, 56362, 47961, 32007, 14240, 33276, 50091, 4515, 20010, 33993, 52426, 19009, 36490, 51042, 4174, 21262, 34239, 16273, 62474, 48039, 23088, 7936}, -2055864025, editor9, value8);
                settings.fourthToggleText.setText(JniBridge.ji(value8 ? 1 : 0, -449927517, -77756809, 785456548) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                break;
            // Catches type 9 and any other value, negative ones included, so an unexpected type
            // still writes this flag and sets eighthToggleText.
            default:
                boolean value9 = JniBridge.ji(optionIndex, 1064301349, -672450869, -668534626) == 0;
                SharedPreferences.Editor editor10 = preferences.edit();
                PrefsWriter.putFlag(new int[]{5221, 44344, 26300, 12637, 61473, 41195, 24282, 5762, 56377, 47944, 32010, 14268, 33276, 50095, 4525, 20031, 34015, 52443}, -2055864025, editor10, value9);
                settings.eighthToggleText.setText(JniBridge.ji(value9 ? 1 : 0, 592310127, 1963056603, 1726877636) != 0 ? StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025) : StringEncrypt.r(new int[]{29500, 62032, 13052}, -2055864025));
                break;
        }
    }
}
