package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.main.mine.setting.activity.Activity_Player_Settings;
import com.video.utils.banner.CustomizedBanner;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EpisodeFragment extends BaseFragment {
    /**
     * loadMode values handed to PageRequestTask: LOAD_MODE_CATEGORIES is set when the feed is
     * built in onViewReady, and LOAD_MODE_SUB once loadCategoryJson has shown a non-empty sub-list
     * page.
     */
    private static final int LOAD_MODE_CATEGORIES = 1;
    private static final int LOAD_MODE_SUB = 2;

    /**
     * Category rows of the current schedule. buildFeedRows casts every element to
     * ScheduleData.Category, so only lists parsed from ScheduleData may be stored here; showItems
     * treats null as an empty list.
     */
    public List allItems;
    /**
     * Passed to the sub-list header row built by buildFeedRows; true only after loadCategoryJson
     * found items, and cleared whenever the sub list is reset.
     */
    public boolean showingSubList;
    public View backgroundView;
    public ViewAdapter headerAdapter;
    /**
     * Schedule JSON last read from MediaStateManager.sourceUrl in prepareTabs; resolveTabKey
     * parses it and compares it with lastListKey to skip unchanged input.
     */
    public String lastKey;
    public HistoryRowBinder feedAdapter;
    /**
     * Items of the sub-list page (VodPageResponse). Together with subCount they decide through
     * hasSubItems whether buildFeedRows emits the sub-list rows at the top.
     */
    public List subItems;
    public View bannerContainer;
    /**
     * Tab entries taken from PagerFragment.getItems; re-read in onCreateView, refreshCategories
     * and updateVisibility, and indexed by tabIndex with bounds checks in getCurrentItem and
     * loadSubTab.
     */
    public List categories;
    public ConcatenatedAdapters concatAdapter;
    public CustomizedBanner banner;
    public boolean fragmentVisible;
    public boolean rubberBandAttached;
    public int tabIndex;
    public boolean hasCachedKey;
    public String lastTag;
    /**
     * Non-null banners last shown by showBannerList, in carousel order; loadBannerBlur and
     * preloadBannerImages index it by the banner's real position, and resetToEmptyState and
     * onDestroy set it to null.
     */
    public ArrayList bannerItems;
    public View toolbarBackground;
    public boolean headerAttached;
    public PagerFragment parentHost;
    /**
     * Sub-list JSON that resolveTabKey last applied; paired with lastListKey so a call with the
     * same two inputs does no work.
     */
    public String lastSubKey;
    public View bottomFooter;
    public boolean headerAdded;
    public View headerView;
    /**
     * Upper bound on how many subItems are rendered: buildFeedRows uses min(subCount,
     * subItems.size()), and hasSubItems requires it to be above zero.
     */
    public int subCount;
    public RecyclerView recyclerView;
    /**
     * Width in pixels for one shortcut entry, derived from a dp constant the first time
     * showSectionEntries builds sectionAdapter and handed to SpacingItemDecoration2.
     */
    public int itemWidthPx;
    public View searchBar;
    public PullDownRefreshLayout refreshLayout;
    /**
     * Extra horizontal spacing in pixels computed by showSectionEntries; a change in it makes the
     * existing section rows rebind.
     */
    public int itemSpacing;
    /**
     * Banner JSON last shown by loadTabJson; an identical string is ignored, and it is only
     * written after showBannerList has run.
     */
    public String lastUrl;
    /**
     * Schedule JSON that resolveTabKey last rendered. onViewReady treats an empty value as
     * "nothing applied yet" and loads the local sub list and the built-in feed instead.
     */
    public String lastListKey;
    public List subCategories;
    /**
     * Sub-list JSON taken from MediaStateManager.fallbackUrl by applyTabKey; resolveTabKey reads
     * it only while hasCachedKey is set.
     */
    public String cachedListKey;
    public SectionAdapter sectionAdapter;
    public boolean showSearch = true;
    public boolean showLatest = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by prefetchNext and loadSubTab when a load starts; prefetchNext and updateVisibility
     * will not start another load while it is set.
     */
    public boolean isLoadingKey = false;
    public int loadMode = LOAD_MODE_CATEGORIES;
    /**
     * Layout of the sub-list rows in buildFeedRows: 3 puts all items in one row, 2 splits them
     * into rows of three, any other value into rows of two. loadCategoryJson and loadSubCategories
     * set it, or set it to 0 after a failed state check.
     */
    public int sortModeInt = 1;
    public boolean menuVisible = true;
    public boolean notHidden = true;
    public boolean resumed = false;
    /**
     * Reusable screen-location arrays, the current offset and the footer gradient for
     * updateHeaderOffset, kept so repeated layout passes do not allocate.
     */
    public final ScrollState scrollState = new ScrollState();
    /**
     * Counted by retryLoad only while pendingRetry is set; the refresh is finished once it reaches
     * 4.
     */
    public int retryCount = 0;
    /**
     * While set, prefetchNext and loadSubTab's tab-0 shortcut are skipped and retryLoad counts
     * calls; retryLoad clears it.
     */
    public boolean pendingRetry = false;
    /**
     * Owns the web view, progress bar, snapshot and cover state of the web-page mode; isActive()
     * on it chooses between the web branch and the feed branch throughout this class.
     */
    public final WebPageController pullController = new WebPageController(this);
    /**
     * Click listener handed to the feed adapter created in onViewReady.
     */
    public final HomeFeedPresenter clickListener = new HomeFeedPresenter(this);

    /**
     * A null view counts as not shown; otherwise the result compares getVisibility() with 0, the
     * value of View.VISIBLE, so INVISIBLE and GONE both give false.
     */
    public static boolean isShown(View view) {
        return JniBridge.jo(view, 1661441152, 383874531, 1162140691) != null
                && JniBridge.ji(view.getVisibility(), -2042512695, -1477256169, 286350254) == 0;
    }

    /**
     * Static so callbacks can hand in the fragment. Does nothing unless the fragment is attached
     * with a context and feedAdapter exists; otherwise the JSON is neither stored nor parsed.
     */
    public static void applyListJson(EpisodeFragment fragment, String json) {
        if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -247393554, -489048573, 591042973) != 0
                && JniBridge.jo(fragment.feedAdapter, 1879525648, 199541450, 1262597802) != null) {
            // The raw JSON is stored before parsing, so it is kept even when parsing throws.
            PageCounter.saveList(json);
            try {
                ScheduleData response = (ScheduleData) new JsonParser2().fromJson(json,
                        new TypeToken2<>(ScheduleData.class));
                List list;
                if (JniBridge.jo(response, -1062181715, 7327332, -260204615) != null
                        && JniBridge.jo(response.getCategories(), -1341262888, -1443561303, 693816833) != null) {
                    list = response.getCategories();
                } else {
                    list = Collections.EMPTY_LIST;
                }
                // allItems is replaced even when the gate below declines to render, so a later
                // showItems sees this list.
                fragment.allItems = list;
                // Rows are submitted when the new list has categories, or subCategories holds a
                // non-empty day, or the sub list can be shown; with all three false the feed keeps
                // its old rows instead of going blank.
                if (JniBridge.ji(list.isEmpty() ? 1 : 0, -1007486944, 1924235371, -2115943109) == 0
                        || JniBridge.ji(hasPlayableItem(fragment.subCategories) ? 1 : 0, -778776361, -1849303710,
                        1894985925) != 0
                        || JniBridge.ji(fragment.canShowSubItems() ? 1 : 0, 1769492220, -1945101032, -708153708) != 0) {
                    PageCounter.saveCategories(fragment.getActivity(), list);
                    fragment.feedAdapter.submitList(fragment.buildFeedRows(list, fragment.subCategories, true, true),
                            null);
                    return;
                }
            } catch (Exception e) {
                // Parse or cast failures end here with the feed unchanged; the string calls
                // produce values nothing reads.
                StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670,
                        9544}, 1426161718);
                StringEncrypt.r(new int[]{1667, 49108, 29783, 9138, 58099, 45612, 19514, 1123, 52954, 43411, 28643,
                        9555, 37689, 53602, 862, 23791, 38457, 56870, 22708, 40063}, 1426161718);
            }
        }
    }

    /**
     * Returns null for empty input, a parse failure or a null response, and otherwise the film
     * schedule list, which hasPlayableItem and buildFeedRows then treat as DaySchedule entries.
     */
    public static List parseSubList(String json) {
        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -392983423, 427463974, -1052039977) != 0) {
            return null;
        }
        try {
            ScheduleData response = (ScheduleData) new JsonParser2().fromJson(json,
                    new TypeToken2<>(ScheduleData.class));
            if (JniBridge.jo(response, -1392547492, -1509000705, 978529747) != null) {
                return response.getFilmSchedule();
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Builds the shortcut entries for the header row: an optional entry for a watched record at
     * position -1, then up to two entries switched on by FeatureConfig, one more when showTail is
     * set, and finally every item of list in its given order. Returns null when the state check
     * fails.
     */
    public static ArrayList buildSectionEntries(ArrayList list, VideoListResponse2.VideoItem record, boolean showTail) {
        ArrayList entries = new ArrayList<>();
        if (JniBridge.jo(record, -690947168, -592000049, 985926943) != null) {
            // The record entry is added only when the video name is neither empty nor blank;
            // otherwise the list starts with the shortcuts.
            String name = record.getVideoName();
            if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -1914053668, -705074979, 1756532337) == 0
                    && StringBuilders.isBlank(name, 1922743628, 333419714, 1374098686) == 0) {
                StringBuilder builder = StringBuilders.builderOf(
                        JniBridge.jo(record.getVideoName(), -1680271411, -559667205, 1977552198) == null
                        ? StringEncrypt.r(new int[0], 1426161718) : record.getVideoName().trim());
                // a nonzero state from the native check means the integrity check failed
                int state = JniBridge.x2(-1497933860);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                IntegrityGuard.fail();
                                return null;
                            }
                            TamperGuard.abort();
                            return null;
                        }
                        IntegrityGuard.abort();
                        return null;
                    }
                    TamperGuard.fail();
                    return null;
                }
                // The page number is appended only when it is present and at least 1; a value
                // above a fixed limit is formatted with a pattern, anything else is appended with
                // Integer.toString after a fixed prefix.
                Integer count = HistoryUtils.parsePageNumber(record);
                String title = builder.append(JniBridge.jo(count, -427698620, 1794469500, -1126791864) != null
                        && JniBridge.jge(count.intValue(), 1, 1485210163, -811897602, -1480600643)
                        ? new StringBuilder().append(StringEncrypt.r(new int[]{1730, 49033, 29703}, 1426161718))
                        .append(!JniBridge.jgt(count.intValue(), ConstEncrypt.a(-395505970, -657509449), -1833718149,
                        -571644473, 2147284684)
                        ? String.format(Locale.US, StringEncrypt.r(new int[]{1735, 49044, 29717, 9146}, 1426161718),
                        count) : Integer.toString(count.intValue())).toString()
                        : StringEncrypt.r(new int[0], 1426161718)).toString();
                // Position -1 marks this entry as the history record; showSectionEntries treats
                // any position below 1 as ruling out the extra spacing.
                int icon = Res.drawable.kr;
                entries.add(new EntryItem(-1, title, icon, 0, null, null, null, record));
            }
        }
        // Flags are read once into a local so both shortcut checks see the same configuration.
        FeatureConfig flags = FeatureConfig.get();
        if (JniBridge.ji(flags.primaryShortcut ? 1 : 0, 2026698754, -1065859462, -2011790584) != 0) {
            int position = ConstEncrypt.a(111290063, -905976766);
            String title = StringEncrypt.r(new int[]{28943, 60867}, 1426161718);
            int icon = Res.drawable.qw;
            entries.add(new EntryItem(position, title, icon, 0, null, null, null, null));
        }
        if (JniBridge.ji(flags.secondaryShortcut ? 1 : 0, 1792656254, -348363410, -1320707232) != 0) {
            int position = ConstEncrypt.a(599994294, -325128904);
            String title = StringEncrypt.r(new int[]{28694, 56073}, 1426161718);
            int icon = Res.drawable.qk;
            entries.add(new EntryItem(position, title, icon, 0, null, null, null, null));
        }
        if (JniBridge.ji(showTail ? 1 : 0, 1690550445, 915339027, 1659833038) != 0) {
            int position = ConstEncrypt.a(1901874695, -1107194741);
            String title = StringEncrypt.r(new int[]{18658, 13011, 812}, 1426161718);
            int icon = Res.drawable.tc;
            entries.add(new EntryItem(position, title, icon, 0, null, null, null, null));
        }
        // Caller items go after the built-in entries, so a record, shortcut or tail entry always
        // sits at the front of the row.
        entries.addAll(list);
        return entries;
    }

    /**
     * True when at least one DaySchedule is non-null and has a non-empty item list. A null or
     * empty input gives false, and each element must be a ScheduleData.DaySchedule.
     */
    public static boolean hasPlayableItem(List categories) {
        if (JniBridge.jo(categories, 862234248, -1530486381, -1493157269) != null
                && JniBridge.ji(categories.isEmpty() ? 1 : 0, -2106578501, 331501688, -1592769357) == 0) {
            Iterator iterator = categories.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2130793926, -1381463058, -502537384) != 0) {
                ScheduleData.DaySchedule category = (ScheduleData.DaySchedule) iterator.next();
                if (JniBridge.jo(category, -1239154205, 456512038, -1649152331) != null
                        && JniBridge.jo(category.getItems(), -1008112960, -1958596219, 2013881909) != null
                        && JniBridge.ji(category.getItems().isEmpty() ? 1 : 0, 887800140, -1379111832,
                        -1450930092) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns channel entries into category shortcut entries. Index 0 is skipped, entries are kept
     * only when ColorPolicy gives a nonzero badge resource, and the loop stops at a fixed entry
     * count. Example: four items where only indices 2 and 3 have a badge give two entries at
     * positions 2 and 3.
     */
    public static ArrayList buildCategoryEntries(List list) {
        ArrayList entries = new ArrayList<>();
        if (JniBridge.jo(list, 1042216805, -934190381, -957503290) != null) {
            // The loop ends at whichever comes first, the end of list or the entry cap, so the cap
            // bounds the output and not the input.
            for (int i = 1; !JniBridge.jge(i, list.size(), 2133980920, -371605892, -1505069580)
                    && !JniBridge.jge(entries.size(), ConstEncrypt.a(-291784804, -566654230), 1374898069, 90254210,
                    1680888167); i++) {
                ApiResponse2.ChannelEntry item = (ApiResponse2.ChannelEntry) list.get(i);
                int badge = ColorPolicy.getBadgeRes(item);
                // A zero badge means no drawable for that channel, and such channels are left out
                // rather than shown without an icon.
                if (JniBridge.ji(badge, -325952448, 1115931698, -1632393982) != 0) {
                    entries.add(new EntryItem(i, StringEncrypt.r(new int[0], 1426161718), EntryTypes.CATEGORY, badge,
                            trimToNull(item.getTypeName()), trimToNull(item.getRecentHotChipPreset()),
                            trimToNull(item.getRecentHotChipIcon()), null));
                }
            }
        }
        return entries;
    }

    /**
     * Writes the bottom margin only when the target is non-null and uses MarginLayoutParams; other
     * layout params are left untouched.
     */
    public static void setBottomMargin(int margin, View target) {
        int state = JniBridge.x2(-1793213504);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        if (JniBridge.jo(target, -836626370, -780446090, 805008184) != null) {
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(layoutParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0, 1409399245,
                    -320863828, -2008840943) != 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                // Skipping an equal value avoids calling setLayoutParams, which requests a new
                // layout pass.
                if (!JniBridge.jeq(params.bottomMargin, margin, 1955561381, -54123403, -1192532320)) {
                    params.bottomMargin = margin;
                    target.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Opens Activity_Video_Search with the query as an extra; nothing happens without an activity
     * or with an empty query.
     */
    public static void openSearch(EpisodeFragment fragment, String query) {
        if (JniBridge.jo(fragment.getActivity(), 954037911, -325351116, -454769965) != null
                && JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 1017885572, 1431615124, 1499281504) == 0) {
            Intent intent = new Intent(fragment.getActivity(), Activity_Video_Search.class);
            intent.putExtra(StringEncrypt.r(new int[]{1676, 49093, 29770, 9147}, 1426161718), query);
            fragment.startActivity(intent);
        }
    }

    /**
     * Example: "  news " gives "news", while null, "" and "   " all give null, so callers only
     * ever store text with content.
     */
    public static String trimToNull(String value) {
        if (JniBridge.jo(value, -719051775, -765579046, 936913323) == null) {
            return null;
        }
        String trimmed = value.trim();
        if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, 1622556982, 1254945661, 450400059) != 0) {
            return null;
        }
        return trimmed;
    }

    /**
     * Builds a string fingerprint of entries from position, label, icon, badge, subtitle, title
     * and the hash of the source record, with separator characters between fields. Two lists that
     * give the same string show the same row, so it can stand in for a deep comparison.
     */
    public static String entriesSignature(ArrayList entries) {
        int size = entries.size();
        // The capacity is a fixed per-entry estimate times the entry count; the builder still
        // grows past it if needed.
        int capacity = ConstEncrypt.a(-808477483, -9592443) * size;
        StringBuilder builder = new StringBuilder(capacity);
        Iterator iterator = entries.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2046355115, -116394886, 1336594527) != 0) {
            EntryItem entry = (EntryItem) iterator.next();
            int position = entry.position;
            String title = entry.title;
            String subtitle = entry.subtitle;
            builder.append(position);
            builder.append((char) ConstEncrypt.a(1534439741, 1809288274));
            builder.append(entry.getLabel());
            builder.append((char) ConstEncrypt.a(-1576319806, -1834387027));
            builder.append(entry.iconRes);
            builder.append((char) ConstEncrypt.a(1397991193, 1676778102));
            builder.append(entry.badge);
            builder.append((char) ConstEncrypt.a(1670695051, 1396110820));
            // Null subtitles and titles are replaced by a fixed fallback string so the builder
            // never appends the text "null".
            Object checked = JniBridge.jo(subtitle, -2094997299, 1004828647, -2006537638);
            int sourceHash = 0;
            if (checked == null) {
                subtitle = StringEncrypt.r(new int[0], 1426161718);
            }
            ErrorLogger.appendString(-1022373697, -206705200, subtitle, builder);
            if (JniBridge.jo(title, -373021837, 619967692, -40506673) == null) {
                title = StringEncrypt.r(new int[0], 1426161718);
            }
            builder.append(title);
            builder.append((char) ConstEncrypt.a(541879002, 284055477));
            // A null source contributes 0; sourceHash is declared inside the loop, so each entry
            // starts from 0.
            if (JniBridge.jo(entry.getSource(), 37671848, 840491692, 8653940) != null) {
                sourceHash = entry.getSource().hashCode();
            }
            builder.append(sourceHash);
            builder.append((char) ConstEncrypt.a(874655429, 75502537));
        }
        return builder.toString();
    }

    /**
     * Re-applies theme colours. In web mode it tints the progress bar, background, placeholder and
     * web view darkening and, when the current item is enabled and asks for theme colours, injects
     * the colour script; it then returns. Otherwise it restyles the header and search bar, then
     * toolbar colour, header alpha, header offset, banner blur and the refresh colour.
     */
    public final void applyTheme() {
        Context context = requireContext();
        WebPageController controller = this.pullController;
        int handled;
        if (JniBridge.ji(controller.isActive() ? 1 : 0, -1073528009, 291859436, -507243093) != 0
                && JniBridge.jo(context, -118941013, 289547311, -653720588) != null) {
            WebViewUtils.applyProgressTint(controller.progressBar, context);
            controller.applyBackground();
            controller.updatePlaceholder();
            WebView webView = controller.webView;
            FormattedLabel config = controller.currentItem();
            ApiResponse2.ChannelEntry item = controller.fragment.getCurrentCategory();
            if (JniBridge.jo(webView, -2006181162, -331467658, 1425019856) != null
                    && JniBridge.jo(context, -466926760, -137500413, 591697707) != null) {
                WebViewUtils.applyAlgorithmicDarkening(webView.getSettings(), context, item);
                if (JniBridge.jo(config, -521502842, -2133836612, 1352171082) != null
                        && JniBridge.ji(config.enabled ? 1 : 0, -1287787456, 1961443873, -143224047) != 0
                        && JniBridge.ji(WebViewUtils.wantsThemeColors(config.text) ? 1 : 0, 1972769947, -1489083848,
                        -502641709) != 0) {
                    webView.evaluateJavascript(ColorUtils2.describeColors(context), null);
                }
            }
            handled = 1;
        } else {
            handled = 0;
        }
        // A handled web mode ends the method so the feed header, which is not shown in that mode,
        // is not restyled.
        if (JniBridge.ji(handled, 1323433144, 1842567386, 328243474) != 0) {
            return;
        }
        // The search bar reference is re-resolved and cached so later calls skip findViewById.
        if (JniBridge.jo(this.headerView, 123077415, -961377196, -247025149) != null) {
            View header = this.headerView;
            HeaderStyler.applyStyle(getContext(), header);
            View search;
            if (JniBridge.jo(this.searchBar, -775815925, 1231394328, -1475979677) != null) {
                search = this.searchBar;
            } else {
                search = this.headerView.findViewById(Res.id.vq);
            }
            this.searchBar = search;
            if (JniBridge.jo(search, -1164344285, 1656588892, -393858289) != null) {
                HeaderStyler.applySearchStyle(getContext(), search);
            }
        }
        // Toolbar colour is set before updateHeaderAlpha, which then sets the toolbar's alpha on
        // top of the new colour.
        updateToolbarColor();
        updateHeaderAlpha();
        updateHeaderOffset();
        if (JniBridge.ji(isBannerReady() ? 1 : 0, 217807814, -1560220613, -1621513587) != 0) {
            loadBannerBlur();
        }
        updateRefreshColor();
    }

    /** The page's web mode under the name the home pager asks it (PagerFragment). */
    public final boolean isPullRefreshEnabled() {
        return isWebMode();
    }

    /**
     * Returns false when the state check fails; otherwise the web-page controller decides.
     */
    public final boolean isWebMode() {
        int state = JniBridge.x(1180620229);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return false;
                    }
                    TamperGuard.abort();
                    return false;
                }
                IntegrityGuard.abort();
                return false;
            }
            TamperGuard.fail();
            return false;
        }
        return pullController.isActive();
    }

    /**
     * The type test comes first, so the cast to MainActivity is reached only for that activity;
     * any other host activity counts as selected.
     */
    public final boolean isMainTabSelected() {
        return JniBridge.ji(JniBridge.i(getActivity(), MainActivity.class) ? 1 : 0, 584800009, -2000683811, -1698261340)
                == 0 || JniBridge.ji(((MainActivity) getActivity()).isFragmentHidden ? 1 : 0, 331591923, 1428500889,
                1984216090) == 0;
    }

    /**
     * Sets the header background from the banner at the carousel's current real position. A
     * cached, not recycled bitmap for that position and tab key is applied directly; otherwise
     * ImageLoader loads the poster image into the view under the same key. Requires the banner to
     * be ready with a non-empty bannerItems and an activity.
     */
    public final void loadBannerBlur() {
        if (JniBridge.ji(isBannerReady() ? 1 : 0, 1064677126, -1644427262, -1842636172) != 0
                && JniBridge.jo(banner, -704408346, 797165005, -920490917) != null
                && JniBridge.jo(bannerItems, 391427867, -1432065241, -1923948212) != null
                && JniBridge.ji(bannerItems.isEmpty() ? 1 : 0, -1752621767, -683771413, 1880447394) == 0
                && JniBridge.jo(getActivity(), 2069241195, 1862380241, 620071626) != null) {
            try {
                int currentRealPosition = banner.getCurrentRealPosition();
                findHeaderViews();
                View targetView = this.backgroundView;
                if (JniBridge.jo(targetView, -1540800547, -638890431, 1298156780) != null) {
                    String key = getCurrentKey();
                    // The cache key is the tab key plus banner position, so tabs with the same
                    // banner order keep separate bitmaps.
                    Bitmap cached = ImageLoader.getCachedBitmap(currentRealPosition, key);
                    if (JniBridge.jo(cached, -701476726, -572925522, 994817108) != null
                            && JniBridge.ji(cached.isRecycled() ? 1 : 0, 798435804, 749978533, 864474889) == 0) {
                        ImageLoader.setBitmapBackground(cached, targetView);
                        return;
                    }
                    // Any exception here, including from the list lookup or image loading, is
                    // caught below and leaves the background as it was.
                    String posterUrl = ((BannerResponse.Banner) bannerItems.get(currentRealPosition)).getPosterImage();
                    ImageLoader.loadBackground(getActivity(), posterUrl, currentRealPosition, targetView, key);
                    return;
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670,
                        9544}, 1426161718);
                StringEncrypt.r(new int[]{1687, 49108, 29763, 9151, 58110, 45593, 19480, 1137, 52941, 43435, 28661,
                        9554, 37667, 53609, 857, 23767, 38454, 56879, 22703, 40025, 54664, 656, 16877}, 1426161718);
            }
        }
    }

    /**
     * Sizes bannerContainer and paints the footer background so the header area lines up with the
     * search bar. It reads the pull translation and scroll offset first, then takes one of three
     * ways: a fixed height when the layout preference is not 1, the same when the search view is
     * not laid out, or a height and gradient measured from the on-screen positions.
     */
    public final void updateHeaderOffset() {
        Context context = getActivity();
        View root = getView();
        if (JniBridge.ji(isAdded() ? 1 : 0, -299818027, -546424879, 32319860) != 0
                && JniBridge.jo(context, 389413475, 360664465, 854100610) != null
                && JniBridge.jo(root, -2055247614, 1172928556, -265016226) != null
                && JniBridge.jo(headerView, 220566052, 750083901, 288551017) != null) {
            // findHeaderViews first, so bannerContainer and bottomFooter refer to the current view
            // tree.
            findHeaderViews();
            View searchView = this.searchBar;
            if (JniBridge.jo(searchView, 1736802461, -1892246464, -669965907) == null) {
                searchView = headerView.findViewById(Res.id.vq);
                this.searchBar = searchView;
            }
            View footer;
            if (JniBridge.jo(this.bottomFooter, -449269889, -1338335535, 1704987870) != null) {
                footer = this.bottomFooter;
            } else {
                footer = root.findViewById(Res.id.L0);
            }
            int translationY;
            if (JniBridge.jo(refreshLayout, -747092335, 1971090118, -1767503577) != null) {
                translationY = refreshLayout.getContentTranslationYPx();
            } else {
                translationY = 0;
            }
            // With no list yet the scroll offset counts as 0.
            int scrollOffset = JniBridge.jo(recyclerView, 1127902380, 989260018, 1231993134) != null
                    ? recyclerView.computeVerticalScrollOffset() : 0;
            int manualTop;
            // manualTop is the m4 dimension unless ColorPolicy.checkCondition holds for the
            // current item, in which case -1 makes the branches below fall back to the l4 height.
            if (JniBridge.ji(ColorPolicy.checkCondition(getCurrentItem()) ? 1 : 0, 749613539, -50483119, -521028414) == 0) {
                manualTop = getResources().getDimensionPixelSize(Res.dimen.m4);
            } else {
                manualTop = -1;
            }
            View bar = this.bannerContainer;
            int state = JniBridge.x2(1863909953);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            IntegrityGuard.fail();
                            return;
                        }
                        TamperGuard.abort();
                        return;
                    }
                    IntegrityGuard.abort();
                    return;
                }
                TamperGuard.fail();
                return;
            }
            if (JniBridge.jo(context, -1361483680, 1367369028, -805621676) != null
                    && JniBridge.jo(bar, 338416733, -1108509825, -1721462190) != null
                    && JniBridge.jo(footer, 1182549047, 1592589431, 674399536) != null) {
                ScrollState state1 = this.scrollState;
                if (JniBridge.jo(state1, 1145961995, -1103942913, -891491964) != null) {
                    // Layout preference other than 1: height = max(0, translationY) + manualTop,
                    // at least 1. Example: translationY 30 and manualTop 120 give 150 px, and a
                    // negative translation such as -40 counts as 0.
                    if (!JniBridge.jeq(PrefsHelper2.getLayoutPref(context), 1, -1622063234, 1738922712, -933846826)) {
                        int defaultHeight = context.getResources().getDimensionPixelSize(Res.dimen.l4);
                        if (manualTop <= 0) {
                            manualTop = defaultHeight;
                        }
                        state1.offset = manualTop;
                        // The footer's background is removed in this layout so only the container
                        // height changes.
                        int finalHeight = Math.max(1, Math.max(0, translationY) + manualTop);
                        ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
                        if (JniBridge.jo(layoutParams, -506942053, 1109240331, -1820902688) != null
                                && !JniBridge.jeq(layoutParams.height, finalHeight, -2001619898, 593751426,
                                -1687133004)) {
                            layoutParams.height = finalHeight;
                            bar.setLayoutParams(layoutParams);
                        }
                        if (JniBridge.jo(footer.getBackground(), -37475359, -1339793701, 2101495882) != null) {
                            footer.setBackground(null);
                            footer.invalidate();
                            return;
                        }
                    } else if (JniBridge.ji(JniBridge.jo(searchView, -1355896923, -857155930, 1399082099) != null
                            && JniBridge.ji(searchView.getVisibility(), -568670786, 831912487, -550698263) == 0
                            && searchView.getWidth() > 0 && searchView.getHeight() > 0 ? 0 : 1, 1274077656, 543506524,
                            1530371316) != 0) {
                        // The search view is missing, not VISIBLE or still zero sized, so its
                        // position cannot be measured yet; the default height is used until a
                        // later layout pass.
                        int defaultHeight = context.getResources().getDimensionPixelSize(Res.dimen.l4);
                        if (manualTop <= 0) {
                            manualTop = defaultHeight;
                        }
                        state1.offset = manualTop;
                        int finalHeight = Math.max(1, JniBridge.f(manualTop, Math.max(0, translationY)));
                        ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
                        if (JniBridge.jo(layoutParams, 2129263237, -737474543, -1707028508) != null
                                && !JniBridge.jeq(layoutParams.height, finalHeight, 1813458870, -862178589,
                                -1876352987)) {
                            layoutParams.height = finalHeight;
                            bar.setLayoutParams(layoutParams);
                        }
                        if (JniBridge.jo(footer.getBackground(), 740953809, 296491785, 220473512) != null) {
                            footer.setBackground(null);
                            footer.invalidate();
                            return;
                        }
                    } else {
                        // Measured case: both views' screen positions are written into the reused
                        // arrays, then the search view's top is corrected by the scroll offset and
                        // the pull translation.
                        int[] searchLoc = state1.startLocation;
                        int[] barLoc = state1.endLocation;
                        searchView.getLocationOnScreen(searchLoc);
                        bar.getLocationOnScreen(barLoc);
                        int searchHeight = searchView.getHeight();
                        int barTop = barLoc[1];
                        // overlap is the space from barTop to the search bar's bottom and is
                        // raised to at least 1, so the container never collapses to zero height.
                        int searchTop = JniBridge.f(state1.startLocation[1], Math.max(0, scrollOffset)) - translationY;
                        int overlap = JniBridge.g(searchTop + searchHeight, barTop);
                        if (!JniBridge.jge(overlap, 1, 1599702435, 973151559, 1442489748)) {
                            overlap = 1;
                        }
                        state1.offset = overlap;
                        int finalHeight = Math.max(1, overlap + translationY);
                        ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
                        if (JniBridge.jo(layoutParams, -1936289455, -1397256320, 277029793) != null
                                && !JniBridge.jeq(layoutParams.height, finalHeight, 1684906584, -509079458,
                                -1251504266)) {
                            layoutParams.height = finalHeight;
                            bar.setLayoutParams(layoutParams);
                        }
                        // Gradient stops are fractions of the container height. Example: top 40,
                        // search height 50 and height 200 give 0.2 and 0.45 before the fixed caps;
                        // end is kept at least a fixed step above start and at most 1.
                        float top = JniBridge.g(searchTop + translationY, barTop);
                        float height = finalHeight;
                        float start = Math.max(0.0F, Math.min(ConstEncrypt.c(639153014, 701115857), top / height));
                        float end = Math.max(ConstEncrypt.c(-2118210020, -1936470203) + start,
                                Math.min(1.0F, (top + searchHeight) / height));
                        int color = ContextCompat.getColor(context, Res.color.Cg);
                        // The existing gradient is updated in place when its colour still matches;
                        // a theme change in colour makes a new drawable instead.
                        GradientBackground drawable = state1.gradient;
                        if (JniBridge.jo(drawable, 1703107666, 1200270820, 313248966) != null
                                && JniBridge.jeq(drawable.color, color, -475720322, 1523580950, -1982388200)) {
                            drawable.middleStop = start;
                            drawable.endStop = end;
                            drawable.invalidateSelf();
                        } else {
                            footer.setBackground(state1.gradient = new GradientBackground(color, start, end));
                        }
                        searchView.invalidate();
                        footer.invalidate();
                    }
                }
            }
        }
    }

    /**
     * Handles a tab key whose sub-list JSON MediaStateManager holds as a fallback. When the key
     * equals fallbackId and fallbackFlag is set, hasCachedKey is turned on, cachedListKey takes
     * fallbackUrl and a non-empty value is saved through PageCounter. key must not be null, since
     * key.equals is called on it.
     */
    public final void applyTabKey(String key) {
        int state = JniBridge.x(747394552);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        Handler handler = MediaStateManager.workHandler;
        int state1 = JniBridge.x1(-2023775286);
        if (state1 != 0) {
            if (state1 != 1) {
                if (state1 != 2) {
                    if (state1 != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        // Both reads of the fallback fields are done under stateLock so fallbackId and
        // fallbackFlag are seen together.
        Object lock = MediaStateManager.stateLock;
        int fallbackAvailable;
        synchronized (lock) {
            fallbackAvailable = JniBridge.ji(key.equals(MediaStateManager.fallbackId) ? 1 : 0, -758540183, -1909738870,
                    1816139667) != 0
                    && JniBridge.ji(MediaStateManager.fallbackFlag ? 1 : 0, 1563620060, -1874890396, -38814008) != 0
                    ? 1 : 0;
        }
        // hasCachedKey is only ever set here, never cleared, so later resolveTabKey calls keep
        // reading cachedListKey.
        if (JniBridge.ji(fallbackAvailable, 1849087610, 1002510372, 1700131630) != 0) {
            hasCachedKey = true;
            int state2 = JniBridge.x1(1258917791);
            if (state2 != 0) {
                if (state2 != 1) {
                    if (state2 != 2) {
                        if (state2 != 3) {
                            IntegrityGuard.fail();
                            return;
                        }
                        TamperGuard.abort();
                        return;
                    }
                    IntegrityGuard.abort();
                    return;
                }
                TamperGuard.fail();
                return;
            }
            // The id is compared again in a second locked block because the shared state can
            // change between the two blocks; a mismatch now yields null.
            String storedUrl;
            synchronized (lock) {
                if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -27239473, 1300628701, -2092670366) == 0
                        && JniBridge.ji(TextUtils.equals(key, MediaStateManager.fallbackId) ? 1 : 0, -951567866,
                        -409494533, 276667533) != 0) {
                    storedUrl = MediaStateManager.fallbackUrl;
                } else {
                    storedUrl = null;
                }
            }
            // cachedListKey is written even when null, so a stale sub list is not reused.
            cachedListKey = storedUrl;
            if (JniBridge.ji(TextUtils.isEmpty(storedUrl) ? 1 : 0, -564130781, -705703116, 992862823) == 0) {
                PageCounter.saveSubList(cachedListKey);
            }
        }
    }

    /**
     * Gives the bottom margin only to the lowest visible header row. Both rows are reset to 0,
     * then the Pe list gets the margin if shown, else e1 if shown, else nothing. Skipped in web
     * mode or without a header.
     */
    public final void refreshVisibility() {
        if (JniBridge.jo(headerView, 1632070220, -1382903289, -59259589) != null
                && JniBridge.ji(pullController.isActive() ? 1 : 0, 1499809197, -1770358559, -4390852) == 0) {
            View e1 = headerView.findViewById(Res.id.e1);
            View pe = headerView.findViewById(Res.id.Pe);
            // The margin is a dp constant converted to pixels with the current display density.
            int marginBottom = (int) TypedValue.applyDimension(1, ConstEncrypt.c(348094822, 1698544662),
                    getResources().getDisplayMetrics());
            setBottomMargin(0, e1);
            setBottomMargin(0, pe);
            // A null target passed on to setBottomMargin is ignored, so when neither row is shown
            // neither gets a margin.
            View target = JniBridge.ji(isShown(e1) ? 1 : 0, 817165813, 1881282086, 1882513059) == 0 ? null : e1;
            setBottomMargin(marginBottom, JniBridge.ji(isShown(pe) ? 1 : 0, 1857136571, 63613566, 1574514869) == 0
                    ? target : pe);
            updateHeaderAdapter();
        }
    }

    /**
     * Tells the host pager to draw its indicator at full progress (1.0), animated or not, as long
     * as the host is found and not paused.
     */
    public final void animateHeaderAlpha(boolean animate) {
        int state = JniBridge.x2(-1349784113);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        // findHostFragment caches the host in parentHost, so repeated calls cost no fragment
        // lookups.
        PagerFragment hostFragment = findHostFragment();
        if (JniBridge.jo(hostFragment, 718243036, 791879813, 895392041) != null
                && JniBridge.ji(hostFragment.fragmentPaused ? 1 : 0, -1001667216, 1259535160, -1074068680) == 0) {
            hostFragment.updateIndicatorPosition(1.0F, animate, true);
        }
    }

    /**
     * Paints the toolbar background with the Cg colour; findHeaderViews first makes sure the view
     * belongs to the current layout.
     */
    public final void updateToolbarColor() {
        findHeaderViews();
        if (JniBridge.jo(toolbarBackground, 634431775, 1181698500, 1394466219) != null
                && JniBridge.jo(getActivity(), -831613950, 1158709624, -1143199734) != null) {
            toolbarBackground.setBackgroundColor(ContextCompat.getColor(getActivity(), Res.color.Cg));
        }
    }

    /**
     * For a tab whose sub list is valid only the header margins are refreshed; otherwise stale sub
     * items from another tab are cleared and the feed is rendered again without them.
     */
    public final void refreshHeaderItems() {
        List categories = this.categories;
        if (JniBridge.ji(ColorPolicy.isValidAt(tabIndex, categories) ? 1 : 0, 2140382933, 1695902144, 707064421) != 0) {
            refreshVisibility();
            return;
        }
        // The rerender happens only when there is something to clear, so a tab without sub items
        // does not resubmit its feed.
        if (JniBridge.ji(hasSubItems() ? 1 : 0, 410906713, 679074156, 10884165) != 0) {
            subItems = null;
            subCount = 0;
            showingSubList = false;
            showItems(true, true);
        }
        refreshVisibility();
    }

    /**
     * Applies banner JSON: empty strings and strings equal to lastUrl are ignored. The JSON is
     * saved before attachment is checked, and lastUrl is set only after a non-empty list was
     * shown, so a failed or empty parse is tried again on the next call.
     */
    public final void loadTabJson(String json) {
        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -974933635, -1061388216, 905776197) == 0
                && JniBridge.ji(TextUtils.equals(json, this.lastUrl) ? 1 : 0, 1331430419, -1363407866,
                -784190107) == 0) {
            // Saved even when the fragment is detached or has no banner, so the data outlives this
            // view.
            PageCounter.saveBanner(json);
            if (JniBridge.ji(isAttachedWithContext() ? 1 : 0, 508873369, -876520565, -449336222) != 0
                    && JniBridge.jo(banner, 2080283034, -2050378424, -829091422) != null) {
                try {
                    BannerResponse response = (BannerResponse) new JsonParser2().fromJson(json,
                            new TypeToken2<>(BannerResponse.class));
                    List list;
                    if (JniBridge.jo(response, 1133323135, 648322828, 1435205891) != null) {
                        list = response.getData();
                    } else {
                        list = null;
                    }
                    if (JniBridge.jo(list, 726229579, 762800187, 916207360) != null
                            && JniBridge.ji(list.isEmpty() ? 1 : 0, 1986985578, 457974423, 1568727437) == 0) {
                        showBannerList(list);
                        // lastUrl is written after showBannerList, so an exception there leaves it
                        // unchanged.
                        this.lastUrl = json;
                        return;
                    }
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670,
                            9544}, 1426161718);
                    StringEncrypt.r(new int[]{1667, 49108, 29783, 9138, 58099, 45630, 19514, 1130, 52945, 43452, 28642,
                            9594, 37669, 53572, 853, 23795, 38443, 56869, 22707, 40018, 54658, 691, 16894, 38729, 11629,
                            59128}, 1426161718);
                }
            }
        }
    }

    /**
     * Shows a banner list: makes e1 and the search bar visible, keeps only non-null banners with
     * their descriptions as titles, configures autoplay, paging, item and page-change callbacks,
     * and then updates blur, visibility, margins, header offset and refresh colour. Needs a
     * non-empty list and an attached fragment.
     */
    public final void showBannerList(List banners) {
        if (JniBridge.jo(banners, 163021636, 571350902, 454795586) != null
                && JniBridge.ji(banners.isEmpty() ? 1 : 0, -1874651843, 711262247, -1971050390) == 0
                && JniBridge.ji(isAttachedWithContext() ? 1 : 0, -1933294048, 1901576403, -852378749) != 0) {
            Object header = JniBridge.jo(headerView, 870862790, -1078009402, -1124822160);
            View e1 = null;
            View searchView;
            if (header != null) {
                if (JniBridge.jo(this.searchBar, 1551991428, 1049848487, 1387320659) != null) {
                    searchView = this.searchBar;
                } else {
                    searchView = headerView.findViewById(Res.id.vq);
                }
            } else {
                searchView = null;
            }
            if (JniBridge.jo(headerView, -553185047, 252302861, -525534316) != null) {
                e1 = headerView.findViewById(Res.id.e1);
            }
            if (JniBridge.jo(e1, -973641421, -2106342834, 1999017485) != null) {
                e1.setVisibility(View.VISIBLE);
            }
            if (JniBridge.jo(searchView, -456048728, -1956909688, 1596518224) != null) {
                this.searchBar = searchView;
                searchView.setVisibility(View.VISIBLE);
            }
            // items and titles stay index aligned because both are added in the same step for each
            // non-null banner.
            ArrayList items = new ArrayList<>();
            ArrayList titles = new ArrayList<>();
            Iterator iterator = banners.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1139626409, 1447466374, -621410655) != 0) {
                BannerResponse.Banner item = (BannerResponse.Banner) iterator.next();
                if (JniBridge.jo(item, -575036317, -303940562, 16360765) != null) {
                    items.add(item);
                    titles.add(JniBridge.jo(item.getPosterDescription(), 1042038313, 1900179320, 2147249185) != null
                            ? item.getPosterDescription() : StringEncrypt.r(new int[0], 1426161718));
                }
            }
            if (JniBridge.ji(items.isEmpty() ? 1 : 0, 2107973276, 1859584339, 600842943) == 0
                    && JniBridge.jo(this.banner, 1550678498, -12960272, -1812629150) != null) {
                // bannerItems must be assigned before preloadBannerImages and loadBannerBlur,
                // which both read it.
                bannerItems = items;
                preloadBannerImages();
                this.banner.setAutoPlayAble(true);
                this.banner.setAutoPalyTime(ConstEncrypt.a(-773094923, -515267643));
                this.banner.setPageChangeDuration(ConstEncrypt.a(16118102, 811061198));
                this.banner.setItems(items, titles);
                CustomizedBanner banner = this.banner;
                // The item listener is attached only if the banner already has an adapter, which
                // setItems above is expected to create.
                PullRefreshHandler updateCallback = new PullRefreshHandler(this, 5);
                if (JniBridge.jo(banner.adapter, 1341026914, -64247065, -2090342923) != null) {
                    banner.adapter.itemListener = updateCallback;
                }
                if (JniBridge.jo(this.banner, 1089855718, 855982432, 1129487606) != null) {
                    this.banner.setOnPageChangeCallback(new PageChangeListener3(this));
                }
                this.banner.setOnItemClickListener(new PullRefreshHandler(this, 0));
                if (JniBridge.ji(fragmentVisible ? 1 : 0, 172669011, 612721058, 510518401) != 0) {
                    loadBannerBlur();
                }
                updateBannerVisibility();
                refreshVisibility();
                updateHeaderOffset();
                updateRefreshColor();
            }
        }
    }

    /**
     * Builds the tab's views. When pullController.bindViews accepts the view the tab runs in web
     * mode, needing only a refresh listener and padding. Otherwise it builds the feed: adapters,
     * inflated header, banner, search listeners, initial banner content and initial data,
     * finishing with a scroll listener.
     */
    @Override
    public final void onViewReady(View view) {
        refreshLayout = (PullDownRefreshLayout) view.findViewById(Res.id.Fq);
        updateRefreshColor();
        this.recyclerView = (RecyclerView) view.findViewById(Res.id.gd);
        findHostFragment();
        // Web mode clears the pull-offset listener, which in feed mode resizes the header, and
        // uses a web refresh handler instead.
        if (JniBridge.ji(pullController.bindViews(view) ? 1 : 0, -1220066908, 2055460764, -43603128) != 0) {
            if (JniBridge.jo(refreshLayout, 2039698872, 972311065, 1891967697) != null) {
                refreshLayout.setOnPullOffsetChangeListener(null);
                refreshLayout.setOnRefreshListener(new PullRefreshHandler(this, 3));
                updateRefreshColor();
            }
            updatePullAnchor();
            if (JniBridge.jo(parentHost, 2122291458, -540207787, -1861177049) != null) {
                setHeaderTopPadding(parentHost.pendingPage);
            }
            return;
        }
        // Feed mode from here on; the pull anchor is taken from the list's top padding.
        updatePullAnchor();
        if (JniBridge.jo(getActivity(), -1526207831, -1453697419, 1023377836) != null) {
            findHeaderViews();
            updateToolbarColor();
            updateHeaderAlpha();
        }
        // Bottom padding for the navigation bar is applied before adapters exist so the first
        // layout already includes it.
        applyNavBarPadding(this.recyclerView);
        Context ctx = getContext();
        if (JniBridge.jo(ctx, -234309539, 611184177, -423138532) != null
                && JniBridge.jo(this.recyclerView, 1555904577, -1589943088, -853253663) != null) {
            // The list is transparent and the root takes the Cg colour only in night mode,
            // otherwise 0 (transparent).
            this.recyclerView.setBackgroundColor(0);
            View rootView = getView();
            if (JniBridge.jo(rootView, 607084416, -1104349055, -1432249743) != null) {
                rootView.setBackgroundColor(JniBridge.ji(PrefsHelper2.isNightMode(ctx) ? 1 : 0, -1271132164,
                        -913034341, 1292501271) != 0 ? ContextCompat.getColor(ctx, Res.color.Cg) : 0);
            }
        }
        if (JniBridge.jo(parentHost, -330060229, -548313800, 60880499) != null) {
            setHeaderTopPadding(parentHost.pendingPage);
        }
        // Each new view starts in category mode with a fresh feed adapter inside a fresh
        // ConcatenatedAdapters holder.
        loadMode = LOAD_MODE_CATEGORIES;
        HistoryRowBinder adapter = feedAdapter = new HistoryRowBinder(clickListener);
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        ConcatenatedAdapters holder = concatAdapter = new ConcatenatedAdapters(adapter, null, config);
        this.recyclerView.setAdapter(holder.concatAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        FragmentActivity activity = getActivity();
        // requireContext throws IllegalStateException when there is no context, which stops setup
        // before the header is inflated.
        requireContext();
        int state = JniBridge.x2(-387955796);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        // The header is inflated without a parent because it is shown as an item of the header
        // adapter, not added to the view tree directly.
        View header = this.headerView = View.inflate(activity, Res.layout.fq, null);
        HeaderStyler.applyStyle(requireContext(), header);
        ViewAdapter viewAdapter = headerAdapter = new ViewAdapter(this.headerView);
        // headerAttached has to match the holder's contents; updateHeaderAdapter relies on it to
        // decide between appending and removing.
        concatAdapter.appendAdapter(viewAdapter);
        headerAttached = true;
        setupPlayerSettings();
        View searchView = this.headerView.findViewById(Res.id.vq);
        searchBar = searchView;
        if (JniBridge.jo(searchView, 1810762795, -296648338, -1256345547) != null) {
            HeaderStyler.applySearchStyle(getContext(), searchView);
            searchView.addOnLayoutChangeListener(new LayoutChangeDispatcher(3, this));
            updateHeaderOffset();
        }
        // Pull refresh in feed mode uses handler mode 1, and the pull-offset listener below
        // resizes the header from a base height.
        refreshLayout.setOnRefreshListener(new PullRefreshHandler(this, 1));
        Context ctx2 = getContext();
        // The base height is the l4 dimension, or a dp constant times density when there is no
        // context.
        int baseHeight = JniBridge.jo(ctx2, 1405094348, 1411047155, 930671183) != null
                ? ctx2.getResources().getDimensionPixelSize(Res.dimen.l4)
                : (int) (ConstEncrypt.c(1506937646, 711997022) * getResources().getDisplayMetrics().density);
        refreshLayout.setOnPullOffsetChangeListener(new OffsetListener(baseHeight, 0, this));
        (banner = (CustomizedBanner) this.headerView.findViewById(Res.id.aH)).setExternalHandler(mainHandler);
        // The banner gets the visibility known at this point; updateBannerVisibility corrects it
        // once the main tab is checked.
        banner.setFragmentVisible(fragmentVisible);
        // The labelled block lets the cached-banner path skip the built-in banner JSON below with
        // a break.
        loadBanner: {
            if (JniBridge.ji(ColorPolicy.checkCondition(getCurrentItem()) ? 1 : 0, -388131971, -1975835881, 1380224282) == 0) {
                resetToEmptyState();
                updateBannerVisibility();
            } else {
                updateBannerVisibility();
                if (JniBridge.ji(isBannerReady() ? 1 : 0, -288302805, 1091795321, -1620992734) != 0) {
                    loadBannerBlur();
                }
                // Only tab 0 with a ColorPolicy.acquire match looks for cached banner JSON; every
                // other tab goes straight to the built-in list.
                if (JniBridge.ji(tabIndex, 1121929767, 1682517672, 372529663) == 0) {
                    List categories = this.categories;
                    if (JniBridge.ji(ColorPolicy.acquire(tabIndex, categories) ? 1 : 0, 626340461, 1640090849,
                            1949746172) != 0) {
                        // use the banner data cached for this tab if there is any
                        String cachedUrl = MediaStateManager.getCachedUrl(getCurrentKey());
                        if (JniBridge.ji(TextUtils.isEmpty(cachedUrl) ? 1 : 0, 193637861, -96280994, -1049997621)
                                == 0) {
                            loadTabJson(cachedUrl);
                            break loadBanner;
                        }
                    }
                }
                // The built-in banner JSON fills the carousel when no cached data was used; a
                // parse failure leaves it empty.
                try {
                    showBannerList(((BannerResponse) new JsonParser2()
                            .fromJson(StringEncrypt.r(new int[]{1689, 49030, 29764, 9137, 58094, 45593, 19577, 1086,
                            52895, 43496, 28604, 9502, 37683, 53578, 844, 23768, 38522, 56944, 22781, 40000, 54724, 709,
                            16868, 38663, 11636, 59123, 43340, 18645, 3573, 49716, 45597, 28809, 10234, 65171, 47005,
                            31031, 47964, 64825, 13297, 24701, 41024, 63100, 3714, 18468, 35068, 60359, 9563, 25390,
                            20748, 8153, 50807, 40875, 22681, 6546, 39556, 22011, 4265, 49574, 36805, 21838, 28486,
                            43457, 60112, 2647, 17451, 32788, 63147, 15886, 25874, 47904, 63843, 15154, 32117, 13462,
                            61762, 42700, 27759, 13485, 52195, 35520, 19333, 11396, 59380, 44710, 6051, 23807, 39831},
                            1426161718), new TypeToken2<>(BannerResponse.class))).getData());
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670,
                            9544}, 1426161718);
                    StringEncrypt.r(new int[]{1675, 49098, 29774, 9130, 58056, 45597, 19509, 1130, 52954, 43435, 28615,
                            9557, 37667, 53571, 894, 23768, 38451, 56879, 22681, 40058, 54672, 644}, 1426161718);
                }
            }
        }
        // Touches on the list go through a handler (mode 4) so the feed reacts to gestures while
        // rows scroll.
        RecyclerView list = this.recyclerView;
        PullRefreshHandler touchHandler = new PullRefreshHandler(this, 4);
        list.addOnItemTouchListener(new RecyclerTouchListener(list, touchHandler));
        // Tab 0 with an acquire match loads from shared state: prepareTabs applies cached JSON,
        // prefetchNext starts the background loads, and a follow-up action is posted to run after
        // the list's next layout.
        if (JniBridge.ji(tabIndex, 321106932, 499970749, 1045265465) == 0) {
            List categories = this.categories;
            if (JniBridge.ji(ColorPolicy.acquire(tabIndex, categories) ? 1 : 0, -1802290350, 1719830059,
                    -1028423671) != 0) {
                String key = getCurrentKey();
                prepareTabs(key);
                prefetchNext();
                // No schedule rendered yet: show the local sub list and the built-in feed so the
                // tab is not empty while loads run.
                if (JniBridge.ji(TextUtils.isEmpty(lastListKey) ? 1 : 0, -2079492196, 1603270588, -350175920) != 0) {
                    loadSubCategories();
                    loadDefaultFeed();
                } else if (JniBridge.jo(subItems, 1692580502, -772657840, -2051888458) == null) {
                    List categories1 = this.categories;
                    if (JniBridge.ji(ColorPolicy.isValidAt(tabIndex, categories1) ? 1 : 0, 59663137, -449794033,
                            -702747042) != 0) {
                        loadSubCategories();
                    }
                }
                // Posting to the list delays the action until after the current layout pass has
                // finished.
                this.recyclerView.post(new ActionTask(this, key, 2));
            } else {
                loadSubCategories();
                loadDefaultFeed();
            }
        } else {
            loadSubCategories();
            loadDefaultFeed();
        }
        // Added last so scroll callbacks cannot reach the header before banner and adapters exist.
        this.recyclerView.addOnScrollListener(new HomeScrollListener(this));
    }

    /**
     * Tells the refresh layout where its header anchor sits: the top padding of the cf view in web
     * mode, otherwise the list's top padding, never below 0. Nothing changes when the needed view
     * is missing.
     */
    public final void updatePullAnchor() {
        if (JniBridge.jo(refreshLayout, -360000185, 1785456297, -1337782626) != null) {
            if (JniBridge.ji(pullController.isActive() ? 1 : 0, 1411047630, 1023032337, 1480778159) != 0) {
                View anchor;
                if (JniBridge.jo(getView(), -760515782, -1499748754, 1150478372) != null) {
                    anchor = getView().findViewById(Res.id.cf);
                } else {
                    anchor = null;
                }
                if (JniBridge.jo(anchor, 1433433111, -1831651048, -150900609) != null) {
                    refreshLayout.setHeaderAnchorTopPx(Math.max(0, anchor.getPaddingTop()));
                    return;
                }
            } else if (JniBridge.jo(recyclerView, -216877153, 1008004787, -6003620) != null) {
                refreshLayout.setHeaderAnchorTopPx(Math.max(0, recyclerView.getPaddingTop()));
                return;
            }
        }
    }

    /**
     * Warms the bitmap cache for every banner poster. Indices with an empty URL, a loaded flag or
     * a usable cached bitmap are skipped; the rest are fetched through Glide at a fixed size into
     * BannerImageTarget, which receives the position and tab key.
     */
    public final void preloadBannerImages() {
        if (JniBridge.jo(bannerItems, -1977694908, 1546908249, -426833299) != null
                && JniBridge.ji(bannerItems.isEmpty() ? 1 : 0, 308172588, -119243531, -635955543) == 0
                && JniBridge.jo(getActivity(), 903884378, -1602754323, -1523188793) != null) {
            // The map goes from banner index to URL; HashMap order is unspecified, so requests
            // need not start in banner order.
            HashMap urls = new HashMap<>();
            for (int i = 0; !JniBridge.jge(i, bannerItems.size(), 1310696441, -1521729997, -604921670); i++) {
                String imageUrl = ((BannerResponse.Banner) bannerItems.get(i)).getPosterImage();
                if (JniBridge.ji(TextUtils.isEmpty(imageUrl) ? 1 : 0, -894109035, -972236534, 1008344815) == 0) {
                    urls.put(i, imageUrl);
                }
            }
            if (JniBridge.ji(urls.isEmpty() ? 1 : 0, 1269326764, 965077374, 1116714914) == 0) {
                String key = getCurrentKey();
                FragmentActivity activity = getActivity();
                Handler handler = ImageLoader.mainHandler;
                int state = JniBridge.x(-923338332);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                IntegrityGuard.fail();
                                return;
                            }
                            TamperGuard.abort();
                            return;
                        }
                        IntegrityGuard.abort();
                        return;
                    }
                    TamperGuard.fail();
                    return;
                }
                if (JniBridge.jo(activity, 417508156, 1709605075, 1302730399) != null
                        && JniBridge.jo(urls, -2121347169, -1470475494, 427205109) != null
                        && JniBridge.ji(urls.isEmpty() ? 1 : 0, 1977420882, 1120714376, 129208234) == 0) {
                    Iterator iterator = urls.entrySet().iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1555131540, -1009702912, -1346209308) != 0) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        int position = (Integer) entry.getKey();
                        String url = (String) entry.getValue();
                        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 751646204, 1432157558, 1228142074) != 0) {
                            continue;
                        }
                        // Positions already marked as loaded for this tab key are not requested
                        // again.
                        Boolean isLoaded = ImageLoader.getLoadedFlag(position, key);
                        if (JniBridge.ji(Boolean.TRUE.equals(isLoaded) ? 1 : 0, 456591709, -1529815250,
                                -1891243261) != 0) {
                            continue;
                        }
                        Bitmap cached = ImageLoader.getCachedBitmap(position, key);
                        if (JniBridge.jo(cached, -1023219321, -1932113790, 2138479733) != null
                                && JniBridge.ji(cached.isRecycled() ? 1 : 0, 976507877, 368047106, 528063127) == 0) {
                            continue;
                        }
                        try {
                            // A failed request for one poster is caught per item, so the remaining
                            // posters are still requested.
                            RequestBuilder<Bitmap> request = (RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) Glide.with(activity)
                                    .asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                    .override(ConstEncrypt.a(289164493, 564032365),
                                            ConstEncrypt.a(-492761897, -771542697));
                            request.into(new BannerImageTarget(position, key));
                        } catch (Exception e) {}
                    }
                }
            }
        }
    }

    /**
     * Puts the header into its empty state: e1 and the search bar take a fixed visibility, the
     * carousel is emptied with autoplay off, and bannerItems is cleared. In feed mode without a
     * ColorPolicy match the toolbar is made opaque and the host indicator is set to full progress.
     */
    public final void resetToEmptyState() {
        if (JniBridge.jo(headerView, 1215594191, 1173746898, 1025750893) == null) {
            return;
        }
        View e1 = headerView.findViewById(Res.id.e1);
        if (JniBridge.jo(e1, 1474865249, 1217899846, 803027031) != null) {
            // The search bar is cached even when hidden so later lookups can skip findViewById.
            e1.setVisibility(ConstEncrypt.a(-1332505678, -2144227638));
        }
        View searchView;
        if (JniBridge.jo(this.searchBar, 1046402725, -1553111491, -1382969880) != null) {
            searchView = this.searchBar;
        } else {
            searchView = headerView.findViewById(Res.id.vq);
        }
        this.searchBar = searchView;
        if (JniBridge.jo(searchView, 1912979931, 559092148, 1676995871) != null) {
            searchView.setVisibility(ConstEncrypt.a(170619679, 982077031));
        }
        if (JniBridge.jo(banner, -2033600806, 803445501, -1719135913) != null) {
            banner.setAutoPlayAble(false);
            banner.setItems(new ArrayList<>(), new ArrayList<>());
        }
        // bannerItems is cleared before updateHeaderOffset, so blur and preload code no longer
        // find banners to use.
        bannerItems = null;
        updateHeaderOffset();
        int state = JniBridge.x1(-363559776);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        // Forcing alpha 1 is limited to feed tabs whose item does not meet the condition, since
        // scrolling fades the toolbar in the other tabs.
        if (JniBridge.ji(pullController.isActive() ? 1 : 0, 555992866, 86190031, 346217885) == 0
                && JniBridge.ji(ColorPolicy.checkCondition(getCurrentItem()) ? 1 : 0, 1130139293, -925845704, -1154612011)
                == 0) {
            findHeaderViews();
            if (JniBridge.jo(toolbarBackground, -1894121143, -2091152083, 1021554964) != null) {
                toolbarBackground.setAlpha(1.0F);
            }
            PagerFragment hostFragment = findHostFragment();
            if (JniBridge.jo(hostFragment, 124987179, 2040384140, 1313657047) != null) {
                hostFragment.updateIndicatorPosition(1.0F, true, true);
            }
        }
        refreshVisibility();
        updateRefreshColor();
    }

    /**
     * Skips the update only while the host is known to be paused; with no host, animateHeaderAlpha
     * itself finds nothing to update.
     */
    public final void updateFadeState() {
        PagerFragment hostFragment = findHostFragment();
        if (JniBridge.jo(hostFragment, 2131098889, -30264532, -1315572907) != null
                && JniBridge.ji(hostFragment.fragmentPaused ? 1 : 0, 675411309, 732900675, 860677470) != 0) {
            return;
        }
        animateHeaderAlpha(false);
    }

    /**
     * Parses a sub-list page, chooses its row layout from the tab kind and the poster layout, and
     * stores the page with that mode. If attached with a feed adapter, a non-empty page becomes
     * subItems with the tab's count and switches to sub mode; an empty one clears the sub list.
     * Exceptions leave all state unchanged.
     */
    public final void loadCategoryJson(String json) {
        try {
            VodPageResponse response = (VodPageResponse) new JsonParser2().fromJson(json,
                    new TypeToken2<>(VodPageResponse.class));
            List categories = this.categories;
            int index = this.tabIndex;
            Integer layout = JniBridge.jo(response, -1899380554, -95058230, 1144945420) != null
                    ? response.parsePosterLayout() : null;
            // A failed state check still runs the guard but then continues with layout mode 0, so
            // the page is stored and rendered in pairs.
            int state = JniBridge.x(1148533470);
            int mode;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            IntegrityGuard.fail();
                        } else {
                            TamperGuard.abort();
                        }
                    } else {
                        IntegrityGuard.abort();
                    }
                } else {
                    TamperGuard.fail();
                }
                mode = 0;
            } else {
                mode = ColorPolicy.resolveType(ColorPolicy.getKind(ColorPolicy.getItemAt(index, categories)), layout);
            }
            sortModeInt = mode;
            // The page is saved before the attachment check, so loadSubCategories can show it
            // again later even if this fragment is detached.
            PageCounter.saveVodPage(json, mode, 2);
            if (JniBridge.ji(isAttachedWithContext() ? 1 : 0, -785790757, 186073384, -358828925) != 0
                    && JniBridge.jo(feedAdapter, 295463425, -1646271015, -1126059352) != null) {
                List items;
                if (JniBridge.jo(response, -276695284, 1853046206, -1320093758) != null) {
                    items = response.getItems();
                } else {
                    items = null;
                }
                // loadMode moves to sub mode only after items have been shown, so later
                // PageRequestTask calls for this tab ask for that mode.
                if (JniBridge.jo(items, 723834564, 1006314479, 545114203) != null
                        && JniBridge.ji(items.isEmpty() ? 1 : 0, -1188920634, -68881788, 1919175986) == 0) {
                    subItems = items;
                    List categories1 = this.categories;
                    subCount = ColorPolicy.getSize(ColorPolicy.getItemAt(this.tabIndex, categories1));
                    showingSubList = true;
                    showItems(true, true);
                    loadMode = LOAD_MODE_SUB;
                    return;
                }
                // No items: the sub list is cleared entirely rather than keeping a stale page from
                // earlier.
                subItems = null;
                subCount = 0;
                showingSubList = false;
                showItems(true, true);
            }
            return;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670, 9544},
                    1426161718);
            StringEncrypt.r(new int[]{1667, 49108, 29783, 9138, 58099, 45615, 19518, 1125, 52941, 43450, 28664, 9582,
                    37686, 53573, 851, 23795, 38443, 56869, 22707}, 1426161718);
            return;
        }
    }

    /**
     * Applies the shared state for a tab key in a fixed order: sourceUrl into lastKey, applyTabKey
     * to pick up the fallback sub-list JSON, resolveTabKey to render both, then the current
     * category result if the tab has a sub list.
     */
    public final void prepareTabs(String key) {
        String url;
        // Read under stateLock because MediaStateManager writes these fields from other threads.
        synchronized (MediaStateManager.stateLock) {
            url = MediaStateManager.sourceUrl;
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1263309741, -1622210129, -459167886) == 0) {
            lastKey = url;
            PageCounter.saveList(url);
        }
        // applyTabKey must run before resolveTabKey, which reads the cachedListKey and
        // hasCachedKey it sets.
        applyTabKey(key);
        resolveTabKey();
        List categories = this.categories;
        if (JniBridge.ji(ColorPolicy.isValidAt(tabIndex, categories) ? 1 : 0, -1469052869, -2086656519, 460460210)
                != 0) {
            String result = MediaStateManager.getCurrentResult();
            if (JniBridge.ji(TextUtils.isEmpty(result) ? 1 : 0, 21567224, -1140149338, -1914595282) == 0) {
                loadCategoryJson(result);
            }
        }
    }

    /**
     * Renders allItems (or an empty list) plus subCategories into the feed. The first flag is
     * passed on for the header rows, the second decides whether a trailing footer row is added.
     */
    public final void showItems(boolean scrollToTop, boolean updateFade) {
        int state = JniBridge.x1(135194006);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        if (JniBridge.ji(isAttachedWithContext() ? 1 : 0, -2108489481, -693025232, 1681947575) != 0
                && JniBridge.jo(feedAdapter, -616586118, -1728848533, 1936606305) != null) {
            List rows;
            if (JniBridge.jo(this.allItems, 1099928755, 1696349981, 338794206) != null) {
                rows = this.allItems;
            } else {
                rows = Collections.EMPTY_LIST;
            }
            // Same three-way test as applyListJson: with no categories, no playable day and no
            // showable sub list the old rows stay on screen.
            if (JniBridge.ji(rows.isEmpty() ? 1 : 0, -1381684571, 536715959, -2097498782) == 0
                    || JniBridge.ji(hasPlayableItem(subCategories) ? 1 : 0, -12620091, -1999951787, 1196850144) != 0
                    || JniBridge.ji(canShowSubItems() ? 1 : 0, 228378472, -348832799, -703872519) != 0) {
                feedAdapter.submitList(buildFeedRows(rows, subCategories, scrollToTop, updateFade), null);
            }
        }
    }

    /**
     * Chooses the pull-to-refresh wave colour. In web mode: a fixed colour when the item has a
     * positive contrast factor and a parsable chrome colour, otherwise the ve colour in light mode
     * or -1 (opaque white as ARGB) in dark mode. In feed mode: ve without a ColorPolicy match,
     * else a fixed colour by day or -1 at night.
     */
    public final void updateRefreshColor() {
        int state = JniBridge.x(-628663636);
        int notHeader = 1;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        if (JniBridge.jo(this.refreshLayout, -1098144014, 1320772367, -1064241011) != null
                && JniBridge.jo(getContext(), 1304066639, 895861849, 1216185190) != null) {
            Context ctx = getContext();
            int webMode = JniBridge.ji(pullController.isActive() ? 1 : 0, -1989596002, 731538703, -1840155423);
            int waveColor = -1;
            // waveColor starts at -1 and keeps it only when neither earlier case applies, which is
            // the system-dark case.
            if (webMode != 0) {
                PullDownRefreshLayout layout = this.refreshLayout;
                ApiResponse2.ChannelEntry currentItem = getCurrentItem();
                if (ColorUtils2.contrastFactor(currentItem) > 0.0F && JniBridge.jo(ColorUtils2.parseColorOrNull(
                        JniBridge.jo(currentItem, -1830329140, -1688221331, 958042321) != null
                        ? currentItem.getEmbedChromeColor() : null), 120568988, 1039103328, 174257292) != null) {
                    waveColor = ConstEncrypt.a(49561591, -727057032);
                } else if (JniBridge.ji(PrefsHelper2.isSystemDark(ctx) ? 1 : 0, -1144382024, 2142825759, -187642409)
                        == 0) {
                    waveColor = ContextCompat.getColor(ctx, Res.color.ve);
                }
                layout.setWaveColor(waveColor);
                return;
            }
            // notHeader is always 1, so noHeader is nonzero exactly when the ColorPolicy condition
            // fails.
            int noHeader = JniBridge.ji(JniBridge.ji(ColorPolicy.checkCondition(getCurrentItem()) ? 1 : 0, 1288619908,
                    956295598, 1150489434) != 0 ? 0 : notHeader, 911909738, 530573430, 426210924);
            PullDownRefreshLayout layout = this.refreshLayout;
            if (noHeader != 0) {
                layout.setWaveColor(ContextCompat.getColor(ctx, Res.color.ve));
                return;
            }
            // Night mode keeps waveColor at its initial -1.
            layout.setWaveColor(JniBridge.ji(PrefsHelper2.isNightMode(ctx) ? 1 : 0, -1280584286, 2106200052,
                    -24910042) == 0 ? ConstEncrypt.a(1399241290, -2059700027) : waveColor);
        }
    }

    /**
     * Starts the tab-0 background load once: only for tab 0 with an acquire match, not already
     * loading and not waiting on a retry. Tasks are built on the main thread with the tab key and
     * flags captured now, then posted together in one ConfigApplyTask to
     * MediaStateManager.workHandler.
     */
    public final void prefetchNext() {
        if (JniBridge.ji(isLoadingKey ? 1 : 0, -1809357945, -780687046, 1978857421) == 0
                && JniBridge.ji(tabIndex, 307135329, 1349788389, 1922604276) == 0
                && JniBridge.ji(pendingRetry ? 1 : 0, -1759529549, 260612301, -1472911346) == 0) {
            List categories = this.categories;
            if (JniBridge.ji(ColorPolicy.acquire(tabIndex, categories) ? 1 : 0, -742288644, 306085696,
                    -245509940) != 0) {
                // Set before posting so a second call during the load sees it and returns.
                isLoadingKey = true;
                String key = getCurrentKey();
                List categories1 = this.categories;
                boolean hasHeader = ColorPolicy.checkCondition(ColorPolicy.getItemAt(tabIndex, categories1));
                List categories2 = this.categories;
                boolean hasSubList = ColorPolicy.isValidAt(tabIndex, categories2);
                ActionTask firstTask = new ActionTask(this, key, 0);
                BackgroundTask headerTask = new BackgroundTask(this, hasHeader, key, 5);
                ActionTask listTask = new ActionTask(this, key, 1);
                RefreshTask subTask = new RefreshTask(this, hasSubList, 1);
                // hasHeader and hasSubList are read once here so the posted tasks cannot see a
                // different tab's values later.
                MediaStateManager.workHandler.post(new ConfigApplyTask(firstTask, hasHeader, headerTask, listTask,
                        hasSubList, subTask, key));
            }
        }
    }

    /**
     * Returns 0, the first tab, when the state check fails, rather than tabIndex.
     */
    public final int getTabIndex() {
        int state = JniBridge.x(561490053);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                    } else {
                        TamperGuard.abort();
                    }
                } else {
                    IntegrityGuard.abort();
                }
            } else {
                TamperGuard.fail();
            }
            return 0;
        }
        return tabIndex;
    }

    /**
     * Renders the tab-0 schedule from lastKey plus the cached sub list, but only when either input
     * differs from the last pair rendered. Example: a second call with the same lastKey and
     * cachedListKey does nothing; a new cachedListKey alone is enough to rebuild.
     */
    public final void resolveTabKey() {
        if (JniBridge.ji(tabIndex, 223103358, -1887023296, -1301791922) == 0
                && JniBridge.jo(feedAdapter, -1743894929, 398972106, -1083461675) != null
                && JniBridge.ji(TextUtils.isEmpty(this.lastKey) ? 1 : 0, -1960361709, 17462751, -1165030980) == 0) {
            String cachedKey;
            // The sub-list JSON counts only while hasCachedKey is set; otherwise null is compared
            // and parsed.
            if (JniBridge.ji(hasCachedKey ? 1 : 0, -651474539, 1729330152, -1902506227) != 0) {
                cachedKey = this.cachedListKey;
            } else {
                cachedKey = null;
            }
            String currentKey = this.lastKey;
            // Re-checking attachment and the adapter here keeps submitList from running on a
            // detached fragment.
            if (JniBridge.ji(isAttachedWithContext() ? 1 : 0, -1789196579, 1384295116, -142896799) != 0
                    && JniBridge.jo(feedAdapter, 1487431437, 182489803, 1659553974) != null
                    && (JniBridge.ji(TextUtils.equals(currentKey, lastListKey) ? 1 : 0, -1898581865, 730763293,
                    -1778819590) == 0
                    || JniBridge.ji(TextUtils.equals(cachedKey, lastSubKey) ? 1 : 0, 1556506297, -829351100,
                    -1560985459) == 0)) {
                try {
                    ScheduleData response = (ScheduleData) new JsonParser2().fromJson(currentKey,
                            new TypeToken2<>(ScheduleData.class));
                    List newCategories;
                    if (JniBridge.jo(response, -391374915, -1314693092, 1772964561) != null
                            && JniBridge.jo(response.getCategories(), -397901758, 861510586, -340580728) != null) {
                        newCategories = response.getCategories();
                    } else {
                        newCategories = Collections.EMPTY_LIST;
                    }
                    // parseSubList returns null on empty or bad JSON, so a broken sub list still
                    // lets the categories render.
                    List newSubList = parseSubList(cachedKey);
                    if (JniBridge.ji(newCategories.isEmpty() ? 1 : 0, 271655730, 1771082600, 1224969514) == 0
                            || JniBridge.ji(hasPlayableItem(newSubList) ? 1 : 0, 669896448, -98033645, -311963037) != 0
                            || JniBridge.ji(canShowSubItems() ? 1 : 0, 799319405, 1197528525, 1483099600) != 0) {
                        allItems = newCategories;
                        subCategories = newSubList;
                        PageCounter.saveCategories(getActivity(), newCategories);
                        feedAdapter.submitList(buildFeedRows(newCategories, newSubList, true, true), null);
                        // Both keys are recorded only after a successful submit, so input that
                        // showed nothing is parsed again next time.
                        lastListKey = currentKey;
                        lastSubKey = cachedKey;
                        return;
                    }
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670,
                            9544}, 1426161718);
                    StringEncrypt.r(new int[]{1667, 49108, 29783, 9138, 58099, 45617, 19518, 1142, 52952, 43452, 28660,
                            9594, 37694, 53593, 843, 23757, 38412, 56875, 22719, 40029, 54657, 640, 16891}, 1426161718);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return Res.layout.rs;
    }

    /**
     * Prefers the pager's current item list over the categories snapshot, since the two can differ
     * until the next refresh; out of range falls back to getCurrentItem, which may return null.
     */
    public final ApiResponse2.ChannelEntry getCurrentCategory() {
        List items = PagerFragment.getItems();
        if (JniBridge.jo(items, 1059598490, 1751533067, 1743539169) != null) {
            int index = this.tabIndex;
            if (index >= 0 && !JniBridge.jge(index, items.size(), 782383238, 1662022742, 2098229664)) {
                return (ApiResponse2.ChannelEntry) items.get(this.tabIndex);
            }
        }
        return getCurrentItem();
    }

    /**
     * Banner autoplay runs only while this fragment is visible and the main tab is selected;
     * without a banner nothing happens.
     */
    public final void updateBannerVisibility() {
        if (JniBridge.jo(banner, 484558244, -2130049744, -1387659804) == null) {
            return;
        }
        boolean allowBanner = JniBridge.ji(fragmentVisible ? 1 : 0, -61232128, 455512399, -673382337) != 0
                && JniBridge.ji(isMainTabSelected() ? 1 : 0, 1357916432, -727111928, -1258605720) != 0;
        banner.setFragmentVisible(allowBanner);
    }

    /**
     * Feed mode only: re-reads categories, resets the header when the item fails the ColorPolicy
     * condition, then refreshes header rows, margins, offset, fade and refresh colour in that
     * order.
     */
    public final void refreshCategories() {
        if (JniBridge.jo(headerView, -1538355438, 1172482543, -787604595) != null
                && JniBridge.ji(pullController.isActive() ? 1 : 0, 2014206106, 1846641104, 649978938) == 0) {
            categories = PagerFragment.getItems();
            if (JniBridge.ji(ColorPolicy.checkCondition(getCurrentItem()) ? 1 : 0, -762579997, -1567426934, 1086011417)
                    == 0) {
                resetToEmptyState();
            }
            refreshHeaderItems();
            refreshVisibility();
            updateHeaderOffset();
            scheduleRefresh();
            updateRefreshColor();
        }
    }

    /**
     * Web mode drives the host indicator directly; feed mode recomputes the fade from the scroll
     * position.
     */
    public final void scheduleRefresh() {
        if (JniBridge.ji(pullController.isActive() ? 1 : 0, -1647449550, 1291890396, -529565282) != 0) {
            animateHeaderAlpha(true);
            return;
        }
        updateHeaderAlpha();
    }

    /**
     * Takes a snapshot of the pinned web page before it is hidden. It records scrollY and replaces
     * the controller's snapshot; when the page is scrolled on a new enough SDK it also copies the
     * web view's window area with PixelCopy. Afterwards pendingFallback is set, and with a
     * snapshot present the next call is skipped until pendingFallback is cleared.
     */
    public final void captureScrollBitmap() {
        int state = JniBridge.x1(-2080508721);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        WebPageController controller = this.pullController;
        // The web view must be loaded with a URL, not flagged for refresh, VISIBLE and non-zero
        // sized, otherwise a copy would be blank.
        if (JniBridge.ji(controller.isActive() ? 1 : 0, -2134524534, 2075776827, -874620991) != 0
                && JniBridge.jo(controller.webView, -1655187558, -924861290, 1697273468) != null
                && JniBridge.ji(controller.isPinned() ? 1 : 0, 868860380, -1422545942, -1470212282) != 0
                && JniBridge.ji(JniBridge.jo(controller.webView, -566774435, -1174402485, 1419084390) != null
                && JniBridge.ji(controller.needsRefresh ? 1 : 0, 2082624166, -143329533, -1141597995) == 0
                && JniBridge.jo(controller.currentUrl, -269284715, -1467887531, 2010179504) != null
                && JniBridge.ji(controller.webView.getVisibility(), -538081161, 1026501219, -765419676) == 0
                && controller.webView.getWidth() > 0 && controller.webView.getHeight() > 0 ? 1 : 0, -1621879265,
                1720308852, -914358501) != 0
                && (JniBridge.ji(controller.pendingFallback ? 1 : 0, 970232110, -890263406, -1013381940) == 0
                || JniBridge.jo(controller.snapshot, -694159346, 525623257, -110519641) == null)) {
            // recycleSnapshot runs before captureSnapshot so the old bitmap is released before the
            // new one is made.
            controller.scrollY = controller.webView.getScrollY();
            controller.recycleSnapshot();
            controller.captureSnapshot();
            // PixelCopy runs only when the page is scrolled past the top and the SDK is at least a
            // fixed level.
            if (controller.scrollY > 0 && !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1348097694, 1626893300),
                    1652106981, 1663518299, 838622670)) {
                Activity activity = controller.fragment.getActivity();
                if (JniBridge.jo(activity, 1183387813, 823431079, 1195352690) != null
                        && JniBridge.jo(activity.getWindow(), 1593437143, -766526555, -1139512062) != null
                        && JniBridge.jo(controller.webView, -1615242675, 1616708730, -817470649) != null) {
                    int width = controller.webView.getWidth();
                    int height = controller.webView.getHeight();
                    if (width > 0 && height > 0) {
                        try {
                            Bitmap captureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            int[] location = new int[2];
                            controller.webView.getLocationInWindow(location);
                            int left;
                            int top;
                            // The source rectangle is the web view's bounds in window coordinates.
                            // Example: location (0, 120) and size 1080x1800 give Rect(0, 120,
                            // 1080, 1920).
                            Rect srcRect = new Rect(left = location[0], top = location[1], width + left, height + top);
                            PixelCopy.request(activity.getWindow(), srcRect, captureBitmap,
                                    new SnapshotCopyListener(controller, captureBitmap, 0), controller.handler);
                        } catch (Throwable e) {}
                    }
                }
            }
            // Set even when no copy was started, so it marks that a capture was tried.
            controller.pendingFallback = true;
        }
    }

    /**
     * Builds the feed rows in order: sub-list rows, a row for playable sub categories, then for
     * each category a header row plus chunked rows, and an optional final row. The third flag goes
     * to the category header rows, the fourth appends the type-5 row. Chunks are subList views
     * that share storage with the source lists. Returns null when a state check fails.
     */
    public final ArrayList buildFeedRows(List categories, List subCategories, boolean showFavorites,
            boolean scrollToTop) {
        ArrayList feedRows = new ArrayList<>();
        int state = JniBridge.x(507929447);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return null;
                    }
                    TamperGuard.abort();
                    return null;
                }
                IntegrityGuard.abort();
                return null;
            }
            TamperGuard.fail();
            return null;
        }
        // The sub list is limited to min(subCount, subItems.size()). Example: subCount 7 with 5
        // items in mode 2 gives a header plus rows for items [0,3) and [3,5).
        if (JniBridge.ji(canShowSubItems() ? 1 : 0, -1287491791, 126215014, -2073710297) != 0) {
            int count = this.subCount;
            List items = this.subItems;
            int totalSub = Math.min(count, items.size());
            if (totalSub > 0) {
                boolean subShown = this.showingSubList;
                feedRows.add(new ScheduleSection(1, null, null, null, 1, true, subShown, null));
                int sortMode = this.sortModeInt;
                // Mode 3 puts every counted item into one row with a fixed type; mode 2 uses rows
                // of three (type 2), any other mode rows of two (type 3).
                if (JniBridge.jeq(sortMode, 3, -1110406484, 1127666117, -834378215)) {
                    List itemsChunk = this.subItems.subList(0, totalSub);
                    feedRows.add(new ScheduleSection(ConstEncrypt.a(1154639692, 1953520187), null, null, itemsChunk,
                            sortMode, false, false, null));
                } else if (JniBridge.jeq(sortMode, 2, -1421076414, 1400903940, -932299722)) {
                    int i = 0;
                    while (!JniBridge.jge(i, totalSub, -317408758, 661235239, -86040227)) {
                        List source = this.subItems;
                        int next = i + 3;
                        List itemsChunk = source.subList(i, Math.min(next, totalSub));
                        i = next;
                        feedRows.add(new ScheduleSection(2, null, null, itemsChunk, sortMode, false, false, null));
                    }
                } else {
                    int i = 0;
                    while (!JniBridge.jge(i, totalSub, 47212114, -1198378379, -1965004457)) {
                        List source = this.subItems;
                        int next = i + 2;
                        List itemsChunk = source.subList(i, Math.min(next, totalSub));
                        i = next;
                        feedRows.add(new ScheduleSection(3, null, null, itemsChunk, sortMode, false, false, null));
                    }
                }
            }
        }
        // All sub categories go into one row only when at least one day has items.
        if (JniBridge.ji(hasPlayableItem(subCategories) ? 1 : 0, -424489324, -566015998, 139705318) != 0) {
            feedRows.add(new ScheduleSection(ConstEncrypt.a(-1482924389, -1757518867), null, null, null, 1, false,
                    false, subCategories));
        }
        Iterator iterator = categories.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2011664804, 367239853, 1386614393) != 0) {
            // Every element of categories is cast to ScheduleData.Category, so a list of another
            // element type fails here.
            ScheduleData.Category category = (ScheduleData.Category) iterator.next();
            List items = category.getItems();
            if (JniBridge.jo(items, 521042003, 843111526, 502044997) != null
                    && JniBridge.ji(items.isEmpty() ? 1 : 0, 890134780, 1500231368, 1556605764) == 0) {
                // Special categories need at least three items and show exactly the first three in
                // one type-4 row; a category with fewer is left out entirely, header included.
                if (JniBridge.ji(category.isSpecialCategory() ? 1 : 0, 1203880154, -311591495, -1710325741) != 0) {
                    if (!JniBridge.jge(items.size(), 3, 2141505123, -86369626, -1243815499)) {
                        continue;
                    }
                    feedRows.add(new ScheduleSection(1, category, null, null, 1, false, showFavorites, null));
                    List itemsChunk = items.subList(0, 3);
                    feedRows.add(new ScheduleSection(4, category, itemsChunk, null, 1, false, false, null));
                    continue;
                }
                // Exclusive categories are split into pairs, type 3. Example: 5 items give [0,2),
                // [2,4), [4,5).
                if (JniBridge.ji(category.isExclusiveCategory() ? 1 : 0, -350619186, 1115659715, -1715185283) != 0) {
                    feedRows.add(new ScheduleSection(1, category, null, null, 1, false, showFavorites, null));
                    int next;
                    for (int i = 0; !JniBridge.jge(i, items.size(), -1034798817, 1812553282, -1627825619); i = next) {
                        next = i + 2;
                        List itemsChunk = items.subList(i, Math.min(next, items.size()));
                        int state1 = JniBridge.x1(1333317347);
                        if (state1 != 0) {
                            if (state1 != 1) {
                                if (state1 != 2) {
                                    if (state1 != 3) {
                                        IntegrityGuard.fail();
                                        return null;
                                    }
                                    TamperGuard.abort();
                                    return null;
                                }
                                IntegrityGuard.abort();
                                return null;
                            }
                            TamperGuard.fail();
                            return null;
                        }
                        feedRows.add(new ScheduleSection(3, category, itemsChunk, null, 1, false, false, null));
                    }
                    continue;
                }
                // Default categories are split into triples, type 2. Example: 7 items give [0,3),
                // [3,6), [6,7).
                feedRows.add(new ScheduleSection(1, category, null, null, 1, false, showFavorites, null));
                int next;
                for (int i = 0; !JniBridge.jge(i, items.size(), 1086735767, -1238299957, -967478740); i = next) {
                    next = i + 3;
                    List itemsChunk = items.subList(i, Math.min(next, items.size()));
                    feedRows.add(new ScheduleSection(2, category, itemsChunk, null, 1, false, false, null));
                }
            }
        }
        // Only showItems(true, true) and the other callers passing true add this final row;
        // loadDefaultFeed and loadSubCategories pass false.
        if (JniBridge.ji(scrollToTop ? 1 : 0, -962647835, 1168098064, -1281173883) != 0) {
            int state2 = JniBridge.x2(-1986024855);
            if (state2 != 0) {
                if (state2 != 1) {
                    if (state2 != 2) {
                        if (state2 != 3) {
                            IntegrityGuard.fail();
                            return null;
                        }
                        TamperGuard.abort();
                        return null;
                    }
                    IntegrityGuard.abort();
                    return null;
                }
                TamperGuard.fail();
                return null;
            }
            feedRows.add(new ScheduleSection(5, null, null, null, 1, false, false, null));
        }
        return feedRows;
    }

    /**
     * Reads the tab index (default 0) and the pager's items, and derives showSearch and showLatest
     * from the layout preference before view creation is delegated, so the later view setup sees
     * them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object arguments = JniBridge.jo(getArguments(), -1208967716, 1336070311, -923766773);
        boolean latestDefault = false;
        if (arguments != null) {
            // Without arguments tabIndex keeps its field default 0, which is also the tab-0 case
            // used everywhere.
            tabIndex = getArguments()
                    .getInt(StringEncrypt.r(new int[]{1686, 49101, 29779, 9138, 58095, 45603, 19499, 1131, 52940, 43440,
                    28644, 9557, 37688, 53573}, 1426161718), 0);
        }
        categories = PagerFragment.getItems();
        int themeMode = PrefsHelper2.getLayoutPref(inflater.getContext());
        // Preference 1 turns search off; showLatest is true only for preference 0, else
        // latestDefault (false).
        showSearch = !JniBridge.jeq(themeMode, 1, -651134502, 1354948580, -1185899698);
        showLatest = JniBridge.ji(themeMode, 1230680294, -1895395185, -151118567) == 0 ? true : latestDefault;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Releases what outlives the view: the controller's pending load, snapshot and web view, the
     * banner's autoplay, handler messages, pager callback and adapter, this fragment's handler,
     * cached views and the feed adapter's listener. Runs after super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebPageController controller = this.pullController;
        int state = JniBridge.x(814364188);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        // Order matters: the pending load is cancelled before the web view is cleared, so no load
        // lands on a cleared view.
        controller.cancelPendingLoad();
        controller.recycleSnapshot();
        controller.clearWebView();
        if (JniBridge.jo(this.banner, -731061974, -486315304, 130922114) != null) {
            CustomizedBanner banner = this.banner;
            int state1 = JniBridge.x2(-679146801);
            if (state1 != 0) {
                if (state1 != 1) {
                    if (state1 != 2) {
                        if (state1 != 3) {
                            IntegrityGuard.fail();
                            return;
                        }
                        TamperGuard.abort();
                        return;
                    }
                    IntegrityGuard.abort();
                    return;
                }
                TamperGuard.fail();
                return;
            }
            // Autoplay stops and the banner handler is emptied before the pager's adapter and
            // callback are removed, so no queued page change reaches a detached pager.
            banner.stopAutoPlay();
            banner.handler.removeCallbacksAndMessages(null);
            if (JniBridge.jo(banner.viewPager, 524587006, 1819002209, 1133344751) != null) {
                banner.viewPager.unregisterOnPageChangeCallback(banner.pageChangeCallback);
                banner.viewPager.setAdapter(null);
            }
            banner.items = null;
            banner.subtitles = null;
            banner.adapter = null;
            banner.itemClickListener = null;
            banner.pageChangeCallback = null;
            this.banner = null;
        }
        // Drops every callback this fragment posted to the main looper.
        mainHandler.removeCallbacksAndMessages(null);
        bannerItems = null;
        bannerContainer = null;
        backgroundView = null;
        toolbarBackground = null;
        bottomFooter = null;
        searchBar = null;
        parentHost = null;
        if (JniBridge.jo(feedAdapter, -451339063, 1432983847, -2133673826) != null) {
            feedAdapter.itemClickListener = null;
            feedAdapter = null;
        }
    }

    /**
     * Detaches the web view from the dying hierarchy while keeping the controller's reference, and
     * resets the controller's per-view flags and views. A view can have only one parent, so adding
     * the same web view to a new layout without this step would throw IllegalStateException.
     */
    @Override
    public final void onDestroyView() {
        int state = JniBridge.x1(445757169);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        WebPageController controller = this.pullController;
        // Removing the queued refresh task first keeps it from touching views that are about to be
        // released.
        controller.handler.removeCallbacks(controller.refreshTask);
        controller.dialog = null;
        controller.coverShown = false;
        controller.ready = false;
        controller.scrollY = 0;
        controller.pendingFallback = false;
        controller.cancelPendingLoad();
        // Only a ViewGroup parent can remove the web view; any other parent is left as is.
        if (JniBridge.jo(controller.webView, 917963718, -1077187233, -1176611863) != null) {
            ViewParent parent = controller.webView.getParent();
            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -1384916783, 1063050449, -1567803024) != 0) {
                ((ViewGroup) parent).removeView(controller.webView);
            }
        }
        // The progress bar is hidden with a fixed visibility and reset to 0 before its reference
        // is cleared, so a reused bar does not show old progress.
        if (JniBridge.jo(controller.progressBar, 139966497, -1973729620, -1297169411) != null) {
            controller.progressBar.setVisibility(ConstEncrypt.a(1138117257, 1937012721));
            controller.progressBar.setProgress(0);
        }
        controller.coverView = null;
        controller.container = null;
        controller.progressBar = null;
        controller.placeholderView = null;
        super.onDestroyView();
    }

    /**
     * super.onDetach runs only after the state check passes.
     */
    @Override
    public final void onDetach() {
        int state = JniBridge.x2(-630050911);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        super.onDetach();
    }

    /**
     * notHidden follows the hidden flag, and updateVisibility recomputes fragmentVisible from it.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        notHidden = JniBridge.ji(hidden ? 1 : 0, 516790619, 498001712, 868303643) == 0;
        updateVisibility();
    }

    /**
     * resumed is cleared before updateVisibility so banners and loading stop before the fragment
     * is paused.
     */
    @Override
    public final void onPause() {
        resumed = false;
        updateVisibility();
        super.onPause();
    }

    /**
     * updateVisibility is posted to the root view so it runs after the pending layout, when header
     * views have sizes; without a view it runs at once.
     */
    @Override
    public final void onResume() {
        int state = JniBridge.x2(-1430230223);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        super.onResume();
        resumed = true;
        View root = getView();
        Runnable task = this::updateVisibility;
        if (JniBridge.jo(root, 1708229338, 879540113, 1629423675) != null) {
            root.post(task);
            return;
        }
        task.run();
    }

    /**
     * Bounds-checked lookup in the categories snapshot; an index out of range or null categories
     * returns null, which ColorPolicy and PlaybackHelper calls receive as is.
     */
    public final ApiResponse2.ChannelEntry getCurrentItem() {
        if (JniBridge.jo(categories, 1956554943, 421463490, 1562611725) != null) {
            int index = this.tabIndex;
            if (index >= 0 && JniBridge.jlt(index, categories.size(), 275959319, -530224187, -1061840734)) {
                return (ApiResponse2.ChannelEntry) categories.get(this.tabIndex);
            }
        }
        return null;
    }

    /**
     * True only when the fragment is visible, added, resumed, has a view and a banner, the current
     * item is not eligible for PlaybackHelper playback, and the root view is attached to a window
     * and VISIBLE.
     */
    public final boolean isBannerReady() {
        if (JniBridge.ji(fragmentVisible ? 1 : 0, -1156751117, 867642407, -1206357596) != 0
                && JniBridge.ji(isAdded() ? 1 : 0, -348423367, -1109621371, 1715848140) != 0
                && JniBridge.ji(isResumed() ? 1 : 0, 1742135201, -1038925255, -1788370712) != 0
                && JniBridge.jo(getView(), -1097650815, 2126294228, -259146715) != null
                && JniBridge.jo(banner, -345397830, 512460259, -985653975) != null) {
            // An eligible item hides the banner background, so a blur would not be seen.
            if (JniBridge.jo(getContext(), -614732186, 749122536, -950050562) != null
                    && JniBridge.ji(PlaybackHelper.isEligible(getContext(), getCurrentItem()) ? 1 : 0, 1631537429,
                    746174416, 2112144309) != 0) {
                return false;
            }
            // A null window token means the view is not attached yet, so drawing into it would not
            // show.
            View rootView = getView();
            if (JniBridge.jo(rootView.getWindowToken(), -261189315, 1373870379, -1859177114) != null
                    && JniBridge.ji(rootView.getVisibility(), -697522028, -316155382, 199839726) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The retry step of the home's result callbacks (ActionCallback3) when no activity is left to
     * post to: the same as retryLoad.
     */
    public final void advanceRetry() {
        retryLoad();
    }

    /**
     * Counts finished load legs while pendingRetry is set: each call advances retryCount, and when
     * it is no longer below 4 the pending flag is cleared, the refresh spinner finished, and blur
     * and header offset refreshed. Example: starting at 0 the fourth call finishes. Without
     * pendingRetry calls change nothing, and the count is not reset here.
     */
    public final void retryLoad() {
        if (JniBridge.ji(pendingRetry ? 1 : 0, -190514566, -351742127, 789450843) != 0
                && !JniBridge.jlt(retryCount = JniBridge.f(retryCount, 1), 4, 1752936793, -143464170, -1347721921)) {
            pendingRetry = false;
            if (JniBridge.jo(refreshLayout, 825854880, -2128993525, -2138991141) != null) {
                refreshLayout.tryFinishRefresh();
            }
            loadBannerBlur();
            updateHeaderOffset();
        }
    }

    /**
     * Fills the feed from a built-in schedule JSON: null or empty categories become an empty list,
     * subCategories are cleared, and showItems runs without the final row. A parse failure leaves
     * the previous feed.
     */
    public final void loadDefaultFeed() {
        try {
            ScheduleData response = (ScheduleData) new JsonParser2()
                    .fromJson(StringEncrypt.r(new int[]{1689, 49030, 29764, 9151, 58110, 45593, 19516, 1131, 52941,
                    43440, 28661, 9551, 37749, 53521, 867, 23746, 38522, 56867, 22713, 39993, 54750, 711, 16829, 38665,
                    11558, 59112, 43350, 18645, 3580, 49699, 45664, 28890, 10165, 65232, 47062, 31088, 47895, 64878,
                    13238, 24576, 40982, 63017, 3794, 18531, 35068, 60359, 9561, 25390, 20738, 8151, 50750, 40957,
                    22750, 6597, 39639, 22011, 4273, 49617, 36766, 21838, 28434, 43412, 60052, 2602, 17511, 32857,
                    63206, 15945, 25874, 47904, 63841, 15154, 32123, 13513, 61720, 42750, 27687, 13520, 52222, 35546,
                    19329, 11396, 59380, 44708, 6051, 23793, 39880, 55929, 6777, 25700, 56524, 5814, 16762, 34641,
                    52571, 60171, 43353, 27639, 13478, 52826, 34326, 29115, 13455, 64896, 47787, 31187, 14428, 34303,
                    16070, 29144, 41198, 58436, 10770, 19409, 34905, 53215, 5411, 28520, 41288, 4904, 54535, 39529,
                    22766, 6198, 56930, 42716, 8160, 53417, 33559, 19832, 2877, 43212, 59325, 11973, 30688, 32859,
                    49574, 12944, 32047, 47334, 63813, 14169, 32050, 17548, 61940, 45629, 25283, 11265, 59503, 35246,
                    18080, 3374, 54082, 41237, 25114, 21940, 40158, 55732, 7797, 22518, 40143, 58357, 21076, 37857,
                    50492, 3877, 22170, 28639, 9418, 60505, 45800, 16936, 15383, 62725, 48909, 31021, 16229, 62825,
                    49968, 650, 45967, 60437, 9791, 28319, 35236, 52359, 1323, 21121, 37324, 57532, 56763, 38579, 22951,
                    6159, 56464, 37451, 25506, 8364, 38778, 19801, 1886, 51485, 59492, 10779, 25124, 45181, 61443, 2021,
                    32504, 47012, 63590, 15154, 31446, 45963, 156, 53221, 30424, 11876, 59449, 43400, 19081, 1408,
                    49964, 37191, 24363, 9563, 40138, 55376, 6672, 23042, 37951, 53376, 8648, 28473, 54663, 2898, 18923,
                    35490, 11739, 58530, 41358, 30422, 16238, 50336, 48090, 31417, 15227, 64811, 46980, 32497, 18147,
                    35940, 13361, 27257, 43606, 60371, 3374, 18222, 37372, 55116, 7384, 39881, 23217, 6242, 50273,
                    40445, 22133, 8641, 58610, 44506, 2866, 51589, 34960, 13779, 28334, 42573, 61440, 13345, 31415,
                    47991, 63763, 16203, 26059, 48983, 61870, 49311, 33281, 19052, 59414, 43192, 28527, 5798, 53144,
                    33136, 21463, 4785, 56317, 55504, 6298, 24127, 34314, 53463, 4584, 25409, 44380, 60272, 18852,
                    34644, 52804, 62587, 40986, 25152, 12862, 64900, 47110, 31212, 14188, 64886, 42170, 29156, 12956,
                    34293, 52413, 30608, 44795, 59387, 11410, 21356, 33081, 49984, 5566, 24570, 42520, 7685, 54313,
                    39987, 16896, 4771, 54268, 42325, 28507, 51520, 36816, 17539, 29667, 45785, 57686, 15554, 30176,
                    48823, 63999, 16223, 30038, 41652, 57679, 12500, 35954, 17955, 3655, 43027, 27671, 9562, 54254,
                    37183, 18200, 7541, 54986, 39333, 6153, 23088, 37472, 50153, 186, 22488, 44674, 59151, 10387, 35829,
                    51819, 921, 45071, 28722, 9805, 65020, 47332, 31089, 15307, 62720, 45846, 24860, 12268, 63040,
                    52241, 2064, 19101, 60050, 9617, 24803, 37152, 57020, 1532, 23707, 39171, 55993, 55909, 37970,
                    24546, 1766, 53214, 38210, 27572, 10581, 60266, 19623, 1111, 52839, 63013, 15404, 25787, 48033,
                    64196, 15121, 32115, 46992, 65199, 10175, 27749, 19405, 2764, 51703, 38106, 11654, 59113, 37205,
                    22492, 7477, 56017, 39353, 22645, 25663, 40505, 54882, 200, 17240, 36132, 60282, 10587, 26796,
                    46469, 3794, 16749, 28714, 13266, 64251, 48067, 30896, 16302, 50493, 49003, 28882, 9185, 58053,
                    43607, 2124, 18528, 36416, 54631, 28501, 41298, 54073, 7512, 23547, 39153, 54906, 7830, 42063,
                    20645, 4584, 49896, 36315, 18629, 10716, 58990, 44462, 29853, 49639, 33284, 12905, 31864, 42983,
                    65101, 14116, 32126, 33558, 61781, 13011, 25618, 44126, 63147, 52761, 34702, 19616, 4995, 41667,
                    25402, 5280, 57095, 34525, 24448, 5317, 56422, 58011, 4563, 19584, 34088, 53015, 10537, 28515,
                    42335, 62074, 12901, 32777, 15488, 63030, 48869, 31117, 15222, 62819, 33637, 16873, 12340, 60893,
                    42675, 27039, 18561, 35809, 49850, 5039, 20585, 59198, 7431, 22463, 39103, 55308, 6690, 21025,
                    24783, 8198, 55270, 36129, 18203, 2384, 60172, 43661, 25439, 12527, 65114, 17960, 32255, 47354,
                    63958, 15025, 29956, 45925, 49593, 3763, 30111, 44159, 59463, 10779, 35511, 17653, 3867, 53511,
                    40718, 9589, 56103, 39333, 23052, 7245, 54314, 40465, 9887, 28629, 38113, 52159, 2542, 19405, 44234,
                    59303, 12008, 30601, 48183, 1097, 47698, 31105, 15205, 64788, 46886, 16650, 1882, 52249, 43736,
                    27214, 10342, 37988, 52633, 1768, 20868, 37648, 56759, 23275, 39340, 55444, 1432, 24288, 38879,
                    8352, 58228, 43652, 19205, 2317, 53032, 46352, 28651, 8282, 61574, 45671, 31245, 47134, 63732,
                    16199, 25921, 48950, 61844, 932, 17074, 35813, 59613, 9802, 28310, 21902, 5, 49594, 37734, 23867,
                    58547, 39415, 22153, 7785, 50357, 36897, 21064, 25164, 44352, 55059, 2420, 18193, 36256, 62704,
                    8671, 25165, 46197, 64613, 18349, 32432, 14200, 64721, 41779, 29407, 13222, 50318, 36845, 30295,
                    11997, 58441, 44416, 4775, 16748, 33545, 54538, 8004, 39373, 57279, 5239, 16983, 33365, 53335,
                    60550, 42370, 28195, 2362, 51345, 34272, 29378, 12726, 57483, 48173, 30351, 16382, 63624, 15312,
                    30036, 41757, 57699, 14124, 20065, 34384, 51265, 10296, 27220, 41500, 5111, 53382, 34771, 23904,
                    6056, 55506, 23529, 6872, 54155, 32962, 16736, 5863, 44454, 59641, 10513, 19318, 34091, 52442,
                    12641, 32319, 42514, 64583, 14463, 31292, 15149, 62839}, 1426161718),
                    new TypeToken2<>(ScheduleData.class));
            List list;
            if (JniBridge.jo(response, 1649251218, -2023476591, -712270733) != null) {
                list = response.getCategories();
            } else {
                list = null;
            }
            // An empty list becomes Collections.EMPTY_LIST, so showItems never sees null.
            allItems = JniBridge.jo(list, 433770481, 1432002365, 2082631100) == null
                    || JniBridge.ji(list.isEmpty() ? 1 : 0, -2027297445, -713589516, 1660724447) != 0
                    ? Collections.EMPTY_LIST : list;
            // Clearing subCategories keeps a previous tab's playable days from showing above the
            // built-in feed.
            subCategories = null;
            showItems(false, false);
            return;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670, 9544},
                    1426161718);
            StringEncrypt.r(new int[]{1675, 49098, 29774, 9130, 58060, 45589, 19497, 1143, 52939, 43401, 28657, 9563,
                    37682, 53608, 857, 23757, 38461, 56877, 22706, 40041, 54669, 640, 16876, 38770, 11629, 59112, 43351,
                    18663, 3569, 49709, 45607, 28836, 10230, 65158, 47003}, 1426161718);
            return;
        }
    }

    /**
     * The tab key is derived from tabIndex and the categories snapshot by ColorPolicy; banner
     * caches and tasks are filed under it.
     */
    public final String getCurrentKey() {
        List categories = this.categories;
        return ColorPolicy.convert(tabIndex, categories);
    }

    /**
     * Applies the host's top inset. In web mode the web container's top padding is set; otherwise
     * the list's top padding is, and a list that was at the top is scrolled back to row 0 so its
     * first row is not left under the new inset. Heights of 0 or below are ignored.
     */
    public final void setHeaderTopPadding(int height) {
        WebPageController controller = this.pullController;
        int webMode = JniBridge.ji(controller.isActive() ? 1 : 0, -1902032658, -787076027, 1863670235);
        int atTopDefault = 1;
        int applied;
        if (webMode != 0 && JniBridge.jo(controller.container, 1237666013, 2038796377, 14870004) != null
                && height > 0) {
            if (!JniBridge.jeq(controller.container.getPaddingTop(), height, -544862131, -185292449, 466650210)) {
                View container = controller.container;
                container.setPadding(container.getPaddingLeft(), height, controller.container.getPaddingRight(),
                        controller.container.getPaddingBottom());
            }
            applied = 1;
        } else {
            applied = 0;
        }
        if (JniBridge.ji(applied, 212006617, 715659154, 380165179) != 0) {
            updatePullAnchor();
            return;
        }
        if (JniBridge.jo(this.recyclerView, -2020162590, -1343595433, 417243845) != null && height > 0
                && !JniBridge.jeq(this.recyclerView.getPaddingTop(), height, 532396382, -262528872, -549215050)) {
            // The scroll offset is read before setting the padding, since afterwards it would
            // include the change.
            int atTop = JniBridge.ji(this.recyclerView.computeVerticalScrollOffset(), 311461293, -466096267,
                    -972728408) != 0 ? 0 : atTopDefault;
            View list = this.recyclerView;
            list.setPadding(list.getPaddingLeft(), height, this.recyclerView.getPaddingRight(),
                    this.recyclerView.getPaddingBottom());
            // Only LinearLayoutManager supports scrollToPositionWithOffset; other managers keep
            // their position.
            if (JniBridge.ji(atTop, 1166049428, 1588648587, 731015023) != 0) {
                RecyclerView.LayoutManager manager = this.recyclerView.getLayoutManager();
                if (JniBridge.ji(JniBridge.i(manager, LinearLayoutManager.class) ? 1 : 0, 742005064, -1006874642,
                        -547066922) != 0) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(0, 0);
                }
            }
            updatePullAnchor();
            updateHeaderOffset();
        }
    }

    /** The pinned web page's resume under the name the home pager calls it (PagerFragment). */
    public final void refreshIfVisible() {
        restoreScroll();
    }

    /**
     * Resumes a pinned web page that is not covered: web timers are resumed, and a pending ready
     * flag is consumed once. Unless a refresh is needed, a missing snapshot is captured,
     * controller state is synced, the web view made visible and a refresh scheduled.
     */
    public final void restoreScroll() {
        int state = JniBridge.x1(168117106);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        WebPageController controller = this.pullController;
        if (JniBridge.ji(controller.isActive() ? 1 : 0, 1832327378, -160613114, -1409804124) != 0
                && JniBridge.jo(controller.webView, 677154428, 2026485823, 1614220083) != null
                && JniBridge.ji(controller.coverShown ? 1 : 0, -1397588375, 1174886784, -636020071) == 0
                && JniBridge.ji(controller.isPinned() ? 1 : 0, 1747505362, -1128810543, -465741197) != 0) {
            WebViewUtils.resumeWebTimers(controller.webView);
            // Clearing ready first means a second resume does nothing until the controller sets it
            // again.
            if (JniBridge.ji(controller.ready ? 1 : 0, -1242570425, 317232594, -1750775323) != 0) {
                controller.ready = false;
                if (JniBridge.ji(controller.needsRefresh ? 1 : 0, -1947593948, -765838185, 1762792131) == 0) {
                    if (JniBridge.jo(controller.snapshot, 1555160947, 755083808, 1091717155) == null) {
                        controller.captureSnapshot();
                    }
                    controller.syncState();
                    controller.webView.setVisibility(View.VISIBLE);
                    controller.scheduleRefresh();
                }
            }
        }
    }

    /**
     * Starts the loads for a visible tab. Tab 0 with an acquire match and no pending retry goes
     * through prefetchNext only. Otherwise four independent legs run: banner request, sub-list
     * page, counts and URL request, each either issuing an asynchronous request or calling
     * retryLoad right away, so retryLoad is reached once per leg.
     */
    public final void loadSubTab() {
        if (JniBridge.ji(this.tabIndex, 1706072516, 812853390, 1700891706) == 0
                && JniBridge.ji(pendingRetry ? 1 : 0, -4837018, 1652470574, -1385513160) == 0) {
            List categories = this.categories;
            if (JniBridge.ji(ColorPolicy.acquire(this.tabIndex, categories) ? 1 : 0, 1941132898, 1759880698,
                    737464040) != 0) {
                prefetchNext();
                return;
            }
        }
        // Set before any leg starts so updateVisibility does not start a second load.
        isLoadingKey = true;
        int state = JniBridge.x2(-1845993667);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        int index;
        ApiResponse2.ChannelEntry category;
        if (JniBridge.jo(this.categories, -411368772, -1027921292, 358749624) != null && (index = this.tabIndex) >= 0
                && !JniBridge.jge(index, this.categories.size(), 2085585785, -626798751, -1773244056)) {
            category = (ApiResponse2.ChannelEntry) this.categories.get(this.tabIndex);
        } else {
            category = null;
        }
        // A category without a ColorPolicy match has no banner data, so the header is reset and
        // the leg counts as done.
        if (JniBridge.ji(ColorPolicy.checkCondition(category) ? 1 : 0, -542642540, 1184869377, -1449492507) == 0) {
            resetToEmptyState();
            retryLoad();
        } else {
            String typeName = category.getTypeName();
            List categories = this.categories;
            int typeId = ColorPolicy.getCountAt(this.tabIndex, categories);
            if (JniBridge.ji(TextUtils.isEmpty(typeName) ? 1 : 0, 27023884, 1918929732, 1130294328) == 0
                    && typeId > 0) {
                String id = String.valueOf(typeId);
                new RemoteDataLoader().requestUrl(id, new ActionCallback3(this, 2));
            } else {
                retryLoad();
            }
        }
        int state1 = JniBridge.x2(395776530);
        if (state1 != 0) {
            if (state1 != 1) {
                if (state1 != 2) {
                    if (state1 != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        // Sub-list leg: tabs without a valid sub list finish at once, tab 0 reuses the current
        // shared result, other tabs request a page in the current loadMode.
        List categories = this.categories;
        if (JniBridge.ji(ColorPolicy.isValidAt(this.tabIndex, categories) ? 1 : 0, 1426046363, -50702605,
                -1733831144) == 0) {
            retryLoad();
        } else if (JniBridge.ji(this.tabIndex, 1098812445, 596042501, 1381651048) == 0) {
            String stateList = MediaStateManager.getCurrentResult();
            if (JniBridge.ji(TextUtils.isEmpty(stateList) ? 1 : 0, 620999508, 2030602616, 1823016796) == 0) {
                loadCategoryJson(stateList);
            }
            retryLoad();
        } else {
            List categories1 = this.categories;
            int typeId = ColorPolicy.getCountAt(this.tabIndex, categories1);
            if (typeId <= 0) {
                retryLoad();
            } else {
                RemoteDataLoader client = new RemoteDataLoader();
                int mode = this.loadMode;
                ActionCallback3 callback = new ActionCallback3(this, 0);
                TaskExecutor.execute(new PageRequestTask(client, typeId, mode, 0, callback));
            }
        }
        // loadCounts is the third leg and calls retryLoad itself when the tab has no type id.
        loadCounts();
        int state2 = JniBridge.x1(-1697358615);
        if (state2 != 0) {
            if (state2 != 1) {
                if (state2 != 2) {
                    if (state2 != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        // Last leg: a URL request is made only for a tab with an acquire match and a non-empty
        // key.
        List categories1 = this.categories;
        if (JniBridge.ji(ColorPolicy.acquire(this.tabIndex, categories1) ? 1 : 0, 2086667795, -719179247,
                -1713370766) == 0) {
            retryLoad();
            return;
        }
        String key = getCurrentKey();
        if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, 1594531140, 635291277, 1249207993) != 0) {
            retryLoad();
            return;
        }
        new RemoteDataLoader().requestUrlAsync(key, new ActionCallback3(this, 0));
    }

    @Override
    public final void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        this.menuVisible = visible;
        updateVisibility();
    }

    /**
     * True only with a non-empty subItems and subCount above 0; a failed state check gives false.
     */
    public final boolean hasSubItems() {
        int state = JniBridge.x2(2043288766);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                    } else {
                        TamperGuard.abort();
                    }
                } else {
                    IntegrityGuard.abort();
                }
            } else {
                TamperGuard.fail();
            }
            return false;
        }
        return JniBridge.jo(subItems, 1634045161, 539895421, 1911134180) != null
                && JniBridge.ji(subItems.isEmpty() ? 1 : 0, 90820596, 1593969763, 1791622887) == 0 && subCount > 0;
    }

    /**
     * Finds the home pager: the cached parentHost, then the nearest ancestor that is a
     * PagerFragment, then a fragment found by tag in the activity's manager. Each match is cached,
     * and when nothing matches the previous cached value, possibly null, is returned.
     */
    public final PagerFragment findHostFragment() {
        if (JniBridge.jo(parentHost, 154168586, -1122657684, -2071475690) != null) {
            return parentHost;
        }
        // The walk stops at the first PagerFragment ancestor, so a nearer one wins over outer
        // ones.
        for (Fragment parent = getParentFragment(); JniBridge.jo(parent, -1835704256, -1083497973,
                492601147) != null; parent = parent.getParentFragment()) {
            if (JniBridge.ji(JniBridge.i(parent, PagerFragment.class) ? 1 : 0, 1098795040, 1617975283, 296493731)
                    != 0) {
                return parentHost = (PagerFragment) parent;
            }
        }
        // The activity fallback covers fragments added directly to the activity rather than nested
        // inside the pager.
        FragmentActivity activity = getActivity();
        if (JniBridge.ji(JniBridge.i(activity, FragmentActivity.class) ? 1 : 0, 1157685823, 54775182, 1994461889)
                != 0) {
            Fragment candidate = activity.getSupportFragmentManager()
                    .findFragmentByTag(StringEncrypt.r(new int[]{1668, 49044}, 1426161718));
            if (JniBridge.ji(JniBridge.i(candidate, PagerFragment.class) ? 1 : 0, 912648624, 706927786, 753207402)
                    != 0) {
                parentHost = (PagerFragment) candidate;
            }
        }
        return parentHost;
    }

    /**
     * Keeps the header item in the concat adapter in step with its content: appended when e1 or
     * the Pe list is shown, removed when neither is. Skipped in web mode or before the adapters
     * exist; headerAttached records which state the holder is in.
     */
    public final void updateHeaderAdapter() {
        if (JniBridge.jo(headerView, -448940445, 1528514842, -1903902199) != null
                && JniBridge.ji(pullController.isActive() ? 1 : 0, -1751745693, -1002458062, 1661727265) == 0
                && JniBridge.jo(feedAdapter, 381062359, -775002295, -136653074) != null
                && JniBridge.jo(this.concatAdapter, 531652665, 576505553, 223255448) != null) {
            // The header counts as having content when at least one of its two rows is shown.
            if (JniBridge.ji(JniBridge.jo(headerView, -2082883013, -1777181710, 627694777) == null
                    || JniBridge.ji(isShown(headerView.findViewById(Res.id.e1)) ? 1 : 0, 1009083466, -1280967897,
                    -1088249315) == 0
                    && JniBridge.ji(isShown(headerView.findViewById(Res.id.Pe)) ? 1 : 0, 2053982204, 523384827,
                    1442663799) == 0 ? 0 : 1, 2049562962, -781367553, -1679383843) != 0) {
                headerView.setVisibility(View.VISIBLE);
                // A header adapter that already exists is pointed at the current header view and
                // told its only item changed, instead of being recreated.
                if (JniBridge.ji(headerAttached ? 1 : 0, 1045006525, -483621494, -305713081) == 0) {
                    if (JniBridge.jo(this.headerAdapter, -559838021, -1379266163, 1137287238) == null) {
                        this.headerAdapter = new ViewAdapter(headerView);
                    } else {
                        ViewAdapter adapter = this.headerAdapter;
                        adapter.itemView = headerView;
                        adapter.notifyItemChanged(0);
                    }
                    this.concatAdapter.appendAdapter(this.headerAdapter);
                    headerAttached = true;
                    return;
                }
            } else if (JniBridge.ji(headerAttached ? 1 : 0, -1092727178, -544128351, 1374499239) != 0) {
                if (JniBridge.jo(this.headerAdapter, 371208858, 848832008, 337258978) != null) {
                    ConcatenatedAdapters holder = this.concatAdapter;
                    BaseListAdapter targetHeader = this.headerAdapter;
                    ArrayList pendingAdapters = holder.pendingAdapters;
                    ArrayList attachedAdapters = holder.attachedAdapters;
                    BaseListAdapter oldHeader = holder.headerAdapter;
                    // The holder's own header adapter is never removed. When another adapter is,
                    // the data observer moves from it to the last pending adapter, or to the
                    // holder's header adapter when none are pending.
                    if (targetHeader != oldHeader) {
                        holder.concatAdapter.removeAdapter(targetHeader);
                        attachedAdapters.remove(targetHeader);
                        pendingAdapters.remove(targetHeader);
                        HeaderChangeObserver observer = holder.observer;
                        if (observer != null) {
                            // Each adapter holds the observer at most once; one that never had it
                            // is left as it is.
                            try {
                                targetHeader.unregisterAdapterDataObserver(observer);
                            } catch (IllegalStateException notRegistered) {
                            }
                            try {
                                if (pendingAdapters.isEmpty()) {
                                    oldHeader.registerAdapterDataObserver(observer);
                                } else {
                                    ((BaseListAdapter) pendingAdapters.get(pendingAdapters.size() - 1)).registerAdapterDataObserver(observer);
                                }
                            } catch (IllegalStateException alreadyRegistered) {
                            }
                        }
                    }
                }
                // Scrolling to 0 after removal keeps the list from opening partway down once the
                // header row is gone.
                headerAttached = false;
                if (JniBridge.jo(this.recyclerView, 2031238760, -1920925839, -1003422615) != null) {
                    this.recyclerView.scrollToPosition(0);
                }
            }
        }
    }

    /**
     * True when the tab has a valid sub list and sub items are present; buildFeedRows and the
     * render gates rely on both.
     */
    public final boolean canShowSubItems() {
        List categories = this.categories;
        return JniBridge.ji(ColorPolicy.isValidAt(tabIndex, categories) ? 1 : 0, -2094370817, -690132447, 1700083886)
                != 0 && JniBridge.ji(hasSubItems() ? 1 : 0, 362701259, 2132169351, 1512705596) != 0;
    }

    /**
     * Shows the locally held sub-list page (the last one loadCategoryJson saved) for tabs that
     * have one, until the remote one arrives. subCount is set first, so it changes even if
     * parsing then fails.
     */
    public final void loadSubCategories() {
        // refreshHeaderItems first clears stale sub items for tabs that have no sub list.
        refreshHeaderItems();
        List categories = this.categories;
        if (JniBridge.ji(ColorPolicy.isValidAt(this.tabIndex, categories) ? 1 : 0, -308991001, 753821299,
                -237408028) == 0) {
            return;
        }
        try {
            List categories1 = this.categories;
            int index = this.tabIndex;
            int state = JniBridge.x(-1787693401);
            int mode;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            IntegrityGuard.fail();
                        } else {
                            TamperGuard.abort();
                        }
                    } else {
                        IntegrityGuard.abort();
                    }
                } else {
                    TamperGuard.fail();
                }
                mode = 0;
            } else {
                mode = ColorPolicy.getKind(ColorPolicy.getItemAt(index, categories1));
            }
            sortModeInt = mode;
            List categories2 = this.categories;
            // subCount is set before parsing, so it changes even when the stored page fails to
            // parse.
            subCount = ColorPolicy.getValue(this.tabIndex, categories2);
            String json = PageCounter.getVodPage();
            VodPageResponse response = (VodPageResponse) new JsonParser2().fromJson(json,
                    new TypeToken2<>(VodPageResponse.class));
            // A null response leaves subItems null, which hasSubItems treats as nothing to show.
            subItems = JniBridge.jo(response, 109455762, -1847203483, -1480458873) != null ? response.getItems() : null;
            showingSubList = false;
            showItems(false, false);
            return;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670, 9544},
                    1426161718);
            StringEncrypt.r(new int[]{1675, 49098, 29774, 9130, 58072, 45593, 19512, 1121, 52945, 43437, 28632, 9555,
                    37667, 53628, 849, 23757, 38448, 56844, 22716, 40048, 54657, 673, 16894, 38737, 11621}, 1426161718);
            return;
        }
    }

    /**
     * Fades the toolbar with scroll progress over a fade distance given as a dp constant. For
     * items eligible for PlaybackHelper the background and footer take a fixed visibility and the
     * toolbar stays opaque; otherwise both are set VISIBLE (0) and the toolbar takes the computed
     * alpha. The host indicator follows the same alpha while the fragment is visible.
     */
    public final void updateHeaderAlpha() {
        if (JniBridge.jo(this.recyclerView, -351108750, 243533, -609023153) != null
                && JniBridge.jo(getContext(), 775726863, 1119489596, 1545901123) != null) {
            findHeaderViews();
            // A zero or negative fade distance would make the progress meaningless, so nothing is
            // updated then.
            int fadeDistance = (int) TypedValue.applyDimension(1, ConstEncrypt.c(-1071567450, -1316810538),
                    getResources().getDisplayMetrics());
            if (fadeDistance > 0) {
                ApiResponse2.ChannelEntry currentItem = getCurrentItem();
                Context ctx = getContext();
                RecyclerView list = this.recyclerView;
                int visibility = 0;
                float alpha = PlaybackHelper.adjustScale(ctx, currentItem,
                        ProgressMath.computeScrollProgress(false, currentItem, list, fadeDistance), 0.0F);
                Context ctx1 = getContext();
                View background = this.backgroundView;
                View footer = this.bottomFooter;
                View toolbar = this.toolbarBackground;
                // The eligibility result is used twice, for the visibility and the alpha, so it is
                // evaluated once.
                int embedding = PlaybackHelper.isEligible(ctx1, currentItem) ? 1 : 0;
                if (JniBridge.ji(embedding, 1919276947, 1891868982, 839142357) != 0) {
                    visibility = ConstEncrypt.a(-217640831, -1012584967);
                }
                if (JniBridge.jo(background, 1638794671, -648648352, -2007346753) != null) {
                    background.setVisibility(visibility);
                }
                if (JniBridge.jo(footer, -1215295773, -1545479165, 617869200) != null) {
                    footer.setVisibility(visibility);
                }
                if (JniBridge.jo(toolbar, 134881136, 1010527067, 76761435) != null) {
                    toolbar.setAlpha(JniBridge.ji(embedding, 1793714167, -522340163, -1164549574) != 0 ? 1.0F : alpha);
                }
                // Only the visible tab moves the pager indicator, so hidden tabs do not fight over
                // it.
                if (JniBridge.ji(fragmentVisible ? 1 : 0, 1944743932, 1491839557, 463730889) != 0) {
                    PagerFragment hostFragment = findHostFragment();
                    if (JniBridge.jo(hostFragment, 124987179, 2040384140, 1313657047) != null) {
                        hostFragment.updateIndicatorPosition(alpha, true, true);
                    }
                }
            }
        }
    }

    /**
     * Requests the tab's counts through TaskExecutor with callback mode 1; a type id of 0 or less
     * ends the leg at once through retryLoad.
     */
    public final void loadCounts() {
        List categories = this.categories;
        int typeId = ColorPolicy.getCountAt(tabIndex, categories);
        if (typeId <= 0) {
            retryLoad();
            return;
        }
        String id = String.valueOf(typeId);
        RemoteDataLoader client = new RemoteDataLoader();
        ActionCallback3 callback = new ActionCallback3(this, 1);
        TaskExecutor.execute(new TaskRunnable2(client, id, null, callback, 10));
    }

    /**
     * Fills the header's shortcut list. With search on and a multi-tab setup the entries are
     * loaded on AppDatabase's executor when showLatest is set, or built directly otherwise. In any
     * other case the section state is reset and the list hidden. Nothing happens without the Pe
     * list or an activity.
     */
    public final void setupPlayerSettings() {
        int state = JniBridge.x1(1621505364);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        if (JniBridge.jo(JniBridge.jo(headerView, 1086853171, -2117985822, -240634719) != null
                ? (RecyclerView) headerView.findViewById(Res.id.Pe) : null, 1570511855, -971049287, -1423912922) != null
                && JniBridge.jo(getActivity(), -410909412, 1221325408, -1611937268) != null) {
            // Single-tab layouts never show shortcuts, even with search enabled.
            if (JniBridge.ji(showSearch ? 1 : 0, 266640885, -865739324, -215777983) != 0
                    && JniBridge.ji(isSingleTab() ? 1 : 0, -846374432, -1282239074, 1321070862) == 0) {
                FragmentActivity activity = requireActivity();
                boolean featureEnabled = Activity_Player_Settings.isFeatureEnabled(requireContext());
                RefreshTask latestLoader = new RefreshTask(this, featureEnabled, 0);
                // The database-backed load runs on AppDatabase.EXECUTOR so it stays off the main
                // thread.
                if (JniBridge.ji(showLatest ? 1 : 0, 19267086, -711719887, -468465841) != 0) {
                    AppDatabase.EXECUTOR.execute(new BackgroundTask(3, this, activity, featureEnabled));
                    return;
                }
                latestLoader.run();
                return;
            }
            // Resetting lastTag, the adapter and the decoration flag makes showSectionEntries
            // rebuild everything if the list is shown again.
            lastTag = null;
            sectionAdapter = null;
            headerAdded = false;
            itemWidthPx = 0;
            itemSpacing = 0;
            if (JniBridge.jo(headerView, 470441958, 955233322, 340252348) != null) {
                View sectionList = (RecyclerView) headerView.findViewById(Res.id.Pe);
                if (JniBridge.jo(sectionList, -1742303773, 927112854, -1614402043) != null) {
                    sectionList.setVisibility(ConstEncrypt.a(1574647593, 1836649041));
                }
                refreshVisibility();
                updateHeaderAdapter();
            }
        }
    }

    /**
     * Re-resolves the four header views from the root, but only when toolbarBackground is missing
     * or no longer attached to a window, which happens after the view was recreated. Otherwise the
     * cached references are kept.
     */
    public final void findHeaderViews() {
        int state = JniBridge.x(1347483483);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        View root = getView();
        if (JniBridge.jo(root, -602376816, -305241279, 24390561) != null) {
            View toolbar = this.toolbarBackground;
            // All four views are refreshed together so they always come from the same view tree.
            if (JniBridge.jo(toolbar, 415912684, 2037910680, 1360028420) == null
                    || JniBridge.ji(toolbar.isAttachedToWindow() ? 1 : 0, 1479722836, 1416273297, 1023043509) == 0) {
                bannerContainer = root.findViewById(Res.id.J0);
                backgroundView = root.findViewById(Res.id.K0);
                bottomFooter = root.findViewById(Res.id.L0);
                this.toolbarBackground = root.findViewById(Res.id.M0);
                return;
            }
        }
    }

    /**
     * Recomputes fragmentVisible and reacts to it. In web mode a visible tab with an active host
     * rebinds retry and drives the indicator. In feed mode it re-reads categories, refreshes the
     * header when visible, updates banner autoplay, and on visibility starts loading once, then
     * refreshes blur, toolbar colour, offset and fade.
     */
    public final void updateVisibility() {
        // Visible means resumed, selected in the pager (menuVisible) and not hidden, all three at
        // once.
        fragmentVisible = JniBridge.ji(resumed ? 1 : 0, 620639091, -995692432, -788857229) != 0
                && JniBridge.ji(menuVisible ? 1 : 0, 289900110, -537459303, -32325977) != 0
                && JniBridge.ji(notHidden ? 1 : 0, 828606680, 1969467421, 1956775349) != 0;
        WebPageController controller = this.pullController;
        // A hidden web tab does nothing here, leaving the page as it was.
        if (JniBridge.ji(controller.isActive() ? 1 : 0, -1000506714, -1972314139, 2123339827) != 0) {
            if (JniBridge.ji(fragmentVisible ? 1 : 0, -2086907390, -1759306502, 605909896) != 0) {
                PagerFragment hostFragment = findHostFragment();
                if (JniBridge.jo(hostFragment, 180277117, -2045788296, -1139585675) != null
                        && JniBridge.ji(hostFragment.fragmentPaused ? 1 : 0, -1003371014, -1901736629, 2050373057)
                        == 0) {
                    controller.bindRetry();
                    animateHeaderAlpha(true);
                    return;
                }
            }
        } else {
            // The snapshot is re-read even for a hidden tab so banner checks use current data.
            categories = PagerFragment.getItems();
            if (JniBridge.ji(fragmentVisible ? 1 : 0, 1008618419, 2144140985, 1936754810) != 0) {
                refreshCategories();
            }
            updateBannerVisibility();
            if (JniBridge.ji(fragmentVisible ? 1 : 0, 1526738646, 409917091, 1942799621) != 0) {
                int state = JniBridge.x2(218689914);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                IntegrityGuard.fail();
                                return;
                            }
                            TamperGuard.abort();
                            return;
                        }
                        IntegrityGuard.abort();
                        return;
                    }
                    TamperGuard.fail();
                    return;
                }
                // isLoadingKey makes this a first-time load; a tab already loading or loaded is
                // not fetched again by becoming visible.
                if (JniBridge.ji(controller.isActive() ? 1 : 0, -1763230133, 2092619104, -620767653) == 0
                        && JniBridge.ji(isLoadingKey ? 1 : 0, 1303799246, 2011102274, 181052668) == 0
                        && JniBridge.ji(fragmentVisible ? 1 : 0, 1707421985, 1255443094, 531859143) != 0) {
                    loadSubTab();
                }
                loadBannerBlur();
                updateToolbarColor();
                updateHeaderOffset();
                scheduleRefresh();
            }
        }
    }

    /**
     * Web mode only: rebinds the controller's retry action and animates the host indicator to full
     * progress.
     */
    public final void refreshWebHeader() {
        int state = JniBridge.x2(-1325422452);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        WebPageController controller = this.pullController;
        if (JniBridge.ji(controller.isActive() ? 1 : 0, -720264297, 170777033, -274839762) == 0) {
            return;
        }
        controller.bindRetry();
        animateHeaderAlpha(true);
    }

    /**
     * Shows shortcut entries in the header's Pe list, keyed by tag so the same tag is not rebuilt
     * twice. An empty list hides the row. The first call creates the adapter, click listener,
     * rubber-band handler and spacing decoration; later calls submit the new entries and rebind
     * rows when the spacing changed.
     */
    public final void showSectionEntries(String tag, ArrayList entries) {
        int state = JniBridge.x(1229023504);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    TamperGuard.abort();
                    return;
                }
                IntegrityGuard.abort();
                return;
            }
            TamperGuard.fail();
            return;
        }
        if (JniBridge.ji(showSearch ? 1 : 0, -131173321, 694190330, -504575555) != 0
                && JniBridge.ji(isAdded() ? 1 : 0, 2023101419, 1953073365, 1012770382) != 0
                && JniBridge.jo(headerView, -808738471, -110287071, 100973320) != null
                && JniBridge.ji(isSingleTab() ? 1 : 0, -164558931, 1255543877, -1941623144) == 0) {
            RecyclerView sectionList = (RecyclerView) headerView.findViewById(Res.id.Pe);
            // Matching tags return before anything changes, even if the entries differ.
            if (JniBridge.jo(sectionList, 668227285, 1166717538, 1392302535) != null
                    && JniBridge.ji(tag.equals(this.lastTag) ? 1 : 0, 1854328800, 1305565111, 334865703) == 0) {
                // The tag is stored before the empty check, so an empty result for a tag is also
                // not redone.
                this.lastTag = tag;
                if (JniBridge.ji(entries.isEmpty() ? 1 : 0, 1403920527, -1819055708, -257985445) != 0) {
                    sectionList.setVisibility(ConstEncrypt.a(-1818690140, -1556430628));
                    refreshVisibility();
                    return;
                }
                int state1 = JniBridge.x(2057292289);
                if (state1 != 0) {
                    if (state1 != 1) {
                        if (state1 != 2) {
                            if (state1 != 3) {
                                IntegrityGuard.fail();
                                return;
                            }
                            TamperGuard.abort();
                            return;
                        }
                        IntegrityGuard.abort();
                        return;
                    }
                    TamperGuard.fail();
                    return;
                }
                if (JniBridge.ji(entries.isEmpty() ? 1 : 0, -589106866, -1672755254, 1879772148) != 0) {
                    sectionList.setVisibility(ConstEncrypt.a(1355028591, 1617306903));
                    refreshVisibility();
                    return;
                }
                sectionList.setVisibility(View.VISIBLE);
                // Tab 0 items without a ColorPolicy match get the k4 top margin so the row clears
                // the header area above it.
                if (JniBridge.ji(tabIndex, -1740566614, 1820455521, -1000161093) == 0
                        && JniBridge.ji(ColorPolicy.checkCondition(getCurrentItem()) ? 1 : 0, -2137105828, -708066042,
                        1710727722) == 0) {
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) sectionList.getLayoutParams();
                    params.topMargin = getResources().getDimensionPixelSize(Res.dimen.k4);
                    sectionList.setLayoutParams(params);
                }
                // itemWidthPx is computed once with the first adapter, so later density changes
                // need a new adapter.
                if (JniBridge.jo(sectionAdapter, 385923383, -519402874, -962064703) == null) {
                    this.itemWidthPx = (int) TypedValue.applyDimension(1, ConstEncrypt.c(1900859071, 13562831),
                            sectionList.getResources().getDisplayMetrics());
                }
                // isSingle stays 1 only if every entry has position 1 or more; a history entry at
                // -1 sets it to 0 and turns the extra spacing off.
                Iterator iterator = entries.iterator();
                int isSingle;
                while (true) {
                    if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1000971945, -1153916943, -1338819544) == 0) {
                        isSingle = 1;
                        break;
                    }
                    if (!JniBridge.jge(((EntryItem) iterator.next()).position, 1, 532477177, 1786117573, 1164653644)) {
                        isSingle = 0;
                        break;
                    }
                }
                // The previous spacing is kept to decide after the submit whether existing rows
                // must rebind.
                int oldSpacing = this.itemSpacing;
                int newSpacing;
                if (JniBridge.ji(isSingle, 982268636, 1329787738, 1164768502) != 0) {
                    int totalItems = entries.size();
                    int itemWidth = this.itemWidthPx;
                    if (totalItems > 0) {
                        int available = sectionList.getWidth();
                        if (available <= 0) {
                            available = sectionList.getMeasuredWidth();
                        }
                        // Width source order: laid-out width, then measured width, then screen
                        // width, minus start and end padding.
                        int containerWidth = (available <= 0
                                ? sectionList.getResources().getDisplayMetrics().widthPixels : available)
                                - sectionList.getPaddingStart() - sectionList.getPaddingEnd();
                        if (containerWidth > 0) {
                            DisplayMetrics displayMetrics = sectionList.getResources().getDisplayMetrics();
                            // extra is the width left after each item's fixed dp share and the
                            // item widths, per JniBridge.g; nothing is added when it is not
                            // positive.
                            int extra = JniBridge.g(containerWidth - (int) TypedValue.applyDimension(1,
                                    ConstEncrypt.c(-2086682492, -251003404), displayMetrics) * totalItems,
                                    JniBridge.g(totalItems, 1) * itemWidth);
                            if (extra > 0) {
                                int maxAdditional = sectionList.getContext().getResources()
                                        .getDimensionPixelSize(Res.dimen.o4);
                                // The extra space goes evenly to both sides of each item, up to
                                // the o4 maximum. Example: 300 px extra over 5 items gives 30 px a
                                // side.
                                newSpacing = Math.min(extra / (totalItems * 2), maxAdditional);
                            } else {
                                newSpacing = 0;
                            }
                        } else {
                            newSpacing = 0;
                        }
                    } else {
                        newSpacing = 0;
                    }
                } else {
                    newSpacing = 0;
                }
                this.itemSpacing = newSpacing;
                // A new adapter gets a copy of the entries so later changes by the caller do not
                // reach the list.
                if (JniBridge.jo(sectionAdapter, 2092367137, 1036662089, 1910437144) == null) {
                    // The copy is submitted to an adapter created with an empty list, which fills
                    // it through submitList.
                    ArrayList resultItems = new ArrayList<>(entries);
                    int state2 = JniBridge.x(476315518);
                    if (state2 != 0) {
                        if (state2 != 1) {
                            if (state2 != 2) {
                                if (state2 != 3) {
                                    IntegrityGuard.fail();
                                    return;
                                }
                                TamperGuard.abort();
                                return;
                            }
                            IntegrityGuard.abort();
                            return;
                        }
                        TamperGuard.fail();
                        return;
                    }
                    SectionAdapter adapter = new SectionAdapter(this, new ArrayList<>());
                    adapter.submitList(resultItems, null);
                    adapter.itemClickListener = new ActionDispatcher(16, this, adapter);
                    sectionAdapter = adapter;
                    AdapterBinder.bind(requireActivity(), sectionList, sectionAdapter);
                    // The rubber-band handler is attached once per fragment, whatever adapter is
                    // current.
                    if (JniBridge.ji(rubberBandAttached ? 1 : 0, -441802626, 1802874139, -1099091947) == 0
                            && JniBridge.ji(JniBridge.i(sectionList, RubberBandHorizontalRecyclerView.class) ? 1 : 0,
                            1142058631, -528353455, -1808685914) != 0) {
                        RubberBandHorizontalRecyclerView rubberBand = (RubberBandHorizontalRecyclerView) sectionList;
                        rubberBandAttached = true;
                        RubberBandBinder.attach(rubberBand, new PullRefreshHandler(this, 2));
                    }
                    // headerAdded keeps the spacing decoration from being added twice, since every
                    // added decoration applies its offsets again.
                    if (JniBridge.ji(headerAdded ? 1 : 0, -987764004, -920901315, 1017249425) == 0) {
                        headerAdded = true;
                        int itemWidth = this.itemWidthPx;
                        sectionList.addItemDecoration(new SpacingItemDecoration2(this, itemWidth));
                    }
                } else {
                    // The existing adapter diffs the new entries; the range rebind below is needed
                    // only when the spacing changed, which the diff cannot detect.
                    sectionAdapter.submitList(entries, null);
                    // Rebinding the rows makes the decoration measure them again with the new
                    // spacing.
                    if (!JniBridge.jeq(oldSpacing, this.itemSpacing, 650295127, 601881201, 901738582)) {
                        sectionAdapter.notifyItemRangeChanged(0, entries.size());
                    }
                }
                refreshVisibility();
                return;
            }
        }
    }

    /**
     * True only when the fragment is added and has a context; a failed state check gives false, so
     * the render and parse paths that depend on it are skipped.
     */
    public final boolean isAttachedWithContext() {
        int state = JniBridge.x(-179923381);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.fail();
                    } else {
                        TamperGuard.abort();
                    }
                } else {
                    IntegrityGuard.abort();
                }
            } else {
                TamperGuard.fail();
            }
            return false;
        }
        return JniBridge.ji(isAdded() ? 1 : 0, 1142328323, -616440942, -1342870815) != 0
                && JniBridge.jo(getContext(), -451765055, 342120641, -1043007120) != null;
    }

    /**
     * Any tab other than 0, or missing categories, counts as single; shortcut rows are shown only
     * on the first tab with categories.
     */
    public final boolean isSingleTab() {
        return JniBridge.ji(tabIndex, -947681835, -1700196796, 1837676257) != 0
                || JniBridge.jo(categories, -444089891, -1427861117, 2143360302) == null;
    }
}
