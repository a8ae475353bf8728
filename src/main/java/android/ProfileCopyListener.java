package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.video.activity.Activity_UserProfile;

/**
 * Long press on the profile screen copies a shown value to the clipboard: kind 0 the user id
 * (signatureView), kind 1 the invite code (statusView). Nothing is copied while the profile is
 * not loaded.
 */
public final class ProfileCopyListener implements View.OnLongClickListener {
    public final Activity_UserProfile activity;
    public final int kind;

    public ProfileCopyListener(Activity_UserProfile activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activity.userInfo == null) {
            return false;
        }
        String text = kind == 0 ? activity.userInfo.getUserId() : activity.userInfo.getCodeString();
        if (text == null || text.isEmpty()) {
            TextView shown = kind == 0 ? activity.signatureView : activity.statusView;
            if (shown == null) {
                return false;
            }
            text = shown.getText().toString();
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("profile", text));
        return true;
    }
}
