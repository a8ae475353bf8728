package android;

/**
 * The static block runs once, on first use of the class, and resolves "ugc" through Settings2.
 */
public class UgcLibraryLoader {
    static {
        Settings2.getInstance().getClass();
        Settings2.getString("ugc");
    }
}
