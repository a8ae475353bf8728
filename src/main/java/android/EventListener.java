/*
 * Listener with attach and detach callbacks for a ListenerTarget, plus a shared implementation
 * that does nothing.
 */
package android;

public interface EventListener {

    final class NoOpListener implements EventListener {
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public final void onAttach(ListenerTarget activityRef) {
            // Only checks for null, so a null target throws NullPointerException on attach, while
            // onDetach accepts null.
            activityRef.getClass();
        }

        @Override
        public final void onDetach(ListenerTarget activityRef) {
        }
    }

    void onAttach(ListenerTarget activityRef);

    void onDetach(ListenerTarget activityRef);
}
