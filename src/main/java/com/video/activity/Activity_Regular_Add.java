/*
 * Runs a screen that lists rule entries in a RecyclerView and switches between a normal list mode
 * and an edit mode where rows can be dragged to reorder them. initViews wires the views and
 * adapter, and initData then reads ruleId from the launching intent, attaches click listeners and
 * hands the load to a RegularAddRunnable. Entries returned from a rule editor arrive in
 * onActivityResult, which replaces or appends adapter items. Leaving the screen copies the adapter
 * items into ruleStore, publishes it through the static fields and returns ruleId with RESULT_OK.
 */
package com.video.activity;

import android.AdapterBinder;
import android.BackPressCallback;
import android.ClickDispatcher2;
import android.ClickRouter;
import android.ErrorReporter;
import android.FallbackHandler;
import android.Logger2;
import android.RegularAddClickHandler;
import android.RegularAddDragCallback;
import android.RegularAddRunnable;
import android.ResIds;
import android.RuleSourceResponse;
import android.SearchResultAdapter2;
import android.TaskExecutor;
import android.ToastUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 添加规则列表页面
 * 两种模式：正常模式（列表查看）和编辑模式（拖动排序）
 */
public class Activity_Regular_Add extends BaseActivity {

    /**
     * Static, so it is shared by every instance and outlives the finished activity; only
     * saveAndFinish writes it.
     */
    public static RuleSourceResponse.RuleSource lastResult;
    /**
     * Holds the ruleId of the last save rather than a list index; stays -1 until saveAndFinish
     * first runs.
     */
    public static int lastPosition = -1;

    /**
     * True while drag reordering is enabled; it decides whether the back and top-right buttons
     * leave edit mode or perform their normal action.
     */
    public boolean editMode;
    /**
     * Read from the intent in initData and defaults to 0 when the extra is absent; it is passed to
     * the loader and echoed back in the result intent.
     */
    public int ruleId;
    public SearchResultAdapter2 adapter;
    public TextView titleView;
    public TextView editButton;
    /**
     * When this is null, saveAndFinish finishes without setting a result.
     */
    public RuleSourceResponse.RuleSource ruleStore;
    public TextView dragHint;
    public RecyclerView recyclerView;
    /**
     * Created on the first entry into edit mode and reused afterwards, so repeated toggles attach
     * the same helper.
     */
    public ItemTouchHelper dragHelper;

    /**
     * 退出编辑模式
     */
    public final void exitEditMode() {
        // editMode is passed as 1 or 0, and the reset runs only when the bridge call returns
        // non-zero.
        if (JniBridge.ji(editMode ? 1 : 0, -147009231, 844412946, -171289517) != 0) {
            editMode = false;
            dragHint.setVisibility(View.VISIBLE);
            // Restores the same label that initViews and initData set, the label used outside edit
            // mode.
            editButton.setText(StringEncrypt.r(new int[]{37211, 5958}, 369569596));
            if (JniBridge.jo(dragHelper, -175886673, -1933316924, 1239809819) != null) {
                // Passing null to attachToRecyclerView detaches the helper, so rows stop
                // responding to drag gestures until edit mode is entered again.
                dragHelper.attachToRecyclerView(null);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.pi;
    }

    /**
     * Uses titleView, editButton and adapter, which are assigned in initViews, so initViews must
     * already have run.
     */
    @Override
    public final void initData() {
        // 读取传入的 ruleId
        this.ruleId = getIntent().getIntExtra(
                StringEncrypt.r(new int[]{64720, 17801, 36374, 55797, 6332, 18519, 46710, 65064}, 369569596),
                0);
        StringEncrypt.r(new int[]{64720, 17801, 36374, 55797, 6332, 18519, 46710, 65064, 13504}, 369569596);
        Logger2.log();
        editButton.setText(StringEncrypt.r(new int[]{37211, 5958}, 369569596));
        titleView.setText(StringEncrypt.r(new int[]{30052, 6143, 56434, 20980}, 369569596));

        // Each listener gets its own RegularAddClickHandler instance bound to this activity.
        adapter.itemClickListener = new RegularAddClickHandler(this);
        adapter.itemLongClickListener = new RegularAddClickHandler(this);
        ClickDispatcher2 listener = new ClickDispatcher2(2, this);
        // 本地完整性校验，结果非 0 时中止
        int check = JniBridge.x2(417301940);
        // Only a result of 0 continues; 1, 2, 3 and any other value each go to a different handler
        // and return, leaving the rest of setup undone.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onUnexpectedCheckResult();
                        return;
                    }
                    FallbackHandler.onCheckResultThree();
                    return;
                }
                ErrorReporter.onCheckResultTwo();
                return;
            }
            FallbackHandler.onCheckResultOne();
            return;
        }
        // Assigned only after the check returns 0, so on an early return the adapter has item
        // listeners but no child listener.
        adapter.listener = listener;
        int[] tintIds = SearchResultAdapter2.childClickIds;
        // Walks SearchResultAdapter2.childClickIds from index 0. Each pass repeats the same
        // 0-or-return check before registering a ClickDispatcher2 of kind 4 bound to the adapter
        // for that child view id.
        for (int i = 0; !JniBridge.jge(i, 1, -247321394, -1627507105, 1595811809); i++) {
            int viewId = tintIds[i];
            int loopCheck = JniBridge.x1(680622653);
            if (loopCheck != 0) {
                if (loopCheck != 1) {
                    if (loopCheck != 2) {
                        if (loopCheck != 3) {
                            ErrorReporter.onUnexpectedCheckResult();
                            return;
                        }
                        FallbackHandler.onCheckResultThree();
                        return;
                    }
                    ErrorReporter.onCheckResultTwo();
                    return;
                }
                FallbackHandler.onCheckResultOne();
                return;
            }
            adapter.addChildClickListener(viewId, new ClickDispatcher2(4, adapter));
        }
        // A third gate of the same shape; the loader below is reached only if all three checks
        // return 0.
        int finalCheck = JniBridge.x(-1356823333);
        if (finalCheck != 0) {
            if (finalCheck != 1) {
                if (finalCheck != 2) {
                    if (finalCheck != 3) {
                        ErrorReporter.onUnexpectedCheckResult();
                        return;
                    }
                    FallbackHandler.onCheckResultThree();
                    return;
                }
                ErrorReporter.onCheckResultTwo();
                return;
            }
            FallbackHandler.onCheckResultOne();
            return;
        }

        // 获取规则源列表
        TaskExecutor.execute(new RegularAddRunnable(this, ruleId, 0));
    }

    /**
     * 保存结果并退出
     */
    public final void saveAndFinish() {
        // With no ruleStore there is nothing to write back, so the screen closes without calling
        // setResult.
        if (JniBridge.jo(this.ruleStore, -1735506170, -113688397, 1360345797) == null) {
            finish();
            return;
        }

        // 从列表收集规则
        ArrayList<RuleSourceResponse.RuleSource.SourceRule> selected;
        // Copies the adapter items, so any drag reordering and check flags are saved. The copy
        // falls back to ruleStore's existing data, and then to an empty list.
        if (JniBridge.jo(adapter, 617231006, -1889676898, -1690968464) != null) {
            // 有适配器 → 保存完整适配器列表
            selected = new ArrayList<>(adapter.getItems());
        } else if (JniBridge.jo(ruleStore.getData(), -560566281, -656328916, 919954859) != null) {
            // 无适配器但有 ruleStore 数据 → 使用原始数据
            selected = new ArrayList<>(ruleStore.getData());
        } else {
            selected = new ArrayList<>();
        }

        // 检查是否至少有一个被选中
        Iterator<RuleSourceResponse.RuleSource.SourceRule> iterator = selected.iterator();
        int anySelected;
        // Stops at the first checked item. For example, with items [unchecked, checked, unchecked]
        // it sets anySelected to 1 on the second item; an empty list yields 0 on the first test.
        while (true) {
            if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1165738274, -2103348837, -143094327) == 0) {
                anySelected = 0;
                break;
            }
            if (JniBridge.ji(iterator.next().isCheck() ? 1 : 0, -450177801, -886811162, 514636897) != 0) {
                anySelected = 1;
                break;
            }
        }

        // The toast does not stop the save; the list is still stored and the activity still
        // finishes.
        if (JniBridge.ji(anySelected, -1909739115, -664727619, 1726514008) == 0) {
            // 未选择任何规则 → 提示
            ToastUtil.show(this, StringEncrypt.r(new int[]{39818, 54767, 49224, 38759, 22429, 49658, 58368}, 369569596), 0);
        }

        // Replaces ruleStore's data with the copied list, so later edits to the adapter do not
        // change the saved list.
        ruleStore.setData(selected);

        // 确保 parsers 非空
        if (JniBridge.jo(ruleStore.getParsers(), 2046580595, 1521014176, 334938019) == null) {
            // Gives receivers of lastResult an empty parser list rather than null.
            ruleStore.setParsers(new ArrayList<>());
        }

        // 保存到静态变量
        lastPosition = ruleId;
        lastResult = ruleStore;

        // 设置结果并关闭
        Intent result = new Intent();
        // Uses the same extra key that initData reads, so the caller gets back the ruleId it
        // passed in.
        result.putExtra(
                StringEncrypt.r(new int[]{64720, 17801, 36374, 55797, 6332, 18519, 46710, 65064}, 369569596),
                ruleId);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Every view used by onClick and initData is assigned here.
     */
    @Override
    public final void initViews() {
        // 返回按钮
        ((ImageView) findViewById(ResIds.ViewIds.l2)).setOnClickListener(new ClickRouter(8, this));
        // 标题
        titleView = findViewById(ResIds.ViewIds.UD);
        titleView.setText(StringEncrypt.r(new int[]{30052, 6143, 56434, 20980}, 369569596));
        // 右上角按钮：编辑模式下退出编辑，否则新增规则
        editButton = findViewById(ResIds.ViewIds.wC);
        editButton.setText(StringEncrypt.r(new int[]{37211, 5958}, 369569596));
        // All three buttons get the same ClickRouter kind (8); onClick tells them apart by view
        // id.
        editButton.setOnClickListener(new ClickRouter(8, this));
        // 进入编辑模式的按钮
        dragHint = findViewById(ResIds.ViewIds.qD);
        // This view is the one that turns edit mode on; exitEditMode shows it again.
        dragHint.setOnClickListener(new ClickRouter(8, this));
        // 列表
        recyclerView = findViewById(ResIds.ViewIds.Zc);
        adapter = new SearchResultAdapter2(ResIds.LayoutIds.te);
        AdapterBinder.bind(this, recyclerView, adapter);
        recyclerView.setHasFixedSize(true);
        // With no item animator, notifyItemChanged updates rows in place without change
        // animations.
        recyclerView.setItemAnimator(null);
        applyInsetsToViews(recyclerView);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stays -1 unless a row with the same rule type is found.
        int foundIndex = -1;
        // The bridge calls are given resultCode with -1 (the value of RESULT_OK), data, adapter,
        // and requestCode with two ConstEncrypt values. The returned rule is read only when the
        // whole chain holds.
        if (JniBridge.jeq(resultCode, -1, 1007838359, -22842345, -233624080)
                && JniBridge.jo(data, 29954691, 1155390033, 1974924706) != null
                && JniBridge.jo(this.adapter, 1147355707, -289646667, -1703073538) != null
                && (JniBridge.jeq(requestCode, ConstEncrypt.a(1737159355, 1462291490), 372460983, -115656542, -544585627)
                || JniBridge.jeq(requestCode, ConstEncrypt.a(-885444214, -73724144), 614852144, 1110078560, 1445834528))) {
            Bundle ex = data.getExtras();
            RuleSourceResponse.RuleSource.SourceRule rule;
            // With no extras the rule is null and the method does nothing.
            if (JniBridge.jo(ex, 1973047532, -810627514, -1969839142) != null) {
                // 从 extras 中读取序列化的规则
                rule = BundleCompat.getSerializable(
                        ex,
                        StringEncrypt.r(new int[]{64722, 17795, 36374, 55785, 6308, 18506, 46662, 65058, 13468, 21487,
                                38323, 57121, 26999, 11020, 63771, 42645}, 369569596),
                        RuleSourceResponse.RuleSource.SourceRule.class);
            } else {
                rule = null;
            }
            if (JniBridge.jo(rule, 239633966, -690193340, -399063270) != null) {
                int ruleType = rule.getRuleType();
                // Rule types 2 and 3 are merged into an existing row when one matches; other types
                // take the path below.
                if (JniBridge.jeq(ruleType, 2, 331481982, 1643134665, 1116733639)
                        || JniBridge.jeq(ruleType, 3, -247250449, 332071489, -768966946)) {
                    // Defaults to -1 when the extra is missing, which fails the position >= 0
                    // test.
                    int position = data.getIntExtra(
                            StringEncrypt.r(new int[]{64709, 17794, 36364, 55784, 6295, 18510, 46710, 65077, 13460,
                                    21487, 38331, 57105, 27003}, 369569596),
                            -1);

                    // 指定位置有效时更新该条目，保留原选中状态
                    if (JniBridge.jeq(requestCode, ConstEncrypt.a(185245499, 1000907169), -1396827436, 1240754707, -706196041)
                            && position >= 0
                            && !JniBridge.jge(position, adapter.getItems().size(), -409395200, -1729839406, 1340056482)) {
                        // Copies the old row's check flag onto the returned rule, so editing an
                        // entry does not clear its selection.
                        rule.setCheck(adapter.getItems().get(position).isCheck());
                        adapter.set(position, rule);
                        adapter.notifyItemChanged(position);
                        return;
                    }

                    // 查找同类型条目
                    for (int i = 0; !JniBridge.jge(i, adapter.getItems().size(), -319287495, -551850004, 54615461); i++) {
                        if (JniBridge.jeq(adapter.getItems().get(i).getRuleType(), ruleType, 2025898180, 149673474,
                                1082731446)) {
                            foundIndex = i;
                            break;
                        }
                    }

                    // Replaces only the first row of that type. For example, with row types [1, 2,
                    // 5] and a returned type-2 rule, foundIndex is 1 and row 1 is replaced,
                    // keeping its check flag.
                    if (foundIndex >= 0) {
                        // 找到同类型条目，更新它
                        rule.setCheck(adapter.getItems().get(foundIndex).isCheck());
                        adapter.set(foundIndex, rule);
                        adapter.notifyItemChanged(foundIndex);
                        return;
                    }
                    // 追加到末尾
                    adapter.add(rule);
                    adapter.notifyItemInserted(JniBridge.g(adapter.getItems().size(), 1));
                    return;
                }

                // For types other than 2 and 3, this request code appends the rule and refreshes
                // the whole list instead of a single row.
                if (JniBridge.jeq(requestCode, ConstEncrypt.a(-1053032681, -241581682), -1973985045, -542179664, 1700504363)) {
                    adapter.add(rule);
                    adapter.notifyDataSetChanged();
                    return;
                }

                int position = data.getIntExtra(
                        StringEncrypt.r(new int[]{64709, 17794, 36364, 55784, 6295, 18510, 46710, 65077, 13460, 21487,
                                38331, 57105, 27003}, 369569596),
                        -1);
                // Replaces the row without copying its check flag, so the returned rule's own flag
                // is used. A position outside 0 to size-1 leaves the list unchanged.
                if (position >= 0
                        && !JniBridge.jge(position, adapter.getItems().size(), -1205570620, -957570997, 1315630847)) {
                    adapter.set(position, rule);
                    adapter.notifyItemChanged(position);
                    return;
                }
            }
        }
    }

    /**
     * Runs the same 0-or-return check before handling the click.
     */
    public void onClick(View v) {
        // 本地完整性校验，结果非 0 时中止
        int check = JniBridge.x2(1678899278);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onUnexpectedCheckResult();
                        return;
                    }
                    FallbackHandler.onCheckResultThree();
                    return;
                }
                ErrorReporter.onCheckResultTwo();
                return;
            }
            FallbackHandler.onCheckResultOne();
            return;
        }

        int viewId = v.getId();

        // In edit mode the first press only leaves edit mode; a press outside edit mode saves and
        // closes.
        if (JniBridge.jeq(viewId, ResIds.ViewIds.l2, 604698949, 994184650, 803916287)) {
            // 返回按钮
            if (JniBridge.ji(editMode ? 1 : 0, -2111676572, -843317929, 2134613827) != 0) {
                // 退出编辑模式
                exitEditMode();
                return;
            }
            // 保存并退出
            saveAndFinish();
            return;
        }

        // Outside edit mode this opens RuleAddApiActivity with null and position -1 for a new
        // rule; its result comes back through onActivityResult.
        if (JniBridge.jeq(viewId, ResIds.ViewIds.wC, 443129924, 539640319, 182574283)) {
            if (JniBridge.ji(editMode ? 1 : 0, -1450787050, 1003378319, -1561668375) != 0) {
                exitEditMode();
                return;
            }
            // 跳转到规则编辑页，新建规则
            RuleAddApiActivity.launchForResult(this, null, -1, ConstEncrypt.a(-607515357, -345492550));
            return;
        }

        // Ignored while already in edit mode, so a second press neither recreates nor reattaches
        // the drag helper.
        if (JniBridge.jeq(viewId, ResIds.ViewIds.qD, 1540992810, 31997472, 1788062842)
                && JniBridge.ji(editMode ? 1 : 0, 57703379, -350401743, -657519214) == 0) {
            // 进入编辑模式
            editMode = true;
            dragHint.setVisibility(ConstEncrypt.a(239854794, 1055513010));
            editButton.setText(StringEncrypt.r(new int[]{42796, 10230}, 369569596));
            // 设置拖动排序
            if (JniBridge.jo(dragHelper, 1070836415, 1626868019, 1871290108) == null) {
                dragHelper = new ItemTouchHelper(new RegularAddDragCallback(this));
            }
            // The helper is attached only when the list exists.
            if (JniBridge.jo(recyclerView, -1128910579, -1800305321, 413501738) != null) {
                dragHelper.attachToRecyclerView(recyclerView);
            }
        }
    }

    /**
     * The check runs before super.onCreate, and any non-zero result returns before it is called.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 本地完整性校验，结果非 0 时中止
        int check = JniBridge.x2(-1452642674);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onUnexpectedCheckResult();
                        return;
                    }
                    FallbackHandler.onCheckResultThree();
                    return;
                }
                ErrorReporter.onCheckResultTwo();
                return;
            }
            FallbackHandler.onCheckResultOne();
            return;
        }
        super.onCreate(savedInstanceState);

        // Registered with this activity as lifecycle owner, so the back callback is active only
        // while the activity is alive.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(5, this));
    }
}
