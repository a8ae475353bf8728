package android;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The hot list: titles (HeaderList.HeaderData) and the results they open
 * (ResponseData.VideoItem), index-aligned, filled by UiCallback kind 7 from a short-drama rule run.
 * Only the latest request may publish; older ones are dropped.
 */
public final class SearchResultStore {
    public static final AtomicInteger latestRequest = new AtomicInteger(0);
    public static final Random random = new Random();
    public static final JsonParser2 parser = new JsonParser2();

    public static volatile List headers = Collections.EMPTY_LIST;
    /** Results opened from the hot grid, same positions as headers. */
    public static volatile List results = Collections.EMPTY_LIST;
    /** Run after new results are published or the latest request failed (the search panel's update). */
    public static volatile Runnable refreshTask;
    /** Id of the latest request that failed, -1 when none did. */
    public static volatile int failedRequest = -1;

    private SearchResultStore() {
    }

    /** Marks the request as finished without results; earlier results stay. */
    public static void notifyFailure(int requestId) {
        if (requestId != latestRequest.get()) {
            return;
        }
        failedRequest = requestId;
        Runnable task = refreshTask;
        if (task != null) {
            RemoteDataLoader.handler.post(task);
        }
    }

    /** Label of the entry at the zero-based position: its rank counted from 1. */
    public static String buildLabel(int position, Context context) {
        return String.valueOf(position + 1);
    }
}
