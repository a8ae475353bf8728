package android;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Update listener of an int animator, chosen by kind. Kind 6: PlayerOverlayController.animatePadding
 * moves a layout's left and right padding to the animated value. Kind 9: FeedbackPanel grows its
 * result list's height to the animated value.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public HeightUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        switch (kind) {
            case 6:
                PlayerOverlayController.setHorizontalPadding((LinearLayout) target, value);
                return;
            case 9: {
                FeedbackPanel panel = (FeedbackPanel) target;
                if (panel.listView == null) return;
                ViewGroup.LayoutParams params = panel.listView.getLayoutParams();
                params.height = value;
                panel.listView.setLayoutParams(params);
                return;
            }
            default:
                throw new IllegalStateException("HeightUpdateListener kind " + kind);
        }
    }
}
