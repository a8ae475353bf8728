/*
 * ViewPager2 callback for EpisodeFragment that reloads the banner blur when a new page is
 * selected. lastPage starts at -1, so the first selection of any real page counts as a change.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.JniBridge;

/**
 * Page change listener for ViewPager.
 */
public final class PageChangeListener3 extends ViewPager2.OnPageChangeCallback {

    public final EpisodeFragment manager;
    public int lastPage = -1;

    public PageChangeListener3(EpisodeFragment f) { this.manager = f; }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The scroll state is ignored. A non-zero x1 calls one of the FlowTrap or FlowGuard
        // methods.
        int x1 = JniBridge.x1(-1787819072);
        if (x1 != 0) {
            if (x1 == 1) {
                FlowTrap.crash();
            } else if (x1 == 2) {
                FlowGuard.abort();
            } else if (x1 == 3) {
                FlowTrap.halt();
            } else {
                FlowGuard.fail();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    @Override
    public void onPageSelected(int newPage) {
        // All three JniBridge checks must pass: banner ready, activity attached, and the
        // lastPage/newPage comparison.
        if (JniBridge.ji(manager.isBannerReady() ? 1 : 0, 554111298, 1395761112, 1117041642) != 0
                && JniBridge.jo(manager.getActivity(), -1615228983, 1516395317, -176559732) != null
                && !JniBridge.jeq(lastPage, newPage, 1344535983, -8598148, -1610805853)) {
            // lastPage changes only on this path, so a rejected selection of the same page is
            // tried again next time.
            lastPage = newPage;

            manager.loadBannerBlur();
        }
    }
}
