/*
 * Keeps either a small on-disk cache of request and download records or a banner-ad scheduler or a
 * login confirmation, chosen by the CURRENT_MODE that each constructor fixes. The four untyped
 * fields items, rootDir, cache and names change meaning with the mode, and every method casts them
 * to the types it expects. A method used on an instance built for another mode fails with a
 * ClassCastException. In mode 3, saveEntry and saveItem write JSON metadata files under rootDir,
 * and readEntry and readMeta read them back. Many public methods first call a JniBridge check and
 * return early, doing nothing, when it yields a nonzero code.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ConfirmCallback is only usable on mode 4 instances, because onConfirm casts names to
 * LoginActivity and the other fields to String.
 */
public final class OfflineCache implements ConfirmCallback {

    /**
     * Lazily created mode 0 instance; volatile so that the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    public static volatile OfflineCache instance;

    // 实例类型，决定各字段的含义
    public final int CURRENT_MODE;

    /**
     * ConcurrentHashMap of DownloadItem4 by key in mode 3; main-looper Handler in modes 0 and 7;
     * login string in mode 4; Context from the five-argument constructor; a parent string in mode
     * 5 holders.
     */
    public Object items;
    /**
     * Directory path in mode 3, in mode 4 and for the five-argument constructor; the pending
     * DispatchTask6 after scheduleShowAd; the source string in mode 5 parent holders.
     */
    public Object rootDir;
    /**
     * ConcurrentHashMap of RequestRecord keyed by URL in mode 3; ShowMode in mode 7;
     * ResultDispatcher2 after bind; DramaItem from the five-argument constructor; a string in
     * modes 4 and 5.
     */
    public Object cache;
    /**
     * HashSet of names from the list file in mode 3; LoginActivity in mode 4; the target
     * OfflineCache store after bind; the result callback from the five-argument constructor;
     * treated as a DispatchTask6 by removeCallbacks.
     */
    public Object names;

    /**
     * Mode 3 store: builds the three in-memory collections, makes sure rootDir exists, then loads
     * one name per line from a list file inside it.
     */
    public OfflineCache(String rootDir) {
        CURRENT_MODE = 3;
        items = new ConcurrentHashMap<>();
        cache = new ConcurrentHashMap<>();
        names = new HashSet<>();
        this.rootDir = rootDir;
        // The mkdirs result is not checked, so a directory that cannot be created only surfaces
        // later, when files under it are read or written.
        File dir = new File(rootDir);
        if (!dir.exists()) {
            dir.mkdirs();
            // 日志文本（结果未使用）
            StringEncrypt.r(new int[]{44724, 6931, 55696, 48831, 28201, 5988, 46636, 65129}, 297156098);
            StringEncrypt.r(new int[]{64643, 17865, 901, 34327, 6397, 18449}, 297156098);
            Logger2.logFlush();
        }
        // With no list file present, names stays an empty set and containsName returns false for
        // every name.
        File listFile = new File(rootDir,
                StringEncrypt.r(new int[]{64641, 17805, 36367, 55807, 6306, 18501, 46707, 65069, 13485, 21472, 38332,
                57090, 26993, 11029}, 297156098));
        if (listFile.exists()) {
            try {
                // 逐行读取目录名称
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(listFile)))) {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // isEmpty skips only zero-length lines; a line of spaces passes this test
                        // and is trimmed, so "  " adds "" to the set.
                        if (!TextUtils.isEmpty(line)) {
                            ((HashSet) names).add(line.trim());
                        }
                    }
                }
            } catch (IOException e) {
                // On a read failure, names keeps whatever lines were read before the exception, so
                // the set can be partial.
                StringEncrypt.r(new int[]{44559, 51860, 54168, 35763, 36515, 1738, 58551, 44126, 48282, 2725, 6392,
                        57163, 26938}, 297156098);
                e.getMessage();
                Logger2.logFlush();
            }
        }
    }

    /**
     * Mode 0 scheduler with a main-looper Handler; this is the form getInstance creates.
     */
    public OfflineCache() {
        CURRENT_MODE = 0;
        items = new Handler(Looper.getMainLooper());
    }

    /**
     * Mode 7 scheduler; the ShowMode in cache picks which interval scheduleShowAd uses.
     */
    public OfflineCache(ShowMode showMode) {
        CURRENT_MODE = 7;
        items = new Handler(Looper.getMainLooper());
        this.cache = showMode;
    }

    /**
     * Leaves all four fields null; readEntry and markCached use mode 5 instances as plain holders
     * for a parent record's three strings.
     */
    public OfflineCache(int mode) {
        CURRENT_MODE = mode;
    }

    /**
     * Mode 4 holder; onConfirm passes rootDir, items and cache, in that order, to the activity's
     * loginManager.
     */
    public OfflineCache(LoginActivity activity, String rootDir, String items, String cache) {
        CURRENT_MODE = 4;
        this.rootDir = rootDir;
        this.items = items;
        this.cache = cache;
        this.names = activity;
    }

    /**
     * 获取单例.
     */
    public static OfflineCache getInstance() {
        // 原生完整性检查，非 0 时交由对应处理
        int check = JniBridge.x2(238037097);
        // Codes 1 and 3 go to CheckGuard, code 2 and any other nonzero code to ErrorReporter, and
        // in every nonzero case callers get null, so the return value must be null-checked.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onOtherResult();
                    } else {
                        CheckGuard.onResultThree();
                    }
                } else {
                    ErrorReporter.onResultTwo();
                }
            } else {
                CheckGuard.onResultOne();
            }
            return null;
        }
        // Double-checked locking: the unlocked test skips synchronization once the singleton
        // exists, and the second test inside the lock stops two racing threads from each creating
        // one.
        if (instance == null) {
            synchronized (OfflineCache.class) {
                if (instance == null) {
                    instance = new OfflineCache();
                }
            }
        }

        return instance;
    }


    /**
     * The caller picks the mode: loadAndReport, reportError and exMsg treat mode 1 as a
     * search-slot request whose names is a SearchSlotState, and any other mode as one whose names
     * is a FailureCallback.
     */
    public OfflineCache(Context ctx, String baseDir, DramaItem item, Object target, int mode) {
        CURRENT_MODE = mode;
        this.items = ctx;
        this.rootDir = baseDir;
        this.cache = item;
        this.names = target;
    }

    /**
     * Nothing changes when the check is nonzero. Otherwise the listener, the target store and the
     * directory are stored, and markCached later reads names as the store and cache as the
     * listener. The items Handler set by the constructor is kept, and markCached posts to it.
     */
    public void bind(ResultDispatcher2 listener, OfflineCache target, String dir) {
        int check = JniBridge.x1(1563983755);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onOtherResult();
                        return;
                    }
                    CheckGuard.onResultThree();
                    return;
                }
                ErrorReporter.onResultTwo();
                return;
            }
            CheckGuard.onResultOne();
            return;
        }
        this.cache = listener;
        this.names = target;
        this.rootDir = dir;
    }


    /** 加载并反馈 */
    public void loadAndReport(String target) {
        // Mode 1 answers through the SearchSlotState and its latch, after two native checks; every
        // other mode answers through a FailureCallback with no check.
        switch (CURRENT_MODE) {
            case 1:
                {
                    String scriptRef = (String) this.rootDir;
                    // When either check returns nonzero, the method returns without building a
                    // result or calling the slot state.
                    int check = JniBridge.x1(580637280);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    ErrorReporter.onOtherResult();
                                } else {
                                    CheckGuard.onResultThree();
                                }
                            } else {
                                ErrorReporter.onResultTwo();
                            }
                        } else {
                            CheckGuard.onResultOne();
                        }
                    } else {
                        // The config is looked up from the Context in items and the script
                        // reference in rootDir, then passed with the DramaItem in cache to
                        // ItemSource.build.
                        CachedConfig cfg = ScriptEngine.getCachedConfig((Context) this.items, scriptRef);
                        DramaItem drama = (DramaItem) this.cache;
                        AdItem sourceConfig = ItemSource.defaultConfig;
                        int innerCheck = JniBridge.x1(152604411);
                        if (innerCheck != 0) {
                            if (innerCheck != 1) {
                                if (innerCheck != 2) {
                                    if (innerCheck != 3) {
                                        ErrorReporter.onOtherResult();
                                    } else {
                                        CheckGuard.onResultThree();
                                    }
                                } else {
                                    ErrorReporter.onResultTwo();
                                }
                            } else {
                                CheckGuard.onResultOne();
                            }
                        } else {
                            String result = ItemSource.build(
                                    ItemSource.parseLink(target).targetUrl,
                                    drama,
                                    cfg,
                                    scriptRef
                            );
                            // Matches are searched in the raw target string, not the parsed URL;
                            // with none, the built result is dropped and only an error message
                            // reaches the slot.
                            boolean noMatches = ItemSource.findMatches(target).isEmpty();
                            SearchSlotState state = (SearchSlotState) this.names;
                            if (noMatches) {
                                state.showError(StringEncrypt.r(new int[]{59222, 24073, 6669, 38142, 32167, 13342, 58271, 40832},
                                        2098645969));
                            } else {
                                // countDown sits in finally, so a thread waiting on doneLatch is
                                // released even when onResult throws; the slot's own requestId is
                                // echoed back with the result.
                                CountDownLatch latch = state.doneLatch;
                                try {
                                    state.listener.onResult(state.requestId, result, true);
                                } finally {
                                    latch.countDown();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // The link is parsed once and used twice: its targetUrl feeds build, and its
                    // extras go to onSuccess with the result.
                    Context context = (Context) this.items;
                    String scriptRef = (String) this.rootDir;
                    CachedConfig cfg = ScriptEngine.getCachedConfig(context, scriptRef);
                    LinkInfo link = ItemSource.parseLink(target);
                    String result = ItemSource.build(link.targetUrl, (DramaItem) this.cache, cfg, scriptRef);
                    ((FailureCallback) this.names).onSuccess(result, link.extras);
                    return;
                }
        }
    }


    /**
     * The failure twin of loadAndReport (DispatchTask4 kind 1, after the rule script threw): mode 1
     * shows the message on the search slot, any other mode hands it to the FailureCallback.
     */
    public void reportError(String message) {
        switch (CURRENT_MODE) {
            case 1:
                ((SearchSlotState) this.names).showError(message);
                return;
            default:
                ((FailureCallback) this.names).onFail(message);
                return;
        }
    }


    /** 获取所有条目. */
    public List getList() {
        // Returns the names field itself rather than a copy, so a caller that changes the list
        // changes this instance's state; null covers every nonzero check code.
        int check = JniBridge.x2(-1512000031);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onOtherResult();
                        return null;
                    }
                    CheckGuard.onResultThree();
                    return null;
                }
                ErrorReporter.onResultTwo();
                return null;
            }
            CheckGuard.onResultOne();
            return null;
        }
        return (ArrayList) names;
    }

    /**
     * Exact, case-sensitive lookup against the trimmed names from the list file; false is also
     * returned for any nonzero check code, so false does not prove the name is absent.
     */
    public boolean containsName(String name) {
        int check = JniBridge.x(1342151379);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onOtherResult();
                        return false;
                    }
                    CheckGuard.onResultThree();
                    return false;
                }
                ErrorReporter.onResultTwo();
                return false;
            }
            CheckGuard.onResultOne();
            return false;
        }
        return ((HashSet) names).contains(name);
    }

    /**
     * Two-level lookup: the in-memory map first, then the metadata file in the directory
     * Logger2.getDirFile finds for the key. Only successful disk reads are cached, so every miss
     * reads the disk again.
     */
    public RequestRecord getEntry(String source) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.cache;
        // Empty or null keys return null before any lookup; the map cast above still runs first
        // and needs a mode 3 instance.
        if (TextUtils.isEmpty(source)) return null;

        // 1. 内存缓存命中
        RequestRecord cached = (RequestRecord) map.get(source);

        if (cached != null) {
            return cached;
        }

        // 2.根据key找到目录
        File dir = Logger2.getDirFile((String) this.rootDir, source);

        if (dir != null) {

            // 3.找到meta数据
            File meta = new File(dir, StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069,
                    13485, 21501, 38323, 57111, 26997}, 297156098));

            if (meta.exists()) {
                // readEntry returns null for files written by saveItem and for unparseable text;
                // either case reports a miss here.
                RequestRecord record = readEntry(meta);
                if (record != null) {
                    map.put(source, record);
                    return record;
                }
            }
        }

        return null;
    }

    /**
     * Writes the record as JSON to a metadata file under rootDir, then caches it by URL. A null
     * record or one with an empty URL is ignored, and any exception is logged, leaving the cache
     * untouched.
     */
    public void saveEntry(RequestRecord p) {
        // 1. 前置参数校验
        if (p == null
                || TextUtils.isEmpty(p.getUrl())) {
            return;
        }

        // 2. 兜底名称生成
        String finalName = p.name;

        // The fallback name is written back to p, so the caller's object and the saved JSON carry
        // the same name.
        if (TextUtils.isEmpty(finalName)) {
            finalName = Logger2.keyFor(p.getUrl());

            p.name = finalName;
        }

        try {

            // 3. 构建目标文件夹路径
            File patchDir = new File(Logger2.buildPath(
                    (String) this.rootDir,
                    p.fileName,
                    finalName
            ));

            // A failed mkdirs is only logged; the method still goes on to the write below, and any
            // exception from it lands in the catch.
            if (!patchDir.exists() && !patchDir.mkdirs()) {
                StringEncrypt.r(new int[]{44724, 6931, 49297, 35634, 28201, 5988, 61223, 29548, 13512, 21428},
                        297156098);
                patchDir.getAbsolutePath();
                Logger2.logFlush();
            }

            // 4. 元数据文件
            File metaFile = new File(patchDir, StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711,
                    65069, 13485, 21501, 38323, 57111, 26997}, 297156098));

            // 5. 序列化元数据
            JSONObject jsonObject = new JSONObject();
            // Each key here is built with the same StringEncrypt.r arguments that readEntry reads,
            // so a field added or renamed must change in both methods together.
            jsonObject.put(StringEncrypt.r(new int[]{64730, 17819, 36358}, 297156098), p.getUrl());
            jsonObject.put(StringEncrypt.r(new int[]{64731, 17800, 36377, 55800, 6286, 18517}, 297156098), p.name);
            jsonObject.put(StringEncrypt.r(new int[]{64705, 17800, 36359, 55798}, 297156098), p.fileName);
            jsonObject.put(StringEncrypt.r(new int[]{64732, 17820, 36360, 55773, 6310, 18524, 46707}, 297156098),
                    p.mediaId);
            jsonObject.put(StringEncrypt.r(new int[]{64716, 17798, 36380, 55798, 6325}, 297156098), p.sourceId);
            jsonObject.put(StringEncrypt.r(new int[]{64732, 17821, 36363, 55783, 6306}, 297156098), p.pageIndex);
            jsonObject.put(StringEncrypt.r(new int[]{64735, 17819, 36357, 55796, 6325, 18516, 46693, 65082},
                    297156098), p.getSortOrder());
            jsonObject.put(StringEncrypt.r(new int[]{64716, 17819, 36367, 55794, 6323, 18516, 46658, 65056, 13471,
                    21489}, 297156098), p.getCreatedTime());
            jsonObject.put(StringEncrypt.r(new int[]{64731, 17798, 36382, 55794, 6315, 18533, 46693}, 297156098),
                    p.bufferMode);
            jsonObject.put(StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069, 13463,
                    21488, 38281, 57090}, 297156098), p.getLevel());
            jsonObject.put(StringEncrypt.r(new int[]{64713, 17798, 36358, 55799, 6306, 18499, 46661, 65056, 13448,
                    21489}, 297156098), p.timestamp);
            jsonObject.put(StringEncrypt.r(new int[]{64716, 17800, 36356, 55770, 6313, 18501, 46707, 65083, 13440,
                    21473, 38317, 57093}, 297156098), p.enabled);

            String safeTitle = p.title;

            // The title is written only when non-empty; when it is absent, readEntry falls back to
            // its own default value.
            if (!TextUtils.isEmpty(safeTitle)) {
                jsonObject.put(StringEncrypt.r(new int[]{64735, 17797, 36363, 55786, 6287, 18516, 46711, 65069, 13463,
                        21478, 38318}, 297156098), safeTitle);
            }

            // Each element of p.items is cast to Integer; any other element type throws
            // ClassCastException, which the catch logs, and then nothing is written or cached.
            JSONArray apiPool = new JSONArray();
            ArrayList itemList = p.items;

            if (itemList != null) {
                Iterator iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    apiPool.put((Integer) iterator.next());
                }
            }

            jsonObject.put(StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069, 13463,
                    21488, 38281, 57090, 26966, 11023, 63750, 42624}, 297156098), apiPool);

            // The parent holder's rootDir, items and cache are cast to String and written under
            // three keys; readEntry rebuilds a mode 5 holder from those same keys.
            if (p.parent != null) {
                JSONObject parentJson = new JSONObject();
                parentJson.put(StringEncrypt.r(new int[]{64730, 17819, 36358}, 297156098), (String) p.parent.rootDir);

                parentJson.put(StringEncrypt.r(new int[]{64717, 17800, 36377, 55798, 6295, 18512, 46690, 65057},
                        297156098), (String) p.parent.items);

                parentJson.put(StringEncrypt.r(new int[]{64713, 17792, 36358, 55798, 6295, 18512, 46690, 65057},
                        297156098), (String) p.parent.cache);

                jsonObject.put(StringEncrypt.r(new int[]{64706, 17882, 36383, 55723, 6286, 18527, 46704, 65062},
                        297156098), parentJson);
            }

            // The cache is updated only after the write returns, so the map only gains records
            // whose write completed without throwing.
            PrefsProvider.writeFileStrict(metaFile, jsonObject.toString());

            ((ConcurrentHashMap) this.cache).put(p.getUrl(), p);

        } catch (Exception e) {
            ErrorLogger.log(new int[]{45938, 7857, 36391, 55712, 6290, 18441, 63725, 44264, 31507, 13307, 51935, 33097,
                    26912, 11078}, 297156098, e);
        }
    }

    /**
     * Stores the item in memory, then writes its JSON to the metadata file in the directory built
     * from rootDir, folder and type. Only JSONException is caught here, so other exceptions reach
     * the caller. A null item or an empty key is logged and nothing is stored.
     */
    public void saveItem(DownloadItem4 item) {
        if (item != null && !TextUtils.isEmpty(item.key)) {
            ((ConcurrentHashMap) items).put(item.key, item);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringEncrypt.r(new int[]{64730, 17819, 36358}, 297156098), item.key);
                // These keys match the ones readMeta reads; sortOrder goes under the key saveEntry
                // uses for pageIndex, and readMeta reads it back into sortOrder with a default of
                // 4.
                jsonObject.put(StringEncrypt.r(new int[]{64710, 17805}, 297156098), item.getType());
                jsonObject.put(StringEncrypt.r(new int[]{64731, 17792, 36382, 55807, 6306}, 297156098),
                        item.getFolder());
                jsonObject.put(StringEncrypt.r(new int[]{64732, 17820, 36360, 55751, 6318, 18501, 46714, 65068},
                        297156098), item.url);
                jsonObject.put(StringEncrypt.r(new int[]{64716, 17798, 36380, 55798, 6325}, 297156098),
                        item.getSourceId());
                jsonObject.put(StringEncrypt.r(new int[]{64732, 17821, 36363, 55783, 6306}, 297156098),
                        item.getSortOrder());
                jsonObject.put(StringEncrypt.r(new int[]{64735, 17819, 36357, 55796, 6325, 18516, 46693, 65082},
                        297156098), item.status);
                jsonObject.put(StringEncrypt.r(new int[]{64731, 17798, 36382, 55794, 6315, 18530, 46719, 65075, 13463},
                        297156098), item.getSize());
                jsonObject.put(StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069, 13463,
                        21488, 38286, 57112, 26976, 11011}, 297156098), item.totalSize);
                jsonObject.put(StringEncrypt.r(new int[]{64713, 17798, 36358, 55799, 6306, 18499, 46661, 65056, 13448,
                        21489}, 297156098), item.timestamp);
                jsonObject.put(StringEncrypt.r(new int[]{64716, 17819, 36367, 55794, 6323, 18516, 46658, 65056, 13471,
                        21489}, 297156098), item.getCreatedTime());
                // The path nests type under folder under rootDir, so items that share both values
                // write to the same metadata file, and the last save wins.
                File dir = new File(Logger2.buildPath((String) rootDir, item.getFolder(), item.getType()));
                if (!dir.exists()) {
                    dir.mkdirs();
                    StringEncrypt.r(new int[]{44724, 6931, 36391, 55747, 6387, 1738, 58551, 34983, 27559, 21422, 38397},
                            297156098);
                    StringEncrypt.r(new int[]{64643, 17865, 901, 34327, 6397, 18449}, 297156098);
                    dir.getAbsolutePath();
                    Logger2.logFlush();
                }
                PrefsProvider.writeFileStrict(new File(dir,
                        StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069, 13485, 21501,
                        38323, 57111, 26997}, 297156098)), jsonObject.toString());
                StringEncrypt.r(new int[]{45938, 7857, 36391, 55747, 6387, 1738, 58551, 45480, 21661, 12676, 51010,
                        57163, 26938}, 297156098);
                item.getFolder();
                StringEncrypt.r(new int[]{64643, 17865, 64732, 47506, 6397, 18449}, 297156098);
                String.valueOf(item.getSortOrder());
                Logger2.logFlush();
                return;
            } catch (JSONException e) {
                StringEncrypt.r(new int[]{45938, 7857, 36391, 55747, 6387, 1738, 58551, 45480, 21661, 3222, 52197,
                        57163, 26938}, 297156098);
                e.getMessage();
                Logger2.logFlush();
                return;
            }
        }
        StringEncrypt.r(new int[]{45938, 7857, 36391, 55747, 6387, 1738, 58551, 45480, 21661, 2725, 6392, 57163, 26938,
                26013, 43988, 59598, 5743, 17937, 41669, 26116, 12261, 46738, 49576}, 297156098);
        Logger2.logFlush();
    }

    /**
     * Marks a request as cached at path and saves it through the store bound into names. The
     * record gets a mode 5 parent holding path, pageIndex 3, a fixed sortOrder, enabled true and
     * the parent directory's size as timestamp. The ResultDispatcher2 in cache is then called on
     * the items Handler's thread. item must not be null.
     */
    public void markCached(RequestRecord item, String path) {
        // A null names means bind never ran, and then the record is left unchanged.
        if ((OfflineCache) names != null) {
            if (item.parent == null) {
                // An existing parent keeps its rootDir and items strings; only its cache path is
                // replaced.
                item.parent = new OfflineCache(5);
            }
            item.parent.cache = path;
            item.pageIndex = 3;
            item.sortOrder = ConstEncrypt.a(1131479966, 1943223946);
            item.setEnabled(true);
            // getParentFile is null for a bare name such as "a.mp4", and then the record's earlier
            // timestamp is kept.
            File parentFile = new File(path).getParentFile();
            if (parentFile != null) {
                item.setTimestamp(MiscUtils.directorySize(parentFile));
            }
            ((OfflineCache) names).saveEntry(item);
            // Posting defers handleResult to the Handler's looper, so the listener runs after this
            // method returns and after the save above.
            if ((ResultDispatcher2) this.cache != null) {
                ((Handler) items).post(() -> ((ResultDispatcher2) this.cache).handleResult(item));
            }
        }
    }


    /** 完整移除 */
    public void removeEntry(String source) {

        // An empty key returns at once; otherwise the key is dropped from all three in-memory
        // collections before the directory is deleted.
        if (TextUtils.isEmpty(source)) {
            return;
        }

        ((ConcurrentHashMap) items).remove(source);
        ((ConcurrentHashMap) cache).remove(source);
        ((HashSet) names).remove(source);

        // When getDirFile returns null, or the directory is missing, only the in-memory entries
        // are removed.
        File patchDir = Logger2.getDirFile((String) this.rootDir, source);

        if (patchDir != null && patchDir.exists()) {
            // deleteRecursively runs its own native check and returns without deleting anything
            // when that check is nonzero.
            deleteRecursively(patchDir);

            StringEncrypt.r(new int[]{41309, 7781, 57090, 35763, 36515, 1738, 58551, 65139, 13522}, 297156098);
            Logger2.logFlush();
        }
    }

    /**
     * Reads a saveItem metadata file back into a DownloadItem4. A file is rejected when its key
     * holds the marker substring or the JSON has the name key, which are exactly the files
     * readEntry accepts. A file written by saveEntry always carries the name key, so it is null
     * here and a record there.
     */
    public static DownloadItem4 readMeta(File partsDir) {

        // The argument must be an existing regular file; a directory or a missing path gives null.
        if (partsDir == null || !partsDir.exists() || !partsDir.isFile()) {
            return null;
        }

        String text = PrefsProvider.readFileText(partsDir);

        if (TextUtils.isEmpty(text)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(text);

            String key = jsonObject.optString(StringEncrypt.r(new int[]{64730, 17819, 36358}, 297156098),
                    StringEncrypt.r(new int[0], 297156098));

            // 仅处理不带名称标记的条目
            if (TextUtils.isEmpty(key)
                    || key.contains(StringEncrypt.r(new int[]{64641, 17796, 36441, 55782, 6399}, 297156098))
                    || jsonObject.has(StringEncrypt.r(new int[]{64731, 17800, 36377, 55800, 6286, 18517}, 297156098))) {
                return null;
            }

            String type = jsonObject.optString(StringEncrypt.r(new int[]{64710, 17805}, 297156098),
                    StringEncrypt.r(new int[0], 297156098));
            String folder = jsonObject.optString(StringEncrypt.r(new int[]{64731, 17792, 36382, 55807, 6306},
                    297156098), StringEncrypt.r(new int[0], 297156098));
            String url = jsonObject.optString(StringEncrypt.r(new int[]{64732, 17820, 36360, 55751, 6318, 18501,
                    46714, 65068}, 297156098), StringEncrypt.r(new int[0], 297156098));
            String sourceId = jsonObject.optString(StringEncrypt.r(new int[]{64716, 17798, 36380, 55798, 6325},
                    297156098), StringEncrypt.r(new int[0], 297156098));
            // A missing category defaults to 4 and is stored as sortOrder, matching the key
            // saveItem writes sortOrder under.
            int categoryId = jsonObject.optInt(StringEncrypt.r(new int[]{64732, 17821, 36363, 55783, 6306},
                    297156098), 4);
            int status = jsonObject.optInt(StringEncrypt.r(new int[]{64735, 17819, 36357, 55796, 6325, 18516,
                    46693, 65082}, 297156098), 0);
            long size = jsonObject.optLong(StringEncrypt.r(new int[]{64731, 17798, 36382, 55794, 6315, 18530,
                    46719, 65075, 13463}, 297156098),
                    ConstEncrypt.b(-477961870000575918L, -6742506567258794206L));
            long totalSize = jsonObject.optLong(StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315,
                    18526, 46711, 65069, 13463, 21488, 38286, 57112, 26976, 11011}, 297156098),
                    ConstEncrypt.b(-3565340297661832838L, -7659105822263665654L));
            long timestamp = jsonObject.optLong(StringEncrypt.r(new int[]{64713, 17798, 36358, 55799, 6306,
                    18499, 46661, 65056, 13448, 21489}, 297156098),
                    ConstEncrypt.b(6291481885014671922L, 900697140198178626L));
            // A missing creation time takes the moment of reading, so it changes each time such a
            // file is read.
            long createdTime = jsonObject.optLong(StringEncrypt.r(new int[]{64716, 17819, 36367, 55794, 6323,
                    18516, 46658, 65056, 13471, 21489}, 297156098), System.currentTimeMillis());

            DownloadItem4 entry = new DownloadItem4();
            entry.setKey(key);
            entry.type = type;
            entry.folder = folder;
            entry.setUrl(url);
            entry.sourceId = sourceId;
            entry.sortOrder = categoryId;
            entry.status = status;
            entry.size = size;
            entry.setTotalSize(totalSize);
            entry.setTimestamp(timestamp);
            entry.setCreatedTime(createdTime);
            return entry;

        } catch (Exception e) {
            ErrorLogger.log(new int[]{30028, 8825, 36391, 55747, 6387, 1738, 58551, 45480, 21661, 3222, 52197, 57163,
                    26938}, 297156098, e);
        }

        return null;
    }

    /**
     * 从元数据文件解析条目.
     *
     * @return 成功返回 RequestRecord；失败返回 null
     */
    public static RequestRecord readEntry(File metaFile) {

        // A missing path, a directory or empty text returns null before any parsing.
        if (metaFile == null || !metaFile.exists() || !metaFile.isFile()) {
            return null;
        }

        // 1.读取整个文件
        String text = PrefsProvider.readFileText(metaFile);

        if (TextUtils.isEmpty(text)) {
            return null;
        }

        try {

            // 2. 解析并校验字段
            JSONObject obj = new JSONObject(text);

            // source
            String source = obj.optString(StringEncrypt.r(new int[]{64730, 17819, 36358}, 297156098),
                    StringEncrypt.r(new int[0], 297156098));

            if (TextUtils.isEmpty(source)) {
                return null;
            }

            // 判断字段
            if (!source.contains(StringEncrypt.r(new int[]{64641, 17796, 36441, 55782, 6399}, 297156098))
                    && !obj.has(StringEncrypt.r(new int[]{64731, 17800, 36377, 55800, 6286, 18517}, 297156098))) {
                return null;
            }

            String name = obj.optString(StringEncrypt.r(new int[]{64731, 17800, 36377, 55800, 6286, 18517}, 297156098),
                    StringEncrypt.r(new int[0], 297156098));

            String fileName = obj.optString(StringEncrypt.r(new int[]{64705, 17800, 36359, 55798}, 297156098),
                    StringEncrypt.r(new int[0], 297156098));

            String mediaId = obj.optString(StringEncrypt.r(new int[]{64732, 17820, 36360, 55773, 6310, 18524, 46707},
                    297156098), StringEncrypt.r(new int[0], 297156098));

            String sourceId = obj.optString(StringEncrypt.r(new int[]{64716, 17798, 36380, 55798, 6325}, 297156098),
                    StringEncrypt.r(new int[0], 297156098));

            // Defaults when a key is missing: pageIndex 4, sortOrder, bufferMode and level 0,
            // createdTime the current time, enabled true.
            int pageIndex = obj.optInt(StringEncrypt.r(new int[]{64732, 17821, 36363, 55783, 6306}, 297156098), 4);

            int sortOrder = obj.optInt(StringEncrypt.r(new int[]{64735, 17819, 36357, 55796, 6325, 18516, 46693,
                    65082}, 297156098), 0);

            long createdTime = obj.optLong(StringEncrypt.r(new int[]{64716, 17819, 36367, 55794, 6323, 18516, 46658,
                    65056, 13471, 21489}, 297156098), System.currentTimeMillis());

            int bufferMode = obj.optInt(StringEncrypt.r(new int[]{64731, 17798, 36382, 55794, 6315, 18533, 46693},
                    297156098), 0);

            int level = obj.optInt(StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069,
                    13463, 21488, 38281, 57090}, 297156098), 0);

            long timestamp = obj.optLong(StringEncrypt.r(new int[]{64713, 17798, 36358, 55799, 6306, 18499, 46661,
                    65056, 13448, 21489}, 297156098), ConstEncrypt.b(-4442071119081242445L, -7391909007289074237L));

            boolean enabled = obj.optBoolean(StringEncrypt.r(new int[]{64716, 17800, 36356, 55770, 6313, 18501, 46707,
                    65083, 13440, 21473, 38317, 57093}, 297156098), true);

            String title = obj.optString(StringEncrypt.r(new int[]{64735, 17797, 36363, 55786, 6287, 18516, 46711,
                    65069, 13463, 21478, 38318}, 297156098), StringEncrypt.r(new int[0], 297156098));

            // 3.构建 RequestRecord 对象
            RequestRecord record = new RequestRecord();
            record.setUrl(source);
            record.name = name;
            record.fileName = fileName;
            record.mediaId = mediaId;
            record.sourceId = sourceId;
            record.pageIndex = pageIndex;
            record.sortOrder = sortOrder;
            record.createdTime = createdTime;
            record.bufferMode = bufferMode;
            record.level = level;
            record.setEnabled(enabled);
            record.setTitle(title);
            record.setTimestamp(timestamp);

            // items
            if (obj.has(StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069, 13463, 21488,
                    38281, 57090, 26966, 11023, 63750, 42624}, 297156098))) {
                JSONArray apiPool = obj.optJSONArray(StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526,
                        46711, 65069, 13463, 21488, 38281, 57090, 26966, 11023, 63750, 42624}, 297156098));

                if (apiPool != null) {
                    ArrayList list = new ArrayList<>();

                    for (int i = 0; i < apiPool.length(); i++) {
                        list.add(Integer.valueOf(apiPool.optInt(i)));
                    }

                    record.setItems(list);
                }
            }

            // parent
            if (obj.has(StringEncrypt.r(new int[]{64706, 17882, 36383, 55723, 6286, 18527, 46704, 65062}, 297156098))) {
                JSONObject parentJson = obj.optJSONObject(StringEncrypt.r(new int[]{64706, 17882, 36383, 55723, 6286,
                        18527, 46704, 65062}, 297156098));
                if (parentJson != null) {
                    OfflineCache info = new OfflineCache(5);
                    info.rootDir = parentJson.optString(StringEncrypt.r(new int[]{64730, 17819, 36358}, 297156098),
                            StringEncrypt.r(new int[0], 297156098));
                    info.items = parentJson.optString(StringEncrypt.r(new int[]{64717, 17800, 36377, 55798, 6295,
                            18512, 46690, 65057}, 297156098), StringEncrypt.r(new int[0], 297156098));
                    info.cache = parentJson.optString(StringEncrypt.r(new int[]{64713, 17792, 36358, 55798, 6295,
                            18512, 46690, 65057}, 297156098), StringEncrypt.r(new int[0], 297156098));
                    record.parent = info;
                }
            }

            return record;

        } catch (Exception e) {
            ErrorLogger.log(new int[]{30028, 8825, 36391, 55712, 6290, 18441, 63725, 44264, 31507, 13307, 51935, 33097,
                    26912, 11078}, 297156098, e);
        }

        return null;
    }

    /**
     * Keeps the record's sourceId when it names an existing file longer than a set byte length.
     * Otherwise it extracts a frame from one randomly chosen file into a fixed-name file under
     * parentDirPath, points sourceId at it and saves the record through the bound store. Every
     * exception is logged and swallowed.
     */
    public void attachRandomFile(RequestRecord item, File[] pickFiles, String parentDirPath) {

        try {
            // 1.判断已有文件是否可用
            String sourceId = item.sourceId;
            if (!TextUtils.isEmpty(sourceId)) {
                File video = new File(sourceId);
                if (video.exists() && video.length() > ConstEncrypt.b(-7214658818456416861L, -4553037854545661741L)) {
                    // 存在
                    return;
                }
            }

            // 2.不存在则随机挑选文件
            if (pickFiles != null && pickFiles.length != 0) {
                // nextInt(length) is uniform over 0 to length-1, so with three files the index is
                // 0, 1 or 2; the length check above keeps the bound positive.
                File selectedFile = pickFiles[new Random().nextInt(pickFiles.length)];
                String targetPath = parentDirPath + File.separator + StringEncrypt.r(new int[]{48025, 723, 51529, 40611,
                        24544, 3914, 61737, 47468, 29632}, -1566807466);
                File targetFile = new File(targetPath);
                StringEncrypt.r(new int[]{62772, 37939, 44549, 40594, 24513, 27363, 49077, 56012, 8305, 18624, 17898,
                        52954, 11893, 27667}, -1566807466);
                selectedFile.getAbsolutePath();
                Logger2.logFlush();

                // 3.提取并写入
                if (PrefsProvider.extractVideoFrame(selectedFile.getAbsolutePath(), targetPath) != null
                        && targetFile.exists()) {
                    StringEncrypt.r(new int[]{55786, 20515, 43759, 52496, 915, 38918, 42941, 47398, 29575}, -1566807466);
                    Logger2.logFlush();
                    item.sourceId = targetPath;

                    // 4.更新配置项
                    if (this.names != null) {
                        ((OfflineCache) this.names).saveEntry(item);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(new int[]{58110, 30394, 38206, 2468, 2412, 20582, 44923, 47398, 29575}, -1566807466, e);
        }
    }

    /** 递归删除目录 */
    public static void deleteRecursively(File dir) {
        // Each recursive call repeats the native check, so a nonzero result can stop deletion
        // partway through a tree. Children go first, depth-first, with failed file deletes logged,
        // then the directory itself. A directory that does not exist still reaches the final
        // delete, which fails and is logged.
        int check = JniBridge.x1(-1853164282);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onOtherResult();
                        return;
                    }
                    CheckGuard.onResultThree();
                    return;
                }
                ErrorReporter.onResultTwo();
                return;
            }
            CheckGuard.onResultOne();
            return;
        }

        if (dir.exists()) {
            // listFiles is null for a plain file or an I/O error; a plain file then goes straight
            // to the final delete and is removed.
            File[] files = dir.listFiles();

            if (files != null) {

                for (File f : files) {
                    if (f.isDirectory()) {
                        // A failure inside a subdirectory is only logged by the inner call and
                        // does not stop its siblings from being deleted.
                        deleteRecursively(f);
                    } else if (!f.delete()) {
                        StringBuilders.logFile(new int[]{44687, 54157, 60397, 38757, 16886, 50452, 46636, 65129},
                                297156098, f);
                    }
                }
            }
        }

        if (!dir.delete()) {
            StringBuilders.logFile(new int[]{44687, 54157, 63620, 34502, 16886, 50452, 46636, 65129}, 297156098, dir);
        }
    }

    /** 递归删除目录，返回目录本身是否删除成功 */
    public static boolean deleteTree(File dir) {
        // Same depth-first deletion without the native check; only the top-level delete decides
        // the result, so a child that fails to delete shows up only as false here and in the log.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        deleteTree(f);
                    } else if (!f.delete()) {
                        StringBuilders.logFile(new int[]{59866, 38104, 44216, 53296, 1699, 33345, 61817, 47420},
                                -1566807466, f);
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Prefixes the message and shows it on the search slot in mode 1, after a native check that
     * drops the message when nonzero, or passes it to onFail in every other mode; each branch uses
     * its own prefix.
     */
    public void exMsg(String message) {

        switch (CURRENT_MODE) {

            case 1:
                {
                    int check = JniBridge.x2(-907305753);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    ErrorReporter.onOtherResult();
                                } else {
                                    CheckGuard.onResultThree();
                                }
                            } else {
                                ErrorReporter.onResultTwo();
                            }
                        } else {
                            CheckGuard.onResultOne();
                        }
                    } else {
                        // 页面显示
                        ((SearchSlotState) this.names).showError(StringEncrypt.r(new int[]{59222, 24073, 63422, 19052,
                                23670, 3514, 44447, 58842}, 2098645969) + message);
                    }
                    return;
                }
            default:

                ((FailureCallback) this.names).onFail(StringEncrypt.r(new int[]{49990, 31257, 54190, 28284, 30822, 10666,
                        35215, 49610}, 973380445) + message);
                return;
        }
    }

    /**
     * 释放广告资源并隐藏广告视图.
     */
    public static void releaseAd(BannerAdListener adManager, View adBanner, AdStateListener playerListener) {

        // Each argument is handled independently and may be null, so this can run on a partly
        // built screen.
        if (adManager != null) {
            adManager.destroyBanner();
        }

        if (adBanner != null) {
            adBanner.setVisibility(ConstEncrypt.a(-1893542643, -1082070923));
        }

        if (playerListener != null) {
            // After this, showAd's isActive test fails, so no later show goes ahead for this
            // listener until something sets it active again.
            playerListener.setActive(false); // 标记监听失效
        }
    }

    /**
     * items must be a Handler, as in modes 0 and 7. Each non-null pending task is removed from the
     * queue and its field cleared, so a delayed show that has not run yet never runs; a task
     * already running is not affected.
     */
    public void removeCallbacks() {
        Handler handler = (Handler) this.items;

        if (names != null) {
            handler.removeCallbacks((DispatchTask6) names);
            names = null;
        }

        if (rootDir != null) {
            handler.removeCallbacks((DispatchTask6) rootDir);
            rootDir = null;
        }
    }

    /**
     * 核心显示流程.
     */
    public void showAd(AppCompatActivity activity,
                       BannerAdListener adManager,
                       String placementKey,
                       String sceneKey,
                       FrameLayout container,
                       View adBanner,
                       AdStateListener playerListener) {

        // Pending delayed shows are cancelled first, so an immediate show is not followed by a
        // second one from the scheduled task.
        removeCallbacks();

        // 1.前置校验
        if (activity != null
                && adManager != null
                && container != null
                && playerListener != null
                && playerListener.isActive()) {
            // 2.显示广告
            adManager.loadBanner(
                    activity,
                    placementKey,
                    sceneKey,
                    container,
                    new BannerLoader(
                            this,
                            playerListener,
                            adManager,
                            adBanner,
                            activity,
                            placementKey,
                            sceneKey,
                            container
                    ),
                    0
            );
            return;
        }

        releaseAd(adManager, adBanner, playerListener); // 校验失败释放资源
    }

    /**
     * 延迟调度广告显示.
     */
    public void scheduleShowAd(AppCompatActivity activity,
                               BannerAdListener adManager,
                               String placementKey,
                               String sceneKey,
                               FrameLayout container,
                               View adBanner,
                               AdStateListener playerListener) {

        // Returns without scheduling when the check is nonzero.
        int check = JniBridge.x(-1839072076);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onOtherResult();
                        return;
                    }
                    CheckGuard.onResultThree();
                    return;
                }
                ErrorReporter.onResultTwo();
                return;
            }
            CheckGuard.onResultOne();
            return;
        }

        // Only the activity, the manager and the listener are checked here; a null container
        // reaches showAd when the task runs, and showAd then releases the ad.
        if (activity != null
                && adManager != null
                && playerListener != null) {
            DispatchTask6 task = new DispatchTask6(
                    this,
                    activity,
                    adManager,
                    placementKey,
                    sceneKey,
                    container,
                    adBanner,
                    playerListener,
                    1
            );

            // The task is kept in rootDir so that removeCallbacks, and showAd through it, can
            // cancel it before it runs.
            this.rootDir = task;

            ShowMode showMode = (ShowMode) this.cache;
            int baseDelay = LimitConfig.searchBannerIntervalSeconds;
            // PRIMARY picks the video interval and any other value, including a null ShowMode on a
            // mode 0 instance, picks the search interval; negative seconds are raised to 0, so -5
            // becomes 0 before JniBridge.w derives the delay.
            long showDelay = JniBridge.w(
                    Math.max(0, showMode == ShowMode.PRIMARY ? LimitConfig.videoBannerIntervalSeconds : LimitConfig.searchBannerIntervalSeconds),
                    ConstEncrypt.b(3997788647491535860L, 7803262205036641644L)
            );

            ((Handler) this.items).postDelayed((DispatchTask6) this.rootDir, showDelay);
        }
    }

    /**
     * With no loginManager the confirmation is ignored; otherwise the three stored strings are
     * passed in constructor order, with null as the last argument.
     */
    @Override
    public void onConfirm() {

        LoginActivity activity = (LoginActivity) this.names;

        if (activity.loginManager != null) {
            // 调用登录
            activity.loginManager.login((String) this.rootDir, (String) this.items, (String) this.cache, null);
        }
    }

    /**
     * Cancelling the confirmation leaves the activity and the stored login values untouched.
     */
    @Override
    public void onCancel() {
        // 空实现
    }

}
