/*
 * Mirrors the rank pager onto Activity_SearchRankAll: scroll state goes to scrollHelper, with the
 * overlay reset on idle; each scroll step moves mainList and the overlay to the same fractional
 * position; selecting a page updates the channel and title and loads it.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.activity.Activity_SearchRankAll;

/**
 * Keeps Activity_SearchRankAll's channel carousel, its indicator and the title in step with the
 * rank pager, and loads a page when it is selected.
 */
public final class RankPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Activity_SearchRankAll activity;

    public RankPageChangeCallback(Activity_SearchRankAll activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        activity.scrollHelper.scrollState = state;
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            activity.resetOverlay();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = activity.itemAdapter == null ? 0 : activity.itemAdapter.getItemCount();
        // No item adapter or no items: nothing to keep in step.
        if (count <= 0) {
            return;
        }
        ScrollSync.sync(activity.mainList, position, positionOffset, count, new ScrollForwarder(activity.itemAdapter, 0));
        activity.scrollHelper.onPageScrolled(activity.mainList, position, positionOffset, count);
        activity.updateOverlay(positionOffset, position);
    }

    @Override
    public void onPageSelected(int position) {
        // selectItem is skipped when the activity is already on this page; title and load run
        // either way.
        if (position != activity.currentIndex) {
            activity.selectItem(position);
        }
        activity.updateTitle();
        activity.loadPageAt(position, false);
    }
}
