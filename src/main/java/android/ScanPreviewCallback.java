package android;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.fennovo.video.player.scan.ScanCameraActivity;

/**
 * Preview frames of the scan camera. One frame is decoded at a time (busy): its luminance plane
 * (the first width x height bytes of an NV21 frame) becomes a grey bitmap that the project's QR
 * reader searches in all orientations. Found text goes to ScanResultHandler action 1 on the UI
 * thread and no further frames are taken; otherwise the buffer is handed back for the next frame.
 */
public final class ScanPreviewCallback implements Camera.PreviewCallback {
    public final ScanCameraActivity activity;

    public ScanPreviewCallback(ScanCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        ScanCameraActivity a = activity;
        if (data == null || a.stopped.get() || !a.busy.compareAndSet(false, true)) {
            returnBuffer(camera, data);
            return;
        }
        String text = null;
        try {
            Camera.Size size = a.previewSize;
            if (size != null && data.length >= size.width * size.height) {
                Bitmap frame = luminanceBitmap(data, size.width, size.height);
                text = QrCodeFactory.decodeRotated(frame);
                if (!frame.isRecycled()) {
                    frame.recycle();
                }
            }
        } catch (Throwable ignore) {
            // An unreadable frame is skipped like one without a code.
        }
        if (text != null && !text.isEmpty() && a.stopped.compareAndSet(false, true)) {
            a.runOnUiThread(new ScanResultHandler(a, text, 1));
            return;
        }
        a.busy.set(false);
        returnBuffer(camera, data);
    }

    static void returnBuffer(Camera camera, byte[] data) {
        if (camera != null && data != null) {
            try {
                camera.addCallbackBuffer(data);
            } catch (Exception ignore) {
            }
        }
    }

    /** A grey ARGB bitmap of the frame's luminance plane. */
    public static Bitmap luminanceBitmap(byte[] yuv, int width, int height) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int y = yuv[i] & 0xFF;
            pixels[i] = 0xFF000000 | (y << 16) | (y << 8) | y;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
