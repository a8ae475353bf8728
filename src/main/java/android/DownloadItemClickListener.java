/*
 * Handles taps and long presses on download rows of a DownloadGroupActivity. A long press turns on
 * selection mode in the DownloadAdapter, and while it is on, taps toggle rows in the adapter's
 * visiblePositions set. Outside selection mode a tap acts on the task's state. A task in state 3
 * opens in PlayerActivity when its file exists, and otherwise gets a new state that is also saved
 * to storage. A task in a second, ConstEncrypt-chosen state is set to state 1 and passed to the
 * activity's manager, and other states go to the manager unless they match a third excluded state.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Pattern;

public final class DownloadItemClickListener implements ActionListener, EventSink {
    public final DownloadGroupActivity activity;
    public final DownloadAdapter listAdapter;

    public DownloadItemClickListener(DownloadGroupActivity activity, DownloadAdapter listAdapter) {
        this.activity = activity;
        this.listAdapter = listAdapter;
    }

    /**
     * Returns true in every case so the press is consumed; when selection mode is already on,
     * nothing changes.
     */
    @Override
    public boolean onItemLongClick(int checked) {
        Pattern p = DownloadGroupActivity.numberPattern;
        DownloadAdapter loadingAdapter = this.listAdapter;

        if (JniBridge.ji(loadingAdapter.selectable ? 1 : 0, 873438872, 392602583, 332070975) == 0) {
            loadingAdapter.selectable = true;

            HashSet checkedPositions = loadingAdapter.visiblePositions;
            // The selection is cleared before the pressed row is added, so selection starts with
            // only that row; a negative position starts it empty.
            checkedPositions.clear();
            if (checked >= 0) {
                checkedPositions.add(checked);
            }

            // Every row is rebound because the mode flag applies to all of them.
            loadingAdapter.notifyDataSetChanged();

            activity.setOverlayVisible(true);
        }

        return true;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        DownloadGroupActivity activity = this.activity;
        DownloadAdapter loadingAdapter = this.listAdapter;
        Pattern p = DownloadGroupActivity.numberPattern;

        // In selection mode a tap only toggles the row: the position is removed if present,
        // otherwise added.
        if (JniBridge.ji(loadingAdapter.selectable ? 1 : 0, 2054429919, -2120858219, -884972486) != 0) {
            HashSet positions = loadingAdapter.visiblePositions;
            if (JniBridge.ji(positions.contains(Integer.valueOf(position)) ? 1 : 0, -853271842, 1267376278, -1240692936) != 0) {
                positions.remove(position);
            } else {
                positions.add(position);
            }
            // Passing a payload lets the adapter rebind just part of the row instead of the whole
            // item.
            loadingAdapter.notifyItemChanged(position,
                    StringEncrypt.r(new int[]{15370, 34138, 20176, 6432, 55410, 34963, 30377, 16112, 62538}, -208629647));
            return;
        }

        // The item is cast to DownloadItem, and the JniBridge.jo checks must pass before its state
        // is read.
        DownloadItem task = (DownloadItem) loadingAdapter.getItem(position);
        if (JniBridge.jo(task, 1688504910, -831068242, -1703915376) == null
                || JniBridge.jo(task, 13002205, -374162224, -640228227) == null) {
            return;
        }

        int state = task.getState();
        if (JniBridge.jeq(state, 3, 1339258517, -1167275145, -987922286)) {
            // An empty stored path is rebuilt from the activity token, the title and the URL's
            // file name, then searched with findExistingFile, where segmented tasks pass two
            // candidate strings and others pass one. The result is saved back with setFilePath so
            // later taps skip the search.
            String filePath = task.getFilePath();
            if (JniBridge.ji(TextUtils.isEmpty(filePath) ? 1 : 0, -1843113884, 211234494, -1374600278) != 0) {
                String urlFileName = Logger2.fileNameFromUrl(task.getUrl());
                File videoFile = new File(Logger2.buildFilePath(activity.token, task.getTitle(), urlFileName));
                if (JniBridge.ji(task.isSegmented() ? 1 : 0, -61949810, -524226307, 741111043) != 0) {
                    filePath = DownloadGroupActivity.findExistingFile(videoFile,
                            StringEncrypt.r(new int[]{46845, 4024, 50231, 37836, 21141, 607, 64580, 46102, 32437,
                            6598, 57226, 38204, 9040, 24950, 45862, 60665, 9822, 28161}, 1370801222),
                            StringEncrypt.r(new int[]{46823, 4030, 50224, 37832, 21142, 545, 64581, 46087, 32504},
                            1370801222));
                } else {
                    filePath = DownloadGroupActivity.findExistingFile(videoFile,
                            StringEncrypt.r(new int[]{46823, 4030, 50224, 37832, 21142, 545, 64581, 46087, 32504},
                            1370801222));
                }
                task.setFilePath(filePath);
            }

            // Playback needs both a path and an existing file; otherwise the task falls through to
            // the state change below.
            if (JniBridge.jo(filePath, 1279220824, 450196364, 1715999396) != null
                    && JniBridge.ji(new File(filePath).exists() ? 1 : 0, 2122742425, 1667507516, 759194325) != 0) {
                // The player intent carries a fixed string extra, the path and the title; the
                // related path is added only when non-empty, and the extra file only when it
                // exists on disk.
                Intent playIntent = new Intent(activity, PlayerActivity.class);
                playIntent.putExtra(StringEncrypt.r(new int[]{46821, 4014, 50212, 37832}, 1370801222),
                        StringEncrypt.r(new int[]{46837, 4024, 50211, 37827, 21141, 608, 64585, 46099, 32425, 6616,
                        57276, 38185, 9037, 24884, 45870}, 1370801222));
                playIntent.putExtra(StringEncrypt.r(new int[]{46823, 4030, 50224, 37832, 21142, 592, 64605, 46085,
                        32416}, 1370801222), filePath);
                playIntent.putExtra(StringEncrypt.r(new int[]{46821, 4030, 50208, 37825, 21148}, 1370801222),
                        task.getTitle());
                String relatedPath = Logger2.relatedPath(activity.token, task.getTitle(), task.getUrl(), filePath);
                if (JniBridge.ji(TextUtils.isEmpty(relatedPath) ? 1 : 0, -1750726239, -1351970849, 141474574) == 0) {
                    playIntent.putExtra(StringEncrypt.r(new int[]{46837, 4022, 50208, 37836, 21174, 637, 64577, 46096,
                            32421, 6596, 57218, 38179}, 1370801222), relatedPath);
                }

                String extraPath = Logger2.extraFilePath(activity.token, task.getTitle());
                if (JniBridge.ji(new File(extraPath).exists() ? 1 : 0, 868434491, -1034876447, -1053788502) != 0) {
                    playIntent.putExtra(StringEncrypt.r(new int[]{46845, 4024, 50231, 37836, 21141, 592, 64600, 46107,
                            32429, 6611, 57231, 38182, 9047, 24876, 45844, 60602, 9802, 28237, 59590}, 1370801222),
                            extraPath);
                }
                activity.startActivity(playIntent);
                return;
            }

            // The in-memory state changes before anything is saved, so it stays changed even if
            // saving below fails.
            task.setState(ConstEncrypt.a(-1175489496, -1991423664));
            int segmented = JniBridge.ji(task.isSegmented() ? 1 : 0, -1616712147, 1814013846, -1021348661);
            String token = activity.token;
            // Segmented tasks are saved through DownloadCache, writing the new state into the
            // record's pageIndex; others go through DownloadManager2, writing entry.status. An
            // empty URL skips saving, and exceptions are logged instead of thrown.
            if (segmented != 0) {
                OfflineCache taskDao = DownloadCache.getInstance(activity, token).store;
                String url = task.getUrl();
                int newState = ConstEncrypt.a(-872805638, -78104702);
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -2033947156, 1201929587, -238703121) == 0) {
                    try {
                        RequestRecord record = taskDao.getEntry(url);
                        if (JniBridge.jo(record, -1324491381, 2096480882, -44424567) != null) {
                            record.pageIndex = newState;
                            taskDao.saveEntry(record);
                            StringEncrypt.r(new int[]{39515, 8281, 36391, 55712, 6290, 18441, 63725, 44264, 17988,
                                    13205, 38375, 57169}, 297156098);
                            StringEncrypt.r(new int[]{64643, 17865, 60378, 43813, 30918, 18443, 46646}, 297156098);
                            Logger2.log();
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(new int[]{39515, 8281, 49297, 35634, 27249, 10288, 59668, 41073, 13512, 21428},
                                297156098, e);
                    }
                }
            } else {
                DownloadManager2 manager = DownloadManager2.getInstance(token);
                String url = task.getUrl();
                int newState = ConstEncrypt.a(1894055551, 1078379271);
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1674063788, 901052017, -1725883563) == 0) {
                    try {
                        DownloadItem4 entry = manager.findTask(url);
                        if (JniBridge.jo(entry, -681982111, 1702346465, -2104736528) != null) {
                            entry.status = newState;
                            manager.store.saveItem(entry);
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(new int[]{14307, 36321, 27945, 9866, 51145, 34184, 17580, 3529, 39280, 65036},
                                1468264503, e);
                    }
                }
            }

            // The toast is shown whether or not saving succeeded.
            ToastUtil.show(activity,
                    StringEncrypt.r(new int[]{16215, 38726, 41427, 56667, 7412, 22871, 43776, 19323, 62779, 34919,
                    47699, 56132, 44121}, 1370801222), 0);
            return;
        }

        // A task in this state is set to state 1 and handed to the manager when one exists.
        if (JniBridge.jeq(state, ConstEncrypt.a(927455036, 132508228), 129521947, -324825457, -608572700)) {
            task.setState(1);
            if (JniBridge.jo(activity.manager, -2105727981, 770605224, -1624139317) != null) {
                activity.manager.applyStateChange(task);
            }

            ToastUtil.show(activity,
                    StringEncrypt.r(new int[]{56818, 22783, 21913, 63005, 7410, 36210, 30190, 11494}, 1370801222),
                    0);
            return;
        }

        // Any remaining state, except the one excluded here, is passed to the manager unchanged.
        if (!JniBridge.jeq(state, ConstEncrypt.a(406070303, 680925545), 1788033918, 1036902045, 1744623763)
                && JniBridge.jo(activity.manager, 1006191958, 2020163828, 1932671186) != null) {
            activity.manager.applyStateChange(task);
        }
    }
}
