package android;

/**
 * One episode row of the episode download picker (DownloadSelectDialog, StatusAdapter): its label
 * and display title, the episode page url, and what the picker learned about it: status (a
 * DownloadSelectDialog state), whether it is checked and may be checked at all, whether it is the
 * episode now playing, and the resolved play url with its request headers (JSON text).
 */
public final class DownloadItemEntry {
    public final String title;
    public final String displayName;
    public final String url;
    public int status;
    public boolean checked;
    public boolean selectable = true;
    public boolean current;
    public String playUrl;
    public String headers;

    public DownloadItemEntry(String title, String displayName, String url) {
        this.title = title;
        this.displayName = displayName;
        this.url = url;
    }
}
