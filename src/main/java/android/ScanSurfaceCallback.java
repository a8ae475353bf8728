/*
 * Surface callback for ScanCameraActivity that schedules camera work on the activity's background
 * thread. When JniBridge.x or x2 returns 0 on creation or on a change, it queues CameraTask with
 * code 5. Any other result calls one of the ErrorReporterB or ErrorHandler routines and schedules
 * nothing. When the surface is destroyed, it queues CameraTask with code 6, but only if the check
 * on backgroundThread is non-null.
 */
package android;

import android.view.SurfaceHolder;

import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class ScanSurfaceCallback implements SurfaceHolder.Callback {
    public final ScanCameraActivity scanCamera;

    public ScanSurfaceCallback(ScanCameraActivity scanCamera) {
        this.scanCamera = scanCamera;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        switch (JniBridge.x(344293773)) {
            case 0:
                ScanCameraActivity scanCamera = this.scanCamera;
                // If the check is zero for either dimension, both previewWidth and previewHeight
                // are replaced by the surface view's current size, so a width-only gap still
                // resets the height as well.
                if (JniBridge.ji(scanCamera.previewWidth, 397155927, -262378336, -682471545) == 0 || JniBridge.ji(scanCamera.previewHeight, -230801173, -372567514, 727150525) == 0) {
                    scanCamera.previewWidth = scanCamera.surfaceView.getWidth();
                    scanCamera.previewHeight = scanCamera.surfaceView.getHeight();
                }
                // Queued after any size update, so the task sees the filled-in preview dimensions.
                scanCamera.runOnBackgroundThread(new CameraTask(scanCamera, 5));
                return;
            case 1:
                ErrorReporterB.reportWarning();
                return;
            case 2:
                ErrorHandler.handleFailure();
                return;
            case 3:
                ErrorReporterB.reportFatal();
                return;
            default:
                ErrorHandler.handleInvalid();
                return;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        switch (JniBridge.x2(2115004532)) {
            case 0:
                ScanCameraActivity scanCamera = this.scanCamera;
                Objects.requireNonNull(scanCamera);
                scanCamera.runOnBackgroundThread(new CameraTask(scanCamera, 5));
                return;
            case 1:
                ErrorReporterB.reportWarning();
                return;
            case 2:
                ErrorHandler.handleFailure();
                return;
            case 3:
                ErrorReporterB.reportFatal();
                return;
            default:
                ErrorHandler.handleInvalid();
                return;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        ScanCameraActivity scanCamera = this.scanCamera;
        // With no result for backgroundThread, no teardown task is queued.
        if (JniBridge.jo(scanCamera.backgroundThread, -265366925, -1707081695, 1523380002) != null) {
            scanCamera.runOnBackgroundThread(new CameraTask(scanCamera, 6));
        }
    }
}
