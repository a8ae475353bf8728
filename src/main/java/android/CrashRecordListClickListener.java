package android;

import android.view.View;

import com.video.app.crash.CrashRecordListActivity;

/**
 * Clicks of the crash record list screen. Action 0 (title-bar back) closes the screen; action 1
 * ("clear all") asks for confirmation, and the confirmed dialog clears the records through
 * ActionListenerTwo kind 19.
 */
public final class CrashRecordListClickListener implements View.OnClickListener {
    public final CrashRecordListActivity activity;
    public final int action;

    public CrashRecordListClickListener(CrashRecordListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            default:
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = "清空崩溃记录";
                dialog.message = "确定要清空全部崩溃记录吗？";
                dialog.confirmText = "清空";
                dialog.cancelText = "取消";
                dialog.listener = new ActionListenerTwo(19, null, this.activity);
                dialog.show(this.activity.getSupportFragmentManager());
                return;
        }
    }
}
