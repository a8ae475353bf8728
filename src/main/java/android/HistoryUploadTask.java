package android;

import com.video.app.UrlCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads one watch-history record of the player to the app's server (PlayHistoryTracker.
 * submitRecord, VIP users only), run on TaskExecutor. The JSON keys are those of the server's
 * history list (VideoListResponse2.VideoItem), filled the way HistoryCallback maps that list into
 * local rows: the key is the video name, name the address, index the episode, path the picture,
 * source the platform, sourceUrl the video href, title the rule id. The path under
 * UrlCenter.userApiUrl is GUESSED. The answer is only logged.
 */
public final class HistoryUploadTask implements Runnable, ResultCallback2 {
    public static final String HISTORY_SAVE_PATH = "/history/save";

    public final RemoteDataLoader loader;
    public final String key;
    public final String name;
    public final int index;
    public final String path;
    public final String sourceUrl;
    public final int sourceIndex;
    public final boolean hasSourceInfo;
    public final String source;
    public final String title;
    public final Long position;
    public final Long duration;

    public HistoryUploadTask(RemoteDataLoader loader, String key, String name, int index, String path, String sourceUrl,
                             int sourceIndex, boolean hasSourceInfo, String source, String title, Long position, Long duration) {
        this.loader = loader;
        this.key = key;
        this.name = name;
        this.index = index;
        this.path = path;
        this.sourceUrl = sourceUrl;
        this.sourceIndex = sourceIndex;
        this.hasSourceInfo = hasSourceInfo;
        this.source = source;
        this.title = title;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Map<String, Object> body = new HashMap<>();
        body.put("videoname", key);
        body.put("address", name);
        body.put("episodes", index);
        body.put("picture", path);
        body.put("vhref", sourceUrl);
        body.put("sourceindex", sourceIndex);
        body.put("is_api_source", hasSourceInfo);
        body.put("platform", source);
        if (title != null) {
            body.put("api_rule_id", title);
        }
        if (position != null) {
            body.put("seconds", position);
        }
        if (duration != null) {
            body.put("duration", duration);
        }
        RequestContent content = RequestContent.create(RemoteDataLoader.jsonCodec.toJson(body),
                MediaType.parse("application/json; charset=utf-8"));
        HttpClient.request(loader.dispatcher, UrlCenter.userApiUrl + HISTORY_SAVE_PATH, "POST", content,
                TaskRunnable6.sessionHeaders(), new RemoteDataLoader.Reply(loader, this));
    }

    @Override
    public final void fail(int code, String message) {
        android.util.Log.w("HistoryUploadTask", "history upload failed: " + code + " " + message);
    }

    @Override
    public final void onSuccess(String body, String extra) {
    }
}
