package android;

/**
 * Result of a rule script run (DownloadUtils.submitTask): the result JSON and the link's extras,
 * or an error text.
 */
public interface FailureCallback {
    void onSuccess(String result, String extras);

    void onFail(String error);
}
