package android;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of checkable tabs whose selection reports come through ActionListenerTwo kind 17 (a
 * SelectionListener): onItemChecked checks or unchecks one TabItem, onCurrentChanged moves
 * currentIndex.
 */
public class TabGroup {
    public final List<TabItem> items = new ArrayList<>();
    public int currentIndex;

    public final List<TabItem> getItems() {
        return items;
    }
}
