package android;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.video.activity.DownloadGroupActivity;

/**
 * The two pages of the download group screen, one DownloadGroupFragment per tab adapter
 * (DownloadGroupActivity.tabAdapters): 0 the finished tasks, 1 the ones still in progress.
 */
public final class GroupPagerAdapter extends FragmentStateAdapter {
    public final DownloadGroupActivity activity;

    public GroupPagerAdapter(DownloadGroupActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public Fragment createFragment(int position) {
        return DownloadGroupFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return activity.tabAdapters.length;
    }
}
