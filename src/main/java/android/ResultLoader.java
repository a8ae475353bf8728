package android;

import java.util.List;

/**
 * PlayerPageController.prefetchVideo's pool task: probes the video's URLs in order with a HEAD
 * request and marks the video's key as loading until one answers. Nothing is reported once the
 * controller's generation has moved on (release or a new pool), so a stale round stays silent.
 */
public final class ResultLoader implements Runnable {
    public final PlayerPageController controller;
    public final List urls;
    public final long generation;
    public final String headers;
    public final String key;

    public ResultLoader(PlayerPageController controller, List urls, long generation, String headers, String key) {
        this.controller = controller;
        this.urls = urls;
        this.generation = generation;
        this.headers = headers;
        this.key = key;
    }

    @Override
    public final void run() {
        if (generation != controller.generation.get()) {
            return;
        }
        controller.setLoadingState(key, true);
        for (Object url : urls) {
            if (generation != controller.generation.get()) {
                return;
            }
            if (url != null && PlayerPageController.checkUrlAvailable((String) url, headers, true)) {
                break;
            }
        }
        if (generation == controller.generation.get()) {
            controller.setLoadingState(key, false);
        }
    }
}
