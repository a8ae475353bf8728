/*
 * Shows a paged three-column grid of videos for one filter. onViewReady reads a category, a
 * JSON-encoded DramaItem filter and a compact flag from the arguments, then wires the views, the
 * grid adapter and a load-more footer. onResume starts the first load. loadPage bumps requestSeq
 * and submits a fetch through DownloadUtils, passing a FragmentLoadCallback that gets that
 * sequence value and the reset flag. applyResult parses a response string, replaces or appends
 * items and sets the footer's LoadMoreState, while updateVisibility switches the progress, empty
 * and error views. Several steps first consult JniBridge and stop on any code other than 0.
 */
package android;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoListFragment extends BaseFragment {

    /**
     * category and deviceId start from the same StringEncrypt value that onViewReady also uses as
     * the default when reading arguments.
     */
    public String category = StringEncrypt.r(new int[0], -100304565);
    public String deviceId = StringEncrypt.r(new int[0], -100304565);
    public DramaItem filter;
    public LinearLayout emptyView;
    public ProgressBar progressBar;
    public ImageView errorIcon;
    public TextView emptyText;
    public ImageView backToTop;
    public View spacerView;
    public VideoGridAdapter listAdapter;
    public RecyclerView recyclerView;
    /**
     * Mirrors the grid's content as raw ResponseData.VideoItem entries. A reset load clears and
     * refills it, and any other load appends to it; null entries are never added.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Set to 0 on every reset load.
     */
    public int offset;
    /**
     * Page number sent with each fetch; setup and onResume set it to 1.
     */
    public int pageIndex = 1;
    public boolean loading;
    /**
     * Advanced on every loadPage call by a ConstEncrypt-derived step. The new value goes to
     * FragmentLoadCallback, and the current value goes to PositionUpdater after a non-empty page.
     */
    public long requestSeq;
    public boolean compact;
    public PullDownRefreshLayout refreshLayout;
    /**
     * Makes onResume trigger a load only once for each fragment instance.
     */
    public boolean resumeLoaded;
    /**
     * Cursor sent on non-reset loads; reset loads send null instead.
     */
    public String nextCursor;
    /**
     * Shared parser for the filter argument and for response strings.
     */
    public static final JsonParser2 gson = new JsonParser2();

    public ConcatenatedAdapters concatAdapter;

    @Override
    public final int getLayoutId() {
        // Returns the layout only when the native check yields 0; every other code calls a handler
        // and returns 0.
        switch (JniBridge.x1(211682284)) {
            case 0:
                return ResIds.LayoutIds.fragmentVideoList;
            case 1:
                FallbackHandler.handleInvalid();
                return 0;
            case 2:
                ErrorReporter.reportInvalid();
                return 0;
            case 3:
                FallbackHandler.handleTampered();
                return 0;
            default:
                ErrorReporter.reportUnexpected();
                return 0;
        }
    }

    @Override
    public final void onViewReady(View view) {
        BaseBundle bundle = getArguments();
        // Arguments are read only when this JniBridge check on the bundle returns non-null;
        // otherwise category keeps its default and filter stays null.
        if (JniBridge.jo(bundle, -1943475966, -63904484, 1085944174) != null) {
            category = bundle.getString(StringEncrypt.r(new int[]{15055, 33694, 18470, 8179, 56993, 36416, 28783, 14399, 62082, 38387}, -100304565), StringEncrypt.r(new int[0], -100304565));
            String filterStr = bundle.getString(StringEncrypt.r(new int[]{15055, 33694, 18470, 8178, 56993, 36430, 28768, 14341, 62091, 38388, 21409, 6412}, -100304565), StringEncrypt.r(new int[0], -100304565));
            // The filter is parsed only when this gate on the emptiness of filterStr returns 0.
            // Any parse exception leaves filter null, and loadPage then shows the empty state
            // instead of fetching.
            if (JniBridge.ji(TextUtils.isEmpty(filterStr) ? 1 : 0, 1379568, 1990117647, 1177155727) == 0) {
                try {
                    filter = (DramaItem) gson.fromJson(filterStr, new TypeToken2<>(DramaItem.class));
                } catch (Exception exc) {
                    filter = null;
                }
            }
            compact = bundle.getBoolean(StringEncrypt.r(new int[]{15055, 33694, 18470, 8179, 57020, 36429, 28786, 14341, 62082, 38374, 21434, 6407, 44910, 60698, 16148, 24734, 43609, 57974, 25826, 41015}, -100304565), false);
        }
        // deviceId is replaced by the application's user agent before the integrity check runs.
        String ua = DeviceInfo2.getUserAgent(requireContext().getApplicationContext());
        deviceId = ua;
        // Native integrity check; any non-zero result aborts the view setup.
        switch (JniBridge.x1(-99428682)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleInvalid();
                return;
            case 2:
                ErrorReporter.reportInvalid();
                return;
            case 3:
                FallbackHandler.handleTampered();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        // These lookups run only after the check returns 0. loadPage, updateVisibility and
        // onHiddenChanged dereference these fields, so they depend on this setup having completed.
        emptyView = (LinearLayout) view.findViewById(ResIds.ViewIds.emptyLayout);
        progressBar = (ProgressBar) view.findViewById(ResIds.ViewIds.loadingProgress);
        errorIcon = (ImageView) view.findViewById(ResIds.ViewIds.errorIcon);
        emptyText = (TextView) view.findViewById(ResIds.ViewIds.emptyText);
        backToTop = (ImageView) view.findViewById(ResIds.ViewIds.backToTop);
        switch (JniBridge.x2(795800582)) {
            case 0:
                spacerView = view.findViewById(ResIds.ViewIds.topSpacer);
                refreshLayout = (PullDownRefreshLayout) view.findViewById(ResIds.ViewIds.refreshLayout);
                refreshLayout.setOnRefreshListener(new ListEventHandler(this));
                // Posts TaskRunnable5 with code 17; onHiddenChanged posts the same task when the
                // fragment becomes visible.
                refreshLayout.post(new TaskRunnable5(17, this));
                listAdapter = new VideoGridAdapter(ResIds.LayoutIds.itemVideo);
                recyclerView = (RecyclerView) view.findViewById(ResIds.ViewIds.videoList);
                // Three spans, orientation 1 (RecyclerView VERTICAL), not reversed.
                recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3, 1, false));

                ListEventHandler footerListener = new ListEventHandler(this);
                // This first threshold is applied only when positive. The unconditional assignment
                // further down replaces it, so the footer ends up with the second ConstEncrypt
                // value.
                int threshold = ConstEncrypt.a(-974020036, -179069115);
                FooterListAdapter footerOptions = new FooterListAdapter();
                footerOptions.listener = footerListener;
                footerOptions.enabled = true;
                if (threshold > 0) {
                    footerOptions.threshold = threshold;
                }
                ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
                footerOptions.enabled = true;
                footerOptions.threshold = ConstEncrypt.a(534260065, 796529688);
                // Joins the grid adapter and the footer. Its concatAdapter is what the
                // RecyclerView shows, and spanFullWidth receives the same footer options.
                concatAdapter = new ConcatenatedAdapters(listAdapter, footerOptions, config);
                recyclerView.setAdapter(concatAdapter.concatAdapter);
                FooterListAdapter.spanFullWidth(recyclerView, concatAdapter.concatAdapter, footerOptions);
                // The footer starts in LoadMoreState(false); applyResult switches it to true after
                // an empty page. footerAdapter may be null, so every state change is null-checked.
                LoadMoreState state = new LoadMoreState(false);
                StatefulAdapter statefulAdapter = concatAdapter.footerAdapter;
                if (statefulAdapter != null) {
                    statefulAdapter.setState(state);
                }
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                applyInsetPadding(recyclerView);
                // Two separate JniBridge gates on compact choose the values. The first picks the
                // compact spacer height or 0, and the second picks 0 or the list's top padding
                // dimension.
                int spacerHeight = JniBridge.ji(compact ? 1 : 0, 2128839811, 324568488, 1561934939) != 0 ? getResources().getDimensionPixelSize(ResIds.DimenIds.compactSpacerHeight) : 0;
                int topPadding = JniBridge.ji(compact ? 1 : 0, 580015176, 386641194, 87802898) != 0 ? 0 : getResources().getDimensionPixelSize(ResIds.DimenIds.listTopPadding);
                if (JniBridge.jo(spacerView, -1623531033, -52263932, 1400526995) != null) {
                    ViewGroup.LayoutParams spacerParams = spacerView.getLayoutParams();
                    spacerParams.height = spacerHeight;
                    spacerView.setLayoutParams(spacerParams);
                    // 0 is View.VISIBLE; a zero spacer height gets the ConstEncrypt value instead.
                    spacerView.setVisibility(spacerHeight > 0 ? 0 : ConstEncrypt.a(-1553181210, -1815189346));
                }
                recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), topPadding, recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
                // Turning off clip-to-padding lets items scroll through the top padding rather
                // than being cut at it.
                recyclerView.setClipToPadding(false);
                listAdapter.itemClickListener = new ListEventHandler(this);
                backToTop.setVisibility(ConstEncrypt.a(1282469359, 2094190743));
                backToTop.setOnClickListener(new ClickListener(10, this));
                recyclerView.addOnScrollListener(new ScrollVisibilityListener2(this));
                pageIndex = 1;
                return;
            case 1:
                FallbackHandler.handleInvalid();
                return;
            case 2:
                ErrorReporter.reportInvalid();
                return;
            case 3:
                FallbackHandler.handleTampered();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reposts the setup task when the gate on hidden returns 0.
        if (JniBridge.ji(hidden ? 1 : 0, -429538253, 1597345010, -1980598863) == 0) {
            refreshLayout.post(new TaskRunnable5(17, this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once resumeLoaded is set, later resumes return here without reloading.
        if (JniBridge.ji(resumeLoaded ? 1 : 0, 1006552538, -1568967354, -1457025556) != 0) {
            return;
        }
        resumeLoaded = true;
        pageIndex = 1;
        loadPage(true, true);
    }

    public final void loadPage(boolean reset, boolean showLoading) {
        // A missing filter or an empty filter id ends any pull-to-refresh and calls
        // updateVisibility(false, true), and no request is made.
        if (JniBridge.jo(filter, 1413240972, -54221075, -1738882287) == null || JniBridge.ji(TextUtils.isEmpty(filter.getId()) ? 1 : 0, 1436121514, 1423658390, 836766028) != 0) {
            refreshLayout.tryFinishRefresh();
            updateVisibility(false, true);
            return;
        }
        // The progress state is shown only when both showLoading and reset pass their gates, so
        // load-more requests keep the list on screen.
        if (JniBridge.ji(showLoading ? 1 : 0, -1323405139, 77916265, -2061982284) != 0 && JniBridge.ji(reset ? 1 : 0, 1228174246, 760449140, 1422247586) != 0) {
            updateVisibility(true, false);
        }
        // The incremented sequence is kept in b so that this exact value reaches the callback even
        // if requestSeq moves on later.
        long b = ConstEncrypt.b(-7012073627011000933L, -4215331841453987606L) + requestSeq;
        requestSeq = b;
        loading = true;
        if (JniBridge.ji(reset ? 1 : 0, -806694006, 743577904, -753207350) != 0) {
            offset = 0;
        }
        // A reset sends a null cursor; other loads send nextCursor.
        String cursorToUse = JniBridge.ji(reset ? 1 : 0, 1130697343, 2079068716, 137051427) != 0 ? null : nextCursor;
        // Sends the filter id, the filter, pageIndex, a ConstEncrypt-derived count, category, the
        // cursor and deviceId. The callback is told whether this was a reset.
        DownloadUtils.submitTask(requireContext().getApplicationContext(), filter.getId(), filter, pageIndex, ConstEncrypt.a(1023243144, 207572710), category, StringEncrypt.r(new int[0], -100304565), cursorToUse, deviceId, new FragmentLoadCallback(this, b, reset));
    }

    public final void applyResult(String result, boolean reset) {
        List videoItems;
        switch (JniBridge.x(2087909457)) {
            case 0:
                // A parse exception is not caught here and reaches the caller. A null ResponseData
                // leaves videoItems null, which is then handled as an empty page.
                ResponseData data = (ResponseData) gson.fromJson(result, new TypeToken2<>(ResponseData.class));
                if (JniBridge.jo(data, 984276210, -1699123612, -1867411482) != null) {
                    videoItems = data.getItems();
                } else {
                    videoItems = null;
                }
                switch (JniBridge.x2(1011809366)) {
                    case 0:
                        // Null entries and a null list are dropped, so validItems only holds
                        // non-null VideoItems.
                        ArrayList validItems = new ArrayList<>();
                        if (JniBridge.jo(videoItems, -1560438480, 1272492031, -645461057) != null) {
                            Iterator it = videoItems.iterator();
                            while (JniBridge.ji(it.hasNext() ? 1 : 0, -310252014, 141562614, -715931244) != 0) {
                                ResponseData.VideoItem item = (ResponseData.VideoItem) it.next();
                                if (JniBridge.jo(item, -852872284, -296792206, 331825574) != null) {
                                    validItems.add(item);
                                }
                            }
                        }
                        // On reset, items is replaced and the whole converted list is submitted,
                        // then the empty state follows validItems. Example: a reset returning zero
                        // items clears the grid and calls updateVisibility(false, true).
                        if (JniBridge.ji(reset ? 1 : 0, -1341631753, -389612596, 1751946315) != 0) {
                            items.clear();
                            items.addAll(validItems);
                            VideoGridAdapter adapter = listAdapter;
                            ArrayList al = DownloadUtils.convertList(items);
                            adapter.submitList(al, null);
                            updateVisibility(false, validItems.isEmpty());
                        } else {
                            // When appending, an empty page changes nothing. A non-empty page is
                            // added to items, and only the newly converted entries go to addItems.
                            if (JniBridge.ji(validItems.isEmpty() ? 1 : 0, -1236978848, -841351470, 1262416066) == 0) {
                                items.addAll(validItems);
                                BaseListAdapter baseAdapter = listAdapter;
                                ArrayList converted = DownloadUtils.convertList(validItems);
                                baseAdapter.addItems(converted);
                            }
                        }
                        // An empty page sets LoadMoreState(true) on the footer; a non-empty page
                        // sets false.
                        if (JniBridge.ji(validItems.isEmpty() ? 1 : 0, -1455275228, 672000848, -1309829884) != 0) {
                            LoadMoreState state = new LoadMoreState(true);
                            StatefulAdapter statefulAdapter = concatAdapter.footerAdapter;
                            if (statefulAdapter != null) {
                                statefulAdapter.setState(state);
                            }
                        } else {
                            LoadMoreState state2 = new LoadMoreState(false);
                            StatefulAdapter statefulAdapter2 = concatAdapter.footerAdapter;
                            if (statefulAdapter2 != null) {
                                statefulAdapter2.setState(state2);
                            }
                        }
                        if (JniBridge.ji(validItems.isEmpty() ? 1 : 0, -2114407046, 814574022, -2116558388) == 0) {
                            // Reads requestSeq now, which may already be newer than the value this
                            // response's request was sent with.
                            long seq = requestSeq;
                            recyclerView.post(new PositionUpdater(this, seq, 5));
                            return;
                        }
                        return;
                    case 1:
                        FallbackHandler.handleInvalid();
                        return;
                    case 2:
                        ErrorReporter.reportInvalid();
                        return;
                    case 3:
                        FallbackHandler.handleTampered();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 1:
                FallbackHandler.handleInvalid();
                return;
            case 2:
                ErrorReporter.reportInvalid();
                return;
            case 3:
                FallbackHandler.handleTampered();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    public final void updateVisibility(boolean loading, boolean empty) {
        // emptyView is VISIBLE (0) unless the gates on loading and empty both return 0, in which
        // case it gets a ConstEncrypt value.
        emptyView.setVisibility(JniBridge.ji(loading ? 1 : 0, -1924462748, -1493733632, 454972692) == 0 && JniBridge.ji(empty ? 1 : 0, 1743532635, 1369276977, 114527514) == 0 ? ConstEncrypt.a(122478997, 938401005) : 0);
        // The progress bar is VISIBLE only when the gate on loading is non-zero.
        progressBar.setVisibility(JniBridge.ji(loading ? 1 : 0, -2082356924, 428627310, -1429231270) != 0 ? 0 : ConstEncrypt.a(-1904749917, -1093275685));
        // The error icon and text share one value: VISIBLE only when the loading gate returns 0
        // and the empty gate is non-zero, otherwise a ConstEncrypt value.
        int i = (JniBridge.ji(loading ? 1 : 0, -1426566220, 1911805801, -341198419) != 0 || JniBridge.ji(empty ? 1 : 0, 667267040, -1208140466, -1600475170) == 0) ? ConstEncrypt.a(1949398802, 1150503530) : 0;
        errorIcon.setVisibility(i);
        emptyText.setVisibility(i);
    }

}
