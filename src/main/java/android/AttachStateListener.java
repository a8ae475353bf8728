/*
 * Implements View.OnAttachStateChangeListener, with both the attach and detach callbacks declared
 * final.
 */
package android;

import android.view.View;

class AttachStateListener
        implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        throw null;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        throw null;
    }
}
