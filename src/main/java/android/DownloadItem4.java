package android;

/**
 * One direct-file download of DownloadManager2 (a file fetched in one HTTP stream, not a
 * playlist). OfflineCache keeps it in memory by key and writes it as a meta file under
 * rootDir/folder/key (saveItem, readMeta; the downloaded file lies beside it); DownloadTaskInfo presents it to the list screens.
 * status: 1 waiting, 2 running, 3 finished, 4 failed, 5 stopped.
 */
public final class DownloadItem4 {
    /** Hash of the url (Logger2.keyFor), the key in OfflineCache.items. */
    public String key;
    public String url;
    /** The group (video) title; the file lies under storage/folder. */
    public String folder;
    /** The episode name inside the group. */
    public String name;
    /** The name of the item's own folder under folder; when unset, the key. */
    public String type;
    /** The cover address, or the path of a thumbnail taken from the finished file. */
    public String sourceId;
    public String filePath;
    public int status;
    /** 0..100 */
    public int progress;
    public int sortOrder;
    public long totalSize;
    public long downloadedSize;
    /** Size of the folder holding the finished file. */
    public long size;
    public long timestamp;
    public long createdTime;

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getFolder() {
        return folder;
    }

    public final String getType() {
        return type == null || type.isEmpty() ? key : type;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final int getStatus() {
        return status;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final long getSize() {
        return size;
    }

    public final long getTotalSize() {
        return totalSize;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getCreatedTime() {
        return createdTime;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
