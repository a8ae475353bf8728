package android;

import android.hardware.Camera;

import com.fennovo.video.player.scan.ScanCameraActivity;

/**
 * Camera steps of the scan screen. 1, 2, 5 and 6 run on its background thread: 1 releases the
 * camera (pause), 2 opens it, 5 marks the preview surface ready and starts the preview, 6 marks
 * it gone and stops the preview. 4 runs on the UI thread once the camera is open and asks the
 * background thread to start the preview. 3 is the repeating autofocus tick on the main handler:
 * while the screen is resumed and previewing it asks for focus and reposts itself.
 */
public final class CameraTask implements Runnable {
    public final ScanCameraActivity activity;
    public final int kind;

    public CameraTask(ScanCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScanCameraActivity a = activity;
        switch (kind) {
            case 1:
                a.releaseCamera();
                return;
            case 2:
                ScanCameraActivity.openCameraOnBackground(a);
                return;
            case 3: {
                if (!a.resumed) {
                    return;
                }
                Camera camera = a.camera;
                if (camera != null && a.previewing && System.currentTimeMillis() >= a.autoFocusUntil) {
                    try {
                        camera.autoFocus(null);
                    } catch (Exception ignore) {
                        // Fixed-focus cameras refuse; scanning goes on without it.
                    }
                }
                a.mainHandler.postDelayed(this, 2000L);
                return;
            }
            case 4:
                a.runOnBackgroundThread(new CameraTask(a, 5));
                return;
            case 5:
                if (a.surfaceView != null && ScanCameraActivity.isSurfaceReady(a.surfaceView.getHolder())) {
                    a.surfaceReady = true;
                }
                a.startPreview();
                return;
            default:
                a.surfaceReady = false;
                if (a.camera != null && a.previewing) {
                    try {
                        a.camera.stopPreview();
                    } catch (Exception ignore) {
                    }
                    a.previewing = false;
                }
        }
    }
}
