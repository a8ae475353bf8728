/*
 * Forwards each frame of a ValueAnimator to a PullDownRefreshLayout. Type 0 drives the content
 * translation and any other type drives the pull offset.
 */
package android;

import android.animation.ValueAnimator;

import com.video.view.PullDownRefreshLayout;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final PullDownRefreshLayout layout;

    public AnimatorUpdateAdapter(PullDownRefreshLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Integer, so the animator must produce Integer values, as
        // one built with ValueAnimator.ofInt does. Any other value type throws ClassCastException
        // here.
        PullDownRefreshLayout layout = this.layout;
        switch (this.type) {
            case 0:
                layout.setContentTranslation((Integer) animation.getAnimatedValue());
                return;
            default:
                layout.setPullOffset((Integer) animation.getAnimatedValue());
                return;
        }
    }
}
