/*
 * Links DownloadGroupActivity's tab list to its pager. onItemClick compares the clicked position
 * with the adapter's selected index (currentPosition when there is no adapter) and with the
 * pager's current item (currentPosition when there is no pager); if either differs, it selects the
 * tab and moves the pager. onOffsetChanged passes the scroll offset and position straight to
 * updateLayoutOffsets.
 */
package android;

import android.view.View;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class DownloadPageListener implements ActionListener, ScrollListener {
    public final DownloadGroupActivity activity;

    public DownloadPageListener(DownloadGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        DownloadGroupActivity handler = activity;

        // The starting page for the jump comes from the pager when it exists, otherwise from the
        // activity's stored position.
        int initialPos = JniBridge.jo(handler.pager, 899851212, 230039355, 146178439) != null ? handler.pager.getCurrentItem() : handler.currentPosition;

        int op = JniBridge.x2(-1347639178);
        if (op == 0) {
            boolean isTabChanged = !JniBridge.jeq(position, (JniBridge.jo(handler.adapter, -1946933994, -553238329, 1682987169) == null ? handler.currentPosition : handler.adapter.selectedIndex), 643214860, -703427285, -1058660777) || !JniBridge.jeq(position, initialPos, 371679083, -1272913800, -1834646941);
            if (isTabChanged) {
                // Jumps of more than one page switch without smooth scrolling
                boolean isFarJump = !JniBridge.jle(Math.abs(position - initialPos), 1, 1934670997, -913760642, -1971609701);

                // The tab is selected before the pager moves, so both show the same position even
                // when there is no pager.
                handler.selectTab(position);

                if (JniBridge.jo(handler.pager, 1426309367, 587641080, 1185369471) != null) {
                    // Smooth scrolling is used only when not isFarJump: going from page 2 to page
                    // 3 animates, while going from page 0 to page 3 switches straight away.
                    handler.pager.setCurrentItem(position, JniBridge.ji(isFarJump ? 1 : 0, 1708772119, 607506951, 1900946528) == 0);
                }
            }
            return;
        }
        if (op == 1) {
            ErrorReporterB.reportStateOne();
        } else if (op == 2) {
            ErrorHandler.handleStateTwo();
        } else if (op != 3) {
            ErrorHandler.handleOtherState();
        } else {
            ErrorReporterB.reportStateThree();
        }
    }

    @Override
    public void onOffsetChanged(float offset, int position) {
        Pattern pattern = DownloadGroupActivity.numberPattern;
        activity.updateLayoutOffsets(offset, position);
    }
}
