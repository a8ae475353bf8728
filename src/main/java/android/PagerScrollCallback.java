/*
 * Links a ViewPager2's scrolling to a ShelfFragment's RecyclerView and overlay. Scroll state goes
 * to the fragment's scrollHelper. Each scroll step recenters items, records positions, updates the
 * overlay and syncs the recycler, and a selected page sets the fragment's current position. The
 * fragment's pendingPosition and lastSelected fields carry state from one onPageScrolled call to
 * the next.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.JniBridge;

public final class PagerScrollCallback extends ViewPager2.OnPageChangeCallback {

    public final ShelfFragment owner;

    public PagerScrollCallback(ShelfFragment shelfFragment) {
        super();
        owner = shelfFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        owner.scrollHelper.scrollState = i;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        ShelfFragment shelfFragment = owner;
        // Both the adapter and the recyclerView checks must give non-null before any position work
        // runs.
        if (JniBridge.jo(shelfFragment.adapter, -1412673759, -44566646, 1715045851) != null
                && JniBridge.jo(shelfFragment.recyclerView, -1973948633, 875860631, -1899937600) != null) {
            int itemCount = shelfFragment.adapter.getItemCount();
            // Work goes ahead only for a position from 0 upward that also passes the JniBridge.jlt
            // check against the item count.
            if (i >= 0 && JniBridge.jlt(i, itemCount, 288492095, 597965264, 36966047)) {
                int nextPosition;
                // The next page counts as a neighbour only while partly scrolled (f above 0) and
                // the jge check of i+1 against itemCount returns false. Otherwise -1 marks no
                // neighbour.
                if (f > 0.0f && !JniBridge.jge(JniBridge.f(i, 1), itemCount, -915093663, 1604075361, -1505049232)) {
                    nextPosition = i + 1;
                } else {
                    nextPosition = -1;
                }
                // The positions stored by the previous call are recentered first, then overwritten
                // with the new i and nextPosition.
                ShelfFragment.scrollItemToCenter(shelfFragment, shelfFragment.pendingPosition, i, nextPosition);
                ShelfFragment.scrollItemToCenter(shelfFragment, shelfFragment.lastSelected, i, nextPosition);
                shelfFragment.pendingPosition = i;
                shelfFragment.lastSelected = nextPosition;
                shelfFragment.updateOverlay(f, i);
                ScaleAdapter adapter = shelfFragment.adapter;
                ScrollSync.sync(shelfFragment.recyclerView, i, f, itemCount, new RecyclerScrollForwarder(adapter, 1));
                shelfFragment.scrollHelper.onPageScrolled(shelfFragment.recyclerView, i, f, itemCount);
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // Page selection is ignored while the adapter check gives null.
        if (JniBridge.jo(owner.adapter, -595856073, -1118770259, 1367942122) == null) {
            return;
        }
        owner.setCurrentPosition(i, false);
    }
}
