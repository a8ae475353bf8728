package android;

/**
 * Keys for the analytics caches kept on the device. The cache is written and read by this app
 * only, so the key is the project's own setting.
 */
public final class CryptoKeys {
    /** XOR key of UmengPcpCache's stored map. */
    public static String key = "ycapp-pcp-cache";

    private CryptoKeys() {
    }
}
