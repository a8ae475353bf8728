/*
 * Animation update hook: on each DynamicAnimation frame, it has the recycler view apply its
 * rubber-band offset and schedules a redraw for the next animation frame. The value and velocity
 * arguments are not used; the view works from its own state.
 */
package android;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.video.view.RubberBandHorizontalRecyclerView;

public final class RubberBandUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final RubberBandHorizontalRecyclerView view;

    public RubberBandUpdateListener(RubberBandHorizontalRecyclerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float value, float velocity) {
        RubberBandValueProperty property = RubberBandHorizontalRecyclerView.BAND_OFFSET_PROPERTY;
        RubberBandHorizontalRecyclerView view = this.view;
        // The offset is applied before the redraw is posted, so the next frame draws with it.
        view.applyRubberBandOffset();
        view.postInvalidateOnAnimation();
    }
}
