package android;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Default header of PullDownRefreshLayout: a wave filling the header and, over it, the refresh
 * icon. The layout shows the icon (with the spinning drawable) while refreshing, snapshots the
 * wave when a refresh finishes and then hides it.
 */
public class RefreshHeaderView extends FrameLayout {

    /** The refresh icon; the layout sets icon.setImageDrawable(spinner) while refreshing. */
    public final ImageView icon;

    /** The spinning drawable shown in the icon while refreshing. */
    public final Drawable spinner;

    public final WaveView waveView;

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        waveView = new WaveView(context);
        addView(waveView, new LayoutParams(-1, -1));
        icon = new ImageView(context);
        int size = (int) (24 * density + 0.5f);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.gravity = Gravity.CENTER;
        addView(icon, iconParams);
        icon.setVisibility(INVISIBLE);
        spinner = new SpinnerDrawable(2 * density);
    }

    /** The wave the layout snapshots into its finish overlay. */
    public View getWaveView() {
        return waveView;
    }

    /** Hides the wave (its snapshot, if any, goes on animating in the overlay). */
    public void hideWave() {
        waveView.setVisibility(INVISIBLE);
    }

    /** Once the header is pulled back out of sight, the wave is shown again for the next pull. */
    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        if (translationY <= 0f && waveView.getVisibility() != VISIBLE) {
            waveView.setVisibility(VISIBLE);
        }
    }

    /** Colour of the wave and of the spinner; shows the wave again. */
    public void setWaveColor(int color) {
        waveView.paint.setColor(color);
        ((SpinnerDrawable) spinner).paint.setColor(color);
        waveView.setVisibility(VISIBLE);
        waveView.invalidate();
    }

    /** Draws a filled wave across the bottom half of the header. */
    public static final class WaveView extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();

        public WaveView(Context context) {
            super(context);
            paint.setColor(0x33FFFFFF);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w <= 0 || h <= 0) {
                return;
            }
            float mid = h * 0.6f;
            float amp = h * 0.15f;
            path.reset();
            path.moveTo(0, mid);
            path.cubicTo(w * 0.25f, mid - amp, w * 0.25f, mid + amp, w * 0.5f, mid);
            path.cubicTo(w * 0.75f, mid - amp, w * 0.75f, mid + amp, w, mid);
            path.lineTo(w, h);
            path.lineTo(0, h);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /** A rotating three-quarter arc; runs while started. */
    public static final class SpinnerDrawable extends Drawable implements Animatable {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF oval = new RectF();
        public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        public float angle;

        public SpinnerDrawable(float strokeWidth) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(0xFFFFFFFF);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                angle = (Float) animation.getAnimatedValue();
                invalidateSelf();
            });
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float inset = paint.getStrokeWidth();
            oval.set(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
            canvas.drawArc(oval, angle, 270f, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void start() {
            if (!animator.isStarted()) {
                animator.start();
            }
        }

        @Override
        public void stop() {
            animator.cancel();
        }

        @Override
        public boolean isRunning() {
            return animator.isRunning();
        }

        @Override
        public boolean setVisible(boolean visible, boolean restart) {
            if (!visible) {
                stop();
            }
            return super.setVisible(visible, restart);
        }
    }
}
