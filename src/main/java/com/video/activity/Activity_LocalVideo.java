/*
 * Runs a screen that shows videos as a two-column grid with name search, tab filters, sort buttons
 * and a multi-select mode. initViews wires views and listeners, and initData either loads videos
 * at once or first asks for storage permission. Loading runs on a background thread through
 * loadVideos. applyFilter rebuilds the visible list from videoList or one videosByTab entry,
 * narrowed by searchQuery and sorted by sortOrder. It also hands the adapter the shared
 * selectedPositions set, which collectSelected later reads against the adapter's current list.
 */
package com.video.activity;

import android.BackPressCallback;
import android.ColorUtil;
import android.DispatchRunnable3;
import android.LocalVideoActionListener;
import android.LocalVideoAdapter;
import android.LocalVideoItemListener;
import android.PermissionFragment;
import android.PermissionHelper;
import android.PrefsHelper2;
import android.SortComparator;
import android.TextChangeHandler;
import android.VideoItem;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.ActionListenerTwo;
import android.lm1;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class Activity_LocalVideo extends BaseActivity {

    /**
     * A public table of four values built by StringEncrypt.r with the same key as the other
     * strings in this class; nothing in this class reads it.
     */
    public static final String[] PRESET_VALUES = {StringEncrypt.r(new int[]{8361, 40720, 42129}, -1569349723),
            StringEncrypt.r(new int[]{8361, 44779, 18581}, -1569349723),
            StringEncrypt.r(new int[]{8361, 41921, 28010}, -1569349723),
            StringEncrypt.r(new int[]{8361, 40720, 42010}, -1569349723)};

    public LinearLayout tabContainer;
    public LocalVideoAdapter adapter;
    public RecyclerView recyclerView;
    public PullDownRefreshLayout refreshLayout;
    public TextView tipText, emptyText, totalText;
    public ProgressBar loadingBar;
    public EditText searchInput;
    public View bottomBar;
    public FrameLayout filterContainer;

    /**
     * Only 1, 2 and 3 pick their own comparator in applyFilter; 0 and any other value fall to the
     * default branch, which uses SortComparator mode 2.
     */
    public int sortOrder = 0;
    public String searchQuery = StringEncrypt.r(new int[0], -1569349723);
    /**
     * Starts equal to the value applyFilter compares against (same StringEncrypt.r arguments), so
     * the first filter pass draws on the whole videoList rather than a videosByTab entry.
     */
    public String selectedTab = StringEncrypt.r(new int[]{4808, 27150}, -1569349723);
    public boolean selectionMode = false;

    public final ArrayList<VideoItem> videoList = new ArrayList<>();
    /**
     * Keyed by the same names that addTabView stores as view tags; LinkedHashMap keeps keys in
     * insertion order.
     */
    public final LinkedHashMap<String, List<VideoItem>> videosByTab = new LinkedHashMap<>();
    public final ArrayList<TextView> tabTextViews = new ArrayList<>();
    /**
     * Holds positions in the adapter's current sorted, filtered list, not indexes into videoList;
     * applyFilter passes this same instance to the adapter.
     */
    public final java.util.HashSet<Integer> selectedPositions = new java.util.HashSet<>();

    @Override
    public final int getLayoutId() { return lm1.fu.hr; }

    @Override
    public final void initViews() {
        View btnBack = findViewById(lm1.gh.l2);
        btnBack.setOnClickListener(new LocalVideoActionListener(this, 0));

        refreshLayout = findViewById(lm1.gh.Gc);
        recyclerView = findViewById(lm1.gh.ff);
        tabContainer = findViewById(lm1.gh.I5);
        bottomBar = findViewById(lm1.gh.k1);
        emptyText = findViewById(lm1.gh.Jz);
        totalText = findViewById(lm1.gh.yy);
        loadingBar = findViewById(lm1.gh.Dc);
        searchInput = findViewById(lm1.gh.xa);
        tipText = findViewById(lm1.gh.qD);
        filterContainer = findViewById(lm1.gh.Y5);

        // The adapter starts empty and gets its first real list from applyFilter through
        // submitList.
        adapter = new LocalVideoAdapter(new ArrayList<>());
        adapter.selectedPositions = new HashSet<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.itemClickListener = new LocalVideoItemListener(this);
        // Click and long-click each get their own LocalVideoItemListener bound to this activity;
        // the refresh layout below gets one too, only when it exists in the layout.
        adapter.itemLongClickListener = new LocalVideoItemListener(this);

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new LocalVideoItemListener(this));
        }

        tipText.setOnClickListener(new LocalVideoActionListener(this, 8));

        searchInput.addTextChangedListener(new TextChangeHandler(this, 2));

        // Each filter and batch button shares LocalVideoActionListener and differs only by its
        // action code (1 to 6), so the codes must stay in step with that listener.
        View filterAll = findViewById(lm1.gh.NC);
        filterAll.setOnClickListener(new LocalVideoActionListener(this, 1));
        View filterDu = findViewById(lm1.gh.Ky);
        filterDu.setOnClickListener(new LocalVideoActionListener(this, 2));
        View filterAzAsc = findViewById(lm1.gh.VC);
        filterAzAsc.setOnClickListener(new LocalVideoActionListener(this, 3));
        View filterAzDesc = findViewById(lm1.gh.bC);
        filterAzDesc.setOnClickListener(new LocalVideoActionListener(this, 4));
        View batchDelete = findViewById(lm1.gh.Ry);
        batchDelete.setOnClickListener(new LocalVideoActionListener(this, 5));
        View batchCancel = findViewById(lm1.gh.Qw);
        batchCancel.setOnClickListener(new LocalVideoActionListener(this, 6));

        // Back presses go through the dispatcher callback, registered with this activity as
        // lifecycle owner.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(4, this));

        applyTopInsetDp(0, recyclerView);
    }

    public final void setLoading(boolean loading) {
        if (loadingBar != null) loadingBar.setVisibility(loading ? View.VISIBLE : ConstEncrypt.a(637757111, 379673551));
        // While loading, emptyText is given a fixed visibility constant so a stale empty or error
        // message doesn't sit beside the progress bar.
        if (loading && emptyText != null) emptyText.setVisibility(ConstEncrypt.a(1471232895, 1729299975));
    }

    public final void showError(String msg) {
        // Stops the spinner and finishes any pull-to-refresh before showing the message, so the
        // error isn't left under a running indicator.
        setLoading(false);
        if (refreshLayout != null) refreshLayout.tryFinishRefresh();
        if (emptyText != null) {
            emptyText.setText(msg);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    public static String formatDuration(long ms) {
        // Values at or below a threshold return a fixed string. Otherwise one part is derived by
        // division and the other two by modulo and division of the same count, and the first part
        // being above a threshold picks the three-field format over the two-field one.
        if (ms <= ConstEncrypt.b(6855228684970368333L, 293459778764021821L)) {
            return StringEncrypt.r(new int[]{17296, 64214, 12639, 26284, 43000}, -1569349723);
        }
        long sec = ms / ConstEncrypt.b(-5289083804991179777L, -1321427728597480089L);
        long h = sec / ConstEncrypt.b(-499132850158839435L, -6763694813734770155L);
        long min = sec % ConstEncrypt.b(8246837124727467496L, 2973106508042100360L) / ConstEncrypt.b(-5651229242151937682L, -1539401198214716382L);
        long s = sec % ConstEncrypt.b(-6198692342902030656L, -951970285001522292L);
        if (h > ConstEncrypt.b(-6702709320839958760L, -447246881689415064L)) {
            return String.format(Locale.US, StringEncrypt.r(new int[]{17285, 64130, 12639, 26297, 43000, 63244, 2429, 16764, 35800, 60587, 10976, 24602}, -1569349723), h, min, s);
        } else {
            return String.format(Locale.US, StringEncrypt.r(new int[]{17285, 64214, 12631, 26360, 42994, 63259, 2345, 16756, 35737}, -1569349723), min, s);
        }
    }

    public static String formatSize(long bytes) {
        // Small inputs return a fixed string; larger ones are divided twice to a double, shown in
        // one format below a threshold and divided again for the second format above it.
        if (bytes <= ConstEncrypt.b(-8466933941475217042L, -3364375535541433314L)) {
            return StringEncrypt.r(new int[0], -1569349723);
        }
        double mb = bytes / ConstEncrypt.d(-5059738942442809224L, -6744127198457862904L) / ConstEncrypt.d(1860890980000135119L, 176493926801263295L);
        if (mb < ConstEncrypt.d(-1584749188960828543L, -1035290027669258511L)) {
            return String.format(Locale.US, StringEncrypt.r(new int[]{17285, 64200, 12628, 26362, 42885, 63356}, -1569349723), mb);
        } else {
            double gb = mb / ConstEncrypt.d(-5391000445098951793L, -5868349063480129793L);
            return String.format(Locale.US, StringEncrypt.r(new int[]{17285, 64200, 12631, 26362, 42895, 63356}, -1569349723), gb);
        }
    }

    @Override
    public final void initData() {
        // With permission already granted, loading starts at once with the spinner; otherwise
        // ActionListenerTwo with code 5 receives the permission result.
        if (PermissionHelper.hasStoragePermission(this)) {
            loadVideos(true);
        } else {
            PermissionFragment.requestPermissions(this, PermissionHelper.STORAGE_PERMISSIONS, new ActionListenerTwo(5, this));
        }
    }

    public final void loadVideos(boolean showLoading) {
        if (showLoading) setLoading(true);
        // A new thread is started on every call; the flag only decides whether the spinner is
        // shown first.
        new Thread(new DispatchRunnable3(12, this)).start();
    }

    public final void applyFilter() {
        // Both branches copy into a new ArrayList, so the sort below reorders only the copy and
        // never videoList or the lists stored in videosByTab. An unknown tab name gives an empty
        // list through getOrDefault.
        List<VideoItem> source = StringEncrypt.r(new int[]{4808, 27150}, -1569349723).equals(selectedTab) ? new ArrayList<>(videoList) : new ArrayList<>(videosByTab.getOrDefault(selectedTab, new ArrayList<>()));
        if (!TextUtils.isEmpty(searchQuery)) {
            // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way on
            // every device locale. Items whose name is null never match.
            String q = searchQuery.toLowerCase(Locale.ROOT);
            List<VideoItem> filtered = new ArrayList<>();
            for (VideoItem v : source) {
                if (v.name != null && v.name.toLowerCase(Locale.ROOT).contains(q)) filtered.add(v);
            }
            source = filtered;
        }

        // Each sort order maps to its own comparator mode
        Comparator comparator;
        switch (sortOrder) {
            case 1:
                comparator = new SortComparator(3);
                break;
            case 2:
                comparator = new SortComparator(4);
                break;
            case 3:
                comparator = new SortComparator(1);
                break;
            default:
                comparator = new SortComparator(2);
                break;
        }
        // Example: sortOrder 2 sorts with SortComparator(4), and the default 0 sorts with
        // SortComparator(2).
        Collections.sort(source, comparator);

        adapter.selectionMode = selectionMode;
        adapter.selectedPositions = selectedPositions != null ? selectedPositions : new HashSet<>();
        // selectionMode and the selection set are pushed before submitList so rebinding items sees
        // the current selection state.
        adapter.submitList(source, null);

        if (source.isEmpty()) {
            // The message differs by whether a search is active, so an empty tab and a search with
            // no hits show different text.
            emptyText.setText(TextUtils.isEmpty(searchQuery) ? StringEncrypt.r(new int[]{51269, 43232, 19742, 30, 49704, 32504, 37256}, -1569349723) : StringEncrypt.r(new int[]{9354, 39064, 25429, 13733, 13957, 32504, 37256}, -1569349723));
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(ConstEncrypt.a(42316571, 841453155));
        }
    }

    public final void addTabView(int index, String name) {
        TextView tab = new TextView(this);
        // The label is the name, a fixed separator and the index, while the tag holds the bare
        // name; refreshTabColors matches the tag against selectedTab, so the label text never
        // affects selection.
        tab.setText(new StringBuilder(name).append(StringEncrypt.r(new int[]{17280}, -1569349723)).append(index).toString());
        tab.setTextSize(ConstEncrypt.c(-855998253, -1122452061));
        tab.setSingleLine(true);
        int hp = dpToPx(ConstEncrypt.c(1742939982, 369171006)), vp = dpToPx(ConstEncrypt.c(-2063292023, -177826567));
        tab.setPadding(hp, vp, hp, vp);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ConstEncrypt.a(-612849599, 337996495), ConstEncrypt.a(-1950232690, 1151077632));
        lp.rightMargin = dpToPx(ConstEncrypt.c(-1813464065, -498432369));
        tab.setLayoutParams(lp);
        tab.setTag(name);
        // All tabs share action code 7, so the shared listener can only tell them apart through
        // the view itself, such as its tag.
        tab.setOnClickListener(new LocalVideoActionListener(this, 7));
        // Adding to the list and to the container together keeps tabTextViews in step with the
        // visible tabs that refreshTabColors restyles.
        tabTextViews.add(tab);
        tabContainer.addView(tab);
    }

    public final void refreshTabColors() {
        int colorSelected = ColorUtil.resolveColorAttr(this, lm1.mp.mk, 0);
        int colorUnselected = ContextCompat.getColor(this, lm1.mg.xz);
        int textUnselected = ContextCompat.getColor(this, lm1.mg.uw);
        float cornerRadius = PrefsHelper2.getDimension(lm1.qt.iq, this);

        for (TextView tab : tabTextViews) {
            boolean selected = selectedTab.equals(tab.getTag());
            // A fresh drawable per tab keeps one tab's color change from showing on another, since
            // a shared drawable would be restyled by each pass of the loop.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(cornerRadius);
            bg.setColor(selected ? colorSelected : colorUnselected);
            tab.setBackground(bg);
            tab.setTextColor(selected ? Color.WHITE : textUnselected);
        }
    }

    public final void resetSelection() {
        // Clearing the mode and the set, then calling applyFilter, pushes the cleared state to the
        // adapter so check marks disappear in one rebind.
        selectionMode = false;
        selectedPositions.clear();
        filterContainer.setVisibility(ConstEncrypt.a(-1954139517, -1155264517));
        applyTopInsetDp(0, recyclerView);
        applyFilter();
    }

    public final ArrayList<VideoItem> collectSelected() {
        ArrayList<VideoItem> list = new ArrayList<>();
        // Positions that no longer fit the adapter's item count are skipped, so a shrunk list
        // can't cause an out-of-range read. The result follows HashSet iteration order, not
        // position order.
        for (Integer i : selectedPositions) {
            if (i >= 0 && i < adapter.getItemCount()) {
                VideoItem item = (VideoItem) adapter.getItem(i);
                if (item != null) list.add(item);
            }
        }
        return list;
    }

    public final int dpToPx(float dp) {
        // Rounds rather than truncating; at density 2.0, 8 dp gives 16 px, and at density 1.5, 5
        // dp gives 7.5, which rounds to 8.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
