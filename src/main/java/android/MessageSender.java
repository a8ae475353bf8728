package android;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat of a watch-together room (WatchTogetherManager.chatController): the messages in order
 * of arrival and the listeners that show them. A message is a DownloadItem3 keyed by its url
 * (the message id); replacing a message keeps its place in the list.
 */
public final class MessageSender {

    /** The room this chat belongs to, its server client and a context for notices. */
    public InviteSource session;
    public RemoteDataLoader api;
    public android.content.Context context;
    /** elapsedRealtime of the last message this client sent (WatchTogetherManager rate-limits on it). */
    public long lastSendTime;

    public final ArrayList messages = new ArrayList();
    public final CopyOnWriteArrayList<SessionListener> listeners = new CopyOnWriteArrayList<>();

    public final ArrayList getMessages() {
        return messages;
    }

    /** Appends a message and tells every listener. */
    public final void addMessage(DownloadItem3 item) {
        messages.add(item);
        for (SessionListener l : listeners) {
            l.onItemAdded(item);
        }
    }

    /** Same as addMessage: a new message (own or received) enters the chat. */
    public final void send(DownloadItem3 item) {
        addMessage(item);
    }

    /**
     * Replaces the message whose url is key (for example a reply that gets its final title);
     * a key not in the chat adds the item instead.
     */
    public final void replaceMessage(String key, DownloadItem3 item) {
        for (int i = 0; i < messages.size(); i++) {
            DownloadItem3 old = (DownloadItem3) messages.get(i);
            if (key != null && key.equals(old.getUrl())) {
                messages.set(i, item);
                for (SessionListener l : listeners) {
                    l.onItemReplaced(key, item);
                }
                return;
            }
        }
        addMessage(item);
    }

    /** Same as replaceMessage. */
    public final void send(String key, DownloadItem3 item) {
        replaceMessage(key, item);
    }

    public final void addListener(SessionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }
}
