package android;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fennovo.video.PlayerActivity;

/**
 * Glide target of the poster image (PosterPopup.loadPoster). The sheet is built hidden; it is
 * shown once the image is ready, or with the placeholder when the load fails, as long as the
 * activity is still alive and the sheet was not dismissed meanwhile. The close icon is shown
 * together with the image.
 */
public final class PosterTarget extends CustomTarget<Drawable> {
    public final PosterPopup popup;
    public final ImageView image;
    public final PlayerActivity activity;
    public final ImageView close;

    public PosterTarget(PosterPopup popup, ImageView image, PlayerActivity activity, ImageView close) {
        this.popup = popup;
        this.image = image;
        this.activity = activity;
        this.close = close;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        image.setImageDrawable(resource);
        showSheet();
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        if (errorDrawable != null) {
            image.setImageDrawable(errorDrawable);
        } else {
            image.setImageResource(ResIds.DrawableIds.posterPlaceholder);
        }
        showSheet();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        image.setImageDrawable(placeholder);
    }

    /** Shows the sheet unless it was dismissed or the activity is going away. */
    public final void showSheet() {
        if (close != null) {
            close.setVisibility(View.VISIBLE);
        }
        if (popup.dialog == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!popup.dialog.isShowing()) {
            popup.dialog.show();
        }
    }
}
