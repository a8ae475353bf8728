/*
 * Fills the surface with one solid color each time its format or size changes; creation and
 * destruction do nothing.
 */
package android;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class BackgroundSurfaceCallback implements SurfaceHolder.Callback {
    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // lockCanvas can return null, so drawing and unlockCanvasAndPost run only when the jo
        // result for the canvas is non-null. A locked canvas must be posted back to release the
        // surface.
        Canvas lockCanvas = holder.lockCanvas();
        if (JniBridge.jo(lockCanvas, -142195832, 600245534, -454853658) != null) {
            lockCanvas.drawColor(ConstEncrypt.a(-1224653481, 2023979047));
            holder.unlockCanvasAndPost(lockCanvas);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
