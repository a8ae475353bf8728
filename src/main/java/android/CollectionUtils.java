/*
 * Static helpers for building lists and index ranges, which return compact shared lists for empty
 * or single-element input.
 */
package android;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils {
    public static IntRange indicesOf(Collection collection) {
        // getClass() is called only for its NullPointerException, so a null collection fails here
        // rather than later.
        collection.getClass();
        // An empty collection yields IntRange(0, -1), an empty range. A collection of size 3
        // yields 0..2.
        return new IntRange(0, collection.size() - 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            // Acts only as a null check. Arrays.asList is backed by the caller's array, so later
            // writes to that array show through the list.
            list.getClass();
            return list;
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static final List sizeAwareList(List list) {
        // Only sizes 0 and 1 are replaced. Larger lists come back as the same instance, so callers
        // may still hold a mutable list.
        switch (list.size()) {
            case 0:
                return kotlin.collections.CollectionsKt.emptyList();
            case 1:
                return AppUtils.singletonListOf(list.get(0));
            default:
                return list;
        }
    }

    public static ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }
}
