/*
 * Derives colors for channel entries and the app theme: an entry's embed chrome and bottom-nav
 * settings are checked with ColorPolicy.isPlayable, isValidColor and isHexColor, parsed with
 * Color.parseColor, and otherwise replaced by theme resources or attributes through ContextCompat
 * and ColorUtil. resolveBackgroundColor and resolveTextColor both pass through contrastFactor and
 * parseColorOrNull before their fallbacks. describeColors and describeTheme render resolved colors
 * as hex through colorToHex into text assembled from StringEncrypt pieces and finished by
 * TextFormatter.appendDecoded. Several methods first switch on a JniBridge result and, unless it
 * is 0, call FallbackHandler or ErrorReporter and return 0, 0.0F or null. The class keeps no
 * state.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Color helpers for channel entries and the app theme.
 */
public abstract class ColorUtils2 {

    /**
     * Yields true when the entry passes ColorPolicy.isPlayable through the first JniBridge check
     * and its getEmbedWebScrollUnderNav value then either fails the jo check or passes the jeq
     * check against 1. A non-playable entry goes straight to false without reading that value.
     */
    public static boolean isDefaultColor(ApiResponse2.ChannelEntry item) {
        if (JniBridge.ji(ColorPolicy.isPlayable(item) ? 1 : 0,
                -1365663772, 797328102, -1312956302) != 0) {
            Integer eraseBoxId = item.getEmbedWebScrollUnderNav();
            if (JniBridge
                    .jo(eraseBoxId, -831697422, 853637207, -869398315) == null
                    || JniBridge.jeq(
                    eraseBoxId, 1, 1134616039, -651208512, -1439844265)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a 0.0F or 1.0F flag, not a measured ratio. Only the 0 result of JniBridge.x2 reaches
     * the color test; there the flag starts at 1, drops to 0 when the nav check fails, and in
     * system dark mode takes the result of isDarkColor(nav).
     */
    public static float hasReadableContrast(Context context, Integer nav) {
        switch (JniBridge.x2(933979064)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handle();
                return 0.0F;
            case 2:
                ErrorReporter.reportSevere();
                return 0.0F;
            case 3:
                FallbackHandler.handleSevere();
                return 0.0F;
            default:
                ErrorReporter.report();
                return 0.0F;
        }
        // Without a color nothing is readable; in dark mode only light colors count.
        int readable = 1;
        if (JniBridge
                .jo(nav, 1481816716, 731694754, 1131168094) == null) {
            readable = 0;
        } else if (JniBridge.ji(
                PrefsHelper2.isSystemDark(context) ? 1 : 0,
                1615341259, 1534009490, 193280809) != 0) {
            readable = isDarkColor(nav) ? 1 : 0;
        }
        // The final JniBridge.ji check turns the int flag into the float result. Outside dark mode
        // a nav that passes the first check leaves the flag at 1 and gives 1.0F.
        if (JniBridge.ji(readable, -1742944601, 1696332588, -844824325) != 0) {
            return 1.0F;
        }
        return 0.0F;
    }

    /**
     * Gives the bottom-nav color for a playable entry whose getEmbedBottomNavCustom passes
     * isValidColor. The string then goes through parseColorOrNull, so a malformed value still ends
     * as null rather than an exception.
     */
    public static Integer getCustomColor(
            ApiResponse2.ChannelEntry item) {
        if (JniBridge.ji(
                ColorPolicy.isPlayable(item) ? 1 : 0, 1746993357, -704593572, -1903952671) == 0
                || JniBridge.ji(
                isValidColor(item.getEmbedBottomNavCustom()) ? 1 : 0, -291237155, -474877831, 1035460564) == 0) {
            return null;
        }
        return parseColorOrNull(item.getEmbedBottomNavColor());
    }

    /**
     * Both JniBridge checks must pass; jeq receives the value together with 1. getCustomColor,
     * styleColor and contrastFactor use this to test an entry's custom setting.
     */
    public static boolean isValidColor(Integer value) {
        return JniBridge.jo(value, -26717351, -398033788, 646714029) != null
                && JniBridge.jeq(value, 1, -584059650, -1175929945, 1415934505);
    }

    /**
     * On the 0 switch result, system dark mode (from PrefsHelper2.isSystemDark) returns a
     * ConstEncrypt color constant, and light mode returns the navDefault color resource, the same
     * one resolveBackgroundColor falls back to. Other switch results return 0, which as ARGB is
     * fully transparent black.
     */
    public static int getDefaultTextColor(Context context) {
        switch (JniBridge.x2(-1773914606)) {
            case 0:
                if (JniBridge.ji(
                        PrefsHelper2.isSystemDark(context) ? 1 : 0,
                        1776324038, 413613833, 1105563583) != 0) {
                    return ConstEncrypt.a(81640432, -880834944);
                } else {
                    return ContextCompat.getColor(context, ResIds.ColorRes.navDefault);
                }
            case 1:
                FallbackHandler.handle();
                return 0;
            case 2:
                ErrorReporter.reportSevere();
                return 0;
            case 3:
                FallbackHandler.handleSevere();
                return 0;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * Uses the entry's embed chrome color when contrastFactor accepts the entry and the string
     * parses; otherwise the navDefault resource. When the context check fails it returns -1, which
     * as ARGB is opaque white (0xFFFFFFFF).
     */
    public static int resolveBackgroundColor(
            Context context, ApiResponse2.ChannelEntry item) {
        if (contrastFactor(item) > 0.0F) {
            // The item check guards the getEmbedChromeColor call; if null is passed on,
            // isHexColor's TextUtils.isEmpty test sees it as empty before Color.parseColor could
            // run.
            Integer val = parseColorOrNull(
                    JniBridge.jo(item, -1423708882, -378849253, 1927997509)
                            != null ? item.getEmbedChromeColor() : null);
            if (JniBridge.jo(val, 104791670, 2124592701, 1212052795)
                    != null) {
                return val;
            }
        }

        if (JniBridge
                .jo(context, -1125417523, -1669864498, 272540531) == null) {
            return -1;
        }
        return ContextCompat.getColor(context, ResIds.ColorRes.navDefault);
    }

    /**
     * Takes the embed chrome color through the same contrastFactor and parseColorOrNull steps as
     * resolveBackgroundColor. Without one it falls back to getDefaultTextColor, whose result
     * depends on dark mode and on its own JniBridge switch.
     */
    public static int resolveTextColor(
            Context context, ApiResponse2.ChannelEntry item) {
        if (contrastFactor(item) > 0.0F) {
            Integer val = parseColorOrNull(
                    JniBridge
                            .jo(item, -130482329, -455006015, 746318550)
                            != null ? item.getEmbedChromeColor() : null);
            if (JniBridge
                    .jo(val, 2117528325, -1641363257, -792846670)
                    != null) {
                return val;
            }
        }

        return getDefaultTextColor(context);
    }

    /**
     * Returns 1.0F when three JniBridge-wrapped checks pass in order: the entry is playable,
     * getEmbedChromeCustom passes isValidColor and getEmbedChromeColor passes isHexColor; else
     * 0.0F. The && chain stops early, so a non-playable entry's chrome fields are not read.
     * Callers test > 0.0F, using it as a boolean.
     */
    public static float contrastFactor(ApiResponse2.ChannelEntry item) {
        boolean valid = false;
        if (JniBridge.ji(
                ColorPolicy.isPlayable(item) ? 1 : 0, 1252508183, -730246794, -1367560687) != 0
                && JniBridge.ji(
                isValidColor(item.getEmbedChromeCustom()) ? 1 : 0,
                -435705071, -1395094969, 2055019558) != 0
                && JniBridge.ji(
                isHexColor(item.getEmbedChromeColor()) ? 1 : 0, -1124775702, -92957209, 1981997181) != 0) {
            valid = true;
        }
        if (!valid) return 0.0F;
        return 1.0F;
    }

    /**
     * On the 0 switch result, resolves the primaryTextColor theme attribute through
     * ColorUtil.resolveColorAttr with the primaryText resource as fallback. Java evaluates
     * arguments first, so the resource is looked up even when the attribute resolves.
     */
    public static int getPrimaryTextColor(Context context) {
        switch (JniBridge.x2(-76650860)) {
            case 0:
                return ColorUtil.resolveColorAttr(
                        context, ResIds.DimenRes.primaryTextColor,
                        ContextCompat.getColor(context, ResIds.ColorRes.primaryText));
            case 1:
                FallbackHandler.handle();
                return 0;
            case 2:
                ErrorReporter.reportSevere();
                return 0;
            case 3:
                FallbackHandler.handleSevere();
                return 0;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * Switches on JniBridge.x instead of x2; the 0 result returns the accent color resource and
     * other results return 0 after the handler call.
     */
    public static int getAccentColor(Context context) {
        int accent = JniBridge.x(-1497412428);
        switch (accent) {
            case 0:
                return ContextCompat.getColor(
                        context, ResIds.ColorRes.accent);
            case 1:
                FallbackHandler.handle();
                return 0;
            case 2:
                ErrorReporter.reportSevere();
                return 0;
            case 3:
                FallbackHandler.handleSevere();
                return 0;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * Blends in two stages with androidx ColorUtils.blendARGB. The first color is override when
     * condition passes the JniBridge check, else base mixed toward blend by ratio; that result is
     * then mixed toward override by reverseRatio. Example: opaque black and white at ratio 0.5
     * give 0xFF7F7F7F, reverseRatio 0 keeps it and reverseRatio 1 returns override. When condition
     * passes, the result is override whatever reverseRatio is.
     */
    public static int blendColor(int base, int blend, float ratio,
                                 float reverseRatio, int override, boolean condition) {
        switch (JniBridge.x2(294309467)) {
            case 0:
                return ColorUtils.blendARGB(
                        JniBridge.ji(
                                condition ? 1 : 0,
                                -360906546, -1688885178, 1099601400) != 0 ? override
                                : ColorUtils.blendARGB(base, blend, ratio),
                        override,
                        reverseRatio
                );
            case 1:
                FallbackHandler.handle();
                return 0;
            case 2:
                ErrorReporter.reportSevere();
                return 0;
            case 3:
                FallbackHandler.handleSevere();
                return 0;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * isHexColor runs first, so an empty or misshapen string returns null without parsing.
     * Surrounding whitespace is trimmed, and the IllegalArgumentException Color.parseColor throws
     * for an unknown color becomes null, so callers test for null instead of catching.
     */
    public static Integer parseColorOrNull(String str) {
        if (JniBridge.ji(
                isHexColor(str) ? 1 : 0,
                -445408499, 1546156017, -1980116596) == 0) {
            return null;
        }
        try {
            return Integer.valueOf(Color.parseColor(str.trim()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * After the emptiness test, the string is trimmed and just its length and first character are
     * handed to JniBridge.jeq with ConstEncrypt constants. The remaining characters are not
     * examined here; Color.parseColor in parseColorOrNull rejects bad digits.
     */
    public static boolean isHexColor(String str) {
        if (JniBridge.ji(
                TextUtils.isEmpty(str) ? 1 : 0,
                664666613, 615404595, 865233078) != 0) {
            return false;
        }
        String s = str.trim();
        return JniBridge.jeq(
                s.length(), ConstEncrypt.a(1289399112, 2088277567), -2044121392, 386090871, -1584900905)
                && JniBridge.jeq(
                s.charAt(0), ConstEncrypt.a(1080458173, 1891911406), -617748084, 1284261237, -1492938359);
    }

    /**
     * Written as an if/else chain on JniBridge.x1 instead of a switch; the 0 result walks the view
     * tree depth-first. A view that fails the ViewGroup check gets background resource k and the
     * method returns; otherwise it is cast to ViewGroup, keeps its own background, and passes k to
     * its children by index. Recursion depth follows the tree's nesting.
     */
    public static void setBackgroundRecursive(int k, View view) {
        int x = JniBridge.x1(-1832358549);
        if (x == 0) {
            if (JniBridge.ji(
                    JniBridge.i(view, ViewGroup.class) ? 1 : 0,
                    60899532, -173638201, -962264965) == 0) {
                view.setBackgroundResource(k);
                return;
            }
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; !JniBridge
                    .jge(i, vg.getChildCount(), -786953488, -403163746, 104989214); i++) {
                setBackgroundRecursive(k, vg.getChildAt(i));
            }
        } else if (x == 1) {
            FallbackHandler.handle();
        } else if (x == 2) {
            ErrorReporter.reportSevere();
        } else if (x != 3) {
            ErrorReporter.report();
        } else {
            FallbackHandler.handleSevere();
        }
    }

    /**
     * On the 0 switch result, applies a StringEncrypt format string to the value JniBridge.l
     * returns for the color and a ConstEncrypt constant. Other results give null, which
     * StringBuilder.append in describeColors and describeTheme writes as the text "null".
     */
    public static String colorToHex(int color) {
        switch (JniBridge.x1(-1840669044)) {
            case 0:
                return String.format(
                        StringEncrypt.r(new int[]{60976, 22384, 40166, 51993, 2595}, 720639656),
                        Integer.valueOf(JniBridge.l(color, ConstEncrypt.a(-1049445042, -248545343))));
            case 1:
                FallbackHandler.handle();
                return null;
            case 2:
                ErrorReporter.reportSevere();
                return null;
            case 3:
                FallbackHandler.handleSevere();
                return null;
            default:
                ErrorReporter.report();
                return null;
        }
    }

    /**
     * Joins four StringEncrypt pieces with four colors in a fixed order: default text, secondary
     * text (theme attribute with the secondaryText resource as fallback), primary text and accent,
     * each through colorToHex. Each getter runs its own JniBridge switch, so one entry can be 0 or
     * "null" while others resolve. TextFormatter.appendDecoded then receives one more encoded
     * piece and the builder.
     */
    public static String describeColors(Context context) {
        StringBuilder sb = new StringBuilder()
                .append(StringEncrypt.r(new int[]{60987, 22323, 40099, 52033, 2584, 23289, 42179, 60570, 9760, 16640,
                        34632, 52662, 31698, 14760, 60336, 46131, 32479, 14042, 45150, 29898, 15718, 59945, 43274, 32699, 50582,
                        3608, 16803, 41013, 58639, 10947, 23197, 39029, 53001, 5728, 24446, 37326, 21482, 5532, 56148, 35051,
                        18687, 7876, 58942, 41106, 24641, 888, 52644, 35726, 47531, 63357, 11978, 30493, 45169, 61738, 29307,
                        48475, 63519, 10511, 26436, 48623, 34810, 16762, 612, 58102, 44172, 26800, 7762, 55034, 36332, 21446,
                        4545, 54153, 38343, 56424, 6644, 20045, 34000, 56345, 9048, 25198, 41780}, 720639656))
                .append(colorToHex(getDefaultTextColor(context)))
                .append(StringEncrypt.r(new int[]{60980, 22396, 40173, 52060, 2645, 23294, 42191, 60545, 9758, 16730,
                        34574, 52669, 31683, 14760, 60349, 46129, 32385, 13980, 45057, 29895, 15718, 60028, 43279, 32678, 50590,
                        3648, 16830, 40994, 58632, 10970, 23250, 39011, 53023, 5668, 24359, 37252}, 720639656))
                .append(colorToHex(ColorUtil.resolveColorAttr(context, ResIds.DimenRes.secondaryTextColor,
                        ContextCompat.getColor(context, ResIds.ColorRes.secondaryText))))
                .append(StringEncrypt.r(new int[]{60980, 22396, 40173, 52060, 2645, 23294, 42191, 60545, 9758, 16730,
                        34574, 52669, 31683, 14760, 60349, 46129, 32385, 13980, 45057, 29895, 15718, 60028, 43279, 32678, 50590,
                        3648, 16830, 40994, 58632, 10970, 23250, 39011, 53023, 5678, 24423, 37322, 21480, 5530, 56148, 34953,
                        18623, 7814}, 720639656))
                .append(colorToHex(getPrimaryTextColor(context)))
                .append(StringEncrypt.r(new int[]{60980, 22396, 40173, 52060, 2645, 23294, 42191, 60545, 9758, 16730,
                        34574, 52669, 31683, 14760, 60349, 46129, 32385, 13980, 45057, 29895, 15718, 60028, 43279, 32678, 50590,
                        3648, 16826, 41013, 58649, 10947, 23188, 38973, 53057}, 720639656))
                .append(colorToHex(getAccentColor(context)));
        return TextFormatter.appendDecoded(new int[]{60980, 22396, 40173, 52050, 2584, 23276, 42206, 60566, 9766,
                16640, 34564, 52708, 31709, 14759, 60340, 46177, 32385, 13970, 45079}, 720639656, sb);
    }

    /**
     * Resolves the entry's text color with resolveTextColor and compares its
     * ColorUtils.calculateLuminance value, 0 for black to 1 for white, with a ConstEncrypt.d
     * threshold to choose between two ConstEncrypt colors. Both are written as hex between
     * StringEncrypt pieces, and TextFormatter.appendDecoded finishes the builder.
     */
    public static String describeTheme(Context context,
                                       ApiResponse2.ChannelEntry item) {
        int c = resolveTextColor(context, item);
        // Contrast color picked by the luminance of the text color.
        int fingerprint = ColorUtils.calculateLuminance(c) > ConstEncrypt.d(-3759355932529085110L, -5835061903887232608L)
                ? ConstEncrypt.a(-479008549, 743001138) : ConstEncrypt.a(-1252123680, 2052492346);
        StringBuilder sb = new StringBuilder()
                .append(StringEncrypt.r(new int[]{60975, 22388, 40082, 52064, 2616, 23257, 42227, 60581, 9739, 16648,
                        34569, 52665, 31691, 14774, 60407, 46196, 32449, 14031, 45121, 29830, 15659, 59944, 43270, 32689, 50580,
                        3593, 16880, 41068, 58636, 10962, 23239, 39024, 53062, 5741, 24426, 37326, 21482, 5583, 56066, 35032,
                        18682, 7876, 58916, 41095, 24640, 894, 52734, 35807, 47615, 63335, 11977, 30486, 45118, 61756, 29243,
                        48476, 63559, 10585, 26467, 48628, 34801, 16766, 617, 58041, 44188, 26796, 7692, 54964, 36258, 21390,
                        4511, 54166, 38351, 56446, 6635, 19976, 33950, 56343, 8977, 25131, 41831, 50238, 3934, 17947, 65373,
                        46175, 29560, 12959, 62091, 35988, 13407, 65045, 43461, 28671, 9701, 1018, 16894, 33605, 56345, 9964,
                        28324, 39182, 56433, 5438, 21056, 37217, 53419, 27966, 54845, 39217, 18441, 3261, 49824, 41832, 24813,
                        10085, 64912, 34689, 18943, 64397, 15842, 29350, 45067, 61642, 13977, 20065, 63308, 14400, 27636, 42398,
                        58246, 16430, 3914, 50743, 40742, 26813, 10497, 55857, 38301, 20564, 4531, 57257, 38275, 44094, 6427,
                        23179, 35374, 50336, 135, 24901, 44635, 58852, 15335}, 720639656))
                .append(colorToHex(c))
                .append(StringEncrypt.r(new int[]{60968, 22312, 40116, 52032, 2591, 23284, 42193, 60561, 9767, 16731,
                        34577, 52641, 31687, 14755, 60403, 46126, 32453, 14046, 45140, 29905, 15732, 60024, 43271, 32691, 50587,
                        3648, 16807, 40996, 58628, 10970, 23232, 38955, 52997, 5734, 24421, 37335, 21482, 5504, 56091, 35012,
                        18662, 7890, 58919, 41118, 24649, 885, 52647, 35742, 47536, 63338, 11986, 30493, 45092, 61741, 29295,
                        48459, 63519, 10517, 26464, 48632, 34791, 16689, 636, 58026, 44181, 26810, 7709, 54950, 36258, 21380,
                        4574, 54158, 38356, 56352}, 720639656))
                .append(colorToHex(fingerprint));
        return TextFormatter.appendDecoded(new int[]{60968, 22323, 40121, 52033, 2575, 23200, 42201, 60572, 9780,
                16717, 34651, 52732, 31635, 14762, 60337, 46195, 32453, 14034, 45122, 29839, 15672, 60028, 43275, 32701,
                50578, 3589, 16826, 41066, 58704, 10905, 23174, 38954, 52992, 5740, 24421, 37335, 21410, 5524, 56129,
                35011, 18682, 7885, 58922, 41165, 24668, 877, 52708, 35726, 47602, 63351, 11971, 30474, 45091, 61759,
                29294, 48476, 63519, 10499, 26464, 48560, 34804, 16742, 616, 58083, 44182, 26867, 7705, 54968, 36271,
                21407, 4567, 54163, 38301, 56423, 6563, 20047, 33985, 56330, 8966, 25134, 41846, 50281, 3843, 18008,
                65304, 46153, 29562, 12954, 62169, 36045, 13312, 65099, 43395, 28600, 9703, 949, 16878, 33621, 56323,
                9897, 28409, 39178, 56420, 5408, 21087, 37232, 53483, 27964, 54826, 39215, 18512, 3310, 18724, 15215,
                63464, 16782, 38942, 54846, 4726, 64394, 15805, 29347, 45062, 61656, 14030, 20019, 63236, 14360, 27563,
                42433, 58263, 16501, 3871, 50815, 40742, 26813, 10582, 55916, 38291}, 720639656, sb);
    }

    /**
     * Returns a 1.0F or 0.0F flag. color.intValue() runs on the branch where the JniBridge.jo
     * check gives a non-null result; on the other branch the inner value is 0 and isDarkColor is
     * not called.
     */
    public static float darkColorFactor(Integer color) {
        if (JniBridge.ji(
                JniBridge.jo(color, -946019306, -1610060810, 1463202448) == null ? 0
                        : isDarkColor(color.intValue()) ? 1 : 0, 1498961370, 950857485, 1364625319) != 0) {
            return 1.0F;
        }
        return 0.0F;
    }

    /**
     * Looks at the largest of the red, green and blue channels (each 0 to 255), so alpha and the
     * two smaller channels do not count; the answer negates JniBridge.jle on that maximum and a
     * ConstEncrypt constant. Example: 0xFF203040 has channels 32, 48 and 64, so 64 is tested.
     */
    public static boolean isDarkColor(int color) {
        return !JniBridge.jle(
                Math.max(Color.red(color),
                        Math.max(Color.green(color), Color.blue(color))),
                ConstEncrypt.a(557546170, 295258082), 474325788, 710575496, 113056740);
    }

    /** An embedded page's "block pager swipe" setting: 1 blocks the home pager's swipe. Added by helper-16. */
    public static boolean styleFlag(Integer blockPagerSwipe) {
        // The null test comes first because == 1 unboxes the Integer; a null setting therefore
        // yields false rather than an exception.
        return blockPagerSwipe != null && blockPagerSwipe == 1;
    }

    /** An embedded page's own bottom-bar colour, when it sets one that parses; else null. Added by helper-16. */
    public static Integer styleColor(ApiResponse2.ChannelEntry item) {
        // Unlike getCustomColor, a null item returns null here before its getters run, and
        // ColorPolicy.isPlayable is not consulted.
        if (item == null || !isValidColor(item.getEmbedBottomNavCustom())) {
            return null;
        }
        return parseColorOrNull(item.getEmbedBottomNavColor());
    }
}
