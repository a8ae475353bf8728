package android;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.UrlCenter;

import org.json.JSONObject;

/**
 * The server-config steps BackgroundTask2 kind 0 runs on an answer: whether the app can take a
 * config now, whether an answer is an error, and applying, keeping and announcing a config. The
 * server addresses go to UrlCenter, which derives every endpoint from them.
 */
public final class ConfigHelper {

    private ConfigHelper() {
    }

    /** A config can be applied once UrlCenter holds an API base (a launch config was read). */
    public static boolean isReady() {
        return !TextUtils.isEmpty(UrlCenter.apiUrl);
    }

    /**
     * An answer is invalid when it is empty, is not a JSON object, or carries a non-zero code.
     */
    public static boolean isInvalid(String response) {
        if (TextUtils.isEmpty(response)) {
            return true;
        }
        try {
            JSONObject json = new JSONObject(response);
            return json.optInt("code", 0) != 0;
        } catch (Exception e) {
            return true;
        }
    }

    /** Shows the message of an invalid answer (or the answer itself when it has none). */
    public static void handleInvalid(Activity activity, String response) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message = response;
        try {
            JSONObject json = new JSONObject(response);
            message = json.optString("msg", json.optString("message", response));
        } catch (Exception e) {
            // not JSON: the raw answer is shown
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Rebuilds the screen so it shows the state again from scratch. */
    public static void recreate(AppCompatActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }

    /**
     * Points the app at the configured servers: server becomes the API base, backup its fallback,
     * extra the named endpoints (as the launch config's extra map); every endpoint is derived
     * again. An empty value leaves the current one. channel is kept in PrefsNames.currentValue.
     */
    public static void applyServers(String server, String backup, String channel, String extra) {
        if (!TextUtils.isEmpty(server)) {
            UrlCenter.apiUrl = server.trim();
        }
        if (!TextUtils.isEmpty(backup)) {
            UrlCenter.apiFallbackUrl = backup.trim();
        }
        if (!TextUtils.isEmpty(extra)) {
            UrlCenter.extraConfig = UrlCenter.parseExtra(extra);
        }
        if (!TextUtils.isEmpty(channel)) {
            PrefsNames.currentValue = channel;
        }
        UrlCenter.refresh();
    }

    /** Keeps the applied addresses for the next start (UrlCenter's saved state). */
    public static void saveConfig(ConfigResponse.Data data) {
        if (data != null) {
            UrlCenter.save();
        }
    }

    /** Shows the config's notice, if it has one. */
    public static void showNotice(Activity activity, String notice) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(notice)) {
            return;
        }
        Toast.makeText(activity, notice, Toast.LENGTH_LONG).show();
    }
}
