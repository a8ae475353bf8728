package android;

import com.video.view.PullDownRefreshLayout;

/**
 * Told when the user pulls a PullDownRefreshLayout far enough to refresh.
 */
public interface ClickHandler {
    void onRefresh(PullDownRefreshLayout layout);
}
