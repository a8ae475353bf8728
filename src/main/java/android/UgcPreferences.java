/*
 * Opens the private (mode 0) SharedPreferences file whose name is read from Settings2 under the
 * key "ugc" when the class loads. A null context returns null instead of a preferences object.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

public class UgcPreferences {

    public static final String prefsName;

    static {
        Settings2.getInstance().getClass();
        prefsName = Settings2.getString("ugc");
    }

    public static SharedPreferences getUgcPreferences(Context context) {
        if (context != null) {
            return context.getSharedPreferences(prefsName, 0);
        }
        return null;
    }
}
