/*
 * Shows the videos of one category in a RecyclerView with a collapsing title header and pull-down
 * refresh, as a three-column grid or, for two special type extras, a two-column list. initViews
 * reads the category id, name, tab, title and type from the launching intent, picks the adapter
 * and wires the refresh action and click listener through a CollapsingHeaderHelper. initData then
 * calls loadData, which may show the loading view and submits a background TaskRunnable2 that
 * fetches pages through a RemoteDataLoader. finishRefresh ends the pull-down state, and loadData
 * reads the adapter's items, so initViews has to run before either.
 */
package com.video.activity;

import android.ErrorReporter;
import android.content.res.ColorStateList;
import android.TaskRunnable2;
import android.TaskExecutor;
import android.CollapsingHeaderHelper;
import android.ResIds;
import android.CategoryHolder;
import android.DispatchRunnable3;
import android.GridAdapter;
import android.FallbackHandler;
import android.BaseListAdapter;
import android.ListModeAdapter;
import android.RemoteDataLoader;
import android.ResultReporter;
import android.CategoryMoreItemListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.AdapterBinder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

/** 分类更多视频页 */
public class Activity_CategoryMore extends BaseActivity {

    /**
     * Sent together with categoryName to the TaskRunnable2 built in loadData.
     */
    public String categoryId;
    public String categoryName;
    /**
     * Passed to presenter.loadImage as the last step of initViews.
     */
    public String selectedTab;
    /**
     * Either a ListModeAdapter or a GridAdapter, chosen in initViews; loadData reads its items, so
     * it must be set before the first load.
     */
    public BaseListAdapter adapter;
    public boolean isListMode;

    public CollapsingHeaderHelper presenter;
    public PullDownRefreshLayout refreshLayout;
    public View emptyView;
    public ProgressBar progressBar;
    public ImageView emptyImage;
    public static final int DEFAULT_VALUE = 0;
    public boolean isFirstLoad = true;
    /**
     * Cleared in finishRefresh; it also keeps loadData from showing the loading view while it is
     * set.
     */
    public boolean isRefreshing = false;


    /** 结束下拉刷新状态 */
    public static void finishRefresh(Activity_CategoryMore activity) {
        // The refresh ends only when JniBridge.ji yields non-zero for the refreshing flag; the
        // flag is cleared before the layout is told to stop.
        if (JniBridge.ji(activity.isRefreshing ? 1 : 0, -337493150, 1171376548, -1634617418) != 0) {
            activity.isRefreshing = false;
            PullDownRefreshLayout refreshLayout = activity.refreshLayout;
            // tryFinishRefresh is called only when JniBridge.jo yields a non-null value for the
            // layout.
            if (JniBridge.jo(refreshLayout, -1956428619, 324209392, -1466797259) != null) {
                refreshLayout.tryFinishRefresh();
            }
        }
    }

    /** The end of a page request that failed (DispatchRunnable3 kind 4): the refresh ends as after an answer. */
    public static void fetchPage(Activity_CategoryMore activity) {
        finishRefresh(activity);
    }

    @Override
    public final int getLayoutId() {
        // 按原生层返回的状态分支处理，非 0 时不返回布局
        int state = JniBridge.x2(479133618);
        if (state != 0) {
            // Each non-zero state runs one handler and no layout is returned; for example state 2
            // calls ErrorReporter.reportError, and any state other than 1, 2 or 3 calls
            // reportDefaultError.
            if (state == 1) FallbackHandler.handleFallback();
            else if (state == 2) ErrorReporter.reportError();
            else if (state == 3) FallbackHandler.handleAlternateFallback();
            else ErrorReporter.reportDefaultError();
            return 0;
        }
        return ResIds.LayoutIds.activityCategoryMore;
    }

    @Override
    public final void initData() {
        loadData();
    }

    /** 将显示模式同步到当前适配器 */
    public final void syncAdapterMode(ResultReporter reporter) {
        if (reporter == null) return; // no header info yet: the adapters keep their default mode
        // A grid adapter takes the mode through setMode, while a list adapter has its fields
        // written directly below.
        if (JniBridge.ji(JniBridge.i(this.adapter, GridAdapter.class) ? 1 : 0, 559866475, -1603320758, -1315726511) != 0) {
            ((GridAdapter) this.adapter).setMode(reporter.mode);
            return;
        }
        if (JniBridge.ji(JniBridge.i(this.adapter, ListModeAdapter.class) ? 1 : 0, -2114057145, -1145895312, 183449415) != 0) {
            ListModeAdapter listAdapter = (ListModeAdapter) this.adapter;
            listAdapter.modeChanged = true;
            // A position of -1 clears the selected row, so no row stays highlighted from the old
            // mode.
            listAdapter.selectedPosition = -1;
            listAdapter.mode = reporter.mode;
            // A full redraw is needed because the fields above change without any notification of
            // their own.
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initViews() {
        // The helper is created first because the title, refresh wiring, adapter mode and header
        // image below all go through it.
        presenter = new CollapsingHeaderHelper(this);
        presenter.initViews(findViewById(ResIds.ViewIds.titleBar));
        presenter.listener = new CategoryMoreItemListener(this);
        presenter.initStatusBar();

        // 接收传入的视频分类 id 和 name
        categoryId = getIntent().getStringExtra(StringEncrypt.r(new int[]{57884, 23384, 37070, 50982, 1648, 22158, 43188, 57568, 10877, 19757, 35689},2133715914));
        categoryName = getIntent().getStringExtra(StringEncrypt.r(new int[]{57867, 23384, 37085},2133715914));
        selectedTab = getIntent().getStringExtra(StringEncrypt.r(new int[]{57884, 23382, 37068, 50982, 1637, 22206, 43183, 57588, 10821},2133715914));
        presenter.setTitle(getIntent().getStringExtra(StringEncrypt.r(new int[]{57884, 23384, 37070, 50982, 1648, 22158, 43188, 57568, 10877, 19760, 35684, 49621, 30630, 13779}, 2133715914)));

        refreshLayout = (PullDownRefreshLayout) findViewById(ResIds.ViewIds.refreshLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(ResIds.ViewIds.recyclerView);

        // 加载中动画控件
        emptyView = findViewById(ResIds.ViewIds.loadingView);
        progressBar = (ProgressBar) findViewById(ResIds.ViewIds.progressBar);
        emptyImage = (ImageView) findViewById(ResIds.ViewIds.loadingImage);

        // 加载指示器着色为白色
        if (JniBridge.jo(progressBar, 474817371, -1150100573, -1751267960) != null) {
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(-1));
        }
        // DispatchRunnable3 with kind 3 is the action run when the user pulls down to refresh.
        presenter.setupRefresh(refreshLayout, new DispatchRunnable3(3, this));

        applyInsetsToViews(recyclerView);

        // 根据传入的类型决定显示模式和列数
        String taskText = getIntent().getStringExtra(StringEncrypt.r(new int[] {57878, 23380, 37085, 50972, 1635, 22168, 43190, 57596},2133715914));
        // The grid uses three columns by default; equals is called on the decoded constant, so a
        // missing type extra (null) simply falls through to grid mode.
        int spanCount = 3;
        int listMode;
        if (JniBridge.ji(StringEncrypt.r(new int[] {57879, 23382, 37064, 50986, 1645, 22158, 43176, 57581, 10819, 19752},2133715914).equals(taskText) ? 1 : 0, -605558498, -439120121, 244734825) == 0
                && JniBridge.ji(StringEncrypt.r(new int[] {57874, 23376, 37058, 50982, 1651},2133715914).equals(taskText) ? 1 : 0, -1444235874, 132157861, -1633150645) == 0) {
            listMode = 0;
        } else {
            listMode = 1;
        }
        isListMode = listMode != 0;
        if (JniBridge.ji(listMode, -1006943304, 548049512, -738988896) != 0) {
            // In list mode the grid has two columns, so a type matching either constant gives a
            // two-column list.
            spanCount = 2;
        }

        // 根据模式选择适配器
        if (JniBridge.ji(isListMode ? 1 : 0, 1047847797, -243832421, -6178914) != 0) adapter = new ListModeAdapter();
        else adapter = new GridAdapter(ResIds.LayoutIds.itemCategoryVideo);
        // Applies any header mode already known; with no header info the adapter keeps its default
        // mode.
        syncAdapterMode(presenter.headerInfo);

        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false));
        // Spacing between cells is added only in list mode, using the two-column span.
        if (JniBridge.ji(isListMode ? 1 : 0, 852642402, 285729013, 326604775) != 0) AdapterBinder.addGridSpacing(recyclerView, spanCount, ConstEncrypt.c(2134162170, 255231882));
        recyclerView.setAdapter(adapter);

        // Grid and list adapters both report taps to a CategoryMoreItemListener bound to this
        // activity.
        adapter.itemClickListener = new CategoryMoreItemListener(this);
        presenter.loadImage(selectedTab);
    }


    /**
     * The status bar styling is applied again each time the screen comes back to the front.
     */
    @Override public final void onResume() { super.onResume(); presenter.initStatusBar(); }


    /**
     * 设置加载中动画
     */
    public final void setLoadingState(boolean visible, boolean animate) {
        CollapsingHeaderHelper.updateVisibility(emptyView, progressBar, emptyImage, visible, animate);
    }


    public final void loadData() {
        // The loading view appears, without animation, only on a first load with an empty adapter
        // and no pull-down refresh in progress; during a refresh the pull-down indicator is shown
        // instead.
        if (JniBridge.ji(isFirstLoad ? 1 : 0, -1901546653, -1419886443, 357879430) != 0
                && JniBridge.ji(adapter.getItems().isEmpty() ? 1 : 0, 805368566, -1028404965, -1039071587) != 0
                && JniBridge.ji(isRefreshing ? 1 : 0, 52291712, 504880486, 765986966) == 0) {
            setLoadingState(true, false);
        }
        RemoteDataLoader loader = new RemoteDataLoader();
        // The request runs off the main thread, and its results come back through the
        // CategoryHolder that wraps this activity.
        TaskExecutor.execute(new TaskRunnable2(loader, categoryName, categoryId, new CategoryHolder(this), 10));
    }
}
