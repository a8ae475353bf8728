/*
 * Callback that receives two strings, passed as requestId and sessionId.
 */
package android;

public interface StringCallback {
    void onValue(String requestId, String sessionId);
}
