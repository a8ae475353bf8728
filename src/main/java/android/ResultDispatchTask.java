/*
 * Runnable that hands a loaded item list to a ShelfFragment, with the branch picked by mode. Mode
 * 0 binds the list only when it passes the null and emptiness checks and records either outcome
 * through StringEncrypt.r and Logger2.trace. Any other mode binds the list as it is, empty or not,
 * but only while the fragment is added.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;
import java.util.Objects;

public final class ResultDispatchTask implements Runnable {
    public final int mode;
    public final ShelfFragment fragment;
    public final List items;

    public ResultDispatchTask(ShelfFragment fragment, List items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        List items = this.items;
        ShelfFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Objects.requireNonNull(fragment);
                // Mode 0 checks the list but not whether the fragment is added, unlike the default
                // branch.
                if (JniBridge.jo(items, -1183063142, 1036638838, -1274018660) != null
                        && JniBridge.ji(items.isEmpty() ? 1 : 0, -1237696231, 1085210230, -969506273) == 0) {
                    StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6537, 59320, 45046, 25961, 566, 50295, 36564, 14485, 31436, 43216, 63355, 15807, 30136, 62266, 14269, 32335, 43331, 36713, 24525, 51343, 800, 30915, 7211, 63766, 12299, 19417, 33453, 57095, 21798, 7193, 53943, 4225, 22246, 38971, 52156, 2966, 23936, 42317, 58341, 9007}, 2065574621);
                    Logger2.trace();
                    fragment.bindItems(items);
                } else {
                    // A null or empty list is only traced, and bindItems is not called, so the
                    // fragment keeps the items it already shows.
                    StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6537, 59320, 45046, 25961, 566, 50295, 36564, 14485, 31436, 43216, 63355, 15807, 30136, 62266, 14269, 32335, 43331, 36713, 24525, 51384, 14176}, 2065574621);
                    Logger2.trace();
                }
                return;
            default:
                // The default branch skips the list checks and relies on isAdded alone, so an
                // empty list still reaches bindItems.
                if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -1988562709, 1854085914, -681978239) != 0) {
                    fragment.bindItems(items);
                }
                return;
        }
    }
}
