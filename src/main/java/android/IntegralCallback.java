package android;

import com.video.activity.Activity_Integral;

import org.json.JSONObject;

/**
 * A points-centre answer. kind 0, the exchange of points for VIP time (TaskRunnable6 kind 9
 * with the amount): the server's message is shown ({"msg"} of the answer, or the failure text),
 * the exchange button is freed, and on success the screen reloads its balance. kind 1, the points
 * records of the chart (RewardHistoryCallback, RemoteDataLoader.fetchRewardHistory): ActionTask
 * kind 5 draws them, a failure clears the chart (DispatchRunnable3 kind 8).
 */
public class IntegralCallback implements ResultCallback2 {
    public final int amount;
    public final int kind;
    public final Activity_Integral activity;

    public IntegralCallback(int amount, int kind, Activity_Integral activity) {
        this.amount = amount;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String extra) {
        if (kind == 1) {
            activity.runOnUiThread(new ActionTask(5, this, body));
            return;
        }
        String message = body;
        boolean accepted = true;
        try {
            JSONObject answer = new JSONObject(body);
            message = answer.optString("msg", body);
            accepted = answer.optInt("code", 0) == 0;
        } catch (Exception ignored) {
        }
        Activity_Integral.showMessage(activity, "", message);
        Activity_Integral.endLoading(activity);
        if (accepted) {
            activity.runOnUiThread(activity::initData);
        }
    }

    @Override
    public void fail(int code, String message) {
        if (kind == 1) {
            activity.runOnUiThread(new DispatchRunnable3(8, this));
            return;
        }
        Activity_Integral.showMessage(activity, "", message == null || message.isEmpty() ? String.valueOf(code) : message);
        Activity_Integral.endLoading(activity);
    }
}
