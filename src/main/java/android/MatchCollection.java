/*
 * Exposes the groups of a regex Matcher held in a MatcherHolder as a list of MatchResult entries,
 * one per group.
 */
package android;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchCollection extends BaseMatchList {
    public final MatcherHolder matcherHolder;

    public MatchCollection(MatcherHolder matcherHolder) {
        this.matcherHolder = matcherHolder;
    }

    @Override
    public boolean contains(Object obj) {
        // A null argument is passed on to the base contains; any other object that is not a
        // MatchResult is rejected.
        if (obj == null ? false : !(obj instanceof MatchResult)) {
            return false;
        }
        return super.contains((MatchResult) obj);
    }

    @Override
    public int getSize() {
        // Group 0, the whole match, is counted along with the capturing groups, so the pattern
        // (a)(b) gives a size of 3; this is also why isEmpty is always false.
        return ((Matcher) matcherHolder.second).groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator iterator() {
        return new CombinedIterator(new CombinedIterable(new IterableWrapper(0, CollectionUtils.indicesOf(this)), new ItemListener2(4, this)));
    }

    public MatchResult getGroup(int index) {
        Matcher matcher = (Matcher) matcherHolder.second;
        // A group that took no part in the match has start and end of -1, so the range's first
        // value is -1 and null is returned. For example, (a)(b)? matched against "a" gives null
        // for group 2.
        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(matcher.start(index), matcher.end(index));
        if (indices.getFirst() < 0) {
            return null;
        }
        String group = matcher.group(index);
        Objects.requireNonNull(group);
        return new MatchResult(group, indices);
    }
}
