/*
 * Static helpers that turn ChannelEntry fields into display decisions: whether an entry is
 * enabled, valid, shows a carousel or embeds web content, which layout kind and span it gets, and
 * what label it carries. Index-based helpers go through getItemAt, so the list guards apply before
 * any per-entry test runs. extract combines isPlayable, isDoubleType and getCount; for double-type
 * entries without inline HTML it falls back to TitleCache, whose resultCache is read and written
 * only under TitleCache.lock. The class keeps no fields of its own, so every result depends only
 * on its arguments, the state checks and TitleCache.
 */
package android;

import android.os.Handler;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Reads the home channel entries (ApiResponse2.ChannelEntry).
// Guarded methods only do their work when the native state check returns 0;
// any other state is reported and the method returns a default value.
public abstract class ColorPolicy {

    /**
     * Returns the entry at idx only when the guard on list passes, idx is at least 0 and the jlt
     * test of idx against list.size() holds; any other case gives null, which getCountAt,
     * isValidAt and getValue pass on to the per-entry helpers.
     */
    public static ApiResponse2.ChannelEntry getItemAt(int idx, List list) {
        if (JniBridge.jo(list, 596021413, 1932993700, 1611893105) != null && idx >= 0
                && JniBridge.jlt(idx, list.size(), 882535144, -1342361327, -1413126519)) {
            // The cast assumes the list holds ChannelEntry objects; an element of another type
            // throws ClassCastException here.
            return (ApiResponse2.ChannelEntry) list.get(idx);
        }
        return null;
    }

    public static boolean isValidAt(int idx, List list) {
        // The index lookup and its bounds guards run in getItemAt before isValidItem sees the
        // entry, and isValidItem returns false when its guard on a null entry fails.
        return isValidItem(getItemAt(idx, list));
    }

    /**
     * In state 0, returns true only for an entry that isDefaultType accepts and isPlayable
     * rejects, and then only if showCarousel is null or its ji result is non-zero, so a missing
     * showCarousel does not block the carousel.
     */
    public static boolean checkCondition(ApiResponse2.ChannelEntry item2) {
        switch (JniBridge.x(1729591180)) {
            case 0:
                if (JniBridge.jo(item2, 396089258, 2965145, 655676483) != null
                        && JniBridge.ji(isDefaultType(item2) ? 1 : 0, 947065233, -112875493, -241924870) != 0
                        && JniBridge.ji(isPlayable(item2) ? 1 : 0, -732125134, 447916441, -28558117) == 0) {
                    // getShowCarousel returns a boxed Integer, which is why it is checked against
                    // null before intValue is called.
                    Integer num = item2.getShowCarousel();
                    if (JniBridge.jo(num, -55198186, 1554225426, -1867244940) == null
                            || JniBridge.ji(num.intValue(), -901184888, -1325434721, 1242842983) != 0) {
                        return true;
                    }
                }
                return false;
            // States 1, 2, 3 and any other value each report through a different handler and
            // return the fallback; the same four-way tail recurs in every guarded method below,
            // with only the fallback value changing.
            case 1:
                ErrorReporterB.reportEarly();
                return false;
            case 2:
                ErrorHandler.handleMismatch();
                return false;
            case 3:
                ErrorReporterB.reportLate();
                return false;
            default:
                ErrorHandler.handleUnknown();
                return false;
        }
    }

    // Sorts the list in place when it holds more than one element.
    public static void validateParams(final List list) {
        if (JniBridge.jo(list, -856794070, 953995613, -997150713) != null
                && JniBridge.jgt(list.size(), 1, 1801205129, -882919527, -1868447904)) {
            // The sort key comes from a ComparatorFactory built with 2; List.sort needs a
            // modifiable list, so an unmodifiable one throws UnsupportedOperationException.
            list.sort(Comparator.comparingInt(new ComparatorFactory(2)));
        }
    }

    /**
     * Returns the entry's position only when it passes the lower test against 1 and the upper test
     * against 3; a null entry, a null position or an out-of-range position gives 0.
     */
    public static int getTier(ApiResponse2.ChannelEntry item2) {
        switch (JniBridge.x1(-48453752)) {
            case 0:
                if (JniBridge.jo(item2, -506800495, 1121928588, -1816678803) != null) {
                    Integer num = item2.getPosition();
                    int defaultLevel = 0;
                    int level;
                    if (JniBridge.jo(num, 533074889, -829861857, -504529242) != null) {
                        // The unboxing here relies on the guard above having excluded a null
                        // position; otherwise it would throw NullPointerException.
                        level = num;
                    } else {
                        level = 0;
                    }
                    if (!JniBridge.jlt(level, 1, -864352803, -1414529565, 1467401550)
                            && JniBridge.jle(level, 3, -2101169268, 1295580136, -10980076)) {
                        return level;
                    }
                }
                return 0;
            case 1:
                ErrorReporterB.reportEarly();
                return 0;
            case 2:
                ErrorHandler.handleMismatch();
                return 0;
            case 3:
                ErrorReporterB.reportLate();
                return 0;
            default:
                ErrorHandler.handleUnknown();
                return 0;
        }
    }

    /**
     * Maps recentHotLayout to a layout kind: a value that tests equal to 2 or 3 is returned as is,
     * anything else, including a missing entry or value, gives 1.
     */
    public static int getKind(ApiResponse2.ChannelEntry item2) {
        switch (JniBridge.x(-3741778)) {
            case 0:
                if (JniBridge.jo(item2, 49111791, 243715430, 1019843321) != null) {
                    Integer num = item2.getRecentHotLayout();
                    if (JniBridge.jo(num, -620861991, 1409738491, -1101349294) != null) {
                        if (JniBridge.jeq(num, 2, -483210128, 1186076896, -1792874016)) {
                            return 2;
                        }
                        if (JniBridge.jeq(num, 3, 1845607666, -1045321736, -1626200454)) {
                            return 3;
                        }
                    }
                }
                // In state 0 the fallback is 1, not 0, so callers receive 0 only from the
                // reporting branches below.
                return 1;
            case 1:
                ErrorReporterB.reportEarly();
                return 0;
            case 2:
                ErrorHandler.handleMismatch();
                return 0;
            case 3:
                ErrorReporterB.reportLate();
                return 0;
            default:
                ErrorHandler.handleUnknown();
                return 0;
        }
    }

    /**
     * Returns itemId only when it is present and strictly positive, so an id of 0 or -4 gives 0
     * just like a missing one, and 0 means no usable id.
     */
    public static int getCount(ApiResponse2.ChannelEntry item2) {
        switch (JniBridge.x2(-279453854)) {
            case 0:
                if (JniBridge.jo(item2, -2061320818, 694539648, -1662691970) != null) {
                    Integer num = item2.getItemId();
                    if (JniBridge.jo(num, 80941878, -1668692050, -1460082200) != null && num.intValue() > 0) {
                        return num;
                    }
                }
                return 0;
            case 1:
                ErrorReporterB.reportEarly();
                return 0;
            case 2:
                ErrorHandler.handleMismatch();
                return 0;
            case 3:
                ErrorReporterB.reportLate();
                return 0;
            default:
                ErrorHandler.handleUnknown();
                return 0;
        }
    }

    /**
     * The state switch runs here and again inside getCount, so a failing check in either place
     * reports and yields 0.
     */
    public static int getCountAt(int idx, List list) {
        switch (JniBridge.x1(-1841576017)) {
            case 0:
                return getCount(getItemAt(idx, list));
            case 1:
                ErrorReporterB.reportEarly();
                return 0;
            case 2:
                ErrorHandler.handleMismatch();
                return 0;
            case 3:
                ErrorReporterB.reportLate();
                return 0;
            default:
                ErrorHandler.handleUnknown();
                return 0;
        }
    }

    /**
     * Returns value when validateType passes it through and defaultType otherwise; for example,
     * with defaultType 2, a value of 3 gives 3 while a value of 5 falls back to 2.
     */
    public static int resolveType(int defaultType, Integer value) {
        switch (JniBridge.x2(1116320010)) {
            case 0:
                Integer validateType = validateType(value);
                return JniBridge.jo(validateType, 1016247873, 1730899523, 1796990322) != null ? validateType.intValue() : defaultType;
            case 1:
                ErrorReporterB.reportEarly();
                return 0;
            case 2:
                ErrorHandler.handleMismatch();
                return 0;
            case 3:
                ErrorReporterB.reportLate();
                return 0;
            default:
                ErrorHandler.handleUnknown();
                return 0;
        }
    }

    /**
     * Passes num through only when it tests equal to 1, 2 or 3; every other value gives null, so a
     * null result means outside the accepted set.
     */
    public static Integer validateType(Integer num) {
        Integer result = null;
        if (JniBridge.jo(num, -636505588, -507741811, 185726705) != null) {
            boolean matches = false;
            if (JniBridge.jeq(num, 1, 970569173, 316421426, 463977879)) {
                matches = true;
            } else if (JniBridge.jeq(num, 2, -1614733695, -1265151710, 469005011)) {
                matches = true;
            } else if (JniBridge.jeq(num, 3, -1078969007, 1965437297, -97242800)) {
                matches = true;
            }
            if (matches) {
                result = num;
            }
        }
        return result;
    }

    /**
     * Playable means embedWeb tests equal to 1 and either isDoubleType holds or webUrl is present
     * and not blank; embedWeb 1 with a blank URL on a non-double entry is not playable.
     */
    public static boolean isPlayable(ApiResponse2.ChannelEntry item2) {
        if (JniBridge.jo(item2, -799455356, 1203408937, -1488852259) != null) {
            Integer num = item2.getEmbedWeb();
            if (JniBridge.jo(num, -1966790248, 162805242, -1278009070) != null
                    && JniBridge.jeq(num, 1, 766011391, 1583527948, 1130947203)) {
                if (JniBridge.ji(isDoubleType(item2) ? 1 : 0, 439255276, -1072211793, -358881997) == 0) {
                    String str = item2.getWebUrl();
                    if (JniBridge.jo(str, -366499360, 1946160778, -1366975974) == null
                            || StringBuilders.isBlank(str, -581320000, 1484695628, -1249552388) != 0) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * An entry with no showRecentHot counts as valid and one with a value counts only if it tests
     * equal to 1; the entry itself must pass its guard.
     */
    public static boolean isValidItem(ApiResponse2.ChannelEntry item2) {
        if (JniBridge.jo(item2, 1812300445, -417691595, -1145227304) != null) {
            Integer num = item2.getShowRecentHot();
            if (JniBridge.jo(num, -602156383, -1818603463, 2133049320) == null
                    || JniBridge.jeq(num, 1, -1948856968, 1414405385, -281350911)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the two layout kinds, 2 and 3, that getKind returns besides its default 1.
     */
    public static boolean isSpecialType(int value) {
        return JniBridge.jeq(value, 2, 1693633656, -1551102634, -136512418)
                || JniBridge.jeq(value, 3, -808738283, 910752776, -920558739);
    }

    /**
     * Same rule as isValidItem but on enabled: an absent value counts as enabled, otherwise only a
     * value equal to 1 does.
     */
    public static boolean isDefaultType(ApiResponse2.ChannelEntry item2) {
        switch (JniBridge.x1(-2135620445)) {
            case 0:
                if (JniBridge.jo(item2, -1779920121, -1320589411, 335792618) == null) {
                    return false;
                }
                Integer num = item2.getEnabled();
                return JniBridge.jo(num, -622972383, 1804126981, -2114665388) == null
                        || JniBridge.jeq(num, 1, 1611524961, 1843729706, 1028309819);
            case 1:
                ErrorReporterB.reportEarly();
                return false;
            case 2:
                ErrorHandler.handleMismatch();
                return false;
            case 3:
                ErrorReporterB.reportLate();
                return false;
            default:
                ErrorHandler.handleUnknown();
                return false;
        }
    }

    /**
     * True only when embedContentMode is present and tests equal to 2; isPlayable and extract use
     * it to choose the HTML or title source over webUrl.
     */
    public static boolean isDoubleType(ApiResponse2.ChannelEntry item2) {
        switch (JniBridge.x1(703250809)) {
            case 0:
                if (JniBridge.jo(item2, -1460245628, -1990229318, 285987918) != null) {
                    Integer num = item2.getEmbedContentMode();
                    if (JniBridge.jo(num, 362864063, 359776711, 812851464) != null
                            && JniBridge.jeq(num, 2, -1800976544, 1085036749, -458677539)) {
                        return true;
                    }
                }
                return false;
            case 1:
                ErrorReporterB.reportEarly();
                return false;
            case 2:
                ErrorHandler.handleMismatch();
                return false;
            case 3:
                ErrorReporterB.reportLate();
                return false;
            default:
                ErrorHandler.handleUnknown();
                return false;
        }
    }

    /**
     * Copies the entries that isDefaultType accepts, in their original order, into a new list and
     * leaves the input untouched; a null or empty input gives a fresh empty list while a failed
     * state check gives null, so callers must handle both.
     */
    public static ArrayList filterDefaultItems(List list) {
        switch (JniBridge.x2(1274489956)) {
            case 0:
                if (JniBridge.jo(list, -1579183375, -548056529, 1311309230) != null
                        && JniBridge.ji(list.isEmpty() ? 1 : 0, -493304733, -216262717, 556199632) == 0) {
                    // Capacity is preset to the input size, the largest the result can reach.
                    ArrayList result = new ArrayList<>(list.size());
                    Iterator iterator = list.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1894729796, 1691210615, -612410949) != 0) {
                        ApiResponse2.ChannelEntry item2 = (ApiResponse2.ChannelEntry) iterator.next();
                        if (JniBridge.ji(isDefaultType(item2) ? 1 : 0, -530964391, 1215122026, -1735043261) != 0) {
                            result.add(item2);
                        }
                    }
                    return result;
                }
                return new ArrayList<>();
            case 1:
                ErrorReporterB.reportEarly();
                return null;
            case 2:
                ErrorHandler.handleMismatch();
                return null;
            case 3:
                ErrorReporterB.reportLate();
                return null;
            default:
                ErrorHandler.handleUnknown();
                return null;
        }
    }

    /**
     * Builds the label for a playable entry: double-type entries use trimmed webHtml or, failing
     * that, the cached title for their itemId, flagged true; other entries use the trimmed webUrl,
     * flagged false. Both carry count from getCount, which is 0 when the id is missing.
     */
    public static FormattedLabel extract(ApiResponse2.ChannelEntry item) {
        switch (JniBridge.x2(943795000)) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportEarly();
                return null;
            case 2:
                ErrorHandler.handleMismatch();
                return null;
            case 3:
                ErrorReporterB.reportLate();
                return null;
            default:
                ErrorHandler.handleUnknown();
                return null;
        }
        // The state check above covers the whole method, and the double-type branch runs a second
        // one before touching the cache.
        if (JniBridge.ji(isPlayable(item) ? 1 : 0, 1894014278, -94865140, -1172432582) != 0) {
            // count is read before the branch because both label kinds carry it.
            int count = getCount(item);
            if (JniBridge.ji(isDoubleType(item) ? 1 : 0, 966653084, -260598555, -112698103) != 0) {
                switch (JniBridge.x1(35497272)) {
                    case 0:
                        break;
                    case 1:
                        ErrorReporterB.reportEarly();
                        return null;
                    case 2:
                        ErrorHandler.handleMismatch();
                        return null;
                    case 3:
                        ErrorReporterB.reportLate();
                        return null;
                    default:
                        ErrorHandler.handleUnknown();
                        return null;
                }
                String name;
                if (JniBridge.jo(item, 154663036, 553540499, 426483359) != null) {
                    String title = item.getWebHtml();
                    if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1250262613, -1951031449, -242033598) == 0) {
                        name = title.trim();
                    } else {
                        // typeId is the same itemId as count, and getCount returns 0 for any
                        // non-positive id, so only positive ids reach the cache.
                        int typeId = getCount(item);
                        if (typeId > 0) {
                            Handler mainHandler = TitleCache.mainHandler;
                            String cachedName;
                            // Looks the name up in the shared cache, loading and caching it when missing.
                            lookup: {
                                if (typeId <= 0) {
                                    Handler cacheHandler = TitleCache.mainHandler;
                                } else {
                                    Object lock = TitleCache.lock;
                                    HashMap nameCache;
                                    // The first lookup holds the lock only for the map read, and a
                                    // non-empty hit leaves the labelled block with that value.
                                    synchronized (lock) {
                                        nameCache = TitleCache.resultCache;
                                        cachedName = (String) nameCache.get(typeId);
                                        if (JniBridge.ji(TextUtils.isEmpty(cachedName) ? 1 : 0, 690594673, -917650139,
                                                -792306908) == 0) {
                                            break lookup;
                                        }
                                    }
                                    // On a miss, readStoredResult runs outside the lock and only a
                                    // non-empty result is written back, so an id whose stored
                                    // result is empty is loaded again on every call.
                                    cachedName = TitleCache.readStoredResult(typeId);
                                    if (JniBridge.ji(TextUtils.isEmpty(cachedName) ? 1 : 0, -845708995, -1881867194,
                                            1927364619) == 0) {
                                        synchronized (lock) {
                                            nameCache.put(typeId, cachedName);
                                            break lookup;
                                        }
                                    }
                                }
                                // Reached when both the cache and the stored result are empty, or
                                // the id is not positive, so the lookup ends with null.
                                cachedName = null;
                            }
                            if (JniBridge.ji(TextUtils.isEmpty(cachedName) ? 1 : 0, -1745511825, 1553892686, -70704559) == 0) {
                                name = cachedName.trim();
                            } else {
                                name = null;
                            }
                        } else {
                            name = null;
                        }
                    }
                } else {
                    name = null;
                }
                // A name made only of whitespace trims to empty and, like a missing one, falls
                // through to the final null instead of a blank label.
                if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -539966238, -61838700, 321032966) == 0) {
                    return new FormattedLabel(count, name, true);
                }
            } else {
                // For non-double entries isPlayable has already required a non-blank webUrl, so
                // this branch normally produces a label.
                String path = item.getWebUrl();
                if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -522966143, -98595126, 711563323) == 0) {
                    String trimmedPath = path.trim();
                    return new FormattedLabel(count, trimmedPath, false);
                }
            }
        }
        return null;
    }

    /**
     * Derives a value from the entry's getSize and getKind results. Kind 3 returns the size raised
     * to at least a ConstEncrypt constant. Otherwise columns is 3 for kind 2 and 2 for the rest,
     * and span is 3 when size reaches twice columns, 2 when it exceeds columns, and 1 otherwise;
     * for example, kind 1 with size 3 gives columns 2 and span 2. Both span and columns then go to
     * JniBridge.h.
     */
    public static int getValue(int index, List list) {
        // The entry is fetched before the state switch, so the index lookup runs even when the
        // method ends in a reporting branch.
        ApiResponse2.ChannelEntry item2 = getItemAt(index, list);
        switch (JniBridge.x(-431005890)) {
            case 0: {
                int size = getSize(item2);
                int kind = getKind(item2);
                if (JniBridge.jeq(kind, 3, 670441893, 332814653, 75646440)) {
                    return Math.max(size, ConstEncrypt.a(404044371, 683083557));
                }
                int columns;
                if (JniBridge.jeq(kind, 2, 101915166, 796958573, 422688771)) {
                    columns = 3;
                } else {
                    columns = 2;
                }
                if (!JniBridge.jge(columns, 1, 576898953, -388794514, -99381865)) {
                    columns = 1;
                }
                int clampedSize = Math.max(size, 1);
                int span = 1;
                if (!JniBridge.jlt(clampedSize, columns * 2, -1337091668, -938603534, 1222749998)) {
                    span = 3;
                } else if (!JniBridge.jle(clampedSize, columns, 1493721517, -1207948751, -777357588)) {
                    span = 2;
                }
                return JniBridge.h(span, columns);
            }
            case 1:
                ErrorReporterB.reportEarly();
                return 0;
            case 2:
                ErrorHandler.handleMismatch();
                return 0;
            case 3:
                ErrorReporterB.reportLate();
                return 0;
            default:
                ErrorHandler.handleUnknown();
                return 0;
        }
    }

    /**
     * True only when the entry at idx has a positive itemId; a failed guard or state check reads
     * as false as well.
     */
    public static boolean acquire(int idx, List list) {
        return getCountAt(idx, list) > 0;
    }

    /**
     * Gives the itemId as decimal text, "0" when the entry has none or getCountAt fails its check,
     * and null only when this method's own state check fails.
     */
    public static String convert(int idx, List list) {
        switch (JniBridge.x2(268852597)) {
            case 0:
                return String.valueOf(getCountAt(idx, list));
            case 1:
                ErrorReporterB.reportEarly();
                return null;
            case 2:
                ErrorHandler.handleMismatch();
                return null;
            case 3:
                ErrorReporterB.reportLate();
                return null;
            default:
                ErrorHandler.handleUnknown();
                return null;
        }
    }

    /**
     * Returns recentHotCount when it passes the test against 1; a missing entry, a missing count
     * or a count of 0 or below gives the default 2.
     */
    public static int getSize(ApiResponse2.ChannelEntry item2) {
        if (JniBridge.jo(item2, -1818005653, 497280550, -1096633283) != null) {
            Integer num = item2.getRecentHotCount();
            if (JniBridge.jo(num, 2020624375, -1686025654, -749522739) != null
                    && JniBridge.jge(num, 1, 53604923, -1127533761, -1889993612)) {
                return num;
            }
        }
        return 2;
    }

    /**
     * The badge drawn on a channel's chip in the home section strip: the badge drawable when the
     * channel shows its recent-hot chip (recent_hot_chip_mode above 0), else 0 (no chip). Added by
     * home-img-web for EpisodeFragment.buildCategoryEntries (moved here from ItemUtils).
     */
    public static int getBadgeRes(ApiResponse2.ChannelEntry entry) {
        // The null test must come before the comparison, because the > 0 unboxes the getter's
        // Integer result and would throw on null.
        return entry != null && entry.getRecentHotChipMode() != null && entry.getRecentHotChipMode() > 0
                ? com.video.R.drawable.badge : 0;
    }
}
