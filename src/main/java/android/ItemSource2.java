package android;

import java.util.List;
import java.util.Objects;

public interface ItemSource2 {
    void onItemsChanged(ItemContext context, List items);
    List loadItems(ItemContext context);

    final class Defaults {
        /**
         * Loads no items and ignores changes. Both methods still throw NullPointerException for a
         * null context.
         */
        public static final class EmptyItemSource implements ItemSource2 {
            @Override
            public final void onItemsChanged(ItemContext context, List items) {
                Objects.requireNonNull(context);
            }

            @Override
            public final List loadItems(ItemContext context) {
                Objects.requireNonNull(context);
                return EmptyList.INSTANCE;
            }
        }
    }

    /**
     * One shared instance; it holds no state.
     */
    ItemSource2 DEFAULT = new Defaults.EmptyItemSource();
}
