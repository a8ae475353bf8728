/*
 * Runs a video search screen with a text box, a chip list of past keywords kept in shared
 * preferences, suggestion and result lists in RecyclerViews, and a bottom banner ad. initViews
 * finds the views, wires adapters and click listeners and builds the PlaySearchHelper presenter.
 * refreshHistory, handleClick and submitSearch read the presenter without a null check, so they
 * rely on initViews having run. submitSearch clears old results, reassigns searchCount and passes
 * the query to presenter.search with a SearchSink, while triggerSearch checks a captured requestId
 * against that counter before starting a SuggestionTask. The lifecycle methods show, pause and
 * release the banner and cancel pending presenter work. Many methods first take a code from a
 * JniBridge call; 0 continues, and any other code calls an ErrorReporter or FallbackHandler
 * routine and returns early.
 */
package com.video.activity;

import android.BannerAdListener;
import android.ErrorReporter;
import android.Logger2;
import android.content.Context;
import android.content.SharedPreferences;
import android.SearchTextWatcher;
import android.ActivityHolder;
import android.NavSpacerInsetsListener;
import android.MiscUtils;
import android.SearchAdapter;
import android.SearchResultAdapter;
import android.OfflineCache;
import android.PrefsProvider;
import android.SuggestionTask;
import android.TaskExecutor;
import android.ResponseData;
import android.ResIds;
import android.EditorActionListener;
import android.FallbackHandler;
import android.os.Handler;
import android.os.Looper;
import android.AdPlacement;
import android.PrefsNames;
import android.ClickRouter;
import android.DeviceInfo2;
import android.SearchResultStore;
import android.SearchRunnable;
import android.HistoryFetchCallback;
import android.SearchPanelController;
import android.RemoteDataLoader;
import android.LoadCallback;
import android.text.Editable;
import android.text.TextUtils;
import android.CustomAdSettings;
import android.ShowMode;
import android.AppIds;
import android.SelectableAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.SearchItemListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.AdViewHelper;
import android.AdapterBinder;
import android.WindowStyler;
import android.ClickHandler4;
import android.SearchConfig;
import android.PermissionHelper;
import android.InfoAdapter;
import android.JsonParser2;
import android.NetworkListener;
import android.SearchSink;
import android.PrefsHelper2;
import android.ToastUtil;
import android.PlaySearchHelper;
import android.ConfirmDialog;
import android.TaskRunnable5;
import android.HotSearchTask;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

/**
 * 视频搜索页面。
 *
 * <p>提供搜索输入、历史记录管理、推荐网格展示、
 * 搜索结果列表以及播放跳转功能。</p>
 */
public class Activity_Video_Search extends BaseActivity {

    public static final int STATE_DEFAULT;

    // ---- 工具类 ----
    public PlaySearchHelper presenter;

    // ---- 主界面 ----
    public EditText searchInput;
    /**
     * Hidden by hideSuggestions (reached from resetResults) and set back to VISIBLE by
     * showEmptyState.
     */
    public LinearLayout suggestionPanel;
    /**
     * Looked up from rv_grid twice in initViews; the adapter, binder and two-column layout are
     * attached after the second lookup.
     */
    public RecyclerView gridList;
    /**
     * Backs gridList and is also handed to SearchPanelController when the screen was launched from
     * search.
     */
    public SearchAdapter gridAdapter;

    // ---- 浮层搜索控制器 ----
    public SearchPanelController searchHelper;

    // ---- 热门 ----
    public RecyclerView hotList;
    /**
     * Taken from rv_result and bound to hotAdapter; updateHotVisibility changes the left padding
     * of its parent view.
     */
    public RecyclerView hotRecycler;
    /**
     * openResult indexes this adapter's item list by click position, and resetResults and onResume
     * clear its contents and loading state.
     */
    public InfoAdapter hotAdapter;

    // ---- 搜索历史标签 ----
    public ChipGroup tagGroup;
    /**
     * refreshHistory shows it only when at least one keyword survives parsing, and the
     * clear-button branch of handleClick forces it VISIBLE.
     */
    public LinearLayout historyPanel;

    // ---- 横幅广告 ----
    public FrameLayout adContainer;
    /**
     * The container view that receives the window-insets listener and is passed to every banner
     * call as the ad host.
     */
    public View rootView;
    /**
     * Destroyed and set to null in onDestroy; the non-custom banner path in onResume needs it
     * non-null.
     */
    public BannerAdListener bannerListener;
    /**
     * Set to null in onDestroy after releaseAd, so later null checks in onPause and onResume skip
     * it.
     */
    public OfflineCache adController;

    // ---- 搜索结果 ----
    public LinearLayout resultsPanel;
    /**
     * resetResults replaces this list with a new instance instead of clearing it, so any code
     * still holding the old reference keeps the old contents.
     */
    public ArrayList resultItems;
    public SelectableAdapter videoAdapter;
    /**
     * Replaced with a fresh map in resetResults together with resultItems and selectedItems.
     */
    public HashMap resultMap;
    public boolean firstLoad = true;
    public ArrayList selectedItems;
    /**
     * When true, submitSearch shows the feedback dialog and returns without resetting results or
     * sending a request.
     */
    public boolean pendingRetry = false;
    /**
     * Set true once submitSearch starts a search and false when the clear button empties the box.
     */
    public boolean searchActive;
    /**
     * Holds the user-agent string from DeviceInfo2.getUserAgent, which initViews stores here and
     * submitSearch forwards to presenter.search.
     */
    public String deviceId;

    /**
     * Read from an intent extra that defaults to false. It selects the presenter's SearchConfig,
     * whether a SearchPanelController exists, and whether initData starts the HotSearchTask.
     */
    public boolean launchedFromSearch;

    // ---- 空状态 ----
    public LinearLayout emptyStatePanel;
    public ImageView emptyIcon;

    // ---- 联想建议 ----
    public RecyclerView suggestionList;
    /**
     * Backs suggestionList (rv_suggest); its item clicks go to SearchItemListener mode 5.
     */
    public SearchResultAdapter historyAdapter;


    // ---- 状态标记 ----
    public boolean clickEnabled = true;
    public boolean hasPendingUpdate = false;
    /**
     * One-shot flag: onResume clears it before reloading through presenter.loadAsync, so the
     * reload runs once per setting.
     */
    public boolean needsRefresh = false;
    /**
     * Read by updateHotVisibility to choose between hiding hotList with left padding and showing
     * it with zero padding.
     */
    public boolean showingHot = false;

    public long startTime = ConstEncrypt.decodeLong(6649944459228130457L, 538575389182431721L);

    public int pageIndex = 0;

    // ---- 广告加载监听 ----
    public final ActivityHolder adListener = new ActivityHolder(this, false);

    // ---- 防抖控制 ----
    public int searchCount = 0;
    /**
     * Reassigned in resetResultList together with searchCount; the two fields and searchRunnable
     * make up the input-debounce state.
     */
    public long lastSearchTime = ConstEncrypt.decodeLong(-6228245833077457082L, 963509324066438601L);
    /**
     * Bound to the main looper; resetResultList and onDestroy remove searchRunnable from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance because Handler.removeCallbacks matches the Runnable object, so only
     * this exact instance can be cancelled.
     */
    public final SearchRunnable searchRunnable = new SearchRunnable(this, 3);

    /**
     * Read from an intent extra; when true initViews posts SearchRunnable mode 4, and openResult
     * finishes the activity after opening the player.
     */
    public boolean closeAfterPick;

    static {
        // Assigning in a static block rather than at the declaration means the field is not a
        // compile-time constant, so other classes read it at run time instead of inlining 0.
        STATE_DEFAULT = 0;
    }

    /**
     * 页面内按钮点击分发：清除输入、搜索、删除历史。
     */
    public static void handleClick(Activity_Video_Search search, View view) {
        // The search, clear and delete buttons all get a ClickRouter of kind 11, and this method
        // tells them apart by the view id.
        int id = view.getId();
        if (JniBridge.jeq(id, ResIds.id.iv_clear, 202603890, 1181389943, 2061227125)) {
            // The clear path empties the box, shows the empty state, re-shows the history panel,
            // updates resultsPanel visibility, marks no search active and rebuilds the chips from
            // preferences.
            search.searchInput.setText(StringEncrypt.decrypt(new int[0], -1825077411));
            search.showEmptyState();
            search.historyPanel.setVisibility(View.VISIBLE);
            search.updateClearButton();
            search.searchActive = false;
            search.refreshHistory();
            return;
        }
        if (JniBridge.jeq(id, ResIds.id.tv_search_button, 1113440726, 1011244430, 1320788264)) {
            // 防止重复点击，延迟后恢复
            if (JniBridge.ji(search.clickEnabled ? 1 : 0, -1293341718, -570432188, 1605694430) != 0) {
                // If clickEnabled is already false, the enabled check fails, no other branch is
                // tried, and the tap does nothing.
                search.clickEnabled = false;
                search.submitSearch();
                // This post goes to a new Handler rather than mainHandler, so removing
                // searchRunnable in onDestroy does not cancel it.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new SearchRunnable(search, 0),
                                ConstEncrypt.decodeLong(-8722451696205877262L, -2466954089846074506L));
                return;
            }
        } else if (JniBridge.jeq(id, ResIds.id.iv_search_delete, -1770253838, -777860604, 2004674182)) {
            PlaySearchHelper helper = search.presenter;
            Context context = helper.context;
            // Code 0 falls through to wiping the history; codes 1, 2 and 3 call handle,
            // reportFatal and terminate respectively, any other code calls report, and all of them
            // return with the history intact.
            int check = JniBridge.x2(1254265396);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            ErrorReporter.report();
                            return;
                        }
                        FallbackHandler.terminate();
                        return;
                    }
                    ErrorReporter.reportFatal();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            // 清空保存的搜索历史
            SharedPreferences.Editor editor = PrefsProvider.editPrefs(
                    JniBridge.jo(context, 1525263904, 1065127839, 1429675215) != null
                            ? context.getApplicationContext() : YcApp.getAppContext(), PrefsNames.appName);
            // The history is one string stored under presenter.modeTag in the PrefsNames.appName
            // file. This writes the same default that refreshHistory passes to getString, and
            // commit writes synchronously, so the refreshHistory call that follows reads the new
            // value.
            editor.putString(helper.modeTag, StringEncrypt.decrypt(new int[0], -93743526));
            editor.commit();
            search.refreshHistory();
        }
    }

    /**
     * 仅当请求序号仍为最新且输入不为空时，异步执行搜索任务。
     *
     * @param keyword   搜索关键词
     * @param engine    搜索引擎
     * @param requestId 发起时的请求序号
     */
    public static void triggerSearch(Activity_Video_Search search, String keyword, String engine, int requestId) {
        // searchCount is reassigned by resetResultList on every submitSearch. When this check
        // fails the method returns, so work scheduled for older input is dropped.
        if (!JniBridge.jeq(requestId, search.searchCount, -1074585380, -764013618, 1562840674)) {
            return;
        }

        // The box is read again through getQuery rather than trusting keyword, so emptying the
        // field before the task runs cancels it. A null from getQuery also counts as empty for
        // TextUtils.isEmpty.
        if (JniBridge.ji(TextUtils.isEmpty(search.getQuery()) ? 1 : 0, 1174091658, -1291617835, -967150801) != 0) {
            return;
        }

        // The task receives the same requestId and engine that were checked above.
        TaskExecutor.execute(new SuggestionTask(search, keyword, requestId, engine));
    }

    /**
     * 跳转到播放页。
     *
     * @param position 点击的视频项位置
     */
    public final void openResult(int position) {
        // position must index hotAdapter's current list (its clicks use SearchItemListener mode
        // 2). The cast fails if the item is not a ResponseData.VideoItem.
        ResponseData.VideoItem item = (ResponseData.VideoItem) hotAdapter.getItems().get(position);
        PlaySearchHelper.openPlayer(this, item, closeAfterPick);
        // finish runs after openPlayer, so when closeAfterPick is set, pressing back from the
        // player skips this screen.
        if (JniBridge.ji(closeAfterPick ? 1 : 0, -2131804893, -800656482, 1611396045) != 0) {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return ResIds.layout.activity_video_search;
    }

    /**
     * 执行搜索操作，清空旧结果后发起请求。
     */
    public final void submitSearch() {
        // Same code dispatch as the other guarded methods; any nonzero code returns before the
        // keyboard is hidden.
        int check = JniBridge.x(-620586410);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.terminate();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // The keyboard is hidden before validation, so it also closes when the empty-query toast
        // is shown.
        MiscUtils.hideKeyboard(searchInput);

        // Trimming makes a query of only spaces count as empty.
        String query = searchInput.getText().toString().trim();

        int empty = JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 591002314, 1681302432, 2007852058);
        int dialogShown = 0;
        if (empty != 0) {
            ToastUtil.show(this, StringEncrypt.decrypt(new int[]{24129, 65081, 6429, 17624, 36920, 3646, 16094, 17089},
                    -1825077411), 0);
            return;
        }

        // For example, with pendingRetry true, dialogShown becomes 1, the block below is skipped,
        // and the previous results stay on screen while the dialog asks the user.
        if (JniBridge.ji(pendingRetry ? 1 : 0, 586423896, -1409902897, -1180650009) != 0) {
            showFeedbackDialog();
            dialogShown = 1;
        }

        if (JniBridge.ji(dialogShown, -1726168235, -1925238515, 612486952) == 0) {

            // resetResultList runs first: it drops the queued searchRunnable and reassigns
            // searchCount, so any SuggestionTask already in flight fails its id check.
            // resetResults then replaces the data and empties the adapters.
            resetResultList();
            searchActive = true;

            resultsPanel.setVisibility(ConstEncrypt.decodeInt(-331185650, -589250698));
            historyPanel.setVisibility(ConstEncrypt.decodeInt(-125445575, -936908991));


            resetResults();

            // Runs after the reset so that hotList visibility and padding follow the current
            // showingHot value.
            updateHotVisibility();

            // Results come back through a SearchSink bound to this activity; the true argument and
            // deviceId are forwarded unchanged.
            if (JniBridge.jo(presenter, -258550475, 1184654074, -2035774785) != null) {
                presenter.search(query, true, deviceId, new SearchSink(this));
            }
        }
    }

    @Override
    public final void initData() {
        try {
            // The listener is stored in holder[0] and also receives holder, so it can reach its
            // own instance once loadAsync calls back.
            LoadCallback[] holder = new LoadCallback[1];
            NetworkListener callback = (NetworkListener) (holder[0] = new NetworkListener(0, this, holder));
            this.presenter.loadAsync(callback);

            // The hot-search fetch runs only when the screen was not launched from search; its
            // results reach SearchItemListener mode 4 through HistoryFetchCallback.
            if (JniBridge.ji(launchedFromSearch ? 1 : 0, -119261492, -1916713374, 1166495198) == 0) {
                PlaySearchHelper helper = this.presenter;
                SearchItemListener listener = new SearchItemListener(this, 4);
                RemoteDataLoader loader = new RemoteDataLoader();
                HistoryFetchCallback fetchCallback = new HistoryFetchCallback(helper, listener);
                TaskExecutor.execute(new HotSearchTask(loader, fetchCallback));
            }

            // Site hosts load after both requests are queued and are not gated by
            // launchedFromSearch.
            this.presenter.loadSiteHosts();

        } catch (Exception e) {
            // An exception from any call above is logged through Logger2.logError and not
            // rethrown, so the screen stays open with whatever data did load.
            StringEncrypt.decrypt(new int[]{14876, 33656, 18668, 7944, 56899, 36522, 28816, 14530, 62047, 38192, 21318,
                    6631, 44941, 60923, 16344, 24661, 43650, 58004, 25616, 41159, 59699, 15994, 12093, 62033, 17069,
                    48979, 63214, 11567, 48138}, -1825077411);
            Logger2.logError();
        }
    }

    /**
     * 刷新搜索历史列表。
     */
    public final void refreshHistory() {
        PlaySearchHelper helper = this.presenter;
        ArrayList keywords = new ArrayList<>();
        Context context = helper.context;
        // The preferences context is the presenter's application context when the presenter's
        // context passes the null check, and YcApp's context otherwise; handleClick writes to the
        // same file and key.
        String history = PrefsProvider.openPrefs(JniBridge.jo(context, -1932984655, -1565914514, 515951023) != null
                ? context.getApplicationContext() : YcApp.getAppContext(), PrefsNames.appName)
                .getString(helper.modeTag, StringEncrypt.decrypt(new int[0], -93743526));
        if (JniBridge.ji(TextUtils.isEmpty(history) ? 1 : 0, 1036099608, 1094158737, 1280578809) == 0) {
            Objects.requireNonNull(history);
            // String.split treats its argument as a regular expression, and trailing empty pieces
            // are dropped.
            String[] words = history.split(StringEncrypt.decrypt(new int[]{28487, 54785, 7554}, -93743526));
            int length = words.length;
            // 去重，最多保留 maxHistory 条
            for (int i = 0; !JniBridge.jge(i, length, 1263487580, -720189236, -1358970912); i++) {
                String word = words[i];
                if (JniBridge.ji(keywords.contains(word) ? 1 : 0, -1518126598, 326726050, -2041023192) == 0) {
                    keywords.add(word);
                }
                if (!JniBridge.jlt(keywords.size(), helper.modeCode, -377714276, 38268435, -610706689)) {
                    break;
                }
            }
        }
        // When nothing survives, the method returns before removeAllViews, so any existing chips
        // are left in the group on this path.
        int empty = JniBridge.ji(keywords.isEmpty() ? 1 : 0, -1730243805, -90532215, 1390819546);
        View panel = this.historyPanel;
        if (empty != 0) {
            panel.setVisibility(ConstEncrypt.decodeInt(1131097597, 1942556805));
            return;
        }
        panel.setVisibility(View.VISIBLE);
        // Removing old chips first keeps repeated refreshes from stacking duplicates.
        tagGroup.removeAllViews();
        Iterator iterator = keywords.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 551260173, -1763532232, -2036658363) != 0) {
            String word = (String) iterator.next();

            // Each word is trimmed, and a word that is blank after trimming is skipped instead of
            // producing an empty chip.
            String text = JniBridge.jo(word, 1063532184, 1279771935, 1132580599) != null
                    ? word.trim() : StringEncrypt.decrypt(new int[0], -1825077411);
            if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1005127241, 48056779, 160854770) != 0) {
                continue;
            }

            ViewGroup group = this.tagGroup;
            // This check runs once per chip; a nonzero code returns mid-loop and leaves only the
            // chips added so far.
            int check = JniBridge.x(1137477761);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            ErrorReporter.report();
                            return;
                        }
                        FallbackHandler.terminate();
                        return;
                    }
                    ErrorReporter.reportFatal();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            // The chip is inflated with tagGroup for layout params but attachToRoot false, then
            // added explicitly. Its ClickHandler4 (mode 2) carries the trimmed text.
            TextView chip = (TextView) LayoutInflater.from(this).inflate(ResIds.layout.item_tab_layout, tagGroup, false);
            chip.setText(text);
            chip.setOnClickListener(new ClickHandler4(2, this, text));
            group.addView(chip);
        }
    }

    /**
     * Hides the suggestion panel; showEmptyState is what makes it VISIBLE again.
     */
    public final void hideSuggestions() {
        suggestionPanel.setVisibility(ConstEncrypt.decodeInt(-2039647076, -1227929116));
    }

    @Override
    public final void initViews() {
        // A nonzero code returns before any view is looked up, so every view field and presenter
        // stay null.
        int check = JniBridge.x1(-1687135315);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.terminate();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // The status bar is styled first, and onResume applies the same styling again.
        setUpStatusBar();

        deviceId = DeviceInfo2.getUserAgent(getApplicationContext());
        launchedFromSearch = getIntent().getBooleanExtra(StringEncrypt.decrypt(new int[]{14894, 33651, 18679, 7955,
                56897, 36508, 28800, 14537, 62049, 38155, 21326, 6620, 44935, 60922, 16363, 24703, 43704, 57990, 25607,
                41157, 59689, 15929, 32072}, -1825077411), false);
        closeAfterPick = getIntent().getBooleanExtra(StringEncrypt.decrypt(new int[]{14910, 33641, 18685, 7936, 56897,
                36518, 28859, 14540, 62068, 38201, 21341, 6636, 44935, 60921, 16344, 24681, 43657, 58026, 25618, 41165,
                59704, 15921}, -1825077411), false);
        if (JniBridge.ji(closeAfterPick ? 1 : 0, -790522195, -1574571042, 1114003459) != 0) {
            // post queues the runnable behind the current message, so SearchRunnable mode 4 runs
            // only after initViews has finished wiring everything below.
            new Handler(Looper.getMainLooper()).post(new SearchRunnable(this, 4));
        }

        // 搜索输入框
        searchInput = findViewById(ResIds.id.et_search);

        // 搜索按钮
        findViewById(ResIds.id.tv_search_button).setOnClickListener(new ClickRouter(11, this));

        // 清除按钮
        ImageView clearBtn = findViewById(ResIds.id.iv_clear);
        clearBtn.setOnClickListener(new ClickRouter(11, this));

        // 推荐面板和网格列表
        hotList = findViewById(ResIds.id.ll_hot_area);
        hotRecycler = findViewById(ResIds.id.rv_result);
        gridList = findViewById(ResIds.id.rv_grid);
        emptyStatePanel = findViewById(ResIds.id.result_grid);
        suggestionPanel = findViewById(ResIds.id.ll_suggestion);

        clearBtn.setVisibility(ConstEncrypt.decodeInt(1953932984, 1154784192));

        // 横幅广告
        adContainer = findViewById(ResIds.id.ad_bottom_container);
        rootView = findViewById(ResIds.id.container);
        bannerListener = new BannerAdListener();
        adController = new OfflineCache(ShowMode.SECONDARY);

        // The insets listener goes on the root container, which is also the host view for the
        // banner calls.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new NavSpacerInsetsListener(7));


        // 搜索结果区域
        resultsPanel = findViewById(ResIds.id.result_post);
        gridList = findViewById(ResIds.id.rv_grid);
        gridAdapter = new SearchAdapter(ResIds.layout.item_grid_activitiesauncher);
        gridList.setAdapter(gridAdapter);

        // Two columns, vertical, not reversed; the layout manager is set after AdapterBinder.bind
        // has attached the adapter.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);

        AdapterBinder.bind(this, gridList, gridAdapter);
        gridList.setLayoutManager(gridLayout);
        gridAdapter.itemClickListener = new SearchItemListener(this, 6);

        suggestionList = findViewById(ResIds.id.rv_suggest);

        historyAdapter = new SearchResultAdapter(ResIds.layout.item_suggest);
        suggestionList.setAdapter(historyAdapter);

        AdapterBinder.bind(this, suggestionList, historyAdapter);

        suggestionList.setItemAnimator(null); // 关闭动画，提升速度
        suggestionList.setHasFixedSize(true); // 固定尺寸，减少测量
        suggestionList.setItemViewCacheSize(ConstEncrypt.decodeInt(862361344, 63220324));

        // Applies window insets to the suggestion list so its content is placed with the system
        // bars in mind.
        applyInsetsToViews(suggestionList);
        // Each SearchItemListener carries a mode that picks its target: 0 status-bar insets, 1
        // dialog buttons, 2 hot list, 3 video list, 4 hot-search result, 5 suggestions, 6 grid.
        historyAdapter.itemClickListener = new SearchItemListener(this, 5);

        // 空状态图标
        emptyIcon = findViewById(ResIds.id.img_search_history);

        // Bound to hotList (ll_hot_area) and not to hotRecycler, which holds hotAdapter.
        videoAdapter = new SelectableAdapter(ResIds.layout.item_search_results);
        hotList.setAdapter(videoAdapter);
        AdapterBinder.bind(this, hotList, videoAdapter);
        videoAdapter.itemClickListener = new SearchItemListener(this, 3);

        hotAdapter = new InfoAdapter(ResIds.layout.item_search_libraries);
        hotRecycler.setAdapter(hotAdapter);

        AdapterBinder.bind(this, hotRecycler, hotAdapter);

        hotAdapter.itemClickListener = new SearchItemListener(this, 2);

        // 搜索输入框文字变化监听
        searchInput.addTextChangedListener(new SearchTextWatcher(this, clearBtn));
        searchInput.setOnEditorActionListener(new EditorActionListener(this, clearBtn));

        tagGroup = findViewById(ResIds.id.cg_tag);
        historyPanel = findViewById(ResIds.id.ll_search_history);


        ImageView deleteBtn = findViewById(ResIds.id.iv_search_delete);

        deleteBtn.setOnClickListener(new ClickRouter(11, this));

        // 初始化工具类
        presenter = new PlaySearchHelper(this,
                JniBridge.ji(launchedFromSearch ? 1 : 0, -1374251237, 496071751, -2094670292) != 0
                        ? SearchConfig.ALTERNATE : SearchConfig.DEFAULT);

        // launchedFromSearch already chose ALTERNATE or DEFAULT for the presenter above, and here
        // it decides whether a SearchPanelController is created.
        boolean isHistoryMode = launchedFromSearch;
        LinearLayout resultParent = resultsPanel;

        // A nonzero code returns before searchHelper is assigned and before the final insets call,
        // so searchHelper stays null.
        int modeCheck = JniBridge.x(-1809532503);
        if (modeCheck != 0) {
            if (modeCheck != 1) {
                if (modeCheck != 2) {
                    if (modeCheck != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.terminate();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.handle();
            return;
        }

        SearchPanelController helper = null;
        // The controller works on resultsPanel, gridAdapter and the search box; tv_agree is
        // relabelled only if that view exists in this layout.
        if (JniBridge.ji(isHistoryMode ? 1 : 0, 1736176800, 938695327, 1613402959) != 0) {
            helper =
                    new SearchPanelController(this, resultParent, gridAdapter, searchInput);

            TextView tvAgree = findViewById(ResIds.id.tv_agree);
            if (JniBridge.jo(tvAgree, 1791322793, 1140244853, 428971692) != null) {
                tvAgree.setText(
                        StringEncrypt.decrypt(new int[]{33149, 7601, 59389, 20732}, 2122727554)
                );
            }

            if (JniBridge.jo(resultParent, 359060527, -501906332, -942576325) != null) {
                resultParent.setVisibility(ConstEncrypt.decodeInt(-996339994, -197184610));
            }

            // A static field keeps this runnable, and through it the helper, after the activity is
            // gone until onDestroy sets it back to null.
            SearchResultStore.refreshTask = new TaskRunnable5(18, helper);
        }

        // Null in the default mode; onResume, updateClearButton and onDestroy each check for this
        // before using it.
        searchHelper = helper;

        applyInsetsToViews(hotRecycler, tagGroup);
    }

    @Override
    public final void onDestroy() {

        // Removes the queued search run before teardown so it cannot run against views being
        // released.
        mainHandler.removeCallbacks(searchRunnable);

        if (JniBridge.jo(presenter, 1160642264, -700580431, -1548599783) != null) {
            presenter.cancelPending();
        }

        if (JniBridge.jo(adController, 597766958, 166506220, 451911858) != null) {
            OfflineCache controller = adController;
            BannerAdListener listener = bannerListener;
            View root = rootView;
            // Callbacks are stopped before releaseAd, and the field is then set to null so onPause
            // and onResume skip it.
            controller.removeCallbacks();
            OfflineCache.releaseAd(listener, root, adListener);
            adController = null;
        }
        if (JniBridge.jo(bannerListener, -1292875883, -1520135888, 657910741) != null) {
            bannerListener.destroyBanner();
        }
        // hideAd runs while adContainer is still set, because the field is set to null on the next
        // lines.
        AdViewHelper.hideAd(rootView, adContainer);
        bannerListener = null;
        adContainer = null;

        if (JniBridge.jo(null, 319646728, 1446453339, 1972924707) != null) {
            throw null;
        }

        if (JniBridge.jo(searchHelper, -1580698406, -166965221, 1734744497) != null) {
            int check = JniBridge.x2(-1274182100);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            ErrorReporter.report();
                            return;
                        }
                        FallbackHandler.terminate();
                        return;
                    }
                    ErrorReporter.reportFatal();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            // Clears the static reference set in initViews so SearchResultStore no longer holds
            // this screen's controller.
            SearchResultStore.refreshTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only the controller's callbacks are stopped here; the banner itself is destroyed in
        // onDestroy.
        super.onPause();

        if (JniBridge.jo(adController, -685507801, 280368270, -147336487) != null) {
            adController.removeCallbacks();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Status-bar styling is applied again on every resume.
        setUpStatusBar();

        if (JniBridge.jo(hotAdapter, -651900832, 1362069108, -1196854428) != null) {
            hotAdapter.clearLoading();
        }

        // The flag is cleared before the reload, and this listener gets a null holder, unlike the
        // one built in initData.
        if (JniBridge.ji(needsRefresh ? 1 : 0, 1438402220, 603129010, 1189969774) != 0) {
            needsRefresh = false;
            if (JniBridge.jo(presenter, 1892255215, -1122068449, -42655616) != null) {
                presenter.loadAsync(new NetworkListener(0, this, null));
            }
        }

        AdPlacement placement = AdPlacement.SEARCH;
        // The custom-ad path first stops the controller and destroys any existing banner so the
        // two do not show together. It then sizes a square banner as the decoded dp value times
        // the screen density, truncated to int; for example, 50 at density 3.0 gives 150 px.
        if (JniBridge.ji(CustomAdSettings.isEnabled(placement) ? 1 : 0, 1264285637, 2129321881, 85169452) != 0) {
            if (JniBridge.jo(adController, 1031089232, 1830688933, 1623787909) != null) {
                adController.removeCallbacks();
            }
            if (JniBridge.jo(bannerListener, -395572357, -1197674866, 1616042117) != null) {
                bannerListener.destroyBanner();
            }
            int size = (int) (ConstEncrypt.decodeFloat(903225851, 1143217291)
                    * getResources().getDisplayMetrics().density);
            float cornerRadius = PrefsHelper2.getDimension(ResIds.dimen.adaptive_banner_corner, this); // 使用 dp 资源
            AdViewHelper.showBanner(this, rootView, adContainer, placement, size, size, cornerRadius);
        } else {

            // The fallback banner needs the listener, container and controller all non-null, which
            // never holds after onDestroy.
            if (JniBridge.jo(bannerListener, -64514506, -1143016155, 2002476643) != null) {
                if (JniBridge.jo(adContainer, -567072302, -995735991, 708268779) != null) {
                    if (JniBridge.jo(adController, 1556533254, 1393005417, 1063484959) != null) {

                        adController.showAd(this, bannerListener, AppIds.bannerId,
                                StringEncrypt.decrypt(new int[]{14911, 33658, 18678, 7951, 56912, 36529}, -1825077411),
                                adContainer, rootView, adListener);
                    }
                }
            }
        }

        // A fresh Handler posts SearchRunnable mode 2 after the decoded delay on each resume;
        // mainHandler's removeCallbacks does not reach it.
        new Handler(Looper.getMainLooper()).postDelayed(new SearchRunnable(this, 2),
                ConstEncrypt.decodeLong(-8039833669400928897L, -3792879804474990587L));
        if (JniBridge.jo(searchHelper, -1252519767, 2099062203, -119076766) != null) {

            searchHelper.updateVisibility();

        }
    }

    /**
     * Cancels pending presenter work before switching panels, so results that arrive late do not
     * fill the empty state.
     */
    public final void showEmptyState() {

        if (JniBridge.jo(presenter, -1993705097, -359927212, 1392752211) != null) {
            presenter.cancelPending();
        }

        emptyStatePanel.setVisibility(ConstEncrypt.decodeInt(2038655509, 1226921837));

        emptyIcon.setVisibility(ConstEncrypt.decodeInt(-1931530384, -1132654072));


        suggestionPanel.setVisibility(View.VISIBLE);


    }

    /**
     * 设置状态栏外观。
     */
    public final void setUpStatusBar() {
        // All fields are set before applyWindow. A light status bar is requested only when
        // PrefsHelper2 does not report secondary mode.
        WindowStyler controller = new WindowStyler(this, getWindow(), true);
        controller.makeTransparent();
        controller.lightStatusValue =
                JniBridge.ji(PrefsHelper2.isSecondaryMode(this) ? 1 : 0, -1470065428, -426844278, 2118940182) == 0;
        controller.useLightStatusValue = true;
        controller.setStatusColor(ResIds.color.selected);
        controller.computeNavAppearance();

        controller.restoreSoftInput = true; // 恢复软键盘
        controller.statusBarInsetListener = new SearchItemListener(this, 0);

        controller.applyWindow();
    }

    /**
     * Returns the trimmed text, the decrypted default when the view or its text is null, or null
     * when the guard code is nonzero. Callers such as triggerSearch test the result with
     * TextUtils.isEmpty, which accepts null.
     */
    public final String getQuery() {
        int check = JniBridge.x1(-658816880);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.report();
                        return null;
                    }
                    FallbackHandler.terminate();
                    return null;
                }
                ErrorReporter.reportFatal();
                return null;
            }
            FallbackHandler.handle();
            return null;
        }
        if (JniBridge.jo(searchInput, 1953293056, -1954003631, -817456351) == null) {
            return StringEncrypt.decrypt(new int[0], -1825077411);
        }
        Editable text = searchInput.getText();
        if (JniBridge.jo(text, 320058712, -958909573, -446055597) != null) {
            return text.toString().trim();
        }
        return StringEncrypt.decrypt(new int[0], -1825077411);
    }

    public final void resetResultList() {
        // Removing the queued run and reassigning searchCount together make any earlier requestId
        // fail the check in triggerSearch.
        mainHandler.removeCallbacks(searchRunnable);
        lastSearchTime = ConstEncrypt.decodeLong(-7762374126042823883L, 3497397032704082362L);
        searchCount = JniBridge.f(searchCount, 1);

        // 释放 RecyclerView 中图标资源
        if (JniBridge.jo(suggestionList, -547882667, -1058175755, 790118608) != null) {
            // Only attached child views are visited. Glide.clear cancels each icon's load and
            // releases its resource before the list is hidden.
            for (int i = 0; !JniBridge.jge(i, suggestionList.getChildCount(), 1645945089, 1999328723, 630344098); i++) {
                View child = suggestionList.getChildAt(i);
                if (JniBridge.jo(child, -2101154753, -577429250, 1878389169) != null) {
                    ImageView icon = child.findViewById(ResIds.id.img_list_icon);
                    if (JniBridge.jo(icon, 955514616, 2136293089, 1996815721) != null) {

                        com.bumptech.glide.Glide.with(this).clear(icon);
                    }
                }
            }
            suggestionList.setVisibility(ConstEncrypt.decodeInt(828852717, 29717653));
        }
    }

    /**
     * 清空所有搜索结果数据。
     */
    public final void resetResults() {

        // New instances instead of clear(), so firstLoad, both lists and the map all start over
        // for the next search.
        resultItems = new ArrayList<>();
        selectedItems = new ArrayList<>();
        firstLoad = true;
        resultMap = new HashMap<>();

        emptyStatePanel.setVisibility(ConstEncrypt.decodeInt(-1069421490, -253505226));
        emptyIcon.setVisibility(ConstEncrypt.decodeInt(-118774816, -934699368));

        hideSuggestions();

        if (JniBridge.jo(videoAdapter, -2101236411, 1327401851, -42132658) != null) {

            // Each adapter gets a new empty list, with null as the second argument to submitList.
            videoAdapter.submitList(new ArrayList<>(), null);

        }


        if (JniBridge.jo(hotAdapter, 1048163357, -481486169, -308898870) != null) {

            hotAdapter.submitList(new ArrayList<>(), null);


        }

    }

    public final void showFeedbackDialog() {

        // The message depends on PermissionHelper.hasStoragePermission; the title, confirm and
        // cancel labels are fixed.
        String message = JniBridge.ji(PermissionHelper.hasStoragePermission(this) ? 1 : 0, 1362495887, 1103589551,
                542327888) != 0
                ? StringEncrypt.decrypt(new int[]{23775, 58417, 55441, 20812, 22513, 56538, 36840, 45900, 41037, 51942,
                56043, 19354, 16037, 37626, 42994, 63332, 15086, 32796, 60838, 62141}, -1825077411)
                : StringEncrypt.decrypt(new int[]{24837, 54195, 12251, 35121, 33735, 57264, 58633, 51127, 38880, 63923,
                55508, 19029, 9772, 49037, 3973, 60401, 62951, 46810, 16186, 61452, 36376, 43018, 10542, 14935, 39534},
                -1825077411);

        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = StringEncrypt.decrypt(new int[]{25701, 2778, 56694, 34809}, -1825077411);
        dialog.message = message;
        dialog.confirmText = StringEncrypt.decrypt(new int[]{26640, 56475, 49958, 24591}, -1825077411);
        dialog.cancelText = StringEncrypt.decrypt(new int[]{27019, 61075}, -1825077411);
        // Button presses go to SearchItemListener mode 1, and the dialog is shown through the
        // support fragment manager.
        dialog.listener = new SearchItemListener(this, 1);

        dialog.show(getSupportFragmentManager());
    }

    public final void updateClearButton() {
        // This sets the visibility of resultsPanel. Without a searchHelper it is always 0. With
        // one, it stays 0 while SearchResultStore.headers has items and takes the decoded value
        // when the list is empty.
        View panel = resultsPanel;
        Object helper = JniBridge.jo(searchHelper, 2023206206, -84329229, -1295209283);
        int visibility = 0;
        if (helper != null) {
            JsonParser2 parser = SearchResultStore.parser;
            // A nonzero code returns without setting any visibility, leaving resultsPanel as it
            // was.
            int check = JniBridge.x2(669601575);
            int hasItems = 1;
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            ErrorReporter.report();
                            return;
                        }
                        FallbackHandler.terminate();
                        return;
                    }
                    ErrorReporter.reportFatal();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            if (JniBridge.ji(JniBridge.ji(SearchResultStore.headers.isEmpty() ? 1 : 0, -2109926702, -1157646804,
                    140548494) != 0 ? 0 : hasItems, -1017737612, -798789453, 597148599) == 0) {
                visibility = ConstEncrypt.decodeInt(-902570870, -91102734);
            }
        }
        panel.setVisibility(visibility);
    }

    public final void updateHotVisibility() {

        // The cast requires hotRecycler's parent to be a View; only its left padding is changed,
        // and the other three paddings are read back and kept.
        View parent = (View) hotRecycler.getParent();

        int hot = JniBridge.ji(showingHot ? 1 : 0, -2090972417, 1804025063, -663008408);
        View list = hotList;

        if (hot != 0) {

            // When showingHot is set, hotList takes the decoded visibility and the parent's left
            // padding becomes the decoded dp value times the screen density, truncated to int.
            list.setVisibility(ConstEncrypt.decodeInt(-1129793850, -1945465922));

            int padding = (int) (ConstEncrypt.decodeFloat(-723065023, -1528505807)
                    * getResources().getDisplayMetrics().density);
            parent.setPadding(padding, parent.getPaddingTop(), parent.getPaddingRight(), parent.getPaddingBottom());
            return;
        }

        list.setVisibility(View.VISIBLE);
        parent.setPadding(0, parent.getPaddingTop(), parent.getPaddingRight(), parent.getPaddingBottom());
    }
}
