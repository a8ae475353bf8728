package android;

import android.app.Activity;
import android.view.View;

/**
 * Click listener shared by several screens; kind picks the branch and target is cast to that
 * screen's type.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 11:
                // TwActivity's back button.
                ((Activity) this.target).finish();
                return;
            case 13:
                // ShareDialogView's close button.
                ((ShareDialogView) this.target).dismiss();
                return;
            default:
                return;
        }
    }
}
