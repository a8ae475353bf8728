package android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The storage permissions the download folder and the local-video list need, for the running
 * SDK level, and the checks around them. Requests go through
 * PermissionFragment.requestPermissions.
 */
public final class PermissionHelper {

    /** READ_MEDIA_VIDEO from API 33, the external-storage pair before (as the manifest declares). */
    public static final List<String> STORAGE_PERMISSIONS;

    /** All-files access, granted on its own settings page from API 30. */
    public static final String specialPermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    static {
        ArrayList<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        STORAGE_PERMISSIONS = Collections.unmodifiableList(list);
    }

    private PermissionHelper() {
    }

    /** hasStoragePermission under the name the download list and the feedback screen call. */
    public static boolean hasPermission(Context context) {
        return hasStoragePermission(context);
    }

    /** True when every one of STORAGE_PERMISSIONS is granted. */
    public static boolean hasStoragePermission(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** All-files access: Environment.isExternalStorageManager from API 30, the storage pair before. */
    public static boolean hasSpecialPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return hasStoragePermission(context);
    }

    /** openSettings under the names the downloads' permission answers call (DownloadFragmentListener, NetworkListener). */
    public static void handleSelection(Activity activity, List denied) {
        openSettings(activity, denied);
    }

    public static void requestAccess(Activity activity, List denied) {
        openSettings(activity, denied);
    }

    /**
     * Opens this app's settings page, where permissions the system will no longer ask for can be
     * granted. denied is the refused list, for the caller's message.
     */
    public static void openSettings(Activity activity, List denied) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            android.util.Log.w("PermissionHelper", "no settings page", e);
        }
    }
}
