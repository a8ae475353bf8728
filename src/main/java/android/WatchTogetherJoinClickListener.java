/*
 * One listener type serves several buttons on the join screen, and the action number fixed at
 * construction selects the behavior. Action 0 closes the activity, 1 opens the help screen and 2
 * asks the activity to join a room. Any other value opens the search screen with a boolean extra,
 * but only when WatchTogetherPrefs reports a playable source; otherwise it shows a short toast.
 */
package android;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.player.watchtogether.WatchTogetherHelpActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
* 描述: 一起看界面 — 加入活动WatchTogetherJoinClickListener
* 这是 UI 事件代理，把视图事件转发回当前 Activity。
*/
public final class WatchTogetherJoinClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 finish, 1 help, 2 join room, any other value search.
     */
    public final int action;
    public final WatchTogetherJoinActivity activity;

    public WatchTogetherJoinClickListener(WatchTogetherJoinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

/**
 * 方法功能: 按动作编号处理点击。
 * @param v 被点击的视图。
 */
@Override
public final void onClick(View v) {
        int key = WatchTogetherJoinActivity.DEFAULT_STATE;
        switch (action) {
            case 0:
                this.activity.finish();
                break;
case 1: {
                    Intent intent = new Intent(this.activity, WatchTogetherHelpActivity.class);
                    this.activity.startActivity(intent);
                    break;
            }
            case 2:
                    this.activity.joinRoom();
                    break;
            default: {
                    // Without a playable source, only the toast is shown and the method returns
                    // before any Intent is built.
                    if (JniBridge.ji(WatchTogetherPrefs.hasPlayableSource() ? 1 : 0, -2084118476, -1473466115, 457731513) == 0) {
                    Toast.makeText(this.activity, StringEncrypt.r(new int[]{35542, 59695, 1439, 31560}, 1626107668), Toast.LENGTH_SHORT).show();
                    return;
                }
                        Intent intent = new Intent(this.activity, Activity_Video_Search.class);
                    // Passes a fixed boolean extra set to true so the search screen is started in
                    // a distinct mode for this flow.
                    intent.putExtra(StringEncrypt.r(new int[]{322, 47125, 29569, 9340, 58685, 46554, 19399, 944, 51464, 44613, 26657, 8848, 38139, 54917, 1188, 23317, 37365, 55766, 24430, 39857, 53828, 1357}, 1626107668), true);
                    this.activity.startActivity(intent);
                    break;
            }
        }
    }
}
