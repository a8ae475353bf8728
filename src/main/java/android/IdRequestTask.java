package android;

import com.hihonor.ads.identifier.AdvertisingIdClient;

/**
 * Reads the Honor advertising id for an AdIdProvider on a worker thread (mode 1) and reports it
 * to the consumer on the provider's main-thread handler: the id, or a failure when the service is
 * missing, the read fails or the id is empty.
 */
public final class IdRequestTask implements Runnable {
    public final int mode;
    public final AdIdProvider provider;
    public final OaidConsumer consumer;

    public IdRequestTask(int mode, AdIdProvider provider, OaidConsumer consumer) {
        this.mode = mode;
        this.provider = provider;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        String id = null;
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(provider.context);
            if (info != null) {
                id = info.id;
            }
        } catch (Exception e) {
            id = null;
        }
        final String result = id;
        OaidConsumer consumer = this.consumer;
        if (consumer == null) {
            return;
        }
        provider.handler.post(() -> {
            if (result == null || result.isEmpty()) {
                consumer.onFailure();
            } else {
                consumer.onOaid(result);
            }
        });
    }
}
