/*
 * Keeps a TextView and a target scale. Each invoke restarts that view's property animation toward
 * the scale, and pivots on the centre only once the view has a width.
 */
package android;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.main.view.AnimatedBottomBar;

/**
 * Animates a TextView's scale to a fixed target. invoke always returns kotlin.Unit.INSTANCE.
 */
public final class TextScaleAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final float scale;
    public final TextView view;

    public TextScaleAction(TextView view, float scale) {
        this.view = view;
        this.scale = scale;
    }

    @Override
    public final kotlin.Unit invoke() {
        int barState = AnimatedBottomBar.initState;
        View view2 = this.view;
        // Scale around the centre once the view has been laid out.
        if (view2.getWidth() > 0) {
            view2.setPivotX(view2.getWidth() / 2.0F);
            view2.setPivotY(view2.getHeight() / 2.0F);
        }
        // Cancelling first stops a scale animation already running on this view, so the new one
        // starts from the current scale instead of competing with it.
        view2.animate().cancel();
        ViewPropertyAnimator animator = view2.animate();
        float scale = this.scale;
        // The duration comes from ConstEncrypt.b. The interpolator is a cubic curve from (0,0) to
        // (1,1) with control points (c1, 0) and (c2, 1), where c1 and c2 come from ConstEncrypt.c.
        animator.scaleX(scale).scaleY(scale).setDuration(ConstEncrypt.b(-7645983849118350587L, -3543141013682946417L))
                .setInterpolator(PathInterpolatorCompat.create(ConstEncrypt.c(-1993339140, -2023817407), 0.0F,
                ConstEncrypt.c(1335164865, 1098518140), 1.0F)).start();
        return kotlin.Unit.INSTANCE;
    }
}
