/*
 * Orders ComparableItem objects by their value fields through CommonUtils.compareNullable; any
 * other type fails the cast.
 */
package android;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CommonUtils.compareNullable(((ComparableItem) obj).value, ((ComparableItem) obj2).value);
    }
}
