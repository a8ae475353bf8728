package android;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import java.util.Iterator;
import java.util.Map;

/**
 * Result of PermissionFragment's two launchers. Kind 0 gets the map of the runtime request: all
 * granted finishes through onGranted, otherwise through onDenied, never-ask-again when the
 * system would no longer show the rationale for a refused one. Kind 1 returns from the settings
 * page of the special permission and checks it again.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionFragment fragment;
    public final int kind;

    public PermissionResultCallback(PermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Activity activity = fragment.getActivity();
        if (kind == 1) {
            if (activity != null && PermissionHelper.hasSpecialPermission(activity)) {
                fragment.cancelRequest();
            } else {
                fragment.finishWithResult(false);
            }
            return;
        }
        Map grants = (Map) result;
        boolean allGranted = !grants.isEmpty();
        boolean permanentlyDenied = false;
        Iterator it = grants.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!Boolean.TRUE.equals(entry.getValue())) {
                allGranted = false;
                if (activity != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) entry.getKey())) {
                    permanentlyDenied = true;
                }
            }
        }
        if (allGranted) {
            // cancelRequest reports through onGranted, with the pending request cleared first.
            fragment.cancelRequest();
        } else {
            fragment.finishWithResult(permanentlyDenied);
        }
    }
}
