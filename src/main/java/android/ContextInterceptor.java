/*
 * Adds headers to outgoing requests before passing them down the interceptor chain. Only requests
 * whose method equals one of two fixed method names, ignoring case, are rewritten. Every other
 * request goes on unchanged, and so does any request whose URL makes
 * PrefsProvider.normalizeHostUrl throw IllegalArgumentException. A rewritten request is built as a
 * new HttpRequest from the builder, and the incoming request object is what gets forwarded
 * whenever a rewrite is skipped.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/** 为请求补充请求头的拦截器。 */
public final class ContextInterceptor implements RequestInterceptor {
    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    @Override public HttpResponse intercept(InterceptorChain chain) {
        Context ctx = context;
        HttpRequest request = chain.request;
        String method = request.method;
        // Both method comparisons must give 0 from JniBridge.ji for the request to skip the
        // rewrite.
        if (JniBridge.ji(StringEncrypt.r(new int[]{60446, 21828, 40647, 51514}, -1393061011).equalsIgnoreCase(method)
                ? 1 : 0, -1963330099, 2125722300, -991413759) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{60446, 21828, 40647, 51514, 2157}, -1393061011)
                .equalsIgnoreCase(method) ? 1 : 0, -947805010, 1403232670, -1535100864) == 0) {
            return chain.proceed(request);
        }
        try {
            String host = PrefsProvider.normalizeHostUrl(request.url.urlString);
            HttpRequest.Builder builder = request.newBuilder();
            String headerName = StringEncrypt.r(new int[]{60451, 21827, 40662, 51512, 2099, 22697, 42664, 61173, 9285,
                    17209}, -1393061011);
            // When JniBridge.jo gives null for the stored context, YcApp.instance is used instead
            // before the agent value is read.
            if (JniBridge.jo(ctx, 185133778, 623217356, 512712046) == null) {
                ctx = YcApp.instance;
            }
            builder.header(headerName, JniBridge.jo(ctx, -304510823, -1362048430, 1940619195) != null
                    ? HttpUtils.getUserAgent(ctx) : HttpUtils.getUserAgent(null));
            // The second header carries the normalized host and is added only when that host is
            // not empty.
            if (JniBridge.ji(TextUtils.isEmpty(host) ? 1 : 0, -1162807753, -809964491, 1168779122) == 0) {
                builder.header(StringEncrypt.r(new int[]{60452, 21845, 40661, 51503, 2156, 22669, 42685}, -1393061011),
                        host);
            }
            return chain.proceed(new HttpRequest(builder));
        } catch (IllegalArgumentException e) {
            return chain.proceed(request);
        }
    }
}
