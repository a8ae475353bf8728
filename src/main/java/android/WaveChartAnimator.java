/*
 * Drives two animation phases of a WaveChartView. Mode 0 copies entry progress into the chart.
 * Once progress reaches 1, it may start a repeating 0-to-1 animator that is stored in
 * chart.entryAnimator and listens with mode 1. Mode 1 turns each phase value into a halo radius
 * and pulse scale. Both modes call invalidate so the chart redraws with the new values.
 */
package android;

import android.animation.ValueAnimator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.WaveChartView;

/**
* 描述: 波形图动画数据适配器
*/
public final class WaveChartAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 handles entry progress; any other value handles the repeating pulse.
     */
    public final int mode;
    public final WaveChartView chart;

        public WaveChartAnimator(WaveChartView chart, int mode) {
            this.mode = mode;
            this.chart = chart;
    }

/**
 * 方法功能: onAnimationUpdate。
 * @param animation 当前动画。
 */
@Override
public final void onAnimationUpdate(ValueAnimator animation) {
            int defaultState = WaveChartView.DEFAULT_STATE;
            switch (mode) {
                case 0:
                        // The value is cast to Float, so the source animator must animate floats;
                        // other value types throw ClassCastException.
                        chart.progress = (Float) animation.getAnimatedValue();
                        // The loop is considered only on the frame where progress has reached 1.
                        // Earlier frames just update progress and redraw.
                        if (chart.progress >= 1.0f) {
                        int check = JniBridge.x1(-1672206329);
                        if (check != 0) {
                            if (check == 1) {
                                FallbackHandler.onIntegrityFailure();
                            } else if (check == 2) {
                                ErrorReporter.reportIntegrityFailure();
                            } else if (check != 3) {
                                ErrorReporter.reportInvalidState();
                            } else {
                                FallbackHandler.onIntegrityMismatch();
                            }
                            return;
                        }
                        // 入场动画结束后开始循环动画
                        if (JniBridge.jo(chart.entryAnimator, -208419700, 1683609980, -1486348160) == null || JniBridge.ji(chart.entryAnimator.isRunning() ? 1 : 0, 1873995507, 1687928578, 998990977) == 0) {
                            // The new repeating animator replaces whatever chart.entryAnimator
                            // held, so from here on that field refers to the pulse loop.
                            chart.entryAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                            chart.entryAnimator.setDuration(ConstEncrypt.b(3778364427242145778L, 8025217017896221890L));
                            // Repeat count -1 is ValueAnimator.INFINITE, and mode 1 is RESTART, so
                            // each cycle jumps back to 0 and runs again.
                            chart.entryAnimator.setRepeatCount(-1);
                            chart.entryAnimator.setRepeatMode(1);
                            chart.entryAnimator.addUpdateListener(new WaveChartAnimator(chart, 1));
                            chart.entryAnimator.start();
                        }
                    }
                        // Redraws on every mode-0 frame unless the check above returned.
                        chart.invalidate();
                        break;
                default:
                        // A nonzero check result routes to a handler and skips the pulse update
                        // for that frame.
                        int state = JniBridge.x(-1158465954);
                        if (state != 0) {
                            if (state == 1) {
                                FallbackHandler.onIntegrityFailure();
                            } else if (state == 2) {
                                ErrorReporter.reportIntegrityFailure();
                            } else if (state != 3) {
                                ErrorReporter.reportInvalidState();
                            } else {
                                FallbackHandler.onIntegrityMismatch();
                            }
                        } else {
                        float pulsePhase = (Float) animation.getAnimatedValue();
                        // The radius is a base dp value plus the phase times an extra dp value, so
                        // it grows linearly during each cycle. pulseScale falls from 1 to 0 over
                        // the same cycle; at phase 0.5, the scale is 0.5 and the radius is the
                        // base plus half the extra.
                        chart.haloRadius = chart.dpToPx(ConstEncrypt.c(1407043041, 603977873)) + (pulsePhase * chart.dpToPx(ConstEncrypt.c(-1851496450, -534357362)));
                        chart.pulseScale = 1.0f - pulsePhase;
                        chart.invalidate();
                    }
                }
    }
}
