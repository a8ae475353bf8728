/*
 * Keeps the app's theme, text-scale and night-mode state in static fields and reads and writes the
 * matching settings in two SharedPreferences files. The static initializer builds position-matched
 * lookup tables (labels, keys, theme, tab, colour and style resource ids, scale steps and their
 * labels) that the getters index into. Many public methods first ask JniBridge for a state number;
 * any state other than 0 calls a CheckHandler or CheckReporter hook and returns a fallback (false,
 * 0, 0.0f, null or nothing) without touching preferences. A stored mode goes through
 * resolveNightMode, then reaches AppCompatDelegate and UiModeManager in applyNightMode, or a
 * copied Configuration in wrapContext. Live activities sit in a weak list that recreateActivities
 * walks after a style change.
 */
package android;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.video.activity.Activity_App_Style;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PrefsHelper2 {

    public static volatile YcApp appInstance;
    public static final String[] labels;
    public static final int[] keys;
    public static final int[] themeIds;
    public static final int[] tabIds;
    public static final int[] colorIds;
    public static final float[] scaleSteps;
    public static final String[] stepLabels;
    public static volatile int themeIndex;
    /**
     * Base size in dp. getDimension multiplies it by screen density, and applyTheme clamps it with
     * clampThemeIndex to choose a styleIds entry. It starts at 5.
     */
    public static volatile int baseDp;
    /**
     * Last mode applyNightMode handed to AppCompatDelegate, stored after -1 has already been
     * resolved to 1 or 2.
     */
    public static volatile int currentMode;
    /**
     * The copy-on-write list lets recreateActivities iterate over a snapshot while activities are
     * added or removed during a recreate. The weak references let finished activities be
     * collected; entries whose referent is gone are skipped rather than removed.
     */
    public static final CopyOnWriteArrayList<WeakReference<Activity>> activities;
    /**
     * Starts as an empty reference rather than null, so callers can call get() and receive null
     * without a null check on the field itself.
     */
    public static WeakReference<Activity> lastActivity;
    public static final int[] styleIds;
    public static final ActivityTracker activityTracker;
    public static final ThemeCallback themeCallback;

    static {
        // The lengths and every index above 5 come from ConstEncrypt.decodeInt at class load. If a
        // computed index falls outside its computed length, class initialization throws, and every
        // later use of this class fails with NoClassDefFoundError.
        String[] ss = new String[ConstEncrypt.decodeInt(-1373301864, -1635307780)];
        ss[0] = StringEncrypt.decode(new int[]{44288, 15345, 9687}, 215109014);
        ss[1] = StringEncrypt.decode(new int[]{40286, 14072, 13912}, 215109014);
        ss[2] = StringEncrypt.decode(new int[]{43318, 3358, 57333}, 215109014);
        ss[3] = StringEncrypt.decode(new int[]{20729, 59448, 57256}, 215109014);
        ss[4] = StringEncrypt.decode(new int[]{36830, 13306, 56707}, 215109014);
        ss[5] = StringEncrypt.decode(new int[]{46311, 886, 56353}, 215109014);
        ss[ConstEncrypt.decodeInt(683062609, 403998759)] = StringEncrypt.decode(new int[]{48884, 14354, 52051}, 215109014);
        ss[ConstEncrypt.decodeInt(180293595, 974992044)] = StringEncrypt.decode(new int[]{46031, 13692, 51679}, 215109014);
        ss[ConstEncrypt.decodeInt(1448051427, 1726857115)] = StringEncrypt.decode(new int[]{41060, 7929, 57256}, 215109014);
        ss[ConstEncrypt.decodeInt(-1284938287, -2083825496)] = StringEncrypt.decode(new int[]{17556, 64987, 9687}, 215109014);
        ss[ConstEncrypt.decodeInt(1898671058, 1099519656)] = StringEncrypt.decode(new int[]{46544, 13205, 13912}, 215109014);
        ss[ConstEncrypt.decodeInt(-1599689937, -1878747564)] = StringEncrypt.decode(new int[]{40965, 7891, 52050}, 215109014);
        ss[ConstEncrypt.decodeInt(-1836976763, -1574713095)] = StringEncrypt.decode(new int[]{46257, 3398, 57333}, 215109014);
        ss[ConstEncrypt.decodeInt(1946828534, 1151861643)] = StringEncrypt.decode(new int[]{42986, 6473, 12507}, 215109014);
        ss[ConstEncrypt.decodeInt(817556763, 1626213)] = StringEncrypt.decode(new int[]{35558, 4336, 9687}, 215109014);
        ss[ConstEncrypt.decodeInt(-1196673344, -2012345409)] = StringEncrypt.decode(new int[]{48702, 64475, 57256}, 215109014);
        ss[ConstEncrypt.decodeInt(545994707, 271125171)] = StringEncrypt.decode(new int[]{17628, 1922, 56353}, 215109014);
        ss[ConstEncrypt.decodeInt(1461259266, 1740321123)] = StringEncrypt.decode(new int[]{46433, 15296, 52051}, 215109014);
        ss[ConstEncrypt.decodeInt(1632108618, 1374305576)] = StringEncrypt.decode(new int[]{22143, 58090, 8771}, 215109014);
        ss[ConstEncrypt.decodeInt(-918303047, -102632486)] = StringEncrypt.decode(new int[]{48702, 2046, 55725}, 215109014);
        labels = ss;
        // Integer table filled in the same way as labels: literal slots 0–5, then slots at
        // run-time computed indices.
        int[] is = new int[ConstEncrypt.decodeInt(-2024677536, -1208753660)];
        is[0] = ConstEncrypt.decodeInt(887047082, -77779434);
        is[1] = ConstEncrypt.decodeInt(-464940712, 731984563);
        is[2] = ConstEncrypt.decodeInt(276802817, -544784869);
        is[3] = ConstEncrypt.decodeInt(-1718010472, 1457672116);
        is[4] = ConstEncrypt.decodeInt(-914376204, 104331309);
        is[5] = ConstEncrypt.decodeInt(505728504, -771892169);
        is[ConstEncrypt.decodeInt(1273966389, 2068648515)] = ConstEncrypt.decodeInt(391902442, -669758548);
        is[ConstEncrypt.decodeInt(-1497445344, -1776488105)] = ConstEncrypt.decodeInt(-1946473357, 1143161147);
        is[ConstEncrypt.decodeInt(-1458433781, -1716507533)] = ConstEncrypt.decodeInt(-795341711, 536357210);
        is[ConstEncrypt.decodeInt(-1010424458, -211544049)] = ConstEncrypt.decodeInt(121823404, -928015559);
        is[ConstEncrypt.decodeInt(621443645, 363349831)] = ConstEncrypt.decodeInt(-221142919, 1031356051);
        is[ConstEncrypt.decodeInt(760002858, 502170705)] = ConstEncrypt.decodeInt(-207313202, 1023014111);
        is[ConstEncrypt.decodeInt(257196593, 1073135437)] = ConstEncrypt.decodeInt(-1087097173, 1888515788);
        is[ConstEncrypt.decodeInt(477797396, 752394601)] = ConstEncrypt.decodeInt(148465384, -945673058);
        is[ConstEncrypt.decodeInt(-1587146528, -1849414242)] = ConstEncrypt.decodeInt(1635182406, -1362472237);
        is[ConstEncrypt.decodeInt(1627947246, 1370144145)] = ConstEncrypt.decodeInt(874459237, -80534994);
        is[ConstEncrypt.decodeInt(817974529, 6516833)] = ConstEncrypt.decodeInt(-1487781115, 1747998886);
        is[ConstEncrypt.decodeInt(-1357421634, -1615503649)] = ConstEncrypt.decodeInt(1254248036, -2053168074);
        is[ConstEncrypt.decodeInt(1407074545, 1669102995)] = ConstEncrypt.decodeInt(1586640409, -1852342125);
        is[ConstEncrypt.decodeInt(863786070, 64907573)] = ConstEncrypt.decodeInt(-1781907381, 1516773960);
        keys = is;
        // Twenty theme resource ids, theme0 through theme19. applyTheme selects one with
        // themeIndex, so themeIndex must stay inside this array.
        int[] is1 = new int[ConstEncrypt.decodeInt(2141861854, 1325927098)];
        is1[0] = ResourceIds.Themes.theme0;
        is1[1] = ResourceIds.Themes.theme1;
        is1[2] = ResourceIds.Themes.theme2;
        is1[3] = ResourceIds.Themes.theme3;
        is1[4] = ResourceIds.Themes.theme4;
        is1[5] = ResourceIds.Themes.theme5;
        is1[ConstEncrypt.decodeInt(245798257, 1040492551)] = ResourceIds.Themes.theme6;
        is1[ConstEncrypt.decodeInt(1705306369, 1426510966)] = ResourceIds.Themes.theme7;
        is1[ConstEncrypt.decodeInt(-340355082, -619402610)] = ResourceIds.Themes.theme8;
        is1[ConstEncrypt.decodeInt(-1273614415, -2068573496)] = ResourceIds.Themes.theme9;
        is1[ConstEncrypt.decodeInt(1254926791, 2054067389)] = ResourceIds.Themes.theme10;
        is1[ConstEncrypt.decodeInt(-1113194675, -1928871370)] = ResourceIds.Themes.theme11;
        is1[ConstEncrypt.decodeInt(-845110531, -50159743)] = ResourceIds.Themes.theme12;
        is1[ConstEncrypt.decodeInt(2071464312, 1272591365)] = ResourceIds.Themes.theme13;
        is1[ConstEncrypt.decodeInt(308089614, 587148912)] = ResourceIds.Themes.theme14;
        is1[ConstEncrypt.decodeInt(-559651159, -301573162)] = ResourceIds.Themes.theme15;
        is1[ConstEncrypt.decodeInt(-1233119618, -2044581090)] = ResourceIds.Themes.theme16;
        is1[ConstEncrypt.decodeInt(-2013905541, -1219231718)] = ResourceIds.Themes.theme17;
        is1[ConstEncrypt.decodeInt(380350786, 638159904)] = ResourceIds.Themes.theme18;
        is1[ConstEncrypt.decodeInt(489996286, 764838557)] = ResourceIds.Themes.theme19;
        themeIds = is1;
        // Tab resource ids, filled in the same order as themeIds: tab0 goes to slot 0, and so on.
        int[] is2 = new int[ConstEncrypt.decodeInt(-758398282, -496369710)];
        is2[0] = ResourceIds.Themes.tab0;
        is2[1] = ResourceIds.Themes.tab1;
        is2[2] = ResourceIds.Themes.tab2;
        is2[3] = ResourceIds.Themes.tab3;
        is2[4] = ResourceIds.Themes.tab4;
        is2[5] = ResourceIds.Themes.tab5;
        is2[ConstEncrypt.decodeInt(-1745309593, -1487237871)] = ResourceIds.Themes.tab6;
        is2[ConstEncrypt.decodeInt(749501883, 470696140)] = ResourceIds.Themes.tab7;
        is2[ConstEncrypt.decodeInt(1809414907, 1534805891)] = ResourceIds.Themes.tab8;
        is2[ConstEncrypt.decodeInt(-2008461910, -1192529709)] = ResourceIds.Themes.tab9;
        is2[ConstEncrypt.decodeInt(1328838020, 2140555518)] = ResourceIds.Themes.tab10;
        is2[ConstEncrypt.decodeInt(1343197259, 1621994800)] = ResourceIds.Themes.tab11;
        is2[ConstEncrypt.decodeInt(-944521842, -149847822)] = ResourceIds.Themes.tab12;
        is2[ConstEncrypt.decodeInt(1427726562, 1706778015)] = ResourceIds.Themes.tab13;
        is2[ConstEncrypt.decodeInt(-1021999798, -206063564)] = ResourceIds.Themes.tab14;
        is2[ConstEncrypt.decodeInt(1480806511, 1759603984)] = ResourceIds.Themes.tab15;
        is2[ConstEncrypt.decodeInt(-1483509649, -1758376689)] = ResourceIds.Themes.tab16;
        is2[ConstEncrypt.decodeInt(1054407577, 242927352)] = ResourceIds.Themes.tab17;
        is2[ConstEncrypt.decodeInt(798915454, 524043804)] = ResourceIds.Themes.tab18;
        is2[ConstEncrypt.decodeInt(-1968990932, -1174296497)] = ResourceIds.Themes.tab19;
        tabIds = is2;
        // Colour resource ids, filled in the same slot order as themeIds and tabIds.
        int[] is3 = new int[ConstEncrypt.decodeInt(941341199, 146376555)];
        is3[0] = ResourceIds.Themes.color0;
        is3[1] = ResourceIds.Themes.color1;
        is3[2] = ResourceIds.Themes.color2;
        is3[3] = ResourceIds.Themes.color3;
        is3[4] = ResourceIds.Themes.color4;
        is3[5] = ResourceIds.Themes.color5;
        is3[ConstEncrypt.decodeInt(39971694, 851695128)] = ResourceIds.Themes.color6;
        is3[ConstEncrypt.decodeInt(891999122, 92860133)] = ResourceIds.Themes.color7;
        is3[ConstEncrypt.decodeInt(1782416631, 1520417167)] = ResourceIds.Themes.color8;
        is3[ConstEncrypt.decodeInt(2135039121, 1340088808)] = ResourceIds.Themes.color9;
        is3[ConstEncrypt.decodeInt(246019182, 1040959764)] = ResourceIds.Themes.color10;
        is3[ConstEncrypt.decodeInt(128430244, 923110879)] = ResourceIds.Themes.color11;
        is3[ConstEncrypt.decodeInt(-1280949385, -2096857589)] = ResourceIds.Themes.color12;
        is3[ConstEncrypt.decodeInt(-442833592, -717694923)] = ResourceIds.Themes.color13;
        is3[ConstEncrypt.decodeInt(541730363, 283646789)] = ResourceIds.Themes.color14;
        is3[ConstEncrypt.decodeInt(1133123471, 1932012272)] = ResourceIds.Themes.color15;
        is3[ConstEncrypt.decodeInt(-1838978721, -1564388289)] = ResourceIds.Themes.color16;
        is3[ConstEncrypt.decodeInt(-263425131, -1058124044)] = ResourceIds.Themes.color17;
        is3[ConstEncrypt.decodeInt(313777448, 571596874)] = ResourceIds.Themes.color18;
        is3[ConstEncrypt.decodeInt(-1953319152, -1154446733)] = ResourceIds.Themes.color19;
        colorIds = is3;
        // Five text-scale steps, with exactly 1.0f at index 1. stepLabels below has five entries,
        // one per step by position. getScale and nearestScaleIndex both index this array.
        scaleSteps = new float[]{ConstEncrypt.decodeFloat(-1883760937, -2143047107), 1.0f, ConstEncrypt.decodeFloat(79381805, 194200876), ConstEncrypt.decodeFloat(-5266060, -258182271), ConstEncrypt.decodeFloat(860075127, 1014501533)};
        stepLabels = new String[]{StringEncrypt.decode(new int[]{36800, 14718}, 215109014), StringEncrypt.decode(new int[]{48072, 15183}, 215109014), StringEncrypt.decode(new int[]{35560, 14718}, 215109014), StringEncrypt.decode(new int[]{41398, 13230}, 215109014), StringEncrypt.decode(new int[]{24138, 13230}, 215109014)};
        themeIndex = 0;
        baseDp = 5;
        // Initial night-mode value, decoded at load time. applyNightMode overwrites it.
        currentMode = ConstEncrypt.decodeInt(-1358296070, 531117706);
        activities = new CopyOnWriteArrayList<>();
        lastActivity = new WeakReference<>(null);
        // Twelve style overlays, style0 through style11, used by applyTheme at position
        // clampThemeIndex(baseDp) - 1.
        int[] is4 = new int[ConstEncrypt.decodeInt(455731604, 730584296)];
        is4[0] = ResourceIds.Themes.style0;
        is4[1] = ResourceIds.Themes.style1;
        is4[2] = ResourceIds.Themes.style2;
        is4[3] = ResourceIds.Themes.style3;
        is4[4] = ResourceIds.Themes.style4;
        is4[5] = ResourceIds.Themes.style5;
        is4[ConstEncrypt.decodeInt(767948305, 493341543)] = ResourceIds.Themes.style6;
        is4[ConstEncrypt.decodeInt(-513448968, -775463281)] = ResourceIds.Themes.style7;
        is4[ConstEncrypt.decodeInt(1219399449, 2014098017)] = ResourceIds.Themes.style8;
        is4[ConstEncrypt.decodeInt(-1300631137, -2099524378)] = ResourceIds.Themes.style9;
        is4[ConstEncrypt.decodeInt(2137648030, 1338758884)] = ResourceIds.Themes.style10;
        is4[ConstEncrypt.decodeInt(268107006, 1062781317)] = ResourceIds.Themes.style11;
        styleIds = is4;
        activityTracker = new ActivityTracker();
        themeCallback = new ThemeCallback(1);
    }

    /**
     * A theme change waiting for the next activity to apply it; ConfigChangeListener clears it
     * (null) once the follow-system night mode has been applied.
     */
    public static volatile Object pendingTheme;

    /**
     * A plain write to the volatile field, so other threads read the new value on their next
     * access.
     */
    public static void setPending(Object value) {
        pendingTheme = value;
    }

    /**
     * Linear scan for the step closest to f. f2 starts as a decoded distance limit: a step is
     * taken only if it is strictly closer than the best so far. If no step beats the starting
     * limit, the result stays 0. Because the comparison is strict, the earlier index wins a tie.
     * For example, f = 1.0 gives distance 0 at index 1, so 1 is returned as long as the starting
     * limit is above 0.
     */
    public static int nearestScaleIndex(float f) {
        float f2 = ConstEncrypt.decodeFloat(1120713933, 219250242);
        int i = 0;
        int i2 = 0;
        while (true) {
            float[] fArr = scaleSteps;
            // The exit test compares i with the table length and returns the best index found so
            // far.
            if (JniBridge.jge(i, fArr.length, -503823633, -852496854, 477467061)) {
                return i2;
            }
            float abs = Math.abs(f - fArr[i]);
            if (abs < f2) {
                i2 = i;
                f2 = abs;
            }
            i++;
        }
    }

    public static int getThemeMode(Context context) {
        // Reads the theme-mode setting (default 0 when the key is missing) and tests it against 1,
        // 2 and 3 in turn. Any other stored value, including a negative one, reads as 0. resetMode
        // and saveMode write this same key.
        int i = getPrefs(context).getInt(StringEncrypt.decode(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771}, 215109014), 0);
        if (JniBridge.jeq(i, 1, 1361788563, 1134946451, 573369200)) {
            return 1;
        }
        if (JniBridge.jeq(i, 2, -1864933813, -2003138397, 686812056)) {
            return 2;
        }
        if (JniBridge.jeq(i, 3, 1191126423, 310852214, 1692017297)) {
            return 3;
        }
        return 0;
    }

    public static int getLayoutPref(Context context) {
        // A missing key defaults to 2. Only values that test equal to 1 or 2 pass through;
        // anything else, such as a stored 5, comes back as 0. saveMode writes this same key.
        int i = getPrefs(context).getInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17929, 1138, 54892, 35320, 17168}, 215109014), 2);
        return (JniBridge.jeq(i, 1, -906561773, -1179454994, 1088830349) || JniBridge.jeq(i, 2, 1092852021, 940103953, 1233747284)) ? i : 0;
    }

    public static int getStoredMode(Context context) {
        // -1 is the default when nothing is stored, and resolveNightMode treats it as "follow the
        // system".
        return getPrefs(context).getInt(StringEncrypt.decode(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889}, 215109014), -1);
    }

    /** Dark mode as the stored theme setting resolves it, for any context. */
    public static boolean isNightMode(Context context) {
        return resolveNightMode(getStoredMode(context)) == 2;
    }

    /**
     * Gives the same answer as isNightMode, but only when the state check passes; otherwise it
     * returns false.
     */
    public static boolean isSecondaryMode(ComponentActivity platformComponentActivity) {
        // Native integrity check: any state other than 0 aborts with a fallback result.
        int x = JniBridge.x(-1083608626);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        CheckHandler.onCheckFailed();
                        return false;
                    }
                    CheckReporter.onCheckBlocked();
                    return false;
                }
                CheckHandler.onCheckRejected();
                return false;
            }
            CheckReporter.onCheckMismatch();
            return false;
        }
        return JniBridge.jeq(resolveNightMode(getStoredMode(platformComponentActivity)), 2, -449696714, -1589940800, 1957395590);
    }

    public static void resetMode(AppCompatActivity appCompatActivity) {
        // Exits unless the theme mode tests as 3 and the needsRefresh result passed through
        // JniBridge.ji is 0. Only in that case is the theme mode reset to 0.
        if (!JniBridge.jeq(getThemeMode(appCompatActivity), 3, 963751431, -1261565318, -1122133747)
                || JniBridge.ji(needsRefresh(appCompatActivity) ? 1 : 0, 1971520066, -2120398184, -994282070) != 0) {
            return;
        }
        // apply() writes asynchronously, so a getThemeMode call straight after already sees 0 from
        // the in-memory map.
        getPrefs(appCompatActivity).edit().putInt(StringEncrypt.decode(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771}, 215109014), 0).apply();
    }

    public static boolean needsRefresh(AppCompatActivity appCompatActivity) {
        // The result needs the isSystemDark value to come out nonzero through JniBridge.ji and the
        // getLayoutPref value to come out zero through it. Both checks read current state on each
        // call; nothing is cached.
        return JniBridge.ji(isSystemDark(appCompatActivity) ? 1 : 0, 342257694, -779043167, -178981937) != 0
                && JniBridge.ji(getLayoutPref(appCompatActivity), 1099421067, 1349386336, 558622875) == 0;
    }

    public static boolean isEnabled(Context context) {
        // Check states map as follows: 1 and 3 call CheckReporter hooks, 2 and any other nonzero
        // value call CheckHandler hooks, and each branch returns false. The same ladder, with its
        // own argument and fallback, appears in the other gated methods.
        int x = JniBridge.x(1309281894);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        CheckHandler.onCheckFailed();
                        return false;
                    }
                    CheckReporter.onCheckBlocked();
                    return false;
                }
                CheckHandler.onCheckRejected();
                return false;
            }
            CheckReporter.onCheckMismatch();
            return false;
        }
        // Passes through two checks, its own and then getSwitchState's, so a failing state in
        // either gives false.
        return JniBridge.jeq(getSwitchState(context), 1, 1233081423, 2011126416, 235025327);
    }

    public static int getSwitchState(Context context) {
        int x = JniBridge.x(-1996604500);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        CheckHandler.onCheckFailed();
                        return 0;
                    }
                    CheckReporter.onCheckBlocked();
                    return 0;
                }
                CheckHandler.onCheckRejected();
                return 0;
            }
            CheckReporter.onCheckMismatch();
            return 0;
        }
        // Collapses the stored int (default 0) to exactly 1 or 0, so callers never see other
        // stored values.
        return JniBridge.jeq(getPrefs(context).getInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26405, 39193, 53593, 7117, 31895, 47829, 61539, 17941, 1131, 54896, 35275, 17158, 2835, 36233, 18778, 172}, 215109014), 0), 1, -1267257770, -565327667, 1519967211) ? 1 : 0;
    }

    public static int getFlag(Context context) {
        // The default here is 1, so a missing key yields 1. The result is 0 only when JniBridge.ji
        // gives 0 for the stored value.
        if (JniBridge.ji(getPrefs(context).getInt(StringEncrypt.decode(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53581, 7159, 31872, 47836, 61560, 17942, 1113, 54909, 35313, 17172, 2819, 36245, 18756, 150, 55227, 38086, 17009, 63557, 13268}, 215109014), 1), 2142098643, 631160488, 1787909899) == 0) {
            return 0;
        }
        return 1;
    }

    public static boolean getBoolPref(Context context) {
        // Reads from the second preferences file (getPrefsB), not getPrefs. A missing key gives
        // true.
        return getPrefsB(context).getBoolean(StringEncrypt.decode(new int[]{54200, 27368, 41342, 63120, 14287, 26382, 39198, 53568, 7137, 31872, 47826, 61539, 17923, 1113, 54897, 35325, 17158, 2839, 36252, 18775, 176}, 215109014), true);
    }

    public static int getFlagInt(Context context) {
        // Normalised to 1 or 0 against the stored int; a missing key gives 0.
        return JniBridge.jeq(getPrefs(context).getInt(StringEncrypt.decode(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53599, 7163, 31888, 47832, 61566, 17957, 1124, 54900, 35302, 17194, 2839, 36252, 18775, 170, 55213, 38111, 17005, 63559, 13253}, 215109014), 0), 1, 1844920207, -747681035, -1908783094) ? 1 : 0;
    }

    public static int isFlagOn(Context context) {
        // Returns an int, not a boolean: 1 when the stored value tests equal to 1, otherwise 0,
        // including when the key is missing.
        return JniBridge.jeq(getPrefs(context).getInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17944, 1130, 54880, 35302, 17194, 2824, 36230, 18771, 187, 55204, 38099, 17009}, 215109014), 0), 1, -819618034, -1464719049, 1463126857) ? 1 : 0;
    }

    /**
     * Builds a context whose resources use the stored font scale and, when an application context
     * is available, the stored night mode. On a failed check it returns null, so callers receive
     * no context at all.
     */
    public static Context wrapContext(Context context) {
        int x2 = JniBridge.x2(-770685193);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        CheckHandler.onCheckFailed();
                        return null;
                    }
                    CheckReporter.onCheckBlocked();
                    return null;
                }
                CheckHandler.onCheckRejected();
                return null;
            }
            CheckReporter.onCheckMismatch();
            return null;
        }
        // Works on a copy, because changing the object returned by getConfiguration() directly
        // would alter the live resources of the incoming context.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Same key getScaleFactor reads. 1.0f, normal size, is used when nothing is stored.
        configuration.fontScale = getPrefs(context).getFloat(StringEncrypt.decode(new int[]{54190, 27385, 41338, 63148, 14273, 26430, 39192, 53597, 7117, 31879, 47838, 61552, 17942, 1123}, 215109014), 1.0f);
        if (JniBridge.jo(context.getApplicationContext(), -1662117571, 711462376, -2044450395) != null) {
            int resolveNightMode = resolveNightMode(getStoredMode(context));
            // The uiMode bits selected by the decoded mask are kept through JniBridge.l. The next
            // line then ORs in one of two decoded values, depending on whether resolveNightMode
            // returned 2.
            int l = JniBridge.l(configuration.uiMode, ConstEncrypt.decodeInt(-1145018030, 1956490221));
            configuration.uiMode = (JniBridge.jeq(resolveNightMode, 2, 138302648, -593009064, -465891440) ? ConstEncrypt.decodeInt(1713924266, 1451906554) : ConstEncrypt.decodeInt(-1451850837, -1714110773)) | l;
        }
        return context.createConfigurationContext(configuration);
    }

    /**
     * i is the raw stored mode. resolveNightMode turns -1 into 1 or 2 from the system setting
     * before AppCompatDelegate sees it, and any other value passes unchanged.
     */
    public static void applyNightMode(int i, Context context) {
        int resolveNightMode = resolveNightMode(i);
        AppCompatDelegate.setDefaultNightMode(resolveNightMode);
        currentMode = resolveNightMode;
        // Returns early on versions below a decoded SDK level; on those versions only
        // AppCompatDelegate is updated.
        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(-204495752, -1016227561), 1732215149, -8374778, -1474459109)) {
            return;
        }
        UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
        if (JniBridge.jo(uiModeManager, -2091461855, 2064228004, -922914571) != null) {
            // Uses the raw i, not the resolved value, so the platform keeps following the system
            // for -1: -1 maps to UiModeManager.MODE_NIGHT_AUTO (0), 2 to MODE_NIGHT_YES, and
            // everything else to MODE_NIGHT_NO (1).
            uiModeManager.setApplicationNightMode(JniBridge.jeq(i, -1, 1549740198, -1187754745, -708224815) ? 0 : JniBridge.jeq(i, 2, 1086210832, 1059258668, 1329561420) ? 2 : 1);
        }
    }

    /**
     * Recreates every tracked activity except the given style screen, so each one reloads its
     * theme while the caller stays on screen.
     */
    public static void recreateActivities(Activity_App_Style style) {
        int x = JniBridge.x(-783442387);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        CheckHandler.onCheckFailed();
                        return;
                    }
                    CheckReporter.onCheckBlocked();
                    return;
                }
                CheckHandler.onCheckRejected();
                return;
            }
            CheckReporter.onCheckMismatch();
            return;
        }
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1735177835, -383602894, 1091820503) != 0) {
            Activity activity2 = iterator.next().get();
            // Skips references already cleared, the activity compared against style through
            // JniBridge.jac, and activities that are finishing or destroyed, because recreate() on
            // those has nothing to rebuild.
            if (JniBridge.jo(activity2, 1537567192, -801978109, -1154114133) != null
                    && !JniBridge.jac(activity2, style, 2101473096, 2142349843, 844265515)
                    && JniBridge.ji(activity2.isFinishing() ? 1 : 0, 924947162, 1336088963, 1210103337) == 0
                    && JniBridge.ji(activity2.isDestroyed() ? 1 : 0, 1250108679, -908590878, -1275520875) == 0) {
                try {
                    // A Throwable from one recreate is swallowed so the loop still reaches the
                    // remaining activities.
                    activity2.recreate();
                } catch (Throwable unused) {
                }
            }
        }
    }

    public static float getScale(int i) {
        int x = JniBridge.x(2048650385);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        CheckHandler.onCheckFailed();
                    } else {
                        CheckReporter.onCheckBlocked();
                    }
                } else {
                    CheckHandler.onCheckRejected();
                }
            } else {
                CheckReporter.onCheckMismatch();
            }
            return 0.0f;
        }
        // Clamps i into 0..length-1 instead of rejecting it. With five steps, -3 reads step 0 and
        // 99 reads step 4. A failed check gives 0.0f once its hook has run.
        int length = scaleSteps.length - 1;
        if (i < 0) {
            i = 0;
        }
        return scaleSteps[Math.min(i, length)];
    }

    public static int validIndex(int i) {
        // Negative values, and values the comparison against the decoded bound rejects, fall back
        // to 0, the first theme. loadThemeIndex relies on this to keep themeIndex usable in
        // applyTheme.
        return (i >= 0 && JniBridge.jlt(i, ConstEncrypt.decodeInt(-2093287141, -1281833857), 1111866748, 434759054, 1796105602)) ? i : 0;
    }

    public static boolean isSystemDark(Context context) {
        int x2 = JniBridge.x2(316007504);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        CheckHandler.onCheckFailed();
                        return false;
                    }
                    CheckReporter.onCheckBlocked();
                    return false;
                }
                CheckHandler.onCheckRejected();
                return false;
            }
            CheckReporter.onCheckMismatch();
            return false;
        }
        // Reads the uiMode of this context's own configuration, masked and compared with decoded
        // values. resolveNightMode reads Resources.getSystem() instead, so a context built by
        // wrapContext can give a different answer here.
        return JniBridge.jeq(JniBridge.l(context.getResources().getConfiguration().uiMode, ConstEncrypt.decodeInt(-191410502, -1003129862)), ConstEncrypt.decodeInt(1675060750, 1400200030), 1750424824, -1959277581, -742348165);
    }

    public static int resolveNightMode(int i) {
        // Any value other than -1 is returned unchanged, including values outside 1 and 2. Only
        // the follow-system case consults the device.
        if (!JniBridge.jeq(i, -1, -1909979084, 511825936, -1609831084)) {
            return i;
        }
        // Follow the system: dark maps to 2, otherwise 1.
        if (JniBridge.ji(JniBridge.jeq(Resources.getSystem().getConfiguration().uiMode & ConstEncrypt.decodeInt(-214745889, -1013907041), ConstEncrypt.decodeInt(666951587, 392356595), -1668543570, -1285881158, 527774820) ? 1 : 0, -1218434072, -1858885482, 384941582) != 0) {
            return 2;
        }
        return 1;
    }

    public static SharedPreferences getPrefs(Context context) {
        // Falls back to the given context when getApplicationContext() is null, so the same named
        // file is opened either way. Mode 0 is Context.MODE_PRIVATE.
        Context applicationContext = context.getApplicationContext();
        if (JniBridge.jo(applicationContext, -237755178, 1909146919, -1329767295) == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences(StringEncrypt.decode(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39174, 53595, 7159, 31890, 47822}, 215109014), 0);
    }

    public static SharedPreferences getPrefsB(Context context) {
        // Same fallback as getPrefs, but it opens the second named file, which getBoolPref reads.
        Context applicationContext = context.getApplicationContext();
        if (JniBridge.jo(applicationContext, -1379385677, 79509547, -1713947672) == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences(StringEncrypt.decode(new int[]{54200, 27368, 41342, 63120, 14287, 26382, 39198, 53568, 7137, 31872, 47826, 61539, 17923, 1113, 54886, 35313, 17153, 2835, 36249, 18776, 174, 55227}, 215109014), 0);
    }

    public static int getFontFlag(Context context) {
        int x2 = JniBridge.x2(-1620655889);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        CheckHandler.onCheckFailed();
                        return 0;
                    }
                    CheckReporter.onCheckBlocked();
                    return 0;
                }
                CheckHandler.onCheckRejected();
                return 0;
            }
            CheckReporter.onCheckMismatch();
            return 0;
        }
        // A missing key defaults to 1. The result is 0 only when JniBridge.ji gives 0 for the
        // stored value.
        if (JniBridge.ji(getPrefs(context).getInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26419, 39191, 53575, 7164, 31889, 47823, 61518, 17929, 1138, 54892, 35320, 17168}, 215109014), 1), -1479937995, -642974069, 1321677774) == 0) {
            return 0;
        }
        return 1;
    }

    public static float getScaleFactor(BaseActivity baseActivity) {
        int x1 = JniBridge.x1(684171929);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        CheckHandler.onCheckFailed();
                        return 0.0f;
                    }
                    CheckReporter.onCheckBlocked();
                    return 0.0f;
                }
                CheckHandler.onCheckRejected();
                return 0.0f;
            }
            CheckReporter.onCheckMismatch();
            return 0.0f;
        }
        // Same key wrapContext applies as fontScale. Without a stored value the factor is 1.0f; a
        // failed check returns 0.0f.
        return getPrefs(baseActivity).getFloat(StringEncrypt.decode(new int[]{54190, 27385, 41338, 63148, 14273, 26430, 39192, 53597, 7117, 31879, 47838, 61552, 17942, 1123}, 215109014), 1.0f);
    }

    public static float getDimension(int i, Context context) {
        // Only the baseUnit dimension is computed at run time: baseDp times screen density, so 5
        // dp at density 2.0 gives 10.0 px. Every other id is read from resources.
        if (JniBridge.jeq(i, ResourceIds.DimenIds.baseUnit, 1390050401, -1405242517, -834276742)) {
            return ((float) baseDp) * context.getResources().getDisplayMetrics().density;
        }
        return context.getResources().getDimension(i);
    }

    public static void applyTheme(ComponentActivity platformComponentActivity) {
        // setTheme has to run before the activity inflates its views for them to pick up the
        // theme. themeIndex must already be within themeIds.
        platformComponentActivity.setTheme(themeIds[themeIndex]);
        Resources.Theme theme = platformComponentActivity.getTheme();
        // applyStyle with force=true overlays the chosen style on the base theme, replacing
        // attributes both define. clampThemeIndex never returns less than 1, so the index here is
        // at least 0.
        theme.applyStyle(styleIds[clampThemeIndex(baseDp) - 1], true);
    }

    public static int clampThemeIndex(int i) {
        // Values below 1 become 1. Larger values are capped by Math.min at a decoded upper bound,
        // which keeps the styleIds index in applyTheme from going negative.
        if (JniBridge.jge(i, 1, 1591175263, -1715206591, -139373714)) {
            return Math.min(i, ConstEncrypt.decodeInt(-681686656, -402885380));
        }
        return 1;
    }

    public static void saveMode(Activity_App_Style activity_App_Style, int i) {
        int x = JniBridge.x(1996057288);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        CheckHandler.onCheckFailed();
                        return;
                    }
                    CheckReporter.onCheckBlocked();
                    return;
                }
                CheckHandler.onCheckRejected();
                return;
            }
            CheckReporter.onCheckMismatch();
            return;
        }
        // Any mode that does not test equal to 1 or 2 is stored as 0, matching what getLayoutPref
        // accepts back.
        if (!JniBridge.jeq(i, 1, 1046543809, 767760653, 587323836) && !JniBridge.jeq(i, 2, 410926983, 658157622, 266777281)) {
            i = 0;
        }
        // Writes the layout mode together with a companion boolean set to true, marking that a
        // choice has been saved.
        SharedPreferences.Editor editor = getPrefs(activity_App_Style).edit().putInt(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17929, 1138, 54892, 35320, 17168}, 215109014), i).putBoolean(StringEncrypt.decode(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17929, 1138, 54892, 35320, 17168, 2872, 36229, 18757, 172, 55226}, 215109014), true);
        // When the new mode is nonzero through JniBridge.ji and the theme mode tests as 3, the
        // theme mode is reset to 0 in the same editor. A single apply() then commits all the
        // writes together.
        if (JniBridge.ji(i, 1457584708, -795872784, -1228065084) != 0 && JniBridge.jeq(getThemeMode(activity_App_Style), 3, -643647642, 592179525, -901022893)) {
            editor.putInt(StringEncrypt.decode(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771}, 215109014), 0);
        }
        editor.apply();
    }

    /**
     * Reads the colour theme the user picked on the theme-mode screen (ClickDispatcher case 2
     * writes it) back into themeIndex, so applyTheme uses it after a restart. Call once at start,
     * before the first activity is created (added by helper-6).
     */
    public static void loadThemeIndex(Context context) {
        // A missing key gives 0, and an out-of-range stored value is turned into 0 by validIndex,
        // so applyTheme always receives a usable index from this path.
        themeIndex = validIndex(getPrefs(context).getInt(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39189, 53574, 7166, 31899, 47823, 61518, 17939, 1122}, 215109014), 0));
    }
}
