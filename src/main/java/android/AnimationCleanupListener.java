/*
 * One AnimatorListenerAdapter serves several animation owners. kind chooses the cleanup, and
 * target is cast to that owner's type. When an animation ends, each kind resets its owner. A
 * RecyclerView leaves RecyclerScrollHelper.animators, PlayerOverlayController may drop its
 * paddingAnimator, ItemHolder and FeedbackPanel get new layout params, AnimatedLayerView releases
 * its layer and runs endAction, and WaveChartView is set to full progress. On cancel only kinds 0
 * and 1 have their own handling.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.WaveChartView;

public final class AnimationCleanupListener extends AnimatorListenerAdapter {
    /**
     * kind must match the runtime type of target, or the cast in the matching case throws
     * ClassCastException. Any value other than 0 to 5 takes the default branch, which casts target
     * to WaveChartView.
     */
    public final int kind;
    public final Object target;

    public AnimationCleanupListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                // A non-zero result of the native check is handed to the responders instead.
                int check = JniBridge.x1(765896665);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                CheckResponder.onOtherResult();
                            } else {
                                CheckAlerts.onResultThree();
                            }
                        } else {
                            CheckResponder.onResultTwo();
                        }
                    } else {
                        CheckAlerts.onResultOne();
                    }
                } else {
                    // The RecyclerView is removed only when the check returns 0. With any other
                    // result the entry stays in RecyclerScrollHelper.animators.
                    RecyclerScrollHelper.animators.remove((RecyclerView) target);
                }
                break;
            case 2:
                ItemHolder holder = (ItemHolder) target;
                // The cast assumes container's parent is a FrameLayout; params of another type
                // throw ClassCastException here.
                FrameLayout.LayoutParams bodyLp =
                        (FrameLayout.LayoutParams) holder.container.getLayoutParams();
                if (JniBridge.jo(bodyLp, -1089137978, -734098240, 1535746934) != null) {
                    // Gravity comes from ConstEncrypt.a and both horizontal margins are zeroed.
                    // setLayoutParams and requestLayout are then called so the new values are laid
                    // out.
                    bodyLp.gravity = ConstEncrypt.a(1269672883, 2073007824);
                    bodyLp.setMarginStart(0);
                    bodyLp.setMarginEnd(0);
                    holder.container.setLayoutParams(bodyLp);
                    holder.container.requestLayout();
                }
                break;
            case 1:
                PlayerOverlayController overlayController = (PlayerOverlayController) target;
                // paddingAnimator is cleared only when JniBridge.jac returns true for the stored
                // animator and the one that just ended.
                if (com.video.app.utils.JniBridge.jac(overlayController.paddingAnimator, animation, 174912752,-1841378249,-1460664905)) {
                    overlayController.paddingAnimator = null;
                }
                break;
            case 3:
                AnimatedLayerView layer = (AnimatedLayerView) target;
                // Both fields are cleared before endAction runs, so if endAction starts a new
                // animation, its fields are not wiped afterwards.
                layer.pendingAnimator = null;
                layer.pendingState = null;
                // LAYER_TYPE_NONE drops the extra layer that was kept for the duration of the
                // animation.
                layer.setLayerType(View.LAYER_TYPE_NONE, null);
                if (JniBridge.jo(layer.endAction, -1028923750, -528530618, 309764268) != null) layer.endAction.run();
                break;
            case 4:
                ((View) target).setLayerType(View.LAYER_TYPE_NONE, null);
                break;
            case 5:
                FeedbackPanel panel = (FeedbackPanel) target;
                if (com.video.app.utils.JniBridge.jo(panel.listView,-1920097672,120646006,-1172343170) != null) {
                    ViewGroup.LayoutParams lp = panel.listView.getLayoutParams();
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the list fills its parent once
                    // the animation has ended.
                    lp.height = -1;
                    panel.listView.setLayoutParams(lp);
                }
                break;
            default:
                ((WaveChartView) target).progress = 1f;
                ((WaveChartView) target).invalidate();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0:
                // Unlike the end path, cancel removes the RecyclerView with no check first.
                RecyclerScrollHelper.animators.remove((RecyclerView) target);
                break;
            case 1:
                PlayerOverlayController overlayController = (PlayerOverlayController) target;
                int check = JniBridge.x(758605690);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                CheckResponder.onOtherResult();
                            } else {
                                CheckAlerts.onResultThree();
                            }
                        } else {
                            CheckResponder.onResultTwo();
                        }
                    } else {
                        CheckAlerts.onResultOne();
                    }
                } else if (com.video.app.utils.JniBridge.jac(overlayController.paddingAnimator, animation, -1586474276, -1939660940, 498168024)) {
                    overlayController.paddingAnimator = null;
                }
                break;
            default:
                // Other kinds need nothing here, because Animator still calls onAnimationEnd after
                // a cancel, and their cleanup runs there.
                super.onAnimationCancel(animation);
                break;
        }
    }
}
