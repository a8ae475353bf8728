package android;

/**
 * Receives the result of one device id (OAID) request: the id, or a failure.
 */
public interface OaidConsumer {
    void onOaid(String oaid);

    /**
     * No id could be read. Unless overridden this reports an empty id, which consumers treat as
     * "no id".
     */
    default void onFailure() {
        onOaid(null);
    }
}
