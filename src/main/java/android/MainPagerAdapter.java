package android;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.video.main.MainActivity;

/**
 * Pages of MainActivity's tab pager: the fragments in the activity's tabFragments list, in order
 * (home, library, featured, mine).
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return activity.tabFragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) activity.tabFragments.get(position);
    }
}
