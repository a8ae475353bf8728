/*
 * Static wrappers that build the picture-in-picture window's controls and set its aspect ratio,
 * each passing its arguments straight to the matching RemoteAction or
 * PictureInPictureParams.Builder call.
 */
package android;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.util.Rational;

/**
 * The controls shown on the picture-in-picture window (API 26+; callers check the level).
 */
public final class PipActionHelper {

    private PipActionHelper() {
    }

    /**
     * The body is empty, so calling prepare does nothing.
     */
    public static void prepare() {
    }

    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    /**
     * An enabled action is shown as tappable on the window.
     */
    public static void enable(RemoteAction action) {
        action.setEnabled(true);
    }

    /**
     * The ratio is width over height, for example new Rational(16, 9) for a widescreen video.
     */
    public static void setAspectRatio(PictureInPictureParams.Builder builder, Rational aspectRatio) {
        builder.setAspectRatio(aspectRatio);
    }
}
