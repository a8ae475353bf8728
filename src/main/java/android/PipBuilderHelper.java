package android;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;

import java.util.List;

/**
 * Picture-in-picture parameters (API 26+). Callers check the SDK level before they get here, so
 * prepare and checkApi have nothing left to do.
 */
public final class PipBuilderHelper {

    private PipBuilderHelper() {
    }

    public static void prepare() {
    }

    public static void checkApi() {
    }

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /** The on-screen bounds of the video, which the system animates from when entering PiP. */
    public static void setSourceRect(PictureInPictureParams.Builder builder, Rect sourceRect) {
        builder.setSourceRectHint(sourceRect);
    }

    public static void setActions(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        if (actions != null) {
            builder.setActions(actions);
        }
    }

    public static boolean enterPip(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
