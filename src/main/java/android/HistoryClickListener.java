/*
 * Routes clicks on the history screen's buttons to Activity_Historys, with the action fixed per
 * button when the listener is made. Deleting and clearing go through a ConfirmDialog whose
 * HistoryClickHandler carries reason 2 or 3. Select all and clear selection edit the adapter's
 * selectedPositions list directly and then ask the adapter to redraw. Clearing the history itself
 * runs only after JniBridge.x1 returns 0.
 */
package android;

import android.view.View;
import android.widget.Toast;

import com.video.activity.Activity_Historys;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

// onClick 的视图未使用（按钮由 action 区分）。
public final class HistoryClickListener implements View.OnClickListener {
    public final int action; // 0=返回, 1=删除对话框, 2=清空历史, 3=清空确认对话框, 4=全选, 其他=清除选择
    public final Activity_Historys activity;

    public HistoryClickListener(Activity_Historys activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        switch (action) {
            case 0: activity.finish(); break;
            case 1: {
                // "删除"按钮：若无选中项给出提示，否则弹确认对话框（reason=2 让 handler 执行实际删除）。
                if (activity.historyAdapter.selectedPositions.size() > 0) {
                    ConfirmDialog dlg = new ConfirmDialog();
                    dlg.title = StringEncrypt.r(new int[]{47955, 50769, 4724, 47940, 34475, 696}, -226435545);
                    // The message is the selected count placed between two fixed text pieces, so
                    // three selected rows put 3 in the middle.
                    StringBuilder builder = new StringBuilder()
                            .append(StringEncrypt.r(new int[]{37149, 2991, 4663, 40559, 39807, 52708, 60903, 40209},
                                    -226435545)).append(activity.historyAdapter.selectedPositions.size());
                    dlg.message = TextFormatter.appendAndBuild(new int[]{42841, 56197, 50403, 39000, 61956},
                            -226435545, builder);
                    dlg.listener = new HistoryClickHandler(activity, 2);
                    dlg.show(activity.getSupportFragmentManager());
                } else {
                    Toast.makeText(activity,
                            StringEncrypt.r(new int[]{25220, 381, 3007, 44710, 33946, 4045, 13742, 40209, 43678, 6429},
                                    -226435545), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                // Only a result of 0 clears the history. Results 1, 2 and 3, and any other value,
                // each call a different guard handler instead.
                int state = JniBridge.x1(589579443);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                TamperGuard.onInvalidState();
                            } else {
                                StateGuard.onCorruptState();
                            }
                        } else {
                            TamperGuard.onUnexpectedState();
                        }
                    } else {
                        StateGuard.onBadState();
                    }
                } else {
                    activity.clearHistory();
                }
                break;
            }
            case 3: {
                // The clear confirmation opens without checking the selection, and its handler
                // gets reason 3.
                ConfirmDialog dlg = new ConfirmDialog();
                dlg.title = StringEncrypt.r(new int[]{37149, 56209, 62899, 46645, 34009, 10982, 10362, 46272},
                        -226435545);
                dlg.message = StringEncrypt.r(new int[]{37149, 2991, 4663, 44584, 34135, 13288, 55728, 36696, 28274,
                        4703, 32542}, -226435545);
                dlg.listener = new HistoryClickHandler(activity, 3);
                dlg.show(activity.getSupportFragmentManager());
                break;
            }
            case 4: {
                ExpandableAdapter a = activity.historyAdapter;
                ArrayList selected = a.selectedPositions;
                // The list is emptied first, so pressing select all twice does not add each
                // position twice.
                selected.clear();
                for (int i = 0; !JniBridge.jge(i, a.getItemCount(), 1188613364, -1684873306, -303550942); i++) {
                    // Only rows for which isGroupItem holds, as passed through JniBridge.ji, are
                    // added; rows that are not group items stay unselected.
                    if (JniBridge.ji(a.isGroupItem(i) ? 1 : 0, 1901374532, -1403329430, -307464866) != 0) {
                        selected.add(Integer.valueOf(i));
                    }
                }
                // Without this refresh the rows keep showing their old checked state.
                a.notifyDataSetChanged();
                break;
            }
            default: {
                // Empties the selection and redraws, the reverse of select all.
                ExpandableAdapter a = activity.historyAdapter;
                a.selectedPositions.clear();
                a.notifyDataSetChanged();
                break;
            }
        }
    }
}
