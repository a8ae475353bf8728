package android;

/**
 * Interface for receiving callback when async task completes with a result.
 */
public interface ResultCallback3 {
    /**
     * Receives the result untyped, so callers must cast it.
     */
    void onSuccess(Object result);
    /**
     * Receives the error message as a String.
     */
    void onFail(String errMsg);
}
