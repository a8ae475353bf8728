package android;

/**
 * One entry of the download list, whatever engine runs it. DownloadItem2 presents a playlist
 * (HLS) record of DownloadCache, DownloadTaskInfo a direct-file task of DownloadManager2.
 * DownloadManager keeps these in its task list; the list screens and the sort rules read them.
 * States: 1 waiting, 2 running, 3 finished, 4 failed, 5 paused/cancelled, 8 and 9 as
 * DownloadManager.applyStateChange maps them.
 */
public interface DownloadItem {

    /** The group (video) title; the download folder under the storage path carries it. */
    String getTitle();

    /** The episode name inside the group; SortComparator orders by the number in it. */
    String getName();

    /** The cover address or path shown beside the group. */
    String getCover();

    String getUrl();

    String getFilePath();

    void setFilePath(String path);

    int getState();

    void setState(int state);

    int getProgress();

    void setProgress(int progress);

    /** Size in bytes of what is on disk for this entry. */
    long getTotalSize();

    /** When the entry was created, for newest-first sorting. */
    long getCreateTime();

    /** True for a segmented (HLS playlist) download run by DownloadCache. */
    boolean isSegmented();
}
