/*
 * A Runnable that performs one of two actions on a WaveChartView, selected by the mode fixed at
 * construction. Mode 0 rebuilds the chart path and starts a fresh reveal animation from 0 to 1,
 * cancelling and replacing the view's revealAnimator. Any other mode clears the view's
 * delayedRunnable and, depending on its dataSet flag, gives it an empty data list.
 */
package android;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.WaveChartView;

import java.util.ArrayList;

public final class WaveChartRunnable implements Runnable {
    public final int mode;
    public final WaveChartView view;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int defaultState = WaveChartView.DEFAULT_STATE;
                WaveChartView chart = this.view;
                // A zero width or height leaves the view untouched, so no path is built and no
                // animation starts.
                if (chart.getWidth() > 0 && chart.getHeight() > 0) {
                    chart.rebuildPath();
                    // A non-positive path length leaves nothing to reveal, so no animator is
                    // created.
                    if (!(chart.pathLength <= 0.0F)) {
                        if (JniBridge.jo(chart.revealAnimator, 33089461, -504369752, -793430163) != null) {
                            // The previous animator is cancelled before the field is replaced, so
                            // two reveals never drive the same view at once.
                            chart.revealAnimator.cancel();
                        }

                        chart.revealAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        ValueAnimator durationAnimator = chart.revealAnimator;
                        long duration = ConstEncrypt.b(-5501851938949429003L, -1687371043087172323L);
                        durationAnimator.setDuration(duration);
                        ValueAnimator interpolatorAnimator = chart.revealAnimator;
                        PathInterpolator interpolator = new PathInterpolator(
                           ConstEncrypt.c(-1037697570, -871907154),
                           ConstEncrypt.c(-859534445, -1045792210),
                           ConstEncrypt.c(-930500783, -961834463),
                           1.0F
                        );
                        interpolatorAnimator.setInterpolator(interpolator);
                        ValueAnimator updateAnimator = chart.revealAnimator;
                        ValueAnimator.AnimatorUpdateListener updateListener = new WaveChartAnimator(chart, 0);
                        updateAnimator.addUpdateListener(updateListener);
                        ValueAnimator listenerAnimator = chart.revealAnimator;
                        Animator.AnimatorListener animationListener = new AnimationCleanupListener(6, chart);
                        listenerAnimator.addListener(animationListener);
                        chart.revealAnimator.start();
                    }
                }
                break;
            default:
                WaveChartView target = this.view;
                // The view's reference to this pending run is cleared before any data is set.
                target.delayedRunnable = null;
                if (JniBridge.ji(target.dataSet ? 1 : 0, -1769148969, -2142007349, 645750636) == 0) {
                    target.setData(new ArrayList<>());
                }
        }
    }

    public WaveChartRunnable(WaveChartView view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
