/*
 * Relays ViewPager2 page events to PlayerActivity. Scrolling always moves the page indicator, and
 * it moves the tab strip only when a check on the ad loader lets it through; both receive a
 * fractional page value. Selecting a new page stores it in currentPage and calls
 * onCurrentPageChanged. It then hides the soft keyboard from the focused view and may expand the
 * item holder.
 */
package android;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlayerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PlayerActivity activity;

    public PlayerPageChangeListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Adding the offset to the position gives a continuous value, for example 0.5 halfway
        // between pages 0 and 1.
        float f2 = i + f;
        PlayerActivity playerActivity = this.activity;
        // The tab strip follows the scroll only when this check on adLoader and on its isShowing
        // state passes; the indicator below is updated on every scroll.
        if (JniBridge.jo(playerActivity.adLoader, 1345673123, 992036905, 1538663162) == null
                || JniBridge.ji(playerActivity.adLoader.isShowing() ? 1 : 0, -118504654, -1927783709, 1163240609) == 0) {
            playerActivity.tabStrip.onPageScroll(f2);
        }
        playerActivity.pageIndicator.onPageScroll(f2);
    }

    @Override
    public final void onPageSelected(int i) {
        // Index 2 is the third page, which gets its own handling before the page-change logic
        // runs.
        boolean isThirdPage = JniBridge.jeq(i, 2, 381438969, -1954863754, -1385868289);
        PlayerActivity playerActivity = this.activity;
        if (isThirdPage) {
            int pageState = PlayerActivity.pageState;
            playerActivity.onThirdPageSelected();
        }
        // currentPage is written before onCurrentPageChanged, so that callback reads the new
        // index.
        if (!JniBridge.jeq(playerActivity.currentPage, i, 213344327, 70671, 1007962424)) {
            playerActivity.currentPage = i;
            playerActivity.onCurrentPageChanged();
            View currentFocus = playerActivity.getCurrentFocus();
            if (JniBridge.jo(currentFocus, 1215383213, -815901196, -1215484375) != null
                    && JniBridge.jo(currentFocus.getWindowToken(), 1435834331, -1144536047, -554635590) != null) {
                // The system service name is built at run time by StringEncrypt.r, and the result
                // is cast to InputMethodManager.
                InputMethodManager systemService = (InputMethodManager) playerActivity.getSystemService(StringEncrypt.r(new int[]{26764, 53709, 6736, 19884, 36089, 56356, 8753, 27238, 41164, 51126, 504, 19295}, 676469851));
                if (JniBridge.jo(systemService, -747007837, -263528774, 328299369) != null) {
                    // Flag 0 asks for the keyboard to be hidden with no extra conditions, using
                    // the focused view's window token.
                    systemService.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            if (JniBridge.jo(playerActivity.itemHolder, -1025833935, 862273389, -1055128020) != null) {
                ItemHolder itemHolder = playerActivity.itemHolder;
                // expand is called only when the holder's active flag passes this check.
                if (JniBridge.ji(itemHolder.active ? 1 : 0, -2093271790, -1055339896, 1921106666) != 0) {
                    itemHolder.expand();
                }
            }
        }
    }
}
