/*
 * Helpers for a one-shot highlight on a view and its text. startFadeTransition gives the view a
 * TransitionDrawable background that cross-fades between two drawables and sets the text color. It
 * then starts a ValueAnimator whose frames go to AnimatorUpdater with the resolved highlight color
 * and the text view. The animator is kept as a view tag under ResIds.ViewIds.animatorTag, and
 * clearAnimator cancels and removes it. startFadeTransition calls clearAnimator first, so a
 * repeated call replaces the running animation instead of stacking a second one.
 */
package android;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class AnimUtils {
    public static final ArgbEvaluator evaluator = new ArgbEvaluator();

    /**
     * Works on the tag that startFadeTransition sets; the cast to ValueAnimator is reached only
     * through the JniBridge.i check of the tag against ValueAnimator.class.
     */
    public static void clearAnimator(View view) {
        if (JniBridge.jo(view, -652760187, 923369626, -558098833) != null) {
            Object tag = view.getTag(ResIds.ViewIds.animatorTag);
            if (JniBridge.ji(JniBridge.i(tag, ValueAnimator.class) ? 1 : 0, -1171117896, 1755716919, -499775233) != 0) {
                ((ValueAnimator) tag).cancel();
                // Clearing the tag after cancel means a later call finds no animator to cancel
                // again, and the view stops holding a reference to it.
                view.setTag(ResIds.ViewIds.animatorTag, null);
            }
        }
    }

    public static void startFadeTransition(Context context, View view, TextView textView) {
        // Native state checks; any nonzero state hands off to the guard and returns.
        int x = JniBridge.x(1051718810);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperGuard.handleUnexpected();
                        return;
                    }
                    TamperResponse.handleCaseThree();
                    return;
                }
                TamperGuard.handleCaseTwo();
                return;
            }
            TamperResponse.handleCaseOne();
            return;
        }
        int x1 = JniBridge.x(-1706206674);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperGuard.handleUnexpected();
                        return;
                    }
                    TamperResponse.handleCaseThree();
                    return;
                }
                TamperGuard.handleCaseTwo();
                return;
            }
            TamperResponse.handleCaseOne();
            return;
        }
        if (JniBridge.jo(context, -1973174049, -721688952, 1849301799) != null
                && JniBridge.jo(view, -658887579, -736886651, 1007423888) != null
                && JniBridge.jo(textView, 2077147321, 125497957, 1276514220) != null) {
            // Cancels the animator a previous call left on this view before a new one is created
            // and stored under the same tag.
            clearAnimator(view);
            int resolved = ColorUtil.resolveColorAttr(context, ResIds.DimenRes.highlightColor, 0);
            Drawable startDrawable = ContextCompat.getDrawable(context, ResIds.DrawableIds.transitionStart);
            Drawable endDrawable = ContextCompat.getDrawable(context, ResIds.DrawableIds.transitionEnd);
            Drawable startMutable;
            if (JniBridge.jo(startDrawable, 1241769257, 887983945, 1313625872) != null) {

                if (JniBridge.jo(endDrawable, 672313997, 1567006048, 1171657373) != null) {
                    // mutate() gives each drawable a state of its own, so the cross-fade does not
                    // change other drawables loaded from the same resources.
                    startMutable = startDrawable.mutate();
                    endDrawable = endDrawable.mutate();
                    // The TransitionDrawable shows the first layer at the start and fades to the
                    // second over the time passed to startTransition.
                    TransitionDrawable transition = new TransitionDrawable(new Drawable[]{startMutable, endDrawable});
                    view.setBackground(transition);
                    transition.startTransition(ConstEncrypt.a(-1193802692, -2005255792));
                }

            }

            if (JniBridge.jo(null, 1211471231, -1242454484, -848949725) != null) {
                Drawable startDrawable2 = ContextCompat.getDrawable(context, ResIds.DrawableIds.altTransitionStart);
                Drawable endDrawable2 = ContextCompat.getDrawable(context, ResIds.DrawableIds.altTransitionEnd);
                if (JniBridge.jo(startDrawable2, 313933122, -143244090, -714980108) != null) {

                    if (JniBridge.jo(endDrawable2, -1241394163, 1693284358, -498167429) != null) {
                        startMutable = startDrawable2.mutate();
                        endDrawable2 = endDrawable2.mutate();
                        new TransitionDrawable(new Drawable[]{startMutable, endDrawable2});
                        throw null;
                    }
                }
            }
            textView.setTextColor(ConstEncrypt.a(-1951887861, 1141551995));
            // The animator runs a fraction from 0 to 1 over the duration set below;
            // AnimatorUpdater receives the resolved color, the constant 1 and the text view for
            // each frame.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(ConstEncrypt.b(-966029482262585405L, -6221785025142250897L));
            animator.addUpdateListener(new AnimatorUpdater(resolved, 1, textView));
            animator.addListener(new AnimatorEndListener(view));
            // Saving the animator under animatorTag is what lets clearAnimator find and cancel it,
            // on the next call to this method or from any other caller.
            view.setTag(ResIds.ViewIds.animatorTag, animator);
            animator.start();
        }
    }
}
