/*
 * Connects Glide to HttpClient2. The Factory gives each new loader the same client, the loader
 * accepts every GlideUrl and wraps it in a Fetcher, and the Fetcher performs one blocking GET
 * carrying the URL's headers. The response body is read fully into memory and handed to Glide as a
 * ByteArrayInputStream, and the response is closed before loadData returns. The volatile call and
 * cancelled fields carry cancellation from Glide's thread to the loading thread.
 */
package com.video.glide;

import android.HttpCall;
import android.HttpClient2;
import android.HttpRequest;
import android.HttpResponse;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * Glide's network loader for http(s) images, run on the app's own HTTP client (HttpClient2) so
 * that image requests carry the same interceptors and headers as the app's API requests. It plays
 * the part okhttp3-integration's OkHttpUrlLoader plays for a plain okhttp3 client.
 */
public final class HttpClient2UrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public final HttpClient2 client;

    public HttpClient2UrlLoader(HttpClient2 client) {
        this.client = client;
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Accepts every GlideUrl whatever its scheme; this loader never declines a model.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The model doubles as the cache key; width, height and options play no part in the
        // request.
        return new LoadData<>(model, new Fetcher(this.client, model));
    }

    /** Fetches one URL with its Glide headers and hands the body to Glide as a stream. */
    public static final class Fetcher implements DataFetcher<InputStream> {
        public final HttpClient2 client;
        public final GlideUrl url;
        public volatile HttpCall call;
        public volatile boolean cancelled;

        public Fetcher(HttpClient2 client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            HttpResponse response = null;
            try {
                HttpRequest.Builder builder = new HttpRequest.Builder();
                builder.url(this.url.toStringUrl());
                builder.get();
                // Copies the Glide headers onto the request, so headers set on a GlideUrl reach
                // the server.
                for (Map.Entry<String, String> header : this.url.getHeaders().entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                HttpCall call = new HttpCall(this.client, new HttpRequest(builder));
                // Published before the cancelled check, so a cancel() running after this line
                // finds the call and aborts it, while one that ran earlier is caught by the check.
                this.call = call;
                if (this.cancelled) {
                    callback.onLoadFailed(new java.io.IOException("Canceled"));
                    return;
                }
                response = call.execute();
                if (!response.successful) {
                    callback.onLoadFailed(new HttpException("Request failed for " + this.url.toStringUrl(), response.status));
                    return;
                }
                // The whole body is buffered before Glide reads it, so the stream Glide receives
                // needs no open connection.
                byte[] body = response.body.bytes();
                callback.onDataReady(new ByteArrayInputStream(body));
            } catch (Exception e) {
                // Any failure, including a call aborted by cancel(), reaches Glide as a load
                // failure.
                callback.onLoadFailed(e);
            } finally {
                // Closed on every path once a response exists, including a non-success status; an
                // error while closing is ignored so it cannot replace the result already reported.
                if (response != null) {
                    try {
                        response.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
            // Set first so a loadData that has not yet published its call stops at its cancelled
            // check.
            this.cancelled = true;
            HttpCall current = this.call;
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }

    /** Builds loaders that share one client; registered by HotlinkImageGlideModule. */
    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final HttpClient2 client;

        public Factory(HttpClient2 client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpClient2UrlLoader(this.client);
        }

        @Override
        public void teardown() {
        }
    }
}
