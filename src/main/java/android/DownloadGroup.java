package android;

import java.util.ArrayList;

/**
 * One row of the download list: every DownloadItem that shares a title, in list order.
 * Activity_Download builds them in groupItems; SearchResultAdapter3 binds them.
 */
public final class DownloadGroup {
    public final String title;
    public final ArrayList items = new ArrayList<>();

    public DownloadGroup(String title) {
        this.title = title;
    }

    /** How many of the items are in the given state (1 waiting, 2 running, 3 done, 4 failed, 5 paused). */
    public final int countOfType(int state) {
        int count = 0;
        for (Object item : items) {
            if (((DownloadItem) item).getState() == state) {
                count++;
            }
        }
        return count;
    }

    /** The first cover any item of the group has, or null. */
    public final String getCover() {
        for (Object item : items) {
            String cover = ((DownloadItem) item).getCover();
            if (cover != null && !cover.isEmpty()) {
                return cover;
            }
        }
        return null;
    }
}
