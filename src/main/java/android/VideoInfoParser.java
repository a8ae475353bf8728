/*
 * Reads a bulletin from a JSON response and decides whether to show it by comparing its version
 * with an int stored in the app's preferences. parse returns null for empty text, a null response
 * or an exception while parsing; shouldShow dereferences the bulletin, so it needs a non-null one.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class VideoInfoParser {
    public static boolean shouldShow(Context context, ApiResponse4.BulletinInfo bulletin) {
        int x = JniBridge.x(1640783809);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                        return false;
                    }
                    FallbackHandler.handleSevere();
                    return false;
                }
                ErrorReporter.reportSevere();
                return false;
            }
            FallbackHandler.handle();
            return false;
        }
        // bulletinVersion takes precedence; when it is 0 or negative the plain version is used.
        // Example: bulletinVersion 0 and version 3 compare 3 against the stored int, which
        // defaults to 0.
        return !JniBridge.jeq((bulletin.getBulletinVersion() <= 0 ? bulletin.getVersion() : bulletin.getBulletinVersion()), PrefsProvider.openPrefs(context, PrefsNames.appName).getInt(StringEncrypt.r(new int[]{16268, 34521, 19789, 6837, 56315, 35595, 29997}, 142045311), 0), 494948461, 531174149, 848002584);
    }

    public static ApiResponse4.BulletinInfo parse(String json) {
        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 640968087, -1009349643, -717171950) == 0) {
            try {
                ApiResponse4 response = (ApiResponse4) new JsonParser2().fromJson(json, new TypeToken2<>(ApiResponse4.class));
                if (JniBridge.jo(response, 958776129, 133048559, 241817310) != null) {
                    return response.getData();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
