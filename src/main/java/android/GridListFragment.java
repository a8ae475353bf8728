/*
 * Shows items in a three-column RecyclerView grid with pull to refresh, an empty-state image and a
 * selection mode on the adapter. onViewReady finds the views and creates the adapter. It wires
 * SearchListListener instances for refresh, clicks, long clicks and collection sync, hooks the
 * main activity's four tabs, registers a back callback, and then sets loaded. From then on,
 * onResume and onHiddenChanged queue loadData on the database executor. submitItems hands a new
 * list to the adapter and switches between grid and empty image. onResume also restyles the window
 * whenever the night-mode-derived status setting differs from the last one applied.
 */
package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

// 网格风格列表（3 列）

public class GridListFragment extends BaseFragment {

    public PullDownRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Created in onViewReady. reset and updateEmptyState use it without a null check, so they must
     * not run before the view is ready.
     */
    public ItemAdapter3 adapter;

    public ImageView emptyImage;

    /**
     * Enabled while the adapter is in selection mode. reset turns it off.
     */
    public BackPressCallback backCallback;
    public FrameLayout overlayFrame;

    // 视图初始化完成后置位，之后在 onResume / onHiddenChanged 时刷新数据
    public boolean loaded;

    // 上次应用的状态栏浅色设置，尚未应用时为 null
    public Boolean pendingState;

    /**
     * Does nothing unless JniBridge.i reports the host as a MainActivity. Each tab tap clears the
     * selection only while this fragment is visible, so taps made while another screen is shown
     * leave it alone.
     */
    public final void bindTabs() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 508611239, -1281396252, -1653766605) == 0) return;
        AppCompatActivity mainActivity = (MainActivity) activity;
        // overlayFrame is assigned before the tab lookups, so it is set even when a missing tab
        // makes the method return early.
        overlayFrame = mainActivity.findViewById(ResIds.ViewIds.mainOverlay);

        TextView tv1 = mainActivity.findViewById(ResIds.ViewIds.firstTab);
        TextView tv2 = mainActivity.findViewById(ResIds.ViewIds.secondTab);
        TextView tv3 = mainActivity.findViewById(ResIds.ViewIds.thirdTab);
        TextView tv4 = mainActivity.findViewById(ResIds.ViewIds.fourthTab);
        // If any of the four tabs is not found, no listener is attached to any of them.
        if (JniBridge.jo(tv1, -1127044713, -875415004, 1201843907) == null
                || JniBridge.jo(tv2, -1823042861, -2090871177, 548108756) == null
                || JniBridge.jo(tv3, -432156952, -78164999, 768129121) == null
                || JniBridge.jo(tv4, -1439710123, -266583484, 1787935585) == null) {
            return;
        }

        tv1.setOnClickListener(v->{
            if (isVisible()) {
                reset();
            }
        });

        tv2.setOnClickListener(v->{
            if (isVisible()) {
                reset();
            }
        });

        tv3.setOnClickListener(v->{
            if (isVisible()) {
                reset();
            }
        });

        tv4.setOnClickListener(v->{
            if (isVisible()) {
                reset();
            }
        });

    }

    /**
     * Leaves selection mode. It hides MainActivity.rootFrame with a visibility value from
     * ConstEncrypt, clears the selected positions and redraws the whole list. It then disables the
     * back callback so that back presses reach other handlers again.
     */
    public final void reset() {
        // 完整性校验未通过时交由处理器处理并中止
        int check = JniBridge.x2(-1734055292);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 1046833235, 2052483409, 1955675250) != 0) {
            View flViewGroup = ((MainActivity) activity).rootFrame;
            if (JniBridge.jo(flViewGroup, 911231509, -907713716, -820571095) != null) {
                flViewGroup.setVisibility(ConstEncrypt.a(-128767769, -923724385));
            }
        }
        adapter.selectionMode = false;
        adapter.selectedPositions.clear();
        // A full notifyDataSetChanged is used because every visible cell may need its selection
        // marker removed.
        adapter.notifyDataSetChanged();
        if (JniBridge.jo(backCallback, 939744844, 1761066355, 1616305743) != null
                && JniBridge.jo(adapter, 190515136, -2104169724, -1183985228) != null) {
            backCallback.setEnabled(false);
        }
    }

    @Override
    public final int getLayoutId() { return ResIds.LayoutIds.fragmentGridList; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // A nonzero result returns null, so the fragment gets no view and the setup in onViewReady
        // does not run.
        int check = JniBridge.x1(1604893095);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return null;
        }
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public final void onViewReady(View view) {
        int check = JniBridge.x2(-528591477);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        recyclerView = view.findViewById(ResIds.ViewIds.gridRecycler);
        emptyImage = view.findViewById(ResIds.ViewIds.emptyImage);
        refreshLayout = view.findViewById(ResIds.ViewIds.refreshLayout);
        // A second check runs after the views are found but before the adapter exists. On a
        // nonzero result, adapter stays null and loaded stays false, so onResume and
        // onHiddenChanged will not call loadData.
        check = JniBridge.x(4062378);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        refreshLayout.setOnRefreshListener(new SearchListListener(this));

        recyclerView.setVisibility(ConstEncrypt.a(-216294408, -1011243392)); // 初始隐藏，有数据后显示
        emptyImage.setVisibility(View.VISIBLE);
        // The adapter is bound before the listeners are assigned, and those listeners are set as
        // fields on this same adapter instance.
        adapter = new ItemAdapter3(ResIds.LayoutIds.gridItem);
        recyclerView.setAdapter(adapter);

        GridLayoutManager gridLm =
                new GridLayoutManager(requireActivity(), 3); // 固定三列
        recyclerView.setLayoutManager(gridLm);

        // Pads the grid for the navigation bar so the last row is not drawn underneath it.
        applyNavBarPadding(recyclerView);

        // 设置点击监听
        adapter.itemClickListener = new SearchListListener(this);
        adapter.itemLongClickListener = new SearchListListener(this);

        // Tabs are bound only after the adapter exists, because their taps call reset, which uses
        // the adapter.
        bindTabs();

        loaded = true;

        // The sync manager reports collection changes to this fragment through its own
        // SearchListListener.
        new SyncManager().setCollectionListener(new SearchListListener(this));

        // Registered against the view lifecycle owner, so the callback goes away with the view.
        // Its enabled state is then synced to selectionMode, which is false for a fresh adapter.
        backCallback = new BackPressCallback(11, this, false);
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), backCallback);

        if (JniBridge.jo(backCallback, -418467628, -1142404276, 1816446696) != null
                && JniBridge.jo(adapter, -515010902, -811118011, 508092831) != null) {
            backCallback.setEnabled(adapter.selectionMode);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        int check = JniBridge.x2(259288853);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        super.onHiddenChanged(hidden);
        // Reloads when the fragment becomes shown (hidden is false), but only after onViewReady
        // has set loaded.
        if (JniBridge.ji(hidden ? 1 : 0, -1137626761, -509596063, 1832067686) == 0
                && JniBridge.ji(loaded ? 1 : 0, -203214777, 863272496, -264932601) != 0) {
            loadData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Data is reloaded on resume only when the view is set up and the fragment is visible; a
        // fragment hidden behind another skips it until onHiddenChanged.
        if (JniBridge.ji(loaded ? 1 : 0, -869258084, -176088485, 152243127) != 0
                && JniBridge.ji(isVisible() ? 1 : 0, 1881410323, 1207770986, 125511945) != 0) {
            loadData();
        }

        int lightStatusValue;
        // lightStatusValue is 1 outside night mode and 0 in night mode. For example, in day mode
        // the first resume has pendingState null, so the window is styled and pendingState becomes
        // true. A later day-mode resume matches and returns early. After switching to night mode,
        // 0 differs from true, so the window is restyled and pendingState becomes false.
        if (JniBridge.ji(PrefsHelper2.isNightMode(requireContext()) ? 1 : 0, 1131175186, -2011657657, -69801435) == 0) {
            lightStatusValue = 1;
        } else {
            lightStatusValue = 0;
        }
        if (JniBridge.jo(pendingState, 367572172, -1820118084, -1228293632) != null
                && JniBridge.jeq(pendingState.booleanValue() ? 1 : 0, lightStatusValue, -1699428974, -1133309448, 375777562)) {
            return;
        }
        // Settings are gathered on the styler first and applyWindow runs last, so every option is
        // in place when the window is updated.
        WindowStyler styler = WindowStyler.from(this);
        styler.makeTransparent();
        styler.lightStatusValue = lightStatusValue != 0;
        styler.useLightStatusValue = true;
        styler.setStatusColor(ConstEncrypt.a(1748757378, 1503647487));
        styler.computeNavAppearance();
        styler.restoreSoftInput = true;
        styler.applyWindow();
        // Records the value just applied so the next resume can skip unchanged styling.
        pendingState = lightStatusValue != 0;
    }

    public final void loadData() {
        // Each call queues a separate DeferredActionRunnable (code 22). Calls from onResume and
        // onHiddenChanged are not merged, so quick repeats can queue several loads.
        int check = JniBridge.x1(-1017179734);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        // 在数据库线程池中异步加载数据
        AppDatabase.EXECUTOR.execute(new DeferredActionRunnable(22, this));
    }

    public final void updateEmptyState() {
        int check = JniBridge.x(1199447336);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        // An empty list hides the grid with a ConstEncrypt visibility value and shows the image; a
        // non-empty one shows the grid and hides the image with another decoded value.
        int empty = JniBridge.ji(adapter.getItems().isEmpty() ? 1 : 0, -1174659996, 210171660, -2049386984);
        if (empty != 0) {
            recyclerView.setVisibility(ConstEncrypt.a(-216294408, -1011243392));
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(ConstEncrypt.a(1257828503, 2052771311));
        }
    }

    public final void submitItems(ArrayList items) {
        try {
            // Ignores results that arrive after the fragment is detached or before the adapter
            // exists. Any exception is printed and swallowed, which leaves the previous list and
            // empty state on screen.
            if (JniBridge.ji(isAdded() ? 1 : 0, -1926778660, -1624731198, 581770350) != 0
                    && JniBridge.jo(adapter, -1649025791, -489732867, 1339597964) != null) {
                adapter.submitList(items, null);
                updateEmptyState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
