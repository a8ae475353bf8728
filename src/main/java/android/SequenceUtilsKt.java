/*
 * Static helpers that join, collect, take the first element of, and build mapped item sequences.
 */
package android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends SequenceUtilsBase {
    /**
     * Adds the separator before every element except the first; for example, a, b, c with ", "
     * gives "a, b, c", and an empty sequence gives "".
     */
    public static String joinToString(ItemSequence sequence, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            Object obj = it.next();
            count++;
            if (count > 1) {
                sb.append(str);
            }
            MiscUtils.appendValue(sb, obj, null);
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * The result type depends on size: the shared empty list for none, a singleton for one
     * element, and a new ArrayList otherwise.
     */
    public static List toList(ItemSequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyItemList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return AppUtils.singletonListOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static Object firstOrNull(CombinedIterable combinedIterable) {
        CombinedIterator iterator = new CombinedIterator(combinedIterable);
        if (!iterator.hasNext()) {
            return null;
        }
        return iterator.next();
    }

    /**
     * A null seed gives the shared empty sequence; otherwise the value is wrapped in a
     * SeedFunction and combined with the mapper.
     */
    public static ItemSequence ofNullable(Object t, Mapper mapper) {
        if (t == null) {
            return EmptyIterable.INSTANCE;
        }
        return new CombinedIterable(new SeedFunction(8, t), mapper);
    }

    /**
     * Wraps the sequence twice: first with the given mapper, then with a ByteFormatter of kind 9
     * applied to the mapped results.
     */
    public static CombinedIterable mapAndFilter(ItemSequence sequence, Mapper mapper) {
        CombinedIterable mapped = new CombinedIterable(sequence, mapper);
        return new CombinedIterable(mapped, new ByteFormatter(9));
    }
}
