/*
 * Splits input lazily: each hasNext or next call runs calcNext, which computes at most one pending
 * range into next, and next() hands it out and clears it. currentStart is where the coming range
 * begins, nextSearchIndex is where the delimiter search resumes, and done ends the walk once
 * currentStart has passed the end of input.
 */
package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * The ranges of input between delimiter matches, as String.split walks them: getNextMatch gives
 * (index, length) of the next delimiter at or after a position, or null when there is none. With
 * a positive limit, at most limit ranges are produced and the last one runs to the end.
 */
public final class DelimitedRangesSequence implements Sequence<IntRange> {
    public final CharSequence input;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

    public DelimitedRangesSequence(CharSequence input, int limit, Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch) {
        this.input = input;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public final Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            int currentStart = 0;
            int nextSearchIndex = 0;
            int counter = 0;
            boolean done = false;
            IntRange next = null;

            private void calcNext() {
                if (next != null || done) {
                    return;
                }
                int length = input.length();
                if (currentStart > length) {
                    done = true;
                    return;
                }
                // counter only grows when limit is positive, so the limit-th range takes the rest:
                // for "a,b,c" with limit 2 the first call finds the comma at 1 and gives 0..0, and
                // the second reaches counter 2 and gives 2..4. A search index past the end also
                // closes the walk with one last range.
                if ((limit > 0 && ++counter >= limit) || nextSearchIndex > length) {
                    next = new IntRange(currentStart, length - 1);
                    // Setting currentStart to length + 1 makes the next call set done; a trailing
                    // delimiter, as in "a,", still yields a final empty range 2..1.
                    currentStart = length + 1;
                    return;
                }
                Pair<Integer, Integer> match = getNextMatch.invoke(input, nextSearchIndex);
                if (match == null) {
                    next = new IntRange(currentStart, length - 1);
                    currentStart = length + 1;
                    return;
                }
                int index = match.getFirst();
                int matchLength = match.getSecond();
                next = new IntRange(currentStart, index - 1);
                currentStart = index + matchLength;
                // After an empty match the search moves one position past it, otherwise the same
                // empty match would be found again forever; the start of the next range stays at
                // the match.
                nextSearchIndex = currentStart + (matchLength == 0 ? 1 : 0);
            }

            @Override
            public boolean hasNext() {
                calcNext();
                return next != null;
            }

            @Override
            public IntRange next() {
                calcNext();
                if (next == null) {
                    throw new NoSuchElementException();
                }
                IntRange result = next;
                next = null;
                return result;
            }
        };
    }
}
