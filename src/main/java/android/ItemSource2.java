/*
 * Contract for loading item lists for a RequestUrl and being told when they change; DEFAULT is one
 * shared instance of the no-op source below.
 */
package android;

import java.util.List;
import java.util.Objects;

public interface ItemSource2 {
    void onItemsChanged(RequestUrl context, List items);
    List loadItems(RequestUrl context);

    final class Defaults {
        /**
         * Both methods reject a null context through Objects.requireNonNull; otherwise changes are
         * ignored and loading always returns the immutable shared empty list.
         */
        public static final class EmptyItemSource implements ItemSource2 {
            @Override
            public final void onItemsChanged(RequestUrl context, List items) {
                Objects.requireNonNull(context);
            }

            @Override
            public final List loadItems(RequestUrl context) {
                Objects.requireNonNull(context);
                return java.util.Collections.emptyList();
            }
        }
    }

    ItemSource2 DEFAULT = new Defaults.EmptyItemSource();
}
