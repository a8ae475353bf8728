/*
 * Runnable for Activity_LocalVideo with two jobs chosen by action. Action 0 deletes each
 * VideoItem's uri through the ContentResolver, counts the deletes that removed rows, and posts a
 * CompletionCallback with that count to the UI thread. Any other action takes a newly loaded list
 * and replaces the activity's flat list and its grouping by folder. It then rebuilds the tab strip
 * with an all-items tab followed by one tab per folder, and applies the filter.
 */
package android;

import android.view.View;
import android.widget.TextView;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 本地视频的删除与列表刷新任务。
 */
public final class LocalVideoTask implements Runnable {
    public final int action;
    public final Activity_LocalVideo activity;
    /**
     * Videos to delete for action 0, or the full new listing for other actions; each element is
     * read as a VideoItem.
     */
    public final ArrayList items;

    public LocalVideoTask(Activity_LocalVideo activity, ArrayList items, int action) {
        this.action = action;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        int action = this.action;
        ArrayList items = this.items;
        Activity_LocalVideo activity = this.activity;
        int countDeleted = 0;
        switch (action) {
            case 0: {
                // A nonzero x2 state runs its handler and skips both the deletes and the callback.
                int state = JniBridge.x2(883317440);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                IntegrityCheck.failDefault();
                            } else {
                                IntegrityResponse.failStateThree();
                            }
                        } else {
                            IntegrityCheck.failStateTwo();
                        }
                    } else {
                        IntegrityResponse.failStateOne();
                    }
                } else {
                    Iterator iterator = items.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1088828834, 1642549285, -295917813) != 0) {
                        VideoItem item = (VideoItem) iterator.next();
                        try {
                            // A failed delete is logged and the loop goes on; only deletes
                            // reporting at least one row are counted, e.g. 3 items with one
                            // already gone yield 2.
                            int rows = activity.getContentResolver().delete(item.uri, null, null);
                            if (rows > 0) {
                                countDeleted++;
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(new int[]{4480, 27778, 47267, 65037, 65273, 31259, 2339, 16742}, -1569349723, e);
                        }
                    }
                    // Posted even when nothing was deleted, so a count of 0 still reaches the UI
                    // thread.
                    activity.runOnUiThread(new CompletionCallback(countDeleted, 1, activity));
                }
                return;
            }
            default: {
                // The whole update is dropped when the activity is finishing or destroyed.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1396564532, -1589372453, 1025784167) == 0
                        && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1816077219, -1358245043, -208155234) == 0) {
                    if (JniBridge.jo(activity.refreshLayout, -59390218, 1546211446, -1862358032) != null) {
                        activity.refreshLayout.tryFinishRefresh();
                    }
                    activity.setLoading(false);

                    // Both collections are cleared and refilled in place, so other holders of
                    // these references see the new contents.
                    ArrayList displayItems = activity.videoList;
                    displayItems.clear();
                    LinkedHashMap groupedItems = activity.videosByTab;
                    groupedItems.clear();

                    displayItems.addAll(items);

                    // 按目录分组
                    Iterator iterator = items.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1904272223, 18702234, -1077903797) != 0) {
                        // computeIfAbsent creates a folder's list the first time that folder is
                        // seen; LinkedHashMap keeps folders in the order their first video
                        // appears, and that becomes the tab order.
                        VideoItem item = (VideoItem) iterator.next();
                        ((List) groupedItems.computeIfAbsent(item.folder, key -> new ArrayList<>())).add(item);
                    }

                    // An empty result shows an error text, hides the tab strip and submits an
                    // empty list to the adapter instead of building tabs.
                    if (JniBridge.ji(displayItems.isEmpty() ? 1 : 0, -95403282, 116965739, -871710987) != 0) {
                        activity.showError(StringEncrypt.r(new int[]{9354, 39064, 25429, 432, 61688, 32504, 37256}, -1569349723));
                        activity.tabContainer.setVisibility(ConstEncrypt.a(549126689, 270090073));
                        activity.totalText.setText(StringEncrypt.r(new int[0], -1569349723));
                        activity.adapter.submitList(new ArrayList<>(), null);
                    } else {
                        activity.emptyText.setVisibility(ConstEncrypt.a(-875146471, -76255647));
                        TextView countText = activity.totalText;
                        StringBuilder builder = new StringBuilder().append(displayItems.size());
                        StringBuilders.appendAndSetText(new int[]{17280, 46284}, -1569349723, builder, countText);

                        // Old tabs and their text views are removed before rebuilding, so repeated
                        // refreshes do not stack duplicates.
                        activity.tabContainer.removeAllViews();
                        activity.tabTextViews.clear();

                        activity.tabContainer.setVisibility(View.VISIBLE);

                        String label = StringEncrypt.r(new int[]{4808, 27150}, -1569349723);
                        // The first tab counts every video, e.g. 5 videos in folders A (3) and B
                        // (2) give tabs 5, A 3, B 2.
                        activity.addTabView(displayItems.size(), label);

                        // 添加各目录
                        Iterator folderIterator = groupedItems.keySet().iterator();
                        while (JniBridge.ji(folderIterator.hasNext() ? 1 : 0, -933519070, 1641524473, -1725026133) != 0) {
                            String folder = (String) folderIterator.next();
                            activity.addTabView(((List) groupedItems.get(folder)).size(), folder);
                        }

                        activity.refreshTabColors();

                        // Reset to the same decoded label as the all-items tab, so applyFilter
                        // starts from that tab after each refresh.
                        activity.selectedTab = StringEncrypt.r(new int[]{4808, 27150}, -1569349723);
                        activity.applyFilter();
                    }
                }
                return;
            }
        }
    }
}
