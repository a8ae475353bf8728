package android;

import android.view.View;

/**
 * The two chips under a watch-together invite prompt (ItemListAdapter): kind 0 (the first chip)
 * and kind 1 (the second) both answer the prompt through WatchTogetherHandler.handleReply with the
 * prompt's link, telling which chip was tapped by the flag (true for the second).
 */
public final class ReplyClickListener implements View.OnClickListener {
    public final WatchTogetherHandler handler;
    public final DownloadItem3 item;
    public final String link;
    public final int kind;

    public ReplyClickListener(WatchTogetherHandler handler, DownloadItem3 item, String link, int kind) {
        this.handler = handler;
        this.item = item;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (handler != null) {
            handler.handleReply(item, link, kind != 0);
        }
    }
}
