/*
 * Coroutine-context element naming its coroutine with the fixed text "Room Invalidation Tracker
 * Refresh", passing the shared DISPATCHER object to its superclass.
 */
package android;

public final class RefreshCoroutineName extends AbstractContextElement {
    public static final AdCallback DISPATCHER = new AdCallback(11);
    public final String name;

    public RefreshCoroutineName() {
        super(DISPATCHER);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshCoroutineName)) {
            return false;
        }
        RefreshCoroutineName defaultTabAnimator = (RefreshCoroutineName) obj;
        if (AdUtils.equalsNullable(this.name, defaultTabAnimator.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }
}
