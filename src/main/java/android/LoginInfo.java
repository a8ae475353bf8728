package android;

import com.video.main.login.LoginActivity;

/**
 * What a pending login needs once the ShakeDetector check ends: the screen, and the four values
 * handed to SubmitController.login.
 */
public final class LoginInfo {
    public final LoginActivity activity;
    public final String title;
    public final String message;
    public final String account;
    public final String password;

    public LoginInfo(LoginActivity activity, String title, String message, String account, String password) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.account = account;
        this.password = password;
    }
}
