package android;

import org.json.JSONObject;

/**
 * What a rule script answers for a play or request step, read from its JSON text:
 * {"url", "headers" (object or JSON text), "mode" (request method), "body" (payload), "token",
 * "extra", "message"}. Text that is not a JSON object gives an answer that is neither ok nor
 * valid.
 */
public final class ApiResponse6 {
    public String url;
    public String headers;
    public String mode;
    public String payload;
    public String token;
    public String extra;
    public String message;
    /** The text parsed as a JSON object. */
    public boolean ok;

    public static ApiResponse6 parse(String text) {
        ApiResponse6 response = new ApiResponse6();
        if (text == null || text.trim().isEmpty()) {
            return response;
        }
        try {
            JSONObject json = new JSONObject(text.trim());
            response.ok = true;
            response.url = json.optString("url", null);
            Object headers = json.opt("headers");
            response.headers = headers == null || headers == JSONObject.NULL ? null : headers.toString();
            response.mode = json.optString("mode", null);
            response.payload = json.optString("body", null);
            response.token = json.optString("token", null);
            response.extra = json.optString("extra", null);
            response.message = json.optString("message", null);
        } catch (Exception e) {
            response.ok = false;
        }
        return response;
    }

    public boolean isOk() {
        return ok;
    }

    /** Parsed and names a URL to open. */
    public boolean isValid() {
        return ok && url != null && !url.trim().isEmpty();
    }

    public String getUrl() {
        return url;
    }

    public String getHeaders() {
        return headers;
    }

    public String getBody() {
        return payload;
    }

    public String getMessage() {
        return message;
    }
}
