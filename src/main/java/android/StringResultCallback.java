/*
 * Callback for an operation ending in either an error message or two result strings.
 */
package android;

public interface StringResultCallback {
    void onFailed(String message);

    void onResult(String first, String second);
}
