package android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes fetched rule sources into the stored catalog (MediaCatalog's file), for the source
 * updates of RequestTask2 type 6 and ConfigCallback.
 */
public final class DownloadQueue {

    private DownloadQueue() {
    }

    /**
     * Stores source as the catalog entry at index: in place when addNew is false and index names
     * an entry (the entry's on/off switch is kept), else appended as a new entry. url is the
     * address the source was fetched from; the source carries its own update address. The catalog
     * is persisted and the cached copy dropped. Returns false when it could not be written.
     */
    public static synchronized boolean upsertRecord(int index, String url, RuleSourceResponse.RuleSource source, boolean addNew) {
        if (source == null) {
            return false;
        }
        try {
            RuleSourceResponse root = MediaCatalog.loadRoot();
            List stored = root == null ? null : root.getSources();
            ArrayList sources = stored == null ? new ArrayList() : new ArrayList(stored);
            if (!addNew && index >= 0 && index < sources.size()) {
                Object old = sources.get(index);
                if (old != null) {
                    source.setCheck(((RuleSourceResponse.RuleSource) old).isCheck());
                }
                sources.set(index, source);
            } else {
                sources.add(source);
            }
            RuleSourceResponse response = new RuleSourceResponse(0);
            response.setSources(sources);
            PrefsProvider.persistToken(MediaCatalog.jsonMapper.toJson(response));
            synchronized (MediaCatalog.class) {
                MediaCatalog.cachedRoot = null;
                MediaCatalog.reset();
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.log("DownloadQueue: source " + index + " from " + url + " not stored: " + e);
            return false;
        }
    }

    /**
     * After the source at index was updated, the catalog is read again, so the lists built from
     * it (MediaCatalog's derived lists) use the new rules from now on.
     */
    public static void resumeDownloads(int index, Context context) {
        RuleSourceResponse root = MediaCatalog.loadRoot();
        if (root == null || root.getSources() == null || index < 0 || index >= root.getSources().size()) {
            return;
        }
        synchronized (MediaCatalog.class) {
            MediaCatalog.reset();
        }
    }
}
