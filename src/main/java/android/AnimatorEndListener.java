package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End listener of AnimUtils.startFadeTransition: when the animator ends or is cancelled, the tag
 * that AnimUtils stored on the view is cleared, if it still holds this animator.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View view;

    public AnimatorEndListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.view != null && this.view.getTag(ResIds.ViewIds.animatorTag) == animation) {
            this.view.setTag(ResIds.ViewIds.animatorTag, null);
        }
    }
}
