package android;

/**
 * Chat events of a watch-together room: a message was added, or the message under key was
 * replaced (a pending message confirmed by the room service).
 */
public interface SessionListener {

    void onItemAdded(DownloadItem3 item);

    void onItemReplaced(String key, DownloadItem3 item);
}
