package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's HTTP client: timeouts, interceptors and the executor that runs enqueued calls. Made
 * from a Builder; newBuilder() copies the settings so a variant can share the executor.
 */
public final class HttpClient2 {
    /** Shared by every client: one thread per running call, idle threads end after a minute. */
    public static final ExecutorService SHARED_EXECUTOR = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "HttpClient2 Dispatcher");
                thread.setDaemon(true);
                return thread;
            });

    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    /** Limit of a whole call; 0 leaves it to the read timeout. */
    public final int timeoutMillis;
    public final boolean followRedirects;
    /** Whether a request that could not reach the server is sent once more. */
    public final boolean retryOnFailure;
    public final List<RequestInterceptor> interceptors;
    public final ExecutorService dispatcher;
    /** Calls of this client that are running now. */
    public final java.util.Set<HttpCall> runningCalls = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public HttpClient2() {
        this(new Builder());
    }

    public HttpClient2(Builder builder) {
        this.connectTimeoutMillis = (int) builder.connectTimeoutMillis;
        this.readTimeoutMillis = (int) builder.readTimeoutMillis;
        this.writeTimeoutMillis = (int) builder.writeTimeoutMillis;
        this.timeoutMillis = (int) builder.timeoutMillis;
        this.followRedirects = builder.followRedirects;
        this.retryOnFailure = builder.retryOnFailure;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.dispatcher = builder.dispatcher;
    }

    /** Cancels every call of this client that is running now. */
    public void cancelAll() {
        for (HttpCall call : runningCalls) {
            call.cancel();
        }
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.connectTimeoutMillis = connectTimeoutMillis;
        builder.readTimeoutMillis = readTimeoutMillis;
        builder.writeTimeoutMillis = writeTimeoutMillis;
        builder.timeoutMillis = timeoutMillis;
        builder.followRedirects = followRedirects;
        builder.retryOnFailure = retryOnFailure;
        builder.interceptors.addAll(interceptors);
        builder.dispatcher = dispatcher;
        return builder;
    }

    /** Settings of a client, all timeouts in milliseconds (10 s by default). */
    public static final class Builder {
        public long connectTimeoutMillis = 10_000;
        public long readTimeoutMillis = 10_000;
        public long writeTimeoutMillis = 10_000;
        public long timeoutMillis;
        public boolean followRedirects = true;
        public boolean retryOnFailure = true;
        public final List<RequestInterceptor> interceptors = new ArrayList<>();
        public ExecutorService dispatcher = SHARED_EXECUTOR;

        /** Sets the connect timeout. */
        public Builder timeout(long timeout, TimeUnit unit) {
            this.connectTimeoutMillis = checkDuration(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            this.readTimeoutMillis = checkDuration(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            this.writeTimeoutMillis = checkDuration(timeout, unit);
            return this;
        }

        public Builder addInterceptor(RequestInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public HttpClient2 build() {
            return new HttpClient2(this);
        }

        public static long checkDuration(long timeout, TimeUnit unit) {
            if (timeout < 0) {
                throw new IllegalArgumentException("timeout < 0");
            }
            long millis = unit.toMillis(timeout);
            if (millis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("timeout too large");
            }
            if (millis == 0 && timeout > 0) {
                throw new IllegalArgumentException("timeout too small");
            }
            return millis;
        }
    }
}
