/*
 * Runs the search-and-play flow for video items. It turns a query into a host check and then a
 * search run, finds source rules in MediaCatalog by rule id, builds ResponseData.VideoItem records
 * from list items or scanned sites, and starts PlayerActivity or the search screen with the Intent
 * extras they need. An instance holds the state of one search: Runnables waiting on the
 * main-thread Handler, the worker thread and executor, and a startTime token that cancelPending
 * advances and search captures for each new run. Worker results reach listeners through
 * mainHandler posts (postMessage, postResults), and claimResult lets parallel workers count valid
 * lines while one of them records the first. Loaded source lists are cached inside MediaCatalog
 * under its class lock, and callers get copies of the cached list.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索播放业务逻辑
 */
public final class PlaySearchHelper {

    // 任务引用，用于取消
    public SearchTask searchTask;
    // 从外部跳转过来的域名列表
    public String[] siteHosts;
    /**
     * Pool for search work; cancelPending stops it with shutdownNow, and shutdownExecutor stops it
     * with shutdown, which lets tasks already queued finish.
     */
    public ExecutorService executor;
    /**
     * Volatile because cancelPending may run on another thread; it is read once into a local
     * there, so a concurrent reset to null cannot slip in between the check and interrupt().
     */
    public volatile Thread workerThread;
    /**
     * Delayed play Runnable on mainHandler; cancelPending removes it from the queue and clears
     * this field so it is not removed twice.
     */
    public ResultTask2 pendingPlay;
    /**
     * Raw list of results waiting to be shown; isResultEmpty treats both null and an empty list as
     * no result.
     */
    public ArrayList pendingItems = new ArrayList<>();
    // 操作序列，取消时更新
    public long startTime = ConstEncrypt.decodeLong(483724388962132663L, 6739275046761914311L);
    /**
     * Kept as given; saveHistory falls back to YcApp.getAppContext() when this is null, and search
     * uses it to show toasts.
     */
    public final Context context;
    /**
     * Never null after construction, because a missing config is replaced by SearchConfig.DEFAULT;
     * loadSources reads it to choose which cached list to return.
     */
    public final SearchConfig config;
    /**
     * Preference key for this mode's search history, so the ALTERNATE and default modes keep
     * separate histories.
     */
    public final String modeTag;
    public final int modeCode;
    /**
     * Bound to the main Looper, so every Runnable posted through it runs on the UI thread,
     * whichever thread posts it.
     */
    public final Handler mainHandler;

    /**
     * Picks the mode from config once; modeTag and modeCode are final and cannot change for the
     * life of the helper.
     */
    public PlaySearchHelper(Context context, SearchConfig config) {
        this.context = context;
        // A config that the JniBridge.jo check reports as null is swapped for SearchConfig.DEFAULT
        // before any mode test, so the jac comparison below never sees a missing config.
        if (JniBridge.jo(config, 773914056, -95481703, -456273887) == null) {
            config = SearchConfig.DEFAULT;
        }
        this.config = config;
        // The ALTERNATE config gets its own tag and code; any other config, the default included,
        // takes the else branch.
        if (JniBridge.jac(config, SearchConfig.ALTERNATE, 1522989011, -832446042, -1543165179)) {
            modeTag = StringEncrypt.decrypt(new int[]{28523, 54843, 7612, 19030, 35603, 56302, 9726, 28054, 42796,
                    49232, 1566, 19625, 64223, 47272, 27293, 13616, 65482, 47071, 12629, 62869, 48193, 27515, 10263,
                    65214, 17555, 36615}, -93743526);
            modeCode = ConstEncrypt.decodeInt(-2074105165, -1258448911);
        } else {
            modeTag = StringEncrypt.decrypt(new int[]{28523, 54843, 7612, 19030, 35603, 56302, 9726, 28054, 42796,
                    49232, 1566, 19625, 64223, 47272, 27293, 13626, 65489}, -93743526);
            modeCode = ConstEncrypt.decodeInt(9183233, 808328571);
        }
        // Created in the constructor and not on first use, so the first post cannot race with a
        // lazy creation.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /** searchByName under the name the watch history (HistoryClickHandler) calls. */
    public static boolean launchSearch(Context context, VideoListResponse2.VideoItem source) {
        return searchByName(context, source);
    }

    // 无可用源时按名称跳转到搜索页
    public static boolean searchByName(Context context, VideoListResponse2.VideoItem source) {
        // Handles API sources only; any other source, or a source that is absent, falls through
        // and returns false.
        if (JniBridge.jo(source, 1894660191, 1618762202, 540040437) != null
                && JniBridge.ji(source.isApiSource() ? 1 : 0, -730428231, 1019033129, -664172576) != 0) {
            // An API source whose rule id matches a known site returns false here, so the search
            // screen is not opened for it.
            if (JniBridge.ji(TextUtils.isEmpty(source.getApiRuleId()) ? 1 : 0, -58130915, -1566875389, 1857135214) == 0
                    && JniBridge.jo(findSiteMatch(source.getApiRuleId()), -1885937581, -1326899711, 266191650) != null) {
                // False means the name search did not run, so the caller keeps handling the item
                // itself.
                return false;
            }
            String name;
            if (JniBridge.ji(TextUtils.isEmpty(source.getVideoName()) ? 1 : 0, -1329568664, 1707468131, -441992069) == 0) {
                name = source.getVideoName().trim();
            } else {
                // With no video name, a fixed decoded fallback is used, and the emptiness check
                // below decides whether it can be searched.
                name = StringEncrypt.decrypt(new int[0], -93743526);
            }
            // An empty name only shows a toast, but still returns true because the item was
            // handled and the caller should not go on.
            if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -609274966, -917983808, 574989082) != 0) {
                ToastUtil.show(context,
                        StringEncrypt.decrypt(new int[]{58621, 24046, 17032, 12228, 54273, 43457, 29100, 37618, 49829,
                        44278, 34688, 7790, 40625, 50675}, -93743526), 0);
                return true;
            }
            // The trimmed name goes to Activity_Video_Search as one string extra; e.g. a name of "
            // Foo " is sent as "Foo".
            Intent intent = new Intent(context, Activity_Video_Search.class);
            intent.putExtra(StringEncrypt.decrypt(new int[]{28534, 54847, 7600, 19009}, -93743526), name);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    // 播放扫描结果
    public static boolean playFromSite(Activity activity, String siteKey, int episode, String title,
                                       String dataOriginal, String text) {
        // Only the result 0 from JniBridge.x lets the method go on; the values 1, 2 and 3 each
        // call one IntegrityGuard or IntegrityTrap method, and any other value calls
        // IntegrityGuard.fail(), each followed by a return of false.
        int x = JniBridge.x(1895701983);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        IntegrityGuard.fail();
                        return false;
                    }
                    IntegrityTrap.abort();
                    return false;
                }
                IntegrityGuard.halt();
                return false;
            }
            IntegrityTrap.trigger();
            return false;
        }
        // Needs an activity, a positive episode and a non-empty siteKey; episode 0 or below
        // returns false without a site lookup.
        if (JniBridge.jo(activity, 586098165, 1230826135, 1527902738) != null && episode > 0
                && JniBridge.ji(TextUtils.isEmpty(siteKey) ? 1 : 0, 475581869, -1178782242, -1790458621) == 0) {
            DramaItem site = findSiteMatch(siteKey);
            if (JniBridge.jo(site, -1066130312, 743910316, -595512668) != null
                    && JniBridge.ji(TextUtils.isEmpty(site.jsCode()) ? 1 : 0, 325984219, 545550444, 55071431) == 0) {
                // Builds a play record from the site rule and not from a list item; its href holds
                // only the episode number, so episode 5 becomes the href "5".
                ResponseData.VideoItem videoInfo = new ResponseData.VideoItem(0);
                videoInfo.setTitle(JniBridge.jo(title, 1133868210, -265784631, -2095105269) == null
                        ? StringEncrypt.decrypt(new int[0], -93743526) : title);
                videoInfo.setHref(String.valueOf(episode));
                videoInfo.setDataOriginal(JniBridge.jo(dataOriginal, 1976470989, -958887441, -2085340846) == null
                        ? StringEncrypt.decrypt(new int[0], -93743526) : dataOriginal);
                videoInfo.setText(JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -405083514, -890368039, 496425007) != 0
                        ? StringEncrypt.decrypt(new int[]{2540, 46062, 21488}, -93743526) : text);
                // Falls back to the cancel string resource when the site has no platform, but
                // setPlatform below still stores the raw, possibly empty, platform.
                videoInfo.setText2(JniBridge.ji(TextUtils.isEmpty(site.platform()) ? 1 : 0, 145499121, -176439006,
                        -847913053) == 0 ? site.platform() : activity.getString(ResourceIds.string.cancel));
                videoInfo.setPlatform(site.platform());
                videoInfo.setJsCode(site.jsCode());
                videoInfo.setHeader(site.header());
                videoInfo.setPlayHeader(site.playHeader());
                videoInfo.setApiRuleId(site.apiRuleId);
                // Opened as a normal item (isShortDrama false); the method returns true only on
                // this path, after the player has been started.
                openPlayer(activity, videoInfo, false);
                return true;
            }
        }
        return false;
    }

    // 记录首个有效结果并计数
    public static void claimResult(PlaySearchHelper helper, AtomicInteger counter, AtomicReference firstValid,
                                   String line) {
        // Uses the JniBridge.x2 result in the same way as the other gates: any value but 0 runs
        // one of the guard calls and returns without counting the line.
        int x2 = JniBridge.x2(80980528);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    IntegrityTrap.abort();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            IntegrityTrap.trigger();
            return;
        }
        StringEncrypt.decrypt(new int[]{28498, 54797, 37913, 6205, 61292, 42660, 31888, 57563, 42879, 49155},
                -93743526);
        Diagnostics.mark();
        // A line counts only when it is not null and does not contain the decoded marker; lines
        // with the marker leave the counter and firstValid untouched.
        if (JniBridge.jo(line, 1811764942, -1705361326, -1056625684) != null
                && JniBridge.ji(line.contains(StringEncrypt.decrypt(new int[]{4555, 45506, 21479, 12382}, -93743526))
                ? 1 : 0, -1428512856, -557006578, 1152672726) == 0) {
            // Counted before the first-result check, so every valid line is counted even after
            // another thread has already set firstValid.
            counter.incrementAndGet();
            // A cheap pre-check; the compare-and-set below decides the winner when several threads
            // get past it together.
            if (JniBridge.jo(firstValid.get(), 594885707, -1238231687, -1511713726) == null) {
                // An empty line is swapped for a fixed decoded text before storing, so the stored
                // first result is never that empty line itself.
                if (JniBridge.ji(line.isEmpty() ? 1 : 0, 1562748223, -1763568810, -77231335) != 0) {
                    line = StringEncrypt.decrypt(new int[]{2098, 41403, 35012, 49611}, -93743526);
                }
                // 被其他线程抢先写入时结束
                while (!firstValid.compareAndSet(null, line) && firstValid.get() == null) {}
            }
        }
    }

    // 打开播放器
    public static void openPlayer(Activity context, ResponseData.VideoItem info, boolean isShortDrama) {
        // Nothing happens when the activity or the info is missing; no Intent is built and no
        // request is queued.
        if (JniBridge.jo(context, -1597281072, 2130863176, -278186520) != null
                && JniBridge.jo(info, -2120015191, 779214969, -1619984480) != null) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra(StringEncrypt.decrypt(new int[]{28524, 54823, 7597, 19009}, -93743526),
                    StringEncrypt.decrypt(new int[]{28523, 54843, 7612, 19030, 35603, 56302}, -93743526));
            final String aiName = info.getDataOriginal();
            final String originalTitle = info.getTitle();
            // Request extras are added when the item has a rule id or script code, and either one
            // is enough; items with neither carry only the plain extras.
            if (JniBridge.ji(TextUtils.isEmpty(info.getApiRuleId()) ? 1 : 0, -327062364, -1397060855, 1889131229) == 0
                    || JniBridge.ji(TextUtils.isEmpty(info.getJsCode()) ? 1 : 0, 37433757, -118163736, -898762235) == 0) {
                IntentExtras.putRequest(context.getApplicationContext(), info, intent);
            }

            // 未写入时补充 href
            if (JniBridge.ji(intent.hasExtra(StringEncrypt.decrypt(new int[]{28526, 54839, 7609, 19009, 35615, 56281,
                    9684, 28044, 42793}, -93743526)) ? 1 : 0, 1130034489, -272219155, -1673622620) == 0) {
                intent.putExtra(StringEncrypt.decrypt(new int[]{28526, 54839, 7609, 19009, 35615, 56281, 9684, 28044,
                        42793}, -93743526), info.getHref());
                intent.putExtra(StringEncrypt.decrypt(new int[]{28529, 54829, 7554, 19013, 35584, 56303, 9726, 28045,
                        42794, 49238, 1560, 19621, 64200}, -93743526), true);
            }
            // The extras below are written every time, after the href check, so they do not depend
            // on what putRequest added.
            intent.putExtra(StringEncrypt.decrypt(new int[]{28524, 54843, 7589, 19024}, -93743526),
                    info.getPlayHeader());
            intent.putExtra(StringEncrypt.decrypt(new int[]{28520, 54834, 7612, 19024, 35606, 56297, 9683, 28051},
                    -93743526), info.getPlatform());
            intent.putExtra(StringEncrypt.decrypt(new int[]{28540, 54847, 7593, 19013, 35647, 56308, 9672, 28057, 42796,
                    49229, 1547, 19626}, -93743526), aiName);
            intent.putExtra(StringEncrypt.decrypt(new int[]{28524, 54839, 7593, 19016, 35605}, -93743526),
                    originalTitle);
            intent.putExtra(StringEncrypt.decrypt(new int[]{28540, 54847, 7593, 19013, 35634, 56291, 9664, 28048},
                    -93743526), info);
            // The short-drama flag is only ever set to true; when isShortDrama is false the extra
            // is left out and not written as false.
            if (JniBridge.ji(isShortDrama ? 1 : 0, -63633748, -973205772, 157889832) != 0) {
                intent.putExtra(StringEncrypt.decrypt(new int[]{28537, 54827, 7593, 19019, 35631, 56293, 9683, 28059,
                        42788, 49239, 1551, 19609, 64218, 47269, 27293, 13617, 65485, 47071, 12618}, -93743526), true);
            }

            // The player starts before the background request, so a failed gate check below
            // returns only after the player is already open.
            context.startActivity(intent);
            // The follow-up request runs only for a title that is neither null nor blank by
            // ApiHelper.isBlank; e.g. "  " skips it.
            if (JniBridge.jo(originalTitle, -1674420242, 1680572930, -927211364) != null
                    && JniBridge.ji(ApiHelper.isBlank(originalTitle) ? 1 : 0, -160096068, -1260599471, 1913379485) == 0) {
                RemoteDataLoader bvHost = new RemoteDataLoader();
                // The title is trimmed and then has every match of a decoded one-character string
                // replaced by a fixed decoded string before it is sent.
                String TypeLog = originalTitle.trim().replace(StringEncrypt.decrypt(new int[]{20243}, -93743526),
                        StringEncrypt.decrypt(new int[0], -93743526));
                int x1 = JniBridge.x1(-833584603);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                IntegrityGuard.fail();
                                return;
                            }
                            IntegrityTrap.abort();
                            return;
                        }
                        IntegrityGuard.halt();
                        return;
                    }
                    IntegrityTrap.trigger();
                    return;
                }
                // Runs on TaskExecutor and not on the calling thread, so openPlayer returns at
                // once on the UI thread.
                TaskExecutor.execute(new RequestTask(bvHost, TypeLog, 1));
            }
        }
    }

    // 按掩码格式化数值
    public static String formatCount(int i) {
        // The input is masked with a decoded constant before formatting, so bits outside that mask
        // never show up in the text.
        return String.format(StringEncrypt.decrypt(new int[]{28475, 54907, 7661, 18962, 35624}, -93743526),
                Integer.valueOf(i & ConstEncrypt.decodeInt(-1863761468, -1598782645)));
    }

    // 从码薄查找匹配的源
    public static DramaItem findSiteMatch(String query) {
        MediaCatalog state = MediaCatalog.state;
        // Holds the MediaCatalog class lock while reading the root response, the same lock
        // loadSources uses to fill its caches.
        synchronized (MediaCatalog.class) {
            if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 279320820, -1564221328, -2100836876) == 0) {
                // Only the query is trimmed here; stored rule ids are trimmed one by one below, so
                // " 12 " matches a stored "12 ".
                String target = query.trim();
                // Loaded once per lookup, and the scan goes through every source and then every
                // rule inside it, in list order.
                RuleSourceResponse response1 = MediaCatalog.loadRoot();
                if (JniBridge.jo(response1, 2084923489, -411925060, -1416245075) != null
                        && JniBridge.jo(response1.getSources(), -1915832619, -1528172450, 428178427) != null) {
                    Iterator sources = response1.getSources().iterator();
                    while (JniBridge.ji(sources.hasNext() ? 1 : 0, -1472301631, -33929048, 1701183513) != 0) {
                        RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) sources.next();
                        if (JniBridge.jo(source, -228880899, -1521891004, 1739618761) != null
                                && JniBridge.jo(source.getData(), 914905222, -1644211127, -1680526913) != null) {
                            Iterator items = source.getData().iterator();
                            while (JniBridge.ji(items.hasNext() ? 1 : 0, -1595312813, 897260296, -1523559637) != 0) {
                                RuleSourceResponse.RuleSource.SourceRule item =
                                        (RuleSourceResponse.RuleSource.SourceRule) items.next();
                                // A null rule, or a rule without an id, is compared through a
                                // fixed decoded fallback string in place of its id.
                                if (JniBridge.ji(target.equals(JniBridge.jo(item, 298505072, -1619448791, -1106132439)
                                        != null && JniBridge.jo(item.getRuleId(), 2116408555, 574079653, 1823484734)
                                        != null ? item.getRuleId().trim()
                                        : StringEncrypt.decrypt(new int[0], -104353224)) ? 1 : 0,
                                        1717945983, -899645746, -1666742847) != 0) {
                                    // The first rule in iteration order wins; later rules with the
                                    // same id are never reached.
                                    return MediaCatalog.toDetail(item);
                                }
                            }
                        }
                    }
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    // 从 JS 节点导入
    public static ResponseData.VideoItem buildVideoInfo(Context context, VideoListResponse2.VideoItem ratioSource,
                                                        Intent intent) {
        int x = JniBridge.x(-1515508740);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        IntegrityGuard.fail();
                        return null;
                    }
                    IntegrityTrap.abort();
                    return null;
                }
                IntegrityGuard.halt();
                return null;
            }
            IntegrityTrap.trigger();
            return null;
        }
        ResponseData.VideoItem videoInfo;
        build: {
            // The labeled block lets each failed check set videoInfo to null and jump to the
            // post-processing below with one break.
            if (JniBridge.jo(ratioSource, -587769517, -797895725, 1009022960) != null) {
                DramaItem dramaItem;
                // API sources must resolve to a site rule, and an empty rule id or an unknown id
                // ends with null; other sources go on with no dramaItem.
                if (JniBridge.ji(ratioSource.isApiSource() ? 1 : 0, 793718143, -247700116, -288262813) != 0) {
                    if (JniBridge.ji(TextUtils.isEmpty(ratioSource.getApiRuleId()) ? 1 : 0, -1610502915, 1241013624,
                            -648295179) != 0) {
                        videoInfo = null;
                        break build;
                    }
                    dramaItem = findSiteMatch(ratioSource.getApiRuleId());
                    if (JniBridge.jo(dramaItem, -1537819430, 278206358, -2073979332) == null) {
                        videoInfo = null;
                        break build;
                    }
                } else {
                    dramaItem = null;
                }
                // The item's address is the input that is parsed; an empty address gives a null
                // result.
                String jsCode = ratioSource.getAddress();
                if (JniBridge.ji(TextUtils.isEmpty(jsCode) ? 1 : 0, -1929460706, 1435675466, -372354524) == 0) {
                    String[] schemes = UrlParser.schemes;
                    // 截取第三个分隔符之前的部分，未找到时保留整串
                    int i = 0;
                    int slashCount = 0;
                    while (true) {
                        // Reaching the end of the string before the third separator sets i to -1,
                        // which means there is no cut point.
                        if (JniBridge.jge(i, jsCode.length(), -1518509344, 1865350339, -84827309)) {
                            i = -1;
                            break;
                        }
                        // Example: with separators at indexes 4, 5 and 12, slashCount reaches 3 at
                        // i = 12 and the loop stops there.
                        if (JniBridge.jeq(jsCode.charAt(i), ConstEncrypt.decodeInt(1540252049, 1802263758), 1661061099,
                                -85281729, -1454813532)) {
                            slashCount++;
                            if (JniBridge.jeq(slashCount, 3, 1471704450, 964420755, 1583461473)) {
                                break;
                            }
                        }
                        i++;
                    }
                    // With i = 12 the prefix is the substring 0..11; with i = -1 the whole address
                    // is taken as the prefix.
                    String mac = !JniBridge.jeq(i, -1, 263616454, 1282353627, 1937466221)
                            ? jsCode.substring(0, i) : jsCode;
                    videoInfo = new ResponseData.VideoItem(0);
                    videoInfo.setTitle(JniBridge.jo(ratioSource.getVideoName(), -247404764, 459723535, -628881061)
                            != null ? ratioSource.getVideoName() : StringEncrypt.decrypt(new int[0], -93743526));
                    int x1 = JniBridge.x(1023874960);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    IntegrityGuard.fail();
                                    return null;
                                }
                                IntegrityTrap.abort();
                                return null;
                            }
                            IntegrityGuard.halt();
                            return null;
                        }
                        IntegrityTrap.trigger();
                        return null;
                    }
                    String hrefQueat;
                    if (JniBridge.jo(jsCode, 962196225, 407325819, 297566730) != null
                            && JniBridge.ji(jsCode.isEmpty() ? 1 : 0, -1153996086, -1187115429, 850090465) == 0) {
                        String trimmed = jsCode.trim();
                        // The trimmed address is parsed as a Uri first; UrlParser.parse returning
                        // null triggers the retry below.
                        hrefQueat = UrlParser.parse(Uri.parse(trimmed));
                        if (JniBridge.jo(hrefQueat, -31122773, 42420444, -872386809) == null) {
                            // 解析失败时取分隔符之后的部分重新拼接解析
                            int schemeIdx = trimmed.indexOf(ConstEncrypt.decodeInt(-121606198, -933080443));
                            if (schemeIdx >= 0
                                    && !JniBridge.jge(schemeIdx + 1, trimmed.length(), -548213706, 2041481659,
                                    -1772201731)) {
                                // The retry puts a fixed decoded prefix in front of the text after
                                // the separator; any exception, or a null parse, leaves hrefQueat
                                // null.
                                try {
                                    hrefQueat = UrlParser.parse(Uri.parse(StringEncrypt.decrypt(new int[]{48788, 1998,
                                            52301, 39856, 23271, 2648, 62570, 48181, 30462, 4584, 55217}, -1999191541)
                                            + trimmed.substring(JniBridge.f(schemeIdx, 1))));
                                    if (JniBridge.jo(hrefQueat, 1441438139, 1862498702, 172744005) == null) {
                                        hrefQueat = null;
                                    }
                                } catch (Throwable ignored) {
                                    hrefQueat = null;
                                }
                            } else {
                                hrefQueat = null;
                            }
                        }
                    } else {
                        hrefQueat = null;
                    }
                    // The part of the address after the prefix, with the first match of a decoded
                    // pattern removed, is the fallback href.
                    String rest = jsCode.replace(mac, StringEncrypt.decrypt(new int[0], -93743526))
                            .replaceFirst(StringEncrypt.decrypt(new int[]{28486, 54897, 7670}, -93743526),
                            StringEncrypt.decrypt(new int[0], -93743526));
                    // When no parse gave a non-empty href, rest replaces it.
                    if (JniBridge.ji(TextUtils.isEmpty(hrefQueat) ? 1 : 0, -992038089, -1169232523, 1311925042) != 0) {
                        hrefQueat = rest;
                    }
                    // When hrefQueat is still empty, the trimmed address itself becomes the href,
                    // so a non-empty address does not end up with an empty href.
                    videoInfo.setHref(JniBridge.ji(TextUtils.isEmpty(hrefQueat) ? 1 : 0, 1232757985, 743161952,
                            1435736561) != 0
                            && JniBridge.ji(TextUtils.isEmpty(jsCode) ? 1 : 0, -327306556, -561565238, 39370366) == 0
                            ? jsCode.trim() : hrefQueat);
                    videoInfo.setPlatform(ratioSource.getPlatform());
                    videoInfo.setApiRuleId(ratioSource.getApiRuleId());
                    // Script code and headers come from the matched site rule only; non-API items
                    // keep them unset, which makes their script code empty for the later steps.
                    if (JniBridge.jo(dramaItem, 1325959163, 1931792739, 210660328) != null) {
                        videoInfo.setJsCode(dramaItem.jsCode());
                        videoInfo.setHeader(dramaItem.header());
                        videoInfo.setPlayHeader(dramaItem.playHeader());
                    }
                } else {
                    videoInfo = null;
                }
            } else {
                videoInfo = null;
            }
        }

        // 标记是否为短剧播放
        if (JniBridge.jo(videoInfo, -961677478, -892794665, 1019659005) != null
                && JniBridge.ji(TextUtils.isEmpty(videoInfo.getJsCode()) ? 1 : 0, -125835086, -2096011864,
                1271705706) == 0) {
            // The short-drama flag is read from the cached script config for this script code;
            // items without script code keep the default flag.
            videoInfo.setShortDramaPlayback(ScriptEngine.getCachedConfig(context.getApplicationContext(),
                    videoInfo.getJsCode()).isShortDrama());
        }

        // API 请求处理
        if (JniBridge.jo(videoInfo, 117078140, 861456728, 83922004) != null
                && JniBridge.jo(intent, -1518134905, 665349943, -1299625024) != null
                && JniBridge.ji(ratioSource.isApiSource() ? 1 : 0, 47359141, -1582390756, -1814152247) != 0) {
            // The application context is taken so that ApiHelper.createRequest is not given the
            // caller's Activity.
            Context appContext = context.getApplicationContext();
            if (JniBridge.jo(intent, 1603507859, -1744595101, -147702656) != null
                    && JniBridge.jo(videoInfo, -1136308205, -1548659171, 794180478) != null
                    && JniBridge.ji(TextUtils.isEmpty(videoInfo.getJsCode()) ? 1 : 0, -381777994, 1842260108,
                    -1269689782) == 0) {
                // Throws NullPointerException with a decoded message when getApplicationContext()
                // returned null, before any request is built.
                Objects.requireNonNull(appContext,
                        StringEncrypt.decrypt(new int[]{49036, 1734, 52548, 39591, 23522, 2825, 62754}, -1051281661));
                String apiUrl;
                // TextUtils.isEmpty(null) is true, so this passes 1 to ji; apiUrl ends up either
                // null or the item's href, depending on what ji returns.
                if (JniBridge.ji(TextUtils.isEmpty(null) ? 1 : 0, -2040763389, -1622138481, 699298044) == 0) {
                    apiUrl = null;
                } else {
                    apiUrl = videoInfo.getHref();
                }
                // When apiUrl is empty, a string extra already on the intent is tried, trimmed; an
                // empty extra leaves apiUrl empty.
                if (JniBridge.ji(TextUtils.isEmpty(apiUrl) ? 1 : 0, -1286100925, 44625627, -2124579864) != 0
                        && JniBridge.jo(intent, -363670686, 1500136852, -2087015546) != null) {
                    String extraHref = intent.getStringExtra(StringEncrypt.decrypt(new int[]{49049, 1728, 52558, 39606,
                            23528, 2862, 62755, 48507, 30686}, -1051281661));
                    if (JniBridge.ji(TextUtils.isEmpty(extraHref) ? 1 : 0, -1724755985, 2112677554, -730033107) == 0) {
                        apiUrl = extraHref.trim();
                    }
                }
                if (JniBridge.ji(TextUtils.isEmpty(apiUrl) ? 1 : 0, -1013718641, -1720501488, 1782769647) == 0) {
                    // The item's own href is only filled when it was empty, so a parsed href is
                    // never overwritten by the intent extra.
                    if (JniBridge.ji(TextUtils.isEmpty(videoInfo.getHref()) ? 1 : 0, 1952437560, 524477155,
                            1539246763) != 0) {
                        videoInfo.setHref(apiUrl);
                    }
                    ApiResponse6 vfState = ApiHelper.createRequest(appContext.getApplicationContext(),
                            videoInfo.getJsCode(), apiUrl);
                    // Result and meta extras are written only for a valid response; an invalid one
                    // leaves the intent as it was.
                    if (JniBridge.ji(vfState.isValid() ? 1 : 0, 1785759300, 1903715727, 732618427) != 0) {
                        IntentExtras.putApiResult(intent, vfState);
                        IntentExtras.putApiMeta(intent, vfState);
                    }
                }
            }
        }
        // Null when the source is missing, the API rule cannot be found, or the address is empty;
        // otherwise a filled item.
        return videoInfo;
    }

    // 在主线程投递消息
    public static void postMessage(PlaySearchHelper helper, long token, Sink2 listener, String message) {
        // Empty messages and missing listeners are dropped here, so MainThreadTask code 4 never
        // gets either of them.
        if (JniBridge.jo(listener, 2022346456, 879329091, 2084687083) != null
                && JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, -1047991850, -958850296, 938725294) == 0) {
            // Posted and not called directly, so the listener runs on the main thread; the token
            // goes along with the message.
            helper.mainHandler.post(new MainThreadTask(helper, token, listener, message, 4));
        }
    }

    // 从脚本中解析数字
    public static int parseEpisodeNumber(DramaItem dramaItem) {
        // Reads the number from the item's script code with UserProfile.validPattern and returns 0
        // for a missing item or empty code.
        if (JniBridge.jo(dramaItem, 1694304946, 405108425, 1283080459) != null
                && JniBridge.ji(TextUtils.isEmpty(dramaItem.jsCode()) ? 1 : 0, -1873127853, -149860749,
                1474897232) == 0) {
            String value = dramaItem.jsCode();
            Pattern pattern = UserProfile.validPattern;
            int x = JniBridge.x(-1619187151);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            IntegrityGuard.fail();
                            return 0;
                        }
                        IntegrityTrap.abort();
                        return 0;
                    }
                    IntegrityGuard.halt();
                    return 0;
                }
                IntegrityTrap.trigger();
                return 0;
            }
            if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1685904390, -1367027497, -94752351) == 0) {
                // find() takes the first match anywhere in the code, not a match of the whole
                // code, and its first group is parsed.
                Matcher matcher = UserProfile.validPattern.matcher(value);
                if (JniBridge.ji(matcher.find() ? 1 : 0, 2124898544, -1739448636, -698924220) != 0) {
                    try {
                        // A group too large for int (above 2147483647) throws
                        // NumberFormatException and gives 0, the same as having no match.
                        return Integer.parseInt(matcher.group(1));
                    } catch (NumberFormatException ignored) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Safe to call more than once; an executor that is already shut down is skipped.
     */
    public final void shutdownExecutor() {
        if (JniBridge.jo(executor, -658963224, 671306317, -1072141355) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, 1201973885, 434915771, 1860886198) == 0) {
            executor.shutdown();
        }
    }

    // 有结果时在主线程回传
    public final void postResults(long token, Sink2 listener, AtomicInteger counter, AtomicReference firstValid) {
        // Nothing is posted while the counter is 0, so the listener is never told about an empty
        // search.
        if (JniBridge.jo(listener, 498429967, -1473341134, -2059807667) != null && counter.get() > 0) {
            // Task code 3 carries both the shared counter and the firstValid reference; the
            // listener is set on the task before posting, so it is there when the task runs.
            MainThreadTask task = new MainThreadTask(this, token, firstValid, counter, 3);
            task.sink = listener;
            mainHandler.post(task);
        }
    }

    public final void loadSiteHosts() {
        // Returns early when JniBridge.ji on the constant 0 yields a non-zero value; otherwise the
        // host list is copied from YcApp.
        if (JniBridge.ji(0, 653851219, -768408943, -999701070) != 0) {
            return;
        }
        // Stores the YcApp array reference itself, so later changes to YcApp.splashTexts do not
        // show here until this runs again.
        siteHosts = YcApp.splashTexts;
    }

    // 查询中包含已知域名时放行
    public final void checkAllowed(String query, HostCheckCallback cb) {
        // The host list is loaded lazily: the assignment in the second operand runs only when
        // siteHosts is missing, and if it is still missing the query is denied.
        if (JniBridge.jo(this.siteHosts, -1036844919, 1305606697, -1086273584) != null
                || JniBridge.jo(this.siteHosts = YcApp.splashTexts, -2026117474, -1067462128, 2009467390) != null) {
            String[] hosts = this.siteHosts;
            int length = hosts.length;
            int hit = 0;
            // The scan stops at the first non-empty host contained in the query; e.g. hosts [“”,
            // "ab"] and query "xaby" give a hit on the second host.
            for (int i = 0; !JniBridge.jge(i, length, -1950489305, 1899248261, -903093550); i++) {
                String h = hosts[i];
                // Empty hosts are skipped because every string contains the empty string, which
                // would allow any query.
                if (JniBridge.ji(TextUtils.isEmpty(h) ? 1 : 0, -801203213, -99098651, 445348198) == 0
                        && JniBridge.ji(query.contains(h) ? 1 : 0, -1015028837, -29317462, 228423745) != 0) {
                    hit = 1;
                    break;
                }
            }
            // A null callback ends the check without a result; exactly one of onAllowed or
            // onDenied runs otherwise.
            if (JniBridge.jo(cb, 589332958, 793185715, 1019588893) != null) {
                if (JniBridge.ji(hit, -2083189259, 1751178134, -619189485) != 0) {
                    cb.onAllowed();
                    return;
                }
                cb.onDenied();
            }
            return;
        }
        // With no host list at all, the query is always denied.
        if (JniBridge.jo(cb, 38981783, 1386912535, 1616541424) != null) {
            cb.onDenied();
        }
    }

    /**
     * Stops everything that belongs to the current search; search calls it before capturing the
     * new token.
     */
    public final void cancelPending() {
        // 先取消待执行的延迟任务
        if (JniBridge.jo(searchTask, 1110454168, 2026920233, 172116929) != null) {
            mainHandler.removeCallbacks(searchTask);
        }
        if (JniBridge.jo(pendingPlay, 1405584106, 1453509916, 902263430) != null) {
            mainHandler.removeCallbacks(pendingPlay);
            pendingPlay = null;
        }
        // Interrupting only asks the thread to stop; the thread itself has to check the flag or be
        // blocked in an interruptible call.
        Thread t = this.workerThread;
        if (JniBridge.jo(t, 1872776232, -993860326, -1681877950) != null) {
            t.interrupt();
        }
        // 最后中止线程池任务
        if (JniBridge.jo(executor, 126187119, -1731390418, -1343594703) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, -1013774200, 593894526, -799594106) == 0) {
            executor.shutdownNow();
        }
        // 更新操作序列
        startTime = JniBridge.u(startTime, ConstEncrypt.decodeLong(-6078150315884679492L, -1110651555136023603L));
    }

    // 是否没有结果
    public final boolean isResultEmpty() {
        // Any non-zero gate result runs one guard call and reports "not empty" (false).
        int x1 = JniBridge.x1(-1843821850);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.fail();
                    } else {
                        IntegrityTrap.abort();
                    }
                } else {
                    IntegrityGuard.halt();
                }
            } else {
                IntegrityTrap.trigger();
            }
            return false;
        }
        // True for a missing list as well as an empty one, so callers do not need their own null
        // check.
        return JniBridge.jo(pendingItems, 368686994, -801836159, -177243805) == null
                || JniBridge.ji(pendingItems.isEmpty() ? 1 : 0, 1314550384, -1001988498, -1161916050) != 0;
    }

    // 按当前模式读取源列表，结果缓存在 MediaCatalog 中
    public final ArrayList loadSources() {
        // firstEnabled is declared before the gate and is only used in the default-mode branch
        // below.
        int x = JniBridge.x(-1536659627);
        RuleSourceResponse.RuleSource.SourceRule firstEnabled = null;
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        IntegrityGuard.fail();
                        return null;
                    }
                    IntegrityTrap.abort();
                    return null;
                }
                IntegrityGuard.halt();
                return null;
            }
            IntegrityTrap.trigger();
            return null;
        }
        // The ALTERNATE mode uses the filtered cache, built once from the SourceFilter(2) matches;
        // any other mode uses the enabled-rules cache below.
        if (JniBridge.jac(config, SearchConfig.ALTERNATE, -106312621, -898601909, 58432872)) {
            MediaCatalog state = MediaCatalog.state;
            ArrayList list;
            // A gate failure inside the lock throws; the synchronized block still releases the
            // MediaCatalog lock when it exits by an exception.
            synchronized (MediaCatalog.class) {
                int x1 = JniBridge.x(1968089225);
                if (x1 != 0) {
                    if (x1 == 1) {
                        throw new RuntimeException();
                    }
                    if (x1 == 2) {
                        throw new Error();
                    }
                    if (x1 != 3) {
                        throw new UnsupportedOperationException();
                    }
                    throw new IllegalStateException();
                }
                // After the first build the list is served from cache; only the call that finds
                // filteredLoaded false collects it.
                if (JniBridge.ji(MediaCatalog.filteredLoaded ? 1 : 0, 656036026, 898762548, 573205246) != 0) {
                    list = MediaCatalog.copyOf(MediaCatalog.filteredItems);
                } else {
                    // The collected list is stored first and the flag set after, both under the
                    // lock, so no other caller can see the flag without the list.
                    List collected = MediaCatalog.filteredItems = MediaCatalog.collect(new SourceFilter(2));
                    MediaCatalog.filteredLoaded = true;
                    list = MediaCatalog.copyOf(collected);
                }
            }
            return new ArrayList<>(list);
        }
        MediaCatalog state = MediaCatalog.state;
        ArrayList list;
        synchronized (MediaCatalog.class) {
            int x1 = JniBridge.x(-938999803);
            if (x1 != 0) {
                if (x1 == 1) {
                    throw new RuntimeException();
                }
                if (x1 == 2) {
                    throw new Error();
                }
                if (x1 != 3) {
                    throw new UnsupportedOperationException();
                }
                throw new IllegalStateException();
            }
            // The enabled list is built only once; later calls skip to the copy at the end.
            if (JniBridge.ji(MediaCatalog.enabledLoaded ? 1 : 0, -1830338680, 42252484, -1597916612) == 0) {
                // A missing root, missing sources or an empty source list caches an empty list and
                // marks it loaded, so the load is not tried again.
                RuleSourceResponse response1 = MediaCatalog.loadRoot();
                if (JniBridge.jo(response1, 896907813, -93386276, -4682103) != null
                        && JniBridge.jo(response1.getSources(), -1445149712, 510748538, -2029020678) != null
                        && JniBridge.ji(response1.getSources().isEmpty() ? 1 : 0, -464023576, 461365530,
                        -813018238) == 0) {
                    // Takes the first source that passes SourceFilter(3). When none passes,
                    // FirstItemSupplier supplies one from the same response.
                    RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) response1.getSources()
                            .stream().filter(new SourceFilter(3)).findFirst()
                            .orElseGet(new FirstItemSupplier(response1, 1));
                    // A chosen source without rules also caches an empty list.
                    if (JniBridge.jo(source.getData(), 1692747859, 1367052013, 87882702) != null
                            && JniBridge.ji(source.getData().isEmpty() ? 1 : 0, 1310224564, 1422379991,
                            712869395) == 0) {
                        ArrayList items = new ArrayList<>();
                        Iterator iterator = source.getData().iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1484478873, 543694144, 1219590569) != 0) {
                            RuleSourceResponse.RuleSource.SourceRule rule =
                                    (RuleSourceResponse.RuleSource.SourceRule) iterator.next();
                            int status;
                            // A null rule gets status -1, and the following check drops null rules
                            // anyway.
                            if (JniBridge.jo(rule, -591759452, 860059988, -547671168) != null) {
                                status = rule.getRuleType();
                            } else {
                                status = -1;
                            }
                            // A rule is usable when its type is neither 2 nor 3 and it is checked;
                            // e.g. rules A(type 1, checked), B(type 2, checked), C(type 0,
                            // checked) keep A and C.
                            if (JniBridge.jo(rule, 885544939, -507683813, -438880640) != null
                                    && !JniBridge.jeq(status, 2, 101750853, -382271458, -544889557)
                                    && !JniBridge.jeq(status, 3, -1773203365, -685721910, 1909300193)
                                    && JniBridge.ji(rule.isCheck() ? 1 : 0, -1892238469, 1577131934,
                                    -510289515) != 0) {
                                // Remembers the first usable rule in list order, even when it does
                                // not take part in the main search.
                                if (JniBridge.jo(firstEnabled, -1868450661, -240199521, 1370313076) == null) {
                                    firstEnabled = rule;
                                }
                                // Only usable rules marked for the main search go into the list;
                                // in the A, B, C example with only C marked, items is [C].
                                if (JniBridge.ji(rule.isParticipateInMainSearch() ? 1 : 0, 1676749219, -1541038608,
                                        -143226589) != 0) {
                                    items.add(MediaCatalog.toDetail(rule));
                                }
                            }
                        }
                        // 没有优选项时退回第一个可用项
                        if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1150196143, -329631082, 1737056695) != 0
                                && JniBridge.jo(firstEnabled, 17909068, 1766593421, 1493134257) != null) {
                            items.add(MediaCatalog.toDetail(firstEnabled));
                        }
                        // Cached as an unmodifiable list, and callers get a copy they can change.
                        List cached = MediaCatalog.enabledItems = Collections.unmodifiableList(items);
                        MediaCatalog.enabledLoaded = true;
                        return MediaCatalog.copyOf(cached);
                    }
                    MediaCatalog.enabledItems = Collections.EMPTY_LIST;
                    MediaCatalog.enabledLoaded = true;
                    return new ArrayList<>();
                }
                MediaCatalog.enabledItems = Collections.EMPTY_LIST;
                MediaCatalog.enabledLoaded = true;
                return new ArrayList<>();
            }
            // The cached path returns a copy, so changes the caller makes never reach the shared
            // cache.
            list = MediaCatalog.copyOf(MediaCatalog.enabledItems);
        }
        return list;
    }

    public final void loadAsync(final LoadCallback cb) {
        // Each call starts a new plain thread; the callback is reached through TaskRunnable3 code
        // 7, on that thread unless the runnable posts it elsewhere.
        new Thread(new TaskRunnable3(7, this, cb)).start();
    }

    // 发起搜索
    public final void search(final String query, final boolean isApiSearch, final String apiRuleId,
                             final Sink2 listener) {
        // An empty query shows a toast and returns before cancelPending, so a blank search leaves
        // the running search alone.
        if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -1452622232, 1055236238, -1490213994) != 0) {
            String message = StringEncrypt.decrypt(new int[]{2820, 43900, 19544, 4509, 50557, 23419, 27547, 6020},
                    -93743526);
            ToastUtil.show(context, message, 0);
            return;
        }
        // 取消之前的任务
        cancelPending();
        // Captured after cancelPending has advanced startTime, so the callback carries the token
        // of this search and not of the one just cancelled.
        final long startTimeFoc = this.startTime;
        // The search itself starts from Callback3Impl once the host check answers; the check runs
        // on the calling thread.
        checkAllowed(query, new Callback3Impl(this, listener, startTimeFoc, isApiSearch, query, apiRuleId));
    }

    /**
     * Same as passing SearchConfig.DEFAULT, which selects the non-ALTERNATE mode.
     */
    public PlaySearchHelper(Context context) {
        this(context, SearchConfig.DEFAULT);
    }

    /**
     * Puts the query first in this mode's search history (preferences, kept between starts),
     * without repeats; the history screen shows the first modeCode entries.
     */
    public final void saveHistory(String query) {
        // Null, empty and all-space queries are ignored, and stored history is left unchanged.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            return;
        }
        String word = query.trim();
        // A null context falls back to the app-wide context so the history can still be saved.
        Context appContext = context != null ? context.getApplicationContext() : YcApp.getAppContext();
        // The same separator the search screen splits the stored history with.
        String separator = StringEncrypt.decrypt(new int[]{28487, 54785, 7554}, -93743526);
        // Missing history reads as a fixed decoded default; only a non-empty stored value is
        // split.
        String stored = PrefsProvider.openPrefs(appContext, PrefsNames.appName).getString(modeTag, StringEncrypt.decrypt(new int[0], -93743526));
        ArrayList<String> words = new ArrayList<>();
        words.add(word);
        if (!TextUtils.isEmpty(stored)) {
            // The separator is quoted, so characters in it that are special in regex are matched
            // literally.
            for (String old : stored.split(Pattern.quote(separator))) {
                // Drops old copies of the new word and empty pieces; e.g. stored [b, a, c] with
                // query " a " gives [a, b, c], and at most MAX_STORED_HISTORY words are kept, the
                // new one included.
                if (!TextUtils.isEmpty(old) && !old.trim().equals(word) && words.size() < MAX_STORED_HISTORY) {
                    words.add(old.trim());
                }
            }
        }
        // apply() writes in the background, so a read right after this call may still see the old
        // history.
        PrefsProvider.editPrefs(appContext, PrefsNames.appName).putString(modeTag, TextUtils.join(separator, words)).apply();
    }

    /**
     * Checks a hot result's title against the known site hosts before it is opened: allowed opens
     * it (UiCallback.showAd), otherwise the request-a-video dialog is offered (UiCallback.loadAd).
     */
    public final void query(String title, UiCallback cb) {
        // cb is used inside both branches and is not checked for null here, so the caller must
        // pass one.
        checkAllowed(title, new HostCheckCallback() {
            @Override
            public void onAllowed() {
                cb.showAd();
            }

            @Override
            public void onDenied() {
                cb.loadAd();
            }
        });
    }

    /** Entries kept in the stored history. */
    public static final int MAX_STORED_HISTORY = 30;
}
