/*
 * Lazily yields those elements of an underlying iterator that pass a test. In mode 0 the test is a
 * Matcher3 predicate; in mode 1 it walks a SetUnionView's first collection and keeps elements also
 * in its second, giving the elements common to both. hasNext finds the next match, buffers it in
 * nextValue and records progress in state. next consumes that buffer and resets state to 2, so the
 * following hasNext searches again.
 */
package android;

import java.util.Iterator;

public final class FilteredIterator extends ReadOnlyIterator {
    public Object source;
    public Iterator iterator;
    // 1 = value ready, 2 = not computed yet, 3 = exhausted, 4 = computing
    public int state = 2;
    public Object nextValue;
    /**
     * A value of 0 casts source to Matcher3 and 1 casts it to SetUnionView; no other values are
     * set here.
     */
    public int type;

    public FilteredIterator(Iterator iterator, Matcher3 predicate) {
        this();
        this.type = 0;
        this.iterator = iterator;
        this.source = predicate;
    }

    public FilteredIterator(SetUnionView view) {
        this();
        this.type = 1;
        this.source = view;
        this.iterator = view.first.iterator();
    }

    public FilteredIterator() {}

    @Override
    public final boolean hasNext() {
        MiscUtils.checkState(state != 4);
        int ordinal = StringBuilders.ordinal(state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                // State is set to computing before the search, so a reentrant hasNext from inside
                // the predicate or contains call fails the checkState above.
                state = 4;
                Object found = null;
                Object candidate;
                search:
                switch (type) {
                    case 0:
                        do {
                            if (!iterator.hasNext()) {
                                state = 3;
                                break search;
                            }
                            candidate = iterator.next();
                        } while (!((Matcher3) source).apply(candidate));
                        found = candidate;
                        break;
                    default:
                        do {
                            if (!iterator.hasNext()) {
                                state = 3;
                                break search;
                            }
                            candidate = iterator.next();
                        } while (!((SetUnionView) source).second.contains(candidate));
                        found = candidate;
                        break;
                }
                // This is null when the search ran out, because found keeps its initial value.
                nextValue = found;
                if (state != 3) {
                    state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 2;
            Object value = nextValue;
            // Clearing the buffer drops the iterator's reference to the element it returns.
            nextValue = null;
            return value;
        }
        Failures.noSuchElement();
        return null;
    }
}
