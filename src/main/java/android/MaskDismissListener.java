package android;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

/**
 * Removes the dimming mask view that was added to the activity's decor view when the dialog
 * closes.
 */
public final class MaskDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final View mask;
    public final ViewGroup parent;

    public MaskDismissListener(int kind, View mask, ViewGroup parent) {
        this.kind = kind;
        this.mask = mask;
        this.parent = parent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        parent.removeView(mask);
    }
}
