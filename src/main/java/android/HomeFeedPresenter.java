package android;

import android.text.TextUtils;

/**
 * The home feed's row presenter (EpisodeFragment.clickListener). The feed rows, the film schedule
 * and the recent-hot strip hand it their item clicks; a strip being dragged switches the home
 * pager's swipe through it.
 */
public final class HomeFeedPresenter {
    public final EpisodeFragment fragment;

    public HomeFeedPresenter(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens a server vod item: straight in the player when its rule source can play it, else a
     * search by its name.
     */
    public final void bindItem(VodPageResponse.VodItem item) {
        if (item == null || fragment.getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getRuleId()) && PlaySearchHelper.playFromSite(fragment.getActivity(),
                item.getRuleId(), item.getVodId(), item.getVodName(), RuleFormatter.formatItemCover(item), item.getVodRemarks())) {
            return;
        }
        EpisodeFragment.openSearch(fragment, item.getVodName());
    }

    /** The home pager's swipe, off while a horizontal strip of the feed is dragged. */
    public final void setSwipeEnabled(boolean enabled) {
        PagerFragment host = fragment.findHostFragment();
        if (host != null) {
            host.setSwipeEnabled(enabled);
        }
    }
}
