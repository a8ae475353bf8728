package android;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.video.view.WaveChartView;

/**
 * The animation steps of the points chart. kind 0 rebuilds the path for the current values and
 * reveals it from left to right (revealAnimator drives progress 0..1); kind 1 is the same reveal
 * started after the no-data delay of onSizeChanged (an empty chart then shows its baseline).
 * The (kind, view, step) form is the posted wrapper of setData: it forgets itself as the view's
 * pendingRunnable and runs the step.
 */
public final class WaveChartAnimation implements Runnable {
    public static final long REVEAL_MS = 900L;

    public final int kind;
    public final WaveChartView view;
    public final Runnable step;

    public WaveChartAnimation(WaveChartView view, int kind) {
        this.kind = kind;
        this.view = view;
        this.step = null;
    }

    public WaveChartAnimation(int kind, WaveChartView view, Runnable step) {
        this.kind = kind;
        this.view = view;
        this.step = step;
    }

    @Override
    public void run() {
        if (step != null) {
            if (view.pendingRunnable == this) {
                view.pendingRunnable = null;
            }
            step.run();
            return;
        }
        if (kind == 1 && (Object) view.delayedRunnable == this) {
            view.delayedRunnable = null;
        }
        view.rebuildPath();
        if (view.revealAnimator != null) {
            view.revealAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(REVEAL_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            view.progress = (Float) animation.getAnimatedValue();
            view.invalidate();
        });
        view.revealAnimator = animator;
        animator.start();
    }
}
