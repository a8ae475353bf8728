package android;

import com.video.activity.Activity_Integral;

/**
 * The session answer of CallbackAdapter3.bindIntegral (RemoteDataLoader.fetchIfTokenMissing): the
 * body is read as an ApiResponse and its user goes to the adapter's IntegralListener. A failure or
 * an unreadable body hands on null, so the listener can show its not-signed-in state.
 */
public final class IntegralTokenCallback implements ResultCallback2 {
    public final CallbackAdapter3 adapter;
    public final Activity_Integral activity;

    public IntegralTokenCallback(CallbackAdapter3 adapter, Activity_Integral activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String extra) {
        ApiResponse.UserInfo userInfo = null;
        try {
            ApiResponse response = (ApiResponse) new JsonParser2().fromJson(body, new TypeToken2<>(ApiResponse.class));
            if (response != null) {
                userInfo = response.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        deliver(userInfo);
    }

    @Override
    public void fail(int code, String message) {
        deliver(null);
    }

    private void deliver(ApiResponse.UserInfo userInfo) {
        if (adapter.target instanceof IntegralListener) {
            ((IntegralListener) adapter.target).handleResult(userInfo);
        }
    }
}
