/*
 * Draws a bitmap held by mBlurConfig stretched over the whole view, with an optional overlay color
 * on top. Blurring comes either from a RenderEffect set on the view itself or from Toolkit, chosen
 * by comparing Build.VERSION.SDK_INT with a ConstEncrypt value. Toolkit is probed once per process
 * in the constructor. ViewSnapshotter mBlurConfig holds the values read from XML, the bitmaps, and
 * the paint and rects that onDraw reuses. A BlurPreDrawListener is registered on the activity's
 * decor view while the view is attached, and on detach it is removed and mBlurConfig is released.
 */
package com.video.blurview;

import android.BlurPreDrawListener;
import android.ViewSnapshotter;
import android.bp0;
import android.lm1;
import android.no2;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.renderscript.Toolkit;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class ShapeBlurView extends View {
    /**
     * This field is static and shared by all instances. Any value above zero makes draw return
     * early for every one of them.
     */
    public static volatile int sDrawSuppressCount;

    /**
     * Fixed at construction: true whenever render effects are used, and otherwise the cached
     * Toolkit probe result.
     */
    public final boolean mBlurSupported;
    public final boolean mRenderEffectSupported;
    public final ViewSnapshotter mBlurConfig;
    public final int[] mTempLoc = new int[2];
    public final BlurPreDrawListener mPreDrawListener;

    public View mDecorView;

    /**
     * Set on attach by comparing the decor view's root with this view's root through
     * JniBridge.jac. It is false when no decor view was found.
     */
    public boolean mDifferentRoot;
    /**
     * Read in draw. Because it is volatile, a write made on another thread is seen by the drawing
     * thread.
     */
    public volatile boolean mPaused;

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StringEncrypt.r(new int[]{4265, 43491, 25185, 13698, 62663, 42028, 23047}, 2105593782);
        // Derived from SDK_INT compared through JniBridge.jlt with a ConstEncrypt value. It fixes
        // the choice between RenderEffect and Toolkit blur for this view's lifetime.
        mRenderEffectSupported = !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1673518289, 1394467262), -2089740119, -602946321, 1876746550);
        boolean blurSupported;
        // When render effects are not used, Toolkit blur is probed once per process. ViewSnapshotter.snapshotCount is
        // static: 0 means not yet probed, 1 means it works, -1 means it failed.
        if (JniBridge.ji(mRenderEffectSupported ? 1 : 0, -29995719, -279375473, 567108038) == 0) {
            // 检测 Toolkit 模糊是否可用，结果缓存在 ViewSnapshotter.snapshotCount
            int toolkitState = ViewSnapshotter.snapshotCount;
            if (JniBridge.ji(toolkitState, 1215828774, -820767613, -1211221291) != 0) {
                blurSupported = JniBridge.jeq(toolkitState, 1, 453756176, 1671138226, 1211266002);
            } else {
                try {
                    // A 4x4 ARGB_8888 bitmap blurred with radius 2 tests the Toolkit call. The
                    // blurred result is recycled, and the input is recycled even when blur throws.
                    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                    StringEncrypt.r(new int[]{43401, 4318, 56138, 36023, 19958, 7441, 58129, 43877, 25027, 1724, 49401,
                            35396, 15479, 32269, 44062, 62367, 14713}, -455126225);
                    try {
                        Toolkit.INSTANCE.blur(bitmap, 2).recycle();
                    } finally {
                        bitmap.recycle();
                    }
                    ViewSnapshotter.snapshotCount = 1;
                    blurSupported = true;
                } catch (Throwable e) {
                    ViewSnapshotter.snapshotCount = -1;
                    blurSupported = false;
                }
            }
        } else {
            blurSupported = true;
        }
        mBlurSupported = blurSupported;
        // mBlurConfig is created after the probe, so it exists before attribute values are written
        // into it.
        mBlurConfig = new ViewSnapshotter(mRenderEffectSupported);
        mPreDrawListener = new BlurPreDrawListener(this);
        // With null attrs, as from the one-argument constructor, the ViewSnapshotter defaults are kept.
        if (JniBridge.jo(attrs, -1192989540, 56358775, -1960991077) != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, lm1.kj.VE);
            StringEncrypt.r(new int[]{4261, 43502, 25211, 13719, 62667, 42042, 23072, 4696, 55534, 49053, 31197, 13168,
                    34110, 51063, 5476, 19171, 32793, 51200, 20096, 35399, 50089, 5310, 22431, 33059, 15106, 61594,
                    48958}, 2105593782);
            try {
                // The default scaleRatio is a dp value from ConstEncrypt.c turned into pixels.
                // Unit 1 in applyDimension is TypedValue.COMPLEX_UNIT_DIP.
                float defaultRadius = TypedValue.applyDimension(1, ConstEncrypt.c(1207381129, 913641977),
                        context.getResources().getDisplayMetrics());
                mBlurConfig.scaleRatio = array.getDimension(lm1.kj.YE, defaultRadius);
                float factor = array.getFloat(lm1.kj.WE, ConstEncrypt.c(-649505779, -1452578435));
                // A nonzero result throws after the TypedArray was read but before minScale and
                // the overlay color are set. The finally block still recycles the array.
                switch (JniBridge.x1(1112450362)) {
                    case 0:
                        break;
                    case 1:
                        throw new RuntimeException();
                    case 2:
                        throw new Error();
                    case 3:
                        throw new IllegalStateException();
                    default:
                        throw new UnsupportedOperationException();
                }
                mBlurConfig.minScale = factor;
                mBlurConfig.setBackgroundColor(array.getColor(lm1.kj.XE, 0));
            } finally {
                array.recycle();
            }
        }
    }

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    /**
     * Unwraps ContextWrapper base contexts until an Activity is found, with the loop bound of 4
     * compared through JniBridge.jge. A context that is neither gives null, and the view then runs
     * without a pre-draw listener.
     */
    private final View getActivityDecorView() {
        Context ctx = getContext();
        for (int i = 0; !JniBridge.jge(i, 4, -1358741941, -1439861003, 898397646); i++) {
            if (JniBridge.ji(JniBridge.i(ctx, Activity.class) ? 1 : 0, -709764386, 187850072, -299779338) != 0) {
                return ((Activity) ctx).getWindow().getDecorView();
            }
            if (JniBridge.ji(JniBridge.i(ctx, ContextWrapper.class) ? 1 : 0, -1365507763, -1774926299, 134937112) == 0) {
                return null;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    @Override
    public final void draw(Canvas canvas) {
        StringEncrypt.r(new int[]{4265, 43501, 25185, 13696, 62659, 42023}, 2105593782);
        // Skipping super.draw also skips onDraw, so the view puts nothing on the canvas for that
        // frame.
        if (JniBridge.ji(mPaused ? 1 : 0, -1426919017, 1774469543, -208368320) != 0 || sDrawSuppressCount > 0) return;
        super.draw(canvas);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The decor view is looked up on each attach and kept in mDecorView, so detach removes the
        // listener from the same view it was added to.
        mDecorView = getActivityDecorView();
        View rootView = mDecorView;
        if (JniBridge.jo(rootView, 939258502, -537481389, -659595099) != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(this.mPreDrawListener);
            mDifferentRoot = !JniBridge.jac(rootView.getRootView(), getRootView(), 1445064303, 816864956, 1446219171);
            // When the roots differ, the decor view is invalidated through a post so that it
            // redraws.
            if (JniBridge.ji(mDifferentRoot ? 1 : 0, 813340877, -1976302354, -1964203693) != 0) rootView.postInvalidate();
        } else {
            mDifferentRoot = false;
        }
        if (JniBridge.ji(mRenderEffectSupported ? 1 : 0, -29678129, -2122308226, 1327054273) != 0) {
            ViewSnapshotter config = mBlurConfig;
            // Both blur radii use getScaleRatio, the dimension read into scaleRatio in the
            // constructor. The effect is set once here and cleared on detach.
            float radiusX = config.getScaleRatio();
            float radiusY = config.getScaleRatio();
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            setRenderEffect(RenderEffect.createBlurEffect(radiusX, radiusY, tileMode));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (JniBridge.x1(-182977437)) {
            case 0: break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
        // Detach undoes attach: the render effect is cleared, the listener removed, then
        // mBlurConfig.release() runs, all before super.
        if (JniBridge.ji(mRenderEffectSupported ? 1 : 0, 1186845086, -1414190167, -576010425) != 0) setRenderEffect(null);
        // The decor view stored at attach is used here. A null view or observer skips removing the
        // listener.
        View rootView = mDecorView;
        if (JniBridge.jo(rootView, 1030226761, 2059889072, 1997363081) != null) {
            ViewTreeObserver vto = rootView.getViewTreeObserver();
            if (JniBridge.jo(vto, -2102941025, -1573631052, 271703131) != null) vto.removeOnPreDrawListener(mPreDrawListener);
        }
        mBlurConfig.release();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        StringEncrypt.r(new int[]{4265, 43501, 25185, 13696, 62659, 42023}, 2105593782);
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        Paint paint = mBlurConfig.paint;
        Rect bounds = mBlurConfig.bounds;
        RectF appRectF = mBlurConfig.targetRect;
        switch (JniBridge.x(-716832177)) {
            case 0: break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
        StringEncrypt.r(new int[]{51772, 29560, 47348, 61205, 11862, 32434}, -77230497);
        // mBlurConfig.hasAlpha picks which bitmap is shown. With no bitmap, nothing is drawn, not even
        // the overlay.
        Bitmap bitmap = JniBridge.ji(mBlurConfig.hasAlpha ? 1 : 0, -1487015649, 910734190, -1581809919) != 0 ? mBlurConfig.bitmap : mBlurConfig.backBitmap;
        if (JniBridge.jo(bitmap, 1678087949, -329422326, -1191526281) != null) {
            // bounds covers the whole bitmap and appRectF the whole view. For example, a 270x480
            // bitmap in a 1080x1920 view is scaled up 4 times in each direction.
            bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            appRectF.set(0.0F, 0.0F, w, h);
            canvas.drawBitmap(bitmap, bounds, appRectF, null);

            // Whether the overlay is drawn depends on JniBridge.ji of backgroundColor. When it is,
            // it fills the same rectangle over the bitmap using the reused paint.
            if (JniBridge.ji(mBlurConfig.backgroundColor, -1919125976, -1847672406, 752913138) != 0) {
                paint.setColor(mBlurConfig.backgroundColor);
                canvas.drawRect(appRectF, paint);
            }
        }
    }

    public final void setBlurOverlayColor(int color) {
        // When JniBridge.jeq reports the color already set, the method returns without
        // invalidating. Otherwise the new color reaches onDraw on the next frame.
        if (JniBridge.jeq(mBlurConfig.backgroundColor, color, -867260865, 522667770, -473178699)) {
            return;
        }
        mBlurConfig.setBackgroundColor(color);
        invalidate();
    }
}
