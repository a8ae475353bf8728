/*
 * Paints the header's vertical gradient. apply stores the clamped alphas and extent with both
 * colours, rebuilds the shader for the current bounds and asks for a redraw; onBoundsChange
 * rebuilds the shader whenever the size changes. The gradient starts at the top edge and ends
 * extent of the height lower. draw paints nothing while there is no shader or both alphas are
 * zero.
 */
package android;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The home header's background (PagerFragment.shadowDrawable): a vertical gradient from the page
 * colour at the top to the bottom colour, its strength following the scroll. apply() sets the top
 * colour and alpha, the bottom colour and alpha, and how far down (0..1) the gradient reaches.
 */
public final class BlurHolder extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int topColor;
    private int bottomColor;
    private float topAlpha;
    private float bottomAlpha;
    private float extent = 1.0f;

    public final void apply(float topAlpha, int topColor, int bottomColor, float bottomAlpha, float extent) {
        this.topAlpha = clamp(topAlpha);
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.bottomAlpha = clamp(bottomAlpha);
        this.extent = clamp(extent);
        updateShader(getBounds());
        invalidateSelf();
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    private static int withAlpha(int color, float alpha) {
        // Scales the colour's own alpha byte rather than replacing it: 0x80FFFFFF with alpha 0.5
        // gives round(128 × 0.5) = 64, so 0x40FFFFFF.
        return (color & 0x00FFFFFF) | (Math.round(((color >>> 24) & 0xFF) * alpha) << 24);
    }

    private void updateShader(Rect bounds) {
        float bottom = bounds.top + bounds.height() * extent;
        // An extent of 0 puts bottom on top, a zero-length gradient, so the shader is dropped and
        // draw paints nothing.
        if (bottom <= bounds.top) {
            paint.setShader(null);
            return;
        }
        // CLAMP repeats the bottom colour past the gradient's end: extent 0.5 on 200 px blends
        // over the first 100 px and fills the rest with the bottom colour.
        paint.setShader(new LinearGradient(0, bounds.top, 0, bottom,
                withAlpha(topColor, topAlpha), withAlpha(bottomColor, bottomAlpha),
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShader(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (paint.getShader() == null || (topAlpha <= 0.0f && bottomAlpha <= 0.0f)) {
            return;
        }
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
