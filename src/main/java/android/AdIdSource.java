package android;

/**
 * One vendor's device id (OAID) service: whether the device has it, and an asynchronous read.
 */
public interface AdIdSource {
    boolean isSupported();

    void fetchOaid(OaidConsumer consumer);
}
