package android;

import android.content.Context;

/**
 * The login client of LoginActivity and of the Mine page. submit sends account and password to the
 * server (TaskRunnable2 kind 11, answered through MultiModeHandler mode 0); inProgress keeps a
 * second request out while one runs, and the last pair is kept for a retry. A successful answer
 * is kept as the session and reaches the listener on the UI thread through loggedIn
 * (MultiActionRunnable kind 6); failures through onError.
 */
public final class SubmitController {
    /** The type the login answer is read as: a JSON object as a Map. */
    public static final java.lang.reflect.Type MAP_TYPE = new TypeToken2<java.util.Map<String, Object>>() {
    }.type;

    public final Context context;
    public LoginListener listener;
    public volatile boolean inProgress;
    public String retryKey;
    public String retryValue;

    public SubmitController(Context context) {
        this.context = context;
    }

    public void setCallback(LoginListener listener) {
        this.listener = listener;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /** Starts a login with the account and password; ignored while one is running. */
    public void submit(String account, String password) {
        if (inProgress) {
            return;
        }
        inProgress = true;
        retryKey = account;
        retryValue = password;
        TaskExecutor.execute(new TaskRunnable2(new RemoteDataLoader(), account, password,
                new MultiModeHandler(this, account, password), 11));
    }

    /**
     * The login that follows a finished check (ShakeDetector, the failure dialog's retry): the
     * account and password are the third and fourth values when given, else the first two.
     */
    public void login(String first, String second, String account, String password) {
        if (account != null && password != null) {
            submit(account, password);
        } else {
            submit(first, second);
        }
    }

    /**
     * A successful login answer: its token (the field the app keeps as its token, as SplashCallback
     * does) and the logged-in session (as MultiActionRunnable kind 1 saves it) are stored, then
     * listener.onResult gets nickname, avatar, user id and points on the UI thread (kind 6).
     */
    public void loggedIn(ApiResponse.UserInfo user) {
        DeepLinkHelper.saveToken(context, user.getEndTime());
        DeepLinkHelper.cacheUserId(user);
        DeepLinkHelper.saveSession(null, true, 2, user.getNickname(), user.getHead(), user.getUserId());
        post(new MultiActionRunnable(this, user.getNickname(), user.getHead(), user.getUserId(),
                String.valueOf(user.getIntegral()), null));
    }

    /** Reports a failure on the UI thread: toast, listener.showMessage, then inProgress cleared. */
    public static void onError(SubmitController controller, String message) {
        post(new DispatchRunnable4(6, controller, message));
    }

    private static void post(Runnable task) {
        if (RemoteDataLoader.handler != null) {
            RemoteDataLoader.handler.post(task);
        } else {
            task.run();
        }
    }
}
