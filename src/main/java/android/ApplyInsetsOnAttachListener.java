/*
 * Asks a view to apply window insets again once it is attached to a window, and unregisters itself
 * first, so this happens on the first attach only.
 */
package android;

import android.view.View;

class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    public ApplyInsetsOnAttachListener() {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
