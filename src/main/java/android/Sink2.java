package android;

/**
 * Receives a running search's results on the main thread: each result batch as JSON
 * (ResponseData), then the end of the search and whether anything was found.
 */
public interface Sink2 {
    void showMessage(String message);

    void dispatch(boolean found);
}
