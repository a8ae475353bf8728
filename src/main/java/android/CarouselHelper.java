/*
 * Positions and colors a rounded page indicator over a RecyclerView carousel. updateIndicator
 * clamps the page index, sizes the indicator from dp constants, finds the current item's view
 * holder and centers the indicator on it; when a swipe is past the progress threshold it also
 * measures the next item, moves the center between the two and widens the indicator toward
 * mid-swipe. If a holder is missing or a measured center is NaN, it posts an IndicatorUpdateTask
 * through postWhenAttached so the update runs again later. applyLayout commits the final width and
 * left margin and makes the indicator visible, and blendedColor mixes white toward carouselBlend
 * by progress.
 */
package android;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class CarouselHelper {
    /**
     * Posts action on target only when the guard returns 0 and both JniBridge checks on the token
     * and window attachment pass; otherwise the action is not posted and no later attempt is
     * scheduled.
     */
    public static void postWhenAttached(RecyclerView target, int token, Runnable action) {
        // native integrity check; a non-zero result goes to the guard handlers
        int guard = JniBridge.x2(-453128066);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        if (!JniBridge.jge(token, ConstEncrypt.a(31122514, 830003506), 967396637, 1279238619, 1161089462)
                && JniBridge.ji(target.isAttachedToWindow() ? 1 : 0, 1704766019, -1477297704, -221466901) != 0) {
            target.post(action);
        }
    }

    /**
     * Returns the ConstEncrypt.a fallback color when the context check fails; otherwise blends
     * white (-1 as ARGB) toward the carouselBlend color.
     */
    public static int blendedColor(Context context, float progress) {
        if (JniBridge.jo(context, 1801340613, -669628238, -2081803513) == null) {
            return ConstEncrypt.a(687005733, -414130859);
        }
        // Progress is clamped to the range 0 to 1, so 1.4 becomes 1 and -0.2 becomes 0; when the
        // night-mode check is non-zero the fraction is 0, which leaves the result white.
        float f = JniBridge.ji(PrefsHelper2.isNightMode(context) ? 1 : 0, 1371594068, 1142718235, 629055295) == 0
                ? Math.max(0f, Math.min(1f, progress)) : 0f;
        return ColorUtils.blendARGB(-1, ContextCompat.getColor(context, AppR.color.carouselBlend), f);
    }

    /**
     * Writes the computed geometry and makes the indicator fully opaque and visible; this is the
     * step in this file that undoes the alpha 0 set by updateIndicator while a holder is missing.
     */
    public static void applyLayout(View indicator, FrameLayout.LayoutParams layoutParams, int width, float left) {
        int guard = JniBridge.x2(285463526);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        layoutParams.width = width;
        // The left edge is rounded to whole pixels, so 12.5 becomes 13 and 12.4 becomes 12.
        layoutParams.leftMargin = Math.round(left);
        indicator.setLayoutParams(layoutParams);
        indicator.setAlpha(1f);
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Any step that cannot measure a laid-out item ends by posting an IndicatorUpdateTask, each
     * call site with its own last argument (0 to 3), instead of placing the indicator at a guessed
     * spot. The itemCount > 0 check keeps the clamp below meaningful.
     */
    public static void updateIndicator(View indicator, View root, RecyclerView carousel, int pageOffset, float progress, int itemCount, int color, int token) {
        if (JniBridge.jle(token, ConstEncrypt.a(829121736, 29972904), 1070114622, 501350257, 311125311)
                && JniBridge.jo(indicator, 1471699755, -1097839271, -645256446) != null
                && JniBridge.jo(root, -1643324233, -117225829, 1470998364) != null
                && JniBridge.jo(carousel, 349941422, -1943875364, -1470414078) != null && itemCount > 0) {
            // Clamps pageOffset into the range 0 to itemCount - 1: with 5 items, 7 becomes 4 and
            // -2 becomes 0.
            int safeIndex = Math.min(pageOffset, itemCount - 1);
            safeIndex = Math.max(0, safeIndex);

            Context context = carousel.getContext();
            if (JniBridge.jo(context, -486076227, -212397574, 552746039) != null) {
                float density = context.getResources().getDisplayMetrics().density;
                // Base width and height are dp constants converted to pixels with this display's
                // metrics.
                int indicatorWidth = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        ConstEncrypt.c(-1511039314, -735222818),
                        context.getResources().getDisplayMetrics()
                );
                int indicatorHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        ConstEncrypt.c(-512615345, -1846533825),
                        context.getResources().getDisplayMetrics()
                );

                // When the instance check on the current background fails, it is replaced by a new
                // GradientDrawable whose corner radius is a dp constant times density; this is
                // what keeps the cast on the next lines from failing.
                if (JniBridge.ji(JniBridge.i(indicator.getBackground(), GradientDrawable.class) ? 1 : 0, 1559034415,
                        -144211199, -1691794338) == 0) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(density * ConstEncrypt.c(24723741, 242973805));
                    indicator.setBackground(drawable);
                }

                GradientDrawable background = (GradientDrawable) indicator.getBackground();
                background.setColor(color);

                ViewGroup.LayoutParams rawParams = indicator.getLayoutParams();
                // Returns without retry when the indicator's params are not
                // FrameLayout.LayoutParams, because gravity and leftMargin are only set on that
                // type.
                if (JniBridge.ji(JniBridge.i(rawParams, FrameLayout.LayoutParams.class) ? 1 : 0, -1822990618,
                        -1542551728, 133948614) == 0) {
                    return;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rawParams;
                layoutParams.gravity = ConstEncrypt.a(-580825677, -314347376);
                layoutParams.height = indicatorHeight;

                // findViewHolderForAdapterPosition yields null when the position has no attached
                // view, for example an off-screen item or a carousel that has not been laid out
                // yet.
                RecyclerView.ViewHolder holder = carousel.findViewHolderForAdapterPosition(safeIndex);
                if (JniBridge.jo(holder, -570429169, -807826693, 579094148) == null) {
                    // Hidden so it does not stay at a stale position while this branch waits or
                    // gives up.
                    indicator.setAlpha(0f);
                    RecyclerView.LayoutManager layoutManager = carousel.getLayoutManager();
                    // retry later when the position is on screen, the visible range is unknown,
                    // or the layout manager is not a linear one
                    int shouldRetry = 0;
                    if (JniBridge.ji(JniBridge.i(layoutManager, LinearLayoutManager.class) ? 1 : 0, 1447967084,
                            -595874117, -1164465497) != 0) {
                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        int firstVisible = manager.findFirstVisibleItemPosition();
                        int lastVisible = manager.findLastVisibleItemPosition();
                        if (JniBridge.jeq(firstVisible, RecyclerView.NO_POSITION, -497586061, -628072856, 140841835)
                                || JniBridge.jeq(lastVisible, RecyclerView.NO_POSITION, 1952002464, 1591592682, 438749754)
                                || !JniBridge.jlt(safeIndex, firstVisible, 84922023, -2047751473, -1336133352)
                                && JniBridge.jle(safeIndex, lastVisible, 18056476, 1638632170, 1343894150)) {
                            shouldRetry = 1;
                        }
                    } else {
                        shouldRetry = 1;
                    }

                    // When no retry is posted, the indicator stays at alpha 0 until the next call
                    // to updateIndicator places it.
                    if (JniBridge.ji(shouldRetry, 1441293806, 1801515179, 237676597) != 0) {
                        postWhenAttached(carousel, token, new IndicatorUpdateTask(
                                indicator,
                                root,
                                carousel,
                                safeIndex,
                                progress,
                                itemCount,
                                color,
                                token,
                                0
                        ));
                    }
                    return;
                }

                // A NaN center is treated as not yet measurable, and the update is retried later
                // rather than applied.
                float centerX = HolderMeasurer.centerX(carousel, holder);
                if (JniBridge.ji(Float.isNaN(centerX) ? 1 : 0, -2015620924, -1232592530, 32902362) != 0) {
                    postWhenAttached(carousel, token, new IndicatorUpdateTask(
                            indicator,
                            root,
                            carousel,
                            safeIndex,
                            progress,
                            itemCount,
                            color,
                            token,
                            1
                    ));
                    return;
                }

                int nextIndex = safeIndex + 1;
                // The next item's center is needed only when progress exceeds the ConstEncrypt.c
                // threshold and a next item exists; on the last item the indicator stays centered
                // on it whatever the progress.
                boolean needNextCenter = !(progress <= ConstEncrypt.c(1792138522, 1626403333))
                        && JniBridge.jlt(nextIndex, itemCount, -1439649905, 908222308, -1397699173);

                if (!needNextCenter) {
                    // Centers the base width on the item: a center of 200 px with a width of 24 px
                    // gives a left edge of 188.
                    float left = centerX - indicatorWidth / 2f;
                    applyLayout(indicator, layoutParams, indicatorWidth, left);
                    return;
                }

                RecyclerView.ViewHolder nextHolder = carousel.findViewHolderForAdapterPosition(nextIndex);
                if (JniBridge.jo(nextHolder, 1908834889, -12692439, -1101337840) == null) {
                    postWhenAttached(carousel, token, new IndicatorUpdateTask(
                            indicator,
                            root,
                            carousel,
                            safeIndex,
                            progress,
                            itemCount,
                            color,
                            token,
                            2
                    ));
                    return;
                }

                float nextCenter = HolderMeasurer.centerX(carousel, nextHolder);
                if (JniBridge.ji(Float.isNaN(nextCenter) ? 1 : 0, 93795690, 894166952, 8318898) != 0) {
                    postWhenAttached(carousel, token, new IndicatorUpdateTask(
                            indicator,
                            root,
                            carousel,
                            safeIndex,
                            progress,
                            itemCount,
                            color,
                            token,
                            3
                    ));
                    return;
                }

                // f is the clamped swipe fraction that ErrorLogger.lerp uses to combine the
                // current and next centers into targetCenter.
                float f = Math.max(0f, Math.min(1f, progress));
                float targetCenter = ErrorLogger.lerp(nextCenter, centerX, f, centerX);
                // A tent shape over f: 0 at f = 0 and f = 1, 1 at f = 0.5; for f = 0.25 it gives 1
                // - |0.5 - 1| = 0.5, so the extra width peaks halfway between items.
                float expandFactor = 1f - Math.abs(f * 2f - 1f);
                float targetWidthF = indicatorWidth * (1f + expandFactor * ConstEncrypt.c(-332007955, -1669222661));
                // The rounded width is never below the base width, while the left edge is taken
                // from the unrounded targetWidthF so the indicator stays centered on targetCenter.
                int targetWidth = Math.max(indicatorWidth, Math.round(targetWidthF));
                float targetLeft = targetCenter - (targetWidthF / 2f);

                applyLayout(indicator, layoutParams, targetWidth, targetLeft);
            }
        }
    }
}
