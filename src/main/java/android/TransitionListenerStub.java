/*
 * Overrides the start and end transition callbacks so that each throws a NullPointerException when
 * called.
 */
package android;

import android.transition.Transition;

/**
 * 转换监听器存根
 */
class TransitionListenerStub extends AbsTransitionListener {

    @Override
    public final void onTransitionStart(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        throw null;
    }

}
