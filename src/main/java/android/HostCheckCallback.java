package android;

/**
 * Answer of PlaySearchHelper.checkAllowed: the query names one of the known site hosts (allowed)
 * or not (denied).
 */
public interface HostCheckCallback {
    void onAllowed();

    void onDenied();
}
