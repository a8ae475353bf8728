package android;

import java.util.ArrayList;

/**
 * Told when PlaySearchHelper.loadAsync has read the search sources: the list, or refresh() when
 * there were none or reading failed.
 */
public interface LoadCallback {
    void onLoad(ArrayList items);

    default void refresh() {
    }
}
