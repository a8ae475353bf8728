/*
 * A base class for dialog fragments. Subclasses supply a layout id through getLayoutId and wire up
 * its views in bindViews. Creation runs in a fixed order: onCreateView removes the title bar and
 * inflates the layout, onViewCreated lets a touch outside cancel the dialog, and onStart sizes and
 * places the window. The window is full width. Its height comes from getDialogHeight when that is
 * positive and from a constant otherwise. The dim level comes from getDimAmount, which is the one
 * window setting a subclass can override.
 */
package android;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public abstract class BaseDialogFragment2 extends DialogFragment {
    /**
     * Yields a height only when the JniBridge.x1 check returns 0. The results 1 and 3 go to
     * IntegrityResponse, while 2 and any other value go to IntegrityFailure, and all of these
     * return 0. Since the method is static, a subclass cannot override it, and onStart's fallback
     * height then applies.
     */
    public static int getDialogHeight() {
        int x1 = JniBridge.x1(-994080067);
        if (x1 == 0) {
            return ConstEncrypt.a(-1591215494, 1853503732);
        }
        if (x1 == 1) {
            IntegrityResponse.onFlagged();
            return 0;
        }
        if (x1 == 2) {
            IntegrityFailure.onRejected();
            return 0;
        } else if (x1 != 3) {
            IntegrityFailure.onInvalid();
            return 0;
        } else {
            IntegrityResponse.onBlocked();
            return 0;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringEncrypt.r(new int[]{12075, 38508, 24002, 2570, 52041, 39867, 25993, 11719, 59215, 32790, 18003, 3309}, -2009536822);
        Logger2.log();
        ((Dialog) Objects.requireNonNull(getDialog())).requestWindowFeature(1);
        // A layout id of 0 or below inflates nothing, and bindViews then receives null.
        View inflate = getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
        bindViews(inflate);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = ((Dialog) Objects.requireNonNull(getDialog())).getWindow();
        if (JniBridge.jo(window, -545309734, -705657637, 976061041) != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            // getDialogHeight is called twice, so its check runs twice. A result of 0 from either
            // call selects the constant height.
            if (getDialogHeight() > 0) {
                attributes.height = getDialogHeight();
            } else {
                attributes.height = ConstEncrypt.a(2038479889, -1226998113);
            }
            attributes.dimAmount = getDimAmount();
            attributes.gravity = ConstEncrypt.a(-777729980, -519637660);
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = (Dialog) Objects.requireNonNull(getDialog());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        JniBridge.jo(window, 629307003, -1906853759, -1686637686);
        if (JniBridge.jo(null, 1507116864, -1202390272, -786300624) != null) {
            dialog.setOnKeyListener(null);
        }
    }

    /**
     * Override this to change how much the window behind the dialog is darkened. onStart reads it
     * every time the fragment starts.
     */
    public float getDimAmount() {
        return ConstEncrypt.c(-587976808, -769991131);
    }

    /**
     * Receives the view from onCreateView, which is null when getLayoutId is not positive.
     */
    public abstract void bindViews(View view);

    public abstract int getLayoutId();
}
