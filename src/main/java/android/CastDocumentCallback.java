package android;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.fennovo.video.player.cast.CastActivity;

/**
 * Result of the cast screen's document picker: the picked file becomes the media to cast
 * (SearchMode.ACTIVE). Read permission on it is kept for later, and its address is shown in the
 * input without being taken as typed text (dirty is set while the text changes).
 */
public final class CastDocumentCallback implements ActivityResultCallback<Uri> {
    public final int kind;
    public final CastActivity activity;

    public CastDocumentCallback(int kind, CastActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception ignore) {
            // Not every provider grants a lasting permission; the current one is enough to cast.
        }
        activity.connectionState = SearchMode.ACTIVE;
        activity.currentUrl = uri.toString();
        String name = uri.getLastPathSegment();
        activity.deviceName = name != null ? name : uri.toString();
        activity.dirty = true;
        if (activity.urlInput != null) {
            activity.urlInput.setText(activity.currentUrl);
        }
        activity.dirty = false;
        activity.setStatusText(null, false);
    }
}
