/*
 * Leads PlayerActivity to the download selection dialog. requestPermission resolves the activity
 * through a weak reference, so the helper does not keep it alive. checkPermission then checks the
 * playback state and either opens the dialog or asks for storage permission. Before the dialog
 * opens, the player controller is released. Each of showDialog, checkPermission and
 * requestPermission first needs a native check result of 0.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;

public final class PlayerPermissionHelper {
    public final WeakReference<PlayerActivity> activityRef;

    public PlayerPermissionHelper(PlayerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Animates both scales to 1.0 from whatever scale the view has now, over duration
     * milliseconds, with an ease-in-out curve.
     */
    public static void animateScaleUp(View view, long duration) {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).setInterpolator(new FastOutSlowInInterpolator()).start();
    }

    public static void showDialog(PlayerActivity playerActivity) {
        // Native integrity check; only result 0 continues
        switch (JniBridge.x(-1354105312)) {
            case 0:
                // This is the only path that opens the dialog.
                openDownloadDialog(playerActivity);
                return;
            case 1:
                IntegrityResponder.onResultOne();
                return;
            case 2:
                IntegrityHandler.onResultTwo();
                return;
            case 3:
                IntegrityResponder.onResultThree();
                return;
            default:
                IntegrityHandler.onUnexpectedResult();
                return;
        }
    }
    private static void openDownloadDialog(PlayerActivity playerActivity) {
        // Any exception from release is swallowed, so the dialog still opens even if releasing the
        // player fails.
        if (JniBridge.jo(playerActivity.playerController, 796677117, 1931936702, 1828285747) != null && JniBridge.jo(playerActivity.playerController, -1470747604, -283559839, 2012031293) != null) {
            try {
                playerActivity.playerController.release();
            } catch (Exception unused) {
            }
        }

        DownloadSelectDialog dialog = new DownloadSelectDialog(playerActivity);
        // The StringEncrypt value is the tag that names the dialog in the fragment manager.
        dialog.show(playerActivity.getSupportFragmentManager(), StringEncrypt.r(new int[]{30362, 53239, 1132, 21388, 37594, 49711, 15366, 29788, 48848, 55680, 8128, 21861, 58120, 41315, 29504, 11500, 58885, 44570, 10382, 60480}, 1475866009));
    }


    public final void checkPermission(PlayerActivity activity) {
        switch (JniBridge.x1(-1397809746)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onResultOne();
                return;
            case 2:
                IntegrityHandler.onResultTwo();
                return;
            case 3:
                IntegrityResponder.onResultThree();
                return;
            default:
                IntegrityHandler.onUnexpectedResult();
                return;
        }
        // A missing controller, current URL or source list shows an error and stops without asking
        // for permission.
        if (JniBridge.jo(activity.playbackController, 1839613785, 1605043545, 45055856) == null || JniBridge.jo(activity.currentUrl, 1420072477, 470344064, 2014202605) == null || JniBridge.jo(activity.playbackController.sourceItems, 356828247, -1380419378, -2007072279) == null) {
            ErrorLogger.showError(new int[]{4188, 43640, 37597, 13970, 56663, 41519}, 1475866009, activity, 0);
            return;
        }
        // An empty video URL shows a separate error and also stops.
        if (JniBridge.ji(TextUtils.isEmpty(activity.videoUrl) ? 1 : 0, -988984067, 1203561405, -1307340240) != 0) {
            ErrorLogger.showError(new int[]{4188, 43186, 34732, 52, 49286, 19334, 42230, 57542, 56614}, 1475866009, activity, 0);
            return;
        }

        // With storage permission already granted the dialog opens at once. Otherwise the
        // request's listener receives this helper and the activity.
        if (JniBridge.ji(PermissionHelper.hasStoragePermission(activity) ? 1 : 0, -1920203927, -93495693, 1195597930) != 0) {
            showDialog(activity);
        } else {
            PermissionFragment.requestPermissions(activity, PermissionHelper.STORAGE_PERMISSIONS, new NetworkListener(23, this, activity));
        }
    }

    public final void requestPermission() {
        switch (JniBridge.x(-1640099283)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onResultOne();
                return;
            case 2:
                IntegrityHandler.onResultTwo();
                return;
            case 3:
                IntegrityResponder.onResultThree();
                return;
            default:
                IntegrityHandler.onUnexpectedResult();
                return;
        }
        // The activity may already have been collected, in which case nothing happens.
        PlayerActivity activity = activityRef.get();
        if (JniBridge.jo(activity, 1100602315, 1318727474, 1067567497) != null) {
            checkPermission(activity);
        }
    }
}
