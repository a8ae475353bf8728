/*
 * Shows watch history as a three-column grid of rows split into three date sections, with
 * pull-to-refresh, selection mode, delete, clear-all and share buttons. loadHistory hands a
 * HistoryTask to AppDatabase.EXECUTOR on first data load and again on every resume. The static
 * helpers form a pipeline: toRecords turns VideoHistoryDB rows into VideoItem objects, groupByDate
 * buckets those by a timestamp stored as text, and appendSection flattens each bucket into a
 * header row followed by item rows. The selection state lives in historyAdapter
 * (selectedPositions, needsRefresh); clearHistory resets it and turns backCallback off. Each step
 * first checks a JniBridge state value and returns early when it is non-zero.
 */
package com.video.activity;

import android.AdapterBinder;
import android.BackPressCallback;
import android.BaseListAdapter;
import android.BottomInsetsListener;
import android.ExpandableAdapter;
import android.HistoryClickHandler;
import android.HistoryClickListener;
import android.HistoryItem2;
import android.HistorySpanSizeLookup;
import android.HistoryTask;
import android.VideoListResponse2;
import android.WindowStyler;
import android.bp0;
import android.lm1;
import android.no2;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class Activity_Historys extends BaseActivity {
    public static final int FLAGS;
    /**
     * Holds a flat list of HistoryItem2 rows, where type 1 is a section header and type 2 is a
     * video. It also holds the selection set and the needsRefresh flag that backCallback follows.
     */
    public ExpandableAdapter historyAdapter;
    public RecyclerView historyList;
    public TextView emptyText;
    public PullDownRefreshLayout refreshLayout;
    public FrameLayout contentFrame;
    public TextView clearAllButton;
    public TextView deleteSelectedButton;
    public TextView selectModeButton;
    public TextView shareButton;
    public LinearLayout emptyLayout;
    public BackPressCallback backCallback;

    static {
        FLAGS = 0;
    }

    @Override
    public final int getLayoutId() {
        return lm1.fu.zt;
    }

    @Override
    public final void initViews() {
        // native state check; any non-zero result hands off and returns
        int state = JniBridge.x1(367081536);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // The styler's flags are set after makeTransparent and before applyWindow, so they are in
        // place when the window is styled.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = true;
        styler.useLightStatusValue = true;
        styler.restoreSoftInput = true;
        styler.applyWindow();
        TextView title = (TextView) findViewById(lm1.gh.UD);
        emptyText = (TextView) findViewById(lm1.gh.wC);
        title.setText(StringEncrypt.r(new int[] {24753, 10046, 4102, 37658}, -226435545));
        emptyText.setText(StringEncrypt.r(new int[] {34678, 10831}, -226435545));
        ((ImageView) findViewById(lm1.gh.l2))
                .setOnClickListener(new HistoryClickListener(this, 0));
        refreshLayout = (PullDownRefreshLayout) findViewById(lm1.gh.Gc);
        historyList = (RecyclerView) findViewById(lm1.gh.Zc);
        emptyLayout = (LinearLayout) findViewById(lm1.gh.Z5);
        // Pull-to-refresh is wired only when JniBridge.jo returns non-null for the layout. Pull-up
        // bounce is turned off so only a downward pull triggers the HistoryClickHandler with code
        // 4.
        if (JniBridge.jo(refreshLayout, -273890308, -1396968732, 1941245032) != null) {
            refreshLayout.setPullUpBounceEnabled(false);
            refreshLayout.setOnRefreshListener(new HistoryClickHandler(this, 4));
        }
        contentFrame = (FrameLayout) findViewById(lm1.gh.Y5);
        clearAllButton = (TextView) findViewById(lm1.gh.NC);
        deleteSelectedButton = (TextView) findViewById(lm1.gh.ZD);
        selectModeButton = (TextView) findViewById(lm1.gh.Ky);
        shareButton = (TextView) findViewById(lm1.gh.Ow);
        float density = getResources().getDisplayMetrics().density;
        // The listener receives the activity and the screen density. requestApplyInsets dispatches
        // insets right away instead of waiting for the next layout pass, so contentFrame gets its
        // bottom spacing on first display.
        ViewCompat.setOnApplyWindowInsetsListener(contentFrame, new BottomInsetsListener(this, density, 1));
        ViewCompat.requestApplyInsets(contentFrame);
        emptyText.setOnClickListener(new HistoryClickListener(this, 3));
        historyAdapter = new ExpandableAdapter();
        historyList.setAdapter(historyAdapter);
        // The arguments are 3 spans, orientation 1 (RecyclerView.VERTICAL) and no reverse layout.
        // HistorySpanSizeLookup decides how many of the 3 columns each row takes.
        GridLayoutManager manager = new GridLayoutManager(this, 3, 1, false);
        manager.setSpanSizeLookup(new HistorySpanSizeLookup(this));
        AdapterBinder.bind(this, historyList, historyAdapter);
        historyList.setLayoutManager(manager);
        applyWindowInsetsPadding(historyList);
        // A non-zero result from this second check returns after the list is set up but before any
        // click listener is attached, so rows and buttons stay unresponsive.
        int check = JniBridge.x2(-1037669217);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        BaseListAdapter adapter = historyAdapter;
        // Row taps and long presses go to HistoryClickHandler with codes 0 and 1. The buttons use
        // HistoryClickListener with separate codes, and code 3 is already used on emptyText.
        adapter.itemClickListener = new HistoryClickHandler(this, 0);
        adapter.itemLongClickListener = new HistoryClickHandler(this, 1);
        clearAllButton.setOnClickListener(new HistoryClickListener(this, 4));
        deleteSelectedButton.setOnClickListener(new HistoryClickListener(this, 5));
        selectModeButton.setOnClickListener(new HistoryClickListener(this, 1));
        shareButton.setOnClickListener(new HistoryClickListener(this, 2));
        // backCallback is assigned in onCreate, so it is null-checked here. When present, its
        // enabled state mirrors historyAdapter.needsRefresh.
        if (JniBridge.jo(backCallback, -130289682, -1126129024, 1954115614) != null
                && JniBridge.jo(historyAdapter, -1650777955, -939621560, 1791467173) != null) {
            backCallback.setEnabled(historyAdapter.needsRefresh);
        }
    }

    @Override
    public final void initData() {
        // Loading is started here and again in onResume, so the list is rebuilt each time the
        // screen returns to the foreground.
        loadHistory(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backCallback = new BackPressCallback(3, this, false);
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadHistory(null);
    }

    public final void loadHistory(Runnable afterLoad) {
        // The follow-up Runnable is passed to HistoryTask together with this activity and may be
        // null, as both callers here pass it.
        AppDatabase.EXECUTOR.execute(new HistoryTask(this, afterLoad, 0));
    }

    /**
     * Builds one VideoItem per VideoHistoryDB row in input order, copying fields as paired below.
     * watchedAt is stored as a decimal string in updateTime, which groupByDate parses back. An
     * empty list gives an empty result, a null list throws at videos.size(), and a non-zero state
     * returns null.
     */
    public static ArrayList toRecords(List videos) {
        int state = JniBridge.x2(-1297698516);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        bp0.du();
                        return null;
                    }
                    no2.uu();
                    return null;
                }
                bp0.fu();
                return null;
            }
            no2.qx();
            return null;
        }
        ArrayList records = new ArrayList();
        for (int i = 0; !JniBridge.jge(i, videos.size(), -599739145, -258913675, 477348850); i++) {
            VideoHistoryDB db = (VideoHistoryDB) videos.get(i);
            VideoListResponse2.VideoItem item = new VideoListResponse2.VideoItem();
            item.setItemId(db.getIndex());
            item.setAddress(db.getPath());
            item.setEpisodes(db.getQuality());
            item.setVideoName(db.getImageUrl());
            item.setPicture(db.getVideoUrl());
            item.setApiSource(db.isCompleted());
            item.setPlatform(db.getCoverUrl());
            item.setApiRuleId(db.getSubtitleUrl());
            item.setSeconds(db.getProgress());
            item.setDuration(db.getUpdatedAt());
            item.setUpdateTime(String.valueOf(db.getWatchedAt()));
            records.add(item);
        }
        return records;
    }

    /**
     * Splits items into three lists by their numeric updateTime and returns header-plus-item rows
     * in a fixed order, skipping empty sections. timeInMillis is the current time with four
     * calendar fields zeroed, and recentStart lies a stored offset D before it. For example, a
     * time of timeInMillis+5 goes to the first section, timeInMillis-1 goes to the second when D
     * is at least 1, and timeInMillis-D-1 goes to the third.
     */
    public static ArrayList groupByDate(ArrayList records) {
        Calendar instance = Calendar.getInstance();
        instance.set(ConstEncrypt.a(-342143942, -616992447), 0);
        instance.set(ConstEncrypt.a(11320926, 806257442), 0);
        instance.set(ConstEncrypt.a(-1873671328, -1594870243), 0);
        instance.set(ConstEncrypt.a(-489329122, -763931808), 0);
        long timeInMillis = instance.getTimeInMillis();
        long recentStart = timeInMillis - ConstEncrypt.b(-192145102998152317L, -6456645373628592397L);
        ArrayList todayItems = new ArrayList();
        ArrayList recentItems = new ArrayList();
        ArrayList olderItems = new ArrayList();
        Iterator iterator = records.iterator();
        // Items keep their input order within each section because they are appended as the
        // iterator visits them.
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2117902575, -816265917, 2117707554) != 0) {
            VideoListResponse2.VideoItem next = (VideoListResponse2.VideoItem) iterator.next();
            String timeText = next.getUpdateTime();
            int state = JniBridge.x(153297718);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            bp0.du();
                            return null;
                        }
                        no2.uu();
                        return null;
                    }
                    bp0.fu();
                    return null;
                }
                no2.qx();
                return null;
            }
            long time;
            // A null text and an unparseable text each fall back to their own stored constant.
            // Either way the item still lands in one of the three sections and is never dropped.
            if (JniBridge.jo(timeText, -2104487054, 612849620, -1766491690) == null) {
                time = ConstEncrypt.b(-3090577282093233810L, -8202129831139019746L);
            } else {
                try {
                    // trim() lets values with surrounding whitespace parse. Anything else that is
                    // not a plain long goes to the catch block.
                    time = Long.parseLong(timeText.trim());
                } catch (NumberFormatException e) {
                    time = ConstEncrypt.b(-7173626139395025453L, -4088679954206349149L);
                }
            }
            // Both bounds are inclusive: a time equal to timeInMillis goes to the first list, and
            // one equal to recentStart goes to the second.
            if (time >= timeInMillis) {
                todayItems.add(next);
            } else if (time >= recentStart) {
                recentItems.add(next);
            } else {
                olderItems.add(next);
            }
        }
        ArrayList result = new ArrayList();
        appendSection(StringEncrypt.r(new int[] {42937, 13776}, -226435545), result, todayItems);
        appendSection(StringEncrypt.r(new int[] {42867, 1117, 51763}, -226435545), result, recentItems);
        appendSection(StringEncrypt.r(new int[] {36743, 13788}, -226435545), result, olderItems);
        return result;
    }

    /**
     * Adds a type 1 header with the title, then one type 2 row per item. If JniBridge reports
     * items as null or empty, nothing is added, so a header never appears without rows. A non-zero
     * state mid-loop returns with the header and any earlier rows already in target.
     */
    public static void appendSection(String title, ArrayList target, ArrayList items) {
        if (JniBridge.jo(items, 1226186083, 423887618, 1626350353) == null) {
            return;
        }
        if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1298180966, 1283239203, -834550583) != 0) {
            return;
        }
        target.add(new HistoryItem2(1, title, null));
        Iterator it = items.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 1669829671, -1923558791, -562201810) != 0) {
            VideoListResponse2.VideoItem next = (VideoListResponse2.VideoItem) it.next();
            int state = JniBridge.x2(-1243224002);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            bp0.du();
                            return;
                        }
                        no2.uu();
                        return;
                    }
                    bp0.fu();
                    return;
                }
                no2.qx();
                return;
            }
            target.add(new HistoryItem2(2, null, next));
        }
    }

    /**
     * Only the adapter's selection is emptied here. The method also resets adapter.needsRefresh and
     * disables backCallback, so back press returns to default handling.
     */
    public final void clearHistory() {
        int state = JniBridge.x2(-1196644296);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // contentFrame's visibility is changed before the nested state check, so it takes effect
        // even when that check returns early and the selection is left untouched.
        contentFrame.setVisibility(ConstEncrypt.a(-1484852354, -1747137018));
        ExpandableAdapter adapter = historyAdapter;
        int check = JniBridge.x(291100304);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // The flag is cleared and the set emptied before notifyDataSetChanged, so every row is
        // rebound against the reset selection state.
        adapter.needsRefresh = false;
        adapter.selectedPositions.clear();
        adapter.notifyDataSetChanged();
        if (JniBridge.jo(backCallback, -1717192040, -1551224939, 177055869) != null) {
            backCallback.setEnabled(false);
        }
    }

    public final void updateEmptyState() {
        int state = JniBridge.x1(1152143996);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // The flag is 1 when the adapter holds no rows. Through JniBridge.ji it sends historyList
        // and emptyLayout down opposite branches, and each gets either 0 (View.VISIBLE) or a
        // stored constant. emptyText's visibility is changed only on the empty branch.
        int visibility = historyAdapter.getItems().isEmpty() ? 1 : 0;
        historyList.setVisibility(JniBridge.ji(visibility, 1357739174, -826075074, -1366535704) != 0
                ? ConstEncrypt.a(849053276, 37337892) : 0);
        emptyLayout.setVisibility(JniBridge.ji(visibility, 1835402261, -692039494, -1962645025) == 0
                ? ConstEncrypt.a(95028126, 889732838) : 0);
        if (JniBridge.ji(visibility, 1250007311, 1567842005, 659618474) != 0) {
            emptyText.setVisibility(ConstEncrypt.a(392176831, 667032007));
        }
    }

}
