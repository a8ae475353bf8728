package android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows a horizontal shelf of tags in a RecyclerView above a ViewPager2 holding one
 * ShelfPageFragment per tag. onViewReady finds the views and hands a RemoteDataLoader task to
 * TaskExecutor with a listener bound to this fragment. bindItems builds TaskRecord entries, a
 * ScaleAdapter and the pager adapter, and wires list scrolling to the pager. currentPosition
 * tracks the chosen shelf item, and posted ScrollRunnable tasks refresh the list after layout. In
 * each JniBridge dispatch block, 1 calls FallbackHandler.reset, 2 calls ErrorReporter.warn, 3
 * calls FallbackHandler.fallback and any other non-zero value calls ErrorReporter.report, then the
 * method returns early.
 */
public class ShelfFragment extends BaseFragment {
    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public ScaleAdapter adapter;
    public View emptyView;
    public View headerView;
    public int currentPosition = 0;
    public int pendingPosition = -1;
    public int lastSelected = -1;
    public boolean hideHeader;
    /**
     * Holds the light-status flag that onResume last applied, or null before the window has been
     * styled.
     */
    public Boolean tipShown;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ScrollHelper scrollHelper = new ScrollHelper();

    /**
     * Sets the scale of item i through applyScaleAt: 1.0 when a JniBridge comparison with the
     * adapter's selectedIndex passes, otherwise 0.0. It acts only if adapter and list pass their
     * checks, i is non-negative, and the comparisons against i2, i3 and the item count pass.
     */
    public static void scrollItemToCenter(ShelfFragment shelfFragment, int i, int i2, int i3) {
        float f = 0.0f;
        if (JniBridge.jo(shelfFragment.adapter, 2069116935, 1503187222, 309253217) != null && JniBridge.jo(shelfFragment.recyclerView, -1319069475, -488454341, 1663066774) != null && i >= 0 && !JniBridge.jeq(i, i2, -1669779035, 655336428, -1948995783) && !JniBridge.jeq(i, i3, -501987833, 1137879417, -1855663602) && JniBridge.jlt(i, shelfFragment.adapter.getItemCount(), -872386638, 1719681965, -1709043345)) {
            if (JniBridge.jeq(i, shelfFragment.adapter.selectedIndex, -1825446087, 659930382, -2067372217)) {
                f = 1.0f;
            }
            shelfFragment.adapter.applyScaleAt(shelfFragment.recyclerView, i, f);
        }
    }

    /**
     * Does nothing unless adapter and list pass their checks and i is non-negative and within the
     * item-count check. Otherwise it preloads item i and stores it as currentPosition, jumping the
     * list there only when z passes the check. The posted ScrollRunnable then runs after the list
     * has handled pending layout.
     */
    public final void setCurrentPosition(int i, boolean z) {
        if (JniBridge.jo(this.adapter, -1051670162, 1134730503, -1303353063) != null && JniBridge.jo(this.recyclerView, -346767, -568253981, 293186018) != null && i >= 0 && JniBridge.jlt(i, this.adapter.getItemCount(), 1191936587, -1016790522, -1261650627)) {
            this.adapter.preload(this.recyclerView, i);
            this.currentPosition = i;
            if (JniBridge.jo(this.recyclerView, -1994724167, -1786412438, 742216611) != null) {
                if (JniBridge.ji(z ? 1 : 0, 1872343471, 79390918, 1535173657) != 0) {
                    AdapterBinder.scrollToPosition(this.recyclerView, i, true);
                }
                this.recyclerView.post(new ScrollRunnable(this, 0));
            }
        }
    }

    @Override
    public final void onViewReady(View view) {
        this.headerView = view.findViewById(ResIds.ViewIds.o0);
        // With the header hidden, its top margin is zeroed so the content moves up into that
        // space.
        if (JniBridge.ji(this.hideHeader ? 1 : 0, -1420830547, 71476399, -1615904398) != 0 && JniBridge.jo(this.headerView, -398791853, -159945798, 787463577) != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.headerView.getLayoutParams();
            marginLayoutParams.topMargin = 0;
            this.headerView.setLayoutParams(marginLayoutParams);
        }
        ViewPager2 viewPager2 = (ViewPager2) view.findViewById(ResIds.ViewIds.xF);
        this.viewPager = viewPager2;
        // Over-scroll mode 2 is View.OVER_SCROLL_NEVER; it is applied to the pager's first child,
        // which holds the pages.
        if (viewPager2.getChildCount() > 0) {
            this.viewPager.getChildAt(0).setOverScrollMode(2);
        }
        // The callback holds this fragment so page changes can update the shelf.
        this.viewPager.registerOnPageChangeCallback(new PagerScrollCallback(this));
        this.recyclerView = (RecyclerView) view.findViewById(ResIds.ViewIds.Ed);
        this.emptyView = view.findViewById(ResIds.ViewIds.MF);
        // A non-zero native result is handled here and ends the call.
        int x2 = JniBridge.x2(-1744371734);
        // A dispatch here returns before the data load, so the shelf stays empty.
        if (x2 != 0) {
            if (x2 == 1) {
                FallbackHandler.reset();
            } else if (x2 == 2) {
                ErrorReporter.warn();
            } else if (x2 != 3) {
                ErrorReporter.report();
            } else {
                FallbackHandler.fallback();
            }
            return;
        }
        StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6547, 59315, 45035, 25933, 527, 50303, 36571, 14527, 31465, 43231, 63313, 15862, 30181, 62331, 14256, 32322, 64178, 26478, 17394, 63582, 50925, 28411}, 2065574621);
        Logger2.log();
        RemoteDataLoader remoteDataLoader = new RemoteDataLoader();
        ActionListenerTwo actionListener = new ActionListenerTwo(25, this);
        int x = JniBridge.x(1408259113);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.reset();
            } else if (x == 2) {
                ErrorReporter.warn();
            } else if (x != 3) {
                ErrorReporter.report();
            } else {
                FallbackHandler.fallback();
            }
            return;
        }
        // The listener built above is bound to this fragment and is handed to TaskExecutor
        // together with the loader.
        TaskExecutor.execute(new ApiTask(16, remoteDataLoader, actionListener));
    }

    /**
     * Needs all four views, an adapter with at least one item and an attached context. It passes
     * the item count, the caller's position and fraction, and a color blended at fraction 1.0 to
     * CarouselHelper.
     */
    public final void updateOverlay(float fraction, int position) {
        int i;
        if (JniBridge.jo(this.emptyView, 1785456485, 154997091, 1408551798) != null && JniBridge.jo(this.headerView, -2089171746, -901320563, 2040334627) != null && JniBridge.jo(this.recyclerView, -1565578590, -1822837649, 22324157) != null && JniBridge.jo(this.adapter, 1088724739, 1702917635, 365352048) != null && JniBridge.jo(getContext(), 821150809, 749011971, 754384170) != null && (i = this.adapter.getItemCount()) > 0) {
            CarouselHelper.updateIndicator(this.emptyView, this.headerView, this.recyclerView, position, fraction, i, CarouselHelper.blendedColor(getContext(), 1.0f), 0);
        }
    }

    @Override
    public final int getLayoutId() {
        int x2 = JniBridge.x2(1161509582);
        if (x2 != 0) {
            if (x2 == 1) {
                FallbackHandler.reset();
            } else if (x2 == 2) {
                ErrorReporter.warn();
            } else if (x2 != 3) {
                ErrorReporter.report();
            } else {
                FallbackHandler.fallback();
            }
            // A dispatch makes the method return 0 instead of the shelf layout id.
            return 0;
        }
        return ResIds.LayoutIds.aq;
    }

    @Override
    public final void onResume() {
        int i;
        int x = JniBridge.x(-1062779556);
        // On dispatch, super.onResume is skipped as well as the rest of the method.
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.reset();
            } else if (x == 2) {
                ErrorReporter.warn();
            } else if (x != 3) {
                ErrorReporter.report();
            } else {
                FallbackHandler.fallback();
            }
            return;
        }
        super.onResume();
        // When the header is visible, i becomes 1 or 0 depending on PrefsHelper2.isEnabled, as
        // routed through JniBridge. The window is restyled only if no flag is cached yet or a
        // comparison with the cached flag fails.
        if (JniBridge.ji(this.hideHeader ? 1 : 0, 570292219, 1095953318, 1343037741) == 0) {
            if (JniBridge.ji(PrefsHelper2.isEnabled(requireContext()) ? 1 : 0, -388882558, 1044880237, -432555617) == 0) {
                i = 1;
            } else {
                i = 0;
            }
            if (JniBridge.jo(this.tipShown, 462170607, -1121245592, -1778044169) == null || !JniBridge.jeq(this.tipShown.booleanValue() ? 1 : 0, i, 1260994568, 1659916093, 427504197)) {
                // The styler settings are only collected until applyWindow at the end commits them
                // to the window.
                WindowStyler from = WindowStyler.from(this);
                from.makeTransparent();
                from.lightStatusValue = i != 0;
                from.useLightStatusValue = true;
                from.setStatusColor(ConstEncrypt.a(-2040294132, -1211651983));
                from.computeNavAppearance();
                from.restoreSoftInput = true;
                from.applyWindow();
                // Caching the flag avoids restyling on every resume when nothing has changed.
                this.tipShown = Boolean.valueOf(i != 0);
            }
        }
        // Posting waits until the list has laid out its items before the refresh runs.
        if (JniBridge.jo(this.recyclerView, -1912216009, -1402836739, 314946490) != null) {
            this.recyclerView.post(new ScrollRunnable(this, 0));
        }
    }

    public final void bindItems(List list) {
        // While the fragment is not added, the same list is reposted to the main handler in a
        // ResultDispatchTask after a delay, and nothing is bound now.
        if (JniBridge.ji(isAdded() ? 1 : 0, -1761495244, -1872670259, 935517065) == 0) {
            StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6547, 59315, 45035, 25933, 527, 50303, 36571, 14527, 31465, 43231, 63313, 15756, 30138, 62331, 14256, 32322, 43301, 60011, 15554, 34533, 19831, 732, 58185, 42594, 13786, 32494, 19746, 57009, 1860, 7229, 53943, 4236, 22252, 38945, 52144, 2960, 23983, 23080, 48502, 44167, 8732, 1713}, 2065574621);
            Logger2.log();
            ResultDispatchTask resultDispatchTask = new ResultDispatchTask(this, list, 1);
            long delay = ConstEncrypt.b(2470495508316335872L, 8752966488547562332L);
            this.mainHandler.postDelayed(resultDispatchTask, delay);
            return;
        }
        StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6547, 59315, 45035, 25933, 527, 50303, 36571, 14527, 31465, 43231, 63313, 15756, 30138, 62331, 14256, 32322, 63075, 46034, 28350, 57161, 7692, 747, 58178, 42613, 27065, 6567, 56074, 35956, 21766, 7210, 53949, 4253, 22258, 26459, 44713, 26762, 15031, 49236, 58298, 9080}, 2065574621);
        list.size();
        Logger2.log();
        int x2 = JniBridge.x2(-43946541);
        if (x2 != 0) {
            if (x2 == 1) {
                FallbackHandler.reset();
            } else if (x2 == 2) {
                ErrorReporter.warn();
            } else if (x2 != 3) {
                ErrorReporter.report();
            } else {
                FallbackHandler.fallback();
            }
            return;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Builds one TaskRecord per entry, in list order, copying id and name; a JniBridge check
        // on the index decides which records start checked.
        for (int i2 = 0; !JniBridge.jge(i2, list.size(), -1813629212, -993846418, 1736904954); i2++) {
            TaskRecord taskRecord = new TaskRecord(0);
            if (JniBridge.ji(i2, -190424946, -1689842035, 1598253939) == 0) {
                taskRecord.setCheck(true);
            }
            taskRecord.setId(((TagListResponse.Entry) list.get(i2)).getId());
            taskRecord.setName(((TagListResponse.Entry) list.get(i2)).getName());
            arrayList.add(taskRecord);
        }
        // Each call builds a new ScaleAdapter that replaces any earlier one, so listeners
        // registered later refer to this instance.
        ScaleAdapter scaleAdapter = new ScaleAdapter(ResIds.LayoutIds.yl);
        this.adapter = scaleAdapter;
        this.recyclerView.setAdapter(scaleAdapter);
        AdapterBinder.bind(getActivity(), this.recyclerView, this.adapter);
        // With clipping off on the list, its padding and its parent, children can draw outside
        // their bounds when scaled.
        this.recyclerView.setClipChildren(false);
        this.recyclerView.setClipToPadding(false);
        ViewParent parent = this.recyclerView.getParent();
        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -1369646235, 1631040764, -3583255) != 0) {
            ((ViewGroup) parent).setClipChildren(false);
        }
        this.adapter.submitList(arrayList, null);
        // The list is submitted before position 0 is preloaded, so the first item is ready before
        // any user interaction.
        this.adapter.preload(this.recyclerView, 0);
        StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6547, 59315, 45035, 25933, 527, 50303, 36571, 14527, 31465, 43231, 63313, 15756, 30138, 62331, 14256, 32322, 43313, 60028, 15552, 34555, 19833, 725, 58178, 42596, 27030, 6573, 56067, 35942, 50550, 36145, 33980, 39750, 10731, 50139, 43465}, 2065574621);
        Logger2.log();
        this.recyclerView.addOnScrollListener(new ScrollListenerAdapter(this.scrollHelper, new ScrollRunnable(this, 1)));
        // Only a RubberBandHorizontalRecyclerView gets the pager-bound listener and the overlay
        // sync task; a plain RecyclerView keeps just the scroll listener.
        if (JniBridge.ji(JniBridge.i(this.recyclerView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -2064116357, -1725502994, 763150821) != 0) {
            RubberBandHorizontalRecyclerView rubberBandHorizontalRecyclerView = (RubberBandHorizontalRecyclerView) this.recyclerView;
            Objects.requireNonNull(this.viewPager);
            RubberBandBinder.attach(rubberBandHorizontalRecyclerView, new ClickListener2(2, this.viewPager));
            rubberBandHorizontalRecyclerView.setOverlaySyncRunnable(new DispatchTask(this.scrollHelper, new ScrollRunnable(this, 0), new AdapterListener(this), 0));
        }
        this.adapter.itemClickListener = new AdapterListener(this);
        ArrayList arrayList2 = new ArrayList();
        // Pages are created in record order and each gets its record id in its arguments, so pager
        // index i matches shelf index i.
        while (!JniBridge.jge(i, arrayList.size(), 1621688099, -65904989, -1407673104)) {
            int id = ((TaskRecord) arrayList.get(i)).getId();
            ShelfPageFragment pageFragment = new ShelfPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringEncrypt.r(new int[]{33426, 15321}, -223296794), id);
            pageFragment.setArguments(bundle);
            arrayList2.add(pageFragment);
            i++;
        }
        // A second isAdded check guards the pager setup, because getChildFragmentManager needs the
        // fragment to be attached; when it fails, the built pages are dropped.
        if (JniBridge.ji(isAdded() ? 1 : 0, -82123486, -416692223, 747704403) == 0) {
            StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6547, 59315, 45035, 25933, 527, 50303, 36571, 14527, 31465, 43231, 63313, 15756, 30138, 62331, 14256, 32322, 43268, 60028, 15575, 34497, 19826, 720, 58187, 42610, 27014, 6582, 56071, 35958, 21785, 7193, 53946, 4236, 22216, 38966, 52151, 2949, 23985, 42305, 58354, 9072, 16466, 297, 40532, 64198, 46086, 28093, 13411, 37163, 45672, 12624, 65086, 47978, 27233, 9222, 65156, 50326, 25943, 55090, 62291, 4227, 20062, 12760, 7700, 45528, 4298, 21164, 37107, 54950, 40765, 23177, 3440, 51104, 40827}, 2065574621);
            Logger2.log();
            return;
        }
        ShelfPagerAdapter shelfPagerAdapter = new ShelfPagerAdapter(getChildFragmentManager(), getLifecycle(), arrayList2);
        this.viewPager.setAdapter(shelfPagerAdapter);
        this.viewPager.setCurrentItem(0);
        // An offscreen limit of 1 keeps one page on each side of the current page alive.
        this.viewPager.setOffscreenPageLimit(1);
        StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6547, 59315, 45035, 25933, 527, 50303, 36571, 14527, 31465, 43231, 63313, 15756, 30138, 62331, 14256, 32322, 43317, 60016, 15558, 34549, 19786, 728, 58176, 42611, 27058, 35270, 18987, 55929, 57034, 25362, 35160, 29416, 43401, 34, 23739, 28308, 24044, 42244}, 2065574621);
        arrayList2.size();
        Logger2.log();
        this.recyclerView.post(new ScrollRunnable(this, 0));
    }

    @Override
    public final void setupViews() {
        Bundle bundle = getArguments();
        // hideHeader is false when there are no arguments or the key is missing, since getBoolean
        // defaults to false.
        this.hideHeader = JniBridge.jo(bundle, 1560277599, -1619079516, -215809653) != null && JniBridge.ji(bundle.getBoolean(StringEncrypt.r(new int[]{44299, 5199, 57288, 34860, 18771, 6542, 59314, 45042, 25958, 566, 50296, 36553, 14516, 31449}, 2065574621), false) ? 1 : 0, 88452296, -923716478, -48847558) != 0;
    }
}
