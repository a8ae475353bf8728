/*
 * Replaces Glide's loader for GlideUrl to InputStream with one built on an HttpClient2 client, but
 * only after a native check returns 0. The client gets two durations in seconds and an interceptor
 * holding the application context. A HttpClient2UrlLoader.Factory wraps that client and takes over
 * URL image requests.
 */
package com.video.glide;

import android.ErrorReporter;
import android.content.Context;
import android.ContextInterceptor;
import android.FallbackHandler;
import android.HttpClient2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class HotlinkImageGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context,
                                         Glide glide,
                                         Registry registry) {
        // Only a native check result of 0 continues; other results go to the failure handlers
        switch (JniBridge.x(-979746427)) {
            case 0:
                // The interceptor keeps the application context rather than the context Glide
                // passed in, so it is not tied to any single activity.
                Context appContext = context.getApplicationContext();
                HttpClient2.Builder httpBuilder = new HttpClient2.Builder();
                long connectTimeout = ConstEncrypt.b(1724778152871888431L, 5539316084293417808L);
                httpBuilder.timeout(connectTimeout, TimeUnit.SECONDS);
                // The second duration goes through checkDuration and is written straight into the
                // builder field, unlike the first, which goes through the timeout method.
                httpBuilder.timeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(7122203636056944146L, 4172330306852442998L), TimeUnit.SECONDS);
                httpBuilder.interceptors.add(new ContextInterceptor(appContext));
                HttpClient2 client = new HttpClient2(httpBuilder);
                HttpClient2UrlLoader.Factory factory = new HttpClient2UrlLoader.Factory(client);
                // replace rather than append drops any loaders already registered for GlideUrl to
                // InputStream, so every URL image load goes through this client.
                registry.replace(GlideUrl.class, InputStream.class, factory);
                return;
            // On any nonzero result nothing is registered, and Glide keeps its default URL loader.
            case 1:
                FallbackHandler.handleFailure();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleAbort();
                return;
            default:
                ErrorReporter.reportUnexpected();
        }
    }
}
