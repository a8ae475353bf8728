/*
 * Renders a chain of elements as text. The sequence that starts at this object and is produced by
 * ElementsViewLambda(0) is collected and reversed unless it is a collection of at most one
 * element. It is then joined inside braces, with ElementsViewLambda(1) formatting each item.
 */
package android;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class ElementsView<K> extends EmptyBase {
  public final String toString() {
    Iterable iterable = (Iterable) SequenceUtilsKt.toList(SequenceUtilsKt.ofNullable(this, new ElementsViewLambda(0)));
    List list;
    if (iterable instanceof Collection && ((Collection) iterable).size() <= 1) {
      list = IntArrays.toList(iterable);
    } else {
      list = IntArrays.toMutableList(iterable);
      Collections.reverse(list);
    }
    return IntArrays.joinToString((Iterable) list, null, "{", "}", new ElementsViewLambda(1), 25);
  }

}
