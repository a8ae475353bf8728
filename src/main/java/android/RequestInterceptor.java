package android;

/**
 * Sees each request before it is sent and may change it or answer it: it calls
 * chain.proceed(request) to hand it on.
 */
public interface RequestInterceptor {
    HttpResponse intercept(InterceptorChain chain);
}
