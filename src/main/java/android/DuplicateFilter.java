package android;

import java.util.Set;
import java.util.function.Predicate;

/**
 * removeIf filter that drops repeated entries (kind 2: quality tracks of PlayerController that read
 * the same as an earlier one, by PlayerController.describeTrack). seen collects what was kept.
 */
public final class DuplicateFilter implements Predicate<Object> {
    public final int kind;
    public final Set<Object> seen;

    public DuplicateFilter(int kind, Set seen) {
        this.kind = kind;
        this.seen = seen;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 2:
                return !seen.add(PlayerController.describeTrack((TrackSelectionKey) item));
            default:
                return !seen.add(item);
        }
    }
}
