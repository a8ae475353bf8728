/*
 * Static helpers for numeric clamping and saturating casts, null-tolerant equality and ordering,
 * Set equality and hashing, int-array list views and collection-to-array copies, a sampled average
 * color of a bitmap, theme color lookup, key/value string parsing merged into JSON, and a lazily
 * cached string. Most methods stand alone. mergeJsonStrings builds on parseKeyValuePairs, and
 * asIntList and toIntArray share the IntArrayView type. The volatile cachedValue is mutable shared
 * state and is filled under the class lock by getCachedValue. The class is abstract only because
 * of two QueueNode hooks that subclasses implement.
 */
package android;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;
import androidx.sqlite.SQLiteStatement;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.json.JSONObject;

public abstract class ColorUtil
{
    public static volatile boolean flag;
    /**
     * One shared zero-length array that toObjectArray returns for empty input, so it never
     * allocates a new empty array.
     */
    public static final Object[] EMPTY_ARRAY;
    /**
     * Two separate instances built with identical arguments, so they can only be told apart by
     * reference.
     */
    public static final Marker4 NO_OWNER;
    public static final Marker4 ALREADY_LOCKED_BY_OWNER;
    /**
     * Volatile so that the unlocked first check in getCachedValue sees a value another thread
     * published inside the lock.
     */
    public static volatile String cachedValue;
    
    static {
        EMPTY_ARRAY = new Object[0];
        NO_OWNER = new Marker4("NO_OWNER", 4);
        ALREADY_LOCKED_BY_OWNER = new Marker4("ALREADY_LOCKED_BY_OWNER", 4);
    }
    
    public ColorUtil() {
        super();
    }

    /**
     * Bounds n to [a, b], and a == b yields a. An inverted range throws and names both bounds.
     * Example: clampFloat(5, 0, 3) returns 3. NaN fails both comparisons, so it is returned
     * unchanged.
     */
    public static float clampFloat(final float n, final float a, final float b) {
        if (a <= b) {
            if (n < a) {
                return a;
            }
            if (n > b) {
                return b;
            }
            return n;
        }
        else {
            final StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(b);
            sb.append(" is less than minimum ");
            sb.append(a);
            sb.append(".");
            throw new IllegalArgumentException(sb.toString());
        }
    }
    
    /**
     * Null-safe equality. Two nulls match through the reference test, a null o against a non-null
     * obj gives false, and otherwise o.equals decides.
     */
    public static boolean areEqual(final Object o, final Object obj) {
        return o == obj || (o != null && o.equals(obj));
    }

    /**
     * When ignoreCase is set, upper-cased forms are compared first. The lower-case check then
     * catches letters whose upper-case forms differ but fold to the same lower-case letter.
     */
    public static final boolean charsEqual(final char c, final char c2, final boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        final char upperCase = Character.toUpperCase(c);
        final char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Bounds n to plus or minus (2^62 - 1). For example, Long.MAX_VALUE becomes
     * 4611686018427387903.
     */
    public static long clampLongRange(final long n) {
        if (n < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (n > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return n;
    }

    /**
     * Empty varargs give the shared immutable empty list. Otherwise the result is a view built
     * over the full range 0..length of the same array, which toIntArray later reads through its
     * start, end and array fields.
     */
    public static List asIntList(final int... a) {
        if (a.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new IntArrayView(0, a.length, a);
    }

    /**
     * Linear scan of [i, n2), start inclusive and end exclusive, returning the first matching
     * index or -1. There is no bounds check, so an n2 past array.length throws if no earlier
     * element matches.
     */
    public static int indexOfInRange(final int[] array, final int n, int i, final int n2) {
        while (i < n2) {
            if (array[i] == n) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    /**
     * Follows the Set equality contract of same size plus containsAll. Sets that reject null or
     * foreign element types throw from containsAll, and that is reported as false. A null or
     * non-Set obj is false.
     */
    public static boolean setEquals(final Set set, final Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            final Set other = (Set)obj;
            try {
                return set.size() == other.size() && set.containsAll(other);
            }
            catch (NullPointerException | ClassCastException ex) {
                return false;
            }
        }
        return false;
    }

    /**
     * Big-endian packing. Masking each byte with 0xFF stops sign extension, so (0x01, 0x02, 0x03,
     * 0x04) gives 0x01020304 and (-1, 0, 0, 0) gives 0xFF000000.
     */
    public static int intFromBytes(final byte b, final byte b2, final byte b3, final byte b4) {
        return (b & 0xFF) << 24 | (b2 & 0xFF) << 16 | (b3 & 0xFF) << 8 | (b4 & 0xFF);
    }

    // Samples the bitmap on a grid and derives a color from the average of the sampled pixels.
    public static ResultReporter averageBitmapColor(final Bitmap bitmap) {
        // Only a status of 0 reaches the color computation. Every other value calls a handler and
        // returns null, so callers must accept a null result.
        final int state = JniBridge.x(10564688);
        switch (state) {
            case 0: {
                break;
            }
            case 1: {
                FallbackHandler.handleFailure();
                return null;
            }
            case 2: {
                ErrorReporter.reportFailure();
                return null;
            }
            case 3: {
                FallbackHandler.handle();
                return null;
            }
            default: {
                ErrorReporter.report();
                return null;
            }
        }
        int color;
        // If these two guards fail, a fixed color is used instead of sampling.
        if (JniBridge.jo(bitmap, -450750970, 1333762000, -1694516058) != null && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 642884729, 84823457, 335402152) == 0) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            // A bitmap with zero width or height gets its own fixed color, which also avoids
            // dividing by a zero height.
            if (width > 0 && height > 0) {
                // Sampling starts at a row given as a fraction of the height, floored at 0, so
                // rows above it are never read.
                int y = Math.max(0, (int)(ConstEncrypt.decryptFloat(-1233143232, -1177465859) * height));
                long redSum = ConstEncrypt.decryptLong(8717767271321761779L, 2579301529073404547L);
                long greenSum = ConstEncrypt.decryptLong(-1549950678197542303L, -5670799219149316335L);
                long blueSum = ConstEncrypt.decryptLong(5488247121280023566L, 1664666771888963966L);
                // Both steps are at least 1, so the loops always advance even when the dimension
                // is smaller than the divisor.
                final int stepX = Math.max(1, width / ConstEncrypt.decryptInt(-142919394, -942078882));
                final int stepY = Math.max(1, JniBridge.g(height, y) / ConstEncrypt.decryptInt(266809258, 1061491394));
                int count = 0;
                for (; !JniBridge.jge(y, height, -635527920, 770529401, -950929383); y = JniBridge.f(y, stepY)) {
                    for (int x = 0; !JniBridge.jge(x, width, -1816023036, 1719398004, -988257536); x = JniBridge.f(x, stepX)) {
                        final int pixel = bitmap.getPixel(x, y);
                        // Each channel is cut from the packed pixel by shifting and masking. The
                        // sums are long so that many samples cannot overflow them.
                        redSum = JniBridge.u(redSum, JniBridge.l(pixel >> ConstEncrypt.decryptInt(1088526226, 1883482866), ConstEncrypt.decryptInt(-1012864536, -217918361)));
                        greenSum = JniBridge.u(greenSum, pixel >> ConstEncrypt.decryptInt(-22703671, -838357839) & ConstEncrypt.decryptInt(1413590813, 1692635794));
                        blueSum += (long)JniBridge.l(pixel, ConstEncrypt.decryptInt(2124813252, 1308896843));
                        ++count;
                    }
                }
                // A zero sample count gets a fixed color, which keeps the averages below from
                // dividing by zero.
                if (JniBridge.ji(count, 1450794418, 1890035826, 377276592) == 0) {
                    color = ConstEncrypt.decryptInt(1565849412, -1831018466);
                }
                else {
                    // Integer division truncates each channel average. Going through HSL lets
                    // saturation be capped and lightness be scaled, offset and clamped before
                    // converting back to a color.
                    final float[] hsl = new float[3];
                    final long samples = count;
                    ColorUtils.RGBToHSL((int)(redSum / samples), (int)(greenSum / samples), (int)(blueSum / samples), hsl);
                    hsl[1] = Math.min(hsl[1], ConstEncrypt.decryptFloat(-236664400, -5032369));
                    hsl[2] *= ConstEncrypt.decryptFloat(619060211, 719843721);
                    hsl[2] += ConstEncrypt.decryptFloat(-1601826562, -1368858301);
                    hsl[2] = Math.max(ConstEncrypt.decryptFloat(-1778612856, -1733592457), Math.min(ConstEncrypt.decryptFloat(-1441546665, -1540875587), hsl[2]));
                    color = ColorUtils.HSLToColor(hsl);
                }
            }
            else {
                color = ConstEncrypt.decryptInt(-1132701303, 1945390803);
            }
        }
        else {
            color = ConstEncrypt.decryptInt(-1702318213, 1426110497);
        }
        return new ResultReporter(color, ConstEncrypt.decryptInt(-1585478742, 572670245), 1);
    }

    public static kotlin.ranges.IntProgression stepBy(final kotlin.ranges.IntProgression intProgression, final int n) {
        // The getClass call makes a null progression throw NullPointerException before anything
        // else runs.
        intProgression.getClass();
        // Keeps first, last and the direction of travel, and replaces only the step size. Example:
        // 10 downTo 1 with n = 3 gives step -3, and fromClosedRange trims last to the reachable 1,
        // giving 10, 7, 4, 1.
        if (n > 0) {
            return kotlin.ranges.IntProgression.Companion.fromClosedRange(intProgression.getFirst(), intProgression.getLast(), (intProgression.getStep() > 0) ? n : (-n));
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Step must be positive, was: ");
        sb.append(n);
        sb.append(".");
        throw new IllegalArgumentException(sb.toString());
    }

    public static int[] toIntArray(final Collection c) {
        // Generic collections are unboxed one by one. A null element throws at getClass, a
        // non-Number throws ClassCastException, and a Long is truncated by intValue.
        if (!(c instanceof IntArrayView)) {
            final Object[] array = c.toArray();
            final int length = array.length;
            final int[] result = new int[length];
            for (int i = 0; i < length; ++i) {
                final Object o = array[i];
                o.getClass();
                result[i] = ((Number)o).intValue();
            }
            return result;
        }
        final IntArrayView intArrayView = (IntArrayView)c;
        // Fast path for IntArrayView: copies only the [start, end) slice of its backing array.
        return Arrays.copyOfRange(intArrayView.array, intArrayView.start, intArrayView.end);
    }

    public static boolean isCurrentValue(final String s) {
        // Each of the four guards is a null or TextUtils.isEmpty test on s or on
        // PrefsNames.currentValue, and any guard that fires returns false. Only after all of them
        // does equals compare the two strings.
        if (JniBridge.jo(PrefsNames.currentValue, 850249487, -1872355933, -1838553124) == null) {
            return false;
        }
        if (JniBridge.jo(s, -1373139999, 695846694, -1208192585) == null) {
            return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty((CharSequence)s) ? 1 : 0, 1539781433, -1986670910, -487538549) != 0) {
            return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty((CharSequence)PrefsNames.currentValue) ? 1 : 0, -1672989421, -276998556, 1133993479) != 0) {
            return false;
        }
        return s.equals(PrefsNames.currentValue);
    }

    public static final boolean isWhitespaceChar(final char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The sum of element hashes, with null counting as 0. This matches the Set.hashCode contract,
     * so it agrees with setEquals. Overflow wraps silently.
     */
    public static int hashCodeOfSet(final Set set) {
        int n = 0;
        for (final Object next : set) {
            int hashCode;
            if (next != null) {
                hashCode = next.hashCode();
            }
            else {
                hashCode = 0;
            }
            n += hashCode;
        }
        return n;
    }

    public static String mergeJsonStrings(String s, final String s2) {
        // Entries from s2 are added after those from s, so on a duplicate key the s2 value wins.
        // For example, {a:1} merged with {a:2} gives a:2.
        final HashMap hashMap = new HashMap<>(parseKeyValuePairs(s));
        hashMap.putAll(parseKeyValuePairs(s2));
        // If neither input yields any pair, the result is null rather than an empty object.
        if (JniBridge.ji(hashMap.isEmpty() ? 1 : 0, 1465692488, -2069580765, -480626661) != 0) {
            return null;
        }
        try {
            final JSONObject jsonObject = new JSONObject();
            final Iterator iterator = hashMap.entrySet().iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1970686777, 368014571, 1346044578) != 0) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                final String key = (String)entry.getKey();
                // Empty keys are skipped, and a null value is replaced by a fixed decrypted
                // default before it is put.
                if (JniBridge.jo(key, -1058828004, 1880341017, -2142103947) != null && JniBridge.ji(key.isEmpty() ? 1 : 0, -1968604895, 1622908614, -625943913) == 0) {
                    Object value;
                    if (JniBridge.jo(entry.getValue(), -1002101779, 455702978, -271685793) != null) {
                        value = entry.getValue();
                    }
                    else {
                        value = StringEncrypt.decrypt(new int[0], -1797748294);
                    }
                    jsonObject.put(key, value);
                }
            }
            return jsonObject.toString();
        }
        catch (Exception ex) {
            // If building the JSON throws, the raw inputs are returned instead. s2 is preferred
            // when it passes its checks, then s, and null if neither qualifies.
            if (JniBridge.jo(s2, 1150233533, 1104145327, 904068450) != null && StringBuilders.emptyState(s2, 1862934371, 658010026, 2022723001) == 0) {
                s = s2;
            }
            else if (JniBridge.jo(s, 573667989, -1390132001, -1078525126) == null || StringBuilders.emptyState(s, -620033811, -419088876, 212599689) != 0) {
                s = null;
            }
            return s;
        }
    }

    /**
     * Saturating narrowing: 3000000000L gives Integer.MAX_VALUE and -3000000000L gives
     * Integer.MIN_VALUE.
     */
    public static int toIntSaturated(final long n) {
        if (n > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (n < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int)n;
    }

    public static String getCachedValue(final Context context) {
        // Double-checked lazy load. The unlocked test skips the lock once a non-empty value is
        // cached, and the second test inside the lock stops two threads from loading at once.
        if (TextUtils.isEmpty((CharSequence)ColorUtil.cachedValue)) {
            synchronized (ColorUtil.class) {
                if (TextUtils.isEmpty((CharSequence)ColorUtil.cachedValue)) {
                    String value;
                    // A null source value is stored as an empty string.
                    if ((value = PrefsProvider.sharedLock.value) == null) {
                        value = "";
                    }
                    ColorUtil.cachedValue = value;
                    final String cached = ColorUtil.cachedValue;
                    // An empty result is never treated as cached, so every call while the value
                    // stays empty re-enters the lock and dispatches ContextKey(15) again.
                    if (cached == null || cached.length() == 0) {
                        Marker4.dispatch(context, new ContextKey(15));
                    }
                }
            }
        }
        // Final guard so that the method never returns null.
        if (ColorUtil.cachedValue == null) {
            ColorUtil.cachedValue = "";
        }
        return ColorUtil.cachedValue;
    }

    public static final void checkParallelism(final int i) {
        // A parallelism below 1 is handed to ErrorReporter2.fail with a message that includes the
        // bad value.
        if (i < 1) {
            ErrorReporter2.fail(TextFormatter.concat(i, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Null sorts before any value, and the same reference (two nulls included) compares as 0.
     * Otherwise the first argument's compareTo decides.
     */
    public static int compareNullable(final Comparable comparable, final Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static kotlin.ranges.IntRange until(final int n, final int n2) {
        // The half-open range [n, n2) is built as the closed range n..n2-1. For n2 ==
        // Integer.MIN_VALUE, n2 - 1 would wrap to MAX_VALUE, so EMPTY is returned. Example:
        // until(0, 3) is 0..2, and until(5, 5) is the empty 5..4.
        if (n2 <= Integer.MIN_VALUE) {
            return kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        return new kotlin.ranges.IntRange(n, n2 - 1);
    }

    public static final Object[] toObjectArray(final Collection collection) {
        // The initial size comes from size(), but the loop tolerates an iterator that yields fewer
        // or more elements than size() reported.
        collection.getClass();
        final int size = collection.size();
        if (size == 0) {
            return ColorUtil.EMPTY_ARRAY;
        }
        final Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return ColorUtil.EMPTY_ARRAY;
        }
        Object[] array = new Object[size];
        int index = 0;
        while (true) {
            final int count = index + 1;
            array[index] = iterator.next();
            if (count >= array.length) {
                if (!iterator.hasNext()) {
                    return array;
                }
                // Grows by about 1.5x: count 4 gives (13 >>> 1) = 6. If int overflow makes the new
                // size no larger than count, it is capped at 2147483645, and it fails once count
                // is already at that cap.
                int newSize = count * 3 + 1 >>> 1;
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                array = Arrays.copyOf(array, newSize);
            }
            else if (!iterator.hasNext()) {
                // The iterator ended early, so the array is trimmed to the elements actually read.
                return Arrays.copyOf(array, count);
            }
            index = count;
        }
    }

    /**
     * Always returns a non-null map. If parsing throws, the exception is swallowed and whatever
     * pairs were already put are returned.
     */
    public static HashMap parseKeyValuePairs(final String s) {
        final HashMap hashMap = new HashMap<>();
        if (JniBridge.jo(s, 610632955, -104537651, -318547898) != null && StringBuilders.emptyState(s, 1479642261, 620718877, 1282202360) == 0) {
            final String trim = s.trim();
            try {
                // A trimmed string that starts and ends with the two decrypted markers is parsed
                // as a JSON object, and each value is read with optString.
                if (JniBridge.ji(trim.startsWith(StringEncrypt.decrypt(new int[] { 39199 }, -1797748294)) ? 1 : 0, -828299567, 1729085035, -1727224374) != 0 && JniBridge.ji(trim.endsWith(StringEncrypt.decrypt(new int[] { 39193 }, -1797748294)) ? 1 : 0, 113349908, 1159599197, 1937620025) != 0) {
                    final JSONObject jsonObject = new JSONObject(s);
                    final Iterator<String> keys = jsonObject.keys();
                    while (JniBridge.ji(keys.hasNext() ? 1 : 0, 867957530, -1167846772, -1182935834) != 0) {
                        final String next = keys.next();
                        final String optString = jsonObject.optString(next, StringEncrypt.decrypt(new int[0], -1797748294));
                        if (JniBridge.jo(next, -1048254995, 617551006, -706098173) == null) {
                            continue;
                        }
                        if (JniBridge.ji(next.isEmpty() ? 1 : 0, -444552175, 1906018377, -1531373272) != 0) {
                            continue;
                        }
                        hashMap.put(next, optString);
                    }
                }
                else if (JniBridge.ji(trim.contains(StringEncrypt.decrypt(new int[] { 39262 }, -1797748294)) ? 1 : 0, 986810568, -185673217, -23237561) != 0) {
                    final String[] split = trim.split(StringEncrypt.decrypt(new int[] { 39224, 8272, 60318, 48132, 32098 }, -1797748294));
                    for (int length = split.length, i = 0; !JniBridge.jge(i, length, 312754023, 1662551369, 1092519774); ++i) {
                        final String pair = split[i];
                        final int index = pair.indexOf(ConstEncrypt.decryptInt(1768461100, 1506455142));
                        // index > 0 requires at least one character before the separator. The
                        // value takes everything after the first separator, including any later
                        // ones, and pairs with an empty trimmed key or value are skipped.
                        if (index > 0) {
                            final String key = pair.substring(0, index).trim();
                            final String value = pair.substring(index + 1).trim();
                            if (JniBridge.ji(key.isEmpty() ? 1 : 0, 1438737384, -1905336156, -351420868) != 0) {
                                continue;
                            }
                            if (JniBridge.ji(value.isEmpty() ? 1 : 0, -1142996363, -1526485908, 780063593) != 0) {
                                continue;
                            }
                            hashMap.put(key, value);
                        }
                    }
                }
            }
            catch (Exception ex) {}
        }
        return hashMap;
    }

    public static int toIntExact(final long n) {
        // Casts, then compares the cast back with the original long. For 2147483648L the cast
        // gives -2147483648, so the check receives false.
        final int result = (int)n;
        MiscUtils.checkArgument(n, "Out of range: %s", result == n);
        return result;
    }

    /**
     * Follows the Collection.toArray(T[]) contract. A supplied array that is large enough is
     * filled in place, and the slot after the last element is set to null.
     */
    public static final Object[] toTypedArray(final Collection collection, final Object[] componentType) {
        collection.getClass();
        final int size = collection.size();
        if (size == 0) {
            // For an empty collection, index 0 of a non-empty supplied array is nulled so that
            // callers see where the contents end.
            if (componentType.length > 0) {
                componentType[0] = null;
            }
            return componentType;
        }
        final Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            if (componentType.length > 0) {
                componentType[0] = null;
            }
            return componentType;
        }
        int index = 0;
        Object[] copy;
        if (size <= componentType.length) {
            copy = componentType;
        }
        else {
            // The array is too small, so a new one with the same runtime component type is
            // allocated by reflection. That keeps, for example, a String[] result from the
            // caller's String[] argument.
            final Object instance = Array.newInstance(componentType.getClass().getComponentType(), size);
            instance.getClass();
            copy = (Object[])instance;
        }
        while (true) {
            final int count = index + 1;
            copy[index] = iterator.next();
            if (count < copy.length) {
                if (!iterator.hasNext()) {
                    // A self-allocated array that came up short is trimmed. A supplied array is
                    // null-terminated instead, and count < length is guaranteed in this branch.
                    if (copy != componentType) {
                        return Arrays.copyOf(copy, count);
                    }
                    componentType[count] = null;
                    return componentType;
                }
            }
            else {
                if (!iterator.hasNext()) {
                    return copy;
                }
                // Same 1.5x growth and overflow cap as in toObjectArray.
                int newSize = count * 3 + 1 >>> 1;
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                copy = Arrays.copyOf(copy, newSize);
            }
            index = count;
        }
    }

    public static int resolveColorAttr(final Context context, final int attr, final int defValue) {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        if (JniBridge.jo(theme, -1562943372, 1427667846, -949148030) != null) {
            // resolveAttribute is called with resolveRefs true, so references are followed before
            // the type is examined.
            if (JniBridge.ji(theme.resolveAttribute(attr, typedValue, true) ? 1 : 0, 2004598137, -117712975, -1088268360) != 0) {
                // A type within the two decrypted bounds returns data directly.
                if (!JniBridge.jlt(typedValue.type, ConstEncrypt.decryptInt(-575252633, -317429237), 1395965439, 1728347902, 76742257) && !JniBridge.jgt(typedValue.type, ConstEncrypt.decryptInt(384491845, 642309162), 914179535, -746122695, -715625850)) {
                    return typedValue.data;
                }
                // Otherwise, behind a guard on resourceId, the referenced resource is loaded as a
                // color using the theme. A missing resource, like any other failed step, gives
                // defValue.
                if (JniBridge.ji(typedValue.resourceId, 11347264, -1353473124, -1621312596) != 0) {
                    try {
                        return context.getResources().getColor(typedValue.resourceId, theme);
                    }
                    catch (Resources.NotFoundException ex) {
                        return defValue;
                    }
                }
            }
        }
        return defValue;
    }

    /**
     * Integer twin of clampFloat: clampInt(-2, 0, 9) gives 0, and an inverted range throws.
     */
    public static int clampInt(final int n, final int a, final int b) {
        if (a <= b) {
            if (n < a) {
                return a;
            }
            if (n > b) {
                return b;
            }
            return n;
        }
        else {
            final StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(b);
            sb.append(" is less than minimum ");
            sb.append(a);
            sb.append(".");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Abstract. Its behavior comes entirely from subclasses, and together with setNextWaiter it is
     * all a subclass must implement.
     */
    public abstract void setOwnerThread(final QueueNode node, final Thread thread);
    
    public abstract void setNextWaiter(final QueueNode node, final QueueNode next);
    
    /**
     * Erasure makes the cast to T a no-op, so t is thrown as-is without being declared as checked.
     * The RuntimeException return type lets callers write throw rethrow(t) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
