package android;

/**
 * Selection reports of a group of checkable tabs (ActionListenerTwo kind 17 keeps its TabGroup in
 * step): one item was checked or unchecked, or the current item moved.
 */
public interface SelectionListener {
    /**
     * The item at position is now checked or unchecked.
     */
    void onItemChecked(int position, boolean checked);

    /**
     * The current item is now the one at index.
     */
    void onCurrentChanged(int index);
}
