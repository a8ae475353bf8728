/*
 * Wraps a parsed http or https address. parse checks the text with java.net.URI and keeps the
 * trimmed text as urlString, and the constructor derives scheme, host, port, path and segments
 * from it once. Builder edits a copy of that text as a plain string, and build() parses it again
 * through get, so a builder that yields a bad address throws there. Equality and hashing use only
 * the text.
 */
package android;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

/**
 * An http or https address. parse() refuses anything else; newBuilder() adds query parameters.
 */
public final class RequestUrl {
    public final String urlString;
    public final String scheme;
    public final String host;
    public final int port;
    /** The decoded path segments; an address without a path has one empty segment. */
    public final java.util.ArrayList<String> pathSegments = new java.util.ArrayList<>();
    private final String encodedPath;

    private RequestUrl(String urlString, URI uri) {
        this.urlString = urlString;
        this.scheme = uri.getScheme().toLowerCase(java.util.Locale.ROOT);
        this.host = uri.getHost();
        this.port = uri.getPort() != -1 ? uri.getPort() : (scheme.equals("https") ? 443 : 80);
        String rawPath = uri.getRawPath();
        this.encodedPath = rawPath == null || rawPath.isEmpty() ? "/" : rawPath;
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        // substring(1) drops the leading '/', and the limit of -1 keeps trailing empty segments:
        // "/a/b/" gives [a, b, ""], and "/" gives [""].
        for (String segment : path.substring(1).split("/", -1)) {
            pathSegments.add(segment);
        }
    }

    /** The path as sent, starting with '/'. */
    public String encodedPath() {
        return encodedPath;
    }

    /**
     * The address, or null when the text is not a well-formed http or https address.
     */
    public static RequestUrl parse(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        try {
            URI uri = new URI(trimmed);
            String scheme = uri.getScheme();
            // Without a scheme or a host that URI can read, the text is refused, as is any scheme
            // other than http or https in any letter case.
            if (scheme == null || uri.getHost() == null
                    || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                return null;
            }
            return new RequestUrl(trimmed, uri);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The address; a malformed one throws IllegalArgumentException.
     */
    public static RequestUrl get(String url) {
        RequestUrl result = parse(url);
        if (result == null) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was: " + url);
        }
        return result;
    }

    public Builder newBuilder() {
        return new Builder(urlString);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestUrl && ((RequestUrl) o).urlString.equals(urlString);
    }

    @Override
    public int hashCode() {
        return urlString.hashCode();
    }

    @Override
    public String toString() {
        return urlString;
    }

    /** Adds query parameters, each name and value URL-encoded. */
    public static final class Builder {
        private final StringBuilder url;

        public Builder(String base) {
            this.url = new StringBuilder(base);
        }

        public Builder addQueryParameter(String name, String value) {
            // The fragment is cut off first so the new parameter lands before '#', and it is
            // appended back at the end.
            int fragment = url.indexOf("#");
            String tail = "";
            if (fragment >= 0) {
                tail = url.substring(fragment);
                url.setLength(fragment);
            }
            url.append(url.indexOf("?") >= 0 ? (url.charAt(url.length() - 1) == '?' ? "" : "&") : "?");
            url.append(encode(name));
            // A null value adds the bare name with no '='.
            if (value != null) {
                url.append('=').append(encode(value));
            }
            url.append(tail);
            return this;
        }

        /**
         * Replaces the path by input.substring(start, end), which must start with '/'; the query
         * and fragment are kept.
         */
        public Builder setPath(int start, int end, String input) {
            String path = input.substring(start, end);
            if (!path.startsWith("/")) {
                throw new IllegalArgumentException("unexpected encodedPath: " + path);
            }
            String current = url.toString();
            int schemeEnd = current.indexOf("://");
            // The path starts at the first '/' after "://"; tailStart is the first '?' or '#'
            // after it, or the end of the text.
            int pathStart = current.indexOf('/', schemeEnd + 3);
            int tailStart = current.length();
            for (char c : new char[] {'?', '#'}) {
                int index = current.indexOf(c, schemeEnd + 3);
                if (index >= 0 && index < tailStart) {
                    tailStart = index;
                }
            }
            if (pathStart < 0 || pathStart > tailStart) {
                pathStart = tailStart;
            }
            url.setLength(0);
            url.append(current, 0, pathStart).append(path).append(current.substring(tailStart));
            return this;
        }

        public RequestUrl build() {
            return get(url.toString());
        }

        private static String encode(String text) {
            try {
                // URLEncoder uses form encoding, where a space becomes '+'. A literal '+' has
                // already been turned into %2B, so only spaces become %20 here.
                return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }
}
