/*
 * Supplies a header value read from app SharedPreferences when the header_device_oaid switch is
 * on.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

public class OaidProvider extends BaseText {
    public Context context;
    /**
     * Resolved once at class load from Settings2, so every instance reads the same preferences
     * file.
     */
    public static final String PREF_NAME;

    static {
        Settings2.getInstance().getClass();
        PREF_NAME = Settings2.getString("uso");

    }

    public OaidProvider(java.lang.String str) {
        super(str);
    }

    @Override
    public final java.lang.String getValue() {
        if (ConfigLoader2.isEnabled("header_device_oaid")) {
            // context must be set before getValue is called; a null context throws inside the try
            // and yields null, while a missing key yields an empty string.
            try {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREF_NAME, 0);
                if (sharedPreferences != null) {
                    return sharedPreferences.getString("key_umeng_sp_oaid", "");
                }
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }
}
