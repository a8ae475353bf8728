package android;

import java.util.function.Predicate;

/**
 * Matches queue entries by download URL, for removeIf on the waiting queues. Modes 1 and 2 test a
 * RequestRecord (DownloadCache's playlist queue), mode 3 a DownloadItem4 (DownloadManager2's
 * queue). Any other element, or a null URL, does not match.
 */
public final class UrlMatcher implements Predicate {
    public final String url;
    public final int mode;

    public UrlMatcher(String url, int mode) {
        this.url = url;
        this.mode = mode;
    }

    @Override
    public final boolean test(Object obj) {
        if (url == null) {
            return false;
        }
        if (mode == 0) {
            // Cast: an entry of CastController.pendingTasks whose device has this location URL.
            return obj instanceof java.util.Map.Entry
                    && ((java.util.Map.Entry) obj).getValue() instanceof com.fennovo.video.player.cast.DLNADevice
                    && url.equals(((com.fennovo.video.player.cast.DLNADevice) ((java.util.Map.Entry) obj).getValue()).url);
        }
        if (mode == 3) {
            return obj instanceof DownloadItem4 && url.equals(((DownloadItem4) obj).url);
        }
        return obj instanceof RequestRecord && url.equals(((RequestRecord) obj).getUrl());
    }
}
