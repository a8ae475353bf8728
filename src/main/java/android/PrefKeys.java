/*
 * Resolves four preference key strings once, when the class is initialized, by asking
 * PrefKeyStore.getPrKey for each short name.
 */
package android;

import java.util.HashMap;

public class PrefKeys {
    public static final String zcKey;
    public static final String zfKey;
    public static final String prKey;
    public static final String piSwKey;

    static {
        HashMap keyMap = PrefKeyStore.keyMap;
        zcKey = PrefKeyStore.getPrKey("zc");
        zfKey = PrefKeyStore.getPrKey("zf");
        prKey = PrefKeyStore.getPrKey("pr");
        piSwKey = PrefKeyStore.getPrKey("pi_sw");
    }
}
