package android;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Passes a request through the remaining interceptors and then to the network. An I/O failure
 * leaves proceed() as an UncheckedIOException, which HttpCall turns back into the IOException.
 */
public final class InterceptorChain {
    public final HttpCall call;
    public final HttpRequest request;
    private final List<RequestInterceptor> interceptors;
    private final int index;

    public InterceptorChain(HttpCall call, List<RequestInterceptor> interceptors, int index, HttpRequest request) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    public HttpResponse proceed(HttpRequest request) {
        if (index < interceptors.size()) {
            InterceptorChain next = new InterceptorChain(call, interceptors, index + 1, request);
            HttpResponse response = interceptors.get(index).intercept(next);
            if (response == null) {
                throw new NullPointerException("interceptor " + interceptors.get(index) + " returned null");
            }
            return response;
        }
        try {
            return call.send(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
