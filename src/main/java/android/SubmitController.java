package android;

import android.content.Context;

/**
 * The login client of LoginActivity. submit sends account and password to the server (TaskRunnable2
 * kind 11, answered through MultiModeHandler mode 0); inProgress keeps a second request out while
 * one runs, and the last pair is kept for a retry. Failures reach the listener on the UI thread
 * through onError.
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

    /** Reports a failure on the UI thread: toast, listener.showMessage, then inProgress cleared. */
    public static void onError(SubmitController controller, String message) {
        DispatchRunnable4 task = new DispatchRunnable4(6, controller, message);
        if (RemoteDataLoader.handler != null) {
            RemoteDataLoader.handler.post(task);
        } else {
            task.run();
        }
    }
}
