/*
 * Interface for a receiver that accepts JSON objects, fetches one by a long id and dispatches
 * typed data.
 */
package android;

import org.json.JSONObject;

public interface JsonSink {
    void accept(JSONObject json);

    JSONObject fetch(long id);
    void dispatch(int type, Object data);
    enum Channel {U_APP, U_INTERNAL, U_ZeroEnv, U_Silent}

}
