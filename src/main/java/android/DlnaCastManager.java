/*
 * Casts a video URL to DLNA/UPnP renderers and controls them over HTTP. Endpoint URLs come from
 * the devices map, keyed by DLNADevice.url, whose PlainRecord values fetchDescription builds from
 * a renderer's description XML and getControlUrl, getDeviceUrl and getDeviceKey read back.
 * castMedia picks a mime type from the URL, then works down a chain of send strategies until one
 * succeeds, and posts to the session when all of them fail. Volume calls are rate-limited through
 * lastActionMillis. stopAll tears down the scheduler, discovery sockets, executor, multicast lock
 * and maps. Many methods continue only when a JniBridge switch yields 0.
 */
package android;

import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class DlnaCastManager {
    /**
     * Two encoded host strings that sendToHosts tries in array order, passing each to
     * RemoteConfigClient.postSignedBody; the first host for which both of its requests succeed
     * ends the loop.
     */
    public static final String[] fallbackHosts = {StringEncrypt.r(new int[]{24200, 59359, 11329, 31668, 47803, 59930, 5160, 23670,
            38554, 61927, 14317, 32074, 52008, 35143, 23381, 1218, 52786, 34409, 182, 50289, 36252, 23254, 6585},
            -1957093571),
            StringEncrypt.r(new int[]{24200, 59359, 11329, 31668, 47803, 59930, 5160, 23670}, -1957093571)};
    /**
     * Cleared by stopAll; volatile so a change made on one thread is visible to any thread polling
     * it.
     */
    public volatile boolean running = false;
    /**
     * stopAll calls shutdownNow on it and then sets it to null, so code using it afterwards has to
     * check for null.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Discovery state whose running flag, two sockets and pendingDevices stopAll stops and clears
     * directly, field by field.
     */
    public final SsdpDiscovery registry = new SsdpDiscovery();
    /**
     * Three worker threads. stopAll shuts this pool down and never replaces it, so a task
     * submitted after stopAll is rejected with RejectedExecutionException.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Scheduled work that stopAll cancels with cancel(false) and then sets to null.
     */
    public ScheduledFuture pendingTask;
    /**
     * Maps DLNADevice.url to the PlainRecord holding that device's endpoint URLs; the three
     * getters cast values to PlainRecord, so only such records may be stored here.
     * ConcurrentHashMap rejects null keys, so a device whose url is null makes get throw.
     */
    public final ConcurrentHashMap devices = new ConcurrentHashMap();
    /**
     * A plain LinkedHashMap, so stopAll clears it while holding its own monitor; other code that
     * touches it must synchronize on the same object.
     */
    public final LinkedHashMap pendingItems = new LinkedHashMap();
    /**
     * Epoch-millisecond time of the last setVolume call that passed the rate limit; volatile so
     * every thread compares against the latest stamp.
     */
    public volatile long lastActionMillis = ConstEncrypt.b(738471779219719344L, 5841074285898693056L);
    /**
     * Created in the constructor only when the Wi-Fi service lookup succeeds, so it can stay null;
     * stopAll releases it only while it is held.
     */
    public WifiManager.MulticastLock multicastLock;
    /**
     * Receives progress updates and failure messages. It is volatile, and each user copies it into
     * a local first, so the null check and the later call act on the same object even if another
     * thread swaps it.
     */
    public volatile NetworkListener session;

    /**
     * Decides whether a value read from a device response counts as missing. It returns true when
     * the JniBridge.jo check on upnpValue yields null, when the value is empty, when it equals the
     * first encoded string exactly, or when it equals the second ignoring case; any other value
     * gives false. sendHeaders uses the first encoded table as its placeholder, so its own default
     * counts as unset here.
     */
    public static boolean isUnset(String upnpValue) {
        // Only result 0 runs the test; every other result calls a FallbackHandler or ErrorReporter
        // hook and reports the value as set (false).
        switch (JniBridge.x(-640946197)) {
            case 0:
                if (JniBridge.jo(upnpValue, -1164187799, 1871404635, -441285566) != null && JniBridge.ji(upnpValue.isEmpty() ? 1 : 0, 1787718306, 1990881226, 746993688) == 0) {
                    // This comparison is case-sensitive, while the next one ignores case.
                    if (JniBridge.ji(StringEncrypt.r(new int[]{24268, 59274, 11267, 31728, 47780, 59992, 5237, 23594}, -1957093571).equals(upnpValue) ? 1 : 0, -1016853541, -618887597, 685420792) == 0) {
                        if (JniBridge.ji(StringEncrypt.r(new int[]{24242, 59381, 11373, 31647, 47837, 59951, 5141, 23638, 38628, 61834, 14283, 32108, 51997, 35184, 23394}, -1957093571).equalsIgnoreCase(upnpValue) ? 1 : 0, -942689488, -1841177827, 1697404253) == 0) {
                            // Reached only when the value differs from both encoded strings.
                            return false;
                        }
                    }
                    return true;
                }
                // Taken when the jo check yields null or the value is empty.
                return true;
            case 1:
                FallbackHandler.handleRetry();
                return false;
            case 2:
                ErrorReporter.reportFailure();
                return false;
            case 3:
                FallbackHandler.handleUnknown();
                return false;
            default:
                ErrorReporter.reportUnknown();
                return false;
        }
    }

    /**
     * Splits a delimited capability list into a set of lower-cased third fields. Entries are
     * separated by one encoded character and fields within an entry by another. An entry with
     * fewer than three fields is skipped, and so is a third field that is empty or equal to a
     * third encoded string. Duplicates collapse in the HashSet. Input that fails the jo/empty test
     * yields an empty set. Example: three entries, two with third fields "MP4" and "mp4" and one
     * with only two fields, yield {"mp4"}.
     */
    public static HashSet parseValueSet(String complex) {
        HashSet hashSet = new HashSet();
        if (JniBridge.jo(complex, 2106350194, -70170638, -1224793872) != null && JniBridge.ji(complex.isEmpty() ? 1 : 0, -2035394259, -1499343387, 279818680) == 0) {
            // String.split treats its argument as a regular expression, and it drops trailing
            // empty entries.
            String[] entries = complex.split(StringEncrypt.r(new int[]{24272}, -1957093571));
            int length = entries.length;
            for (int i = 0; !JniBridge.jge(i, length, -568701451, -2110712937, 1820943122); i++) {
                // Trimming first keeps surrounding spaces out of the entry's first and last
                // fields.
                String[] parts = entries[i].trim().split(StringEncrypt.r(new int[]{24262}, -1957093571));
                // parts[2] is read only when at least three fields exist, so a short entry is
                // skipped instead of throwing ArrayIndexOutOfBoundsException.
                if (!JniBridge.jlt(parts.length, 3, -1851632359, -92193192, 1535202865)) {
                    String value = parts[2].trim();
                    if (JniBridge.ji(StringEncrypt.r(new int[]{24278}, -1957093571).equals(value) ? 1 : 0, 693106402, -2067839157, -1655534375) == 0 && JniBridge.ji(value.isEmpty() ? 1 : 0, -2139938275, 922881562, -2016210569) == 0) {
                        // Locale.ROOT keeps the lower-casing independent of the device language;
                        // under a Turkish locale, for example, "I" would otherwise become a
                        // dotless i.
                        hashSet.add(value.toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return hashSet;
    }

    /**
     * Maps a mime string to another encoded string, or to null when the string is unknown. A first
     * switch turns the argument into profileIndex, set from a literal or a ConstEncrypt.a result,
     * or -1. A second switch picks the encoded result for that index. Indices 0 and 1 share a
     * result, as do 4 and 5 and also 7 and 8. The index -1, or any index without a case, gives
     * null. sendPlayRequest puts the result into its protocol string only when it is non-null.
     */
    public static String getMimeType(String filename) {
        // Starts at 3 because the first case below breaks without assigning anything on a match,
        // so it keeps this value; every other path overwrites it.
        int profileIndex = 3;
        // A non-zero result returns null after its hook, the same as an unknown argument, so
        // callers cannot tell the two apart.
        switch (JniBridge.x(1361133017)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleRetry();
                return null;
            case 2:
                ErrorReporter.reportFailure();
                return null;
            case 3:
                FallbackHandler.handleUnknown();
                return null;
            default:
                ErrorReporter.reportUnknown();
                return null;
        }
        // Checked before hashCode, so a rejected argument returns null instead of throwing
        // NullPointerException.
        if (JniBridge.jo(filename, -1680973511, -411709875, 1276744196) == null) {
            return null;
        }
        // The hashCode switch only narrows the candidates. Each case still calls equals, because
        // different strings can share a hash, and a hash hit with no equal string falls to -1.
        switch (filename.hashCode()) {
            case -1662384007:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5160, 23658, 38547, 61875}, -1957093571)) ? 1 : 0, -812205763, -1251993504, 1247058989) != 0) {
                    break;
                }
                profileIndex = -1;
                break;
            case -1662095187:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5170, 23679, 38595, 61866}, -1957093571)) ? 1 : 0, 1786582401, 1486630915, 37951730) != 0) {
                    profileIndex = ConstEncrypt.a(92051002, 903785283);
                    break;
                }
                profileIndex = -1;
                break;
            case -1079884372:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38604, 61876, 14328, 32075, 52013, 35152, 23369}, -1957093571)) ? 1 : 0, -1795844993, -393047768, 1287993383) != 0) {
                    profileIndex = ConstEncrypt.a(634031579, 359182499);
                    break;
                }
                profileIndex = -1;
                break;
            case -979127466:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52017, 35096, 23371, 1239, 52771, 34355, 150, 50263, 36278}, -1957093571)) ? 1 : 0, -1244464218, -1319275945, 875410561) != 0) {
                    profileIndex = 4;
                    break;
                }
                profileIndex = -1;
                break;
            case -622808459:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52031, 35163, 23362, 1161, 52775, 34340, 179, 50281, 36255, 23253, 6636, 53067, 30079, 48869, 61780, 4301, 21986}, -1957093571)) ? 1 : 0, 637445984, 633612131, 815316339) != 0) {
                    profileIndex = 5;
                    break;
                }
                profileIndex = -1;
                break;
            case -107252314:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5172, 23663, 38600, 61860, 14309, 32086, 52000, 35160, 23363}, -1957093571)) ? 1 : 0, 1026466042, -446990691, -388502761) != 0) {
                    profileIndex = 1;
                    break;
                }
                profileIndex = -1;
                break;
            case 64194685:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52013, 35156, 23381, 1231, 52845, 34348, 174, 50281}, -1957093571)) ? 1 : 0, -900284064, 1253015963, -1336181365) != 0) {
                    profileIndex = ConstEncrypt.a(2116734813, 1317597739);
                    break;
                }
                profileIndex = -1;
                break;
            case 1331836736:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5156, 23660, 38600}, -1957093571)) ? 1 : 0, -911188072, 864556033, -895846679) != 0) {
                    profileIndex = ConstEncrypt.a(-435141064, -692946097);
                    break;
                }
                profileIndex = -1;
                break;
            case 1331848029:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5160, 23658, 38549}, -1957093571)) ? 1 : 0, 272236693, 2100507980, 1571489961) != 0) {
                    profileIndex = 0;
                    break;
                }
                profileIndex = -1;
                break;
            case 2039520277:
                if (JniBridge.ji(filename.equals(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38604, 61862, 14330, 32080, 52006, 35142, 23373, 1222}, -1957093571)) ? 1 : 0, -1756920905, -1205435879, 532888798) != 0) {
                    profileIndex = 2;
                    break;
                }
                profileIndex = -1;
                break;
            default:
                profileIndex = -1;
                break;
        }
        // Indices without a case, -1 included, return null.
        switch (profileIndex) {
            case 0:
            case 1:
                return StringEncrypt.r(new int[]{24253, 59372, 11386, 31647, 47833, 59954, 5233, 23621, 38636, 61847, 14289, 32113, 51981, 35178, 23399, 1254, 52741, 34315, 142, 50256, 36278, 23215, 6580}, -1957093571);
            case 2:
                return StringEncrypt.r(new int[]{24241, 59377, 11375}, -1957093571);
            case 3:
                return StringEncrypt.r(new int[]{24241, 59370, 11388, 31623, 47819, 59958, 5142, 23621, 38642, 61827, 14289, 32108, 51976}, -1957093571);
            case 4:
            case 5:
                return StringEncrypt.r(new int[]{24244, 59382, 11370}, -1957093571);
            case 6:
                return StringEncrypt.r(new int[]{24248, 59387, 11370, 31624}, -1957093571);
            case 7:
            case 8:
                return StringEncrypt.r(new int[]{24253, 59372, 11376}, -1957093571);
            case 9:
                return StringEncrypt.r(new int[]{24235, 59391, 11387, 31629}, -1957093571);
            default:
                return null;
        }
    }

    /**
     * Builds the metadata text sent together with the URI. Through the shared builder sb3 it adds,
     * in order, an encoded head, the escaped title, an encoded piece with the protocol string, the
     * escaped URL and an encoded tail. forUpdate chooses between two protocol strings that both
     * start with the encoded prefix and mimeType: true adds a separator and a long encoded tail,
     * while false adds a short encoded tail. sendPlayRequest assembles the same pieces from the
     * same tables, but it can add a profile segment to the protocol string.
     */
    public static String buildMetadata(String videoUrl, String title, String mimeType, boolean forUpdate) {
        String protocolInfo;
        // A null title is replaced by an encoded default before escaping, so the title slot is
        // never filled from null.
        String escapedTitle = RemoteConfigClient.escapeXmlEntities(JniBridge.jo(title, -1128488830, 621154258, -1458007520) == null ? StringEncrypt.r(new int[]{24233, 59348, 11346, 31662, 47867, 59925, 5163}, -1957093571) : title);
        String escapedVideoUrl = RemoteConfigClient.escapeXmlEntities(videoUrl);
        // castMedia tries the forUpdate=true form first and the false form as its retry;
        // sendToHosts always uses false.
        if (JniBridge.ji(forUpdate ? 1 : 0, 519771589, 2017051918, 1449192891) != 0) {
            StringBuilder sb = new StringBuilder();
            TextFormatter.appendEncoded(new int[]{24212, 59342, 11341, 31664, 47801, 59909, 5152, 23662, 38555, 61933, 14260}, -1957093571, sb, mimeType);
            StringBuilder sb1 = sb.append(StringEncrypt.r(new int[]{24262}, -1957093571));
            protocolInfo = TextFormatter.finishEncoded(new int[]{24248, 59382, 11383, 31617, 47802, 59949, 5143, 23645, 38654, 61832, 14302, 32031, 52089, 35076, 23325, 1251, 52746, 34330, 130, 50219, 36277, 23209, 6598, 53092, 30041, 48843, 61724, 4239, 21941, 39452, 59920, 10416, 32712, 42690, 61355, 8478, 58151, 42306, 27529, 14349, 63549, 44553, 22255, 4133, 53488, 46034, 32082, 15138, 2304, 18395, 40569, 51111, 149, 16774, 49802, 3575, 18597, 39332, 55243, 3394, 14154, 61909, 45790, 21083, 7207, 55318, 44709, 26114, 15646, 58164, 41325, 25406, 9593, 27845, 43328, 65215}, -1957093571, sb1);
        } else {
            StringBuilder sb2 = new StringBuilder();
            TextFormatter.appendEncoded(new int[]{24212, 59342, 11341, 31664, 47801, 59909, 5152, 23662, 38555, 61933, 14260}, -1957093571, sb2, mimeType);
            // The short form has neither the separator nor the long tail.
            protocolInfo = TextFormatter.finishEncoded(new int[]{24262, 59280}, -1957093571, sb2);
        }
        // The appendEncoded calls set the order of the pieces in the result, and finishEncoded
        // adds the closing piece and produces the string that is returned.
        StringBuilder sb3 = new StringBuilder();
        TextFormatter.appendEncoded(new int[]{24256, 59390, 11376, 31620, 47832, 59983, 5129, 23667, 38613, 61858, 14254, 32090, 52004, 35161, 23368, 1236, 52859, 34422, 182, 50295, 36244, 23233, 6642, 53080, 30066, 48871, 61772, 4318, 22013, 39541, 59945, 10382, 32743, 42652, 61385, 8483, 58130, 42362, 27637, 14380, 63513, 44602, 22237, 4220, 53409, 45975, 32004, 15167, 2305, 18374, 40569, 51128, 225, 16895, 49918, 3467, 18616, 39384, 55186, 3334, 14111, 61898, 45772, 21067, 7279, 55371, 44793, 26204, 15709, 58174, 41273, 25453, 9588, 27863, 43288, 65275, 13353, 27873, 37802, 53890, 5075, 29896, 49061, 63210, 20467, 1261, 50075, 33379, 17007, 15409, 34025, 20136, 6439, 57163, 38234, 45827, 61704, 13238, 27892, 38418, 56838, 10662, 27867, 42386, 58098, 8589, 24580, 56734, 26318, 10698, 63729, 48209, 29277, 5071, 53264, 38803, 19839, 14116, 63773, 19323, 36104, 49754, 238, 16507, 34412, 65155, 18348, 35056, 56134, 5419, 21362, 61577, 49081, 30415, 12239, 55382, 39417, 27264, 9520, 57580, 41283, 28432, 9579, 7364, 43510, 60011, 15047, 29769, 45158, 53746, 7915, 21826, 35586, 63813, 14876, 3519, 50316, 33248, 18022, 4072, 50371, 48117, 2645, 52196, 40227, 22281, 3796, 14273, 31955, 46168, 60142, 6692, 25609, 44311, 59201, 8484, 26470, 44406, 39711, 23171, 60340, 46126, 32367, 14032, 53685, 38034, 23861, 2717, 51677, 47339, 34221, 52987, 445, 16407, 33929, 51838, 15287, 30903, 53044, 5376, 24403, 37147, 45158, 29211, 14962, 59426, 43089, 24544, 9963, 61329, 41060, 25376, 8853}, -1957093571, sb3, escapedTitle);
        TextFormatter.appendEncoded(new int[]{24256, 59285, 11357, 31651, 47790, 59926, 5164, 23662, 38605, 61858, 14256, 32030, 52028, 35141, 23368, 1239, 52860, 34359, 175, 50276, 36233, 23176, 6591, 53076, 30072, 48872, 61764, 4316, 22010, 39542, 59957, 10378, 32748, 42625, 61386, 8506, 58121, 42361, 27562, 14382, 63541, 44602, 22233, 4213, 53500, 46028, 32016, 15202, 2398, 18331, 40563, 51188, 201, 16855, 49865, 3508, 18603, 39336, 55177, 3351, 14089, 61893, 45726, 21017, 7288, 55378, 44794, 26193, 15681, 58216, 41236, 25440, 9519, 27802, 43341, 65197}, -1957093571, sb3, protocolInfo);
        TextFormatter.appendEncoded(new int[]{24286, 59268}, -1957093571, sb3, escapedVideoUrl);
        return TextFormatter.finishEncoded(new int[]{24256, 59285, 11339, 31653, 47847, 59996, 5241, 23605, 38600, 61875, 14315, 32079, 52087, 35081, 23305, 1251, 52751, 34320, 143, 50216, 36278, 23186, 6645, 53086, 29988}, -1957093571, sb3);
    }

    /**
     * Posts the same encoded action that sendPing sends, with only the argument pair that every
     * request in this class starts with, to the control URL, and ignores any failure. castMedia,
     * sendPlayRequest and sendToHosts call it before their transport requests, so a failure here
     * never blocks the request that follows.
     */
    public static void reportStatus(String controlUrl) {
        // A non-zero result skips the request and runs only the hook.
        switch (JniBridge.x2(270437206)) {
            case 0:
                try {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // This key/value pair opens every argument map built in this class.
                    linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
                    RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24239, 59342, 11350, 31664}, -1957093571), linkedHashMap);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                FallbackHandler.handleRetry();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleUnknown();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
    }

    /**
     * Reads a string from a response map by key, ignoring case. An exact get comes first. When
     * that gives nothing, the entries are scanned and the first key equal to key ignoring case
     * wins; with several case variants of one key, the winner depends on HashMap iteration order.
     * Example: with map {"Foo"="1"} and key "FOO", get misses, the scan matches "Foo" and returns
     * "1". Without a match the fallback is returned, and that may be null, as getVolume passes.
     */
    public static String lookupIgnoreCase(String key, HashMap map, String fallback) {
        String value = (String) map.get(key);
        if (JniBridge.jo(value, -1247259182, -1948880234, 249305652) != null) {
            return value;
        }
        // The scan runs only after a direct miss, so the common exact-case hit costs a single hash
        // lookup.
        Iterator it = map.entrySet().iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -2026887993, 1787542971, -585522164) != 0) {
            Map.Entry entry = (Map.Entry) it.next();
            if (JniBridge.ji(((String) entry.getKey()).equalsIgnoreCase(key) ? 1 : 0, -777854092, 1242378049, -1425149627) != 0) {
                return (String) entry.getValue();
            }
        }
        return fallback;
    }

    /**
     * Gets the Wi-Fi service from the application context, and the activity itself is not stored.
     * It creates a multicast lock tagged with an encoded string but does not acquire it. When the
     * lookup yields nothing, multicastLock stays null.
     */
    public DlnaCastManager(FragmentActivity activity) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(StringEncrypt.r(new int[]{24203, 59347, 11359, 31657}, -1957093571));
        if (JniBridge.jo(wifiManager, -140466374, -792393166, 398954616) != null) {
            this.multicastLock = wifiManager.createMulticastLock(StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571));
        }
    }

    /**
     * Sends the mime type to the device's requestUrl endpoint, which is the ConnectionManager URL
     * when fetchDescription built the record. It uses four ordered header pairs, one of which
     * joins the encoded prefix, mimeType and the short tail that buildMetadata uses for
     * forUpdate=false. A missing record returns at once, and request failures are swallowed, so
     * castMedia goes on to its transport attempts either way.
     */
    public final void sendProtocolInfo(DLNADevice device, String mimeType) {
        switch (JniBridge.x2(-1492309124)) {
            case 0:
                String deviceBaseUrl = getDeviceKey(device);
                if (JniBridge.jo(deviceBaseUrl, 832830396, 1910566315, 1893804903) == null) {
                    return;
                }
                try {
                    LinkedHashMap headers = new LinkedHashMap();
                    // Same prefix and short tail as buildMetadata's forUpdate=false protocol
                    // string, built here by plain concatenation.
                    headers.put(StringEncrypt.r(new int[]{24238, 59359, 11348, 31663, 47840, 59911, 5141, 23656, 38606, 61875, 14305, 32065, 52006, 35161, 23407, 1225, 52768, 34363}, -1957093571), StringEncrypt.r(new int[]{24212, 59342, 11341, 31664, 47801, 59909, 5152, 23662, 38555, 61933, 14260}, -1957093571) + mimeType + StringEncrypt.r(new int[]{24262, 59280}, -1957093571));
                    headers.put(StringEncrypt.r(new int[]{24236, 59359, 11356, 31666, 47831, 59917, 5163, 23668, 38596, 61860, 14330, 32075, 52006, 35163, 23403, 1222, 52776, 34357, 164, 50272, 36232}, -1957093571), StringEncrypt.r(new int[0], -1957093571));
                    headers.put(StringEncrypt.r(new int[]{24236, 59359, 11356, 31666, 47831, 59917, 5163, 23668, 38596, 61860, 14330, 32075, 52006, 35163, 23407, 1251}, -1957093571), StringEncrypt.r(new int[]{24273, 59275}, -1957093571));
                    headers.put(StringEncrypt.r(new int[]{24248, 59347, 11339, 31653, 47863, 59926, 5164, 23669, 38607}, -1957093571), StringEncrypt.r(new int[]{24245, 59348, 11337, 31669, 47840}, -1957093571));
                    // Uses the same service string as castMedia's capability query, but a
                    // different action.
                    RemoteConfigClient.postSignedRequest(deviceBaseUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39451, 59955, 10384, 32743, 42633, 61319, 8504, 58121, 42354, 27553, 14348, 63517, 44576, 22237, 4223, 53413, 45969, 32095, 15139}, -1957093571), StringEncrypt.r(new int[]{24236, 59336, 11356, 31664, 47861, 59920, 5152, 23644, 38606, 61877, 14285, 32077, 52007, 35163, 23363, 1220, 52786, 34365, 172, 50283}, -1957093571), headers);
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{24236, 59336, 11356, 31664, 47861, 59920, 5152, 23644, 38606, 61877, 14285, 32077, 52007, 35163, 23363, 1220, 52786, 34365, 172, 50283, 36314, 14571, 19230}, -1957093571);
                    return;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{24236, 59336, 11356, 31664, 47861, 59920, 5152, 23644, 38606, 61877, 14285, 32077, 52007, 35163, 23363, 1220, 52786, 34365, 172, 50283, 36314, 23189, 6638, 53071, 30010, 48881, 61780, 4303, 22014, 39479, 59950, 10378, 32748, 42632, 61406, 8556}, -1957093571);
                    e.getMessage();
                    return;
                }
            case 1:
                FallbackHandler.handleRetry();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleUnknown();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
    }

    /**
     * Sets the volume on the device's displayAddress endpoint, the RenderingControl URL when
     * fetchDescription built the record. It throws when there is no record and returns silently
     * when called again within the ConstEncrypt.b interval of the last accepted call. Otherwise it
     * clamps volume and posts it after two fixed argument pairs. A request failure propagates to
     * the caller.
     */
    public final void setVolume(DLNADevice device, int volume) throws Exception {
        String deviceUrl = getDeviceUrl(device);
        if (JniBridge.jo(deviceUrl, 935336458, 1848268295, 1766355325) == null) {
            throw new Exception(StringEncrypt.r(new int[]{54594, 48829, 25140, 7919, 55701, 32145, 34186, 16317, 50327}, -1957093571));
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Rate limit: a call inside the interval is dropped without an error, so a burst of calls
        // sends at most one request per interval.
        if (currentTimeMillis - this.lastActionMillis < ConstEncrypt.b(-7381194388127066941L, -4422388626458515077L)) {
            return;
        }
        // Stamped before the request is sent, so a call whose request then fails still starts a
        // new interval.
        this.lastActionMillis = currentTimeMillis;
        long clamp = (long) volume;
        int blockSize = ConstEncrypt.a(1831231795, 1568955431);
        if (blockSize < 0) {
            ErrorReporter2.log(TextFormatter.formatError(blockSize, "0 > "));
            return;
        }
        // Clamps into 0..blockSize: a volume of -5 becomes 0, a volume above blockSize becomes
        // blockSize, and a value in range passes unchanged. Working on long keeps both comparisons
        // in one type before the cast back to int.
        int safeVolume = (int) Math.min(blockSize, Math.max(clamp, 0L));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
        // getVolume sends the same first two pairs.
        linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59346, 11352, 31662, 47866, 59911, 5161}, -1957093571), StringEncrypt.r(new int[]{24241, 59355, 11338, 31668, 47857, 59920}, -1957093571));
        // The clamped level is sent as its decimal string.
        linkedHashMap.put(StringEncrypt.r(new int[]{24248, 59359, 11338, 31657, 47846, 59911, 5153, 23628, 38606, 61867, 14331, 32079, 52012}, -1957093571), String.valueOf(safeVolume));
        RemoteConfigClient.postSignedRequest(deviceUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39434, 59961, 10384, 32749, 42633, 61334, 8485, 58126, 42362, 27532, 14382, 63506, 44602, 22222, 4215, 53420, 46041, 32084}, -1957093571), StringEncrypt.r(new int[]{24239, 59359, 11341, 31638, 47867, 59918, 5168, 23671, 38596}, -1957093571), linkedHashMap);
    }

    /**
     * Starts playback of videoUrl on device and stops at the first strategy that succeeds. The
     * order is trySendMetadata with forUpdate true, then with false; a bare request carrying the
     * URL plus publishUpdate; sendPlayRequest; sendToHosts; and, for two pairs of mime types,
     * trySendMetadata again with the paired type. Before these it picks the mime type, calls
     * reportStatus, queries requestUrl and calls sendProtocolInfo. Without a control URL, or after
     * every strategy fails, it posts an encoded message through postMessage.
     */
    public final void castMedia(DLNADevice device, String videoUrl, String title) {
        // The first gate runs before any work; a non-zero result returns after its hook without
        // posting a message.
        switch (JniBridge.x2(1088220427)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleRetry();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleUnknown();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
        // A missing control URL ends the cast before any request is sent, and an encoded message
        // is posted to the session.
        String controlUrl = getControlUrl(device);
        if (JniBridge.jo(controlUrl, 763327837, -130965285, -437458698) == null) {
            postMessage(StringEncrypt.r(new int[]{15490, 43447, 32265, 6485, 59099, 25052, 19778}, -1957093571));
            return;
        }
        // A second gate, checked once the control URL is known; a non-zero result ends the cast
        // without a failure message.
        switch (JniBridge.x1(-1917387887)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleRetry();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleUnknown();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
        // Guess the mime type from the file extension of the url
        String mimeType;
        // A URL rejected by the jo check gets the same encoded default type as an unmatched
        // extension.
        if (JniBridge.jo(videoUrl, 948157165, -580775112, -716991323) == null) {
            mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5160, 23658, 38549}, -1957093571);
        } else {
            // Locale.ROOT lower-casing makes the suffix tests independent of the URL's letter case
            // and of the device locale.
            String path = videoUrl.toLowerCase(Locale.ROOT);
            // Cuts the path at the first occurrence of the character given by ConstEncrypt.a. The
            // test queryStart > 0 leaves the string whole when that character is absent (-1) or
            // comes first. Example: with that character at index 20, only the first 20 characters
            // are tested.
            int queryStart = path.indexOf(ConstEncrypt.a(88624808, 904557543));
            if (queryStart > 0) {
                path = path.substring(0, queryStart);
            }
            // Suffix tests run in this order and the first hit decides, so a later suffix is never
            // checked once an earlier one matches.
            if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59351, 11274, 31669, 47788}, -1957093571)) ? 1 : 0, 1674578779, -2108623164, -786251537) != 0) {
                mimeType = StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52017, 35096, 23371, 1239, 52771, 34355, 150, 50263, 36278}, -1957093571);
            } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59351, 11337, 31652}, -1957093571)) ? 1 : 0, 35550451, -1475089993, -1699766220) != 0) {
                mimeType = StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52013, 35156, 23381, 1231, 52845, 34348, 174, 50281}, -1957093571);
            } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59347, 11338, 31661}, -1957093571)) ? 1 : 0, 1687889349, 2049736966, 773167539) == 0
                    && JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59347, 11338, 31661, 47803, 59919, 5156, 23668, 38600, 61857, 14315, 32081, 52029}, -1957093571)) ? 1 : 0, 1272010002, 391447383, 1814457141) == 0) {
                // Reached only when the path ends with neither of the two suffixes tested just
                // above; a path ending with either of them takes the final else and its encoded
                // type.
                if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59351, 11346, 31670}, -1957093571)) ? 1 : 0, -233754440, -367612587, 681943197) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38604, 61862, 14330, 32080, 52006, 35142, 23373, 1222}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59342, 11338}, -1957093571)) ? 1 : 0, 1157760776, -1177595255, -865113871) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5160, 23658, 38547, 61875}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59356, 11349, 31670}, -1957093571)) ? 1 : 0, -169570118, -1648674959, 1493015227) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38599, 61867, 14328}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59355, 11343, 31657}, -1957093571)) ? 1 : 0, 1858650901, -1961720305, -713525142) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38604, 61876, 14328, 32075, 52013, 35152, 23369}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59341, 11348, 31670}, -1957093571)) ? 1 : 0, 1622608650, 2116832289, 775518811) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38604, 61876, 14243, 32085, 52004, 35139}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59351, 11350, 31670}, -1957093571)) ? 1 : 0, 1131630601, -1059086638, -1290865749) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5172, 23663, 38600, 61860, 14309, 32086, 52000, 35160, 23363}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59341, 11356, 31650, 47865}, -1957093571)) ? 1 : 0, 139299118, 866333910, 189563016) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5170, 23679, 38595, 61866}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24274, 59273, 11358, 31664}, -1957093571)) ? 1 : 0, 662007649, 341469115, 59585962) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5238, 23677, 38609, 61879}, -1957093571);
                } else {
                    // An unmatched extension gets the same encoded default as a null URL.
                    mimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5160, 23658, 38549}, -1957093571);
                }
            } else {
                mimeType = StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52031, 35163, 23362, 1161, 52779, 34343, 238, 50294, 36233, 23183, 6643, 53008, 30050, 48879, 61773}, -1957093571);
            }
        }
        // Its outcome is ignored; it runs before the capability query in any case.
        reportStatus(controlUrl);
        // The capability query goes to requestUrl, not to the control URL, and is skipped when the
        // record has none.
        String deviceKey = getDeviceKey(device);
        if (JniBridge.jo(deviceKey, -1611731083, -1750136227, 954456152) != null) {
            try {
                HashMap response = RemoteConfigClient.postSignedRequest(deviceKey, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39451, 59955, 10384, 32743, 42633, 61319, 8504, 58121, 42354, 27553, 14348, 63517, 44576, 22237, 4223, 53413, 45969, 32095, 15139}, -1957093571), StringEncrypt.r(new int[]{24251, 59359, 11341, 31632, 47846, 59917, 5169, 23669, 38594, 61864, 14306, 32107, 52007, 35155, 23369}, -1957093571), new LinkedHashMap());
                // The value is found by key ignoring case and then split into a set by
                // parseValueSet; a failure anywhere in this block is caught below, so casting
                // continues.
                HashSet supported = parseValueSet(lookupIgnoreCase(StringEncrypt.r(new int[]{24239, 59347, 11351, 31659}, -1957093571), response, StringEncrypt.r(new int[0], -1957093571)));
                if (JniBridge.ji(supported.isEmpty() ? 1 : 0, -500453427, 973420871, -393434118) == 0) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{54594, 48829, 18710, 6337, 53928, 46445, 5247, 23610}, -1957093571);
                    supported.toString();
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                StringEncrypt.r(new int[]{24251, 59359, 11341, 31632, 47846, 59917, 5169, 23669, 38594, 61864, 14306, 32107, 52007, 35155, 23369, 1159, 52776, 34363, 183, 50213, 36233, 23182, 6641, 53067, 30069, 48880, 61781, 4314, 21994, 39522, 60028}, -1957093571);
                e.getMessage();
            }
        }
        // Sent once the capability query has finished or failed, and before the first transport
        // attempt.
        sendProtocolInfo(device, mimeType);
        // Try several ways of setting the transport uri, one after another
        if (JniBridge.ji(trySendMetadata(controlUrl, videoUrl, title, true, mimeType) ? 1 : 0, -838852917, -1320198870, 1340964497) == 0) {
            StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
            StringEncrypt.r(new int[]{9642, 37599, 11272, 8945, 14257, 59982, 5221, 7, 7540, 42557, 20430, 11361, 44601, 59995}, -1957093571);
            // Second strategy: the same request with forUpdate=false metadata, run only because
            // the first one returned false.
            if (JniBridge.ji(trySendMetadata(controlUrl, videoUrl, title, false, mimeType) ? 1 : 0, 285258294, -1021925373, -491509947) == 0) {
                StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                StringEncrypt.r(new int[]{9642, 37599, 11275, 8945, 14257, 59982, 5221, 7, 7540, 35773, 26317, 6226, 43047}, -1957093571);
                // Gate before the third strategy; a non-zero result abandons the cast without
                // posting a failure message.
                switch (JniBridge.x1(-1933067895)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.handleRetry();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.handleUnknown();
                        return;
                    default:
                        ErrorReporter.reportUnknown();
                        return;
                }
                // 1 when the bare request and publishUpdate both succeed, 0 otherwise; the check
                // below reads it to decide whether the later strategies run.
                int sent;
                try {
                    // Third strategy: sends videoUrl with a metadata argument taken from a fixed
                    // encoded table instead of buildMetadata output.
                    reportStatus(controlUrl);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
                    linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838}, -1957093571), videoUrl);
                    linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838, 14275, 32071, 52029, 35156, 23394, 1222, 52786, 34357}, -1957093571), StringEncrypt.r(new int[0], -1957093571));
                    RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24239, 59359, 11341, 31617, 47810, 59958, 5175, 23675, 38607, 61876, 14334, 32077, 52027, 35137, 23411, 1269, 52751}, -1957093571), linkedHashMap);
                    // publishUpdate runs inside the same try, so its failure also marks this
                    // strategy as failed and leads on to sendPlayRequest.
                    publishUpdate(controlUrl, title);
                    sent = 1;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{24249, 59351, 11337, 31668, 47853, 59970, 5160, 23679, 38613, 61862, 14314, 32067, 52029, 35156, 23302, 1220, 52775, 34343, 183, 50213, 36252, 23194, 6632, 53079, 30079, 48870, 61723, 4255}, -1957093571);
                    e.getMessage();
                    sent = 0;
                }
                if (JniBridge.ji(sent, -1139159850, -165475390, 2056845924) == 0) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{9642, 37599, 11274, 8945, 14257, 59982, 5221, 7, 7540, 45025, 14282, 32110, 51975, 35188, 23304, 1256, 52756, 34323, 156, 50261, 36276}, -1957093571);
                    // Fourth strategy: sendPlayRequest builds its own metadata, which includes the
                    // profile from getMimeType.
                    if (JniBridge.ji(sendPlayRequest(controlUrl, videoUrl, title, mimeType) ? 1 : 0, -462427445, 1294637045, -1712897970) == 0) {
                        StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                        StringEncrypt.r(new int[]{14075, 46716, 29965, 8945, 14257, 59982, 5221, 7, 7540, 41147, 27703, 32097, 52006, 35163, 23378, 1218, 52776, 34336, 238, 50257, 36227, 23179, 6628}, -1957093571);
                        // Fifth strategy: sendToHosts repeats the forUpdate=false request through
                        // postSignedBody, once per fallback host.
                        if (JniBridge.ji(sendToHosts(controlUrl, videoUrl, title, mimeType) ? 1 : 0, 606648402, 446672923, 236270905) == 0) {
                            // Retry once with an alternative mime type for the same media
                            String altMimeType;
                            // The alternative types pair up in both directions. The type chosen
                            // for the first suffix and the type from the two-suffix branch swap
                            // with each other, and a second pair of encoded types swaps the same
                            // way. Any other mime type leaves altMimeType null, so no retry
                            // happens.
                            if (JniBridge.ji(StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52017, 35096, 23371, 1239, 52771, 34355, 150, 50263, 36278}, -1957093571).equals(mimeType) ? 1 : 0, 1215431705, -763745437, -1431694838) != 0) {
                                altMimeType = StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52031, 35163, 23362, 1161, 52775, 34340, 179, 50281, 36255, 23253, 6636, 53067, 30079, 48869, 61780, 4301, 21986}, -1957093571);
                            } else if (JniBridge.ji(StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52031, 35163, 23362, 1161, 52775, 34340, 179, 50281, 36255, 23253, 6636, 53067, 30079, 48869, 61780, 4301, 21986}, -1957093571).equals(mimeType) ? 1 : 0, -214535467, 324248209, -792203980) != 0) {
                                altMimeType = StringEncrypt.r(new int[]{24221, 59338, 11337, 31660, 47869, 59905, 5156, 23662, 38600, 61864, 14304, 32013, 52017, 35096, 23371, 1239, 52771, 34355, 150, 50263, 36278}, -1957093571);
                            } else if (JniBridge.ji(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38604, 61876, 14328, 32075, 52013, 35152, 23369}, -1957093571).equals(mimeType) ? 1 : 0, -347887079, 810770254, -340604889) != 0) {
                                altMimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5156, 23660, 38600}, -1957093571);
                            } else if (JniBridge.ji(StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5156, 23660, 38600}, -1957093571).equals(mimeType) ? 1 : 0, -146660752, -1543474976, 1675653088) != 0) {
                                altMimeType = StringEncrypt.r(new int[]{24202, 59347, 11357, 31653, 47867, 59981, 5181, 23607, 38604, 61876, 14328, 32075, 52013, 35152, 23369}, -1957093571);
                            } else {
                                altMimeType = null;
                            }
                            // The alternative type gets both metadata forms, forUpdate true and
                            // then false; either success returns without a failure message.
                            if (JniBridge.jo(altMimeType, 1728879964, 1060376848, 1754968380) != null) {
                                StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                                StringEncrypt.r(new int[]{737, 27759, 19142, 13603, 47833, 59947, 5128, 23647, 38555, 61927}, -1957093571);
                                if (JniBridge.ji(trySendMetadata(controlUrl, videoUrl, title, true, altMimeType) ? 1 : 0, 573712417, 459629622, 167080295) != 0
                                        || JniBridge.ji(trySendMetadata(controlUrl, videoUrl, title, false, altMimeType) ? 1 : 0, 780346250, -1635645154, -2136795164) != 0) {
                                    return;
                                }
                            }
                            // Reached when every strategy failed, including when there is no
                            // alternative type; postMessage passes the encoded text to the
                            // session.
                            postMessage(StringEncrypt.r(new int[]{54594, 48829, 41959, 6245, 58277, 26439, 60233, 55277, 65121, 38434, 18655, 1022, 43359, 6392, 53491}, -1957093571));
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the current volume from the displayAddress endpoint. It throws when the device has no
     * record, when the response lacks the encoded key in any letter case (the fallback is null),
     * and, through Integer.parseInt's NumberFormatException, when the value is not a decimal
     * integer such as "50". Request failures propagate as well.
     */
    public final int getVolume(DLNADevice device) throws Exception {
        String deviceUrl = getDeviceUrl(device);
        if (JniBridge.jo(deviceUrl, 458951423, 2037643017, 1384824966) == null) {
            throw new Exception(StringEncrypt.r(new int[]{54594, 48829, 25140, 7919, 55701, 32145, 34186, 16317, 50327}, -1957093571));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Same first two argument pairs as setVolume, so both calls address the endpoint in the
        // same way.
        linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
        linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59346, 11352, 31662, 47866, 59911, 5161}, -1957093571), StringEncrypt.r(new int[]{24241, 59355, 11338, 31668, 47857, 59920}, -1957093571));
        HashMap responseMap = RemoteConfigClient.postSignedRequest(deviceUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39434, 59961, 10384, 32749, 42633, 61334, 8485, 58126, 42362, 27532, 14382, 63506, 44602, 22222, 4215, 53420, 46041, 32084}, -1957093571), StringEncrypt.r(new int[]{24251, 59359, 11341, 31638, 47867, 59918, 5168, 23671, 38596}, -1957093571), linkedHashMap);
        String volumeText = lookupIgnoreCase(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23628, 38606, 61867, 14331, 32079, 52012}, -1957093571), responseMap, null);
        if (JniBridge.jo(volumeText, -1477743260, 657032571, -1335831185) == null) {
            throw new Exception(StringEncrypt.r(new int[]{56651, 46188, 48074, 59919, 58277, 26439}, -1957093571));
        }
        return Integer.parseInt(volumeText);
    }

    /**
     * Sets the transport URI with buildMetadata output and, once that succeeds, calls
     * publishUpdate; it returns true only if both requests succeed. Any exception, from building
     * the metadata, from the request or from publishUpdate, is caught and turned into false, and
     * that false is what moves castMedia on to its next strategy.
     */
    public final boolean trySendMetadata(String controlUrl, String videoUrl, String title, boolean forUpdate, String mimeType) {
        try {
            String metadata = buildMetadata(videoUrl, title, mimeType, forUpdate);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
            linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838}, -1957093571), videoUrl);
            linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838, 14275, 32071, 52029, 35156, 23394, 1222, 52786, 34357}, -1957093571), metadata);
            // Same service and action as the bare-URI, sendPlayRequest and sendToHosts requests;
            // only the metadata argument differs among them.
            RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24239, 59359, 11341, 31617, 47810, 59958, 5175, 23675, 38607, 61876, 14334, 32077, 52027, 35137, 23411, 1269, 52751}, -1957093571), linkedHashMap);
            publishUpdate(controlUrl, title);
            return true;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
            StringEncrypt.r(new int[]{24255, 59355, 11338, 31668, 47796, 59907, 5169, 23662, 38596, 61866, 14334, 32086, 52073, 35155, 23367, 1230, 52778, 34353, 167, 50239, 36314}, -1957093571);
            e.getMessage();
            return false;
        }
    }

    /**
     * Sends a follow-up action with a two-pair argument map to the control URL, then notifies the
     * session. Exceptions from the request propagate, so a caller inside a try counts a failed
     * follow-up as a failed strategy. The session is notified only after the request has returned.
     * sendToHosts sends the same action and arguments through postSignedBody.
     */
    public final void publishUpdate(String controlUrl, String title) throws Exception {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
        linkedHashMap.put(StringEncrypt.r(new int[]{24239, 59338, 11356, 31653, 47856}, -1957093571), StringEncrypt.r(new int[]{24269}, -1957093571));
        RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24236, 59350, 11352, 31673}, -1957093571), linkedHashMap);
        NetworkListener castSession = this.session;
        // Without a session the request still goes out and only the notification is skipped.
        if (JniBridge.jo(castSession, -33401812, -1386222122, 1677689994) != null) {
            StringEncrypt.r(new int[]{13727, 45202, 18580, 7934, 47790, 59970}, -1957093571);
            castSession.updateProgress();
        }
    }

    /**
     * Fourth strategy of castMedia. It builds the same metadata text as buildMetadata with
     * forUpdate=true, but adds an encoded segment holding the getMimeType profile when that
     * profile is non-null, then sends it with the URI and calls publishUpdate. It returns true
     * only when both requests succeed; any exception gives false, and a non-zero gate result gives
     * false after its hook.
     */
    public final boolean sendPlayRequest(String controlUrl, String videoUrl, String title, String mimeType) {
        switch (JniBridge.x(901302957)) {
            case 0:
                try {
                    // Runs before the metadata is built, and its outcome does not affect the
                    // result.
                    reportStatus(controlUrl);
                    // mimeType is what gets passed to getMimeType; an unknown type gives null,
                    // which selects the second branch of the append below.
                    String profile = getMimeType(mimeType);
                    StringBuilder metadata = new StringBuilder();
                    metadata.append(StringEncrypt.r(new int[]{24212, 59342, 11341, 31664, 47801, 59909, 5152, 23662, 38555, 61933, 14260}, -1957093571));
                    metadata.append(mimeType);
                    metadata.append(StringEncrypt.r(new int[]{24262}, -1957093571));
                    metadata.append(JniBridge.jo(profile, -77604593, 1289024284, -2027350173) != null ? StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47802, 59949, 5143, 23645, 38654, 61847, 14272, 32031}, -1957093571) + profile + StringEncrypt.r(new int[]{24263}, -1957093571) : StringEncrypt.r(new int[0], -1957093571));
                    // Built from the same table that buildMetadata passes to finishEncoded for
                    // forUpdate=true, so the two protocol strings differ only in the profile
                    // segment.
                    metadata.append(StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47802, 59949, 5143, 23645, 38654, 61832, 14302, 32031, 52089, 35076, 23325, 1251, 52746, 34330, 130, 50219, 36277, 23209, 6598, 53092, 30041, 48843, 61724, 4239, 21941, 39452, 59920, 10416, 32712, 42690, 61355, 8478, 58151, 42306, 27529, 14349, 63549, 44553, 22255, 4133, 53488, 46034, 32082, 15138, 2304, 18395, 40569, 51111, 149, 16774, 49802, 3575, 18597, 39332, 55243, 3394, 14154, 61909, 45790, 21083, 7207, 55318, 44709, 26114, 15646, 58164, 41325, 25406, 9593, 27845, 43328, 65215}, -1957093571));
                    String protocolInfo = metadata.toString();
                    String escapedTitle = RemoteConfigClient.escapeXmlEntities(JniBridge.jo(title, -687707225, 480592204, -83552357) != null ? title : StringEncrypt.r(new int[]{24233, 59348, 11346, 31662, 47867, 59925, 5163}, -1957093571));
                    String escapedUrl = RemoteConfigClient.escapeXmlEntities(videoUrl);
                    StringBuilder envelope = new StringBuilder();
                    // The envelope pieces use the same tables as buildMetadata, in the same order:
                    // head, title, protocol piece, protocol string, URL piece, URL and tail.
                    envelope.append(StringEncrypt.r(new int[]{24256, 59390, 11376, 31620, 47832, 59983, 5129, 23667, 38613, 61858, 14254, 32090, 52004, 35161, 23368, 1236, 52859, 34422, 182, 50295, 36244, 23233, 6642, 53080, 30066, 48871, 61772, 4318, 22013, 39541, 59945, 10382, 32743, 42652, 61385, 8483, 58130, 42362, 27637, 14380, 63513, 44602, 22237, 4220, 53409, 45975, 32004, 15167, 2305, 18374, 40569, 51128, 225, 16895, 49918, 3467, 18616, 39384, 55186, 3334, 14111, 61898, 45772, 21067, 7279, 55371, 44793, 26204, 15709, 58174, 41273, 25453, 9588, 27863, 43288, 65275, 13353, 27873, 37802, 53890, 5075, 29896, 49061, 63210, 20467, 1261, 50075, 33379, 17007, 15409, 34025, 20136, 6439, 57163, 38234, 45827, 61704, 13238, 27892, 38418, 56838, 10662, 27867, 42386, 58098, 8589, 24580, 56734, 26318, 10698, 63729, 48209, 29277, 5071, 53264, 38803, 19839, 14116, 63773, 19323, 36104, 49754, 238, 16507, 34412, 65155, 18348, 35056, 56134, 5419, 21362, 61577, 49081, 30415, 12239, 55382, 39417, 27264, 9520, 57580, 41283, 28432, 9579, 7364, 43510, 60011, 15047, 29769, 45158, 53746, 7915, 21826, 35586, 63813, 14876, 3519, 50316, 33248, 18022, 4072, 50371, 48117, 2645, 52196, 40227, 22281, 3796, 14273, 31955, 46168, 60142, 6692, 25609, 44311, 59201, 8484, 26470, 44406, 39711, 23171, 60340, 46126, 32367, 14032, 53685, 38034, 23861, 2717, 51677, 47339, 34221, 52987, 445, 16407, 33929, 51838, 15287, 30903, 53044, 5376, 24403, 37147, 45158, 29211, 14962, 59426, 43089, 24544, 9963, 61329, 41060, 25376, 8853}, -1957093571));
                    envelope.append(escapedTitle);
                    envelope.append(StringEncrypt.r(new int[]{24256, 59285, 11357, 31651, 47790, 59926, 5164, 23662, 38605, 61858, 14256, 32030, 52028, 35141, 23368, 1239, 52860, 34359, 175, 50276, 36233, 23176, 6591, 53076, 30072, 48872, 61764, 4316, 22010, 39542, 59957, 10378, 32748, 42625, 61386, 8506, 58121, 42361, 27562, 14382, 63541, 44602, 22233, 4213, 53500, 46028, 32016, 15202, 2398, 18331, 40563, 51188, 201, 16855, 49865, 3508, 18603, 39336, 55177, 3351, 14089, 61893, 45726, 21017, 7288, 55378, 44794, 26193, 15681, 58216, 41236, 25440, 9519, 27802, 43341, 65197}, -1957093571));
                    envelope.append(protocolInfo);
                    envelope.append(StringEncrypt.r(new int[]{24286, 59268}, -1957093571));
                    envelope.append(escapedUrl);
                    envelope.append(StringEncrypt.r(new int[]{24256, 59285, 11339, 31653, 47847, 59996, 5241, 23605, 38600, 61875, 14315, 32079, 52087, 35081, 23305, 1251, 52751, 34320, 143, 50216, 36278, 23186, 6645, 53086, 29988}, -1957093571));
                    LinkedHashMap headers = new LinkedHashMap();
                    headers.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
                    headers.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838}, -1957093571), videoUrl);
                    headers.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838, 14275, 32071, 52029, 35156, 23394, 1222, 52786, 34357}, -1957093571), envelope.toString());
                    RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24239, 59359, 11341, 31617, 47810, 59958, 5175, 23675, 38607, 61876, 14334, 32077, 52027, 35137, 23411, 1269, 52751}, -1957093571), headers);
                    publishUpdate(controlUrl, title);
                    return true;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{24255, 59355, 11338, 31668, 47796, 59925, 5164, 23662, 38601, 61927, 14282, 32110, 51975, 35188, 23304, 1256, 52756, 34323, 156, 50261, 36276, 23259, 6631, 53082, 30067, 48878, 61764, 4315, 21940, 39544}, -1957093571);
                    e.getMessage();
                    return false;
                }
            case 1:
                FallbackHandler.handleRetry();
                return false;
            case 2:
                ErrorReporter.reportFailure();
                return false;
            case 3:
                FallbackHandler.handleUnknown();
                return false;
            default:
                ErrorReporter.reportUnknown();
                return false;
        }
    }

    /**
     * Passes message to the session's controller as an ApiCallTask. Does nothing when there is no
     * session. controller must be a CastController and dismissCallback a PlaybackUi; other types
     * throw ClassCastException.
     */
    public final void postMessage(String message) {
        // Two gates guard the post, x1 here and x inside it; a non-zero result from either skips
        // the post after its hook.
        switch (JniBridge.x1(1499092702)) {
            case 0:
                NetworkListener castSession = this.session;
                if (JniBridge.jo(castSession, -1536672417, 92748297, -1857209818) != null) {
                    switch (JniBridge.x(566445601)) {
                        case 0:
                            ((CastController) castSession.holder).bufferedMs = ConstEncrypt.b(4092224499063422557L, 7204280243487589165L);
                            // The task captures the session, the PlaybackUi target and the
                            // message, and is handed to runIfAlive on the same holder whose
                            // bufferedMs was assigned just before.
                            CastController overlay = (CastController) castSession.holder;
                            PlaybackUi playbackUi = (PlaybackUi) castSession.target;
                            overlay.runIfAlive(new ApiCallTask(castSession, playbackUi, message));
                            return;
                        case 1:
                            FallbackHandler.handleRetry();
                            return;
                        case 2:
                            ErrorReporter.reportFailure();
                            return;
                        case 3:
                            FallbackHandler.handleUnknown();
                            return;
                        default:
                            ErrorReporter.reportUnknown();
                            return;
                    }
                }
                return;
            case 1:
                FallbackHandler.handleRetry();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleUnknown();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
    }

    /**
     * Returns the upnpCapabilities field of the device's record, which fetchDescription fills with
     * the AVTransport control URL. It returns null for a null device, for a device without a
     * record, or for a non-zero gate result. castMedia, tryTransportUri, sendHeaders and
     * sendWithRetry all start from this URL.
     */
    public final String getControlUrl(DLNADevice device) {
        switch (JniBridge.x1(1201288559)) {
            case 0:
                if (JniBridge.jo(device, 618423034, -51629949, -393056503) != null) {
                    PlainRecord entry = (PlainRecord) this.devices.get(device.url);
                    if (JniBridge.jo(entry, 883954300, 1739083758, 1673158882) != null) {
                        return entry.upnpCapabilities;
                    }
                }
                return null;
            case 1:
                FallbackHandler.handleRetry();
                return null;
            case 2:
                ErrorReporter.reportFailure();
                return null;
            case 3:
                FallbackHandler.handleUnknown();
                return null;
            default:
                ErrorReporter.reportUnknown();
                return null;
        }
    }

    /**
     * Endpoint for the volume requests: the record's displayAddress, which fetchDescription fills
     * with the RenderingControl control URL. It returns null when the device or its record is
     * missing, and unlike getControlUrl it has no gate.
     */
    public final String getDeviceUrl(DLNADevice device) {
        if (JniBridge.jo(device, 416138793, -1098203226, -1763359489) != null) {
            PlainRecord entry = (PlainRecord) this.devices.get(device.url);
            if (JniBridge.jo(entry, 1701085759, -1650364021, -932720956) != null) {
                return entry.displayAddress;
            }
        }
        return null;
    }

    /**
     * Endpoint for the capability query and sendProtocolInfo: the record's requestUrl, the
     * ConnectionManager control URL when fetchDescription built the record. It returns null when
     * the device or its record is missing.
     */
    public final String getDeviceKey(DLNADevice device) {
        if (JniBridge.jo(device, -1603832664, -1107063097, 784779039) != null) {
            PlainRecord entry = (PlainRecord) this.devices.get(device.url);
            if (JniBridge.jo(entry, -334686175, 417792454, -1001905001) != null) {
                return entry.requestUrl;
            }
        }
        return null;
    }

    /**
     * Sends the same encoded action that reportStatus posts, but through sendWithRetry and with no
     * extra argument pair, because action is null; the boolean result is discarded.
     */
    public final void sendPing(DLNADevice device) {
        sendWithRetry(device, StringEncrypt.r(new int[]{24239, 59342, 11350, 31664}, -1957093571), null, null);
    }

    /**
     * Tries to set the device's URI with each of two encoded tag values in turn, sending the tag
     * and videoUrl as arguments of an encoded action. The first request that does not throw
     * returns true. It returns false when the device has no control URL or when both attempts
     * fail.
     */
    public final boolean tryTransportUri(DLNADevice device, String videoUrl) {
        String controlUrl = getControlUrl(device);
        if (JniBridge.jo(controlUrl, -567308583, 1667005400, -1915631503) != null) {
            String[] uriTags = {StringEncrypt.r(new int[]{24238, 59391, 11381, 31647, 47808, 59947, 5128, 23647}, -1957093571), StringEncrypt.r(new int[]{24253, 59384, 11370, 31647, 47808, 59947, 5128, 23647}, -1957093571)};
            // The bound 2 matches the two entries of uriTags.
            for (int tagIndex = 0; !JniBridge.jge(tagIndex, 2, -1154798495, 1517491052, -772144515); tagIndex++) {
                try {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
                    linkedHashMap.put(StringEncrypt.r(new int[]{24233, 59348, 11344, 31668}, -1957093571), uriTags[tagIndex]);
                    linkedHashMap.put(StringEncrypt.r(new int[]{24232, 59355, 11339, 31655, 47857, 59926}, -1957093571), videoUrl);
                    RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24239, 59359, 11356, 31659}, -1957093571), linkedHashMap);
                    return true;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{24239, 59359, 11356, 31659, 47796, 59925, 5164, 23662, 38601, 61927}, -1957093571);
                    StringEncrypt.r(new int[]{24284, 59356, 11352, 31657, 47864, 59911, 5153, 23584, 38529}, -1957093571);
                    e.getMessage();
                }
            }
        }
        return false;
    }

    /**
     * Reads playback state from the control URL and returns three strings: a status, a media value
     * and a track value. With no control URL, or when either of the first two queries throws, it
     * returns a placeholder triple. The status and media placeholders are also the
     * lookupIgnoreCase fallbacks, so a missing key gives the same value as a failed query. A null
     * result comes only from a non-zero gate.
     */
    public final String[] sendHeaders(DLNADevice device) {
        switch (JniBridge.x2(35067111)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleRetry();
                return null;
            case 2:
                ErrorReporter.reportFailure();
                return null;
            case 3:
                FallbackHandler.handleUnknown();
                return null;
            default:
                ErrorReporter.reportUnknown();
                return null;
        }
        String controlUrl = getControlUrl(device);
        if (JniBridge.jo(controlUrl, 447947926, 1992094571, 1554901645) == null) {
            return new String[]{StringEncrypt.r(new int[]{24233, 59380, 11378, 31630, 47835, 59957, 5131}, -1957093571), StringEncrypt.r(new int[]{24268, 59274, 11267, 31728, 47780, 59992, 5237, 23594}, -1957093571), StringEncrypt.r(new int[]{24268, 59274, 11267, 31728, 47780, 59992, 5237, 23594}, -1957093571)};
        }
        try {
            // One argument map serves all three queries, since each of them needs only the common
            // pair.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
            HashMap statusResponse = RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24251, 59359, 11341, 31636, 47846, 59907, 5163, 23657, 38609, 61864, 14332, 32086, 51968, 35163, 23360, 1224}, -1957093571), linkedHashMap);
            String status = lookupIgnoreCase(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23630, 38611, 61862, 14304, 32081, 52025, 35162, 23380, 1235, 52757, 34336, 162, 50289, 36255}, -1957093571), statusResponse, StringEncrypt.r(new int[]{24233, 59380, 11378, 31630, 47835, 59957, 5131}, -1957093571));
            HashMap infoResponse = RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24251, 59359, 11341, 31632, 47867, 59921, 5164, 23662, 38600, 61864, 14304, 32107, 52007, 35155, 23369}, -1957093571), linkedHashMap);
            String mediaInfo = lookupIgnoreCase(StringEncrypt.r(new int[]{24238, 59359, 11349, 31636, 47869, 59919, 5152}, -1957093571), infoResponse, StringEncrypt.r(new int[]{24268, 59274, 11267, 31728, 47780, 59992, 5237, 23594}, -1957093571));
            String trackInfo = lookupIgnoreCase(StringEncrypt.r(new int[]{24232, 59336, 11352, 31651, 47871, 59942, 5168, 23656, 38592, 61875, 14311, 32077, 52007}, -1957093571), infoResponse, null);
            // When the track value counts as unset, a third query reads another key. A failure of
            // that query is ignored, and the unset value is kept.
            if (JniBridge.ji(isUnset(trackInfo) ? 1 : 0, 1973119245, 1944612526, 919681747) != 0) {
                try {
                    HashMap fallbackResponse = RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24251, 59359, 11341, 31629, 47857, 59910, 5164, 23675, 38632, 61865, 14312, 32077}, -1957093571), linkedHashMap);
                    trackInfo = lookupIgnoreCase(StringEncrypt.r(new int[]{24241, 59359, 11357, 31657, 47861, 59942, 5168, 23656, 38592, 61875, 14311, 32077, 52007}, -1957093571), fallbackResponse, null);
                } catch (Exception e) {
                }
            }
            // A track value that is still unset after the fallback is replaced by the same
            // placeholder used when the queries fail.
            return new String[]{status, mediaInfo, JniBridge.ji(isUnset(trackInfo) ? 1 : 0, 1925461774, 1763066991, 728780305) != 0 ? StringEncrypt.r(new int[]{24268, 59274, 11267, 31728, 47780, 59992, 5237, 23594}, -1957093571) : trackInfo};
        } catch (Exception e) {
            return new String[]{StringEncrypt.r(new int[]{24233, 59380, 11378, 31630, 47835, 59957, 5131}, -1957093571), StringEncrypt.r(new int[]{24268, 59274, 11267, 31728, 47780, 59992, 5237, 23594}, -1957093571), StringEncrypt.r(new int[]{24268, 59274, 11267, 31728, 47780, 59992, 5237, 23594}, -1957093571)};
        }
    }

    /**
     * Posts action key to the control URL with the common argument pair, plus the (action, value)
     * pair when action passes the jo check, and retries after a pause when the request throws. The
     * pause is ConstEncrypt.b multiplied by JniBridge.f of the attempt counter, and it is skipped
     * once the jge check on the counter passes. It returns true on the first success. It returns
     * false when there is no control URL, when the attempts run out, or when the thread is
     * interrupted while waiting.
     */
    public final boolean sendWithRetry(DLNADevice device, String key, String action, String value) {
        String controlUrl = getControlUrl(device);
        if (JniBridge.jo(controlUrl, 1516307982, 1284542994, 643017068) != null) {
            int attempt = 0;
            while (!JniBridge.jgt(attempt, 2, 924056297, -1922678158, -1965586965)) {
                try {
                    // Rebuilt on every attempt, so a retry sends a fresh map.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
                    if (JniBridge.jo(action, -995027500, 377164700, -496485576) != null) {
                        linkedHashMap.put(action, value);
                    }
                    RemoteConfigClient.postSignedRequest(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), key, linkedHashMap);
                    return true;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{24284, 59356, 11352, 31657, 47864, 59911, 5153, 23606, 38529, 61862, 14330, 32086, 52012, 35160, 23382, 1235, 52838}, -1957093571);
                    // attempt advances only inside the catch, because a success returns from
                    // within the try.
                    int nextAttempt = attempt + 1;
                    if (!JniBridge.jge(attempt, 2, 107619231, 2095195426, 1244281805)) {
                        try {
                            Thread.sleep(ConstEncrypt.b(-5721844313133884005L, -1465971295795355193L) * JniBridge.f(attempt, 1));
                        } catch (InterruptedException e2) {
                            // Restores the interrupt flag that Thread.sleep cleared when it threw,
                            // so callers can still see it, and gives up without further attempts.
                            Thread.currentThread().interrupt();
                            return false;
                        }
                    }
                    attempt = nextAttempt;
                }
            }
        }
        return false;
    }

    /**
     * Fifth strategy of castMedia. For each fallback host in order it sends forUpdate=false
     * metadata and then the publishUpdate action through postSignedBody with that host, and then
     * notifies the session. The first host for which both requests succeed returns true. An
     * exception moves on to the next host, and after the last host fails the result is false.
     * reportStatus runs before each host's attempt.
     */
    public final boolean sendToHosts(String controlUrl, String videoUrl, String title, String mimeType) {
        String[] hosts = fallbackHosts;
        int length = hosts.length;
        int hostIndex = 0;
        while (!JniBridge.jge(hostIndex, length, 169203592, 1107873686, 2025792878)) {
            String host = hosts[hostIndex];
            try {
                reportStatus(controlUrl);
                String metadata = buildMetadata(videoUrl, title, mimeType, false);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
                linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838}, -1957093571), videoUrl);
                linkedHashMap.put(StringEncrypt.r(new int[]{24255, 59343, 11339, 31666, 47857, 59916, 5169, 23631, 38643, 61838, 14275, 32071, 52029, 35156, 23394, 1222, 52786, 34357}, -1957093571), metadata);
                // Same service, action and arguments as trySendMetadata's request; the extra host
                // argument is what sets this path apart.
                RemoteConfigClient.postSignedBody(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24239, 59359, 11341, 31617, 47810, 59958, 5175, 23675, 38607, 61876, 14334, 32077, 52027, 35137, 23411, 1269, 52751}, -1957093571), linkedHashMap, host);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put(StringEncrypt.r(new int[]{24245, 59348, 11338, 31668, 47861, 59916, 5158, 23679, 38632, 61827}, -1957093571), StringEncrypt.r(new int[]{24268}, -1957093571));
                linkedHashMap2.put(StringEncrypt.r(new int[]{24239, 59338, 11356, 31653, 47856}, -1957093571), StringEncrypt.r(new int[]{24269}, -1957093571));
                RemoteConfigClient.postSignedBody(controlUrl, StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571), StringEncrypt.r(new int[]{24236, 59350, 11352, 31673}, -1957093571), linkedHashMap2, host);
                NetworkListener castSession = this.session;
                if (JniBridge.jo(castSession, -970912034, -912650472, 1058618550) != null) {
                    StringEncrypt.r(new int[]{13727, 45202, 18580, 7934, 47790, 59970}, -1957093571);
                    castSession.updateProgress();
                }
                return true;
            } catch (Exception e) {
                StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                StringEncrypt.r(new int[]{24253, 59350, 11341, 31712, 47868, 59911, 5156, 23678, 38596, 61877, 14254, 32065, 52008, 35142, 23378, 1159, 52846}, -1957093571);
                StringEncrypt.r(new int[]{24277, 59290, 11359, 31649, 47869, 59918, 5152, 23678, 38555, 61927}, -1957093571);
                e.getMessage();
                // The index advances only on failure; a success returns before reaching it.
                hostIndex++;
            }
        }
        return false;
    }

    /**
     * Stops all activity: clears running, cancels pendingTask, shuts down the scheduler and the
     * executor, closes both discovery sockets, releases the multicast lock and clears the pending
     * and device maps. All steps share one try, so an exception in one step skips every later
     * step. Afterwards the executor rejects new tasks, and the device getters return null until
     * devices is filled again.
     */
    public final void stopAll() {
        switch (JniBridge.x(1769106627)) {
            case 0:
                // Cleared first, so code polling running sees the stop before the resources are
                // closed.
                this.running = false;
                try {
                    if (JniBridge.jo(this.pendingTask, 37913323, -32344712, -856503581) != null) {
                        // cancel(false) lets a run already under way finish instead of
                        // interrupting it.
                        this.pendingTask.cancel(false);
                        this.pendingTask = null;
                    }
                    if (JniBridge.jo(this.scheduler, 1514049070, -41536766, -1759870884) != null) {
                        this.scheduler.shutdownNow();
                        this.scheduler = null;
                    }
                    // The discovery object is stopped field by field: its running flag first, then
                    // both sockets, then its pendingDevices.
                    SsdpDiscovery ssdpDiscovery = this.registry;
                    ssdpDiscovery.running = false;
                    SsdpDiscovery.closeSocket(ssdpDiscovery.socket);
                    SsdpDiscovery.closeSocket(ssdpDiscovery.multicastSocket);
                    ssdpDiscovery.pendingDevices.clear();
                    // shutdownNow interrupts running tasks and drops queued ones; the executor
                    // field is kept, so later submissions throw.
                    this.executor.shutdownNow();
                    // isHeld is checked first, so an unheld lock is never released, and a null
                    // lock (no Wi-Fi service at construction) is skipped.
                    if (JniBridge.jo(this.multicastLock, -1965829374, -885780752, 1900404866) != null && JniBridge.ji(this.multicastLock.isHeld() ? 1 : 0, -1072215065, 1881555739, -2137836148) != 0) {
                        this.multicastLock.release();
                    }
                    // Cleared under the map's own monitor, because LinkedHashMap is not
                    // thread-safe.
                    synchronized (this.pendingItems) {
                        this.pendingItems.clear();
                    }
                    // Emptying devices makes getControlUrl, getDeviceUrl and getDeviceKey return
                    // null for every device.
                    this.devices.clear();
                    NetworkListener castSession = this.session;
                    if (JniBridge.jo(castSession, -1474025994, -1859069998, 162975572) != null) {
                        // Result 0 returns normally and other results throw. RuntimeException,
                        // IllegalStateException and UnsupportedOperationException are caught by
                        // the catch below, but Error is not an Exception and propagates out of
                        // stopAll.
                        switch (JniBridge.x1(1559945843)) {
                            case 0:
                                return;
                            case 1:
                                throw new RuntimeException();
                            case 2:
                                throw new Error();
                            case 3:
                                throw new IllegalStateException();
                            default:
                                throw new UnsupportedOperationException();
                        }
                    }
                    return;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                    StringEncrypt.r(new int[]{3744, 36056, 18469, 1762, 57186, 48024, 33116}, -1957093571);
                    return;
                }
            case 1:
                FallbackHandler.handleRetry();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleUnknown();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
    }

    /**
     * Reads a renderer's device description from its location URL: the device facts and the
     * control URLs of its AVTransport, RenderingControl and ConnectionManager services (made
     * absolute against the URLBase or the location). Throws when the description cannot be read.
     */
    public static PlainRecord fetchDescription(String location) throws Exception {
        // The cast requires an HTTP or HTTPS location; a URL with another scheme opens a different
        // connection type, and the cast throws ClassCastException.
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(location).openConnection();
        String xml;
        try {
            // Each 5000 ms limit bounds a renderer that accepts the connection but never answers;
            // on timeout a SocketTimeoutException, which is an IOException, propagates.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // Integer division keeps only the hundreds digit, so 200 to 299 pass, while for
            // example 404 (404 / 100 = 4) throws.
            if (conn.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            xml = RemoteConfigClient.readAll(conn.getInputStream());
        } finally {
            // Runs in finally, so the connection is released whether reading succeeded or threw.
            conn.disconnect();
        }
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        // With namespace awareness, elements in a default namespace get a local name that
        // firstText's wildcard lookup can match.
        f.setNamespaceAware(true);
        // The text read earlier is turned back into UTF-8 bytes for the parser.
        org.w3c.dom.Document doc = f.newDocumentBuilder().parse(
                new java.io.ByteArrayInputStream(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        PlainRecord record = new PlainRecord();
        // Each device field comes from the first matching element anywhere under the root in
        // document order, so in a description with embedded devices the element that appears first
        // is the one read.
        record.friendlyName = firstText(doc.getDocumentElement(), "friendlyName");
        record.manufacturer = firstText(doc.getDocumentElement(), "manufacturer");
        record.modelName = firstText(doc.getDocumentElement(), "modelName");
        record.serialNumber = firstText(doc.getDocumentElement(), "serialNumber");
        record.deviceType = firstText(doc.getDocumentElement(), "deviceType");
        record.udn = firstText(doc.getDocumentElement(), "UDN");
        String base = firstText(doc.getDocumentElement(), "URLBase");
        // A URLBase that is present and non-empty is the base for relative control URLs; otherwise
        // the description's own location is. firstText returns an empty string for an empty
        // element, which is why isEmpty is checked as well.
        java.net.URL baseUrl = new java.net.URL(base != null && !base.isEmpty() ? base.trim() : location);
        // Collects the service elements of every device in the description, embedded devices
        // included, in any namespace.
        org.w3c.dom.NodeList services = doc.getElementsByTagNameNS("*", "service");
        for (int i = 0; i < services.getLength(); i++) {
            org.w3c.dom.Element service = (org.w3c.dom.Element) services.item(i);
            String type = firstText(service, "serviceType");
            String control = firstText(service, "controlURL");
            // A service that lacks either element is skipped instead of failing the whole
            // description.
            if (type == null || control == null) {
                continue;
            }
            String absolute = new java.net.URL(baseUrl, control.trim()).toString();
            // The colons around each name match it as a whole segment of a type such as
            // urn:schemas-upnp-org:service:AVTransport:1, whatever its version. A later service of
            // the same type overwrites an earlier one, and a type that is never found leaves its
            // field null, so the matching getter returns null.
            if (type.contains(":AVTransport:")) {
                record.upnpCapabilities = absolute;
            } else if (type.contains(":RenderingControl:")) {
                record.displayAddress = absolute;
            } else if (type.contains(":ConnectionManager:")) {
                record.requestUrl = absolute;
            }
        }
        return record;
    }

    /** Trimmed text of the first element with this local name under parent, or null. */
    static String firstText(org.w3c.dom.Element parent, String localName) {
        // Searches all descendants, not only direct children, in document order; the "*" wildcard
        // matches any namespace.
        org.w3c.dom.NodeList list = parent.getElementsByTagNameNS("*", localName);
        // Falls back to the name-based lookup for documents built without namespace awareness,
        // where elements have no local name and the first lookup finds nothing.
        if (list.getLength() == 0) {
            list = parent.getElementsByTagName(localName);
        }
        // An element with no text yields an empty string, not null; only a missing element yields
        // null.
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }
}
