package android;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Drawable that fills its bounds with a vertical linear gradient, running from color masked by a
 * ConstEncrypt constant to color itself. The stops sit at 0, middleStop, endStop and 1. The masked
 * color fills the first two stops and the full color fills the last two, so the only transition
 * lies between middleStop and endStop. The shader is built anew on each draw and detached
 * afterwards.
 */
public final class GradientBackground extends Drawable {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public float middleStop;
    public float endStop;
    public final int color;

    public GradientBackground(int color, float middleStop, float endStop) {
        this.middleStop = middleStop;
        this.endStop = endStop;
        this.color = color;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds are passed to JniBridge.ji as 1 and non-empty bounds as 0; any non-zero
        // result skips drawing.
        if (JniBridge.ji(bounds.isEmpty() ? 1 : 0, -587098747, -17847321, 323748626) != 0) {
            return;
        }
        Paint paint = this.paint;
        int faded = ConstEncrypt.a(-472688345, -745628760) & this.color;
        int[] iArr = {faded, faded, this.color, this.color};
        float f = bounds.top;
        float f2 = bounds.bottom;
        float[] fArr = new float[]{0.0f, this.middleStop, this.endStop, 1.0f};
        // CLAMP repeats the end colors beyond the top and bottom coordinates.
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new LinearGradient(0.0f, f, 0.0f, f2, iArr, fArr, tileMode));
        canvas.drawRect(bounds, paint);
        // Clearing the shader keeps the reused paint from holding this gradient between draws.
        paint.setShader(null);
    }

    @Override
    public final int getOpacity() {
        return ConstEncrypt.a(1655569115, -1376765866);
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only a JniBridge.x result of 0 applies the filter; 1, 2 and 3 go to the handlers below,
        // and any other value goes to TamperHandler.terminate.
        int x = JniBridge.x(904666620);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperHandler.terminate();
                        return;
                    }
                    FallbackHandler.abort();
                    return;
                }
                TamperHandler.halt();
                return;
            }
            FallbackHandler.fail();
            return;
        }
        this.paint.setColorFilter(colorFilter);
    }
}
