package android;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

/**
 * The one floating preview card an activity may show over its content. All state is static, so at
 * most one preview exists at a time; ActivityPanelTask kind 0 clears its image, detaches rootView
 * from its parent, removes the back-press handle and resets every field.
 */
public final class FloatingPreview {
    /** The card's root view, added to the activity's content while shown. */
    public static View rootView;
    /** The card's picture, loaded with Glide. */
    public static ImageView imageView;
    /** Back-press handling registered while the card is shown; removed on teardown. */
    public static OnBackPressedCallback handle;
    /** The item the card shows. */
    public static Object currentItem;
    public static boolean showing;

    private FloatingPreview() {
    }
}
