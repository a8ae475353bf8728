package android;

import android.content.Context;

import java.io.File;

/**
 * Where the device GUID is kept as a file, the second of the three GUID stores read by
 * ActionListenerTwo.ensureDeviceGuid (Settings.System, this file, SharedPreferences "GUID").
 */
public final class GuidStorage {
    /** Name of the one-line file holding the GUID. */
    public static final String FILE_NAME = ".GUID_uuid";

    private GuidStorage() {
    }

    /**
     * The GUID file in the app's external files directory, or null when there is no such
     * directory (storage not mounted). The file itself may not exist yet.
     */
    public static File getFile(Context context) {
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, FILE_NAME);
    }
}
