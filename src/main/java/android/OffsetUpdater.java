package android;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a RecyclerView along with an int animator (RecyclerScrollHelper.smoothScrollToView,
 * kind 2): each frame scrolls by the difference to the previous animated value, kept in
 * lastValue[0], so the list moves the animated distance in total.
 */
public final class OffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final RecyclerView recyclerView;
    public final int[] lastValue;

    public OffsetUpdater(int kind, RecyclerView recyclerView, int[] lastValue) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.lastValue = lastValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values (ValueAnimator.ofInt), or this cast throws.
        int value = (Integer) animation.getAnimatedValue();
        int delta = value - this.lastValue[0];
        this.lastValue[0] = value;
        if (delta != 0) {
            this.recyclerView.scrollBy(delta, 0);
        }
    }
}
