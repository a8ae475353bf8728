/*
 * Builds a bottom-sheet dialog from the dialog_details layout and shows one item's details in it.
 * The constructor inflates the layout and sizes the sheet from the space below an anchor view. It
 * also wires the close button and caches the icon and text views. bind writes text, colors and the
 * icon image into those cached views, so it can be called again to refresh the same sheet. dismiss
 * closes the dialog once its gate and checks pass.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Custom dialog view
 * Uses ThemedBottomSheetDialog with custom layout file directly
 */
public final class ShareDialogView {

    public final Context context;
    public final ThemedBottomSheetDialog dialog;

    public final ImageView icon;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView descView;

    public final TextView countView;

    public final TextView actionView;

    public ShareDialogView(Context context) {
        this.context = context;
        this.dialog = new ThemedBottomSheetDialog(context);

        // Inflated with a null parent, so the root's own layout parameters are not applied; the
        // dialog takes the view as its content.
        View root = LayoutInflater.from(context).inflate(AppRes.layout.dialog_details, null);
        dialog.setContentView(root);

        // Sheet height: space below the anchor view, but at least a minimum height
        float density = context.getResources().getDisplayMetrics().density;
        int peekHeight;
        // Three outcomes. An Activity with an anchor view sizes from the space below the anchor,
        // with a minimum. An Activity without the anchor, or any other context, gets a fixed
        // density-scaled height.
        if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -1513226530, 1115198353, -686337985) != 0) {
            Activity act = (Activity) context;
            View anchor = act.findViewById(AppRes.id.anchor_view);
            if (JniBridge.jo(anchor, 2057099971, 1776019726, 602214077) != null) {
                int[] loc = new int[2];
                anchor.getLocationOnScreen(loc);
                Rect frame = new Rect();
                act.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                // Measures from the anchor's bottom edge to the bottom of the visible frame. For
                // example, frame.bottom 2000, anchor top 300 and height 100 give 1600 px.
                int avail = frame.bottom - loc[1] - anchor.getHeight();
                // Math.max keeps the minimum height when the anchor sits low, even when avail
                // comes out negative.
                peekHeight = Math.max(avail, (int) (ConstEncrypt.c(1950583955, 128561635) * density));
            } else {
                peekHeight = (int) (ConstEncrypt.c(1309869434, 1031354378) * density);
            }
        } else {
            peekHeight = (int) (ConstEncrypt.c(352397428, 1718293764) * density);
        }

        // Peek and max height are set to the same value, so the sheet opens at exactly peekHeight.
        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
        dialog.getBehavior().setPeekHeight(peekHeight);
        dialog.getBehavior().setMaxHeight(peekHeight);
        dialog.getBehavior().setHideable(true);
        dialog.getBehavior().setState(3);

        // Close button
        ImageView closeBtn = root.findViewById(AppRes.id.close_button);
        if (JniBridge.jo(closeBtn, 1940619110, 1329314017, 204667639) != null) {
            // ClickListener kind 13 receives this object; the listener is attached only when the
            // jo test on the button passes.
            closeBtn.setOnClickListener(new ClickListener(13, this));
        }

        // Bind views
        icon = root.findViewById(AppRes.id.icon);
        // These fields are assigned once here; bind tests each before writing, since findViewById
        // can return null.
        titleView = root.findViewById(AppRes.id.title);
        subtitleView = root.findViewById(AppRes.id.subtitle);
        descView = root.findViewById(AppRes.id.description);
        countView = root.findViewById(AppRes.id.count);
        actionView = root.findViewById(AppRes.id.action);
    }

    /** Bind data to the views */
    public final void bind(String title, String anime, int playCount,
            String duration, String episode, String iconUrl) {

        if (JniBridge.jo(titleView, -2145704799, 2072740259, -885876622) != null) {
            // An empty title shows a fixed text from StringEncrypt.r instead.
            titleView.setText(JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -2034029227, -536175490, 1449888859)
                    != 0 ? StringEncrypt.r(new int[]{17091, 60234, 2141, 29330}, -632728414) : title);
        }
        if (JniBridge.jo(subtitleView, 2122883457, 437354174, 1413210703) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(anime) ? 1 : 0, 1258096850, -1858411649, -345647395)
                    != 0) {
                // An empty anime hides the subtitle through a ConstEncrypt.a visibility value.
                // Otherwise a fixed prefix is joined to the text.
                subtitleView.setVisibility(ConstEncrypt.a(69445647, 880907639));
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(StringEncrypt.r(new int[]{22930, 52004, 43062}, -632728414) + anime);
            }
        }
        if (JniBridge.jo(descView, 1691073833, 1381147561, 104539120) != null) {
            // An empty duration gives a fixed text. Otherwise TextFormatter.concat builds a prefix
            // followed by duration.
            String desc = JniBridge.ji(TextUtils.isEmpty(duration) ? 1 : 0, 899610507, 37412589, 117838870) != 0
                    ? StringEncrypt.r(new int[]{17091, 60234, 12361, 28229}, -632728414) : TextFormatter.concat(new int[]{17036, 62015, 43062}, -632728414, new StringBuilder(), duration);
            descView.setText(desc);
        }
        if (JniBridge.jo(countView, -1530133812, -231316330, 1717066538) != null) {
            StringBuilder builder = new StringBuilder();
            // The count text is built in two steps on one StringBuilder: appendInt adds a fixed
            // piece and playCount, then appendAndSetText adds the suffix and writes the result
            // into countView.
            StringBuilders.appendInt(new int[]{29848}, -632728414, builder, playCount);
            StringBuilders.appendAndSetText(new int[]{27587, 63490, 12818, 28229}, -632728414, builder, countView);
        }
        if (JniBridge.jo(actionView, 240358815, -190819424, -900596913) != null) {
            // An empty episode shows placeholder text in the placeholder color. Otherwise the
            // episode text is shown in the value color.
            if (JniBridge.ji(TextUtils.isEmpty(episode) ? 1 : 0, -223656087, 399665905, -707063576) != 0) {
                actionView.setText(StringEncrypt.r(new int[]{17259, 63823, 11436, 19998}, -632728414));
                actionView.setTextColor(ContextCompat.getColor(context, AppRes.color.text_placeholder));
            } else {
                actionView.setText(episode);
                actionView.setTextColor(ContextCompat.getColor(context, AppRes.color.text_value));
            }
        }

        if (JniBridge.jo(icon, 309881896, -1380714713, -1888901505) != null) {
            // GlideImageLoader loads iconUrl into the icon, with the placeholder drawable as its
            // fallback image.
            GlideImageLoader.loadObject(icon, iconUrl, AppRes.drawable.placeholder);
        }
    }

    public final void dismiss() {
        // A nonzero status returns before the dialog is examined, so the sheet stays open.
        int kind = JniBridge.x(-1468313552);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return;
            }
        if (JniBridge.jo(dialog, 1729534874, -1537951037, -203416535) != null
                && JniBridge.ji(dialog.isShowing() ? 1 : 0, -370528701, -1812879848, 1253684523) != 0) {
            dialog.dismiss();
        }
    }
}
