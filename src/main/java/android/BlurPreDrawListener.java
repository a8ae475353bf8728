/*
 * Refreshes a ShapeBlurView's blurred background just before each draw pass. onPreDraw first runs
 * a native check and cancels the frame on any non-zero result. Otherwise, when a gate on the decor
 * view, the view's visibility and its blur support passes, it does four things. It sizes the
 * shared ViewSnapshotter bitmaps from the view size and scale settings. It draws the decor view
 * into them at the view's offset. It blurs that snapshot onto the back bitmap. It then invalidates
 * the view when needed. The static sDrawSuppressCount and the instance flag mPaused are raised
 * only for the duration of the snapshot.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.renderscript.Toolkit;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.blurview.ShapeBlurView;

import java.util.Objects;

import kotlin.ranges.RangesKt;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * The view whose snapshot state, scale settings and flags this listener reads and writes
     * directly through its fields.
     */
    public final ShapeBlurView blurView;

    public BlurPreDrawListener(ShapeBlurView blurView) {
        this.blurView = blurView;
    }

    @Override
    public final boolean onPreDraw() {
        ShapeBlurView blurView = this.blurView;
        int renderingCount = ShapeBlurView.sDrawSuppressCount;
        // Integrity check: any non-zero result aborts the draw
        int checkResult = JniBridge.x2(-1843775236);
        // Result 1, 2 and 3 each call their own handler, and any other non-zero value calls
        // onOtherResult; all of them return false, which tells the view tree to cancel this draw
        // pass.
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        GuardCallbacks.onOtherResult();
                        return false;
                    }
                    GuardActions.onResultThree();
                    return false;
                }
                GuardCallbacks.onResultTwo();
                return false;
            }
            GuardActions.onResultOne();
            return false;
        }
        View decorView = blurView.mDecorView;
        // Do initialization measurement and recorded bitmap size
        if (JniBridge.jo(decorView, -889954989, -799654661, 704666840) != null
                && JniBridge.ji(blurView.isShown() ? 1 : 0, 245452672, -1709111519, -1541245487) != 0
                && JniBridge.ji(blurView.mBlurSupported ? 1 : 0, 1546450492, -2059588050, -374086302) != 0) {
            // The snapshotter owns the scratch bitmaps, their canvases and the scale settings, and
            // this method rebuilds them in place.
            ViewSnapshotter blurConfig = blurView.mBlurConfig;
            int width = blurView.getWidth();
            int height = blurView.getHeight();
            int hasAlpha = blurConfig.hasAlpha ? 1 : 0;
            float scaleRatio = blurConfig.scaleRatio;
            int blurPossible;
            // A scaleRatio of zero or below releases the bitmaps and skips blurring for this pass.
            // A NaN ratio fails this comparison too, so it enters the branch, and the division
            // below yields NaN, which the isNaN check catches.
            if (!(scaleRatio <= 0.0F)) {
                float minScale = blurConfig.minScale;
                // The ratio of the two scale settings gives the blur radius; for example,
                // scaleRatio 10 and minScale 4 give 2.5.
                float sampleRadius = scaleRatio / minScale;
                if (JniBridge.ji(hasAlpha, 165313880, 1047568067, 118021867) == 0
                        && sampleRadius > ConstEncrypt.c(-1804720398, -452715646)) {
                    // Cap the radius and shrink the bitmap further instead
                    minScale = minScale * sampleRadius / ConstEncrypt.c(-342222127, -1695537247);
                    sampleRadius = ConstEncrypt.c(-1872045711, -520035327);
                }
                // Math.round on a NaN float would quietly return 0, so NaN is routed to
                // illegalArgument and the pass stops with false instead.
                if (Float.isNaN(sampleRadius)) {
                    ArgumentErrors.illegalArgument("Cannot round NaN value.");
                    return false;
                }
                // Math.round rounds half up, so 2.5 becomes 3. A radius of 0.3 rounds to 0 and is
                // raised to 1, and large values are clamped to the configured upper bound.
                blurConfig.sampleSize = RangesKt.coerceIn(Math.round(sampleRadius), 1, ConstEncrypt.a(-121203016, -932926511));
                // Each scaled dimension is kept at least one pixel, because createBitmap rejects
                // zero sizes. For example, width 1080 with minScale 4 gives 270, and width 3 gives
                // 0, which is raised to 1.
                int scaledWidth = Math.max(1, (int) (width / minScale));
                int scaledHeight = Math.max(1, (int) (height / minScale));
                Bitmap currentBitmap = blurConfig.bitmap;
                // Recreate the bitmaps only when missing or of another size
                if (JniBridge.ji(JniBridge.jo(currentBitmap, 159115645, -65147240, -976995691) != null
                        && JniBridge.jeq(currentBitmap.getWidth(), scaledWidth, 633456479, -1446190495, -1129375666)
                        && JniBridge.jeq(currentBitmap.getHeight(), scaledHeight, -1004632813, -1697580958, 1852588033) ? 0 : 1,
                        444042784, -958473349, -334796757) != 0) {
                    // Old bitmaps are released before new ones are allocated, so both sizes are
                    // never held at once.
                    blurConfig.release();
                    try {
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
                        blurConfig.bitmap = bitmap;
                        blurConfig.bitmapCanvas = new Canvas(Objects.requireNonNull(blurConfig.bitmap));
                        if (JniBridge.ji(hasAlpha, -1300925077, -2142680216, 43910003) == 0) {
                            Bitmap backBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
                            blurConfig.backBitmap = backBitmap;
                            blurConfig.backCanvas = new Canvas(Objects.requireNonNull(blurConfig.backBitmap));
                        }
                        blurPossible = 1;
                    } catch (OutOfMemoryError e) {
                        // After an out-of-memory failure the half-built state is released and
                        // blurPossible is 0, so the snapshot is skipped, yet onPreDraw still
                        // returns true and the frame draws.
                        blurConfig.release();
                        blurPossible = 0;
                    }
                } else {
                    blurPossible = 1;
                }
            } else {
                blurConfig.release();
                blurPossible = 0;
            }

            if (JniBridge.ji(blurPossible, 511890453, -808283746, -504203013) != 0) {
                // get location from root view to this view
                decorView.getLocationOnScreen(blurView.mTempLoc);
                int[] location = blurView.mTempLoc;
                // mTempLoc is overwritten by the next getLocationOnScreen call, so the decor view's
                // coordinates must be copied out first.
                int x = location[0];
                int y = location[1];
                blurView.getLocationOnScreen(location);
                int[] viewLocation = blurView.mTempLoc;
                // left is the view's horizontal offset inside the decor view; for example, decor x
                // 0 and view x 40 give 40.
                int left = viewLocation[0] - x;
                int top = JniBridge.g(viewLocation[1], y);
                // mPaused is set only around the snapshot. Both the normal path and the catch clear it
                // again, so it never stays set after snapshot returns or throws.
                blurView.mPaused = true;
                // The static counter is shared by every ShapeBlurView; the catch path below
                // decrements it directly so it is restored before the exception leaves.
                ShapeBlurView.sDrawSuppressCount = JniBridge.f(ShapeBlurView.sDrawSuppressCount, 1);
                try {
                    // Draws the decor view into the scaled snapshot bitmap, shifted by the view's
                    // offset, so the bitmap holds what lies behind this view.
                    blurView.mBlurConfig.drawViewScaled(decorView, blurView.getWidth(), blurView.getHeight(), left, top);
                } catch (Throwable e) {
                    blurView.mPaused = false;
                    ShapeBlurView.sDrawSuppressCount--;
                    // The exception is rethrown after cleanup, so it propagates out of onPreDraw.
                    throw e;
                }
                blurView.mPaused = false;
                ShapeBlurView.sDrawSuppressCount = JniBridge.f(ShapeBlurView.sDrawSuppressCount, -1);

                // When mRenderEffectSupported is set, this pass only invalidates and skips the blur step.
                if (JniBridge.ji(blurView.mRenderEffectSupported ? 1 : 0, 1799042738, 1482846579, 66812593) != 0) {
                    blurView.invalidate();
                } else {
                    ViewSnapshotter snapshotter = blurView.mBlurConfig;
                    // The back bitmap reference is captured before blurring so the comparison
                    // after the blur can decide whether to invalidate.
                    Bitmap lastBlurBitmap = snapshotter.backBitmap;
                    Bitmap blurInput = snapshotter.bitmap;
                    if (JniBridge.jo(blurInput, -1390360338, 1573209371, -1069043579) != null) {
                        Canvas backCanvas = snapshotter.backCanvas;
                        if (JniBridge.jo(backCanvas, -1740620102, -574723132, 1968990222) != null) {
                            // Any throwable from blurring or copying ends in the outer catch,
                            // including the one rethrown after recycling, so a failed blur never
                            // stops the frame.
                            try {
                                // The toolkit returns a new blurred bitmap, using sampleSize as
                                // the radius, and it is copied onto the back canvas at the origin.
                                Bitmap blurred = Toolkit.INSTANCE.blur(blurInput, snapshotter.sampleSize);
                                try {
                                    backCanvas.drawBitmap(blurred, 0.0F, 0.0F, null);
                                } catch (Throwable e) {
                                    // On both the failure and normal paths the temporary blurred
                                    // bitmap is recycled, guarded by the same jac comparison with
                                    // backBitmap.
                                    if (!JniBridge.jac(blurred, snapshotter.backBitmap, -246380355, -1398699016, 1834171957)) {
                                        blurred.recycle();
                                    }
                                    throw e;
                                }
                                if (!JniBridge.jac(blurred, snapshotter.backBitmap, -1790115783, -13645548, 1522594909)) {
                                    blurred.recycle();
                                }
                            } catch (Throwable e) {
                                // blur failures are ignored
                            }
                        }
                    }

                    // The view is invalidated when the jac comparison of the current and captured
                    // back bitmaps is false, or when mDifferentRoot is set.
                    if (!JniBridge.jac(blurView.mBlurConfig.backBitmap, lastBlurBitmap, 863035038, 1602996082, 1549345948)
                            || JniBridge.ji(blurView.mDifferentRoot ? 1 : 0, -820648625, 254395303, -258073704) != 0) {
                        blurView.invalidate();
                    }
                }
            }
        }

        // True lets drawing proceed; this also happens when the gate failed or blurring was
        // skipped.
        return true;
    }
}
