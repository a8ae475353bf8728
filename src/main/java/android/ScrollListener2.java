/*
 * Drives the scroll-linked header of ChannelListFragment. onScrollStateChanged stores two flags on
 * the fragment, sizeUpdating and pendingSelect, after a JniBridge check that must give 0.
 * onScrolled, for linear layouts, sets the close button's visibility from the scroll offset and
 * switches between the sticky title and summaryText depending on whether the first visible row is
 * past 0. It then reads those flags and expandAnimating to decide on a further
 * showHeaderIfScrolled call.
 */
package android;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ScrollListener2 extends RecyclerView.OnScrollListener {

    public final ChannelListFragment owner;

    public ScrollListener2(ChannelListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only result 0 lets the state reach the super call and the owner's flags; 1 to 3 and any
        // other value report through a handler and return.
        int check = JniBridge.x(1078484157);
        switch (check) {
            case 2: {
                ErrorReporter.onCheckError();
                return;
            }
            case 3: {
                FallbackHandler.onCheckRejected();
                return;
            }
            default: {
                ErrorReporter.onUnexpectedResult();
                return;
            }
            case 1: {
                FallbackHandler.onCheckFailed();
                return;
            }
            case 0:
                // nothing to do.
        }
        super.onScrollStateChanged(recyclerView, newState);
        // The literals 1 and 2 are RecyclerView's dragging and settling state values; the results
        // are kept on the owner for onScrolled to read.
        owner.sizeUpdating = JniBridge.jeq((newState), 1, -1108735173, -1087506242, 845532917);
        owner.pendingSelect = JniBridge.jeq(newState, 2, 256534918, -1400422300, -1821436782);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The cast on the next line relies on this check of the layout manager against
        // LinearLayoutManager.class.
        if (JniBridge.ji(JniBridge.i(layoutManager, LinearLayoutManager.class) ? 1 : 0, 1930572224, 376598744,
                1438809192) != 0) {
            // This is RecyclerView.NO_POSITION (-1) when no row is visible, which takes the else
            // branch just like 0.
            int firstVisibleItem = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();

            owner.closeButton.setVisibility(!JniBridge.jle((recyclerView.computeVerticalScrollOffset()),
              ConstEncrypt.a(85264877, 901200177), 647844137, 1671051339, 1973769234) ?
              0 : ConstEncrypt.a(346570982, 604667294));

            // Past the first row, the summary is refreshed and, when no expand animation blocks it
            // and stickyText exists, copied into the sticky title shown below its anchor.
            if (firstVisibleItem > 0) {
                owner.updateSummaryText();
                if (JniBridge.ji((owner.expandAnimating ? 1 : 0), 391054814, -1483083420, -2139829814) 
                      == 0 && JniBridge.jo(owner.stickyText, -1852786616, -1984662951, 679933793) != null) {

                    owner.positionBelowAnchor(owner.stickyText);
                    // Copying after updateSummaryText means the sticky title shows the refreshed
                    // text, not the previous one.
                    owner.stickyText.setText(owner.summaryText.getText());
                    
                    // 显示吸顶标题
                    if (JniBridge.ji(owner.stickyText.getVisibility(), 1667713281, 1945449652, 540033221) != 0) {
                        owner.fadeTextView(owner.stickyText, true, ConstEncrypt.a(1293413826, 2109067386));
                    }
                    if (JniBridge.jo(owner.summaryText, 866717564, -1918184935, -1901993963) != null) {
                        owner.summaryText.setVisibility(ConstEncrypt.a(2023398414, 1211670902));
                    }
                }
            } else {
                // 隐藏吸顶标题
                if (JniBridge.ji(owner.stickyText.getVisibility(), -1647776343, -2110278890, 794649551) == 0) {
                    owner.fadeTextView(owner.stickyText, false, ConstEncrypt.a(1657212713, 1382363855));
                }
                owner.summaryText.setVisibility(ConstEncrypt.a(-281444366, -543473014));
                owner.showHeaderIfScrolled();
            }

            // A second showHeaderIfScrolled depends on dy and three owner flags, two of them
            // stored by onScrollStateChanged.
            if (!(JniBridge.jle((dy), ConstEncrypt.a(489076559, 763660853), -2112224135, 1664872427, -779888926))
                  && JniBridge.ji((owner.expandAnimating ? 1 : 0), 2124465880, -1348644117, -509630141) != 0 
                  && JniBridge.ji((owner.sizeUpdating ? 1 : 0), 756550580, -553932732, -1019109760) != 0 
                  && JniBridge.ji((owner.pendingSelect ? 1 : 0), -959979793, 330599020, -439260685) == 0) {
                owner.showHeaderIfScrolled();
            }
        }
    }
}
