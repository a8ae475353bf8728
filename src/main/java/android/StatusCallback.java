package android;

/**
 * The answer of a rule-source update (RequestTask2 type 6): the fetched source was stored, or it
 * could not be read or stored.
 */
public interface StatusCallback {
    void onSuccess();

    void onFailure();
}
