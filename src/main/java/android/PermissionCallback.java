package android;

import java.util.List;

/**
 * Answer to a permission request made through PermissionFragment.requestPermissions: onGranted
 * when every asked permission is held (at once, or after the request), onDenied with the asked
 * list when some were refused; neverAskAgain is true when the system will not ask again, so only
 * the app's settings page can grant them (PermissionHelper.openSettings).
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied(List permissions, boolean neverAskAgain);
}
