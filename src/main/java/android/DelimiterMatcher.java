package android;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Finds the first of several delimiters at or after a position: (index, delimiter length), or null
 * when none occurs. Drives {@link DelimitedRangesSequence}.
 */
public final class DelimiterMatcher implements Function2<CharSequence, Integer, Pair<Integer, Integer>> {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public DelimiterMatcher(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Pair<Integer, Integer> invoke(CharSequence input, Integer from) {
        Pair<Integer, String> found = StringsKt.findAnyOf(input, this.delimiters, from, this.ignoreCase);
        if (found == null) {
            return null;
        }
        return new Pair<>(found.getFirst(), found.getSecond().length());
    }
}
