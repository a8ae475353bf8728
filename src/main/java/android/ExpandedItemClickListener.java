package android;

import android.view.View;

/**
 * A tap on an option of the library's filter lists when they are bound through bindSubCallback
 * (mode 0 the first row, 1 a sub row). The choice goes to ChannelListFragment.selectOption like
 * ItemClickListener2's; a list of the expanded panel (fromExpand) then marks the new choice
 * itself, since it holds its own adapter.
 */
public final class ExpandedItemClickListener implements ActionListener {
    public final ChannelListFragment fragment;
    public final int index;
    public final boolean fromExpand;
    public final int mode;

    public ExpandedItemClickListener(ChannelListFragment fragment, int index, boolean fromExpand, int mode) {
        this.fragment = fragment;
        this.index = index;
        this.fromExpand = fromExpand;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        // Only a new choice in the first row reloads the sub rows, as in ItemClickListener2.
        fragment.selectOption(index, position, mode == 0 && index == 0);
        if (fromExpand && adapter != null) {
            fragment.syncCheckStates(index, adapter.getItems(), mode == 0);
            adapter.notifyDataSetChanged();
        }
    }
}
