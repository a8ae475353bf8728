/*
 * Visibility transition over VisibilityInfo that reports seeking as supported. Its appear and
 * disappear hooks each call VisibilityBase.ensureSupported and then throw, so neither returns an
 * Animator.
 */
package android;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SlideTransition extends VisibilityBase<VisibilityInfo> {

    /**
     * SOURCE retention keeps this annotation out of class files, so it cannot be read by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

    @Override
    public final boolean isSeekingSupported() {
        return true;
    }

    @Override
    public final Animator onAppear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        VisibilityBase.ensureSupported();
        throw null;
    }

    @Override
    public final Animator onDisappear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        VisibilityBase.ensureSupported();
        throw null;
    }
}
