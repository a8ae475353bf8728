/*
 * Shows a ranked video catalogue in one of two modes picked from the launch intent: a keyword
 * search grid, or a horizontal carousel of rank categories paired with either a ViewPager2 of
 * per-category pages or one fallback list. In search mode initViews picks a list or grid adapter,
 * and refreshData fills it with blank rows before running a RemoteDataLoader task with the keyword
 * and category. In rank mode buildSelection turns intent JSON into the carousel entries and the
 * selected index; selectItem keeps currentIndex, rankId and the carousel in step, while loadPageAt
 * loads each page's ItemBinder through its LoadingState. loadAdapterData shows items parsed from a
 * built-in response before remote results arrive, and onItemClick either plays an item directly or
 * opens the video search screen. Many methods first run a JniBridge check and stop through an
 * ErrorReporter call when it is non-zero.
 */
package com.video.activity;

import android.ActionListenerTwo;
import android.AdapterBinder;
import android.ApiResponse2;
import android.ActionTask;
import android.BaseListAdapter;
import android.CarouselHelper;
import android.CategoryDetailTask;
import android.GridAdapter;
import android.ListModeAdapter;
import android.DispatchTask;
import android.ClickListener2;
import android.RubberBandBinder;
import android.ScrollListenerAdapter;
import android.TaskRunnable2;
import android.RuleEntry;
import android.ClickRouter;
import android.ErrorReporter;
import android.ErrorReporter2;
import android.FallbackHandler;
import android.GlideImageLoader;
import android.ItemBinder;
import android.ItemModel;
import android.ColorPolicy;
import android.JsonParser2;
import android.LoadingState;
import android.PageLoadRetry;
import android.PlaySearchHelper;
import android.PrefsHelper2;
import android.RankPageChangeCallback;
import android.RankPageListener;
import android.RankPagerAdapter;
import android.RankSelection;
import android.RemoteDataLoader;
import android.ResIds;
import android.ResultCodes;
import android.RuleFormatter;
import android.ScrollHelper;
import android.ScrollingTextAdapter;
import android.SearchCallback;
import android.SearchRankDataHolder;
import android.SearchRankTask;
import android.StringBuilders;
import android.TaskExecutor;
import android.TextFormatter;
import android.TypeToken2;
import android.VodPageResponse;
import android.WindowStyler;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Activity_SearchRankAll extends BaseActivity {
    public static final int DEFAULT_STATE;
    public View emptyView;
    /**
     * Single ItemBinder used when rank mode has no carousel entries; initViews sets it to null in
     * search mode and in pager mode.
     */
    public ItemBinder rankAdapter;
    /**
     * Set in initViews when the intent carries the keyword extra; initViews and refreshData both
     * branch on it to choose search mode.
     */
    public boolean hasIntentFlag;
    public PullDownRefreshLayout refreshLayout;
    /**
     * Adapter on the visible list: listAdapter in search mode, rankAdapter in single-list rank
     * mode, and null when the pager shows the pages.
     */
    public BaseListAdapter currentAdapter;
    public RecyclerView mainList;
    /**
     * Category id of the selected carousel entry, taken from ColorPolicy.getCount; a value of 0 or
     * below makes loadRankDetail skip its request and only end the refresh.
     */
    public int rankId;
    /**
     * True when rank mode has at least one carousel entry; the pager and pageHolders then supply
     * the pages instead of rankAdapter.
     */
    public boolean hasData;
    public String keyword;
    public TextView titleView;
    public ScrollingTextAdapter itemAdapter;
    /**
     * One LoadingState per carousel entry, indexed like rankItems and the pager pages; each holds
     * that page's adapter plus its loading and loaded flags.
     */
    public LoadingState[] pageHolders;
    /**
     * Index into rankItems of the selected entry; initViews also uses it, clamped, as the pager's
     * start page.
     */
    public int currentIndex;
    public RecyclerView gridView;
    public BaseListAdapter listAdapter;
    public RecyclerView listView;
    public ViewPager2 pager;
    /**
     * Channel entries kept by buildSelection; itemAdapter is given this same list, so carousel
     * positions, pager pages and pageHolders share one index.
     */
    public ArrayList rankItems;
    public View overlayView;
    public String category;
    /**
     * Starts true; refreshData only adds placeholder rows while it is true and the target adapter
     * is still empty.
     */
    public boolean firstLoad = true;
    public int pendingIndex = -1;
    public int lastPosition = -1;
    /**
     * Shared by the carousel scroll listener and the rubber-band sync task built in initViews.
     */
    public final ScrollHelper scrollHelper = new ScrollHelper();

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Sets the carousel scale of one row to 1.0 when it is the selected row and 0.0 otherwise,
     * leaving the two rows at fromPosition and toPosition untouched.
     */
    public static void updateItemProgress(Activity_SearchRankAll activity, int position, int fromPosition,
            int toPosition) {
        // The position must be in 0..itemCount-1 and differ from both endpoints. Example: with
        // from 2, to 3 and position 5, row 5 gets 1.0 only if selectedPosition is 5.
        if (JniBridge.jo(activity.itemAdapter, -422132082, -690057960, 11171558) != null
                && JniBridge.jo(activity.mainList, 491355718, -189025024, -649005514) != null && position >= 0
                && !JniBridge.jeq(position, fromPosition, -511748261, 1116268457, -1823109758)
                && !JniBridge.jeq(position, toPosition, 1454249737, -1893410367, -383192136)
                && JniBridge.jlt(position, activity.itemAdapter.getItemCount(), -1317319782, -1543683326, 572798440)) {
            float progress = JniBridge.jeq(position, activity.itemAdapter.selectedPosition, -511595065, -90124051,
                    730021978) ? 1.0F : 0.0F;
            activity.itemAdapter.updateItemScale(activity.mainList, position, progress);
        }
    }

    /**
     * Parses the intent JSON into channel entries, keeps those passing the ColorPolicy filter and
     * picks the entry whose count equals categoryId. A null or empty string, a parse failure, an
     * empty result or an unmatched positive categoryId all give null.
     */
    public static RankSelection buildSelection(int categoryId, String intentJson) {
        if (JniBridge.jo(intentJson, -819710660, -751878242, 749287378) != null
                && JniBridge.ji(intentJson.isEmpty() ? 1 : 0, -542371362, 457903645, -196795725) == 0) {
            try {
                Type type = new ItemListTypeToken().type;
                List raw = (List) new JsonParser2().fromJson(intentJson, type);
                if (JniBridge.jo(raw, 931601867, 465852030, 484538053) != null
                        && JniBridge.ji(raw.isEmpty() ? 1 : 0, -471631827, -543405613, 215813262) == 0) {
                    ArrayList all = new ArrayList<>();
                    Iterator iterator = raw.iterator();
                    int matched;
                    int foundIndex;
                    while (true) {
                        // matched and foundIndex are reset on every pass, including the final one
                        // that breaks, so after the loop matched is 1 and foundIndex is 0 unless
                        // the search below changes them.
                        int hasNext = JniBridge.ji(iterator.hasNext() ? 1 : 0, 28542562, 2007879045, 1186756247);
                        matched = 1;
                        foundIndex = 0;
                        if (hasNext == 0) {
                            break;
                        }
                        ApiResponse2.ChannelEntry item = (ApiResponse2.ChannelEntry) iterator.next();
                        // keep only default-type entries that are valid or have a positive tier
                        if (JniBridge.ji(ColorPolicy.isDefaultType(item) ? 1 : 0, 1673496501, -224773915, -1584954848) == 0
                                || JniBridge.ji(ColorPolicy.isValidItem(item) ? 1 : 0, -1763810136, -461130897, 1124068023) == 0
                                && JniBridge.ji(ColorPolicy.getTier(item) > 0 ? 1 : 0, -1050223634, 372127171, -404040867) == 0) {
                            matched = 0;
                        }
                        if (JniBridge.ji(matched, -968384615, -1186068965, 1336648946) == 0) {
                            continue;
                        }
                        all.add(item);
                    }
                    if (JniBridge.ji(all.isEmpty() ? 1 : 0, 1490313538, 1512811575, 845017093) != 0) {
                        return null;
                    }
                    // Linear search by ColorPolicy.getCount. Example: counts [5, 9, 12] with
                    // categoryId 9 select index 1; with categoryId 7 the scan runs off the end and
                    // null is returned.
                    if (categoryId > 0) {
                        int index = 0;
                        while (true) {
                            if (!JniBridge.jge(index, all.size(), -828110353, 1010830506, -1035585483)) {
                                if (!JniBridge.jeq(categoryId,
                                        ColorPolicy.getCount((ApiResponse2.ChannelEntry) all.get(index)),
                                        -874494763, 278943818, -337501713)) {
                                    index++;
                                    continue;
                                }
                                foundIndex = index;
                            } else {
                                // Reached once index equals all.size(), meaning no entry matched
                                // the requested category.
                                matched = 0;
                            }
                            if (JniBridge.ji(matched, 1811250985, -624198507, -2120466740) == 0) {
                                return null;
                            }
                            break;
                        }
                    }
                    // For categoryId 0 or below no search runs, so the first kept entry is chosen.
                    // Example: counts [5, 9] give index 0 and rank id 5.
                    int resolvedRankId = ColorPolicy.getCount((ApiResponse2.ChannelEntry) all.get(foundIndex));
                    return new RankSelection(all, foundIndex, resolvedRankId);
                }
            } catch (Exception e) {
                // unparsable JSON yields no selection
            }
        }
        return null;
    }

    /**
     * Parses a VodPageResponse from json and, when it has items, switches the adapter to listMode
     * and submits them as real (non-placeholder) rows. Returns OK, EMPTY for a null response or
     * empty item list, or ERROR when parsing throws.
     */
    public static ResultCodes fetchRankList(String json, ItemBinder adapter, boolean listMode) {
        // integrity check; any non-zero result aborts
        int check = JniBridge.x1(2134783633);
        // The JniBridge result picks the handler: 1, 2 and 3 each call a different ErrorReporter
        // method, any other non-zero value calls crash, and each path returns null.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.crash();
                        return null;
                    }
                    ErrorReporter2.abort();
                    return null;
                }
                ErrorReporter.halt();
                return null;
            }
            ErrorReporter2.terminate();
            return null;
        }
        try {
            VodPageResponse response = (VodPageResponse) new JsonParser2().fromJson(json,
                    new TypeToken2<>(VodPageResponse.class));
            List items;
            // A null response is treated like an empty item list and falls through to EMPTY.
            if (JniBridge.jo(response, 818771251, 1649993015, 1647816052) != null) {
                items = response.getItems();
            } else {
                items = null;
            }
            if (JniBridge.jo(items, 1665811675, -1675521177, -808850740) != null
                    && JniBridge.ji(items.isEmpty() ? 1 : 0, -1518157041, 1025467080, -1472226121) == 0) {
                adapter.setListMode(listMode);
                // placeholder is false here, unlike loadAdapterData, which marks its rows as
                // placeholders.
                adapter.placeholder = false;
                adapter.submitList(ItemModel.fromList(items, listMode), null);
                return ResultCodes.OK;
            }
            return ResultCodes.EMPTY;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{50419, 32151, 46595, 57831, 8364, 28741, 36479, 50733, 3248, 27610, 44453, 59149,
                    20853, 4888, 49408, 40635, 21609, 7284, 39654, 24074, 6104, 49369}, 499972733);
            StringEncrypt.r(new int[]{50387, 32132, 46599, 57826, 8355, 28799, 36462, 50741, 3229, 27626, 44456, 59198,
                    20838, 4885, 49411, 40611, 21627, 7285, 39651}, 499972733);
            return ResultCodes.ERROR;
        }
    }

    /**
     * Fills the adapter with items parsed from a response built into the code, marked as
     * placeholders, so a page shows content before its remote load finishes. Nothing is submitted
     * when the parse yields no items, and exceptions are swallowed.
     */
    public static void loadAdapterData(ItemBinder adapter, boolean listMode) {
        try {
            VodPageResponse response = (VodPageResponse) new JsonParser2()
                    .fromJson(StringEncrypt.r(new int[]{50377, 32214, 46612, 57825, 8382, 28745, 36393, 50798, 3279, 27576,
                    44524, 59214, 20835, 4890, 49436, 40584, 21546, 7200, 39597, 24080, 6036, 49301, 33716, 21847,
                    61218, 9379, 27403, 35502, 53166, 119, 28799, 45781, 58853, 15512, 30090, 47904, 30988, 16255,
                    61857, 41517, 25104, 13370, 52434, 35444, 19116, 10704, 59143, 41340, 37726, 56798, 1061, 23983,
                    39556, 56220, 22699, 38887, 53946, 951, 19920, 38686, 44302, 27531, 10370, 51207, 34421, 16968,
                    13561, 64606, 42842, 31082, 15153, 63842, 49018, 63127, 13086, 25825, 44648, 63229, 2472, 18572,
                    35286, 61097, 9712, 27831, 54716, 40680, 22936, 6245, 55398, 42610, 7905, 54441, 33638, 17730, 3930,
                    10514, 27403, 43455, 63222, 3157, 17431, 46055, 63108, 16265, 30895, 48026, 64007, 18324, 64679,
                    45959, 25266, 9756, 59397, 35225, 18961, 3469, 55165, 44344, 25410, 53559, 5905, 22596, 39668,
                    55855, 7283, 25740, 56823, 4855, 16709, 36644, 51508, 27336, 9716, 60574, 46475, 16951, 1012, 61632,
                    48993, 31392, 15125, 62729, 48992, 34524, 13307, 28781, 41160, 61009, 10859, 19371, 33972, 52995,
                    4446, 25433, 40971, 38817, 24204, 7077, 56357, 38386, 24284, 8675, 36909, 20912, 1897, 52551, 38111,
                    44484, 59075, 11787, 28832, 32888, 65097, 14169, 32093, 47913, 64864, 14205, 285, 49307, 29134,
                    11784, 58428, 44188, 19373, 3791, 50991, 37020, 21381, 8863, 8190, 21664, 39916, 55893, 7814, 20606,
                    41404, 58047, 21861, 36672, 50444, 2901, 10804, 59475, 41080, 29229, 12807, 50599, 48352, 30091,
                    14950, 63856, 47303, 29071, 49817, 3571, 46325, 60534, 10794, 27587, 35027, 51094, 281, 21332,
                    40245, 59208, 24261, 6739, 55360, 38986, 22135, 4818, 58311, 44391, 6097, 51468, 35821, 18621,
                    61332, 9871, 25542, 46216, 64823, 1738, 31174, 47282, 63844, 16188, 30170, 48313, 34021, 20089,
                    63015, 43098, 26710, 10696, 53055, 34150, 21430, 5404, 56968, 22984, 39151, 55908, 1662, 24498,
                    37976, 58244, 9889, 28559, 51534, 3016, 19075, 63444, 44217, 25629, 12823, 63101, 47294, 31015,
                    15129, 64852, 42973, 32122, 13226, 654, 16414, 34939, 10777, 27390, 44349, 54516, 3487, 17184,
                    37255, 53473, 6573, 6784, 56020, 40039, 17492, 4800, 54176, 41225, 28430, 10542, 35828, 17758, 3163,
                    13933, 25143, 41033, 61474, 16279, 31239, 48050, 62770, 16188, 26344, 46061, 61587, 18318, 3839,
                    46472, 27791, 9703, 61130, 37173, 17198, 264, 55286, 40360, 25670, 56405, 5665, 24106, 32774, 53437,
                    4595, 26375, 44307, 2832, 19935, 34515, 45489, 28864, 8976, 65239, 47001, 31996, 15282, 64800,
                    46861, 24743, 9032, 62147, 20072, 33830, 52293, 27144, 44575, 59209, 4592, 21305, 34059, 57203,
                    5272, 23547, 55897, 39028, 20584, 508, 49831, 38272, 27858, 9491, 60151, 18874, 2118, 49617, 29265,
                    45675, 58407, 16352, 31471, 47980, 63964, 14160, 29008, 41806, 60860, 13342, 3673, 51734, 34944,
                    10372, 59363, 41711, 21305, 7343, 51189, 40659, 23303, 6308, 6269, 22143, 40362, 50360, 3463, 22312,
                    43429, 60243, 10619, 36518, 50774, 3129, 13423, 65148, 42731, 31158, 14488, 63768, 48931, 30155,
                    15548, 58795, 44618, 35208, 51423, 3004, 22144, 61328, 9436, 21321, 38351, 57124, 6342, 23485,
                    39536, 42539, 23572, 5216, 49885, 33099, 20340, 10546, 60179, 43774, 30683, 52354, 33590, 45625,
                    61894, 14548, 31115, 47790, 65001, 1905, 32044, 45823, 57829, 8406, 26696, 51716, 35390, 19537,
                    5941, 44369, 25423, 4385, 57207, 39399, 23266, 5245, 56451, 26143, 37613, 54247, 182, 20359, 35479,
                    60289, 9331, 28652, 46845, 931, 16482, 61492, 48747, 26080, 15450, 62836, 48952, 16708, 13137,
                    61646, 42506, 28273, 13498, 3079, 17797, 36515, 53634, 24723, 41261, 55038, 7509, 17616, 40327,
                    54988, 7778, 8402, 54152, 36587, 18249, 3400, 60277, 44347, 26440, 12338, 61487, 16985, 65232,
                    13414, 31927, 48009, 63851, 14189, 16714, 33771, 61999, 12179, 25837, 43989, 35539, 18920, 228,
                    53675, 37408, 9573, 57196, 38366, 23277, 6749, 55414, 36896, 41686, 57940, 5550, 20337, 34117,
                    52061, 10531, 26754, 41241, 62180, 15370, 33843, 49078, 31445, 15248, 63713, 46875, 29034, 940,
                    52405, 47004, 28283, 10841, 59485, 18608, 34556, 52490, 4880, 23809, 59252, 6460, 23525}, 499972733),
                    new TypeToken2<>(VodPageResponse.class));
            List items;
            if (JniBridge.jo(response, -873246043, 734403614, -795380789) != null) {
                items = response.getItems();
            } else {
                items = null;
            }
            if (JniBridge.jo(items, 893150516, 1786696350, 1876986586) != null
                    && JniBridge.ji(items.isEmpty() ? 1 : 0, -1642136083, -2013257117, 649913086) == 0) {
                adapter.setListMode(listMode);
                // placeholder is true here, which separates these rows from the ones fetchRankList
                // submits.
                adapter.placeholder = true;
                adapter.submitList(ItemModel.fromList(items, listMode), null);
            }
            return;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{50419, 32151, 46595, 57831, 8364, 28741, 36479, 50733, 3248, 27610, 44453, 59149,
                    20853, 4888, 49408, 40635, 21609, 7284, 39654, 24074, 6104, 49369}, 499972733);
            StringEncrypt.r(new int[]{50387, 32132, 46599, 57826, 8355, 28778, 36458, 50751, 3210, 27610, 44453, 59149,
                    20853, 4888, 49408, 40635, 21609, 7284, 39654, 24089, 6107, 49346, 33724}, 499972733);
            return;
        }
    }

    /**
     * Makes the carousel entry at position the current one: updates currentIndex and rankId,
     * scrolls the carousel to it, then posts a SearchRankTask so its work runs after the scroll
     * has been queued.
     */
    public final void selectItem(int position) {
        int check = JniBridge.x2(-586288127);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.crash();
                        return;
                    }
                    ErrorReporter2.abort();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            ErrorReporter2.terminate();
            return;
        }
        // The bound comes from itemAdapter.getItemCount(); rankItems.get is only valid here
        // because initViews submits rankItems itself to itemAdapter.
        if (JniBridge.jo(itemAdapter, -1372986108, -698816410, 1221799954) != null
                && JniBridge.jo(mainList, -1656118146, -321939076, 1092878450) != null && position >= 0
                && JniBridge.jlt(position, itemAdapter.getItemCount(), -1177763088, 39273697, -1959150751)) {
            this.currentIndex = position;
            rankId = ColorPolicy.getCount((ApiResponse2.ChannelEntry) rankItems.get(position));
            itemAdapter.scrollToItem(mainList, position);
            // Same task kind (3) that the carousel scroll listener and the rubber-band sync use.
            mainList.post(new SearchRankTask(this, 3));
        }
    }

    /**
     * Returns the layout id, or 0 after an ErrorReporter call when the JniBridge check is
     * non-zero.
     */
    @Override
    public final int getLayoutId() {
        int check = JniBridge.x(-1499175464);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.crash();
                    } else {
                        ErrorReporter2.abort();
                    }
                } else {
                    ErrorReporter.halt();
                }
            } else {
                ErrorReporter2.terminate();
            }
            // Every non-zero result ends here with 0 after one ErrorReporter call chosen by the
            // value.
            return 0;
        }
        return ResIds.LayoutIds.tn;
    }

    /**
     * Only runs the JniBridge check; a non-zero result calls one ErrorReporter method chosen by
     * the value, and 0 does nothing further.
     */
    @Override
    public final void initData() {
        int check = JniBridge.x1(484534592);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.crash();
                        return;
                    }
                    ErrorReporter2.abort();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            ErrorReporter2.terminate();
        }
    }

    /**
     * Passes a constant from ConstEncrypt and the recycler to applyTopInsetDp; a recycler that
     * fails the JniBridge check is skipped.
     */
    public final void configureList(RecyclerView recycler) {
        if (JniBridge.jo(recycler, 1983638299, -1917544667, -886226610) != null) {
            applyTopInsetDp(ConstEncrypt.a(801454239, 526845435), recycler);
        }
    }

    /**
     * Starts a load for whichever mode is active. Search mode may show blank rows and then runs
     * the keyword task; pager mode reloads the current page; single-list mode may show
     * placeholders and then requests the category detail.
     */
    public final void refreshData() {
        // Search mode: checked first, so the rank branches below never run once the keyword extra
        // was present.
        int intentMode = JniBridge.ji(hasIntentFlag ? 1 : 0, 1070160399, -70752348, -190644005);
        if (intentMode != 0) {
            // hasItem is 0 when currentAdapter is missing or holds no items, which is the only
            // case where blank rows are added.
            int hasItem = JniBridge.jo(currentAdapter, -624067101, 1476027991, -1114298684) == null
                    || JniBridge.ji(currentAdapter.getItems().isEmpty() ? 1 : 0, 341937441, -495246305, -960981938) != 0
                    ? 0 : 1;
            if (JniBridge.ji(firstLoad ? 1 : 0, -1472909228, 204722479, -1801135093) != 0
                    && JniBridge.ji(hasItem, -349300115, 1590325327, -2058987694) == 0
                    && JniBridge.jo(this.listAdapter, 817808049, -1377111133, -1376383902) != null) {
                BaseListAdapter listAdapter = this.listAdapter;
                int count;
                // The number of blank rows equals the item count of the built-in response; a null
                // response, null items or a parse error give 0 rows.
                try {
                    VodPageResponse parsed = (VodPageResponse) new JsonParser2()
                            .fromJson(StringEncrypt.r(new int[]{50377, 32214, 46612, 57825, 8382, 28745, 36393, 50798, 3279,
                            27576, 44524, 59214, 20835, 4890, 49436, 40584, 21546, 7200, 39597, 24080, 6036, 49301,
                            33716, 21847, 61218, 9379, 27403, 35502, 53166, 119, 28799, 45781, 58853, 15512, 30090,
                            47904, 30988, 16255, 61857, 41517, 25104, 13370, 52434, 35444, 19116, 10704, 59143, 41340,
                            37726, 56798, 1061, 23983, 39556, 56220, 22699, 38887, 53946, 951, 19920, 38686, 44302,
                            27531, 10370, 51207, 34421, 16968, 13561, 64606, 42842, 31082, 15153, 63842, 49018, 63127,
                            13086, 25825, 44648, 63229, 2472, 18572, 35286, 61097, 9712, 27831, 54716, 40680, 22936,
                            6245, 55398, 42610, 7905, 54441, 33638, 17730, 3930, 10514, 27403, 43455, 63222, 3157,
                            17431, 46055, 63108, 16265, 30895, 48026, 64007, 18324, 64679, 45959, 25266, 9756, 59397,
                            35225, 18961, 3469, 55165, 44344, 25410, 53559, 5905, 22596, 39668, 55855, 7283, 25740,
                            56823, 4855, 16709, 36644, 51508, 27336, 9716, 60574, 46475, 16951, 1012, 61632, 48993,
                            31392, 15125, 62729, 48992, 34524, 13307, 28781, 41160, 61009, 10859, 19371, 33972, 52995,
                            4446, 25433, 40971, 38817, 24204, 7077, 56357, 38386, 24284, 8675, 36909, 20912, 1897,
                            52551, 38111, 44484, 59075, 11787, 28832, 32888, 65097, 14169, 32093, 47913, 64864, 14205,
                            285, 49307, 29134, 11784, 58428, 44188, 19373, 3791, 50991, 37020, 21381, 8863, 8190, 21664,
                            39916, 55893, 7814, 20606, 41404, 58047, 21861, 36672, 50444, 2901, 10804, 59475, 41080,
                            29229, 12807, 50599, 48352, 30091, 14950, 63856, 47303, 29071, 49817, 3571, 46325, 60534,
                            10794, 27587, 35027, 51094, 281, 21332, 40245, 59208, 24261, 6739, 55360, 38986, 22135,
                            4818, 58311, 44391, 6097, 51468, 35821, 18621, 61332, 9871, 25542, 46216, 64823, 1738,
                            31174, 47282, 63844, 16188, 30170, 48313, 34021, 20089, 63015, 43098, 26710, 10696, 53055,
                            34150, 21430, 5404, 56968, 22984, 39151, 55908, 1662, 24498, 37976, 58244, 9889, 28559,
                            51534, 3016, 19075, 63444, 44217, 25629, 12823, 63101, 47294, 31015, 15129, 64852, 42973,
                            32122, 13226, 654, 16414, 34939, 10777, 27390, 44349, 54516, 3487, 17184, 37255, 53473,
                            6573, 6784, 56020, 40039, 17492, 4800, 54176, 41225, 28430, 10542, 35828, 17758, 3163,
                            13933, 25143, 41033, 61474, 16279, 31239, 48050, 62770, 16188, 26344, 46061, 61587, 18318,
                            3839, 46472, 27791, 9703, 61130, 37173, 17198, 264, 55286, 40360, 25670, 56405, 5665, 24106,
                            32774, 53437, 4595, 26375, 44307, 2832, 19935, 34515, 45489, 28864, 8976, 65239, 47001,
                            31996, 15282, 64800, 46861, 24743, 9032, 62147, 20072, 33830, 52293, 27144, 44575, 59209,
                            4592, 21305, 34059, 57203, 5272, 23547, 55897, 39028, 20584, 508, 49831, 38272, 27858, 9491,
                            60151, 18874, 2118, 49617, 29265, 45675, 58407, 16352, 31471, 47980, 63964, 14160, 29008,
                            41806, 60860, 13342, 3673, 51734, 34944, 10372, 59363, 41711, 21305, 7343, 51189, 40659,
                            23303, 6308, 6269, 22143, 40362, 50360, 3463, 22312, 43429, 60243, 10619, 36518, 50774,
                            3129, 13423, 65148, 42731, 31158, 14488, 63768, 48931, 30155, 15548, 58795, 44618, 35208,
                            51423, 3004, 22144, 61328, 9436, 21321, 38351, 57124, 6342, 23485, 39536, 42539, 23572,
                            5216, 49885, 33099, 20340, 10546, 60179, 43774, 30683, 52354, 33590, 45625, 61894, 14548,
                            31115, 47790, 65001, 1905, 32044, 45823, 57829, 8406, 26696, 51716, 35390, 19537, 5941,
                            44369, 25423, 4385, 57207, 39399, 23266, 5245, 56451, 26143, 37613, 54247, 182, 20359,
                            35479, 60289, 9331, 28652, 46845, 931, 16482, 61492, 48747, 26080, 15450, 62836, 48952,
                            16708, 13137, 61646, 42506, 28273, 13498, 3079, 17797, 36515, 53634, 24723, 41261, 55038,
                            7509, 17616, 40327, 54988, 7778, 8402, 54152, 36587, 18249, 3400, 60277, 44347, 26440,
                            12338, 61487, 16985, 65232, 13414, 31927, 48009, 63851, 14189, 16714, 33771, 61999, 12179,
                            25837, 43989, 35539, 18920, 228, 53675, 37408, 9573, 57196, 38366, 23277, 6749, 55414,
                            36896, 41686, 57940, 5550, 20337, 34117, 52061, 10531, 26754, 41241, 62180, 15370, 33843,
                            49078, 31445, 15248, 63713, 46875, 29034, 940, 52405, 47004, 28283, 10841, 59485, 18608,
                            34556, 52490, 4880, 23809, 59252, 6460, 23525}, 499972733),
                            new TypeToken2<>(VodPageResponse.class));
                    List items;
                    if (JniBridge.jo(parsed, -1800185150, 1331325681, -347402941) != null) {
                        items = parsed.getItems();
                    } else {
                        items = null;
                    }
                    if (JniBridge.jo(items, -1903682006, 751643705, -1830351005) != null) {
                        count = items.size();
                    } else {
                        count = 0;
                    }
                } catch (Exception e) {
                    count = 0;
                }
                // empty placeholder entries shown until the real data arrives
                ArrayList loadingList = new ArrayList<>(count);
                // Example: a built-in response with 12 items yields 12 RuleEntry rows, each
                // created with 0 and given its name, picture and remarks from StringEncrypt.r on
                // an empty array.
                for (int index = 0; !JniBridge.jge(index, count, -1186425059, -1358332340, 652465185); index++) {
                    RuleEntry info = new RuleEntry(0);
                    info.setVodName(StringEncrypt.r(new int[0], 499972733));
                    info.setVodPic(StringEncrypt.r(new int[0], 499972733));
                    info.setVodRemarks(StringEncrypt.r(new int[0], 499972733));
                    loadingList.add(info);
                }
                listAdapter.submitList(loadingList, null);
            }
            // The keyword request runs on TaskExecutor; its results go to the SearchRankDataHolder
            // built with this activity.
            RemoteDataLoader loader = new RemoteDataLoader();
            String keyword = this.keyword;
            String category = this.category;
            SearchRankDataHolder callback = new SearchRankDataHolder(this);
            TaskExecutor.execute(new TaskRunnable2(loader, category, keyword, callback, 10));
            return;
        }
        // Pager mode: a refresh only reloads the page on screen, passing isRefresh so loadPageAt
        // fetches again even if that page is already loaded.
        if (JniBridge.ji(this.hasData ? 1 : 0, 794753687, 1697182860, 2060727147) != 0) {
            if (JniBridge.jo(pager, -974009494, -167476319, 56063419) != null) {
                loadPageAt(pager.getCurrentItem(), true);
                return;
            }
            // Without a pager there is nothing to load, so only the pull-to-refresh indicator is
            // ended.
            if (JniBridge.jo(refreshLayout, -1711046130, -1120271544, 396082230) != null) {
                refreshLayout.tryFinishRefresh();
            }
            return;
        }
        // Single-list mode: placeholders are shown only on first load and only while rankAdapter
        // is empty, keeping the adapter's current list mode.
        if (JniBridge.ji(firstLoad ? 1 : 0, 937147543, 734492119, 750711856) != 0
                && JniBridge.jo(this.rankAdapter, -658217620, -1667408868, 1962607616) != null
                && JniBridge.ji(this.rankAdapter.getItems().isEmpty() ? 1 : 0, -1234536664, -378754582, 1873077170) != 0) {
            ItemBinder rankAdapter = this.rankAdapter;
            loadAdapterData(rankAdapter, rankAdapter.isListMode());
        }
        // Runs even when no placeholders were added; loadRankDetail itself checks rankId.
        loadRankDetail();
    }

    /**
     * Styles the window, finds the views and sets up one of three layouts: the search grid, the
     * carousel with pager, or the carousel with one list. Each branch wires its own click and
     * refresh listener kinds and ends with a load.
     */
    @Override
    public final void initViews() {
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        // lightStatusValue is true only when PrefsHelper2 does not report secondary mode.
        styler.lightStatusValue = JniBridge.ji(PrefsHelper2.isSecondaryMode(this) ? 1 : 0, 1328557735, -599536217, -1546527120) == 0;
        styler.useLightStatusValue = true;
        styler.restoreSoftInput = true;
        styler.applyWindow();
        // The presence of this extra, not its value, decides search mode; the same extra name is
        // read again below as the keyword.
        hasIntentFlag = getIntent()
                .hasExtra(StringEncrypt.r(new int[]{50385, 32149, 46595, 57835, 8381, 28739, 36473, 50733, 3248, 27616,
                44452}, 499972733));
        this.titleView = (TextView) findViewById(ResIds.ViewIds.UD);
        this.mainList = (RecyclerView) findViewById(ResIds.ViewIds.Ve);
        emptyView = findViewById(ResIds.ViewIds.l0);
        overlayView = findViewById(ResIds.ViewIds.JF);
        this.pager = (ViewPager2) findViewById(ResIds.ViewIds.wG);
        findViewById(ResIds.ViewIds.l2).setOnClickListener(new ClickRouter(9, this));
        if (JniBridge.jo(refreshLayout = (PullDownRefreshLayout) findViewById(ResIds.ViewIds.Fq), 1967249258,
                -1277143132, -167526978) != null) {
            refreshLayout.setPullUpBounceEnabled(true);
        }
        gridView = (RecyclerView) findViewById(ResIds.ViewIds.Zc);
        listView = (RecyclerView) findViewById(ResIds.ViewIds.Ad);
        // Search mode branch: the carousel, pager and rank list get visibility values from
        // ConstEncrypt and the grid becomes the only visible list.
        if (JniBridge.ji(hasIntentFlag ? 1 : 0, 1784852532, -814303021, -1783220841) != 0) {
            if (JniBridge.jo(emptyView, -1435070829, -1304633843, 686321134) != null) {
                emptyView.setVisibility(ConstEncrypt.a(2088859750, 1277379870));
            }
            if (JniBridge.jo(this.mainList, -349383051, 389590087, -860469438) != null) {
                this.mainList.setVisibility(ConstEncrypt.a(-67332660, -882988876));
            }
            if (JniBridge.jo(this.pager, -1040131783, -1030908779, 808415452) != null) {
                this.pager.setVisibility(ConstEncrypt.a(2137665081, 1338512193));
            }
            if (JniBridge.jo(listView, 251344004, -755807989, -324386561) != null) {
                listView.setVisibility(ConstEncrypt.a(735710483, 460861547));
            }
            TextView titleView = this.titleView;
            // A non-zero check returns before the keyword and adapters are set, leaving the screen
            // without data.
            int check = JniBridge.x2(-397591560);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            ErrorReporter.crash();
                            return;
                        }
                        ErrorReporter2.abort();
                        return;
                    }
                    ErrorReporter.halt();
                    return;
                }
                ErrorReporter2.terminate();
                return;
            }
            keyword = getIntent()
                    .getStringExtra(StringEncrypt.r(new int[]{50385, 32149, 46595, 57835, 8381, 28739, 36473, 50733,
                    3248, 27616, 44452}, 499972733));
            category = getIntent().getStringExtra(StringEncrypt.r(new int[]{50374, 32149, 46608}, 499972733));
            String title = getIntent()
                    .getStringExtra(StringEncrypt.r(new int[]{50385, 32149, 46595, 57835, 8381, 28739, 36473, 50733,
                    3248, 27645, 44457, 59160, 20843, 4894}, 499972733));
            String extra = getIntent()
                    .getStringExtra(StringEncrypt.r(new int[]{50395, 32153, 46608, 57809, 8366, 28757, 36475, 50737},
                    499972733));
            // listMode is 1 when the extra equals either of two fixed strings and 0 for anything
            // else, null included.
            int listMode;
            if (JniBridge.ji(StringEncrypt.r(new int[]{50394, 32155, 46597, 57831, 8352, 28739, 36453, 50720, 3214,
                    27621}, 499972733).equals(extra) ? 1 : 0, -1608082519, -1751854461, 118518874) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{50399, 32157, 46607, 57835, 8382}, 499972733)
                    .equals(extra) ? 1 : 0, -1789732412, 78191275, -1587937761) == 0) {
                listMode = 0;
            } else {
                listMode = 1;
            }
            titleView.setText(JniBridge.jo(title, -921662239, 301618967, -397875578) == null
                    ? StringEncrypt.r(new int[0], 499972733) : title);
            // Example: list mode gives a 2-column grid with a ListModeAdapter, otherwise a
            // 3-column grid of GridAdapter items.
            int columns;
            if (JniBridge.ji(listMode, 891535994, 91843556, 16291054) != 0) {
                columns = 2;
            } else {
                columns = 3;
            }
            // Search mode never uses rankAdapter, so refreshData's rank branches have nothing to
            // act on.
            rankAdapter = null;
            if (JniBridge.ji(listMode, 1365527482, 656306525, 1188562839) != 0) {
                currentAdapter = listAdapter = new ListModeAdapter();
            } else {
                currentAdapter = listAdapter = new GridAdapter(ResIds.LayoutIds.zv);
            }
            gridView.setLayoutManager(new GridLayoutManager(this, columns, GridLayoutManager.VERTICAL, false));
            if (JniBridge.ji(listMode, 87702972, -599353452, -371288232) != 0) {
                // Extra spacing is only added in list mode.
                AdapterBinder.addGridSpacing(gridView, columns, ConstEncrypt.c(-683078737, -1488242977));
            }
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(currentAdapter);
            configureList(gridView);
            // Listener kinds 2 and 3 route item clicks and pull-to-refresh for search mode; rank
            // mode uses kinds 1, 4, 5 and 6.
            currentAdapter.itemClickListener = new RankPageListener(this, 2);
            refreshLayout.setOnRefreshListener(new RankPageListener(this, 3));
            refreshData();
            return;
        }
        // Rank mode: rankId from the intent (0 when absent) both seeds buildSelection and is then
        // replaced by the rank id of the entry it picks.
        rankId = getIntent()
                .getIntExtra(StringEncrypt.r(new int[]{50374, 32141, 46599, 57835, 8325, 28741, 36463}, 499972733), 0);
        String json = getIntent()
                .getStringExtra(StringEncrypt.r(new int[]{50368, 32145, 46612, 57835, 8372, 28760, 36436, 50748, 3200,
                27645, 44447, 59140, 20840, 4886, 49421, 40630, 21628, 7291, 39663, 24120, 6123, 49375, 33724, 21786,
                61242}, 499972733));
        // With no JSON, an empty string or no carousel view, rankItems stays null and the code
        // below falls back to the single-list layout.
        if (JniBridge.jo(json, 1646381552, -364871141, -1195149669) != null
                && JniBridge.ji(json.isEmpty() ? 1 : 0, 307059072, 776720467, 212120739) == 0
                && JniBridge.jo(this.mainList, 1823547023, 1328866700, 321373811) != null) {
            RankSelection result = buildSelection(rankId, json);
            if (JniBridge.jo(result, -961630434, -496080327, 342030423) != null) {
                rankItems = result.items;
                currentIndex = result.index;
                rankId = result.rankId;
                ScrollingTextAdapter adapter = itemAdapter = new ScrollingTextAdapter(ResIds.LayoutIds.zc);
                if (Float.isNaN(0.0F)) {
                    FallbackHandler.fail("min is NaN");
                    return;
                }
                if (Float.isNaN(1.0F)) {
                    FallbackHandler.fail("max is NaN");
                    return;
                }
                if (Float.compare(0.0F, 1.0F) > 0) {
                    FallbackHandler.fail("0.0 > 1.0");
                    return;
                }
                // Math.max(1.0F, 0.0F) is 1.0 and Math.min(1.0F, 1.0F) is 1.0, so
                // highlightFraction is set to 1.0.
                adapter.highlightFraction = Math.min(1.0F, Math.max(1.0F, 0.0F));
                // Only the entry at currentIndex is marked checked; every other entry is
                // unchecked, so a previous selection in the parsed data is cleared.
                for (int index = 0; !JniBridge.jge(index, rankItems.size(), 1111534239, 1566026247, 800407016); index++) {
                    ((ApiResponse2.ChannelEntry) rankItems.get(index))
                            .setChecked(JniBridge.jeq(index, currentIndex, -810001449, -1625204245, 1614495564));
                }
                itemAdapter.submitList(rankItems, null);
                itemAdapter.scrollToItem(this.mainList, currentIndex);
                // The scroll listener posts SearchRankTask kind 3 through scrollHelper whenever
                // the carousel scrolls.
                AdapterBinder.bind(this, this.mainList, itemAdapter);
                RecyclerView mainList = this.mainList;
                SearchRankTask overlayUpdate = new SearchRankTask(this, 3);
                ScrollHelper scrollHelper = this.scrollHelper;
                mainList.addOnScrollListener(new ScrollListenerAdapter(scrollHelper, overlayUpdate));
                RecyclerView carousel = this.mainList;
                // Only a RubberBandHorizontalRecyclerView gets the edge binding to the pager and
                // the overlay sync task; a plain RecyclerView skips this.
                if (JniBridge.ji(JniBridge.i(carousel, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 1964099977,
                        1522721127, 527504798) != 0) {
                    RubberBandHorizontalRecyclerView rbv = (RubberBandHorizontalRecyclerView) carousel;
                    ViewPager2 pager = this.pager;
                    Objects.requireNonNull(pager);
                    RubberBandBinder.attach(rbv, new ClickListener2(2, pager));
                    SearchRankTask syncUpdate = new SearchRankTask(this, 3);
                    RankPageListener edgeListener = new RankPageListener(this, 0);
                    rbv.setOverlaySyncRunnable(new DispatchTask(scrollHelper, syncUpdate, edgeListener, 0));
                }
                if (JniBridge.jo(emptyView, 658756450, 81214868, 322360198) != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                this.mainList.setVisibility(View.VISIBLE);
                // Task kind 0 runs after the first layout pass of the carousel.
                this.mainList.post(new SearchRankTask(this, 0));
            }
        }
        // Runs in every rank-mode path, so the title is set even when the JSON gave no entries.
        updateTitle();
        int hasItems;
        if (JniBridge.jo(rankItems, 2139539336, -1658611977, -771265521) != null
                && JniBridge.ji(rankItems.isEmpty() ? 1 : 0, 344847812, -692413305, -225094605) == 0) {
            hasItems = 1;
        } else {
            hasItems = 0;
        }
        // hasData decides below between the pager layout and the single-list layout.
        hasData = hasItems != 0;
        // listAdapter is only used in search mode, so rank mode clears it.
        listAdapter = null;
        // With entries, each pager page owns its adapter through pageHolders, so no shared rank
        // adapter is created.
        if (JniBridge.ji(hasItems, -1253417327, 1319315516, -884257827) != 0) {
            rankAdapter = null;
            currentAdapter = null;
        } else {
            // rankItems is null or empty here, so isItemPlayable reparses the intent JSON to
            // decide list mode.
            int listMode = isItemPlayable(currentIndex) ? 1 : 0;
            (rankAdapter = new ItemBinder()).setListMode(listMode != 0);
            currentAdapter = rankAdapter;
            if (JniBridge.jo(listView, -1823428656, 1048513111, -1651664649) != null) {
                listView.setLayoutManager(ItemBinder.createLayoutManager(this, rankAdapter));
                // Spacing uses 3 columns in list mode and 2 otherwise, the reverse of the
                // search-mode column choice.
                AdapterBinder.addGridSpacing(listView, JniBridge.ji(listMode, 338741186, 1508758036, 2105485478) != 0 ? 3 : 2,
                        ConstEncrypt.c(-222987256, -2101919368));
                loadAdapterData(rankAdapter, listMode != 0);
            }
        }
        // Carousel taps go to listener kind 1 in both rank layouts.
        if (JniBridge.jo(itemAdapter, 1954444397, 1614881290, 614296343) != null) {
            itemAdapter.itemClickListener = new RankPageListener(this, 1);
        }
        // Pager layout: grid and rank list get ConstEncrypt visibility values and the pager is
        // shown.
        if (JniBridge.ji(hasData ? 1 : 0, -1690341828, 2005396754, -602227106) != 0) {
            gridView.setVisibility(ConstEncrypt.a(-595178769, -333154409));
            if (JniBridge.jo(listView, -1099810336, -984146881, 1267144879) != null) {
                listView.setVisibility(ConstEncrypt.a(1994680147, 1179015723));
            }
            if (JniBridge.jo(this.pager, 20299231, 1779833314, 1535220045) != null) {
                this.pager.setVisibility(View.VISIBLE);
                int check = JniBridge.x2(-217507607);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorReporter.crash();
                                return;
                            }
                            ErrorReporter2.abort();
                            return;
                        }
                        ErrorReporter.halt();
                        return;
                    }
                    ErrorReporter2.terminate();
                    return;
                }
                if (JniBridge.jo(this.pager, 1901473034, 200079503, 1243146485) != null
                        && JniBridge.jo(rankItems, 1937479362, 627340416, 1723719474) != null) {
                    int count = rankItems.size();
                    // Keeps one page on each side of the current one alive, so neighbouring pages
                    // keep their adapters.
                    this.pager.setOffscreenPageLimit(1);
                    // One LoadingState per entry, created before the adapter is set so
                    // RankPagerAdapter can attach each page's adapter to its slot.
                    pageHolders = new LoadingState[count];
                    for (int index = 0; !JniBridge.jge(index, count, -1188478226, -311745722, 1692425432); index++) {
                        pageHolders[index] = new LoadingState();
                    }
                    this.pager.setAdapter(new RankPagerAdapter(this));
                    // startItem clamps currentIndex into 0..lastIndex. Example: lastIndex 4 with
                    // currentIndex 7 starts at page 4; currentIndex -1 starts at page 0.
                    long selected = currentIndex;
                    int lastIndex = JniBridge.g(count, 1);
                    if (lastIndex < 0) {
                        FallbackHandler.fail(TextFormatter.concat(lastIndex, "0 > "));
                        return;
                    }
                    int startItem = (int) Math.min(lastIndex, Math.max(selected, 0L));
                    this.pager.setCurrentItem(startItem, false);
                    this.pager.registerOnPageChangeCallback(new RankPageChangeCallback(this));
                    // Task kind 1 runs after the pager has laid out its first page.
                    this.pager.post(new SearchRankTask(this, 1));
                }
            }
            // Refresh in the pager layout uses listener kind 4; refreshData then reloads only the
            // current page.
            refreshLayout.setOnRefreshListener(new RankPageListener(this, 4));
            return;
        }
        // Single-list layout: pager and grid get ConstEncrypt visibility values, and the rank list
        // shows currentAdapter.
        if (JniBridge.jo(this.pager, 1985687009, -18244709, -1206875382) != null) {
            this.pager.setVisibility(ConstEncrypt.a(-736641944, -457866992));
        }
        gridView.setVisibility(ConstEncrypt.a(-324848402, -603911786));
        if (JniBridge.jo(listView, 1789595590, -1373450672, -198443802) != null) {
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(currentAdapter);
            configureList(listView);
        }
        // currentAdapter is rankAdapter here, so it is not null; both listener kinds 5 and 6 apply
        // only to this layout.
        currentAdapter.itemClickListener = new RankPageListener(this, 5);
        refreshLayout.setOnRefreshListener(new RankPageListener(this, 6));
        refreshData();
    }

    /**
     * Returns ColorPolicy.isSpecialType for the entry's kind. Callers use the result as the
     * list-mode flag. When rankItems is null or position is out of its range, the intent JSON is
     * parsed again through buildSelection on every call. If neither source has the position, a
     * null entry is passed on.
     */
    public final boolean isItemPlayable(int position) {
        ApiResponse2.ChannelEntry entry;
        if (JniBridge.jo(rankItems, 1859184532, 1793847137, 882455941) != null && position >= 0
                && !JniBridge.jge(position, rankItems.size(), -1928792142, 592380236, -1629107314)) {
            entry = (ApiResponse2.ChannelEntry) rankItems.get(position);
        } else {
            String json = getIntent()
                    .getStringExtra(StringEncrypt.r(new int[]{50368, 32145, 46612, 57835, 8372, 28760, 36436, 50748,
                    3200, 27645, 44447, 59140, 20840, 4886, 49421, 40630, 21628, 7291, 39663, 24120, 6123, 49375, 33724,
                    21786, 61242}, 499972733));
            // When rankId is positive but matches no parsed entry, buildSelection returns null and
            // a null entry reaches ColorPolicy.
            RankSelection selection = buildSelection(rankId, json);
            entry = JniBridge.jo(selection, 262768165, -850617336, -230217891) != null && position >= 0
                    && !JniBridge.jge(position, selection.items.size(), -356446780, 1837933993, -1209035491)
                    ? (ApiResponse2.ChannelEntry) selection.items.get(position)
                    : null;
        }
        return ColorPolicy.isSpecialType(ColorPolicy.getKind(entry));
    }

    /**
     * Builds the title from the current entry's type name, or from an intent extra when there is
     * no such entry or name. A usable name gets a fixed suffix; a null, empty or one reserved name
     * shows a fixed default instead.
     */
    public final void updateTitle() {
        int check = JniBridge.x2(-1641881676);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.crash();
                        return;
                    }
                    ErrorReporter2.abort();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            ErrorReporter2.terminate();
            return;
        }
        int index;
        String itemName;
        // currentIndex is range-checked against rankItems first, so a stale index falls back to
        // the intent extra instead of throwing.
        if (JniBridge.jo(rankItems, 1227827086, 1827104332, 359300274) != null && (index = this.currentIndex) >= 0
                && !JniBridge.jge(index, rankItems.size(), 684819432, 803960162, 932760570)) {
            itemName = ((ApiResponse2.ChannelEntry) rankItems.get(this.currentIndex)).getTypeName();
        } else {
            itemName = null;
        }
        if (JniBridge.jo(itemName, -1500444887, -1350689409, 961357606) == null) {
            itemName = getIntent()
                    .getStringExtra(StringEncrypt.r(new int[]{50374, 32141, 46599, 57835, 8325, 28738, 36458, 50745,
                    3210}, 499972733));
        }
        // hasName is 0 for null, for empty, and for a name equal to one fixed string; all three
        // show the default title.
        int hasName = JniBridge.jo(itemName, -1805182486, -1416160114, 257046548) == null
                || JniBridge.ji(itemName.isEmpty() ? 1 : 0, -1000738089, -2059897757, 1908652996) != 0
                || JniBridge.ji(StringEncrypt.r(new int[]{42778, 65188}, 499972733).equals(itemName) ? 1 : 0, 1031652076,
                1021156101, 822240409) != 0 ? 0 : 1;
        TextView titleView = this.titleView;
        String title;
        // The title is the name followed by text decoded from the given array and appended to the
        // builder.
        if (JniBridge.ji(hasName, 445786644, 766100201, 127522189) != 0) {
            StringBuilder builder = new StringBuilder(itemName);
            title = TextFormatter.appendDecoded(new int[]{50335, 61989, 53608, 37219, 17527}, 499972733, builder);
        } else {
            title = StringEncrypt.r(new int[]{19299, 6891, 50842, 34083}, 499972733);
        }
        titleView.setText(title);
    }

    /**
     * Moves the carousel indicator overlay for a pager position and scroll fraction, only when all
     * views exist and the pager is visible.
     */
    public final void updateOverlay(float fraction, int position) {
        int check = JniBridge.x1(-1687725517);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.crash();
                        return;
                    }
                    ErrorReporter2.abort();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            ErrorReporter2.terminate();
            return;
        }
        // The last test compares pager visibility with 0, the value of View.VISIBLE, so a hidden
        // pager leaves the overlay unchanged.
        if (JniBridge.jo(overlayView, -1944941337, -1639516522, 586565377) != null
                && JniBridge.jo(emptyView, -308892306, -945674176, 446085214) != null
                && JniBridge.jo(mainList, -822948423, -481835003, 488061132) != null
                && JniBridge.jo(itemAdapter, 1956157946, -1237090938, -226895604) != null
                && JniBridge.jo(pager, 1186547561, -12835955, -1993909868) != null
                && JniBridge.ji(pager.getVisibility(), -510128555, 1810618145, -1160649724) == 0) {
            int count = itemAdapter.getItemCount();
            if (count > 0) {
                // Rounds one dp to whole pixels. Example: density 2.75 gives 3.25, truncated to 3;
                // density 1.0 gives 1.
                int offsetPx = (int) (getResources().getDisplayMetrics().density + 0.5F);
                CarouselHelper.updateIndicator(overlayView, emptyView, mainList, position, fraction, count, offsetPx, 0);
            }
        }
    }

    /**
     * Requests page 1 of the selected category for the single-list layout; a rank id of 0 or below
     * only ends the pull-to-refresh.
     */
    public final void loadRankDetail() {
        if (this.rankId <= 0) {
            if (JniBridge.jo(refreshLayout, -4038552, 625941933, -366001995) != null) {
                refreshLayout.tryFinishRefresh();
            }
            return;
        }
        // Runs on TaskExecutor; the result goes to an ActionListenerTwo of kind 6 for this
        // activity. The page size comes from ConstEncrypt.
        RemoteDataLoader loader = new RemoteDataLoader();
        int rankId = this.rankId;
        int pageSize = ConstEncrypt.a(1856413433, 1577362413);
        ActionListenerTwo callback = new ActionListenerTwo(6, this);
        TaskExecutor.execute(new CategoryDetailTask(loader, rankId, 1, pageSize, callback));
    }

    /**
     * Resolves title, category, id, cover and remarks from either a RuleEntry (search rows) or an
     * ItemModel (rank rows), then tries to play directly; if that does not happen, it opens
     * Activity_Video_Search with the title.
     */
    public final void onItemClick(Object item) {
        String remarks;
        String title;
        String category;
        int id;
        String cover;
        // RuleEntry rows always use the source form of the cover, with false passed to
        // formatSource.
        if (JniBridge.ji(JniBridge.i(item, RuleEntry.class) ? 1 : 0, 447638890, -816990662, -448666080) != 0) {
            RuleEntry vod = (RuleEntry) item;
            title = vod.getVodName();
            category = vod.getRuleId();
            id = vod.getVodId();
            cover = RuleFormatter.formatSource(vod, false);
            remarks = vod.getVodRemarks();
        } else {
            // ItemModel rows choose their cover format from the row type and the list mode of the
            // list they came from.
            int isModel = JniBridge.ji(JniBridge.i(item, ItemModel.class) ? 1 : 0, 919352877, 876689276, 841956385);
            String noCover = null;
            int listMode = 0;
            if (isModel != 0) {
                ItemModel model = (ItemModel) item;
                VodPageResponse.VodItem vod = model.item;
                title = vod.getVodName();
                category = vod.getRuleId();
                id = vod.getVodId();
                int check = JniBridge.x(1919961815);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorReporter.crash();
                                return;
                            }
                            ErrorReporter2.abort();
                            return;
                        }
                        ErrorReporter.halt();
                        return;
                    }
                    ErrorReporter2.terminate();
                    return;
                }
                // Types 2 and 3 always use list mode. Type 0 takes the mode of the visible pager
                // page, or of rankAdapter in the single-list layout; any other type keeps 0.
                int type = model.type;
                if (!JniBridge.jeq(type, 2, 1157106766, 1491782899, 749796813)
                        && !JniBridge.jeq(type, 3, 1521652838, -894796834, -1598369080)) {
                    if (JniBridge.ji(type, -714288352, 23636039, -458865129) == 0) {
                        int currentItem;
                        // The current page's adapter is used only when pager mode is on and the
                        // pager index is within pageHolders and that page has an adapter;
                        // otherwise rankAdapter decides.
                        if (JniBridge.ji(this.hasData ? 1 : 0, 1437147648, 437251799, 2131030439) != 0
                                && JniBridge.jo(this.pager, 929084026, -1509077812, -1580219450) != null
                                && JniBridge.jo(pageHolders, 1725032734, 719438014, 2089948368) != null
                                && (currentItem = this.pager.getCurrentItem()) >= 0
                                && !JniBridge.jge(currentItem, pageHolders.length, -1139834358, -876769639, 1192243683)
                                && JniBridge.jo(pageHolders[currentItem].adapter, -1116206350, -1039478675, 1339090927) != null) {
                            ItemBinder pageAdapter = pageHolders[currentItem].adapter;
                            Objects.requireNonNull(pageAdapter);
                            listMode = pageAdapter.isListMode() ? 1 : 0;
                        } else if (JniBridge.jo(rankAdapter, -1193371121, -1663199982, 346108525) != null
                                && JniBridge.ji(rankAdapter.isListMode() ? 1 : 0, 1177342411, 521112442, 1770088385) != 0) {
                            listMode = 1;
                        }
                    }
                } else {
                    listMode = 1;
                }
                // List mode uses formatItem; otherwise formatItemCover, falling back to null only
                // when vod fails the JniBridge check.
                cover = JniBridge.ji(listMode, -13601344, 1418560611, -1692414765) != 0 ? RuleFormatter.formatItem(vod)
                        : JniBridge.jo(vod, 389626622, -1780101163, -1300314021) != null
                        ? RuleFormatter.formatItemCover(vod) : noCover;
                remarks = vod.getVodRemarks();
            } else {
                category = null;
                title = null;
                cover = null;
                remarks = null;
                id = 0;
            }
        }
        // Nothing happens for an item without a title, and no search screen opens when
        // playFromSite reports that it handled the item.
        if (JniBridge.jo(title, 967654605, -559203281, -677102190) == null
                || JniBridge.ji(PlaySearchHelper.playFromSite(this, category, id, title, cover, remarks) ? 1 : 0, 1398393869,
                1090483424, 587498909) != 0) {
            return;
        }
        // The title is the only extra passed, so the search screen starts from the item's name
        // alone.
        Intent intent = new Intent(this, Activity_Video_Search.class);
        intent.putExtra(StringEncrypt.r(new int[]{50396, 32149, 46618, 57835}, 499972733), title);
        startActivity(intent);
    }

    /**
     * Loads the page at position in pager mode. If the page has no adapter yet it retries later, a
     * page already loading is not requested twice, and a loaded page is fetched again only on
     * refresh. Any path that starts no load may end the pull-to-refresh.
     */
    public final void loadPageAt(int position, boolean isRefresh) {
        LoadingState[] states = this.pageHolders;
        if (JniBridge.jo(states, 158741280, -1128882382, -2057137822) != null && position >= 0
                && JniBridge.jlt(position, states.length, -1412459639, 920145104, -1380589015)) {
            LoadingState state = states[position];
            ItemBinder adapter = state.adapter;
            // Without a pager to post to, the refresh indicator is ended instead; with neither,
            // the call does nothing.
            if (JniBridge.jo(adapter, 615503780, -104621699, -305237079) == null) {
                // page not created yet: retry once the pager has laid it out
                if (JniBridge.jo(pager, 982139640, -49983513, -148033425) != null) {
                    pager.post(new PageLoadRetry(this, position, isRefresh));
                    return;
                }
                if (JniBridge.jo(refreshLayout, -1475504926, -1347565252, 922902702) != null) {
                    refreshLayout.tryFinishRefresh();
                    return;
                }
            } else if (JniBridge.ji(state.loading ? 1 : 0, 184228199, -1626843165, -1521388556) != 0) {
                if (JniBridge.ji(isRefresh ? 1 : 0, -266969043, -2016726208, 1199533597) != 0
                        && JniBridge.jo(refreshLayout, -962064779, 1167591739, -1282262466) != null) {
                    refreshLayout.tryFinishRefresh();
                    return;
                }
            } else if (JniBridge.ji(isRefresh ? 1 : 0, -1127227668, 1822875527, -523551717) != 0
                    || JniBridge.ji(state.loaded ? 1 : 0, 124724646, 1006092773, 205183283) == 0) {
                // Set before the request, so a repeat call while it is true takes the branch above
                // instead of starting a second request.
                state.loading = true;
                if (JniBridge.ji(state.loaded ? 1 : 0, 1904874056, 731446361, 1789973345) == 0) {
                    loadAdapterData(adapter, isItemPlayable(position));
                }
                boolean listMode = isItemPlayable(position);
                // A rank id of 0 or below cannot be requested, so ActionTask kind 19 runs on the
                // UI thread with this page's state instead.
                int pageRankId = ColorPolicy.getCount((ApiResponse2.ChannelEntry) rankItems.get(position));
                if (pageRankId <= 0) {
                    runOnUiThread(new ActionTask(19, this, state));
                    return;
                }
                RemoteDataLoader loader = new RemoteDataLoader();
                int pageSize = ConstEncrypt.a(-603185045, -324133505);
                // The callback holds the page adapter, the list-mode flag, the page state and this
                // activity, so the result lands in the page that started it.
                SearchCallback callback = new SearchCallback();
                callback.request = adapter;
                callback.retryOnFail = listMode;
                callback.handler = state;
                callback.activity = this;
                TaskExecutor.execute(new CategoryDetailTask(loader, pageRankId, 1, pageSize, callback));
                return;
            }
        } else if (JniBridge.jo(refreshLayout, -1292302670, -503344342, 1671735528) != null) {
            refreshLayout.tryFinishRefresh();
        }
    }

    /**
     * Redraws the indicator for the current page with a fraction of 0; nothing happens without a
     * pager.
     */
    public final void resetOverlay() {
        if (JniBridge.jo(pager, 1831350918, -175731464, -1475575026) == null) {
            return;
        }
        updateOverlay(0.0F, pager.getCurrentItem());
    }
}
