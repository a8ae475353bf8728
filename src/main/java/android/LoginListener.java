package android;

/**
 * Hears the outcome of a login started by SubmitController: onResult with the four values of a
 * successful answer (nickname, avatar, user id, points; MultiActionRunnable kind 6), onError with
 * the server's value and code when the answer asks for a decision, showMessage with a failure text.
 */
public interface LoginListener {
    void onResult(String nickname, String avatar, String userId, String points);

    void onError(int value, int code, String message);

    void showMessage(String message);
}
