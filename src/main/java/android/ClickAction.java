package android;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.video.app.UrlCenter;
import com.video.main.login.LoginActivity;

/**
 * Click listener of the login screen; kind picks the view: 0 back, 1 log in, 2 switch to the code
 * panel (filled from the clipboard), 3 open the service site, 4 paste the clipboard code again.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LoginActivity activity = (LoginActivity) owner;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // The account is checked here; the password check and the request are
                // ActionDispatcher's login case (kind 21), the same one the retry dialog uses.
                Editable text = activity.accountInput != null ? activity.accountInput.getText() : null;
                String account = text != null ? text.toString().trim() : "";
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.show(activity, "请输入账号", 0);
                    return;
                }
                new ActionDispatcher(21, activity, account).onConfirm();
                return;
            }
            case 2:
            case 4:
                activity.fillClipboardCode();
                return;
            case 3: {
                String site = UrlCenter.getOfficialSiteUrl();
                if (!TextUtils.isEmpty(site)) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site)));
                    } catch (Exception ignored) {
                        ToastUtil.show(activity, site, 0);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("ClickAction kind " + kind + " is not written");
        }
    }
}
