package android;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A full-size layer that draws a bitmap snapshot at its origin and animates it away (fading out
 * while shrinking a little about its centre), so the real views beneath can change without a
 * jump. AnimationCleanupListener (kind 3) clears pendingAnimator and pendingState when the
 * animation ends and then runs endAction.
 */
public final class AnimatedLayerView extends View {
    /** How long the snapshot takes to fade away. */
    public static final long DURATION_MS = 300L;
    /** Scale the snapshot reaches at the end. */
    public static final float END_SCALE = 0.9f;

    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Bitmap bitmap;
    public Animator pendingAnimator;
    /** The snapshot being animated; null when idle. */
    public Bitmap pendingState;
    public Runnable endAction;

    public AnimatedLayerView(Context context) {
        super(context);
    }

    /** Same as startAnimation: FilterTask's name for it. */
    public final void animateBitmap(Bitmap bitmap, Runnable endAction) {
        startAnimation(bitmap, endAction);
    }

    /**
     * Draws bitmap and animates it away; endAction runs once the animation has ended. An animation
     * still running is cancelled first (its endAction then runs through the cleanup listener).
     */
    public final void startAnimation(Bitmap bitmap, Runnable endAction) {
        if (pendingAnimator != null) {
            pendingAnimator.cancel();
        }
        this.bitmap = bitmap;
        this.pendingState = bitmap;
        this.endAction = endAction;
        setAlpha(1f);
        setScaleX(1f);
        setScaleY(1f);
        if (bitmap != null) {
            setPivotX(bitmap.getWidth() / 2f);
            setPivotY(bitmap.getHeight() / 2f);
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        invalidate();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, END_SCALE),
                ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, END_SCALE));
        set.setDuration(DURATION_MS);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimationCleanupListener(3, this));
        pendingAnimator = set;
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap current = bitmap;
        if (current != null && !current.isRecycled()) {
            canvas.drawBitmap(current, 0f, 0f, paint);
        }
    }
}
