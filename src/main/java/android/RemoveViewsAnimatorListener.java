/*
 * Cleans up when a PagerFragment's animation ends. It detaches viewToRemove, and secondaryView
 * when present, from their parents. It then restores fadingView to full opacity and clears
 * owner.hiding.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.video.app.utils.JniBridge;

public final class RemoveViewsAnimatorListener extends AnimatorListenerAdapter {
    public final View viewToRemove;
    public final View secondaryView;
    public final View fadingView;
    public final PagerFragment owner;

    public RemoveViewsAnimatorListener(PagerFragment owner, View viewToRemove, View secondaryView, View fadingView) {
        this.viewToRemove = viewToRemove;
        this.secondaryView = secondaryView;
        this.fadingView = fadingView;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View viewToRemove = this.viewToRemove;
        ViewGroup parent = (ViewGroup) viewToRemove.getParent();
        // viewToRemove is removed only when it still has a parent.
        if (JniBridge.jo(parent, 653141232, 888492557, 582568845) != null) {
            parent.removeView(viewToRemove);
        }
        View secondaryView = this.secondaryView;
        if (JniBridge.jo(secondaryView, 104482637, -631084876, -319155575) != null) {
            ViewParent parentView = secondaryView.getParent();
            // secondaryView is optional. It is removed only when its parent is a ViewGroup,
            // because ViewParent itself has no removeView.
            if (JniBridge.ji(JniBridge.i(parentView, ViewGroup.class) ? 1 : 0, -1975077041, -2046766921, 1021598344) != 0) {
                ((ViewGroup)parentView).removeView(secondaryView);
            }
        }
        // Alpha is reset to 1 whether or not either removal happened.
        this.fadingView.setAlpha(1.0f);
        this.owner.hiding = false;
    }
}
