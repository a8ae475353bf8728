package android;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/**
 * Receives the PixelCopy of a popup dialog's window. On success the bitmap replaces the dialog's
 * cached snapshot (the old one is recycled); on failure the new bitmap is recycled and the cache
 * is left as it was. Kind is kept for the caller's form and not otherwise used.
 */
public final class SnapshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final PopupAdDialog dialog;
    public final Bitmap bitmap;
    public final int kind;

    public SnapshotCopyListener(PopupAdDialog dialog, Bitmap bitmap, int kind) {
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    /** The home web page's window copy (kind 0); added by helper-19. */
    public WebPageController controller;

    /**
     * Kind 0: the window copy of the home tab's web page (EpisodeFragment). On success the bitmap
     * replaces the controller's snapshot unless it is blank; on failure it is recycled. Added by
     * helper-19.
     */
    public SnapshotCopyListener(WebPageController controller, Bitmap bitmap, int kind) {
        this.dialog = null;
        this.controller = controller;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        if (result != PixelCopy.SUCCESS) {
            bitmap.recycle();
            return;
        }
        if (controller != null) {
            if (WebPageController.isBlank(bitmap)) {
                bitmap.recycle();
                return;
            }
            Bitmap previous = controller.snapshot;
            controller.snapshot = bitmap;
            if (previous != null && previous != bitmap && !previous.isRecycled()) {
                previous.recycle();
            }
            return;
        }
        Bitmap old = dialog.cachedBitmap;
        dialog.cachedBitmap = bitmap;
        if (old != null && old != bitmap) {
            old.recycle();
        }
    }
}
