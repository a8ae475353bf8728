/*
 * Background task with two modes chosen by taskType. Type 0 parses the payload as a channel-list
 * response, copies and filters the list, and starts title requests for entries that pass both the
 * playable and the double-type checks. Any other type treats the payload as a URL, looks up the
 * matching history record and writes a new progress value back through the DAO. Exceptions are
 * swallowed in mode 0 and logged in the other mode.
 */
package android;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.Iterator;

// 后台任务：解析频道列表并按条件发起请求，或更新播放历史的进度
public final class HistoryTask2 implements Runnable {
    /**
     * Chooses the branch in run: 0 parses the channel list, and any other value runs the history
     * update.
     */
    public final int taskType;
    /**
     * JSON text when taskType is 0, a history URL otherwise.
     */
    public final String payload;

    public HistoryTask2(String payload, int type) {
        this.taskType = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                try {
                    ApiResponse2 resp = (ApiResponse2) new JsonParser2().fromJson(payload, new TypeToken2<>(ApiResponse2.class));

                    if (JniBridge.jo(resp, 20456113, 447039376, 725571665) != null
                            && JniBridge.jo(resp.getList(), -2046503785, -1364555143, 403465118) != null) {
                        // 临时列表仅用于排序和筛选，不修改原始数据
                        ArrayList tempEntryList = new ArrayList<>(resp.getList());
                        // Validation runs on the copy before filtering, and the loop below sees
                        // only what filterDefaultItems returns.
                        ColorPolicy.validateParams(tempEntryList);
                        Iterator iterator = ColorPolicy.filterDefaultItems(tempEntryList).iterator();

                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 959865996, -1401992800, -1510272932) != 0) {
                            ApiResponse2.ChannelEntry entry = (ApiResponse2.ChannelEntry) iterator.next();
                            if (JniBridge.ji(ColorPolicy.isPlayable(entry) ? 1 : 0, 316300628, -1915667871, -1347855803) != 0
                                    && JniBridge.ji(ColorPolicy.isDoubleType(entry) ? 1 : 0, 1173862671, -1852729500, -456912101) != 0) {
                                // getCount supplies the value passed to startRequest; a count of
                                // zero or below skips the entry without starting a request.
                                int threadCount = ColorPolicy.getCount(entry);
                                if (threadCount > 0) {
                                    TitleCache.startRequest(threadCount);
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // 静默处理异常
                }
                break;

            default:
                try {
                    // The DAO comes from the app singleton; when it is absent the update is
                    // skipped.
                    VideoHistoryDao db = YcApp.sharedInstance().getSettingsDao();
                    if (JniBridge.jo(db, -1813497563, -763532427, 1899458336) != null) {
                        // The record is looked up by the payload URL; with no match nothing is
                        // written.
                        VideoHistoryDB entity = db.findByUrl(payload);
                        if (JniBridge.jo(entity, -634449378, -397329792, 47977966) != null) {
                            // 更新实体的进度
                            entity.setProgress(ConstEncrypt.b(-1290337000050416809L, -5393074419812688345L));
                            // 执行数据库更新
                            db.update(entity);
                            StringEncrypt.r(new int[]{29354, 9551, 6240, 45392, 35028, 2399, 22212}, 1117832020);
                            Logger2.log();
                        }
                    }
                } catch (Exception e) {
                    // Failures in the lookup or update are logged here instead of rethrown, so
                    // they do not escape run.
                    ErrorLogger.log(new int[]{29354, 9551, 6240, 45392, 35028, 2399, 63524, 29848, 11008, 19580}, 1117832020, e);
                }
                break;
        }
    }
}
