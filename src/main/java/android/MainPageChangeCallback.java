/*
 * Keeps MainActivity's chrome in step with the selected ViewPager2 page: bottom-bar selection,
 * overlay, bar animation, status-bar style and badge. Pages 1–3 also restyle the status bar, and
 * page 3 additionally clears the badge and posts follow-up task 6.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.JniBridge;
import com.video.main.MainActivity;

public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int page) {
        boolean debugFlag = MainActivity.debugFlag;
        MainActivity mainActivity = this.activity;
        mainActivity.getBottomBar().setSelectedIndex(page);
        // The overlay is shown only when JniBridge.jeq matches the page against 3.
        mainActivity.setOverlayVisible(JniBridge.jeq(page, 3, 1245374072, 1373492526, 725945894));
        // A non-zero check on the page index animates the bottom bar at once; otherwise task 5 is
        // posted to the pager to run later.
        if (JniBridge.ji(page, 1538446855, -1952870290, -527860967) != 0) {
            mainActivity.animateBottomBar(null);
        } else {
            mainActivity.getPager().post(new MainActivityTask(mainActivity, 5));
        }
        // Pages 1 and 2 only restyle the status bar, light when the system is not dark; any page
        // other than 1, 2 or 3 stops after the bottom-bar step.
        if (page == 1 || page == 2) {
            mainActivity.setLightStatusBar(JniBridge.ji(PrefsHelper2.isSystemDark(mainActivity)
                    ? 1
                    : 0, 1658374459, -1811004154, -965430963) == 0);
        } else {
            if (page != 3) {
                return;
            }
            mainActivity.setLightStatusBar(JniBridge.ji(PrefsHelper2.isSystemDark(mainActivity) ? 1 : 0, -614389845, 1441991333, -1104146306) == 0);
            mainActivity.setBadgeVisible(false);
            mainActivity.getPager().post(new MainActivityTask(mainActivity, 6));
        }
    }
}
