package android;

import android.content.Context;

import java.util.List;

/**
 * Prepares the rule sources for a screen (TaskRunnable3 kind 2, run off the main thread): the
 * catalog is read again, and when no source is switched on yet, the app's own source (index, found
 * by the app label; -1 when there is none) becomes the one in use. The callback hears onLoaded()
 * at the end on every path.
 */
public final class SourceLoader {

    private SourceLoader() {
    }

    /**
     * @param primaryUrl    the API base of the launch config (unused here: the server's source list
     *                      is stored at consent, PrivacyClickListener through AdCallback kind 7)
     * @param backupUrl     its backup
     * @param selectDefault whether the app's own source may be switched on
     * @param index         position of the app's own source in the catalog, or -1
     */
    public static void load(String primaryUrl, String backupUrl, boolean selectDefault, int index, Context context,
                            SourceCallback callback) {
        try {
            RuleSourceResponse root = MediaCatalog.loadRoot();
            List sources = root == null ? null : root.getSources();
            if (selectDefault && sources != null && index >= 0 && index < sources.size()) {
                boolean anyChecked = false;
                for (Object o : sources) {
                    if (o != null && ((RuleSourceResponse.RuleSource) o).isCheck()) {
                        anyChecked = true;
                        break;
                    }
                }
                Object own = sources.get(index);
                if (!anyChecked && own != null) {
                    ((RuleSourceResponse.RuleSource) own).setCheck(true);
                    RuleSourceResponse response = new RuleSourceResponse(0);
                    response.setSources(sources);
                    PrefsProvider.persistToken(MediaCatalog.jsonMapper.toJson(response));
                    MediaCatalog.cachedRoot = null;
                    MediaCatalog.reset();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log("SourceLoader: " + e);
        }
        if (callback != null) {
            callback.onLoaded();
        }
    }
}
