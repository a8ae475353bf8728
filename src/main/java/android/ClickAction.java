package android;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.video.app.UrlCenter;
import com.video.main.login.LoginActivity;

/**
 * Click listener of the login screen; kind picks the view: 0 back, 1 log in (after the device
 * check), 2 switch to the code panel (filled from the clipboard), 3 open the service site, 4 paste
 * the clipboard code again.
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * The login's device check (ShakeDetector): its length and the change of each reading that
     * counts as moved. Chosen here: nothing calls ShakeDetector.
     */
    public static final long CHECK_MILLIS = 3000L;
    public static final float ACCEL_THRESHOLD = 0.5f;
    public static final float GYRO_THRESHOLD = 0.05f;
    public static final float LIGHT_THRESHOLD = 5f;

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
                String account = textOf(activity.accountInput);
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.show(activity, "请输入账号", 0);
                    return;
                }
                // The secret is the code pasted from the clipboard (et_code, which
                // fillClipboardCode fills and locks) when there is one, else the password.
                String secret = textOf(activity.findViewById(ResIds.id.et_code));
                if (TextUtils.isEmpty(secret)) {
                    secret = textOf(activity.passwordInput);
                }
                if (TextUtils.isEmpty(secret)) {
                    // ActionDispatcher's login case (kind 21) shows its own toast for this.
                    new ActionDispatcher(21, activity, account).onConfirm();
                    return;
                }
                // The login waits for the device check: the loading dialog shows its progress,
                // and when the check ends ShakeDetector logs in with LoginInfo (account, secret;
                // the failure dialog's retry gives the first two again) or offers the retry.
                activity.loadingDialog = LoadingFragment.newInstance();
                activity.loadingDialog.show(activity.getSupportFragmentManager());
                activity.pendingTask = new ShakeDetector(activity, CHECK_MILLIS, new LoginDialogListener(activity),
                        new LoginInfo(activity, account, secret, account, secret), ACCEL_THRESHOLD, GYRO_THRESHOLD,
                        LIGHT_THRESHOLD);
                activity.pendingTask.start();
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

    /** The trimmed text of an input field, "" when there is none. */
    public static String textOf(View view) {
        Editable text = view instanceof android.widget.EditText ? ((android.widget.EditText) view).getText() : null;
        return text != null ? text.toString().trim() : "";
    }
}
