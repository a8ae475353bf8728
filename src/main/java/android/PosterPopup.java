/*
 * Builds a share-poster bottom sheet for a PlayerActivity and tears it down again, through one
 * lazily created shared instance. showPoster inflates the poster layout, sets the title, gives the
 * card to the save and share listeners, and starts the image load. It then draws a QR code for
 * UrlCenter.shareUrl when the activity is still alive. dismissPoster releases the images through
 * clearImages before dismissing, and captureCardBitmap renders a card to a bitmap. A single set of
 * Glide RequestOptions is created once and used by every load.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennovo.video.PlayerActivity;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.lang.ref.WeakReference;

public final class PosterPopup {

    /**
     * volatile makes the instance written inside the synchronized block visible to the unlocked
     * first check in getInstance.
     */
    public static volatile PosterPopup instance;
    public WeakReference activityRef;
    /**
     * Holds the dialog from the latest showPoster. It is set back to null by dismissPoster or by a
     * failure while building.
     */
    public ThemedBottomSheetDialog dialog;
    /**
     * Static and built on first use in loadPoster, so one set of options serves every popup and
     * every load.
     */
    public static RequestOptions requestOptions;

    public static PosterPopup getInstance() {
        // The lock is taken only on the first path. The instance is checked again inside it, so
        // two threads racing here create a single PosterPopup.
        if (JniBridge.jo(instance, -625215945, -1628936014, 1961993205) == null) {
            synchronized (PosterPopup.class) {
                if (JniBridge.jo(instance, 1084312846, -704084186, -1509165224) == null) {
                    instance = new PosterPopup();
                }
            }
        }
        return instance;
    }

    public final void showPoster(PlayerActivity paramActivity, String posterUrl, String posterText) {
        int errCode = JniBridge.x2(879058223);
        // A non-zero code returns before any view is built, leaving dialog as it was. Codes 1 and
        // 3 go to FallbackHandler, and 2 or others go to ErrorHandler.
        if (errCode != 0){
            if (errCode != 1){
               if (errCode != 2){
                   if (errCode != 3){
                       ErrorHandler.onUnknownCode();
                   }else {
                       FallbackHandler.onCodeThree();
                   }
               }else {
                   ErrorHandler.onCodeTwo();
               }
            }else {
                FallbackHandler.onCodeOne();
            }
           return;
        }
        ImageView qrcode;
        try {
            View contentView = LayoutInflater.from(paramActivity).inflate(ResIds.LayoutIds.posterDialog, null);
            dialog = new ThemedBottomSheetDialog(paramActivity);
            dialog.setContentView(contentView);

            ((ImageView) contentView.findViewById(ResIds.ViewIds.posterDismiss)).setOnClickListener(new DispatchClickListener(9, this));
            CardView card = (CardView) contentView.findViewById(ResIds.ViewIds.posterCard);

            ImageView close = (ImageView) contentView.findViewById(ResIds.ViewIds.posterClose);
            ImageView img = (ImageView) contentView.findViewById(ResIds.ViewIds.posterImage);
            qrcode = (ImageView) contentView.findViewById(ResIds.ViewIds.posterQrCode);
            TextView title = (TextView) contentView.findViewById(ResIds.ViewIds.posterTitle);
            // The emptiness of posterText decides through this check whether the title is
            // replaced; otherwise the layout's own text stays.
            if(JniBridge.ji(TextUtils.isEmpty(posterText) ? 1 : 0, 929561994, -78031014, -56846432) == 0) {
                title.setText(posterText);
            }
            // The two listeners differ only in the last argument, 0 for the save button and 1 for
            // the share button.
            contentView.findViewById(ResIds.ViewIds.posterSave).setOnClickListener(new ImageSaveClickListener(this, paramActivity, card, 0));
            contentView.findViewById(ResIds.ViewIds.posterShare).setOnClickListener(new ImageSaveClickListener(this, paramActivity, card, 1));
            // The image load is the last step in the try, so a failure in any earlier view lookup
            // means no request is started.
            loadPoster(paramActivity, posterUrl, img, close);
        }catch (Exception posterEx) {
            // Any failure while building is reported, dialog is dropped, and the method returns
            // before the QR step.
            int[] ids = new int[] { 60257, 24262, 39353, 53997, 12389, 28481, 44282, 49419, 11813, 18553, 53298, 39556 };
            ErrorLogger.report(ids, -2095045783, posterEx);
            dialog = null;
            return;
        }
        try{
            // The finishing state, the destroyed state and an empty shareUrl are each checked
            // before drawing. Any exception here is swallowed and the dialog is kept, unlike in
            // the build step above.
            if (JniBridge.ji(paramActivity.isFinishing() ? 1 : 0, -307466587, 434395405, -991294760) == 0) {
                boolean destroyed = paramActivity.isDestroyed();
                if (JniBridge.ji(destroyed ? 1 : 0, -1211480984, 1336465490, -926899894) == 0) {
                    String iconUrl = UrlCenter.shareUrl;
                    if(JniBridge.ji(TextUtils.isEmpty(iconUrl) ? 1 : 0, 1222612636, 1225208351, 830118387) == 0) {
                        int qrSize = ConstEncrypt.a(-478078109, -752671725);
                        Bitmap qrcodeBitmap = QrCodeFactory.encodeText(qrSize, iconUrl);
                        qrcode.setImageBitmap(qrcodeBitmap);
                    }
                }
            }
        }catch(Exception ignored){
        }
    }

    public final void dismissPoster() {
        // Returns early when no dialog is held.
        if (JniBridge.jo(dialog, 2009589930, -1008220579, -2071850105) == null) return;
        // Images are released before dismissing, while the dialog's views can still be found by
        // id.
        clearImages(dialog);
        if(JniBridge.ji(dialog.isShowing() ? 1 : 0, -891543471, -142468819, 234619916) != 0) {
            dialog.dismiss();
        }
        // The field is cleared whether or not the dialog was showing.
        dialog = null;
    }

    public static void clearImages(BottomSheetDialog dialog) {
        int errCode = JniBridge.x2(-579061725);
        if (errCode != 0){
            if (errCode != 1){
                if (errCode != 2){
                    if (errCode != 3){
                        ErrorHandler.onUnknownCode();
                    }else {
                        FallbackHandler.onCodeThree();
                    }
                }else {
                    ErrorHandler.onCodeTwo();
                }
            }else {
                FallbackHandler.onCodeOne();
            }
            return;
        }
        if (JniBridge.jo(dialog, -665055438, 713987574, -1032804428) == null) return;
        ImageView img = (ImageView) dialog.findViewById(ResIds.ViewIds.posterImage);
        if (JniBridge.jo(img, -1140278631, -853202961, 1099931654) != null) {
            try {
                // Using the application context keeps Glide from rejecting the call when the
                // hosting activity is already destroyed. If clear still throws a RuntimeException,
                // the drawable is simply dropped.
                Glide.with(img.getContext().getApplicationContext()).clear(img);
            } catch (RuntimeException ignored) {
                img.setImageDrawable(null);
            }
        }
        ImageView close = (ImageView) dialog.findViewById(ResIds.ViewIds.posterClose);
        if (JniBridge.jo(close, -743580603, -76396774, 410887727) != null) {
            close.setImageDrawable(null);
        }
        ImageView qrcode = (ImageView) dialog.findViewById(ResIds.ViewIds.posterQrCode);
        if (JniBridge.jo(qrcode, -1641616889, 1471520770, -114198667) != null) {
            qrcode.setImageDrawable(null);
        }
    }

    public final void loadPoster(PlayerActivity activity, String url, ImageView img, ImageView close) {
        // An empty url cancels any load for the view and shows the placeholder without making a
        // request.
        if(JniBridge.ji(GlideImageLoader.isEmptyValue(url) ? 1 : 0, -763473612, 1379529734, -1327130558) != 0) {
            Glide.with(img).clear(img);
            img.setImageResource(ResIds.DrawableIds.posterPlaceholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(img).asDrawable().load(url);
        int errCode = JniBridge.x2(1779343419);
        if (errCode != 0){
            if (errCode != 1){
                if (errCode != 2){
                    if (errCode != 3){
                        ErrorHandler.onUnknownCode();
                    }else {
                        FallbackHandler.onCodeThree();
                    }
                }else {
                    ErrorHandler.onCodeTwo();
                }
            }else {
                FallbackHandler.onCodeOne();
            }
            return;
        }
        // The options are built once, with AUTOMATIC disk caching and posterPlaceholder as both
        // placeholder and error image. Later calls reuse them unchanged.
        Object requestTemp = JniBridge.jo(requestOptions, -854670232, 417581993, -447794511);
        DiskCacheStrategy defaultTransition = DiskCacheStrategy.AUTOMATIC;
        if (requestTemp == null) {
            requestOptions = new RequestOptions().diskCacheStrategy(defaultTransition);
            requestOptions = requestOptions.placeholder(ResIds.DrawableIds.posterPlaceholder);
            requestOptions = requestOptions.error(ResIds.DrawableIds.posterPlaceholder);
        }
        request = request.apply(requestOptions);
        // The strategy is also set on the request itself, so this load keeps it whatever the
        // shared options hold.
        request = request.diskCacheStrategy(defaultTransition);
        // The result is delivered to a PosterTarget that holds this popup, both image views and
        // the activity.
        request.into(new PosterTarget(this, img, activity, close));
    }

    // Drops elevation and corner radius while drawing so the snapshot has no shadow.
    public static Bitmap captureCardBitmap(CardView card) {
        float oldElevation = card.getCardElevation();
        float oldRadius = card.getRadius();

        card.setCardElevation(0f);
        card.setRadius(0f);
        // The size is the card's laid-out width and height. A card that has not been laid out has
        // width 0, and createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        card.draw(canvas);
        // Radius and elevation are restored after drawing, so the card on screen looks the same as
        // before.
        card.setRadius(oldRadius);
        card.setCardElevation(oldElevation);
        return bitmap;
    }
}
