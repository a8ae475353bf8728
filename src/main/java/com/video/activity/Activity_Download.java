/*
 * Shows the app's downloads as a list grouped by title, fed by the shared DownloadManager, to
 * which the screen registers itself as a listener. onCreate sets the static instance and download
 * folder, registers the listener, builds the views, and then either starts loading or asks for
 * storage permission first. Each onItemsChanged callback replaces items, rebuilds groups from
 * them, hands a copy to the adapter and updates the status text. Launch extras can also open a
 * confirm dialog, either about the missing permission or to start a download of a given URL.
 * onDestroy unregisters the listener and drops pending handler work.
 */
package com.video.activity;

import android.DownloadListener2;
import android.DownloadManager;
import android.BottomInsetsListener;
import android.Logger2;
import android.content.Intent;
import android.ErrorLogger;
import android.ResourceUtils;
import android.DownloadItem;
import android.ResIds;
import android.ServiceHelper;
import android.DownloadGroup;
import android.BackPressCallback;
import android.DownloadClickListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.DownloadFileFilter;
import android.DownloadTask;
import android.DownloadClickListener2;
import android.SearchResultAdapter3;
import android.StringBuilders;
import android.TextFormatter;
import android.view.View;
import android.AppUpdateInstaller;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.WindowStyler;
import android.ActivityListener;
import android.PermissionFragment;
import android.PermissionHelper;
import android.PrefsHelper2;
import android.ConfirmDialog;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Activity_Download extends BaseActivity implements DownloadListener2 {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so
     * destroying an older screen never clears a newer one.
     */
    public static Activity_Download instance;

    public DownloadManager downloadManager;
    public PullDownRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public SearchResultAdapter3 adapter;
    /**
     * DownloadItem objects from the latest onItemsChanged, cleared and refilled on each call;
     * loadDownloads treats it being empty as not loaded yet.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Derived from items by groupItems and rebuilt from scratch on each call; updateEmptyState
     * decides the status text from this list, not from items.
     */
    public final ArrayList groups = new ArrayList<>();
    public TextView statusText;
    public View loadingView;
    public ProgressBar progressBar;
    public FrameLayout adContainer;

    /**
     * Runs on the main thread; the delayed updateEmptyState posted by onItemsChanged is removed in
     * onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced in onCreate by ResourceUtils.getStoragePath() before anything reads it.
     */
    public String downloadPath = StringEncrypt.r(new int[0], -1839684084);
    /**
     * Set before the first setup attempt, so setupRecyclerView runs at most once per screen even
     * when it throws; later startLoad calls only reload.
     */
    public boolean loadStarted = false;

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activity_download;
    }

    @Override
    public final void initData() {}

    @Override
    public final void initViews() {
        setupStatusBar();

        // Every button here shares DownloadClickListener2 with this activity and its own integer
        // code, 0 to 6 across the screen; 4 belongs to the back icon.
        findViewById(ResIds.ViewIds.iv_back).setOnClickListener(new DownloadClickListener2(this, 4));

        TextView title = findViewById(ResIds.ViewIds.tv_title);
        title.setText(StringEncrypt.r(new int[]{13380, 19572, 29483, 11125}, -1839684084));

        TextView download = findViewById(ResIds.ViewIds.tv_download);
        download.setText(StringEncrypt.r(new int[]{1369, 19608}, -1839684084));
        download.setOnClickListener(new DownloadClickListener2(this, 5));

        TextView local = findViewById(ResIds.ViewIds.tv_local);
        local.setText(StringEncrypt.r(new int[]{7523, 37945, 33100, 51170}, -1839684084));
        local.setOnClickListener(new DownloadClickListener2(this, 6));

        refreshLayout = findViewById(ResIds.ViewIds.refresh_layout);
        recyclerView = findViewById(ResIds.ViewIds.recycler_view);
        statusText = findViewById(ResIds.ViewIds.tv_status);
        statusText.setText(StringEncrypt.r(new int[]{7373, 42729, 18049, 53262, 53154, 38248}, -1839684084));
        loadingView = findViewById(ResIds.ViewIds.loading_view);
        progressBar = findViewById(ResIds.ViewIds.progress_bar);

        // Pull to refresh is wired only when the layout has the view; stopRefreshing makes the
        // same check.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new ActivityListener(this));
        }

        adContainer = findViewById(ResIds.ViewIds.ad_container);
        findViewById(ResIds.ViewIds.btn_select_all).setOnClickListener(new DownloadClickListener2(this, 0));
        findViewById(ResIds.ViewIds.btn_delete).setOnClickListener(new DownloadClickListener2(this, 1));
        findViewById(ResIds.ViewIds.btn_cancel).setOnClickListener(new DownloadClickListener2(this, 2));
        findViewById(ResIds.ViewIds.btn_edit).setOnClickListener(new DownloadClickListener2(this, 3));
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the screen is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(1, this));

        if (adContainer != null) {
            final float density = getResources().getDisplayMetrics().density;
            ViewCompat.setOnApplyWindowInsetsListener(adContainer, new BottomInsetsListener(this, density, 0));
            // Asks for an insets pass now, so the listener runs once for the current window rather
            // than waiting for a later inset change.
            ViewCompat.requestApplyInsets(adContainer);
        }

        applyWindowInsetsPadding(recyclerView);
    }

    public final void setupStatusBar() {
        // Called from both initViews and onResume so the status bar style is reapplied each time
        // the screen comes back; makeTransparent comes first and applyWindow last, after every
        // field is set.
        final WindowStyler sp = new WindowStyler(this, getWindow(), true);
        sp.makeTransparent();
        // Dark status icons in secondary mode, light otherwise.
        sp.lightStatusValue = !PrefsHelper2.isSecondaryMode(this);
        sp.useLightStatusValue = true;
        sp.setStatusColor(ResIds.ColorRes.status_bar_bg);
        sp.computeNavAppearance();
        sp.restoreSoftInput = true;
        sp.applyWindow();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
        // Must be resolved before the folder check below and before loadDownloads scans the same
        // path.
        downloadPath = ResourceUtils.getStoragePath();

        final File downloadDir = new File(downloadPath);
        // mkdirs is tried only when the folder is missing; a failure is only logged, and
        // loadDownloads later finds no directory and shows the empty message.
        if (!downloadDir.exists() && !downloadDir.mkdirs()) {
            StringBuilders.logWithArg(
                    new int[]{10324, 40435, 18049, 53262, 59593, 37252, 27079, 62860, 45608, 54612},
                    -1839684084, downloadDir);
        }

        downloadManager = DownloadManager.getInstance(this);
        ServiceHelper.getInstance(this).getClass();
        ServiceHelper.enabled = true;
        StringEncrypt.r(
                new int[]{29890, 63601, 53317, 16903, 16933, 1499, 62699, 18821, 48749, 62653, 8259, 2772, 48293, 65165, 11416, 29470, 47599},
                1192573624);
        Logger2.init();
        // Registered before startLoad so results triggered by ensureDownloadDir reach
        // onItemsChanged or onError; onResume adds it again and onDestroy removes it from
        // listeners.
        downloadManager.addListener(this);
        // Double-checked under the class lock so an AppUpdateInstaller is only constructed while no
        // instance exists. A constructor exception is swallowed so the screen still opens.
        if (AppUpdateInstaller.instance == null) {
            synchronized (AppUpdateInstaller.class) {
                if (AppUpdateInstaller.instance == null) {
                    try {
                        AppUpdateInstaller.instance = new AppUpdateInstaller(this);
                    } catch (Exception e) {
                        StringEncrypt.r(new int[]{23272, 58253, 10240, 32764, 48805, 61012, 4218, 22534, 37520, 62974,
                                13242, 30997, 53110}, 90676883);
                        StringEncrypt.r(new int[]{2239, 48408, 10285, 32759, 48813, 61022, 4212, 22572, 37534, 62939,
                                13247, 31003, 53117, 36098, 24345, 23393, 34197, 56125, 35262, 49255, 35202}, 90676883);
                        e.getMessage();
                    }
                }
            }
        }
        // Views must exist before startLoad, since setupRecyclerView and the status text use them.
        initViews();

        // Without permission, a boolean launch extra lets loading go ahead anyway; otherwise the
        // permission request runs and its callback continues into continueDownload.
        if (!PermissionHelper.hasPermission(this)) {
            if (getIntent() != null && getIntent().getBooleanExtra(StringEncrypt.r(new int[]{31292, 50017, 2277, 24324, 40568, 52897, 12435, 30939, 45695, 54557, 4942, 23010, 61331, 44521, 32763, 8267, 60049, 41614, 9233, 57562, 43302, 32303}, -1839684084), false)) {
                startLoad();
            } else {
                PermissionFragment.requestPermissions(this, PermissionHelper.STORAGE_PERMISSIONS, new DownloadClickListener(this, 0));
            }
        } else {
            startLoad();
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Reads the URL, file name, extension and extra data, plus a flag, from the launch
            // intent; the file name and extension both feed the dialog title.
            String url = intent.getStringExtra(StringEncrypt.r(new int[]{31289, 50016, 2286, 24342, 40520, 52878, 12419, 30939, 45694}, -1839684084));
            String fileName = intent.getStringExtra(StringEncrypt.r(new int[]{31289, 50016, 2286, 24342, 40520, 52878, 12418, 30912, 45670, 54552, 4952}, -1839684084));
            String fileExtension = intent.getStringExtra(StringEncrypt.r(new int[]{31289, 50016, 2286, 24342, 40520, 52878, 12447, 30919, 45686, 54545, 4933}, -1839684084));
            String extraData = intent.getStringExtra(StringEncrypt.r(new int[]{31267, 50022, 2281, 24338, 40523, 52878, 12422, 30917, 45683, 54541, 4945, 23032, 61321, 44530, 32714, 8292, 60052, 41619, 9240}, -1839684084));
            boolean booleanExtra = intent.getBooleanExtra(StringEncrypt.r(new int[]{31292, 50017, 2277, 24324, 40568, 52917, 12441, 30942, 45692, 54552, 4946, 23024, 61342, 44505, 32753, 8317, 60052, 41611, 9247, 57553}, -1839684084), false);

            // Same extra as the earlier permission bypass: when it is set and permission is still
            // missing, a notice dialog takes priority over any download prompt.
            if (intent.getBooleanExtra(StringEncrypt.r(new int[]{31292, 50017, 2277, 24324, 40568, 52897, 12435, 30939, 45695, 54557, 4942, 23010, 61331, 44521, 32763, 8267, 60049, 41614, 9233, 57562, 43302, 32303}, -1839684084), false) && !PermissionHelper.hasPermission(this)) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = StringEncrypt.r(new int[]{7436, 21849, 27482, 9801}, -1839684084);
                dialog.message = StringEncrypt.r(new int[]{63992, 37087, 21458, 4059, 63844, 22657, 21179, 63572, 60948, 39807, 40000, 12053, 26172, 13591, 12360, 31564, 48605, 50635, 29504, 34097, 59327, 10097}, -1839684084);
                dialog.listener = new ActivityListener(this);
                dialog.show(getSupportFragmentManager());
            } else if (booleanExtra && url != null && fileName != null && fileExtension != null) {
                // The dialog title is the trimmed name with the pattern's matches replaced, plus
                // the extension, while DownloadTask receives the untouched fileName.
                String title = fileName.trim().replaceAll(
                        StringEncrypt.r(new int[]{23108}, -1839684084),
                        StringEncrypt.r(new int[0], -1839684084))
                        + fileExtension;
                ConfirmDialog dialog2 = new ConfirmDialog();
                dialog2.title = TextFormatter.concat(new int[]{13380, 19572, 40052, 15574}, -1839684084,
                        new StringBuilder(title));
                dialog2.message = url;
                dialog2.listener = new DownloadTask(this, url, fileName, fileExtension, extraData);
                dialog2.show(getSupportFragmentManager());
            }
        }
    }

    public final void startLoad() {
        // Repeat calls skip setup and only reload, so onResume and the permission callback can
        // both call this.
        if (loadStarted) {
            loadDownloads();
            return;
        }

        loadStarted = true;
        try {
            setupRecyclerView();
            loadDownloads();
        } catch (Exception e) {
            // Any setup or load failure is shown in the status text with the exception message
            // appended instead of closing the screen.
            statusText.setText(StringEncrypt.r(new int[]{10322, 39618, 23452, 1602, 4866, 52971, 12502}, -1839684084) + e.getMessage());
            statusText.setVisibility(View.VISIBLE);
        }
    }

    public final void setupRecyclerView() {
        // Without a RecyclerView the adapter stays null, and groupItems then skips submitting
        // lists.
        if (recyclerView == null) {
            statusText.setText(StringEncrypt.r(new int[]{3843, 21611, 23191, 1720, 52529, 38880, 48595, 34725, 14821, 17593, 39144}, -1839684084));
            statusText.setVisibility(View.VISIBLE);
            return;
        }

        adapter = new SearchResultAdapter3();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(ConstEncrypt.a(82146435, 877087225));
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new ActivityListener(this);
        adapter.itemLongClickListener = new ActivityListener(this);
        // groups is still empty at this point, so the empty message shows until the first
        // onItemsChanged.
        updateEmptyState();
    }

    public final void loadDownloads() {
        if (downloadManager == null) {
            return;
        }

        // Only before any items have arrived does the folder decide between spinner and empty
        // message.
        if (items.isEmpty()) {
            // Counts as empty unless the folder holds a file whose name starts with neither prefix
            boolean empty = true;
            final File file = new File(downloadPath);

            if (file.exists() && file.isDirectory()) {
                final File[] listFiles = file.listFiles(new DownloadFileFilter(0));
                if (listFiles != null) {
                    for (final File file2 : listFiles) {
                        final String name = file2.getName();
                        // Files whose names start with either prefix do not count; for example, a
                        // folder holding only such files shows the empty message, while one other
                        // file shows the spinner until items arrive.
                        if (!name.startsWith(StringEncrypt.r(new int[]{31329}, -1839684084)) && !name.startsWith(StringEncrypt.r(new int[]{31248}, -1839684084))) {
                            empty = false;
                            break;
                        }
                    }
                }
            }

            if (empty) {
                setLoading(false);
                statusText.setText(StringEncrypt.r(new int[]{7373, 42729, 18049, 53262, 53154, 38248}, -1839684084));
                statusText.setVisibility(View.VISIBLE);
            } else {
                setLoading(true);
            }
        }
        // Called on every load, whether or not the check above ran.
        downloadManager.ensureDownloadDir();
    }

    @Override
    public final void onItemsChanged(final ArrayList list) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        stopRefreshing();
        final ArrayList items = this.items;
        if (!isFinishing() && !isDestroyed()) {
            try {
                setLoading(false);
                items.clear();
                // A null list leaves items empty, which ends in the empty message.
                if (list != null) {
                    items.addAll(list);
                }
                groupItems();
                // The delayed recheck runs after groupItems has already updated the status once;
                // onDestroy cancels it if it is still pending.
                handler.postDelayed(this::updateEmptyState, ConstEncrypt.b(-3388260345279246471L, -8373804567330770463L));
            } catch (Exception e) {
                // Errors are logged and the previous groups stay as they were.
                ErrorLogger.log(new int[]{9035, 46863, 18049, 53262, 64343, 44479, 28660, 9873, 45608, 54612}, -1839684084, e);
            }
        }
    }

    public final void groupItems() {
        groups.clear();

        // LinkedHashMap keeps groups in the order their first item appears; keys are trimmed
        // titles, so "A" and "A " share a group, and a null title falls into one fixed fallback
        // group. Example: titles X, Y, "X " give group X with 2 items, then Y with 1.
        final LinkedHashMap map = new LinkedHashMap<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            DownloadItem item = (DownloadItem) iterator.next();
            String title;
            if (item.getTitle() != null) {
                title = item.getTitle().trim();
            } else {
                title = StringEncrypt.r(new int[]{7525, 46316, 33100, 51170}, -1839684084);
            }

            DownloadGroup group = (DownloadGroup) map.get(title);
            if (group == null) {
                group = new DownloadGroup(title);
                map.put(title, group);
            }
            group.items.add(item);
        }

        groups.addAll(new ArrayList(map.values()));
        if (adapter != null) {
            // The adapter gets its own copy, so the next groups.clear() does not empty the list it
            // holds.
            adapter.submitList(new ArrayList<>(groups), null);
        }
        updateEmptyState();
    }

    @Override
    public final void onError(String error) {
        // Also guards statusText, since errors can arrive before initViews has run.
        if (isFinishing() || isDestroyed() || statusText == null) {
            return;
        }

        stopRefreshing();
        setLoading(false);
        statusText.setText(StringEncrypt.r(new int[]{10479, 19572, 20923, 53846, 40477, 52977}, -1839684084) + error);
        statusText.setVisibility(View.VISIBLE);
    }

    /** Goes on after the storage permission request, whatever its answer: loads the list. */
    public final void continueDownload() {
        startLoad();
    }

    public final void setLoading(boolean loading) {
        // Does nothing unless both views were found.
        if (statusText == null || loadingView == null) {
            return;
        }

        if (loading) {
            statusText.setVisibility(ConstEncrypt.a(419260162, 677337722));
            loadingView.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                // Posted so bringToFront runs after the loading view's visibility change is laid
                // out.
                progressBar.post(progressBar::bringToFront);
            }
        } else {
            // Clearing loading hides only the loading view; the status text is left to the caller.
            loadingView.setVisibility(ConstEncrypt.a(-637106250, -358303026));
        }
    }

    public final void updateEmptyState() {
        // Reads groups rather than items, so it must run after groupItems to reflect new data.
        if (groups.isEmpty()) {
            statusText.setText(StringEncrypt.r(new int[]{7373, 42729, 18049, 53262, 53154, 38248}, -1839684084));
            statusText.setVisibility(View.VISIBLE);
            return;
        }
        statusText.setVisibility(ConstEncrypt.a(742639624, 484570480));
    }

    public final void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.tryFinishRefresh();
        }
    }

    public final void setContainerVisible(boolean visible) {
        if (adContainer != null) {
            // 0 is View.VISIBLE.
            adContainer.setVisibility(visible ? 0 : ConstEncrypt.a(-1570755634, -1832773962));
        }
    }

    /**
     * Leaves selection mode: turns off selection, forgets the selected positions, rebinds every
     * row and hides the container.
     */
    public final void resetList() {
        if (adapter != null) {
            adapter.selectable = false;
            adapter.selectedPositions.clear();
            adapter.notifyDataSetChanged();
        }
        setContainerVisible(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupStatusBar();

        // Re-registers the listener each time the screen comes back; when the adapter was never
        // built but the list view exists, setup happens here.
        if (downloadManager != null) {
            downloadManager.addListener(this);
            if (adapter == null && recyclerView != null) {
                startLoad();
                return;
            }

            // Once loaded, each resume asks the manager again so the list picks up changes made
            // while away.
            if (loadStarted) {
                downloadManager.ensureDownloadDir();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (this == instance) {
            instance = null;
        }
        if (downloadManager != null) {
            downloadManager.listeners.remove(this);
        }
        // Drops the pending delayed updateEmptyState so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
