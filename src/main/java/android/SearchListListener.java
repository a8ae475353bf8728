/*
 * Drives a GridListFragment's list of keyword entries. A long press enters multi-select mode. A
 * tap either toggles an item's selection or opens a search for its keyword. Confirming deletes the
 * selected entries, and a refresh or a finished collection reloads data. Selection lives in the
 * adapter's selectionMode flag and selectedPositions. onItemLongClick starts the selection,
 * onItemClick edits it, and onConfirm copies it before fragment.reset(). Several steps return
 * early when a JniBridge.x or x2 code is nonzero.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//统一事件监听器
public final class SearchListListener implements ActionListener, SyncManager.CollectionListener,
        ClickHandler, ConfirmCallback, EventSink {
    public final GridListFragment fragment;

    public SearchListListener(GridListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(int position) {
        // A long press while selection mode is already on returns false, so the current selection
        // is neither restarted nor cleared.
        if (JniBridge.ji(fragment.adapter.selectionMode ? 1 : 0, 163648620, -269462225, -694977485) != 0) return false;

        int x = JniBridge.x(-2025486921);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.handleNativeError();
            } else if (x == 2) {
                ErrorReporter.reportNativeFailure();
            } else if (x == 3) {
                FallbackHandler.handleNativeFault();
            } else {
                ErrorReporter.reportNativeError();
            }
            return false;
        }

        // bindTabs runs when JniBridge.jo gives null for overlayFrame, and before the host
        // activity is examined.
        if (JniBridge.jo(fragment.overlayFrame, 207609338, -1385332373, -1852808735) == null) {
            fragment.bindTabs();
        }


        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 1522215057, 1397645669,
                962032772) != 0) {
            // Only a MainActivity host has its rootFrame made visible. Other hosts skip this step.
            MainActivity mainActivity = (MainActivity) activity;
            int x2 = JniBridge.x2(738258945);
            if (x2 != 0) {
                if (x2 == 1) {
                    FallbackHandler.handleNativeError();
                } else if (x2 == 2) {
                    ErrorReporter.reportNativeFailure();
                } else if (x2 == 3) {
                    FallbackHandler.handleNativeFault();
                } else {
                    ErrorReporter.reportNativeError();
                }
                return false;
            }
            if (JniBridge.jo(mainActivity.rootFrame, -1917401823, -1585748663, 477076760) != null) {
                mainActivity.rootFrame.setVisibility(View.VISIBLE);
            }
        }

        int x1 = JniBridge.x(-1417264226);
        if (x1 != 0) {
            if (x1 == 1) {
                FallbackHandler.handleNativeError();
            } else if (x1 == 2) {
                ErrorReporter.reportNativeFailure();
            } else if (x1 == 3) {
                FallbackHandler.handleNativeFault();
            } else {
                ErrorReporter.reportNativeError();
            }
            return false;
        }
        // From here the selection starts with only the long-pressed item. For example, a long
        // press at 3 leaves selectedPositions holding just 3, and notifyDataSetChanged then
        // redraws every row.
        fragment.adapter.selectionMode = true;

        // 自动选中长按位置的项目
        fragment.adapter.selectedPositions.clear();
        fragment.adapter.selectedPositions.add(position);
        fragment.adapter.notifyDataSetChanged();


        // 启用返回键回调
        if (JniBridge.jo(fragment.backCallback, -1418089084, -570965332, 1177309784) != null
                && JniBridge.jo(fragment.adapter, 1385455077, -1388294090, -814337885) != null) {
            // The back callback is enabled only when both it and the adapter exist, so back
            // presses reach fragment.backCallback while selecting.
            fragment.backCallback.setEnabled(true);
        }

        return true;
    }

    @Override
    public void onItemClick(BaseListAdapter baseAdapter, View view, int position) {
        if (JniBridge.ji(fragment.adapter.selectionMode ? 1 : 0, 1745965137, -1363603210, -167084585) != 0) {
            // 批量操作模式： 切换选中状态
            if (JniBridge.ji(fragment.adapter.selectedPositions.contains(position) ? 1 : 0, -1805962281,
                    -774430864, 1965953495) != 0) {
                // Boxing makes this a removal by value. On a List, remove(int) would instead drop
                // the element at that index.
                fragment.adapter.selectedPositions.remove(Integer.valueOf(position));
            } else {
                fragment.adapter.selectedPositions.add(Integer.valueOf(position));
            }
            // Only the toggled row is redrawn, unlike the full refresh on a long press.
            fragment.adapter.notifyItemChanged(position);
        } else {
            //跳转到搜索页面
            CollectionResponse.CollectionEntry entry =
                    (CollectionResponse.CollectionEntry) fragment.adapter.getItems().get(position);
            String keyword = entry.getKeyword();
            Intent intent = new Intent(fragment.requireActivity(), Activity_Video_Search.class);
            // The extra carries the trimmed keyword, so getKeyword must not return null here.
            intent.putExtra(StringEncrypt.r(new int[]{36475, 14130, 64701, 43852}, -2102185384), keyword.trim());
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onRefresh(PullDownRefreshLayout refreshLayout) {
        // Refresh work goes to AppDatabase.EXECUTOR as a TaskRunnable4 built with 27, the fragment
        // and the refresh layout.
        AppDatabase.EXECUTOR.execute(new TaskRunnable4(27, fragment, refreshLayout));
    }

    @Override
    public void onConfirm() {
        try {
            ArrayList<Integer> selectedPositions;
            int x = JniBridge.x(-554670132);
            if (x != 0) {
                if (x == 1) {
                    FallbackHandler.handleNativeError();
                } else if (x == 2) {
                    ErrorReporter.reportNativeFailure();
                } else if (x == 3) {
                    FallbackHandler.handleNativeFault();
                } else {
                    ErrorReporter.reportNativeError();
                }
                selectedPositions = null;
            } else {
                // Copying keeps later changes to the adapter's selection from altering the list
                // handed to the animation and to GridListCallback.
                selectedPositions = new ArrayList<>(fragment.adapter.selectedPositions); // 获取选中项索引列表
            }
            if (JniBridge.ji(selectedPositions.isEmpty() ? 1 : 0, -1546496231, 279499665, -2082948616) == 0) {
                // 获取选中项
                List<CollectionResponse.CollectionEntry> toDelete = fragment.adapter.getSelectedItems(); // 从适配器获取选中项

                RemoteDataLoader apiClient = new RemoteDataLoader();
                // Remote deletion through RemoteDataLoader is queued only when JniBridge.ji
                // returns 0 for the empty check on PrefsNames.apiPath. The local DeleteTask below
                // runs either way.
                if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 1063554134, -870950735,
                        -1009718889) == 0) {
                    TaskExecutor.execute(new LoaderTask(apiClient, (ArrayList) toDelete, 1));
                }

                AppDatabase.EXECUTOR.execute(new DeleteTask(2, (ArrayList) toDelete));

                // animateItems and GridListCallback both receive the same copied positions, for
                // example [1, 4] when two rows are selected.
                RecyclerAnimHelper.animateItems(
                        fragment.requireActivity(),
                        fragment.recyclerView,
                        selectedPositions,
                        new GridListCallback(fragment, selectedPositions, 0),
                        null
                );


            }

        } catch (Exception e) {
            // Errors anywhere in the deletion are only printed. Execution still reaches
            // fragment.reset() after the try, whether or not anything was deleted.
            e.printStackTrace();
        }
        //恢复状态
        fragment.reset();

    }

    @Override
    public void onCollectionComplete() {
        // Reloads the list once SyncManager reports a finished collection run.
        fragment.loadData();
    }
}
