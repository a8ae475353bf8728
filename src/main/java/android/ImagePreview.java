package android;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a picture full screen on a dark backdrop; a tap closes it.
 */
public final class ImagePreview {

    private ImagePreview() {
    }

    /**
     * @param activity the host
     * @param source   the view the picture came from; its drawable is shown until the full
     *                 picture has loaded
     * @param url      the picture
     */
    public static void show(Activity activity, ImageView source, String url) {
        if (activity == null || activity.isFinishing() || url == null || url.trim().isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(Color.BLACK);
        if (source != null && source.getDrawable() != null) {
            image.setImageDrawable(source.getDrawable().getConstantState() != null
                    ? source.getDrawable().getConstantState().newDrawable() : source.getDrawable());
        }
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        Glide.with(activity).load(url.trim()).into(image);
        dialog.show();
    }
}
