package android;

import com.video.activity.Activity_SignIn;

/**
 * Receives the sign-in screen's server answers and hands them to the UI thread. mode 0 is the
 * load of the sign-in state (ApiTask kind 19: SignInRunnable shows a failure or binds the data),
 * mode 1 the sign-in itself (TaskRunnable6 kind 2: SignInTask resets the button on a failure or
 * binds the data and reports the points earned).
 */
public final class SignInHost implements ResultCallback2 {
    public final Activity_SignIn activity;
    public final int mode;

    public SignInHost(Activity_SignIn activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(mode == 0 ? new SignInRunnable(this, message, 0) : new SignInTask(this, message, 0));
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(mode == 0 ? new SignInRunnable(this, body, 1) : new SignInTask(this, body, 1));
    }
}
