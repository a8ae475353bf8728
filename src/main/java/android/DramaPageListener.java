/*
 * Keeps the short-drama episode list in step with a ViewPager2. When a page is selected, the
 * normal path sets each adapter item's selected flag, refreshes the adapter once, rebuilds the
 * grid if the panel is shown and scrolls the list to the chosen item. The listener holds no state
 * of its own and reads and changes only the activity it was built with.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.JniBridge;
import com.video.main.shortdrama.Activity_ShortDrama;

public final class DramaPageListener extends ViewPager2.OnPageChangeCallback {
    public final Activity_ShortDrama activity;

    public DramaPageListener(Activity_ShortDrama activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int i) {
        // Only a bridge result of 0 updates the selection. Results 1 and 3 go to FallbackHandler,
        // and 2 or any other value goes to ErrorReporter; every branch then returns.
        switch (JniBridge.x2(-232814753)) {
            case 0: {
                int index = 0;
                Activity_ShortDrama drama;
                DramaAdapter adapter;
                // Mark only the item of the selected page as selected.
                while (true) {
                    drama = this.activity;
                    // The item count is read again on each pass. Each item's flag comes from a
                    // bridge check of index against page i, so selecting page 2 of 4 visits items
                    // 0 to 3.
                    boolean done = JniBridge.jge(index, drama.adapter.getItemCount(), -480147135, -1504968516, 1972352141);
                    adapter = drama.adapter;
                    if (done) {
                        break;
                    }
                    ((EpisodeData.Item) adapter.getItems().get(index)).setSelected(JniBridge.jeq(index, i, 360505899, -836871295, -339704614));
                    index++;
                }
                // One refresh after all flags are set, so every row whose flag changed is redrawn.
                adapter.notifyDataSetChanged();
                // The grid is rebuilt only while the panel is shown, and this happens before the
                // scroll to the new item.
                if (JniBridge.ji(drama.panelShown ? 1 : 0, -1951263370, -2136428851, 1001948875) != 0) {
                    drama.rebuildGrid();
                }
                drama.scrollToItem(i);
                return;
            }
            case 1: {
                FallbackHandler.fallback();
                return;
            }
            case 2: {
                ErrorReporter.reportFatal();
                return;
            }
            case 3: {
                FallbackHandler.reset();
                return;
            }
            default: {
                ErrorReporter.report();
                return;
            }
        }
    }
}
