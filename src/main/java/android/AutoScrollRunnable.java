/*
 * Self-reposting runnable that steps the host PagerFragment's title switcher through tabTitles,
 * one entry per run, wrapping back to the first title after the last.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public final class AutoScrollRunnable implements Runnable {
    public final PagerFragment host;

    public AutoScrollRunnable(PagerFragment pagerFragment) {
        this.host = pagerFragment;
    }

    @Override
    public final void run() {
        ArrayList list = this.host.tabTitles;
        // Unless the JniBridge checks on list emptiness, the switcher and the activity all pass,
        // the task returns without reposting, so the rotation stops for good.
        if (JniBridge.ji(list.isEmpty() ? 1 : 0, 162080625, -64181771, -987253772) == 0
                && JniBridge.jo(this.host.titleSwitcher, 2123314377, 64330950, 1308136831) != null
                && JniBridge.jo(this.host.getActivity(), -1157700357, 703204839, -1548299156) != null) {
            // The modulo keeps the index below list.size(); it relies on the emptiness check
            // above, since an empty list would make this a division by zero.
            int nextPage = JniBridge.f(this.host.currentPage, 1) % list.size();
            this.host.currentPage = nextPage;
            this.host.titleSwitcher.setText(((HistoryResponse.HistoryEntry) list.get(nextPage)).getText());
            // Reposting itself on host.handler keeps the cycle going; the delay comes from
            // ConstEncrypt.b.
            this.host.handler.postDelayed(this, ConstEncrypt.b(6827039853073901651L, 400462634937583275L));
        }
    }
}
