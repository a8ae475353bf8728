/*
 * An abstract Visibility transition, typed by an AnimatorProvider, whose appear and disappear
 * callbacks both go through createTransitionAnimator, so neither callback produces an Animator.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

abstract class AnimatedVisibility<P extends AnimatorProvider> extends Visibility {

    // Never returns normally.
    public static void createTransitionAnimator() {
        new AnimatorSet();
        new ArrayList<>();
        // Throwing null raises a NullPointerException, so the AnimatorSet and list built above
        // never leave this method.
        throw null;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        // This call always throws, so the following throw is never reached and no Animator is
        // returned.
        createTransitionAnimator();
        throw null;
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        createTransitionAnimator();
        throw null;
    }
}
