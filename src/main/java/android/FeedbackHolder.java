package android;

import com.video.main.mine.setting.activity.Activity_PbFeedback;

import org.json.JSONObject;

/**
 * The answer to the feedback image upload (TaskRunnable6 kind 10): the address the server gives
 * the image, {"data": {"url": ...}}, becomes Activity_PbFeedback.imagePath, sent with the
 * feedback. The loading dialog closes either way; a failure leaves no image and shows why.
 */
public final class FeedbackHolder implements ResultCallback2 {
    public final Activity_PbFeedback activity;

    public FeedbackHolder(Activity_PbFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String extra) {
        String url = null;
        try {
            JSONObject data = new JSONObject(body).optJSONObject("data");
            url = data != null ? data.optString("url", null) : null;
        } catch (Exception ignored) {
        }
        String imageUrl = url;
        activity.runOnUiThread(() -> {
            activity.imagePath = imageUrl;
            dismissLoading();
        });
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> {
            activity.imagePath = null;
            dismissLoading();
            ToastUtil.show(activity, message == null || message.isEmpty() ? String.valueOf(code) : message, 0);
        });
    }

    public void dismissLoading() {
        LoadingFragment dialog = activity.loadingDialog;
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        activity.loadingDialog = null;
    }
}
