/*
 * Loading dialog that shows an image and animates in on show. In onCreate, an Activity owner gets
 * an overlay view from DialogViewHelper; otherwise, or if the overlay throws, the window is
 * dimmed. onCreate then inflates the layout and loads the image. dismiss undoes the overlay and
 * the Glide load before closing. onCreate and show each consult JniBridge first and stop early,
 * after a failure hook, when the result is not 0.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class GifLoadingDialog extends Dialog {
    /**
     * Set only when the overlay succeeds in onCreate, and cleared in dismiss.
     */
    public View animView;
    public ImageView imageView;
    public final Context context;

    public GifLoadingDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity, ResIds.Themes.loadingDialog);
        this.context = fragmentActivity;
    }

    @Override
    public final void dismiss() {
        // Overlay removal errors are swallowed, and the field is nulled in finally so a repeat
        // dismiss does not remove it again.
        if (JniBridge.jo(this.animView, -143894735, -1857508102, 1451673275) != null) {
            try {
                DialogViewHelper.hideViewIn(this, this.animView);
            } catch (Exception e) {
            } finally {
                this.animView = null;
            }
        }
        if (JniBridge.jo(this.imageView, 1393454757, -971825913, -1514189102) != null) {
            try {
                // Clearing through Glide cancels any pending load for this ImageView before the
                // drawable is dropped.
                com.bumptech.glide.Glide.with(this.context.getApplicationContext()).clear(this.imageView);
                this.imageView.setImageDrawable(null);
            } catch (Exception e2) {
            }
        }
        // Runs even if either cleanup step threw, because both are caught above.
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Object checkedWindow = JniBridge.jo(window, 2078391000, -194483566, -1087640262);
        Context context = this.context;
        if (checkedWindow != null) {
            // One background resource is applied first and replaced with another only if the
            // overlay is created without throwing.
            window.setBackgroundDrawableResource(ConstEncrypt.a(-579703153, -321498126));
            // The overlay path needs the context to be an Activity, so that it can be set as the
            // dialog's owner.
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -1165848413, 512549955, -1800648304) != 0) {
                setOwnerActivity((Activity) context);
                try {
                    this.animView = DialogViewHelper.showOverlay(this);
                    window.setBackgroundDrawableResource(ConstEncrypt.a(641349852, 396232097));
                } catch (Exception e) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.dimAmount = ConstEncrypt.c(-969764215, -913264647);
                    window.setAttributes(attributes);
                    window.addFlags(2);
                }
            } else {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = ConstEncrypt.c(-969764215, -913264647);
                window.setAttributes(attributes);
                window.addFlags(2);
            }
        }
        // When x1 is not 0, onCreate returns without a content view or image.
        switch (JniBridge.x1(-2010827775)) {
            case 0:
                break;
            case 1:
                FailureHooks.failOnOne();
                return;
            case 2:
                FailurePaths.failOnTwo();
                return;
            case 3:
                FailureHooks.failOnThree();
                return;
            default:
                FailurePaths.failDefault();
                return;
        }
        View inflate = LayoutInflater.from(context).inflate(ResIds.LayoutIds.dialogGifLoading, null);
        setContentView(inflate);
        // Back presses and touches outside the dialog both cancel it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.imageView = (ImageView) inflate.findViewById(ResIds.ViewIds.gifImage);
        // Glide loads with a size from AppUtils.screenScaledSize and the same placeholder for
        // loading and error; when the check yields non-zero, the placeholder is set directly.
        if (JniBridge.ji(TextUtils.isEmpty((CharSequence) null) ? 1 : 0, -626518698, -896724781, 545732853) == 0) {
            int[] screenScaledSize = AppUtils.screenScaledSize(context, ConstEncrypt.c(2054428608, 1975365551), ConstEncrypt.c(1744076031, 1745868821));
            com.bumptech.glide.Glide.with(context.getApplicationContext()).load((String) null).override(screenScaledSize[0], screenScaledSize[1])
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(ResIds.Drawables.loadingPlaceholder).error(ResIds.Drawables.loadingPlaceholder).into(this.imageView);
        } else {
            this.imageView.setImageResource(ResIds.Drawables.loadingPlaceholder);
        }
        // Taps on the image go to ClickRouter with code 13 and this dialog.
        this.imageView.setOnClickListener(new ClickRouter(13, this));
    }

    @Override
    public final void show() {
        // Any non-zero x2 result leaves the dialog unshown.
        switch (JniBridge.x2(983823633)) {
            case 0:
                break;
            case 1:
                FailureHooks.failOnOne();
                return;
            case 2:
                FailurePaths.failOnTwo();
                return;
            case 3:
                FailureHooks.failOnThree();
                return;
            default:
                FailurePaths.failDefault();
                return;
        }
        super.show();
        if (JniBridge.jo(getWindow(), 1998407448, 668965468, 1616961588) != null) {
            View view = getWindow().getDecorView();
            // Runs after super.show() so the decor view exists. It starts at zero scale and full
            // transparency, then animates to normal size and opacity on a decelerating curve.
            view.setScaleX(0.0f);
            view.setScaleY(0.0f);
            view.setAlpha(0.0f);
            view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(ConstEncrypt.b(4028252754933405760L, 7842742496821601738L)).setInterpolator(new DecelerateInterpolator()).start();
        }
    }
}
