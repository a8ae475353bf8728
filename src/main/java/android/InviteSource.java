/*
 * Holds a KeyedItemList source and an active flag, and fans changes out to PlaybackCallbacks in
 * insertion order. removePage deletes an item by key and then reports the page list, while
 * notifySource and notifyPages push the current state. Every notify loop iterates over a copy of
 * the listener set, so the set may change during a callback without breaking iteration. Several
 * methods first switch on a JniBridge result and return early through FallbackHandler or
 * ErrorReporter on any nonzero value.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class InviteSource {

    public KeyedItemList source;
    public PlaybackWindow settings;
    public long timestamp;
    public boolean active;

    /**
     * A LinkedHashSet keeps registration order, and adding an equal listener a second time leaves
     * the set unchanged.
     */
    public final LinkedHashSet<PlaybackCallbacks> listeners = new LinkedHashSet<>();

    public final String getSourceName() {
        // Returns null when the bridge check on source gives null; otherwise returns the list's
        // key.
        if (JniBridge.jo(source, 1833052383, -2111079867, -540315670) == null) return null;
        return source.key;
    }

    public final boolean hasSource() {
        return JniBridge.jo(source, 1372728915, -410461822, -2030515551) != null;
    }

    /**
     * Recomputes active from the item whose key WatchTogetherPrefs resolves; listeners hear only when
     * the value flips.
     */
    public final void refreshActive() {
        switch (JniBridge.x2(2056122157)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFallbackA();
                return;
            case 2:
                ErrorReporter.onRetry();
                return;
            case 3:
                FallbackHandler.onFallbackB();
                return;
            default:
                ErrorReporter.onInvalidState();
                return;
        }
        // Starts as false, so a missing source or a key with no matching item counts as inactive.
        boolean nextActive = false;
        if (JniBridge.jo(source, 2017173792, 1591155127, 374244839) != null) {
            String sourceKey = WatchTogetherPrefs.resolveSourceOrEmpty();
            Item s = source.findByKey(sourceKey);
            nextActive = JniBridge.jo(s, 499989454, -544831235, -219574717) != null
                    && JniBridge.ji(s.isActive() ? 1 : 0, 444704388, 890761685, 523528737) != 0;
        }
        // Returns without notifying when the new value matches the stored one, so listeners fire
        // only on a change.
        if (JniBridge.jeq(nextActive ? 1 : 0, active ? 1 : 0, -925574874, 1657994251, -1700521891)) return;
        active = nextActive;
        // Iterates over a snapshot of the listeners, so a callback that edits the set does not
        // affect this pass.
        Iterator<PlaybackCallbacks> it = new ArrayList<>(listeners).iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -1434331783, 728890526, -1320020841) != 0) {
            it.next().onActiveChanged(active);
        }
    }

    public final void notifySource() {
        Iterator<PlaybackCallbacks> it = new ArrayList<>(listeners).iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 742515354, 657375264, 1003298762) != 0) {
            it.next().onSourceChanged(source);
        }
    }

    public final void notifyPages() {
        switch (JniBridge.x(1942251736)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFallbackA();
                return;
            case 2:
                ErrorReporter.onRetry();
                return;
            case 3:
                FallbackHandler.onFallbackB();
                return;
            default:
                ErrorReporter.onInvalidState();
                return;
        }
        if (JniBridge.jo(source, -814150615, 1453688054, -1451313745) == null) return;
        // Listeners receive an unmodifiable snapshot, so a later removePage does not change a list
        // that was already delivered.
        List<Item> pages = Collections.unmodifiableList(new ArrayList<>(source.items));
        Iterator<PlaybackCallbacks> it = new ArrayList<>(listeners).iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 482248172, -2134962286, -1398556914) != 0) {
            it.next().onPagesChanged(pages);
        }
    }

    public final void removePage(String pendingPageKey) {
        if (JniBridge.jo(source, 1437185488, -677377949, -1297383229) == null) return;
        Item pendingPage = source.findByKey(pendingPageKey);
        if (JniBridge.jo(pendingPage, -1922661925, 1498188278, -460835491) != null) {
            // List.remove(Object) drops the first element equal to the item found by key; the
            // listeners are then told through notifyPages.
            source.items.remove(pendingPage);
            notifyPages();
        }
    }

    public final void addListener(PlaybackCallbacks l) {
        switch (JniBridge.x1(-1092358768)) {
            case 0:
                // Only a 0 result registers the listener. Any other result calls a hook, and the
                // listener is not added.
                listeners.add(l);
                break;
            case 1:
                FallbackHandler.onFallbackA();
                break;
            case 2:
                ErrorReporter.onRetry();
                break;
            case 3:
                FallbackHandler.onFallbackB();
                break;
            default:
                ErrorReporter.onInvalidState();
                break;
        }
    }
}
