package android;

/**
 * Listener of PullDownRefreshLayout.setOnPullOffsetChangeListener: told of the pull offset after
 * each change (the layout applies it to the home tab's header through OffsetListener).
 */
public interface PullOffsetListener {
}
