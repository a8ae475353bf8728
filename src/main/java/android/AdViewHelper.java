/*
 * Builds and removes a single image banner inside two caller-supplied containers. showBanner first
 * branches on a tamper-check result, then gates on its arguments and on whether the placement is
 * enabled, and falls back to hideAd when any gate fails. It then clears the outer container's side
 * margins and creates a fresh ImageView with the caller's margins and optional rounded clipping.
 * It passes that view to loadImage and setupClickAction before attaching it and showing both
 * containers. loadImage fetches the image through Glide at a size computed from the view's
 * context.
 */
package android;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class AdViewHelper {
    
    /**
     * Static, so one handler, dispatcher and ad view are shared by every caller of this class.
     */
    public static Handler mHandler;
    public static ActionDispatcher mActionDispatcher;
    public static View mAdView;
    
    public static void loadImage(ImageView imageView, String url) {
        // Initially hide the view
        imageView.setVisibility(View.INVISIBLE);
        // Clearing the drawable keeps an earlier image from showing while a new load is pending or
        // when the load is skipped.
        imageView.setImageDrawable(null);
        
        // The empty-url test feeds this gate; when it passes, the method returns with the view
        // still invisible and blank, and no request is made.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1799837470, 592380948, -2024435322) != 0) {
            return;
        }
        
        // Element 0 of the returned array is used as the width and element 1 as the height, so the
        // array needs at least two entries.
        int[] dimensions = AppUtils.screenScaledSize(imageView.getContext(), 1.0f,
                ConstEncrypt.c(-364737285, -437486266));
        int width = dimensions[0];
        int height = dimensions[1];
        
        ((com.bumptech.glide.RequestBuilder) Glide.with(imageView)
                .load(url)
                .override(width, height))
                .listener(new ImageLoadListener(imageView))
                .into(imageView);
    }
    
    /**
     * Each container is handled under its own gate, so one can be cleared or hidden even when the
     * other is not.
     */
    public static void hideAd(View bannerContainer, FrameLayout bannerImgContainer) {
        // Native integrity check: any non-zero result triggers a tamper reaction
        int check = JniBridge.x1(1881319093);
        // Result 1 exits, 2 freezes, 3 kills the process, and any other non-zero value crashes;
        // each path returns before the views are touched, and the same ladder recurs below.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperReaction.crash();
                        return;
                    }
                    TamperExit.killProcess();
                    return;
                }
                TamperReaction.freeze();
                return;
            }
            TamperExit.exit();
            return;
        }
        // removeAllViews runs before the visibility change, so the old banner image is dropped
        // rather than only hidden.
        if (JniBridge.jo(bannerImgContainer, 1891477126, -1424296543, -351965609) != null) {
            bannerImgContainer.removeAllViews();
            bannerImgContainer.setVisibility(ConstEncrypt.a(-1921732116, -1110012780));
        }
        if (JniBridge.jo(bannerContainer, 2060681329, 589629511, 1767159110) != null) {
            bannerContainer.setVisibility(ConstEncrypt.a(1073780325, 1889708829));
        }
    }
    
    /**
     * Margins are set in pixels on the new image view; a cornerRadius at or below zero turns
     * rounded clipping off.
     */
    public static void showBanner(
            AppCompatActivity context,
            View bannerContainer,
            FrameLayout bannerImgContainer,
            AdPlacement placement,
            int sideMargin,
            int bottomMargin,
            float cornerRadius) {
        // This check runs before any argument is used, so a tamper reaction happens whatever views
        // are passed in.
        int check = JniBridge.x(-1086541207);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperReaction.crash();
                        return;
                    }
                    TamperExit.killProcess();
                    return;
                }
                TamperReaction.freeze();
                return;
            }
            TamperExit.exit();
            return;
        }
        // Any failing gate, including a disabled placement, routes to hideAd so a previously shown
        // banner is not left on screen.
        if (JniBridge.jo(context, -261694567, -593254218, 476532319) == null
                || JniBridge.jo(bannerContainer, -843690353, -2133737668, 2110115011) == null
                || JniBridge.jo(bannerImgContainer, -424585239, 1956103888, -1568363447) == null
                || JniBridge.ji(CustomAdSettings.isEnabled(placement) ? 1 : 0, 881270873, -593310764, -662186243) == 0) {
            hideAd(bannerContainer, bannerImgContainer);
            return;
        }
        
        // Settings are fetched only after the placement passed the enabled gate; imageUrl and
        // clickUrl are read from them further down.
        AdSettings adSettings = CustomAdSettings.getSettings(placement);
        
        // Clear the container's horizontal margins
        ViewGroup.LayoutParams bannerContainerLayoutParams = bannerContainer.getLayoutParams();
        // The cast below runs only when this gate on the params and MarginLayoutParams passes;
        // both absolute and start/end margins are zeroed, and setLayoutParams reapplies them so
        // the change takes effect.
        if (JniBridge.ji(JniBridge.i(bannerContainerLayoutParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0,
                1764038512, 217962938, 1434121146) != 0) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) bannerContainerLayoutParams;
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            marginLayoutParams.setMarginStart(0);
            marginLayoutParams.setMarginEnd(0);
            bannerContainer.setLayoutParams(marginLayoutParams);
        }
        
        // Earlier images are removed first, so repeated calls leave at most one image in the
        // container.
        bannerImgContainer.removeAllViews();
        ImageView bannerImage = new ImageView(context);
        bannerImage.setAdjustViewBounds(true);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        // Width fills the container, while adjustViewBounds with FIT_CENTER keeps the image's
        // aspect ratio inside it.
        FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ConstEncrypt.a(-1633549667, 1375715347));
        imgLayoutParams.setMarginStart(sideMargin);
        imgLayoutParams.setMarginEnd(sideMargin);
        imgLayoutParams.bottomMargin = bottomMargin;
        bannerImage.setLayoutParams(imgLayoutParams);
        
        // On a non-zero result here, the new ImageView is discarded and the image container stays
        // empty, because its views were already removed.
        int secondCheck = JniBridge.x(-801344478);
        if (secondCheck != 0) {
            if (secondCheck != 1) {
                if (secondCheck != 2) {
                    if (secondCheck != 3) {
                        TamperReaction.crash();
                        return;
                    }
                    TamperExit.killProcess();
                    return;
                }
                TamperReaction.freeze();
                return;
            }
            TamperExit.exit();
            return;
        }
        
        // For example, a cornerRadius of 12f clips the image to a rounded outline, while 0 or a
        // negative value leaves the fresh view unclipped.
        if (cornerRadius <= 0) {
            bannerImage.setClipToOutline(false);
        } else {
            bannerImage.setOutlineProvider(new RoundOutlineProvider(cornerRadius, 0));
            bannerImage.setClipToOutline(true);
        }
        
        // Loading and click wiring happen before the view is attached, and loadImage keeps it
        // invisible until its load listener acts.
        loadImage(bannerImage, adSettings.imageUrl);
        setupClickAction(context, bannerImage, adSettings.clickUrl);
        
        bannerImgContainer.addView(bannerImage);
        bannerImgContainer.setVisibility(View.VISIBLE);
        bannerContainer.setVisibility(View.VISIBLE);
    }
    
    /**
     * A listener is attached only when the action passes the empty gate and the activity gate;
     * otherwise any previous listener is removed and the view made unclickable, so a reused view
     * keeps no stale action.
     */
    public static void setupClickAction(Activity context, ImageView imageView, String clickAction) {
        if (JniBridge.ji(TextUtils.isEmpty(clickAction) ? 1 : 0, 1230031337, 1416037785, 764801280) == 0
                && JniBridge.jo(context, 1073278103, -1965995294, -2054448379) != null) {
            imageView.setClickable(true);
            // ClickHandler4 receives the constant 5 with the activity and action string; the same
            // class is built elsewhere with other leading arguments.
            imageView.setOnClickListener(new ClickHandler4(5, context, clickAction));
        } else {
            imageView.setOnClickListener(null);
            imageView.setClickable(false);
        }
    }
}
