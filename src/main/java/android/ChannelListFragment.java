/*
 * Shows a filterable grid of channel results with a header of four horizontal option rows and a
 * pull-to-refresh list. selectionState is the shared state: a RecyclerView, an adapter and a
 * selected index for each row. Slot 0 holds the primary DramaAdapter, and slots 1 to 3 hold
 * FlagAdapters that loadSubItems builds from the chosen entry's category, area and year strings. A
 * tap goes through selectOption, which updates the check flags and the selected index, optionally
 * rebuilds the sub rows, then calls resetToDefault, updateSummaryText and fetchResults in that
 * order; fetchResults sends a FilterQueryTask whose UiCallback carries requestCounter.
 * showExpandedPanel copies the rows into an overlay panel that opens with an overshoot animation,
 * and showHeaderIfScrolled closes it and fades in a sticky summary line. Most methods first run a
 * native check and return early on any non-zero result.
 */
package android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChannelListFragment extends BaseFragment {
    /**
     * Assigned in onViewReady and set to null in onDestroyView; positionBelowAnchor finds
     * filter_container through it, so it needs a live view.
     */
    public View rootView;
    /**
     * summaryText comes from the layout, while stickyText is built in code and placed in
     * overlayContainer; updateSummaryText writes the same string to both.
     */
    public TextView summaryText, stickyText;
    public ImageView closeButton, footerView;
    /**
     * headerView is the inflated filter_header, added to the list as an extra adapter; expandPanel
     * is inflated once and is moved into overlayContainer each time showExpandedPanel runs.
     */
    public View headerView, loadingView, filterContainer, expandPanel;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Only used through null checks, since the layout lookup in onViewReady may not find a refresh
     * layout.
     */
    public PullDownRefreshLayout refreshLayout;
    /**
     * Full-size FrameLayout added to the root; it hosts stickyText and expandPanel so they can be
     * placed by margin over the list.
     */
    public FrameLayout overlayContainer;

    /**
     * Result grid adapter; resetToDefault empties it on every selection change, and resetList and
     * clearResults empty it only while pageNumber is 1.
     */
    public ChannelResultAdapter mainAdapter;
    /**
     * Holds the ConcatAdapter given to recyclerView and the footerAdapter whose LoadMoreState
     * marks whether more pages exist.
     */
    public ConcatenatedAdapters concatWrapper;
    /**
     * Per-row arrays, each indexed 0 to 3: lists, adapters and selected. Index 0 is the primary
     * row whose entry id becomes the request's player id.
     */
    public FilterSelection selectionState;
    /**
     * loadSubItems reads the entry at the tapped position from this list; it returns without work
     * when the list is null or the index is out of range.
     */
    public List items;
    /**
     * Starts at 1 and is set back to 1 by resetToDefault; at page 1 fetchResults shows the loading
     * view, and a failure empties the grid instead of keeping earlier pages.
     */
    public int pageNumber = 1;
    /**
     * Incremented once per fetchResults call before its UiCallback is built, so each callback
     * carries the number of its own request.
     */
    public int requestCounter = 0;
    public boolean fromArguments;
    /**
     * When true, onViewReady shows the spinner before the first load is submitted.
     */
    public boolean autoLoad = true;
    /**
     * Despite its name, this stays true while the panel is open: animateOvershootIn sets it at the
     * start of the animation and only showHeaderIfScrolled clears it. showExpandedPanel returns
     * while it is set, and showHeaderIfScrolled returns while it is clear.
     */
    public boolean expandAnimating = false;
    /**
     * sizeUpdating and pendingSelect are both reset to false at the start of showExpandedPanel.
     */
    public boolean sizeUpdating = false;
    public boolean pendingSelect = false;
    /** Cleared when a result page has been applied (RetryRunnable kind 15; added by hubs-a). */
    public boolean loading;
    /**
     * Null until the first onResume styles the window; after that, onResume skips restyling when
     * the newly computed value equals the stored one.
     */
    public Boolean lastExpanded;
    /**
     * Every pending callback and message on this handler is dropped in onDestroyView.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ChannelListFragment newInstance(boolean fromArguments) {
        // Native integrity check; any non-zero result aborts the call.
        int state = JniBridge.x2(1823943266);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return null;
                    }
                    TamperGuard.onResultThree();
                    return null;
                }
                IntegrityGuard.onResultTwo();
                return null;
            }
            TamperGuard.onResultOne();
            return null;
        }
        // The flag is stored under the same encoded key that setupViews reads, so both places must
        // keep the same key array and seed.
        ChannelListFragment fragment = new ChannelListFragment();
        Bundle args = new Bundle();
        args.putBoolean(
                StringEncrypt.r(new int[]{35026,12687,64011,44522,27798,15452,49776,35381,16531,10231,57782}, -1272141876),
                fromArguments
        );
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.fragment_channel_list;
    }

    @Override
    public final void setupViews() {
        Bundle args = getArguments();
        // Bundle.getBoolean returns the false default when the key is absent.
        fromArguments = JniBridge.jo(args, 291315710, 1472674058, 1983388548) != null && JniBridge.ji(args.getBoolean(
                StringEncrypt.r(new int[]{35026,12687,64011,44522,27798,15452,49776,35381,16531,10231,57782}, -1272141876),
                false
        ) ? 1 : 0, -648810149, -1173837504, 1408853355) != 0;
    }

    @Override
    public final void onViewReady(View view) {
        rootView = view;
        selectionState = new FilterSelection();

        summaryText = view.findViewById(ResIds.ViewIds.summary_text);
        closeButton = rootView.findViewById(ResIds.ViewIds.close_button);
        loadingView = rootView.findViewById(ResIds.ViewIds.loading_view);
        progressBar = rootView.findViewById(ResIds.ViewIds.progress_bar);
        footerView = rootView.findViewById(ResIds.ViewIds.footer_view);

        // The close button's visibility comes from a constant, and its click is handled by
        // listener kind 0.
        closeButton.setVisibility(ConstEncrypt.a(-2022818420, -1211367180));
        closeButton.setOnClickListener(new ChannelClickListener(this, 0));

        // Results 1 and 3 go to TamperGuard, while 2 and any other non-zero value go to
        // IntegrityGuard. Each branch returns, so the filter rows, adapters and first load are
        // never set up.
        int state = JniBridge.x1(-1527084720);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }

        filterContainer = rootView.findViewById(ResIds.ViewIds.filter_container);
        View movieTab = rootView.findViewById(ResIds.ViewIds.movie_tab);
        View showTab = rootView.findViewById(ResIds.ViewIds.show_tab);
        View animeTab = rootView.findViewById(ResIds.ViewIds.anime_tab);

        // With the argument flag set, only the movie and show tabs get click handlers (kinds 3 and
        // 4). Without it, the filter container is shrunk and its children and the three tabs get
        // constant visibilities.
        if (JniBridge.ji(fromArguments ? 1 : 0, 1875121786, -1528859170, -71737644) != 0) {
            if (JniBridge.jo(movieTab, -1840617576, 1413249147, -153869677) != null)
                movieTab.setOnClickListener(new ChannelClickListener(this, 3));
            if (JniBridge.jo(showTab, 1020009983, 66213464, 261912279) != null)
                showTab.setOnClickListener(new ChannelClickListener(this, 4));
        } else {
            if (JniBridge.jo(filterContainer, 1040305969, 497053890, 318997123) != null) {
                ViewGroup.LayoutParams lp = filterContainer.getLayoutParams();
                // The height is a dp constant times the screen density, rounded to pixels; for
                // example, 18.3 at density 2.5 gives 45.75, which rounds to 46 px.
                lp.height = Math.round(ConstEncrypt.c(-304926330, -1620505354) * requireContext().getResources().getDisplayMetrics().density);
                filterContainer.setLayoutParams(lp);
                filterContainer.setBackgroundResource(ResIds.ColorRes.panel_background);
                if (JniBridge.ji(JniBridge.i(filterContainer, ViewGroup.class) ? 1 : 0, -1294708987, 1084696199, -1026468622) != 0) {
                    ViewGroup vg = (ViewGroup) filterContainer;
                    for (int i = 0; !JniBridge.jge(i, vg.getChildCount(), 1185907546, -1524864974, -753805800); i++) {
                        vg.getChildAt(i).setVisibility(ConstEncrypt.a(-351187974, -608995710));
                    }
                }
            }
            if (JniBridge.jo(movieTab, 253611566, -643921682, -434013264) != null)
                movieTab.setVisibility(ConstEncrypt.a(-1702609148, -1440349572));
            if (JniBridge.jo(showTab, 1867066273, -1383004225, -226881170) != null)
                showTab.setVisibility(ConstEncrypt.a(1533961146, 1808555714));
            if (JniBridge.jo(animeTab, 352481678, 1405425635, 1986353949) != null)
                animeTab.setVisibility(ConstEncrypt.a(1296184670, 2111834150));
        }

        // The overlay is added last with -1 (MATCH_PARENT) for both sizes, so it covers the root
        // and is drawn above the children added earlier.
        overlayContainer = new FrameLayout(requireContext());
        if (JniBridge.ji(JniBridge.i(rootView, ViewGroup.class) ? 1 : 0, 1191502381, 529768408, 1748320389) != 0)
            ((ViewGroup) rootView).addView(overlayContainer, new FrameLayout.LayoutParams(-1, -1));

        // Both values are pixels, each a constant times density and rounded. The first becomes the
        // sticky text's left and right padding; the second becomes its minimum height and its
        // height in the overlay.
        int fullWidthDp = Math.round(ConstEncrypt.c(-843490665, -1135908889) * getResources().getDisplayMetrics().density);
        int fixedHeightDp = Math.round(ConstEncrypt.c(1787482840, 403238824) * getResources().getDisplayMetrics().density);
        stickyText = new TextView(requireContext());
        stickyText.setPadding(fullWidthDp, 0, fullWidthDp, 0);
        stickyText.setGravity(ConstEncrypt.a(1553490994, 1815763282));
        stickyText.setMinHeight(fixedHeightDp);
        stickyText.setTextColor(ContextCompat.getColor(requireContext(), ResIds.ColorRes.summary_text_color));
        stickyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(977148515, 1274816275));
        stickyText.setBackgroundColor(ContextCompat.getColor(requireContext(), ResIds.ColorRes.panel_background));
        stickyText.setMaxLines(1);
        stickyText.setEllipsize(TextUtils.TruncateAt.END);
        stickyText.setVisibility(ConstEncrypt.a(386198652, 665243908));
        // The sticky line starts fully transparent; fadeTextView later raises alpha from 0 when it
        // is shown.
        stickyText.setAlpha(0f);
        overlayContainer.addView(stickyText, new FrameLayout.LayoutParams(-1, fixedHeightDp));

        // Inflated with a null parent, so the root's XML layout params are dropped; the next lines
        // set FrameLayout params explicitly.
        View inflated = LayoutInflater.from(requireContext()).inflate(ResIds.LayoutIds.expand_panel, null);
        expandPanel = inflated;
        expandPanel.setVisibility(ConstEncrypt.a(-271974294, -546816750));
        expandPanel.setLayoutParams(new FrameLayout.LayoutParams(-1, ConstEncrypt.a(-1944282558, 1128356044)));

        // The same SearchItemClickListener class also serves as mainAdapter's item click listener
        // further down.
        if (JniBridge.jo(refreshLayout = rootView.findViewById(ResIds.ViewIds.refresh_layout), -697648263, 372396642, -251997077) != null) {
            refreshLayout.setPullUpBounceEnabled(true);
            refreshLayout.setOnRefreshListener(new SearchItemClickListener(this));
        }

        recyclerView = rootView.findViewById(ResIds.ViewIds.recycler_view);
        // Three columns, with each position's span decided by GridSpanSizeLookup.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup());
        recyclerView.setLayoutManager(gridLayoutManager);

        headerView = LayoutInflater.from(requireContext()).inflate(ResIds.LayoutIds.filter_header, null);
        // The same four row ids are looked up again inside expandPanel by showExpandedPanel, so
        // both layouts must define all four.
        int[] drawerIds = {
            ResIds.ViewIds.filter_list_1, ResIds.ViewIds.filter_list_2,
            ResIds.ViewIds.filter_list_3, ResIds.ViewIds.filter_list_4
        };

        for (int i = 0; !JniBridge.jge(i, 4, 1571379865, 438916023, 1998730334); i++) {
            RecyclerView categoryRecycler = headerView.findViewById(drawerIds[i]);
            if (JniBridge.ji(JniBridge.i(categoryRecycler, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -1014864981,
                    -1736535737, 1801375644) != 0)
                ((RubberBandHorizontalRecyclerView) categoryRecycler).resetOverscroll();
            FilterSelection selection = this.selectionState;
            // A non-zero result here returns in the middle of the loop, so later rows stay
            // unregistered in selectionState and the result adapter is never created.
            int loopState = JniBridge.x(-480437376);
            if (loopState != 0) {
                if (loopState != 1) {
                    if (loopState != 2) {
                        if (loopState != 3) {
                            IntegrityGuard.onOtherResult();
                            return;
                        }
                        TamperGuard.onResultThree();
                        return;
                    }
                    IntegrityGuard.onResultTwo();
                    return;
                }
                TamperGuard.onResultOne();
                return;
            }
            // Registering the header row here lets loadSubItems and selectOption reach it later by
            // row index.
            selection.lists[i] = categoryRecycler;

            if (JniBridge.ji(i, 1456531145, 1128322943, 624037062) == 0) {
                // The DramaAdapter goes into slot 0 of selectionState; slots 1 to 3 get
                // FlagAdapters only when loadSubItems runs after a primary selection.
                DramaAdapter adapter = new DramaAdapter(ResIds.LayoutIds.filter_option_item);
                categoryRecycler.setAdapter(adapter);
                AdapterBinder.bind(requireContext(), categoryRecycler, adapter);
                selectionState.putAdapter(0, adapter);
                bindItemCallback(0);
            }
        }

        // The footer adapter gets ActionListenerTwo kind 23 as its listener and ends up with the
        // threshold constant assigned just before the wrapper is built.
        mainAdapter = new ChannelResultAdapter(ResIds.LayoutIds.result_item);
        ActionListenerTwo footerAction = new ActionListenerTwo(23, this);
        int footerContainerH = ConstEncrypt.a(-974020036, -179069115);
        FooterListAdapter presenter = new FooterListAdapter();
        presenter.listener = footerAction;
        presenter.enabled = true;
        if (footerContainerH > 0)
            presenter.threshold = footerContainerH;
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        presenter.enabled = true;
        presenter.threshold = ConstEncrypt.a(1086723694, 1885612823);

        // The header adapter is appended after the wrapper has been built around the result and
        // footer adapters.
        concatWrapper = new ConcatenatedAdapters(mainAdapter, presenter, config);
        concatWrapper.appendAdapter(new ViewAdapter(headerView));

        recyclerView.setAdapter(concatWrapper.concatAdapter);
        ConcatenatedAdapters wrapper = concatWrapper;
        // The footer starts with LoadMoreState(false); resetList and clearResults switch it to
        // LoadMoreState(true).
        ItemState loadState = new LoadMoreState(false);
        FooterListAdapter loadStateAdapter = wrapper.footerAdapter;
        if (loadStateAdapter != null) {
            loadStateAdapter.setState(loadState);
        }

        // Both runnables are posted to the RecyclerView, so they run on the main thread after the
        // work already queued there.
        recyclerView.post(new ViewTaskRunnable2(this, 2));
        recyclerView.post(new ViewTaskRunnable2(this, 3));
        recyclerView.addOnScrollListener(new ScrollListener2(this));

        // Taps on the summary and on the sticky line use listener kinds 1 and 2.
        summaryText.setOnClickListener(new ChannelClickListener(this, 1));
        stickyText.setOnClickListener(new ChannelClickListener(this, 2));
        mainAdapter.itemClickListener = new SearchItemClickListener(this);

        if (JniBridge.ji(autoLoad ? 1 : 0, 397755367, 934311487, 279382184) != 0)
            setLoadingVisible(true, false);

        RemoteDataLoader loader = new RemoteDataLoader();
        FragmentCallback2 callback = new FragmentCallback2(this);
        // The check runs after the loader and callback are built but before submission, so a
        // non-zero result skips the initial ApiTask and the window padding setup.
        state = JniBridge.x(78475073);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        // ApiTask kind 29 is handed the loader and FragmentCallback2 and runs on TaskExecutor.
        TaskExecutor.execute(new ApiTask(29, loader, callback));

        // With the argument flag, the window is made transparent with dark status icons and the
        // list is padded for insets; the return keeps the navigation-bar padding below from also
        // applying.
        if (JniBridge.ji(fromArguments ? 1 : 0, -267642453, 1454927933, -1776921370) != 0) {
            WindowStyler styler = WindowStyler.from(this);
            styler.makeTransparent();
            styler.lightStatusValue = false;
            styler.useLightStatusValue = true;
            styler.applyWindow();
            applyInsetPadding(recyclerView);
            return;
        }
        applyNavBarPadding(recyclerView);
    }

    /**
     * Attaches the tap listener for one row: ItemClickListener2 kind 0 for a DramaAdapter and kind
     * 1 for a FlagAdapter; a slot holding neither gets nothing.
     */
    public final void bindItemCallback(int pos) {
        int state = JniBridge.x2(164020278);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        // The slot must already hold the adapter, so callers run putAdapter before this method.
        Object adapter = selectionState.adapters[pos];
        if (JniBridge.ji(JniBridge.i(adapter, DramaAdapter.class) ? 1 : 0, 1223222040, 793889777, 1461392793) != 0) {
            ((DramaAdapter) adapter).itemClickListener = new ItemClickListener2(this, pos, 0);
            return;
        }
        if (JniBridge.ji(JniBridge.i(adapter, FlagAdapter.class) ? 1 : 0, -1551913734, 1464209444, -996441682) != 0) {
            ((FlagAdapter) adapter).itemClickListener = new ItemClickListener2(this, pos, 1);
        }
    }

    /**
     * Called with a row index and a tapped position; a tap on the already-selected position
     * returns at once, so repeated taps send no request.
     */
    public final void selectOption(int typeIndex, int position, boolean triggerFetch) {
        if (JniBridge.jeq(position, selectionState.selected[typeIndex], 208454687, 2041982272, 1165546543))
            return;

        FilterSelection selection = this.selectionState;
        selection.selected[typeIndex] = position;
        int state = JniBridge.x1(-98689970);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        Object adapter = selection.adapters[typeIndex];

        if (JniBridge.ji(JniBridge.i(adapter, DramaAdapter.class) ? 1 : 0, -1550282900, 237319135, -1658879549) != 0) {
            DramaAdapter dramaAdapter = (DramaAdapter) adapter;
            List list = dramaAdapter.getItems();
            // Exactly one entry, the one at position, ends up checked, and notifyDataSetChanged
            // redraws the whole row.
            for (int i = 0; !JniBridge.jge(i, list.size(), -265262044, -224011966, 842500118); i++)
                ((ApiResponse2.ChannelEntry) list.get(i)).setChecked(
                        JniBridge.jeq(i, position, -1454015425, -2039936046, 530467485));
            dramaAdapter.notifyDataSetChanged();
        } else if (JniBridge.ji(JniBridge.i(adapter, FlagAdapter.class) ? 1 : 0, -1658229628, -172080144, 1479873028) != 0) {
            FlagAdapter cardAdapter = (FlagAdapter) adapter;
            List list = cardAdapter.getItems();
            for (int i = 0; !JniBridge.jge(i, list.size(), -1348434141, -631308424, 1163674923); i++)
                ((NamedFlagModel) list.get(i)).setCheck(JniBridge.jeq(i, position, 133779769, -997413481, -203963938));
            cardAdapter.notifyDataSetChanged();
        }

        // When triggerFetch is set, position is reused as the index into items to rebuild rows 1
        // to 3, and their stored selections go back to the leading entry each rebuilt row starts
        // with.
        if (JniBridge.ji(triggerFetch ? 1 : 0, -1739803138, 1675570953, -885938297) != 0) {
            FilterSelection current = this.selectionState;
            // Every list except the first falls back to its first option.
            for (int i = 0; !JniBridge.jge(i, 4, -450724524, -654332500, 226487688); i++)
                if (!JniBridge.jeq(i, 0, 115650954, 1660019014, 1421307324))
                    current.selected[i] = 0;
            loadSubItems(position);
        }

        // Every accepted selection ends here: back to page 1 with an empty grid, a recomputed
        // summary, then a new request.
        resetToDefault();
        updateSummaryText();
        fetchResults();
    }

    /**
     * Rebuilds the three sub rows from the entry at playerIndex in items; rows are replaced, not
     * updated, so old FlagAdapters and their listeners are discarded.
     */
    public final void loadSubItems(int playerIndex) {
        int state = JniBridge.x1(1863281217);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        if (JniBridge.jo(items, 805757214, -549035625, -538788359) == null
                || !JniBridge.jlt(playerIndex, items.size(), -1708602078, 60387445, -1458339801))
            return;

        // Index 0 holds category, 1 holds area and 2 holds year, matching the read order below.
        String[] quality = new String[3];
        ApiResponse2.ChannelEntry.MovieInfo options =
                ((ApiResponse2.ChannelEntry) items.get(playerIndex)).getTypeExtend();
        quality[0] = options.getCategory();
        quality[1] = options.getArea();
        quality[2] = options.getYear();
        for (int i = 0; !JniBridge.jge(i, 3, -150304536, -1540027040, 1671280888); i++) {
            // subIndex picks the header row that receives the list built from quality[i].
            int subIndex = JniBridge.f(i, 1);
            String options1 = quality[i];
            int partState = JniBridge.x2(28279236);
            if (partState != 0) {
                if (partState != 1) {
                    if (partState != 2) {
                        if (partState != 3) {
                            IntegrityGuard.onOtherResult();
                            return;
                        }
                        TamperGuard.onResultThree();
                        return;
                    }
                    IntegrityGuard.onResultTwo();
                    return;
                }
                TamperGuard.onResultOne();
                return;
            }
            // A null string throws NullPointerException here. An empty string splits into one
            // empty part, so that row gets the leading entry plus one blank option.
            String[] parts = options1.split(StringEncrypt.r(new int[]{34957}, -1272141876));
            List<NamedFlagModel> flagList = new ArrayList<>();

            // A leading entry, checked and named by a fixed string, comes before the parsed parts;
            // for example, three parts give a four-entry row with index 0 checked, matching the 0
            // that selectOption stores.
            NamedFlagModel allFlag = new NamedFlagModel(0);
            allFlag.setCheck(true);
            allFlag.setName(StringEncrypt.r(new int[]{55753,41231}, -1272141876));
            flagList.add(allFlag);

            int length = parts.length;
            for (int j = 0; !JniBridge.jge(j, length, -1232024158, 1549863742, -632030228); j++) {
                String part = parts[j];
                NamedFlagModel flag = new NamedFlagModel(0);
                flag.setName(part);
                flagList.add(flag);
            }

            FlagAdapter cardAdapter = new FlagAdapter(ResIds.LayoutIds.filter_option_item);
            RecyclerView subRecyclerView = selectionState.lists[subIndex];
            // Setting a new FlagAdapter replaces the row's previous one, and putAdapter keeps
            // selectionState's slot in step with what the row shows.
            subRecyclerView.setAdapter(cardAdapter);
            AdapterBinder.bind(requireContext(), subRecyclerView, cardAdapter);
            cardAdapter.submitList(flagList, null);
            selectionState.putAdapter(subIndex, cardAdapter);
            bindItemCallback(subIndex);
        }
    }

    public final void fetchResults() {
        try {
            // The cast throws ClassCastException if slot 0 holds another adapter type; the catch
            // below then clears the results.
            BaseListAdapter playerAdapter = (DramaAdapter) selectionState.adapters[0];
            if (JniBridge.jo(playerAdapter, -1836478818, 811163053, -1837961661) == null
                    || JniBridge.ji(playerAdapter.getItems().isEmpty() ? 1 : 0, 123813796, 2070655820, 1286123928) != 0) {
                stopRefreshing();
                return;
            }

            if (JniBridge.jeq(pageNumber, 1, -191986912, -738723598, 400246434))
                setLoadingVisible(true, false);

            // The primary row's selected index picks the entry whose item id becomes the query's
            // player id.
            int playerId = ((ApiResponse2.ChannelEntry) playerAdapter.getItems()
                    .get(selectionState.selected[0])).getItemId();

            String[] selectedParts = new String[3];
            // Rows 1 to 3 fill selectedParts[0] to [2]. An absent or empty row contributes the
            // string decoded from an empty array, and a selected name has the leading entry's
            // fixed label replaced the same way.
            for (int i = 1; !JniBridge.jge(i, 4, 1577120049, 176206971, 1679980602); i++) {
                BaseListAdapter subAdapter = (FlagAdapter) selectionState.adapters[i];
                if (JniBridge.jo(subAdapter, 102728594, 324289859, 636091297) == null
                        || JniBridge.ji(subAdapter.getItems().isEmpty() ? 1 : 0, 1360794390, -1482979833, -970610591) != 0)
                    selectedParts[i - 1] = StringEncrypt.r(new int[0], -1272141876);
                else
                    selectedParts[i - 1] = ((NamedFlagModel) subAdapter.getItems()
                            .get(selectionState.selected[i])).getName()
                            .replace(StringEncrypt.r(new int[]{55753,41231}, -1272141876),
                                    StringEncrypt.r(new int[0], -1272141876));
            }

            requestCounter++;
            RemoteDataLoader loader = new RemoteDataLoader();
            UiCallback callback = new UiCallback(requestCounter, 4, this);
            // The parts are passed in the order 0, 2, 1, so the task's parameter order differs
            // from the row order; swapping these changes which filter reaches which field.
            TaskExecutor.execute(new FilterQueryTask(
                    loader,
                    pageNumber,
                    String.valueOf(playerId),
                    selectedParts[0],
                    selectedParts[2],
                    selectedParts[1],
                    callback
            ));
        } catch (Exception e) {
            e.printStackTrace();
            clearResults();
        }
    }

    /**
     * Ends a pull-to-refresh if the refresh layout exists; called on both the empty-primary path
     * and the failure path.
     */
    public final void stopRefreshing() {
        int state = JniBridge.x1(236833009);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        if (JniBridge.jo(refreshLayout, -605202019, -720450273, 1044490738) != null)
            refreshLayout.tryFinishRefresh();
    }

    /**
     * Builds one line from the primary entry's type name plus each sub row's selected name,
     * skipping names equal to a fixed string, and writes it to both summary views.
     */
    public final void updateSummaryText() {
        int state = JniBridge.x(-1506649695);
        // The counter starts at 1 because slot 0 is handled separately before the loop over the
        // sub rows.
        int i = 1;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        FilterSelection selection = this.selectionState;
        int[] selectedItemIdx = selection.selected;
        Object[] subAdapters  = selection.adapters;
        state = JniBridge.x1(-129338513);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        StringBuilder summary = new StringBuilder();

        Object firstScan = subAdapters[0];
        if (JniBridge.ji(JniBridge.i(firstScan, DramaAdapter.class) ? 1 : 0, -522066579, -2054019878, 1439825095) != 0) {
            BaseListAdapter firstAdapter = (DramaAdapter) firstScan;
            if (JniBridge.ji(firstAdapter.getItems().isEmpty() ? 1 : 0, -1161674366, -2094463113, 155810693) == 0)
                summary.append(((ApiResponse2.ChannelEntry)
                        firstAdapter.getItems().get(selectedItemIdx[0])).getTypeName());
        }

        for (; !JniBridge.jge(i, 4, 586549440, 1699187782, 1997781494); i++) {
            Object adapter = subAdapters[i];
            if (JniBridge.ji(JniBridge.i(adapter, FlagAdapter.class) ? 1 : 0, -1749327250, -329838201, 1263423129) != 0) {
                BaseListAdapter flagAdapter = (FlagAdapter) adapter;
                if (JniBridge.ji(flagAdapter.getItems().isEmpty() ? 1 : 0, -1026486290, -1636188789, 1812631317) == 0) {
                    String checked = ((NamedFlagModel) flagAdapter.getItems().get(selectedItemIdx[i])).getName();
                    // A sub row whose selected name equals the fixed string adds nothing; any
                    // other name is appended through TextFormatter with an encoded separator.
                    if (JniBridge.ji(StringEncrypt.r(new int[]{58122,39884}, 129782379).equals(checked) ? 1 : 0,
                            -1945336773, -943732489, 2064740796) == 0)
                        TextFormatter.appendWithSeparator(new int[]{45634,2963,49287}, 129782379,
                                summary, checked);
                }
            }
        }

        // For example, an empty primary row with all sub rows on the fixed name leaves the builder
        // empty, so both views show that fixed string.
        String text = summary.length() > 0
                ? summary.toString()
                : StringEncrypt.r(new int[]{58122,39884}, 129782379);

        summaryText.setText(text);
        stickyText.setText(text);
    }

    /**
     * useCallback must match the item type: true for PlayerItemCallback items, false for NamedFlagModel.
     * A mismatch throws ClassCastException.
     */
    public final void syncCheckStates(int typeIndex, List<?> items, boolean useCallback) {
        if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1735832747, -1915270912, 637288229) != 0)
            return;
        for (int i = 0; !JniBridge.jge(i, items.size(), -756611360, 1830797790, -1889863090); i++) {
            // Only the item at the row's stored selected index is checked; every other item is
            // unchecked, so the copied list shows the same choice as the header.
            boolean checked = JniBridge.jeq(i, selectionState.selected[typeIndex], 999437262, 917504596, 1031802090);
            if (JniBridge.ji(useCallback ? 1 : 0, 88432654, -1557553221, -1764834619) != 0)
                ((ApiResponse2.ChannelEntry) items.get(i)).setChecked(checked);
            else
                ((NamedFlagModel) items.get(i)).setCheck(checked);
        }
    }

    /**
     * Panel copies get ExpandedItemClickListener instead of ItemClickListener2, carrying the row
     * index, the flag and kind 0 or 1 by adapter type.
     */
    public final void bindSubCallback(BaseListAdapter adapter, int typeIndex, boolean fromExpand) {
        if (JniBridge.ji(JniBridge.i(adapter, DramaAdapter.class) ? 1 : 0, 1180116348, 1536847429, 762279497) != 0) {
            ((DramaAdapter) adapter).itemClickListener = new ExpandedItemClickListener(this, typeIndex, fromExpand, 0);
            return;
        }
        if (JniBridge.ji(JniBridge.i(adapter, FlagAdapter.class) ? 1 : 0, 845430849, 1419136107, 1448096090) != 0) {
            ((FlagAdapter) adapter).itemClickListener = new ExpandedItemClickListener(this, typeIndex, fromExpand, 1);
        }
    }

    public final void scheduleScrollToTop() {
        if (JniBridge.jo(loadingView, 1316160461, -80769446, -2046906137) != null
                && JniBridge.jo(headerView, -1833706025, -1163227424, 414936647) != null
                && JniBridge.jo(recyclerView, -705487780, 1672739494, -2031953014) != null) {
            // The scroll task (runnable kind 1) is posted on headerView so it runs after pending
            // layout work, and only once the loading view, header and list all exist.
            headerView.post(new ViewTaskRunnable2(this, 1));
        }
    }

    /**
     * On page 1 the grid is emptied and shown in its end state; on later pages the loaded items
     * stay and only the footer switches to LoadMoreState(true).
     */
    public final void resetList() {
        int state = JniBridge.x2(-206810222);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        if (JniBridge.jeq(pageNumber, 1, -317683142, 935468968, -361715486)) {
            mainAdapter.submitList(new ArrayList<>(), null);
            setLoadingVisible(false, true);
        }
        ConcatenatedAdapters wrapper = concatWrapper;
        ItemState loadState = new LoadMoreState(true);
        FooterListAdapter loadStateAdapter = wrapper.footerAdapter;
        if (loadStateAdapter != null) {
            loadStateAdapter.setState(loadState);
        }
    }

    public final void setLoadingVisible(boolean loading, boolean isEnd) {
        if (JniBridge.jo(loadingView, -852463469, -713511684, 686481695) == null)
            return;

        // For example, (true, false) shows the loading view and spinner and hides the footer
        // image; (false, true), as sent by resetList and clearResults, shows the loading view and
        // footer image without the spinner; (false, false) sets the loading view to a constant
        // visibility and schedules no scroll.
        boolean needScroll = JniBridge.ji(loading ? 1 : 0, -283845819, 1865660762, -1333436561) != 0
                || JniBridge.ji(isEnd ? 1 : 0, -601131719, 2043985447, -1789004178) != 0;
        if (JniBridge.ji(needScroll ? 1 : 0, -54622758, -1573809155, 1848453975) != 0)
            scheduleScrollToTop();

        loadingView.setVisibility(JniBridge.ji(needScroll ? 1 : 0, 486826456, 1873516821, 1108198845) != 0
                ? View.VISIBLE : ConstEncrypt.a(185093239, 1001025807));

        if (JniBridge.jo(progressBar, -246370102, -1288472286, 1925313688) != null) {
            progressBar.setVisibility(JniBridge.ji(loading ? 1 : 0, 1983461479, 543356335, 1727656120) != 0
                    ? View.VISIBLE : ConstEncrypt.a(-736770366, -457704518));
            // Runnable kind 4 is posted on the progress bar each time loading is shown.
            if (JniBridge.ji(loading ? 1 : 0, 1248915346, 92339003, 2136091097) != 0)
                progressBar.post(new ViewTaskRunnable2(this, 4));
        }

        if (JniBridge.jo(footerView, -1742776367, -1121061931, 361798004) != null)
            footerView.setVisibility(JniBridge.ji(isEnd ? 1 : 0, 2042892125, 1542628546, 311727855) == 0
                    ? ConstEncrypt.a(1176550066, 1988265930) : View.VISIBLE);
    }

    public final void animateFade(View view, boolean fadeIn, int duration, ViewTaskRunnable2 onEnd) {
        // A hardware layer keeps the alpha animation cheap; AnimationEndListener receives the
        // view, the direction and onEnd when the animation finishes.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (JniBridge.ji(fadeIn ? 1 : 0, -1270211648, 1275117686, -924260666) != 0) {
            // A fade-in first makes the view visible at alpha 0 so it rises from transparent; a
            // fade-out starts from the current alpha and leaves visibility untouched here.
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
        }
        view.animate()
                .alpha(JniBridge.ji(fadeIn ? 1 : 0, 1562261054, 1868425566, 48357904) != 0 ? 1f : 0f)
                .setDuration(duration)
                .setInterpolator(JniBridge.ji(fadeIn ? 1 : 0, -1552986300, -1504953401, 897665523) != 0
                        ? new DecelerateInterpolator() : new AccelerateInterpolator())
                .setListener(new AnimationEndListener(this, view, fadeIn, onEnd));
    }

    public final void fadeTextView(TextView tv, boolean fadeIn, int duration) {
        int state = JniBridge.x1(1040515384);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        animateFade(tv, fadeIn, duration, null);
    }

    /**
     * Places target in overlayContainer just under filter_container, using a top margin derived
     * from the anchor's on-screen y and its height; it does nothing when the anchor is missing.
     */
    public final void positionBelowAnchor(View target) {
        View anchor = rootView.findViewById(ResIds.ViewIds.filter_container);
        if (JniBridge.jo(anchor, -554529130, -9338873, 287388641) == null)
            return;

        int[] coords = new int[2];
        anchor.getLocationOnScreen(coords);

        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Missing params are replaced with FrameLayout params, and params of any other type are
        // swapped for new ones, so the margins always land in FrameLayout form.
        if (JniBridge.jo(params, -1111046551, 378512695, -1679073746) == null) {
            params = new FrameLayout.LayoutParams(-1, ConstEncrypt.a(-1338419523, 2137297971));
            target.setLayoutParams(params);
        }
        if (JniBridge.ji(JniBridge.i(params, FrameLayout.LayoutParams.class) ? 1 : 0, 536655548, 1931213784,
                1548054548) != 0) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            // The width is forced to MATCH_PARENT with zero side margins, and the height comes
            // from a constant.
            flp.topMargin   = JniBridge.f(coords[1], anchor.getHeight());
            flp.rightMargin = 0;
            flp.leftMargin  = 0;
            flp.width       = -1;
            flp.height      = ConstEncrypt.a(-177743317, 976885925);
            target.setLayoutParams(flp);
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, ConstEncrypt.a(-2026792415, 1215060143));
            lp.topMargin   = JniBridge.f(coords[1], anchor.getHeight());
            lp.rightMargin = 0;
            lp.leftMargin  = 0;
            target.setLayoutParams(lp);
        }
    }

    public final void resetToDefault() {
        int state = JniBridge.x2(1758615181);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        // Resetting to page 1 here makes the next fetchResults show the loading view and start
        // from the first page.
        pageNumber = 1;
        if (JniBridge.jo(mainAdapter, -1863728857, 2098295271, -581268048) != null)
            mainAdapter.submitList(new ArrayList<>(), null);
    }

    /**
     * Same as resetList, plus stopping the pull-to-refresh; fetchResults uses it as its failure
     * path.
     */
    public final void clearResults() {
        if (JniBridge.jeq(pageNumber, 1, 1675039312, 1028764802, 1847892898)) {
            mainAdapter.submitList(new ArrayList<>(), null);
            setLoadingVisible(false, true);
        }
        ConcatenatedAdapters wrapper = concatWrapper;
        ItemState loadState = new LoadMoreState(true);
        FooterListAdapter loadStateAdapter = wrapper.footerAdapter;
        if (loadStateAdapter != null) {
            loadStateAdapter.setState(loadState);
        }
        stopRefreshing();
    }

    public final void showHeaderIfScrolled() {
        int state = JniBridge.x1(-1199140631);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        // Acts only while the expand panel is open, so repeated scroll events after closing do
        // nothing.
        if (JniBridge.ji(expandAnimating ? 1 : 0, 75071116, 1779894650, 1590446726) == 0)
            return;

        // The summary is rebuilt before closing, so a choice made in the panel shows in both
        // summary views.
        updateSummaryText();
        expandPanel.setVisibility(ConstEncrypt.a(-15370815, -810071879));
        expandAnimating = false;
        state = JniBridge.x2(794860065);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // The sticky summary fades in only when the list's first visible adapter position is past
        // 0; at the top, the panel just closes.
        if (JniBridge.ji(JniBridge.ji(JniBridge.i(lm, LinearLayoutManager.class) ? 1 : 0, 1380713538, -275422063,
                -1921294941) != 0
                && ((LinearLayoutManager) lm).findFirstVisibleItemPosition() > 0 ? 1 : 0, 693025350, 1214267579,
                1368180621) != 0) {
            positionBelowAnchor(stickyText);
            stickyText.setText(summaryText.getText());
            fadeTextView(stickyText, true, ConstEncrypt.a(-1853625378, -1591617946));
        }
    }

    /**
     * Opens the panel: each header row is copied into the panel's matching row, the panel is
     * placed below the filter container, then the open animation starts.
     */
    public final void showExpandedPanel() {
        pendingSelect = false;
        sizeUpdating = false;

        // Returns while the panel is already open or was never inflated, so a second open request
        // does not duplicate the rows.
        if (JniBridge.ji(expandAnimating ? 1 : 0, -1374802299, -1289988948, 766527321) != 0
                || JniBridge.jo(expandPanel, -2009324095, -919823735, 1907524152) == null)
            return;

        int state = JniBridge.x(1878292890);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }

        int[] drawerIds = {
            ResIds.ViewIds.filter_list_1, ResIds.ViewIds.filter_list_2,
            ResIds.ViewIds.filter_list_3, ResIds.ViewIds.filter_list_4
        };
        for (int i = 0; !JniBridge.jge(i, 4, 635160826, 1968896938, 1612910112); i++) {
            RecyclerView src = expandPanel.findViewById(drawerIds[i]);
            if (JniBridge.ji(JniBridge.i(src, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 1842025314,
                    -1868950839, -839697189) != 0)
                ((RubberBandHorizontalRecyclerView) src).resetOverscroll();

            Object adapter = selectionState.adapters[i];
            // DramaAdapter rows are synced with useCallback true and FlagAdapter rows with false,
            // matching the item types that syncCheckStates casts to.
            if (JniBridge.ji(JniBridge.i(adapter, DramaAdapter.class) ? 1 : 0, -110223101, -775582295, 403280346) != 0) {
                BaseListAdapter orig     = (DramaAdapter) adapter;
                BaseListAdapter expanded = new DramaAdapter(ResIds.LayoutIds.filter_option_item);
                src.setAdapter(expanded);
                AdapterBinder.bind(requireContext(), src, expanded);
                // The copy receives the header adapter's item list, so it shows the same options;
                // taps on it go to ExpandedItemClickListener.
                expanded.submitList(orig.getItems(), null);
                syncCheckStates(i, expanded.getItems(), true);
                bindSubCallback(expanded, i, true);
            } else if (JniBridge.ji(JniBridge.i(adapter, FlagAdapter.class) ? 1 : 0, 94547283, -1129827170, -1985436483) != 0) {
                BaseListAdapter orig     = (FlagAdapter) adapter;
                BaseListAdapter expanded = new FlagAdapter(ResIds.LayoutIds.filter_option_item);
                src.setAdapter(expanded);
                AdapterBinder.bind(requireContext(), src, expanded);
                expanded.submitList(orig.getItems(), null);
                syncCheckStates(i, expanded.getItems(), false);
                bindSubCallback(expanded, i, false);
            }
        }

        // A view can have only one parent and addView throws IllegalStateException otherwise, so
        // any earlier parent is removed first.
        ViewGroup parent = (ViewGroup) expandPanel.getParent();
        if (JniBridge.jo(parent, 505533933, 921739352, 410208453) != null)
            parent.removeView(expandPanel);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1,
                ConstEncrypt.a(-1257569802, 2052506488));
        overlayContainer.addView(expandPanel, lp);
        positionBelowAnchor(expandPanel);

        // Fade the sticky summary out first when it is showing, otherwise open the panel directly.
        if (JniBridge.jo(stickyText, -1939710587, -314443541, 1367447582) != null
                && JniBridge.ji(stickyText.getVisibility(), 984459017, -1979834970, -2081323041) == 0)
            animateFade(stickyText, false, ConstEncrypt.a(253925123, 1065396965), new ViewTaskRunnable2(this, 0));
        else
            animateOvershootIn();
    }

    /**
     * Pivot y is 0, so the panel grows downward from its top edge while scaleY and alpha both go
     * from 0 to 1 with an overshoot.
     */
    public final void animateOvershootIn() {
        expandPanel.setScaleY(0f);
        expandPanel.setAlpha(0f);
        expandPanel.setPivotY(0f);
        expandPanel.setVisibility(View.VISIBLE);
        // The flag is set when the animation starts, not when it ends, so a second open request
        // during the animation is already rejected.
        expandAnimating = true;
        expandPanel.animate()
                .scaleY(1f).alpha(1f)
                .setDuration(ConstEncrypt.b(2182854716394020371L, 5006649263976981401L))
                .setInterpolator(new OvershootInterpolator(ConstEncrypt.c(-1526399522, -1427501981)));
    }

    @Override
    public final void onResume() {
        int state = JniBridge.x1(1275414555);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        IntegrityGuard.onOtherResult();
                        return;
                    }
                    TamperGuard.onResultThree();
                    return;
                }
                IntegrityGuard.onResultTwo();
                return;
            }
            TamperGuard.onResultOne();
            return;
        }
        super.onResume();
        // expanded is true only outside argument mode and outside night mode; it becomes the
        // light-status value applied to the window.
        boolean expanded = JniBridge.ji(fromArguments ? 1 : 0, 363092931, -1197021800, -1650425045) == 0
                && JniBridge.ji(PrefsHelper2.isNightMode(requireContext()) ? 1 : 0, -389124536, -1637813926,
                1175233122) == 0;
        // On the first resume lastExpanded is null, so the window is always styled; later resumes
        // restyle only when the night-mode result has changed.
        if (JniBridge.jo(lastExpanded, 873237323, -416533447, -477986302) != null
                && JniBridge.jeq(lastExpanded.booleanValue() ? 1 : 0, expanded ? 1 : 0, 2072769404, -1986361682,
                -1028437854)) return;

        WindowStyler styler = WindowStyler.from(this);
        styler.makeTransparent();
        styler.lightStatusValue = expanded;
        styler.useLightStatusValue = true;
        styler.setStatusColor(ConstEncrypt.a(-1911156866, -1078840829));
        styler.computeNavAppearance();
        styler.restoreSoftInput = true;
        styler.applyWindow();
        // Stored only after applyWindow, so a resume that returned early at the native check
        // styles the window again the next time.
        lastExpanded = expanded;
    }

    @Override
    public final void onDestroyView() {
        Handler handler = this.mainHandler;
        // Passing null removes every pending callback and message, so none of the posted work runs
        // against a destroyed view.
        if (JniBridge.jo(handler, -1077232810, 274995714, -1626563548) != null)
            handler.removeCallbacksAndMessages(null);
        rootView = null;
        super.onDestroyView();
    }
}
