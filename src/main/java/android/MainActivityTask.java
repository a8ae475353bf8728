package android;

import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.main.MainActivity;

/**
 * Deferred steps of MainActivity, posted to its pager or window:
 * 1 restyles the status bar for the tab shown after creation; 2 redraws the bottom bar once the
 * window is laid out; 3 syncs the bar's selection with the restored page; 4 runs once the launch
 * list has arrived (YcApp.dispatchLaunch) and hands its body to LinkRouter, which shows the notice
 * or poster popup; 5 (home page selected) lets the home fragment recolour the bar for its current
 * channel; 6 (Mine page selected) refreshes the Mine page's login state. Nothing runs once the
 * activity is finishing.
 */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (this.kind) {
            case 1:
                activity.refreshFragments();
                return;
            case 2:
                activity.updateBottomBarState();
                return;
            case 3: {
                int page = activity.getPager().getCurrentItem();
                activity.getBottomBar().setSelectedIndex(page);
                activity.setOverlayVisible(page == 3);
                return;
            }
            case 4: {
                String body = YcApp.launchBody;
                if (!TextUtils.isEmpty(body)) {
                    LinkRouter.openUrl(activity, body);
                }
                return;
            }
            case 5: {
                PagerFragment home = activity.findHomeFragment();
                if (home != null && home.isAdded()) {
                    home.updateForPage();
                }
                return;
            }
            case 6: {
                MineFragment mine = activity.mineFragmentRef != null
                        ? (MineFragment) activity.mineFragmentRef.get() : null;
                if (mine != null && mine.isAdded()) {
                    mine.updateLoginState();
                }
                return;
            }
            default:
                return;
        }
    }
}
