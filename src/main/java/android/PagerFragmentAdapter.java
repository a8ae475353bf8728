package android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.video.app.utils.StringEncrypt;

/**
 * The home pager's pages: one EpisodeFragment per channel tab. ViewPager2 asks for a page only when none is added
 * for it (PagerFragment.createFragment finds the added ones), so each call creates the page, with the tab index
 * under the argument key EpisodeFragment.onCreateView reads.
 */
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
        EpisodeFragment page = new EpisodeFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(StringEncrypt.r(new int[]{1686, 49101, 29779, 9138, 58095, 45603, 19499, 1131, 52940, 43440,
                28644, 9557, 37688, 53573}, 1426161718), position);
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
