/*
 * Links a tab list to a PagerFragment. A click passes a native check, then selects the tab and
 * moves the pager unless that tab is already both selected and on screen. Scroll offsets go
 * straight to the host's indicator.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class PageSelectListener implements ScrollListener, ActionListener {
    public final PagerFragment host;

    public PageSelectListener(PagerFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        // The stored selectedTab stands in for the current page when there is no pager.
        int currentTab = host.selectedTab;
        if (JniBridge.jo(host.pager, 1503945349, -481791590, -1974587793) != null) {
            currentTab = host.pager.getCurrentItem();
        }
        // Native integrity check; only result 0 continues
        switch (JniBridge.x(1874328263)) {
            case 0:
                // The click is a no-op only when the position matches both the selected position
                // (from the adapter, or selectedTab without one) and the current page.
                if (JniBridge.jeq(position, JniBridge.jo(host.listAdapter, 786654689, 704510623, 935109134) == null ? host.selectedTab : host.listAdapter.selectedPosition, 2892987, 348968620, 608358247) && JniBridge.jeq(position, currentTab, -1498172626, -1843961545, 67563369)) {
                    break;
                }
                // smoothScroll comes from comparing the absolute result of a native call on
                // position and currentTab against 1.
                boolean smoothScroll = !JniBridge.jle(Math.abs(JniBridge.g(position, currentTab)), 1, -1559637883, -1239192935, 629704556);
                host.selectTab(position, smoothScroll);
                if (JniBridge.jo(host.pager, -143345586, -372501618, 773494448) != null) {
                    boolean z = true;
                    // The animate flag passed to setCurrentItem starts true and is cleared
                    // depending on smoothScroll, so it is not simply smoothScroll itself.
                    if (JniBridge.ji(smoothScroll ? 1 : 0, -55653951, -860473486, 12239811) != 0) {
                        z = false;
                    }
                    host.pager.setCurrentItem(position, z);
                    // The PagerTask is posted to the pager's message queue, so it runs later on
                    // the UI thread, after this handler returns.
                    host.pager.post(new PagerTask(host, position, 5));
                    break;
                }
                break;
            case 1:
                IntegrityResponder.onResultOne();
                break;
            case 2:
                IntegrityHandler.onResultTwo();
                break;
            case 3:
                IntegrityResponder.onResultThree();
                break;
            default:
                IntegrityHandler.onUnexpectedResult();
                break;
        }
    }

    @Override
    public void onOffsetChanged(float positionOffset, int positionOffsetPixels) {
        host.moveIndicator(positionOffset, positionOffsetPixels);
    }
}
