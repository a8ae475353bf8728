package android;

import org.json.JSONObject;

/**
 * Receives a JSON answer of an analytics request. Does nothing unless overridden.
 */
public interface JsonCallback {
    default void onResponse(JSONObject json) {
    }
}
