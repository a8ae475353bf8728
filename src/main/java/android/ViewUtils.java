/*
 * Provides static helpers that place, show, hide and raise a container view relative to a bottom
 * bar in a ViewGroup. computeTopOffset finds the bar's height, measuring the bar if it has no
 * height yet, and applyBottomMargin writes that offset into the container's bottom margin.
 * showWithAnimation, hideWithAnimation and resetAndRemove all first cancel the pending Runnable
 * kept in the view's tag and any running animation, so successive calls do not overlap.
 * hideWithAnimation slides the view down by its own height plus a dp distance, then removes it
 * once the animation ends.
 */
package android;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class ViewUtils {

    /**
     * Returns the pixel value that applyBottomMargin uses as the bottom margin. It is the bar
     * height plus bottom_offset_extra when the bar has a positive height, or bottom_offset_default
     * when it does not. A non-zero guard result returns 0.
     */
    public static int computeTopOffset(View context, ViewGroup vg) {
        // Native integrity check; only a result of 0 continues.
        switch (JniBridge.x(1806909710)) {
            case 0:
                break;
            case 1:
                GuardReaction.react();
                return 0;
            case 2:
                GuardFallback.tripQuietly();
                return 0;
            case 3:
                GuardReaction.reactHard();
                return 0;
            default:
                GuardFallback.trip();
                return 0;
        }
        // The bar is looked up inside vg. If jo rejects it, or its visibility check fails, rvH
        // stays 0 and the default dimension is used.
        View rv = vg.findViewById(AppRes.id.bottom_bar);
        int rvH = 0;
        if (JniBridge.jo(rv, -92990269, 1746519986, -1563496959) != null
                && JniBridge.ji(rv.getVisibility(), 33764404, 891613139, 126215831) == 0) {
            rvH = rv.getHeight();
            // A height of 0 means the bar is not laid out yet. It is then measured with the width
            // of vg, or the screen width if vg also has width 0, and an UNSPECIFIED height spec
            // (mode 0).
            if (rvH <= 0) {
                int w = vg.getWidth();
                if (w <= 0) w = context.getResources().getDisplayMetrics().widthPixels;
                rv.measure(
                        View.MeasureSpec.makeMeasureSpec(w, ConstEncrypt.a(821769654, 1079576774)),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                rvH = rv.getMeasuredHeight();
            }
        }
        Resources r = context.getResources();
        // For example, a bar measured at 120 px gives 120 plus the extra offset, while a missing
        // or hidden bar gives the default offset alone.
        return rvH <= 0
                ? r.getDimensionPixelSize(AppRes.dimen.bottom_offset_default)
                : rvH + r.getDimensionPixelSize(AppRes.dimen.bottom_offset_extra);
    }

    /**
     * Removes a Runnable kept in the view's tag from the view's message queue so it never runs.
     */
    public static void cancelPendingAction(View container) {
        switch (JniBridge.x(-329501775)) {
            case 0:
                break;
            case 1:
                GuardReaction.react();
                return;
            case 2:
                GuardFallback.tripQuietly();
                return;
            case 3:
                GuardReaction.reactHard();
                return;
            default:
                GuardFallback.trip();
                return;
        }
        Object tag = container.getTag();
        if (JniBridge.ji(JniBridge.i(tag, Runnable.class) ? 1 : 0, -1390094070, 878039893, -1445775569) != 0) {
            container.removeCallbacks((Runnable) tag);
        }
        // The tag is cleared whatever its type, so a non-Runnable tag is dropped as well.
        container.setTag(null);
    }

    /**
     * Returns the view's height in pixels plus dp converted to pixels. An unmeasured view is
     * measured with the same width fallback as computeTopOffset. For example, a height of 200 px
     * plus 16 dp at density 2 gives 232.
     */
    public static float dpToPxPlusHeight(View context, float dp) {
        float h = context.getHeight();
        if (h <= 0) {
            int w = context.getWidth();
            if (w <= 0) w = context.getResources().getDisplayMetrics().widthPixels;
            context.measure(
                    View.MeasureSpec.makeMeasureSpec(w, ConstEncrypt.a(217606944, 2086295120)),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            h = context.getMeasuredHeight();
        }
        return h + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void resetAndRemove(View container, ViewGroup vg) {
        cancelPendingAction(container);
        container.animate().cancel();
        // Translation and alpha are restored before removal, so the view looks normal if it is
        // added back.
        container.setTranslationY(0);
        container.setAlpha(1f);
        // vg may be null when the container has no parent. Removal happens only when jo passes vg.
        if (JniBridge.jo(vg, -1118479611, 1694118911, -385002102) != null) vg.removeView(container);
    }

    public static void showWithAnimation(View container) {
        cancelPendingAction(container);
        container.animate().cancel();
        container.setAlpha(0f);
        container.setTranslationY(0);
        container.setVisibility(View.VISIBLE);
        // The view starts transparent and visible, and AnimatorEndAction mode 14 is posted to the
        // view's queue, so it runs after this call returns.
        container.post(new AnimatorEndAction(container, 14));
    }

    public static void hideWithAnimation(View container) {
        cancelPendingAction(container);
        // The parent is null for a detached view, and resetAndRemove handles that case.
        ViewGroup vg = (ViewGroup) container.getParent();
        // When the ji result for the visibility is nonzero, the view is reset and removed at once,
        // with no animation.
        if (JniBridge.ji(container.getVisibility(), -584712122, 630049925, -938872397) != 0) {
            resetAndRemove(container, vg);
            return;
        }
        float distance = dpToPxPlusHeight(container, ConstEncrypt.c(515886650, 1876816714));
        // A distance of zero or less cannot animate, so the view is removed directly.
        if (distance <= 0) {
            resetAndRemove(container, vg);
            return;
        }
        // Any running show animation is cancelled first, so only this slide-out runs. Its end
        // action performs the removal.
        container.animate().cancel();
        container.animate()
                .translationY(distance)
                .alpha(0f)
                .setDuration(ConstEncrypt.b(1111022383582685679L, 6078481596788643207L))
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> resetAndRemove(container, vg))
                .start();
    }

    public static void applyBottomMargin(View container, ViewGroup vg) {
        int marginPx = computeTopOffset(container, vg);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Layout params that are not MarginLayoutParams are left as they are.
        if (JniBridge.ji(JniBridge.i(params, ViewGroup.MarginLayoutParams.class) ? 1 : 0, 1430230258, -1486309221,
                -1024126695) != 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            // setLayoutParams is called only when the margin actually changes, because that call
            // requests a new layout.
            if (!JniBridge.jeq(lp.bottomMargin, marginPx, 681067264, -949626230, -547379974)) {
                lp.bottomMargin = marginPx;
                container.setLayoutParams(lp);
            }
        }
    }

    public static void raiseWithElevation(View container) {
        switch (JniBridge.x2(1428899973)) {
            case 0:
                break;
            case 1:
                GuardReaction.react();
                return;
            case 2:
                GuardFallback.tripQuietly();
                return;
            case 3:
                GuardReaction.reactHard();
                return;
            default:
                GuardFallback.trip();
                return;
        }
        container.bringToFront();
        // The view is raised in drawing order and given a dp elevation converted to pixels, after
        // the x2 guard returns 0.
        container.setElevation(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(-1945845010, -41484386),
                container.getResources().getDisplayMetrics()));
    }
}
