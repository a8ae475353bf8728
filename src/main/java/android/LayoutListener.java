package android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Global layout listener chosen by kind. Kind 1 (PlayerOverlayController.watchLayoutChanges): when
 * the bottom of the watched view's visible frame moves (the soft keyboard opens or closes), the
 * overlay's keyboard shift (DispatchRunnable kind 21) is posted; the array keeps the last bottom.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final View view;
    public final int[] state;
    public final int kind;
    public final Rect rect = new Rect();

    public LayoutListener(Object owner, View view, int[] state, int kind) {
        this.owner = owner;
        this.view = view;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 1: {
                view.getWindowVisibleDisplayFrame(rect);
                if (state[0] == rect.bottom) return;
                state[0] = rect.bottom;
                view.post(new DispatchRunnable(21, owner));
                return;
            }
            default:
                throw new IllegalStateException("LayoutListener kind " + kind);
        }
    }
}
