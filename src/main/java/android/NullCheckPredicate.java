package android;

/**
 * Null check predicate
 *
 * @param <R> The return type of the predicate
 */
public class NullCheckPredicate<R> implements Matcher2<R> {

    @Override
    public final boolean test(Object it, ViewHost host) {
        // Returns false whenever host.view is null. This method never returns true.
        if (host.view != null) {
            throw null;
        }
        return false;
    }

    public interface Marker {}
}
