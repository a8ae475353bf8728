package android;

import java.util.List;

/**
 * Listener of the watch-together room state held by InviteSource (WatchTogetherManager.session):
 * the room's item list (source), whether this client's room is active, its member pages, its
 * settings, and the end of the session with its reason. Every method does nothing unless
 * overridden, so each listener takes only the events it shows.
 */
public interface PlaybackCallbacks {

    default void onSourceChanged(KeyedItemList source) {
    }

    default void onActiveChanged(boolean active) {
    }

    default void onPagesChanged(List pages) {
    }

    default void onSettingsChanged() {
    }

    default void onSessionEnded(String reason) {
    }
}
