/*
 * Connects login dialog callbacks to LoginActivity. onConfirm asks the activity to fill the
 * clipboard code. updateText, only when JniBridge.x2 reports status 0, builds a text from the
 * given value and writes it to the loading fragment and its TextView; other statuses go to the
 * FallbackHandler and ErrorReporter handlers.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.main.login.LoginActivity;

public final class LoginDialogListener implements ConfirmCallback {
    public final LoginActivity activity;

    public LoginDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void updateText(int value) {
        int mode = LoginActivity.MODE_DEFAULT;
        int status = JniBridge.x2(606685957);
        switch (status) {
            case 0: {
                LoginActivity a = this.activity;
                // Leaves without changes when the loading dialog is missing or not added to a
                // host.
                if (JniBridge.jo(a.loadingDialog, 1860360606, -1201944659, -434429117) == null ||
                        JniBridge.ji(a.loadingDialog.isAdded() ? 1 : 0, -425123691, 680996651, -23317810) == 0)
                    break;
                LoadingFragment loadingDialog = a.loadingDialog;
                StringBuilder sb = new StringBuilder();
                // The text is an encoded prefix followed by value, then a trailing encoded part
                // added by TextFormatter.
                StringBuilders.appendDecoded(
                        new int[] { 5341, 37328, 26043, 14281, 4200, 37415, 18088, 9691, 47053, 53419, 5858, 23616 },
                        32669969, sb, value);
                String text = TextFormatter.appendDecoded(new int[] { 32667 }, 32669969, sb);
                // Stored on the fragment before the TextView check, so the text is kept even when
                // no TextView exists yet.
                loadingDialog.loadingText = text;
                if (JniBridge.jo(loadingDialog.textView, -325827632, -85652156, 651391972) != null
                        && JniBridge.jo(text, -1663069492, 728612600, -2028990140) != null) {
                    loadingDialog.textView.setText(text);
                }
                break;
            }
            case 1:
                FallbackHandler.onIntegrityFailure();
                break;
            case 2:
                ErrorReporter.reportTampering();
                break;
            case 3:
                FallbackHandler.onIntegrityAbort();
                break;
            default:
                ErrorReporter.reportUnknownState();
                break;
        }
    }

    @Override
    public void onConfirm() {
        int mode = LoginActivity.MODE_DEFAULT;
        this.activity.fillClipboardCode();
    }
}
