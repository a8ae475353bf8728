package android;

/**
 * Receives the outcome of one request to the app's server: fail(code, message) with the HTTP
 * status (or 0 when none arrived), or onSuccess(body, extra) with the response text.
 */
public interface ResultCallback2 {
    void fail(int code, String message);

    void onSuccess(String body, String extra);
}
