/*
 * Builds and starts an integer ValueAnimator on an ItemHolder's container, running from fromX to
 * fromY. Before starting, it resets the container's horizontal translation and works out the room
 * left in the parent. Per-frame updates go to WidthAnimationListener, which gets both endpoints,
 * extra, offset and that room. End handling goes to SlideEndListener with targetIndex and the
 * ExpandAnimationListener.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class SlideAnimationTask implements Runnable {
    public final int extra;
    public final int fromX;
    public final int fromY;
    public final ItemHolder owner;
    public final int offset;
    public final ExpandAnimationListener listener;
    public final int targetIndex;

    @Override
    public final void run() {
        // Native check: any nonzero result is handed to its handler instead of animating.
        int check = JniBridge.x1(-129403594);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
            return;
        }

        ItemHolder holder = this.owner;
        int left = holder.container.getLeft();
        View parent = (View) holder.container.getParent();
        // Combines the parent's width with its end padding.
        int available = JniBridge.g(parent.getWidth(), parent.getPaddingEnd());
        int offset = this.offset;
        // Translation is zeroed before the animator starts, so frames are applied from the
        // container's laid-out position.
        holder.container.setTranslationX(0.0F);
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{this.fromX, this.fromY});
        animator.setDuration(ConstEncrypt.b(-1509792019994956104L, -5747690308215696886L));
        animator.setInterpolator(new AccelerateInterpolator(ConstEncrypt.c(1979050624, 2056771568)));
        // The room passed on is (available - offset) - left, computed as floats. With available
        // 1000, offset 40 and left 100, the listener receives 860.0.
        animator.addUpdateListener(new WidthAnimationListener(holder, this.fromX, this.fromY, this.extra, offset, (float) (available - offset) - (float) left, this.targetIndex));
        animator.addListener(new SlideEndListener(holder, this.targetIndex, this.listener));
        animator.start();
    }

    public SlideAnimationTask(ItemHolder owner, int offset, int fromX, int fromY, int extra, int targetIndex, ExpandAnimationListener listener) {
        this.owner = owner;
        this.offset = offset;
        this.fromX = fromX;
        this.fromY = fromY;
        this.extra = extra;
        this.targetIndex = targetIndex;
        this.listener = listener;
    }
}
