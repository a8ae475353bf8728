/*
 * Describes a request whose fields are final once built: the Builder's header list is turned into
 * a ResponseHeaders at construction. newBuilder() copies the url, method, body and header pairs
 * into a fresh Builder, so editing the copy (as HttpCall does to record a redirect address) leaves
 * this request unchanged.
 */
package android;

/**
 * One HTTP request: address, method, headers and an optional body. Built with HttpRequest.Builder.
 */
public final class HttpRequest {
    public final RequestUrl url;
    public final String method;
    public final ResponseHeaders headers;
    public final RequestContent body;

    public HttpRequest(Builder builder) {
        // This is the only check made at build time; method and body mismatches are already
        // rejected in method().
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    /** The last value of the header, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.method = method;
        builder.body = body;
        // Header pairs are added to the new builder's own list, so header edits on the copy do not
        // reach this request.
        builder.headers.namesAndValues.addAll(headers.namesAndValues);
        return builder;
    }

    @Override
    public String toString() {
        return "HttpRequest{method=" + method + ", url=" + url + "}";
    }

    public static final class Builder {
        public RequestUrl url;
        /**
         * GET with a null body is the default, and that pair passes method()'s rules.
         */
        public String method = "GET";
        public RequestContent body;
        public final ResponseHeaders.Builder headers = new ResponseHeaders.Builder();

        /** Sets the address; a malformed one throws IllegalArgumentException. */
        public Builder url(String url) {
            this.url = RequestUrl.get(url);
            return this;
        }

        public Builder url(RequestUrl url) {
            this.url = url;
            return this;
        }

        /** Replaces every earlier value of the header. */
        public Builder header(String name, String value) {
            // Unlike addHeader, this leaves only the new value under the name.
            headers.set(name, value);
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public Builder removeHeader(String name) {
            headers.removeAll(name);
            return this;
        }

        public Builder get() {
            return method("GET", null);
        }

        public Builder head() {
            return method("HEAD", null);
        }

        public Builder post(RequestContent body) {
            return method("POST", body);
        }

        /**
         * A GET or HEAD carries no body; POST, PUT and PATCH need one.
         */
        public Builder method(String method, RequestContent body) {
            if (method == null || method.isEmpty()) {
                throw new IllegalArgumentException("method is empty");
            }
            // The check uses an upper-case copy in the root locale, so "post" is caught like
            // "POST". Example: method("post", null) throws "must have a request body". Other
            // methods, such as DELETE, are accepted with or without a body.
            String upper = method.toUpperCase(java.util.Locale.ROOT);
            if (body != null && (upper.equals("GET") || upper.equals("HEAD"))) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            if (body == null && (upper.equals("POST") || upper.equals("PUT") || upper.equals("PATCH"))) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            // The method is stored as given, not upper-cased.
            this.method = method;
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
