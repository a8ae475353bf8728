/*
 * Decides whether a URL string names streaming or media content through layered checks. It first
 * tests one prefix, then requires one of two other prefixes, then runs the HLS, DASH and Smooth
 * Streaming tests, and finally scans the URL path for any entry in pathSuffixes. Each boolean is
 * turned into 1 or 0 and passed through JniBridge.ji before being compared with zero. Several
 * methods first switch on a JniBridge.x-family result: only 0 lets the check go on, and any other
 * value calls an IntegrityResponder or IntegrityFallback handler and reports false. The three
 * protocol tests combine Media3's Util.inferContentType with substring checks on the lowercased
 * URL.
 */
package android;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.util.Util;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Locale;

public abstract class MediaUrlChecker {

    /**
     * The static block below fills this once, and isMediaUrl tests the parsed path against each
     * entry with contains. A match on any entry gives the same result, so entry order does not
     * change the outcome.
     */
    public static final String[] pathSuffixes;

    static {
        // The length comes from ConstEncrypt.a. Slots 0 to 5 use literal indices and the rest use
        // ConstEncrypt.a results, so the length and those indices must agree or a slot is left
        // unfilled or the store throws ArrayIndexOutOfBoundsException.
        String[] suffixes = new String[ConstEncrypt.a(1560764470, 1839553865)];
        suffixes[0] = StringEncrypt.r(new int[]{16375, 34543, 19754, 6814}, 915844418);
        suffixes[1] = StringEncrypt.r(new int[]{16308, 34481, 19759, 6802}, 915844418);
        suffixes[2] = StringEncrypt.r(new int[]{16308, 34481, 19759, 6850}, 915844418);
        suffixes[3] = StringEncrypt.r(new int[]{16308, 34485, 19756, 6859}, 915844418);
        suffixes[4] = StringEncrypt.r(new int[]{16308, 34481, 19764, 6864}, 915844418);
        suffixes[5] = StringEncrypt.r(new int[]{16308, 34490, 19763, 6864}, 915844418);
        suffixes[ConstEncrypt.a(710193013, 452366851)] = StringEncrypt.r(new int[]{16308, 34493, 19753, 6863}, 915844418);
        suffixes[ConstEncrypt.a(201541150, 1017215849)] = StringEncrypt.r(new int[]{16308, 34475, 19770, 6852, 56223},
                915844418);
        suffixes[ConstEncrypt.a(-6010317, -821659829)] = StringEncrypt.r(new int[]{16308, 34481, 19760, 6864}, 915844418);
        suffixes[ConstEncrypt.a(-1630618893, -1368619126)] = StringEncrypt.r(new int[]{16308, 34481, 19819, 6864}, 915844418);
        suffixes[ConstEncrypt.a(131957640, 931118834)] = StringEncrypt.r(new int[]{16308, 34543, 19768, 6870}, 915844418);
        suffixes[ConstEncrypt.a(-298415165, -560679240)] = StringEncrypt.r(new int[]{16308, 34472, 19756}, 915844418);
        suffixes[ConstEncrypt.a(-206638024, -1022572220)] = StringEncrypt.r(new int[]{16308, 34481, 19759, 6851, 56213},
                915844418);
        suffixes[ConstEncrypt.a(-92782317, -891650962)] = StringEncrypt.r(new int[]{16308, 34481, 19759, 6849}, 915844418);
        suffixes[ConstEncrypt.a(644330183, 382046137)] = StringEncrypt.r(new int[]{16308, 34475, 19762, 6864}, 915844418);
        pathSuffixes = suffixes;
    }

    public static boolean isMediaUrl(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1805499669, 437378394, -1093557567) != 0) {
            return false;
        }
        // Lowercasing with Locale.ROOT does not depend on the device language, so the prefix and
        // suffix tests compare the same way on every device.
        String lowerUrl = url.toLowerCase(Locale.ROOT);

        if (JniBridge.ji(lowerUrl.startsWith(StringEncrypt.r(new int[]{16382, 34493, 19755, 6855, 56264}, 915844418)) ? 1 : 0,
                997056190, 1859533429, 1696192955) != 0) {
            return true;
        }
        // Reaching this point means the first prefix test did not pass. The URL must then pass at
        // least one of these two prefix tests, or it is rejected before any protocol or path
        // check.
        if (JniBridge.ji(lowerUrl.startsWith(StringEncrypt.r(new int[]{16370, 34472, 19755, 6870, 56264, 35627, 29964},
                915844418)) ? 1 : 0, -496235933, 437442102, -925048539) == 0
                && JniBridge.ji(lowerUrl.startsWith(StringEncrypt.r(new int[]{16370, 34472, 19755, 6870, 56193, 35646, 29964,
                15699}, 915844418)) ? 1 : 0, -2081680250, 1725754587, -711801555) == 0) {
            return false;
        }
        // Only a result of 0 falls through to the protocol checks. Every other value runs a
        // handler and reports the URL as not media.
        switch (JniBridge.x(-238407616)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return false;
            case 2:
                IntegrityFallback.onCodeTwo();
                return false;
            case 3:
                IntegrityResponder.onCodeThree();
                return false;
            default:
                IntegrityFallback.onOtherCode();
                return false;
        }
        // The ternary yields 0 only when none of the HLS, DASH or Smooth Streaming tests passes,
        // and 1 otherwise. That value goes through JniBridge.ji and is compared with zero. The
        // protocol tests get the original url, not lowerUrl.
        if (JniBridge.ji(JniBridge.ji(isHlsUrl(url) ? 1 : 0, -1161201341, -1646064352, 394807571) == 0
                && JniBridge.ji(isDashUrl(url) ? 1 : 0, 1478148015, -248539155, -1718151886) == 0
                && JniBridge.ji(isSmoothStreamingUrl(url) ? 1 : 0, 1394107084, 514464198, 2098218618) == 0 ? 0 : 1,
                1740267079, 1042895390, 1764831529) != 0) {
            return true;
        }
        // Parsing the lowercased URL makes the suffix match case-insensitive. Uri.getPath returns
        // null for opaque or pathless URIs, and the null test below guards the contains calls.
        String path = Uri.parse(lowerUrl).getPath();
        if (JniBridge.jo(path, 435483714, -908523533, -527446335) == null) {
            return false;
        }
        String[] suffixes = MediaUrlChecker.pathSuffixes;
        int length = suffixes.length;
        // The loop runs while JniBridge.jge on i and length is false. contains matches anywhere in
        // the path, so a suffix text inside a directory name also counts.
        for (int i = 0; !JniBridge.jge(i, length, 1529705989, -1209476887, -597191780); i++) {
            if (JniBridge.ji(path.contains(suffixes[i]) ? 1 : 0, -1162192230, -1021523042, 1225043060) != 0) {
                return true;
            }
        }
        return false;
    }

    /** HLS通常适配URL检查 */
    public static boolean isHlsUrl(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -2140202754, 567781750, -1860530952) != 0) {
            return false;
        }
        // The prefix test uses the same StringEncrypt.r arguments as the first prefix test in
        // isMediaUrl.
        Locale locale = Locale.ROOT;
        if (JniBridge.ji(url.toLowerCase(locale)
                .startsWith(StringEncrypt.r(new int[]{16382, 34493, 19755, 6855, 56264}, 915844418)) ? 1 : 0, 271194886,
                -1582360053, -2128135043) != 0) {
            return true;
        }
        // Media3's inferContentType returns C.CONTENT_TYPE_HLS, which is 2, when it recognises an
        // HLS URI. The comparison goes through JniBridge.jeq.
        if (JniBridge.jeq(Util.inferContentType(Uri.parse(url)), 2, 1656388260, 631655642, 2008943374)) {
            return true;
        }
        // As a fallback, two substrings are searched anywhere in the lowercased URL, including the
        // query. Passing either test reports HLS.
        String lowerUrl = url.toLowerCase(locale);
        return JniBridge.ji(lowerUrl.contains(StringEncrypt.r(new int[]{16308, 34481, 19820, 6867, 56266}, 915844418)) ? 1 : 0,
                -656113276, 124607177, -282335683) != 0 || JniBridge.ji(lowerUrl.contains(StringEncrypt.r(new int[]{16375,
                34543, 19754, 6814, 56269}, 915844418)) ? 1 : 0, -1551919426, -1958934067, 417374723) != 0;
    }

    /** SS通常适配URL检查 */
    public static boolean isSmoothStreamingUrl(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 289486168, 1442379891, 1947988059) != 0) {
            return false;
        }
        // In Media3, 1 is C.CONTENT_TYPE_SS.
        if (JniBridge.jeq(Util.inferContentType(Uri.parse(url)), 1, -89263577, -1440185867, 1613188770)) {
            return true;
        }
        // Otherwise, passing either of two substring tests on the lowercased URL reports Smooth
        // Streaming.
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        return JniBridge.ji(lowerUrl.contains(StringEncrypt.r(new int[]{16308, 34485, 19756, 6859}, 915844418)) ? 1 : 0,
                1002880746, -1587318445, -1442319671) != 0 || JniBridge.ji(lowerUrl.contains(StringEncrypt.r(new int[]{16371,
                34479, 19762, 6809}, 915844418)) ? 1 : 0, -1257613859, -241147242, 1946683963) != 0;
    }

    /** DASH通常适配URL检查 */
    public static boolean isDashUrl(String url) {
        // Unlike the other protocol tests, this switch runs before the empty check, so a nonzero
        // result reports false even for an empty URL.
        switch (JniBridge.x2(-1605394252)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return false;
            case 2:
                IntegrityFallback.onCodeTwo();
                return false;
            case 3:
                IntegrityResponder.onCodeThree();
                return false;
            default:
                IntegrityFallback.onOtherCode();
                return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1242013288, 1908155944, -186221888) != 0) {
            return false;
        }
        // Here the inferred type itself goes through JniBridge.ji and is compared with 0, which is
        // C.CONTENT_TYPE_DASH in Media3. Any other result falls through to the substring tests.
        if (JniBridge.ji(Util.inferContentType(Uri.parse(url)), 1020414292, 1934892401, 2133092693) == 0) {
            return true;
        }
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        // Passing either substring test on the lowercased URL reports DASH.
        return JniBridge.ji(lowerUrl.contains(StringEncrypt.r(new int[]{16308, 34481, 19759, 6850}, 915844418)) ? 1 : 0,
                -972260227, -1578034235, 1465866952) != 0 || JniBridge.ji(lowerUrl.contains(StringEncrypt.r(new int[]{16375,
                34476, 19771, 6809}, 915844418)) ? 1 : 0, 444500733, 1759258765, 1107336960) != 0;
    }

}
