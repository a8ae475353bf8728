/*
 * Acts as both the dialog's confirm listener and the callback of the request that confirm starts.
 * onConfirm builds the form fields, shows a loading dialog kept in the activity's loadingDialog,
 * and posts the fields to the user API's feedback path through TaskRunnable6. Each answer is moved
 * to the UI thread, where dismissLoading runs before the toast.
 */
package android;

import com.video.app.UrlCenter;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

import java.util.HashMap;
import java.util.Map;

/**
 * The confirm of the feedback screen's dialog: sends the chosen type, the question, the contact
 * and the uploaded image (Activity_PbFeedback.imagePath, empty when none) to the server, then
 * closes the screen on success or shows the server's message.
 */
public final class FeedbackConfirmCallback implements ConfirmListener, ResultCallback2 {
    public static final String FEEDBACK_PATH = "/feedback";

    public final Activity_PbFeedback activity;
    public final String question;
    public final String contact;

    public FeedbackConfirmCallback(Activity_PbFeedback activity, String question, String contact) {
        this.activity = activity;
        this.question = question;
        this.contact = contact;
    }

    @Override
    public void onConfirm() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("type", activity.selectedType);
        fields.put("content", question);
        fields.put("contact", contact);
        // A missing upload is sent as an empty string instead of being left out, so the image key
        // is always present.
        fields.put("image", activity.imagePath == null ? "" : activity.imagePath);
        LoadingFragment dialog = LoadingFragment.newInstance();
        // The dialog is stored on the activity before it is shown, so dismissLoading can reach it
        // from either callback.
        activity.loadingDialog = dialog;
        dialog.show(activity.getSupportFragmentManager());
        RemoteDataLoader loader = new RemoteDataLoader();
        new TaskRunnable6(loader, null, this, 5).post(UrlCenter.userApiUrl + FEEDBACK_PATH, fields, this);
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> {
            dismissLoading();
            // A null or empty message falls back to the numeric code, so code 500 with no message
            // shows "500".
            ToastUtil.show(activity, message == null || message.isEmpty() ? String.valueOf(code) : message, 0);
        });
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(() -> {
            dismissLoading();
            ToastUtil.show(activity, "OK", 0);
            activity.finish();
        });
    }

    public void dismissLoading() {
        LoadingFragment dialog = activity.loadingDialog;
        // isAdded skips a dialog that is already gone. State loss is allowed because the answer
        // may arrive after the activity has saved its state.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        activity.loadingDialog = null;
    }
}
