/*
 * While a dialog is shown, adds an overlay view over its owner activity's decor view, styles the
 * dialog window with a rounded background and a dim amount, and hands the overlay to a dismiss
 * listener. Each method first checks its inputs through JniBridge.jo and returns early when that
 * gives null. hideView changes the view's visibility at once and then posts an AnimatorEndAction
 * to the parent's queue.
 */
package android;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class DialogViewHelper {
    public static View showOverlay(Dialog dialog) {
        // Returns null without inflating anything when the owner-activity check fails, so callers
        // must handle a null result.
        if (JniBridge.jo(dialog.getOwnerActivity(), 540565630, -1730075099, -2005173461) == null) return null;
        ViewGroup decorView = (ViewGroup) dialog.getOwnerActivity().getWindow().getDecorView();
        // Inflating with attachToRoot false returns the overlay itself, with layout params from
        // decorView; it is then added by hand.
        View inflate = LayoutInflater.from(dialog.getContext()).inflate(ResIds.LayoutIds.overlay, decorView, false);
        inflate.setTag(StringEncrypt.r(new int[]{33033, 14401, 62427, 42021, 25948, 13719, 52147, 33774, 18781,
                                11831, 59499, 41690, 5291, 22220, 34005}, -1615691988));
        decorView.addView(inflate);
        if (JniBridge.jo(dialog.getWindow(), -529132641, -602876655, 214236158) != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE; with the corner radius below it gives a
            // rounded rectangle.
            gradientDrawable.setShape(0);
            gradientDrawable.setColor(ContextCompat.getColor(dialog.getContext(), ResIds.ColorRes.dialogBackground));
            gradientDrawable.setCornerRadius(PrefsHelper2.getDimension(ResIds.DimenIds.dialogCornerRadius, dialog.getContext()));
            dialog.getWindow().setBackgroundDrawable(gradientDrawable);
            dialog.getWindow().setDimAmount(ConstEncrypt.c(2030595817, 1990874009));
        }
        // This replaces any dismiss listener set on the dialog before; the listener gets both the
        // overlay and its parent.
        dialog.setOnDismissListener(new MaskDismissListener(0, inflate, decorView));
        return inflate;
    }

    public static void hideView(View view, ViewGroup group) {
        if (JniBridge.jo(view, 105587896, -514976292, -676918252) == null) return;
        view.setVisibility(ConstEncrypt.a(354143732, 632942732));
        // The posted action runs after the current message, once the visibility change above has
        // already been applied.
        group.post(new AnimatorEndAction(view, 8));
    }

    public static void hideViewIn(Dialog dialog, View view) {
        // Both the owner activity and the view must pass their checks; otherwise nothing is
        // hidden.
        if (JniBridge.jo(dialog.getOwnerActivity(), 960657483, 230573064, 73269555) == null || JniBridge.jo(view, 2012773205, -1923792229, -904985410) == null) return;
        hideView(view, (ViewGroup) dialog.getOwnerActivity().getWindow().getDecorView());
    }

}
