/*
 * Holds an immutable user profile read from a JSON response and derives login decisions from it.
 * parse() fills a ProfileBuilder from a profile object and an options object, and the constructor
 * copies the builder into final fields. Empty input, a missing profile object and any exception
 * during parsing fall back to empty(), and empty() itself returns null on its non-zero switch
 * paths. canLogin, isAutoPass and requiresUserAction combine the token, banned, autoLogin, showAd,
 * vip and tags fields.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserProfile {

    public static final Pattern validPattern = Pattern.compile(StringEncrypt.r(new int[]{39133, 8588, 59916, 48616, 31942, 11306, 53857, 39497, 20681, 14307, 61949, 47899, 3437, 20229, 40304, 49907, 2150, 16430, 50863, 621, 19329, 40081, 57312, 2429, 45921, 30959, 14157, 54980, 37851, 23586, 11391, 61133, 47580, 24726, 10695, 59245, 9525, 25456, 44525, 65121}, 1706876766));

    public final String token;
    public final String nickname;
    public final String avatarUrl;
    public final boolean vip;
    public final boolean autoLogin;
    public final boolean verified;
    /**
     * Never null after construction, because it is either an unmodifiable view of the builder's
     * list or the shared empty list. The view wraps the builder's own list rather than a copy, so
     * later changes to that list show through.
     */
    public final List tags;
    public final boolean banned;
    public final boolean showAd;

    /**
     * Every field comes from the builder. vipName is read for a check but is not stored in the
     * profile.
     */
    public UserProfile(ProfileBuilder profileBuilder) {
        this.token = profileBuilder.token;
        this.nickname = profileBuilder.nickname;
        this.avatarUrl = profileBuilder.avatarUrl;
        if (JniBridge.jo(profileBuilder.vipName, 997310261, 1833202360, 1721233661) == null) {
            Normalizer normalizer = Normalizer.INSTANCE;
        }
        this.vip = profileBuilder.vip;
        this.autoLogin = profileBuilder.autoLogin;
        this.verified = profileBuilder.verified;
        this.tags = JniBridge.jo(profileBuilder.tags, -941778787, -2000589904, 2143211101) != null
                ? Collections.unmodifiableList(profileBuilder.tags) : Collections.EMPTY_LIST;
        this.banned = profileBuilder.banned;
        this.showAd = profileBuilder.showAd;
    }

    /**
     * A profile is built only when this switch value is 0. The other values report and return
     * null, so callers of empty(), including parse(), can receive null.
     */
    public static UserProfile empty() {
        int n = JniBridge.x2(214266408);
        switch (n) {
            default: {
                ErrorReporter.reportUnknown();
                return null;
            }
            case 3: {
                FallbackHandler.handleLast();
                return null;
            }
            case 2: {
                ErrorReporter.reportInvalid();
                return null;
            }
            case 1: {
                FallbackHandler.handleFirst();
                return null;
            }
            case 0: {
                ProfileBuilder userProfileBuilder = new ProfileBuilder();
                return new UserProfile(userProfileBuilder);
            }
        }
    }

    /**
     * Returns null on the non-zero switch paths. On the zero path, every early exit and every
     * exception routes to empty().
     */
    public static UserProfile parse(String json) {
        int n = JniBridge.x(-78714220);
        switch (n) {
            default: {
                ErrorReporter.reportUnknown();
                return null;
            }
            case 3: {
                FallbackHandler.handleLast();
                return null;
            }
            case 2: {
                ErrorReporter.reportInvalid();
                return null;
            }
            case 1: {
                FallbackHandler.handleFirst();
                return null;
            }
            case 0: {
                JSONObject options = null;
                if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 2057468331, 1609371055, 367872372) != 0) {
                    return UserProfile.empty();
                }
                try {
                    JSONObject profile = new JSONObject(json);
                    JSONObject nested = profile.optJSONObject(StringEncrypt.r(new int[]{39064, 8662, 59972, 48552}, 1706876766));
                    JSONObject nestedOptions = profile.optJSONObject(StringEncrypt.r(new int[]{39059, 8662, 59985, 48573, 31976, 11289, 53801, 39520}, 1706876766));
                    // Use the nested objects unless the root itself carries the profile
                    if (JniBridge.jo(nested, -921514970, 209517717, -171176509) != null
                            || JniBridge.ji(profile.has(StringEncrypt.r(new int[]{39068, 8663}, 1706876766)) ? 1 : 0, 491352503, -757601769, -12802352) == 0) {
                        profile = nested;
                        options = nestedOptions;
                    }
                    // profile can be null here only if the branch above swapped in a nested object
                    // that the response did not contain.
                    if (JniBridge.jo(profile, -1594235101, -1514559360, 904032979) == null) {
                        return UserProfile.empty();
                    }
                    ProfileBuilder builder = new ProfileBuilder();
                    builder.token = profile.optString(StringEncrypt.r(new int[]{39068, 8663}, 1706876766), StringEncrypt.r(new int[0], 1706876766));
                    builder.nickname = profile.optString(StringEncrypt.r(new int[]{39067, 8658, 59997, 48556}, 1706876766), StringEncrypt.r(new int[0], 1706876766));
                    builder.avatarUrl = profile.optString(StringEncrypt.r(new int[]{39063, 8658, 59971, 48556, 31944, 11289, 53792}, 1706876766), StringEncrypt.r(new int[0], 1706876766));
                    // vipName is passed through Normalizer.normalize, with a table-derived default
                    // used when the key is missing.
                    builder.vipName = Normalizer.normalize(profile.optString(StringEncrypt.r(new int[]{39070, 8666, 59998, 48557}, 1706876766), StringEncrypt.r(new int[]{39043, 8668, 59988}, 1706876766)));
                    builder.vip = profile.optBoolean(StringEncrypt.r(new int[]{39046, 8667, 59999, 48571, 31977, 11311, 53822, 39538, 20677, 14255, 61899, 47938, 3379, 20296}, 1706876766), false);
                    builder.autoLogin = profile.optBoolean(StringEncrypt.r(new int[]{39046, 8667, 59999, 48571, 31977, 11311, 53822, 39538, 20677, 14255, 61908, 47950, 3361, 20302, 40268, 49862}, 1706876766), false);
                    // verified is the only flag here that defaults to true when its key is
                    // missing. vip and autoLogin default to false.
                    builder.verified = profile.optBoolean(StringEncrypt.r(new int[]{39045, 8658, 59970, 48573, 31988, 11272, 53797, 39523, 20681, 14266, 61922, 47970, 3374, 20337, 40270, 49863, 2081, 16398, 50863, 621, 19329, 40081, 57312}, 1706876766), true);
                    profile.optInt(StringEncrypt.r(new int[]{39046, 8662, 59985, 48571, 31998, 11267, 53763, 39521, 20684, 14251, 61941}, 1706876766), 0);
                    JSONArray jSONArray = profile.optJSONArray(StringEncrypt.r(new int[]{39046, 8667, 59999, 48571, 31977, 11311, 53822, 39538, 20677, 14255, 61892, 47946, 3380, 20313, 40264, 49857, 2109, 16436, 50863, 639}, 1706876766));
                    if (JniBridge.jo(jSONArray, -1500466928, -1805599938, 38942558) != null) {
                        // The list is sized to the array length, but entries that fail the isEmpty
                        // test are left out, so it can end up shorter.
                        ArrayList arrayList = new ArrayList<>(jSONArray.length());
                        for (int i = 0; !JniBridge.jge(i, jSONArray.length(), -1377213921, -670763090, 1162848449); i++) {
                            // optString turns numbers and booleans in the array into their string
                            // form, so tags may hold non-string JSON values as text.
                            String item = jSONArray.optString(i, StringEncrypt.r(new int[0], 1706876766));
                            if (JniBridge.ji(TextUtils.isEmpty(item) ? 1 : 0, 385023673, -1919596986, -1413118577) == 0) {
                                arrayList.add(item);
                            }
                        }
                        builder.tags = arrayList;
                    }
                    if (JniBridge.jo(options, -586775325, 1546253792, -1316139917) != null) {
                        // banned and showAd are read only from the options object and default to
                        // false. Without options they keep the builder's values.
                        builder.banned = options.optBoolean(StringEncrypt.r(new int[]{39046, 8662, 59985, 48571, 31998, 11267}, 1706876766), false);
                        builder.showAd = options.optBoolean(StringEncrypt.r(new int[]{39057, 8641, 59985, 48548, 31996, 11303, 53797, 39520, 20700}, 1706876766), false);
                        options.optBoolean(StringEncrypt.r(new int[]{39057, 8662, 59972, 48552, 31988, 11271}, 1706876766), false);
                        options.optBoolean(StringEncrypt.r(new int[]{39057, 8662, 59972, 48552, 31988, 11271, 53790, 39542, 20697, 14267, 61922, 47960, 3380}, 1706876766), false);
                        options.optBoolean(StringEncrypt.r(new int[]{39065, 8666, 59974, 48556, 31953, 11266, 53823, 39527}, 1706876766), false);
                        options.optInt(StringEncrypt.r(new int[]{39045, 8658, 59970, 48570, 31992, 11289, 53775, 39548, 20701, 14240, 61939}, 1706876766), 0);
                        options.optInt(StringEncrypt.r(new int[]{39064, 8576, 59973, 48625, 31963, 11266, 53792, 39527, 20685, 14268, 61892, 47940, 3381, 20306, 40283}, 1706876766), 0);
                    }
                    return new UserProfile(builder);
                }
                catch (Exception exception) {
                    return UserProfile.empty();
                }
            }
        }
    }

    /**
     * Combines the token test, the banned flag and the autoLogin flag with short-circuit &&, so
     * the later tests are not evaluated once an earlier one fails.
     */
    public final boolean canLogin() {
        return JniBridge.ji(this.hasToken() ? 1 : 0, -856181671, -1910647672, 1917345185) != 0
                && JniBridge.ji(this.banned ? 1 : 0, -459291582, -1299311312, 1723067394) == 0
                && JniBridge.ji(this.autoLogin ? 1 : 0, 1578840488, -1882407909, -512380733) != 0;
    }

    /**
     * TextUtils.isEmpty treats a null token and an empty token alike.
     */
    public final boolean hasToken() {
        return JniBridge.ji(TextUtils.isEmpty(this.token) ? 1 : 0, 992914943, -519909869, -359768420) == 0;
    }

    /**
     * The profile is evaluated only when this switch value is 0, and the other values report and
     * return false. With ||, canLogin() runs only when the isAutoPass() test does not already make
     * the result true.
     */
    public final boolean requiresUserAction() {
        int n = JniBridge.x1(-1101826974);
        switch (n) {
            default: {
                ErrorReporter.reportUnknown();
                return false;
            }
            case 3: {
                FallbackHandler.handleLast();
                return false;
            }
            case 2: {
                ErrorReporter.reportInvalid();
                return false;
            }
            case 1: {
                FallbackHandler.handleFirst();
                return false;
            }
            case 0: {
                return JniBridge.ji(this.isAutoPass() ? 1 : 0, 1811436222, -347132954, -1340783576) != 0
                        || JniBridge.ji(this.canLogin() ? 1 : 0, 1832187468, 1240607343, 342155603) != 0;
            }
        }
    }

    /**
     * The token and showAd tests must both pass, and then either the vip test or the tags test.
     * The parentheses keep the vip/tags alternative from binding to the earlier &&. tags is never
     * null, so isEmpty() here cannot throw.
     */
    public final boolean isAutoPass() {
        return JniBridge.ji(this.hasToken() ? 1 : 0, 490740984, -1279009973, -1641940285) != 0
                && JniBridge.ji(this.showAd ? 1 : 0, -569581364, 1728886199, -1985845237) != 0
                && (JniBridge.ji(this.vip ? 1 : 0, -2033370687, -2084520018, 900709151) != 0
                || JniBridge.ji(this.tags.isEmpty() ? 1 : 0, 993386903, 1269045747, 1077134612) == 0);
    }
}
