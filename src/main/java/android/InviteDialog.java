package android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The watch-together invite list dialog. WatchTogetherClickListener builds it, puts the invite
 * layout into it and hands it to the presenter (WatchTogetherPresenter.dialog), which closes it.
 * It has no title bar and a transparent window background, so only the layout's own card shows.
 */
public final class InviteDialog extends Dialog {

    public InviteDialog(Context context) {
        super(context);
        // Must come before setContentView, which the builder calls next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setCanceledOnTouchOutside(true);
    }
}
