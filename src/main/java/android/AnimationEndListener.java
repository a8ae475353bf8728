/*
 * Runs cleanup when an animation ends, provided the JniBridge check returns zero. It resets the
 * view's layer type, changes the view's visibility unless keepVisible is set, and then runs the
 * optional end action.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final View view;
    public final boolean keepVisible;
    public final Runnable endAction;

    /**
     * The ChannelListFragment argument is accepted but not stored; only the view, the flag and the
     * action are kept.
     */
    public AnimationEndListener(ChannelListFragment referent, View view,
                                boolean keepVisible, Runnable endAction) {
        this.view = view;
        this.keepVisible = keepVisible;
        this.endAction = endAction;
    }

    @Override public final void onAnimationEnd(Animator animator) {
        // 完整性校验未通过时交由处理器处理并中止
        int check = JniBridge.x2(-647795521);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        View view = this.view;
        // Layer type 0 is View.LAYER_TYPE_NONE, which drops any hardware layer the animation may
        // have used.
        view.setLayerType(0, null);
        if (JniBridge.ji(keepVisible ? 1 : 0, -679401479, -846558383, 715755992) == 0) {
            view.setVisibility(ConstEncrypt.a(2007130945, 1191206457));
        }
        Runnable endAction = this.endAction;
        // The end action runs after the visibility change, so it sees the view in its final state.
        if (JniBridge.jo(endAction, 1966193872, 1493715853, 479971885) != null) endAction.run();
    }
}
