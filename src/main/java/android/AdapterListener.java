package android;

import android.view.View;

/**
 * ShelfFragment's strip listener: a tab click moves the pager (smoothly for a neighbour, at once
 * for a far page) and the strip; the pager's scroll offset moves the strip's indicator.
 */
public final class AdapterListener implements ActionListener, ScrollListener {
    public final ShelfFragment fragment;

    public AdapterListener(ShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        ShelfFragment host = fragment;
        if (host.viewPager == null) {
            host.setCurrentPosition(position, true);
            return;
        }
        int current = host.viewPager.getCurrentItem();
        if (position == current) {
            return;
        }
        host.setCurrentPosition(position, true);
        host.viewPager.setCurrentItem(position, Math.abs(position - current) <= 1);
    }

    @Override
    public void onOffsetChanged(float offset, int position) {
        fragment.updateOverlay(offset, position);
    }
}
