package android;

/**
 * Resolves the preferences file names of the analytics (Umeng) code: a short name such as "user"
 * or "ugc" gives the name of the file it is kept in. The app runs in one process, so a name
 * stands for itself.
 */
public final class Settings2 {
    private static final Settings2 INSTANCE = new Settings2();

    public static Settings2 getInstance() {
        return INSTANCE;
    }

    /**
     * The preferences file name for the short name {@code name}.
     */
    public static String getString(String name) {
        return name;
    }
}
