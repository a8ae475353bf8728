package android;

/**
 * Told by CollapsingHeaderHelper when new header info (colour and display mode taken from the
 * cover image) has been applied.
 */
public interface HeaderInfoListener {
    void onHeaderInfo(ResultReporter info);
}
