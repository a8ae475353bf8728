package android;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Session checks of the sign-in screen: whether today's sign-in is done (the date and flag
 * Activity_SignIn.bindSignInData stores in the PrefsNames.appName preferences, under the same keys).
 */
public final class SessionUtil {
    private SessionUtil() {
    }

    /**
     * The sign-in screen's refusal check (SignInClickListener: a toast instead of a second sign-in),
     * so it answers whether today's sign-in is already done; only logged-in users reach the screen.
     */
    public static boolean isLoggedIn(Context context) {
        return isSignedToday(context);
    }

    /** Today as the sign-in screen stores it, yyyy-MM-dd in the device's time zone. */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static boolean isSignedToday(Context context) {
        try {
            SharedPreferences prefs = PrefsProvider.openPrefs(context, PrefsNames.appName);
            String date = prefs.getString(StringEncrypt.decode(new int[]{26643, 53583, 6850, 19762, 35927, 56458, 8886, 27362, 41052, 50978, 333, 19418, 64948, 49117, 28127}, -130318292), null);
            return currentDate().equals(date)
                    && prefs.getBoolean(StringEncrypt.decode(new int[]{26643, 53583, 6850, 19762, 35927, 56458, 8886, 27362, 41052, 50978, 333, 19405, 64956, 49102, 28116, 12894, 63678}, -130318292), false);
        } catch (Exception e) {
            return false;
        }
    }
}
