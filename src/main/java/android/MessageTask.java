package android;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A FeedbackPanel step run on the main thread, chosen by kind; requestId is the panel's submit
 * counter at the time, and a step whose request is no longer the newest does nothing.
 * Kind 0: one result batch of the panel's search (text is the ResponseData JSON that a UiCallback of
 * kind 8, the target, received): its items are added to the panel's list and the progress bar
 * hides. Kind 1: a submit made while a send was still running (target is the panel), sent after
 * the delay with the same query (text) and request id.
 */
public final class MessageTask implements Runnable {
    public final String text;
    public final Object target;
    public final int requestId;
    public final int kind;

    public MessageTask(String text, Object target, int requestId, int kind) {
        this.text = text;
        this.target = target;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FeedbackPanel panel = (FeedbackPanel) ((UiCallback) target).target;
                if (requestId != panel.counter || panel.activity.isFinishing() || TextUtils.isEmpty(text)) {
                    return;
                }
                ResponseData response;
                try {
                    response = (ResponseData) new JsonParser2().fromJson(text, new TypeToken2<>(ResponseData.class));
                } catch (Exception e) {
                    response = null;
                }
                List batch = response == null ? null : response.getItems();
                if (batch == null || batch.isEmpty()) {
                    if (panel.progressBar != null) {
                        panel.progressBar.setVisibility(View.GONE);
                    }
                    return;
                }
                panel.items.addAll(batch);
                if (panel.listAdapter != null) {
                    panel.listAdapter.submitList(new ArrayList<>(panel.items), null);
                }
                if (panel.progressBar != null) {
                    panel.progressBar.setVisibility(View.GONE);
                }
                if (panel.hintView != null) {
                    panel.hintView.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                FeedbackPanel panel = (FeedbackPanel) target;
                // A newer submit replaced this one while it waited.
                if (requestId != panel.counter || panel.activity.isFinishing()) {
                    return;
                }
                panel.reset();
                panel.loadPage(requestId, text);
                return;
            }
            default:
                throw new IllegalStateException("MessageTask kind " + kind);
        }
    }
}
