/*
 * Runs a short-drama player screen. It copies the filtered catalog, picks the entry whose key
 * matches a saved preference (or keeps or resets the current index), shows that entry's title and
 * episode pages in a ViewPager2 and a horizontal episode list, and writes the entry's key back on
 * pause. refreshContent runs on every resume but rebuilds the pager and list only when the entry
 * key differs from lastKey. dramaList and currentIndex are shared with the listener objects that
 * are constructed with this activity. rebuildGrid fills the episode grid from the adapter's items,
 * and hideOverlay fades the overlay out and disables the back-press callback. onResume also
 * submits one download task for a randomly chosen catalog entry and page.
 */
package com.video.main.shortdrama;

import android.ClickDispatcher;
import android.RubberBandHelper;
import android.ErrorReporter;
import android.content.Context;
import android.ShortDramaPagerListener;
import android.VisibilityTask;
import android.DramaAdapter;
import android.EpisodeData;
import android.ShortDramaClickListener;
import android.UiCallback;
import android.PrefsProvider;
import android.ResIds;
import android.TitleFormatter;
import android.BackPressCallback;
import android.FallbackHandler;
import android.TextStateRunnable;
import android.DownloadUtils;
import android.ShortDramaPagerAdapter;
import android.PrefsNames;
import android.DramaItem;
import android.DeviceInfo2;
import android.SearchResultStore;
import android.MediaCatalog;
import android.AdapterBinder;
import android.WindowStyler;
import android.JsonParser2;
import android.ToastUtil;
import android.DramaPageListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Activity_ShortDrama extends BaseActivity {

    /**
     * A single static instance that turns the current entry into JSON for the pager adapter in
     * refreshContent.
     */
    public static final JsonParser2 helper = new JsonParser2();

    /**
     * Each refreshContent replaces this with a new copy of the catalog, so currentIndex must be
     * checked against the copy's size before it is used.
     */
    public ArrayList<DramaItem> dramaList = new ArrayList<>();
    public int currentIndex = 0;

    public TextView titleView;
    public ImageView prevImage;
    public RecyclerView recyclerView;
    public ImageView nextImage;
    public View emptyView;
    public ViewPager2 viewPager;
    public DramaAdapter adapter;
    public View overlayView;
    public View backdropView;
    public LinearLayout gridContainer;
    public DramaPageListener pageListener;
    /**
     * hideOverlay clears this flag and uses it to decide whether the fade and callback changes are
     * needed.
     */
    public boolean panelShown;

    /**
     * Starts disabled, and hideOverlay disables it again each time the overlay closes.
     */
    public final BackPressCallback backCallback = new BackPressCallback(6, this, false);

    /**
     * Key of the entry last loaded into the pager. It starts null, so the first refreshContent
     * always loads, and a matching key skips the rebuild.
     */
    public String lastKey;

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activity_short_drama;
    }

    @Override
    public final void initViews() {
        findViewById(ResIds.ViewIds.iv_back).setOnClickListener(new ShortDramaClickListener(this, 0));
        titleView = findViewById(ResIds.ViewIds.tv_title);
        prevImage = findViewById(ResIds.ViewIds.iv_prev);
        nextImage = findViewById(ResIds.ViewIds.iv_next);
        emptyView = findViewById(ResIds.ViewIds.layout_episodes);
        recyclerView = findViewById(ResIds.ViewIds.rv_episodes);
        viewPager = findViewById(ResIds.ViewIds.view_pager);
        overlayView = findViewById(ResIds.ViewIds.view_overlay);
        backdropView = findViewById(ResIds.ViewIds.layout_backdrop);
        gridContainer = findViewById(ResIds.ViewIds.layout_episode_grid);
        adapter = new DramaAdapter(ResIds.LayoutIds.item_short_drama_episode);
        AdapterBinder.bind(this, recyclerView, adapter);
        // The cast below is reached only through this instance check, and the helper gets
        // viewPager::setCurrentItem so the list can drive the page.
        if (JniBridge.ji(JniBridge.i(recyclerView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 80826344, 87137132,
                826468852) != 0) {
            RubberBandHorizontalRecyclerView rbc = (RubberBandHorizontalRecyclerView) recyclerView;
            RubberBandHelper.attach(rbc, viewPager::setCurrentItem);
        }
        // The second argument of ShortDramaClickListener selects the action: 0 back, 1 previous, 2
        // menu, 3 next, 4 overlay.
        adapter.itemClickListener = new ShortDramaPagerListener(this);
        prevImage.setOnClickListener(new ShortDramaClickListener(this, 1));
        findViewById(ResIds.ViewIds.iv_menu).setOnClickListener(new ShortDramaClickListener(this, 2));
        nextImage.setOnClickListener(new ShortDramaClickListener(this, 3));
        overlayView.setOnClickListener(new ShortDramaClickListener(this, 4));
        // Registering with the activity as lifecycle owner ties the callback to this screen's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = false;
        styler.useLightStatusValue = true;
        styler.applyWindow();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = false;
        styler.useLightStatusValue = true;
        styler.applyWindow();
        // Closes any open panel before the content may be swapped underneath it.
        hideOverlay();
        refreshContent();
        // This runs after refreshContent, which calls finish on an empty catalog, so no task is
        // submitted for a closing screen.
        if (JniBridge.ji(isFinishing() ? 1 : 0, 1394432514, -1464625349, -888344503) == 0) {
            Context ctx = getApplicationContext();
            // Each resume takes a fresh id, which is passed to notifyFailure and to the UiCallback
            // that goes with the task.
            int requestId = SearchResultStore.latestRequest.incrementAndGet();
            List<DramaItem> items;
            // Loading and copying both happen under the class lock, so the list below is a
            // snapshot that later catalog changes do not affect.
            synchronized (MediaCatalog.class) {
                MediaCatalog.ensureLoaded();
                items = MediaCatalog.copyOf(MediaCatalog.filteredItems);
            }
            if (JniBridge.ji(items.isEmpty() ? 1 : 0, -670321582, 1524454082, -1300964384) != 0) {
                SearchResultStore.notifyFailure(requestId);
                return;
            }
            Random random = SearchResultStore.random;
            // With 5 entries, nextInt(5) picks an index from 0 to 4.
            DramaItem item = items.get(random.nextInt(items.size()));
            if (JniBridge.ji(TextUtils.isEmpty(item.getEpisodeData()) ? 1 : 0, -1210087152, -249137332, 1985725228) != 0) {
                SearchResultStore.notifyFailure(requestId);
                return;
            }
            List<String> pages = TitleFormatter.episodes(item.getEpisodeData());
            String nextPage;
            if (JniBridge.ji(pages.isEmpty() ? 1 : 0, -330286472, -1396879343, 1884247833) != 0) {
                // When no page can be parsed, a fixed value from StringEncrypt takes the place of
                // a page.
                nextPage = StringEncrypt.decrypt(new int[0], -1030799847);
            } else {
                nextPage = pages.get(random.nextInt(pages.size()));
            }
            String ua = DeviceInfo2.getUserAgent(ctx);
            DownloadUtils.submitTask(ctx, item.getEpisodeData(), item, 1, ConstEncrypt.decryptInt(1738673807, 1459631091), nextPage, StringEncrypt.decrypt(new int[0], -1030799847), null, ua, new UiCallback(requestId, ctx));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saving here lets the next refreshContent reselect the same entry.
        saveSelection();
    }

    @Override
    public final void onDestroy() {
        // A non-zero state is passed to the error handlers and skips the rest of the method.
        int state = JniBridge.x(-1644399146);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.fallback();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.abort();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // The listener is unregistered and dropped before the activity is destroyed.
        if (JniBridge.jo(pageListener, -2090282244, -1267417308, 129913000) != null) {
            viewPager.unregisterOnPageChangeCallback(pageListener);
            pageListener = null;
        }
        super.onDestroy();
    }

    /**
     * Writes nothing when the index is out of range. For example, index 3 in a 3-entry list is
     * skipped, and the previously saved key stays.
     */
    public final void saveSelection() {
        if (currentIndex >= 0 && JniBridge.jlt(currentIndex, dramaList.size(), 1315462969, -1181288258, -950232329)) {
            PrefsProvider.editPrefs(getApplicationContext(), PrefsNames.appName)
                    .putString(StringEncrypt.decrypt(new int[]{7343, 42482, 28278, 14738, 63680, 43037, 22017, 7752, 54496, 45962, 30159, 16221, 35077, 52084, 6517, 18163, 35897, 50183, 17036, 34384, 53160, 6328, 23492, 36164, 14161, 64711, 45944}, -1689402398), TitleFormatter.key(dramaList.get(currentIndex)))
                    .apply();
        }
    }

    public final void refreshContent() {
        synchronized (MediaCatalog.class) {
            MediaCatalog.ensureLoaded();
            dramaList = MediaCatalog.copyOf(MediaCatalog.filteredItems);
        }
        // With no entries, it shows a toast, finishes, and returns before any view is touched.
        if (JniBridge.ji(dramaList.isEmpty() ? 1 : 0, -1612784447, -1157804487, 360820616) != 0) {
            ToastUtil.show(this, StringEncrypt.decrypt(new int[]{31326, 49274, 6644, 27527}, -1689402398), 0);
            finish();
            return;
        }
        // Reads with a null default, so a missing key skips the search below.
        String saved = PrefsProvider.openPrefs(getApplicationContext(), PrefsNames.appName)
                .getString(StringEncrypt.decrypt(new int[]{7343, 42482, 28278, 14738, 63680, 43037, 22017, 7752, 54496, 45962, 30159, 16221, 35077, 52084, 6517, 18163, 35897, 50183, 17036, 34384, 53160, 6328, 23492, 36164, 14161, 64711, 45944}, -1689402398), null);
        if (JniBridge.ji(TextUtils.isEmpty(saved) ? 1 : 0, 1073121214, -1661593055, -1818058513) == 0) {
            // A linear search where the first entry with a matching key wins. If nothing matches,
            // currentIndex keeps its earlier value.
            for (int i = 0; !JniBridge.jge(i, dramaList.size(), 648353433, -883809494, -581629757); i++) {
                if (JniBridge.ji(saved.equals(TitleFormatter.key(dramaList.get(i))) ? 1 : 0, -234813727, 2096104603, -1101840630) != 0) {
                    currentIndex = i;
                    break;
                }
            }
        }
        // Guards against a list that shrank. For example, index 7 in a list that now has 4 entries
        // resets to 0.
        if (currentIndex < 0 || !JniBridge.jlt(currentIndex, dramaList.size(), 383445191, 146051607, 785139616)) {
            currentIndex = 0;
        }
        DramaItem item = dramaList.get(currentIndex);
        titleView.setText(TitleFormatter.title(item));
        // The previous button is shown (visibility 0) only when there is more than one entry.
        boolean hasMoreItems = !JniBridge.jle(dramaList.size(), 1, 1516989862, 1386485467, 946685453);
        prevImage.setVisibility(hasMoreItems ? 0 : ConstEncrypt.decryptInt(-728097161, -466083057));
        String key = TitleFormatter.key(item);
        // When the entry is unchanged, it returns here, which keeps the pager's current page and
        // adapter.
        if (JniBridge.ji(key.equals(lastKey) ? 1 : 0, -1447595458, 1420049696, -844008850) != 0) {
            return;
        }
        // lastKey is stored before the episode-data check, so an entry with empty data is not
        // retried until the key changes.
        lastKey = key;
        if (JniBridge.ji(TextUtils.isEmpty(item.getEpisodeData()) ? 1 : 0, -718904046, -2044542929, 1671862349) != 0) {
            return;
        }
        List<String> pages = TitleFormatter.episodes(item.getEpisodeData());
        // multiPage means the episode data parsed into at least one page.
        boolean multiPage = JniBridge.ji(pages.isEmpty() ? 1 : 0, 1096471393, 1602185049, 780634440) == 0;
        if (JniBridge.jo(emptyView, -193254567, -903417418, 251651999) != null) {
            emptyView.setVisibility(JniBridge.ji(multiPage ? 1 : 0, 92522024, 298641907, 619516587) != 0 ? 0 : ConstEncrypt.decryptInt(182358538, 981249906));
        }
        recyclerView.setVisibility(JniBridge.ji(multiPage ? 1 : 0, -1058470867, 1777360336, -1715772275) != 0 ? 0 : ConstEncrypt.decryptInt(154074952, 965526064));
        // The next button needs pages and a page count above a threshold taken from ConstEncrypt.
        nextImage.setVisibility((JniBridge.ji(multiPage ? 1 : 0, -1635320995, 1084303570, -293212417) != 0
                && !JniBridge.jle(pages.size(), ConstEncrypt.decryptInt(-1210137985, -2021851387), 1956413794, -473672521, -1476728667))
                ? 0 : ConstEncrypt.decryptInt(1754089717, 1479505293));
        hideOverlay();
        int state = JniBridge.x(1279089501);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.fallback();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.abort();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // Each page becomes an item holding its index and URL, and the selected flag is derived
        // from the index.
        List<EpisodeData.Item> items = new ArrayList<>(pages.size());
        for (int i = 0; !JniBridge.jge(i, pages.size(), -1368614788, 90290217, -1683022555); i++) {
            EpisodeData.Item it = new EpisodeData.Item(0);
            it.setIndex(i);
            it.setUrl(pages.get(i));
            it.setSelected(JniBridge.ji(i, -817625342, 1564789947, -1566378295) == 0);
            items.add(it);
        }
        // notifyDataSetChanged after submitList forces every row to rebind.
        adapter.submitList(items, null);
        adapter.notifyDataSetChanged();
        // The old page listener is removed before the adapter is replaced, so only one listener is
        // ever registered.
        if (JniBridge.jo(pageListener, 789136543, 571021596, 1034051827) != null) {
            viewPager.unregisterOnPageChangeCallback(pageListener);
            pageListener = null;
        }
        // Without pages, the pager gets a one-element list holding a fixed value, so it still
        // shows a single page.
        List<String> pagerUrls = JniBridge.ji(multiPage ? 1 : 0, -747213635, 1155728947, -1489545218) == 0
                ? Collections.singletonList(StringEncrypt.decrypt(new int[0], -1689402398)) : pages;
        viewPager.setAdapter(new ShortDramaPagerAdapter(this, helper.toJson(item), pagerUrls, multiPage));
        // Keeps one page on each side of the current page created.
        viewPager.setOffscreenPageLimit(1);
        // Starts the new content at page 0 without animating.
        viewPager.setCurrentItem(0, false);
        pageListener = new DramaPageListener(this);
        viewPager.registerOnPageChangeCallback(pageListener);
    }

    /**
     * Scrolls the episode list so there is a neighbour around pos. A pos at or before the first
     * fully visible item scrolls back toward pos minus one, floored at 0. A pos at or after the
     * last scrolls to pos+1, capped at the last item. For example, with 10 items, 9 gives min(10,
     * 9) = 9.
     */
    public final void scrollToItem(int pos) {
        // A non-zero state is passed to the error handlers and skips the rest of the method.
        int state = JniBridge.x2(2056436348);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.fallback();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.abort();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Returns when the layout manager is not a LinearLayoutManager, because the visibility
        // queries below need one.
        if (JniBridge.ji(JniBridge.i(lm, LinearLayoutManager.class) ? 1 : 0, 1761556478, 69001442, 1547823724) == 0) return;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int count = adapter.getItemCount();
        // An empty adapter has no positions to scroll to.
        if (count <= 0) return;
        int first = llm.findFirstCompletelyVisibleItemPosition();
        int last = llm.findLastCompletelyVisibleItemPosition();
        if (!JniBridge.jgt(pos, first, 1162365367, 41817509, 2006212962)) {
            recyclerView.smoothScrollToPosition(Math.max(0, JniBridge.g(pos, 1)));
        } else if (!JniBridge.jlt(pos, last, -1017403561, 1463649999, -1530651416)) {
            recyclerView.smoothScrollToPosition(Math.min(pos + 1, count - 1));
        }
    }

    /**
     * Disabling the callback hands back presses to the next handler. Both views fade to alpha 0,
     * and VisibilityTask selector 0 (overlay) or 1 (backdrop) runs when each fade ends.
     */
    public final void hideOverlay() {
        if (JniBridge.ji(panelShown ? 1 : 0, -1156771776, 2120893360, -171610496) == 0) return;
        panelShown = false;
        backCallback.setEnabled(false);
        overlayView.animate()
                .alpha(0.0F)
                .setDuration(ConstEncrypt.decryptLong(-5861112114059986331L, -749537472797145213L))
                .withEndAction(new VisibilityTask(this, 0))
                .start();
        backdropView.animate()
                .alpha(0.0F)
                .setDuration(ConstEncrypt.decryptLong(-811274537109975588L, -5796704271443447750L))
                .withEndAction(new VisibilityTask(this, 1))
                .start();
    }

    /**
     * Lays the adapter's episodes out as rows of equal-width cells inside gridContainer, clearing
     * the old cells first.
     */
    public final void rebuildGrid() {
        // A non-zero state is passed to the error handlers and skips the rest of the method.
        int state = JniBridge.x1(-775040824);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.fallback();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.abort();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        int itemCount = JniBridge.ji(adapter.getItemCount(), 487029572, 1123290986, 1867598174);
        if (itemCount == 0) {
            gridContainer.removeAllViews();
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        List episodes = adapter.getItems();
        int columns = ConstEncrypt.decryptInt(1391874189, 1649700347);
        int verticalSpacing = getResources().getDimensionPixelSize(ResIds.DimenIds.episode_grid_row_spacing);
        int horizontalSpacing = getResources().getDimensionPixelSize(ResIds.DimenIds.episode_grid_column_spacing);
        ShortDramaPagerListener pagerListener = new ShortDramaPagerListener(this);
        // Old cells are cleared before the null and empty check, so that early return leaves an
        // empty grid.
        gridContainer.removeAllViews();
        if (JniBridge.jo(episodes, 1406505107, 1078098283, 590730376) == null
                || JniBridge.ji(episodes.isEmpty() ? 1 : 0, -1025305135, 1535746779, -1446475142) != 0) {
            return;
        }
        int count = episodes.size();
        int lastCol = JniBridge.g(columns, 1);
        // This is ceiling division. For example, 10 episodes in 4 columns gives (10+3)/4 = 3 rows,
        // and the last row holds 2 cells and 2 placeholders.
        int rows = (count + columns - 1) / columns;

        for (int r = 0; !JniBridge.jge(r, rows, 406191896, -1716167682, -1323132522); r++) {
            LinearLayout rowLayout = new LinearLayout(gridContainer.getContext());
            // Orientation 0 is horizontal.
            rowLayout.setOrientation(0);
            rowLayout.setBaselineAligned(false);
            for (int c = 0; !JniBridge.jge(c, columns, 700855187, 419087924, 27183319); c++) {
                int index = r * columns + c;
                // Width 0 with weight 1 gives every column an equal share of the row.
                LinearLayout.LayoutParams cellLp = new LinearLayout.LayoutParams(0, ConstEncrypt.decryptInt(1382192946, -1656793668), 1.0f);
                // The first column gets only a right margin, the last only a left margin, and the
                // middle columns both, so the outer edges stay flush.
                if (JniBridge.ji(c, -1976043223, -969692157, 2091280474) == 0) {
                    cellLp.setMargins(0, 0, horizontalSpacing, 0);
                } else if (JniBridge.jeq(c, lastCol, -403046614, 2092119555, -1410796455)) {
                    cellLp.setMargins(horizontalSpacing, 0, 0, 0);
                } else {
                    cellLp.setMargins(horizontalSpacing, 0, horizontalSpacing, 0);
                }
                // An invisible placeholder keeps the cells in a short last row aligned with the
                // columns above.
                if (JniBridge.jge(index, count, 1231953313, 196716014, 1920304447)) {
                    View empty = new View(gridContainer.getContext());
                    empty.setVisibility(View.INVISIBLE);
                    rowLayout.addView(empty, cellLp);
                } else {
                    TextView cell = (TextView) inflater.inflate(ResIds.LayoutIds.item_short_drama_episode_grid, rowLayout, false);
                    DramaAdapter.bindText(cell, (EpisodeData.Item) episodes.get(index));
                    cell.setSelected(true);
                    cell.post(new TextStateRunnable(cell));
                    // Every cell shares one ShortDramaPagerListener, and ClickDispatcher passes it
                    // the cell's index with selector 5.
                    cell.setOnClickListener(new ClickDispatcher(index, 5, pagerListener));
                    rowLayout.addView(cell, cellLp);
                }
            }

            // A width of -1 is MATCH_PARENT.
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, ConstEncrypt.decryptInt(1507584749, -1769592733));
            // Only rows after the first get the spacing on top, so the grid starts flush.
            if (r > 0) {
                rowLp.topMargin = verticalSpacing;
            }

            gridContainer.addView(rowLayout, rowLp);
        }
    }

}
