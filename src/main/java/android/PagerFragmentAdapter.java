package android;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The home pager's pages: one EpisodeFragment per channel tab, built by PagerFragment.createFragment. */
public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public final PagerFragment host;
    public final int count;

    public PagerFragmentAdapter(PagerFragment host, FragmentManager fragmentManager, Lifecycle lifecycle, int count) {
        super(fragmentManager, lifecycle);
        this.host = host;
        this.count = count;
    }

    @Override
    public Fragment createFragment(int position) {
        return host.createFragment(position);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
