/*
 * Serves a fixed list of prebuilt page fragments to ViewPager2, one page per list element.
 */
package android;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** ShelfFragment's pages: the ShelfPageFragments built in strip order. */
public final class ShelfPagerAdapter extends FragmentStateAdapter {
    public final List pages;

    public ShelfPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List pages) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored in the list rather than a new one; position runs from 0 to
        // pages.size() minus 1.
        return (Fragment) pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
