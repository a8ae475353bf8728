/*
 * Scroll listener that, on a scroll-state change, makes its rubber-band recycler view spring back
 * when the view is not being dragged and reports itself over-scrolled. Every condition, the state
 * test included, goes through JniBridge.ji and is compared with zero.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public final class RubberBandScrollListener extends RecyclerView.OnScrollListener {
    public final RubberBandHorizontalRecyclerView recyclerView;

    public RubberBandScrollListener(RubberBandHorizontalRecyclerView rubberBandHorizontalRecyclerView) {
        this.recyclerView = rubberBandHorizontalRecyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
        if (JniBridge.ji(newState, -1214090356, -1894387952, 135635436) == 0) {
            RubberBandHorizontalRecyclerView rubberBandHorizontalRecyclerView = this.recyclerView;
            if (JniBridge.ji(rubberBandHorizontalRecyclerView.isDragging ? 1 : 0, 284324941, -202129340, -744257159) == 0 && JniBridge.ji(rubberBandHorizontalRecyclerView.isOverScrolled() ? 1 : 0, 1187532592, -1142698508, -846610508) != 0) {
                // The spring-back targets the view given at construction, not the recyclerView2
                // argument passed to this callback.
                rubberBandHorizontalRecyclerView.springBack(0f);
            }
        }
    }
}
