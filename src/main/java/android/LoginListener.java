package android;

/**
 * Hears the outcome of a login started by SubmitController: onResult with the four values of a
 * successful answer (token, user id, name, avatar), onError with the server's value and code when
 * the answer asks for a decision, showMessage with a failure text.
 */
public interface LoginListener {
    void onResult(String token, String userId, String name, String avatar);

    void onError(int value, int code, String message);

    void showMessage(String message);
}
