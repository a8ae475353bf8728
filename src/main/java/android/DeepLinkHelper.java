/*
 * Keeps the user's session in the SharedPreferences file named by PrefsNames.appName and mirrors
 * each stored value into static fields of PrefsNames, so other code can read it without opening
 * the file. saveSession, updateSession and saveToken write the values, restoreSession and
 * isLoggedIn read them back, and logout and logoutIfInvalid end a session by calling saveSession
 * with empty values. Several entry points first run a JniBridge check and return early, or return
 * false, on any non-zero result, so a caller can't assume that a write happened. Writes go through
 * editor.apply(), so the static fields change at once while the file is written in the background.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;

/**
 * Holds only static methods and is abstract, so it is used without instances; all shared state
 * lives in PrefsNames and the preferences file.
 */
public abstract class DeepLinkHelper {

    /**
     * Stores the token under the same key that restoreSession reads into PrefsNames.hostUrl, and
     * puts it into that field as well.
     */
    public static void saveToken(Context context, String token) {
        // Native integrity check; a non-zero result triggers the matching reaction and aborts.
        int check = JniBridge.x(386922172);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.onUnexpectedResult();
                        return;
                    }
                    IntegrityReaction.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            IntegrityReaction.onResultOne();
            return;
        }
        // Uses the application context when JniBridge.jo on the given context returns non-null,
        // and YcApp.currentContext() otherwise.
        SharedPreferences.Editor prefs = PrefsProvider.getPrefsEditor(
                JniBridge.jo(context, -342355017, -767929502, 151027109) != null
                        ? context.getApplicationContext() : YcApp.currentContext(),
                PrefsNames.appName
        );

        // The branch comes from TextUtils.isEmpty(token) passed through JniBridge.ji. The other
        // branch stores the value decrypted from an empty array under the same key, so a later
        // restoreSession reads that value back.
        if (JniBridge.ji(TextUtils.isEmpty(token) ? 1 : 0, 1706071326, 471729648, 1225567646) == 0) {
            // The static field is set before apply() at the end, so readers of PrefsNames.hostUrl
            // see the new token even before the file write lands.
            PrefsNames.hostUrl = token;
            prefs.putString(StringEncrypt.decrypt(new int[]{47318, 399, 51733, 40419, 23725, 3152, 62077, 47673, 28809, 6130, 53695, 39707}, -219106445), token);
        } else {
            PrefsNames.hostUrl = StringEncrypt.decrypt(new int[]{}, -219106445);
            prefs.putString(StringEncrypt.decrypt(new int[]{47318, 399, 51733, 40419, 23725, 3152, 62077, 47673, 28809, 6130, 53695, 39707}, -219106445), StringEncrypt.decrypt(new int[]{}, -219106445));
        }

        // Without this call neither putString above is kept, and the token would live only in the
        // static field until the process ends.
        prefs.apply();
    }

    /**
     * Start-up: the stored session back into PrefsNames, under the keys saveSession and saveToken
     * write: the login flag (isVip), the three texts and the token. With nothing stored the token
     * is empty, so RemoteDataLoader.fetchIfTokenMissing asks the server for one.
     */
    public static void restoreSession(Context context) {
        // restoreSession has no default for a missing login flag here; isLoggedIn opens the file
        // itself through YcApp.sharedInstance() rather than the context passed in.
        SharedPreferences prefs = PrefsProvider.openPrefs(context, PrefsNames.appName);
        PrefsNames.isVip = isLoggedIn();
        PrefsNames.startDate = prefs.getString(StringEncrypt.decrypt(new int[]{47349, 437, 51744, 40398, 23686, 3199, 62036, 47619}, -219106445), null);
        PrefsNames.expirationDate = prefs.getString(StringEncrypt.decrypt(new int[]{47334, 431, 51746, 40393, 23706, 3195, 62028, 47636, 28849}, -219106445), null);
        PrefsNames.avatar = prefs.getString(StringEncrypt.decrypt(new int[]{47349, 435, 51756, 40408}, -219106445), null);
        // The token defaults to a literal "" while the three texts above default to null, so later
        // code must expect null for those fields after a fresh install.
        PrefsNames.hostUrl = prefs.getString(StringEncrypt.decrypt(new int[]{47318, 399, 51733, 40419, 23725, 3152, 62077, 47673, 28809, 6130, 53695, 39707}, -219106445), "");
    }

    /**
     * Reads the flag that saveSession writes as its first put; both use the same encoded key, so
     * changing one array without the other breaks the login state. A missing entry counts as
     * false.
     */
    public static boolean isLoggedIn() {
        SharedPreferences prefs = PrefsProvider.openPrefs(YcApp.sharedInstance(), PrefsNames.appName);
        return prefs.getBoolean(StringEncrypt.decrypt(new int[]{47349, 437, 51744, 40398, 23735, 3186, 62038, 47617, 28852, 6101}, -219106445), false);
    }

    /**
     * When the guard passes, returns the last N characters, where N comes from
     * ConstEncrypt.decodeInt. The JniBridge.jle call compares input.length() with a decoded bound,
     * so that substring only runs for strings it accepts. Otherwise the input comes back
     * unchanged, null included.
     */
    public static String trimTail(String input) {
        if (JniBridge.ji(TextUtils.isEmpty(input) ? 1 : 0, -1199077312, -1848597338, 435491222) == 0
                && !JniBridge.jle(input.length(), ConstEncrypt.decodeInt(1115534275, 1927253690), 369783572, -905486485, -324071153)) {
            return input.substring(input.length() - ConstEncrypt.decodeInt(-1590655608, -1852655375));
        }
        return input;
    }

    /**
     * Returns false without parsing when the guard, built from TextUtils.isEmpty(response) and
     * isLoggedIn() through JniBridge.ji, fails; logoutIfInvalid depends on this to do nothing for
     * users who are not logged in.
     */
    public static boolean isInvalidResponse(String response) {
        if (JniBridge.ji(TextUtils.isEmpty(response) ? 1 : 0, -1802425512, -1023129543, 1731681809) != 0
                || JniBridge.ji(isLoggedIn() ? 1 : 0, -2047177822, 1049946526, -1949540532) == 0) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(response);
            // Reads an integer field and falls back to a decoded default when the field is missing
            // or not a number.
            int code = json.optInt(StringEncrypt.decrypt(new int[]{47331, 425, 51745, 40409}, -219106445), ConstEncrypt.decodeInt(-1935210035, -1140509579));
            // A match with the decoded code value marks the response invalid at once, before the
            // data field is checked.
            if (JniBridge.jeq(code, ConstEncrypt.decodeInt(-125170215, -936890051), 661988394, -1426942377, -1121612019)) {
                return true;
            }
            // JSONObject.isNull is true both for a missing field and for an explicit JSON null, so
            // either case counts as invalid.
            return json.isNull(StringEncrypt.decrypt(new int[]{47332, 423, 51761, 40413}, -219106445));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when dateStr parses and lies more than a decoded number of seconds after
     * the current local time; an empty input, an SDK level below the decoded bound, or a parse
     * failure gives false.
     */
    public static boolean isExpired(String dateStr) {
        if (JniBridge.ji(TextUtils.isEmpty(dateStr) ? 1 : 0, 2025646102, 172051827, 1113561109) != 0
                || JniBridge.ji(TextUtils.isEmpty(dateStr) ? 1 : 0, 787781376, 241074556, 268970764) != 0) {
            return false;
        }

        try {
            // Below this SDK level the java.time classes are not used at all and the result is
            // false.
            if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(2034029998, 1235151044), -1909174214, 986304895, -2074100683)) {
                return false;
            }
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(StringEncrypt.decrypt(new int[]{43138, 4548, 55879, 36286, 19646, 7208, 57871, 43568, 24770, 1956, 49577, 35693, 15622, 32520, 44364, 62157, 14459, 28704, 63159}, 1000611118));
            // One decoded character is swapped for another before parsing, so the stored text and
            // the pattern above must agree after that swap, or parse throws and the result is
            // false.
            LocalDateTime target = LocalDateTime.parse(dateStr.replace(StringEncrypt.decrypt(new int[]{43183}, 1000611118), StringEncrypt.decrypt(new int[]{43227}, 1000611118)), formatter);
            // Duration.between(now, target) is positive when target is in the future; for example,
            // a target one hour ahead gives 3600 seconds, compared against the decoded threshold.
            Duration delta = Duration.between(LocalDateTime.now(), target);
            return delta.getSeconds() > ConstEncrypt.decodeLong(-830986161307194992L, -5816539334070315808L);
        } catch (Exception e) {
            StringEncrypt.decrypt(new int[]{43154, 4558, 55912, 36270, 19683, 7204, 57889, 43625, 24783, 1974, 49644, 35589, 15659, 32576, 44371, 62159, 14387, 28777, 63204}, 1000611118);
            e.getMessage();
            StringEncrypt.decrypt(new int[]{43223, 4509, 55899, 36265, 19703, 7201, 57891, 43625, 24771, 2045}, 1000611118);
            Logger2.log();
        }
        return false;
    }

    /**
     * Ends the session only when isInvalidResponse reports the server response as invalid, going
     * through logout, which itself does nothing for a user who is not logged in.
     */
    public static void logoutIfInvalid(Activity activity, String response) {
        // Native integrity check; a non-zero result triggers the matching reaction and aborts.
        int check = JniBridge.x2(-934481948);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.onUnexpectedResult();
                        return;
                    }
                    IntegrityReaction.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            IntegrityReaction.onResultOne();
            return;
        }
        if (JniBridge.ji(isInvalidResponse(response) ? 1 : 0, -135035401, -438454712, 579604175) == 0) {
            return;
        }
        logout(activity);
    }

    /**
     * Passes the stored login flag and the current PrefsNames.hostUrl to JniBridge.isVip, so this
     * result follows whatever saveToken or restoreSession last put in that field.
     */
    public static boolean isVipUser() {
        // Native integrity check; a non-zero result triggers the matching reaction and reports no VIP.
        int check = JniBridge.x2(1472842185);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.onUnexpectedResult();
                        return false;
                    }
                    IntegrityReaction.onResultThree();
                    return false;
                }
                IntegrityGuard.onResultTwo();
                return false;
            }
            IntegrityReaction.onResultOne();
            return false;
        }
        return JniBridge.isVip(isLoggedIn(), PrefsNames.hostUrl);
    }

    /**
     * Returns early through the isLoggedIn guard. Otherwise it sets the flag that
     * showPendingDialog reads, then overwrites the session with a logged-out state: false, type -1
     * and empty texts.
     */
    public static void logout(Activity activity) {
        if (JniBridge.ji(isLoggedIn() ? 1 : 0, 1546273960, 720811052, 1182715380) == 0) {
            return;
        }
        SharedPreferences.Editor prefs = PrefsProvider.getPrefsEditor(YcApp.currentContext(), PrefsNames.appName);
        PrefsWriter.putFlag(new int[]{47329, 421, 51750, 40403, 23709, 3184, 62029, 47673, 28857, 6110, 53662, 39739, 11585, 28460, 48446, 57988, 10334, 24641, 59102, 8725, 27625, 48352, 65442, 10551, 37635, 22672, 5945, 63146, 45980, 31811}, -219106445, prefs, true);
        saveSession(activity, false, -1, StringEncrypt.decrypt(new int[]{}, -219106445), StringEncrypt.decrypt(new int[]{}, -219106445), StringEncrypt.decrypt(new int[]{}, -219106445));
    }

    /**
     * Writes one batch of session values and, on the branch chosen from isVip at the guard below,
     * also clears the token, two related entries and a second preferences file, and schedules
     * refresh work. The static mirrors are updated only after apply().
     */
    public static void saveSession(Activity activity, boolean isVip, int vipType, String startDate, String expirationDate, String avatar) {
        SharedPreferences.Editor editor = PrefsProvider.getPrefsEditor(YcApp.currentContext(), PrefsNames.appName);
        editor.putBoolean(StringEncrypt.decrypt(new int[]{47349, 437, 51744, 40398, 23735, 3186, 62038, 47617, 28852, 6101}, -219106445), isVip);
        editor.putInt(StringEncrypt.decrypt(new int[]{47317, 405, 51712, 40430, 23735, 3154, 62070, 47649, 28820, 6133, 53677, 39690, 11628, 28441, 48415}, -219106445), vipType);
        editor.putString(StringEncrypt.decrypt(new int[]{47349, 437, 51744, 40398, 23686, 3199, 62036, 47619}, -219106445), startDate);
        // This key receives the shortened avatar text from trimTail, while the key written two
        // lines down receives the full avatar.
        editor.putString(StringEncrypt.decrypt(new int[]{47347, 430, 51754, 40395, 23735, 3191, 62045}, -219106445), trimTail(avatar));
        editor.putString(StringEncrypt.decrypt(new int[]{47334, 431, 51746, 40393, 23706, 3195, 62028, 47636, 28849}, -219106445), expirationDate);
        editor.putString(StringEncrypt.decrypt(new int[]{47349, 435, 51756, 40408}, -219106445), avatar);
        // Code in this branch runs before editor.apply(), so its puts join the same batch as the
        // writes above.
        if (JniBridge.ji(isVip ? 1 : 0, -834130327, 1142788602, -1158184221) == 0) {
            Context appContext = JniBridge.jo(activity, 2100643567, -1193849779, -180340782) != null
                    ? activity.getApplicationContext() : YcApp.currentContext();
            Handler handler = RefreshScheduler.handler;
            if (JniBridge.jo(appContext, 735392073, -745988202, -922872913) != null) {
                Context taskContext = appContext.getApplicationContext();
                // Counts one more pending refresh and sets the interval before reschedule(), so
                // the scheduler sees the new interval; then an InitTask with mode 3 is queued on
                // TaskExecutor.
                RefreshScheduler.pendingCount.incrementAndGet();
                RefreshScheduler.interval = ConstEncrypt.decodeLong(-5222238367851370638L, -1389677241844131326L);
                RefreshScheduler.reschedule();
                TaskExecutor.submit(new InitTask(taskContext, 3));
            }
            // Clears the token under the key that saveToken and restoreSession use, and resets
            // PrefsNames.hostUrl below to match.
            editor.putString(StringEncrypt.decrypt(new int[]{47318, 399, 51733, 40419, 23725, 3152, 62077, 47673, 28809, 6130, 53695, 39707}, -219106445), StringEncrypt.decrypt(new int[]{}, -219106445));
            editor.putString(StringEncrypt.decrypt(new int[]{47347, 431, 51746, 40402, 23689, 3178, 62028, 47636, 28856}, -219106445), StringEncrypt.decrypt(new int[]{}, -219106445));
            editor.putInt(StringEncrypt.decrypt(new int[]{47349, 437, 51744, 40398, 23735, 3191, 62039, 47634, 28856, 6108, 53632, 39743, 11609}, -219106445), 0);
            PrefsNames.hostUrl = StringEncrypt.decrypt(new int[]{}, -219106445);
            StringEncrypt.decrypt(new int[]{}, -219106445);

            Context context = YcApp.currentContext();
            if (JniBridge.jo(context, 2007423605, -1036585303, -2060316244) != null) {
                // Native integrity check; a non-zero result triggers the matching reaction and aborts.
                int check = JniBridge.x2(-1712640056);
                // A non-zero result here returns before editor.apply(), so none of the puts in
                // this call are saved and the PrefsNames fields below keep their old values.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityGuard.onUnexpectedResult();
                                return;
                            }
                            IntegrityReaction.onResultThree();
                            return;
                        }
                        IntegrityGuard.onResultTwo();
                        return;
                    }
                    IntegrityReaction.onResultOne();
                    return;
                }
                // Wipes every entry of the second preferences file, not just the session keys, and
                // marks it inactive through PrefsNames.extraPrefsActive.
                context.getSharedPreferences(StringEncrypt.decrypt(new int[]{43717, 4998, 55358, 36859, 20131, 7764, 57467, 43051, 25246, 1472, 50101, 35099, 16242, 32005, 44827}, -565175590), 0).edit().clear().apply();
                PrefsNames.extraPrefsActive = false;
            }

            if (JniBridge.jo(activity, 532855024, -591487802, -203548346) != null) {
                // Queued with runOnUiThread, so it runs on the main thread even when saveSession
                // is called from a worker thread.
                activity.runOnUiThread(new DelayedTaskRunnable(16));
            }
        }
        editor.apply();

        trimTail(avatar);
        // The static mirrors are set after apply(), and cachedToken and searchKeyword are reset on
        // every call that reaches this point, so cacheUserId must run again after each session
        // change.
        PrefsNames.startDate = startDate;
        PrefsNames.isVip = isVip;
        PrefsNames.expirationDate = expirationDate;
        PrefsNames.avatar = avatar;
        PrefsNames.cachedToken = null;
        PrefsNames.searchKeyword = null;

        if (JniBridge.ji(isVip ? 1 : 0, 1205690516, -1104503470, -917126986) == 0) {
            StringEncrypt.decrypt(new int[]{}, -219106445);
        }
        StringEncrypt.decrypt(new int[]{47330, 507}, -219106445);
        StringEncrypt.decrypt(new int[]{47264, 435, 51760, 40405, 23692, 3107}, -219106445);
        Logger2.log();
    }

    /**
     * Returns false through the isLoggedIn guard; otherwise it compares requiredLevel with one
     * decoded level and does not read the vipType stored by saveSession.
     */
    public static boolean checkVipLevel(int requiredLevel) {
        if (JniBridge.ji(isLoggedIn() ? 1 : 0, -1409051261, -557617198, 1113769761) == 0) {
            return false;
        }
        return JniBridge.jeq(requiredLevel, ConstEncrypt.decodeInt(1117194182, 1916091170), -855318875, -332829966, 294619431);
    }

    /**
     * Shows a dialog once after each logout: the flag written by logout is read, cleared, and only
     * then is the dialog shown. A null or finishing activity returns before the flag is touched.
     */
    public static void showPendingDialog(AppCompatActivity activity) {
        if (JniBridge.jo(activity, -1629709106, -1769260794, 955619512) == null
                || JniBridge.ji(activity.isFinishing() ? 1 : 0, -902917545, 1654761448, -1741879089) != 0) {
            return;
        }

        String prefsName = PrefsNames.appName;
        SharedPreferences prefs = PrefsProvider.openPrefs(YcApp.currentContext(), prefsName);
        boolean showPending = prefs.getBoolean(StringEncrypt.decrypt(new int[]{47329, 421, 51750, 40403, 23709, 3184, 62029, 47673, 28857, 6110, 53662, 39739, 11585, 28460, 48446, 57988, 10334, 24641, 59102, 8725, 27625, 48352, 65442, 10551, 37635, 22672, 5945, 63146, 45980, 31811}, -219106445), false);

        if (JniBridge.ji(showPending ? 1 : 0, -810836132, -1685511722, 1686143994) == 0) {
            return;
        }

        // The flag is cleared before the dialog is shown, so a crash during show still leaves the
        // dialog marked as shown.
        PrefsProvider.getPrefsEditor(YcApp.currentContext(), prefsName)
                .putBoolean(StringEncrypt.decrypt(new int[]{47329, 421, 51750, 40403, 23709, 3184, 62029, 47673, 28857, 6110, 53662, 39739, 11585, 28460, 48446, 57988, 10334, 24641, 59102, 8725, 27625, 48352, 65442, 10551, 37635, 22672, 5945, 63146, 45980, 31811}, -219106445), false)
                .apply();

        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = StringEncrypt.decrypt(new int[]{13734, 21041, 33864, 50916, 3008}, -219106445);
        dialog.message = StringEncrypt.decrypt(new int[]{13734, 21041, 38215, 50052, 41956, 34793, 25588, 57302, 1702, 18670, 57840}, -219106445);
        dialog.confirmText = StringEncrypt.decrypt(new int[]{53093, 37269, 33987}, -219106445);
        dialog.cancelText = StringEncrypt.decrypt(new int[]{}, -219106445);
        // The fragment manager owns the dialog from here, so it is recreated on configuration
        // change instead of being lost.
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Each argument is written, and mirrored where a PrefsNames field exists, only when
     * JniBridge.jo on it returns non-null. The login flag and type are left unchanged, so this is
     * for refreshing a session that is already stored.
     */
    public static void updateSession(String startDate, String expirationDate, String avatar, String lastLoginTime) {
        SharedPreferences.Editor editor = PrefsProvider.getPrefsEditor(YcApp.currentContext(), PrefsNames.appName);

        if (JniBridge.jo(startDate, -1072531457, 190230947, -68748500) != null) {
            editor.putString(StringEncrypt.decrypt(new int[]{47349, 437, 51744, 40398, 23686, 3199, 62036, 47619}, -219106445), startDate);
            PrefsNames.startDate = startDate;
        }
        if (JniBridge.jo(expirationDate, 1894918773, -1578839942, -508246145) != null) {
            editor.putString(StringEncrypt.decrypt(new int[]{47334, 431, 51746, 40393, 23706, 3195, 62028, 47636, 28849}, -219106445), expirationDate);
            PrefsNames.expirationDate = expirationDate;
        }
        if (JniBridge.jo(avatar, 118148677, 1761250385, 1599242084) != null) {
            editor.putString(StringEncrypt.decrypt(new int[]{47349, 435, 51756, 40408}, -219106445), avatar);
            PrefsNames.avatar = avatar;
        }
        if (JniBridge.jo(lastLoginTime, -465940091, 544294292, -186046111) != null) {
            // Uses the same key that saveSession clears on its isVip branch; this value has no
            // static mirror in PrefsNames.
            editor.putString(StringEncrypt.decrypt(new int[]{47347, 431, 51746, 40402, 23689, 3178, 62028, 47636, 28856}, -219106445), lastLoginTime);
        }
        editor.apply();
    }

    /**
     * Sets PrefsNames.searchKeyword to the user's code string, or null when the user or the string
     * is missing; saveSession resets it to null on each call that reaches its end.
     */
    public static void cacheUserId(ApiResponse.UserInfo user) {
        // Native integrity check; a non-zero result triggers the matching reaction and aborts.
        int check = JniBridge.x1(-1515531587);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.onUnexpectedResult();
                        return;
                    }
                    IntegrityReaction.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            IntegrityReaction.onResultOne();
            return;
        }
        if (JniBridge.jo(user, 1225950484, -229466774, -1948113650) == null) {
            PrefsNames.searchKeyword = null;
            return;
        }
        String val = user.getCodeString();
        // An empty string is stored as null, so readers only need a null check.
        PrefsNames.searchKeyword = JniBridge.ji(TextUtils.isEmpty(val) ? 1 : 0, 259939631, -788089732, -287648733) == 0 ? val : null;
    }
}
