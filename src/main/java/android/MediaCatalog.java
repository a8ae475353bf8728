package android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The rule catalog: the subscribed rule sources (RuleSourceResponse) kept encrypted in the video
 * file path (PrefsProvider.persistToken writes it) and lists derived from them, cached until
 * reset(). Callers synchronize on MediaCatalog.class around the cached fields.
 */
public final class MediaCatalog {
    public static final JsonParser2 jsonMapper = new JsonParser2();
    /** The catalog object callers read before taking the class lock. */
    public static final MediaCatalog state = new MediaCatalog();

    public static RuleSourceResponse cachedRoot;
    public static String cachedPath;

    /** Short-drama rules (SourceFilter kind 2) as DramaItems. */
    public static List filteredItems = Collections.EMPTY_LIST;
    public static boolean filteredLoaded;
    /** Rules of the main search, see PlaySearchHelper.loadSources. */
    public static List enabledItems = Collections.EMPTY_LIST;
    public static boolean enabledLoaded;

    private MediaCatalog() {
    }

    /** Drops the derived lists; the next read builds them again from the root. */
    public static synchronized void reset() {
        filteredItems = Collections.EMPTY_LIST;
        filteredLoaded = false;
        enabledItems = Collections.EMPTY_LIST;
        enabledLoaded = false;
    }

    /**
     * The catalog root: the cached one while the storage path is unchanged, else read from the
     * file. Null when there is no readable catalog.
     */
    public static synchronized RuleSourceResponse loadRoot() {
        String path = PrefsProvider.getVideoFilePath();
        if (cachedRoot != null && TextUtils.equals(path, cachedPath)) {
            return cachedRoot;
        }
        RuleSourceResponse root = null;
        try {
            if (new File(path).isFile()) {
                String json = PrefsProvider.readDecryptedFile(path);
                if (!TextUtils.isEmpty(json)) {
                    root = (RuleSourceResponse) jsonMapper.fromJson(json, new TypeToken2<>(RuleSourceResponse.class));
                }
            }
        } catch (Exception e) {
            root = null;
        }
        if (root != cachedRoot) {
            cachedRoot = root;
            cachedPath = path;
            reset();
        }
        return root;
    }

    /** Builds the detail the screens work with from one rule. */
    public static DramaItem toDetail(RuleSourceResponse.RuleSource.SourceRule rule) {
        DramaItem item = new DramaItem();
        item.id = String.valueOf(rule.getId());
        item.name = rule.getName();
        item.url = rule.getUrl();
        item.ruleType = rule.getRuleType();
        item.apiRuleId = rule.getRuleId();
        item.jsCode = rule.getJsCode();
        item.header = rule.getHeader();
        item.playHeader = rule.getPlayHeader();
        return item;
    }

    /** Details of every rule of every switched-on source that passes the filter. */
    public static List collect(Predicate filter) {
        ArrayList result = new ArrayList<>();
        RuleSourceResponse root = loadRoot();
        if (root == null || root.getSources() == null) {
            return result;
        }
        Iterator sources = root.getSources().iterator();
        while (sources.hasNext()) {
            RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) sources.next();
            if (source == null || !source.isCheck() || source.getData() == null) {
                continue;
            }
            for (Object o : source.getData()) {
                if (o != null && filter.test(o)) {
                    result.add(toDetail((RuleSourceResponse.RuleSource.SourceRule) o));
                }
            }
        }
        return Collections.unmodifiableList(result);
    }

    /** Builds the short-drama list once; callers hold the class lock. */
    public static void ensureLoaded() {
        if (!filteredLoaded) {
            filteredItems = collect(new SourceFilter(2));
            filteredLoaded = true;
        }
    }

    public static ArrayList copyOf(List list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * True when the catalog has at least one switched-on source with rules, so a feature that
     * plays from the sources can be used now (added by helper-6 for the player settings).
     */
    /**
     * The catalog's state for the home header: whether a source can play now and whether an
     * enabled source entry exists (added by helper-16 for PagerFragment.refreshShowFlags).
     */
    public static VideoItemFlags getStatus() {
        boolean route;
        boolean target;
        try {
            route = isAvailableNow();
            target = findEnabledEntry() != null;
        } catch (RuntimeException e) {
            route = false;
            target = false;
        }
        return new VideoItemFlags(route, target);
    }

    public static boolean isAvailableNow() {
        RuleSourceResponse root = loadRoot();
        if (root == null || root.getSources() == null) {
            return false;
        }
        for (Object o : root.getSources()) {
            RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) o;
            if (source != null && source.isCheck() && source.getData() != null && !source.getData().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The rule source the user has switched on (the first one checked in the catalog), whose
     * parsers the player's source list offers; null without a catalog or a checked source.
     * (Added by helper-10 for PlaylistPanel.)
     */
    public static RuleSourceResponse.RuleSource findEnabledEntry() {
        RuleSourceResponse root = loadRoot();
        List sources = root == null ? null : root.getSources();
        if (sources == null) {
            return null;
        }
        for (Object o : sources) {
            RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) o;
            if (source != null && source.isCheck()) {
                return source;
            }
        }
        return null;
    }

    /**
     * The parsers (AdItem) a rule script declares in its config, under "parsers" like a rule
     * source's own list (PlaylistPanel's category is the rule's script). second is true when the
     * script did not load or its config could not be read; the list is then what could be read,
     * often empty. Added by extra3 for PlaylistPanel.
     */
    public static Pair<List<AdItem>, Boolean> loadPlaylist(Context context, String script) {
        List<AdItem> parsers = null;
        boolean failed;
        try {
            CachedConfig config = ScriptEngine.getCachedConfig(context, script);
            failed = config.error != null;
            RuleSourceResponse.RuleSource declared = (RuleSourceResponse.RuleSource) jsonMapper.fromJson(config.config,
                    new TypeToken2<>(RuleSourceResponse.RuleSource.class));
            if (declared != null) {
                parsers = declared.getParsers();
            }
        } catch (Exception e) {
            failed = true;
        }
        return new Pair<>(parsers == null ? new ArrayList<>() : new ArrayList<>(parsers), failed);
    }

    /**
     * The ad markers the player drops from HLS playlists (PlaylistLoader, CachingDataSource) for
     * the current catalog. No list of markers is stored in the tree, so this answers EMPTY, which
     * turns the playlist filtering off. (Added by player4 for PlayerController and UrlParser.)
     */
    public static TextListHolder resolveCurrentState(Context context) {
        return TextListHolder.EMPTY;
    }
}
