package android;

/**
 * Asked by FooterListAdapter for the next page.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
