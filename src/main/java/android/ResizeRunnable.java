package android;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Widening step of the player's danmaku input bar (ItemHolder.beginEdit via LayoutRunnable): the
 * input button grows from buttonFrom to buttonTo while the bar (its container, which also holds
 * the side labels) grows from barFrom to barTo.
 */
public final class ResizeRunnable implements Runnable {
    public final ItemHolder owner;
    public final int buttonFrom;
    public final int buttonTo;
    public final int barFrom;
    public final int barTo;

    public ResizeRunnable(ItemHolder owner, int buttonFrom, int buttonTo, int barFrom, int barTo) {
        this.owner = owner;
        this.buttonFrom = buttonFrom;
        this.buttonTo = buttonTo;
        this.barFrom = barFrom;
        this.barTo = barTo;
    }

    @Override
    public void run() {
        ItemHolder holder = owner;
        if (holder.container == null || holder.button == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(250L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float f = (Float) animation.getAnimatedValue();
            holder.setButtonWidth((int) (buttonFrom + (buttonTo - buttonFrom) * f));
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.container.getLayoutParams();
            if (lp != null) {
                lp.width = (int) (barFrom + (barTo - barFrom) * f);
                holder.container.setLayoutParams(lp);
            }
        });
        animator.start();
    }
}
