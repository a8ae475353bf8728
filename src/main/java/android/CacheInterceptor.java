package android;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp interceptor of the player's shared client (PlayerController's static setup, kind 1). The
 * request is handed on to the next link of the chain as it is.
 */
public final class CacheInterceptor implements Interceptor {
    public final int kind;

    public CacheInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
