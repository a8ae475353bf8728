package android;

/**
 * The last notice page built for a popup: its trimmed source and the full HTML WebViewUtils made of
 * it. Read and written under the class lock.
 */
public final class HtmlCache {
    public static String cachedSource;
    public static String cachedHtml;

    private HtmlCache() {
    }

    /** Records a built page. */
    public static synchronized void put(String source, String html) {
        cachedSource = source;
        cachedHtml = html;
    }
}
