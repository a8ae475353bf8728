package android;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Kind 0: when the device sheet's dialog is shown, the sheet opens fully expanded and skips the
 * collapsed state, with a transparent container so the layout's own background shows.
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final DeviceFragment fragment;

    public SheetShowListener(int kind, DeviceFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (!(dialog instanceof BottomSheetDialog)) {
            return;
        }
        FrameLayout sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        sheet.setBackgroundColor(0);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
