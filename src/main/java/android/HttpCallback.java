package android;

import java.io.IOException;

/**
 * Receives the outcome of an enqueued HttpCall, on the client's worker thread.
 */
public interface HttpCallback {
    /** The call was canceled, timed out or could not reach the server. */
    void onFailure(HttpCall call, IOException exception);

    /** A response arrived, successful or not. */
    void onResponse(HttpCall call, HttpResponse response);
}
