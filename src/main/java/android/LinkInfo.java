package android;

/**
 * A rule script's answer as OfflineCache hands it on (ItemSource.parseLink): targetUrl is the
 * answer text the result is built from, extras the extra value the answer carries for the caller
 * (its JSON "ext" field, GUESSED), null when it has none.
 */
public final class LinkInfo {
    public final String targetUrl;
    public final String extras;

    public LinkInfo(String targetUrl, String extras) {
        this.targetUrl = targetUrl;
        this.extras = extras;
    }
}
