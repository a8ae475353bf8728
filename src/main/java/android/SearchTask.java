package android;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One search run of PlaySearchHelper, posted by Callback3Impl: on a worker thread it reads the
 * sources and runs SegmentWorker over them (one LoadTask per source on a small pool, results to
 * the sink through a BatchSender). A newer search (startTime moved on) makes every step stop.
 */
public final class SearchTask implements Runnable {
    /** Sources searched at the same time. */
    public static final int PARALLEL = 4;

    public final PlaySearchHelper helper;
    public final Sink2 listener;
    public final long token;
    public final boolean isApiSearch;
    public final String query;
    public final String apiRuleId;

    public SearchTask(PlaySearchHelper helper, Sink2 listener, long token, boolean isApiSearch, String query,
                      String apiRuleId) {
        this.helper = helper;
        this.listener = listener;
        this.token = token;
        this.isApiSearch = isApiSearch;
        this.query = query;
        this.apiRuleId = apiRuleId;
    }

    @Override
    public void run() {
        if (token != helper.startTime) {
            return;
        }
        Thread worker = new Thread(this::search, "search-" + token);
        helper.workerThread = worker;
        worker.start();
    }

    /**
     * Reads the sources on the worker thread and hands them to SegmentWorker, which runs one
     * LoadTask per source and reports through the BatchSender and postResults.
     */
    public final void search() {
        ArrayList sources;
        try {
            sources = helper.loadSources();
        } catch (RuntimeException e) {
            sources = null;
        }
        if (token != helper.startTime) {
            return;
        }
        if (sources == null || sources.isEmpty()) {
            finish(false);
            return;
        }
        int count = sources.size();
        ExecutorService executor = Executors.newFixedThreadPool(Math.min(PARALLEL, count));
        helper.executor = executor;
        new SegmentWorker(helper, count, token, sources, new int[count], new TreeMap(), listener, new boolean[1],
                new CountDownLatch(count), helper.context.getApplicationContext(), query, apiRuleId,
                new AtomicInteger(), new AtomicReference()).run();
    }

    public final void finish(boolean found) {
        if (listener == null) {
            return;
        }
        helper.mainHandler.post(() -> {
            if (token == helper.startTime) {
                listener.dispatch(found);
            }
        });
    }
}
