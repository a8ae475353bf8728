/*
 * Listens for scroll state changes on a RubberBandHorizontalRecyclerView and calls
 * ScrollSettler.settle with the stored host, handler and positions array after a JniBridge check
 * of the new state.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final Resettable scrollHandler;
    public final int[] positions;
    public final RecyclerView recyclerView;

    /**
     * The host given here, not the recyclerView passed to the callback, is the one later settled.
     */
    public ScrollStateListener(RubberBandHorizontalRecyclerView host, Resettable scrollHandler, int[] positions) {
        this.recyclerView = host;
        this.scrollHandler = scrollHandler;
        this.positions = positions;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        switch (JniBridge.x2(-1159457649)) {
            case 0:
                // Settling runs only when JniBridge.ji maps the state to 0; other states return
                // without action.
                if (JniBridge.ji(state, 574262961, -1759928736, -2055131743) == 0) {
                    ScrollSettler.settle(this.recyclerView, this.scrollHandler, this.positions);
                    return;
                }
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.fail();
        }
    }
}
