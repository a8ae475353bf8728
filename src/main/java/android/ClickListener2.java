package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.activity.Activity_WatchTimeRank;
import com.video.view.PullDownRefreshLayout;

/**
 * Small listeners told apart by kind: 2 switches a ViewPager2's swipe on and off while a strip
 * above it is dragged (RubberBandBinder); 5 reloads Activity_WatchTimeRank on pull-down; 1 only
 * holds the danmaku controller (DialogContext) of the send dialog, read by ClickHandler5 kind 1.
 */
public final class ClickListener2 implements Resettable, ClickHandler, RewardCallback {
    public final int kind;
    public final Object target;

    public ClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSwipeEnabledChanged(boolean enabled) {
        switch (kind) {
            case 2:
                ((ViewPager2) target).setUserInputEnabled(enabled);
                return;
            case 23: {
                // A film-schedule strip being dragged: the home pager must not swipe meanwhile.
                com.video.view.FilmScheduleSectionView section = (com.video.view.FilmScheduleSectionView) target;
                if (section.callback != null) {
                    section.callback.setSwipeEnabled(enabled);
                }
                return;
            }
            default:
                throw new IllegalStateException("ClickListener2 kind " + kind + " takes no swipe switch");
        }
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        switch (kind) {
            case 5: {
                Activity_WatchTimeRank activity = (Activity_WatchTimeRank) target;
                activity.fetchData(activity.currentTab, new RefreshAction(layout, 0));
                return;
            }
            default:
                throw new IllegalStateException("ClickListener2 kind " + kind + " takes no refresh");
        }
    }

    /**
     * Kind 3: the rewarded video of the sign-in screen ended (watched or not); its buttons come
     * back. (The ad stand-ins never pay, so no reward is granted here.)
     */
    @Override
    public void onFinished(boolean success) {
        switch (kind) {
            case 3: {
                com.video.activity.Activity_SignIn activity = (com.video.activity.Activity_SignIn) target;
                activity.runOnUiThread(activity::resetButtons);
                return;
            }
            default:
                throw new IllegalStateException("ClickListener2 kind " + kind + " takes no reward callback");
        }
    }
}
