package android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps the stream URLs that reached their first frame on this player screen, oldest first (at
 * most MAX_URLS, a URL played again moves to the end). Nothing is kept while enabled is off.
 */
public final class UrlRecorder {
    public static final int MAX_URLS = 50;
    public boolean enabled = true;
    public final LinkedHashSet<String> urls = new LinkedHashSet<>();

    public final synchronized void record(String url) {
        if (!enabled || url == null || url.isEmpty()) {
            return;
        }
        urls.remove(url);
        urls.add(url);
        while (urls.size() > MAX_URLS) {
            urls.remove(urls.iterator().next());
        }
    }

    /** The recorded URLs, oldest first. */
    public final synchronized List<String> getUrls() {
        return new ArrayList<>(urls);
    }

    /** The URL recorded last, or null when none. */
    public final synchronized String lastUrl() {
        String last = null;
        for (String url : urls) {
            last = url;
        }
        return last;
    }
}
