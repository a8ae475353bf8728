/*
 * Builder keeps names and values in two lists side by side; build() URL-encodes each name and
 * value as UTF-8, joins them in insertion order and wraps the text as a RequestContent of
 * CONTENT_TYPE.
 */
package android;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * An application/x-www-form-urlencoded body: name=value pairs joined by '&amp;'.
 */
public final class FormParams {
    public static final MediaType CONTENT_TYPE = MediaType.get("application/x-www-form-urlencoded");

    private FormParams() {
    }

    public static final class Builder {
        public final List<String> names = new ArrayList<>();
        public final List<String> values = new ArrayList<>();

        /** Adds a pair; a null value is sent as an empty one. */
        public Builder add(String name, String value) {
            names.add(name);
            values.add(value == null ? "" : value);
            return this;
        }

        public RequestContent build() {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < names.size(); i++) {
                if (i > 0) {
                    text.append('&');
                }
                // URLEncoder turns a space into '+' and '&' into %26, so a value like "a b&c"
                // becomes a+b%26c and cannot split a pair.
                text.append(encode(names.get(i))).append('=').append(encode(values.get(i)));
            }
            return RequestContent.create(text.toString(), CONTENT_TYPE);
        }

        private static String encode(String text) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this throw is not reached.
                throw new AssertionError(e);
            }
        }
    }
}
