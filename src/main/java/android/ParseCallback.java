package android;

import com.fennovo.video.PlayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer of a parse service for PlayerIntentHandler's parse-url path. A found stream plays as
 * a one-source, one-episode list through ActivityHolder3.load (the VideoListResponse shape); a
 * failure stops the loading state and shows the message.
 */
public final class ParseCallback {
    public final PlayerIntentHandler handler;
    public final String label;

    public ParseCallback(PlayerIntentHandler handler, String label) {
        this.handler = handler;
        this.label = label;
    }

    /** Called on a worker thread with the stream address the service returned. */
    public final void onParsed(String streamUrl) {
        PlayerActivity activity = handler.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed() || activity.playbackController == null) {
                return;
            }
            handler.controller.setSource(streamUrl, label);
            activity.playUrl = streamUrl;
            try {
                JSONObject source = new JSONObject();
                source.put("title", label);
                source.put("route", label);
                source.put("address", new JSONArray().put(streamUrl));
                JSONObject root = new JSONObject();
                root.put("data", new JSONArray().put(source));
                ActivityHolder3 playback = activity.playbackController;
                playback.position = 0;
                playback.load(root.toString(), label);
            } catch (Exception e) {
                onFailed(e.getMessage());
            }
        });
    }

    /** Called when the service gave no stream address (or could not be reached). */
    public final void onFailed(String message) {
        PlayerActivity activity = handler.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            activity.setLoading(false);
            if (message != null && !message.isEmpty()) {
                ToastUtil.show(activity, message, 0);
            }
        });
    }
}
