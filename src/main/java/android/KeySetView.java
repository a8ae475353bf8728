/*
 * Presents the keys of an immutable map as a read-only collection. Size comes from the backing
 * map's entry count and membership comes from a map lookup. Iteration, array copying and asList
 * all go through the KeyList passed in.
 */
package android;

/**
 * A view of the keys of an immutable map.
 */
public final class KeySetView extends ImmutableList {
    public final transient ImmutableMapBase map;
    public final transient KeyList values;

    public KeySetView(ImmutableMapBase map, KeyList values) {
        this.map = map;
        this.values = values;
    }

    @Override
    public final int size() {
        // map must be an ImmutableMapImpl, or this cast throws ClassCastException.
        return ((ImmutableMapImpl) map).entryCount;
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when the lookup gives a non-null value.
        return map.get(object) != null;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return values.listIterator(0);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return values.copyIntoArray(offset, dst);
    }

    @Override
    public final ImmutableListBase asList() { return this.values; }
    /**
     * The method reports true because the keys are read from the map's own storage.
     */
    @Override
    public final boolean isPartialView() { return true; }
}
