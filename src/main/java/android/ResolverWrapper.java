package android;

import android.view.View;

/**
 * WatchTogetherManager's "heartbeat": the busy state of the create-room control. It listens to
 * the room (session) and its chat (messageSender) while registered; setPaused(true) marks a
 * create request under way, setLoading(false) its answer. An optional progress view follows the
 * state.
 */
public final class ResolverWrapper implements PlaybackCallbacks, SessionListener {
    public final InviteSource session;
    public final MessageSender messageSender;
    public boolean registered;
    public boolean paused;
    public boolean loading;
    public View progressView;

    public ResolverWrapper(InviteSource session, MessageSender messageSender) {
        this.session = session;
        this.messageSender = messageSender;
        session.listeners.add(this);
        messageSender.addListener(this);
        registered = true;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
        this.loading = paused;
        updateView();
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            paused = false;
        }
        updateView();
    }

    private void updateView() {
        if (progressView != null) {
            progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemAdded(DownloadItem3 item) {
    }

    @Override
    public void onItemReplaced(String key, DownloadItem3 item) {
    }
}
