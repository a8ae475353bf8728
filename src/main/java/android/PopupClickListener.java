package android;

import android.view.View;

/**
 * The taps of a PopupAdDialog's image card: 0 the image and 1 the title open the notice's link
 * (and close the card), 2 the close button only closes it.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final PopupAdDialog dialog;
    public final int action;

    public PopupClickListener(PopupAdDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0 || action == 1) {
            dialog.openLink();
        }
        dialog.dismiss();
    }
}
