/*
 * Keeps a small key-value cache and a few read-once values in a private SharedPreferences file.
 * Data is stored as Base64 text of its bytes XORed with the bytes of CryptoKeys.key. putCache
 * updates cacheMap under cacheLock, and saveMap writes the whole map as a JSON array of pk/pv
 * objects under cp, which loadMap turns back into a map and then clears. readEmail and readMobile
 * consume the em and mob entries, and loadAuth reads an au_p/au_u pair through PrefsHelper and
 * keeps it in cachedAuth.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

public class UmengPcpCache {

    /**
     * Holds at most 20 keys, a limit enforced by putCache, and is guarded by cacheLock.
     */
    public static final HashMap cacheMap = new HashMap();

    public static final Object cacheLock = new Object();

    /**
     * Filled by loadAuth and returned to callers as this same array instance, so a caller that
     * writes into the result changes the cache for every later caller.
     */
    public static final String[] cachedAuth = new String[2];

    /**
     * Any failure, including a null context, is swallowed inside the try, and nothing is stored.
     */
    public static void saveMap(Context context, Map map) {
        if (map != null) {
            JSONStringer stringer = new JSONStringer();
            try {
                // putCache already holds this lock when it calls in; Java monitors are reentrant,
                // so that nested entry does not block.
                synchronized (cacheLock) {
                    stringer.array();
                    for (String str : (Set<String>) map.keySet()) {
                        stringer.object();
                        stringer.key("pk");
                        stringer.value(str);
                        stringer.key("pv");
                        stringer.value(map.get(str));
                        stringer.endObject();
                    }
                    stringer.endArray();
                }
                // Bytes come from the platform default charset and are XORed and then
                // Base64-encoded with flag 0, so loadMap must reverse exactly these steps.
                context.getSharedPreferences("umeng_pcp", 0).edit().putString("cp", Base64.encodeToString(ByteUtils.xorBytes(stringer.toString().getBytes(), CryptoKeys.key.getBytes()), 0)).apply();
            } catch (Throwable unused) {
            }
        }
    }

    public static void putCache(String str, Object obj) {
        synchronized (cacheLock) {
            HashMap map = cacheMap;
            // Existing keys are always overwritten. A new key is accepted only while fewer than 20
            // keys are held and is otherwise dropped without notice. Each accepted write rewrites
            // the whole map to preferences.
            if (map.containsKey(str)) {
                Objects.toString(obj);
                map.put(str, obj);
                saveMap(ContextUtils.getContext(), map);
            } else if (map.size() >= 20) {
            } else {
                Objects.toString(obj);
                map.put(str, obj);
                saveMap(ContextUtils.getContext(), map);
            }
        }
    }

    public static String readEmail() {
        Context context = ContextUtils.getContext();
        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("umeng_pcp", 0);
                String string = sharedPreferences.getString("em", "");
                // The fixed marker clears the entry and yields an empty string, which differs from
                // null; null stands for nothing stored, no context or a failure.
                if ("_#$$$".equals(string)) {
                    sharedPreferences.edit().putString("em", "").apply();
                    return "";
                }
                if (TextUtils.isEmpty(string)) {
                    return null;
                }
                // The entry is cleared before decoding, so each stored value can be read once, and
                // a later call returns null.
                sharedPreferences.edit().putString("em", "").apply();
                return new String(ByteUtils.xorBytes(Base64.decode(string, 0), CryptoKeys.key.getBytes()));
            } catch (Throwable unused) {
                return null;
            }
        }
        return null;
    }

    public static HashMap loadMap(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("umeng_pcp", 0);
        String string = sharedPreferences.getString("cp", "");
        // An absent or empty entry gives null. A decoding failure before the map exists also gives
        // null.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        HashMap map = null;
        try {
            String str = new String(ByteUtils.xorBytes(Base64.decode(string, 0), CryptoKeys.key.getBytes()));
            if (str.length() <= 0) {
                return null;
            }
            map = new HashMap();
            JSONTokener tokener = new JSONTokener(str);
            try {
                JSONArray array = (JSONArray) tokener.nextValue();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    map.put(jsonObject.getString("pk"), jsonObject.get("pv"));
                }
                // The stored entry is cleared only after a full parse. A JSON error keeps the
                // entry and returns the pairs read before the bad element.
                sharedPreferences.edit().putString("cp", "").apply();
                return map;
            } catch (JSONException unused) {
                return map;
            }
        } catch (Throwable unused2) {
            return map;
        }
    }

    public static String[] loadAuth(Context context) {
        String[] cached = cachedAuth;
        // Both halves must be non-empty for the cached pair to be reused; otherwise preferences
        // are read again.
        if (!TextUtils.isEmpty(cached[0]) && !TextUtils.isEmpty(cached[1])) {
            return cached;
        }
        String[] stored = null;
        if (context != null) {
            PrefsHelper helper = PrefsHelper.getInstance(context);
            helper.getClass();
            SharedPreferences sharedPreferences = PrefsHelper.getPrefs();
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("au_p", null);
                String string2 = sharedPreferences.getString("au_u", null);
                // Only a pair with both au_p and au_u present is cached. A half-filled pair
                // returns null and leaves cachedAuth as it was.
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)) {
                    stored = new String[]{string, string2};
                }
            }
            if (stored != null) {
                cached[0] = stored[0];
                cached[1] = stored[1];
                return cached;
            }
        }
        return null;
    }

    public static String readMobile() {
        Context context = ContextUtils.getContext();
        if (context != null) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("umeng_pcp", 0);
                String string = sharedPreferences.getString("mob", "");
                if ("_#$$$".equals(string)) {
                    sharedPreferences.edit().putString("mob", "").apply();
                    return "";
                }
                if (TextUtils.isEmpty(string)) {
                    return null;
                }
                // The mob entry follows the same read-once rule as readEmail.
                sharedPreferences.edit().putString("mob", "").apply();
                return new String(ByteUtils.xorBytes(Base64.decode(string, 0), CryptoKeys.key.getBytes()));
            } catch (Throwable unused) {
                return null;
            }
        }
        return null;
    }
}
