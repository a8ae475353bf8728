package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

/**
 * End of SlideAnimationTask's shrink of the player's danmaku input bar: the bar stays at its
 * start margin without translation, then the end step (ExpandAnimationListener) runs.
 */
public final class SlideEndListener extends AnimatorListenerAdapter {
    public final ItemHolder holder;
    public final int margin;
    public final ExpandAnimationListener listener;

    public SlideEndListener(ItemHolder holder, int margin, ExpandAnimationListener listener) {
        this.holder = holder;
        this.margin = margin;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (holder.container != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.container.getLayoutParams();
            if (lp != null) {
                lp.setMarginStart(margin);
                lp.setMarginEnd(0);
                holder.container.setLayoutParams(lp);
            }
            holder.container.setTranslationX(0f);
        }
        if (listener != null) {
            listener.run();
        }
    }
}
