/*
 * Cross-fades two views through a drawable held in the host view's overlay while a transition
 * runs.
 */
package android;

import android.transition.Transition;
import android.view.View;

class OverlayTransitionListener extends TransitionListenerBase {
    public final TransitionHelper owner;
    public final View host;
    public final TransitionHelper.OverlayDrawable overlay;
    public final View fromView;
    public final View toView;

    public OverlayTransitionListener(TransitionHelper transitionHelper, View view, TransitionHelper.OverlayDrawable overlayDrawable, View view2, View view3) {
        this.owner = transitionHelper;
        this.host = view;
        this.overlay = overlayDrawable;
        this.fromView = view2;
        this.toView = view3;
    }

    @Override // android.TransitionListenerBase, android.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
        // Cleanup reverses onTransitionStart: the overlay is removed and both views are made fully
        // opaque again.
        this.host.getOverlay().remove(this.overlay);
        this.fromView.setAlpha(1.0f);
        this.toView.setAlpha(1.0f);
        // Unregistering from the owner keeps this listener from running on a later transition.
        this.owner.removeListener(this);
    }

    @Override // android.TransitionListenerBase, android.transition.Transition.TransitionListener
    public void onTransitionStart(Transition transition) {
        // Both real views are hidden at the start so that only the overlay drawable is visible
        // during the transition.
        this.host.getOverlay().add(this.overlay);
        this.fromView.setAlpha(0.0f);
        this.toView.setAlpha(0.0f);
    }
}
