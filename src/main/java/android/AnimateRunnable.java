/*
 * Runnable that carries out one of two bottom-bar actions on a PagerFragment, picked by the mode
 * passed in. Mode 0 clears the fragment's animating flag, may hide the bottom bar after a native
 * comparison of bar and view, then refreshes the bar. Any other mode first needs a native check to
 * pass and the fragment to still be added; it then slides the view up from below while animating
 * its alpha to full.
 */
package android;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Holds fragment, view and mode so that one class can carry out either action when run.
 */
public final class AnimateRunnable implements Runnable {
    public final int mode;
    public final PagerFragment target;
    public final View view;

    public AnimateRunnable(PagerFragment target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        PagerFragment target = this.target;
        switch (mode) {
            case 0:
                // The flag is reset first, on every mode-0 run, whether or not the bar is hidden
                // below.
                target.animating = false;
                if (JniBridge.jac(target.bottomBar, view, -1671267841, 225766554, -1581996011)) {
                    target.hideBottomBar();
                }
                target.updateBottomBar();
                return;
            default:
                // A non-zero code from the native check routes to one of the ErrorReporter or
                // FallbackHandler calls and ends the run without animating.
                int x2 = JniBridge.x2(-1130290363);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorReporter.report();
                                return;
                            } else {
                                FallbackHandler.handleSevere();
                                return;
                            }
                        } else {
                            ErrorReporter.reportSevere();
                            return;
                        }
                    } else {
                        FallbackHandler.handle();
                        return;
                    }
                }
                // Returns early when the fragment is no longer added or the native comparison of
                // bottomBar and view fails, so a detached fragment's view is not moved.
                if (JniBridge.ji(target.isAdded() ? 1 : 0, 1971979866, -212403103, -1233205429) == 0 || !JniBridge.jac(target.bottomBar, view, 1825118289, -627269836, -2030585323)) {
                    return;
                }
                // Starts the view shifted down by a measured height so the animation below can
                // bring it back to its resting translation of 0.
                view.setTranslationY(PagerFragment.measureViewHeight(view, ConstEncrypt.c(797840469, 1590438181)));
                // Animates to translationY 0 and alpha 1 on a decelerating curve; alpha is not set
                // beforehand, so a fade only shows if the view's alpha was already below 1.
                view.animate().translationY(0.0f).alpha(1.0f).setDuration(ConstEncrypt.b(6017612458558110712L, 626814621607528336L)).setInterpolator(new DecelerateInterpolator()).start();
                return;
        }
    }
}
