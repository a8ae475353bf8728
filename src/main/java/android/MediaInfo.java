package android;

/**
 * A response CachingDataSource kept in memory while the player read it (a playlist, say): its
 * bytes and the address they finally came from after redirects. DownloadCache and
 * DownloadSelectDialog reuse it instead of fetching the same playlist again.
 */
public final class MediaInfo {
    public final byte[] data;
    public final String sourceUrl;

    public MediaInfo(byte[] data, String sourceUrl) {
        this.data = data;
        this.sourceUrl = sourceUrl;
    }
}
