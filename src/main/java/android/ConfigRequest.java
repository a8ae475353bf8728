package android;

/**
 * One request of the server-config screen: the screen that sent it. BackgroundTask2 kind 0
 * applies the answer to it, and ApiTask kind 4 reloads it once the answer is synced.
 */
public final class ConfigRequest {
    public final ConfigFragment fragment;

    public ConfigRequest(ConfigFragment fragment) {
        this.fragment = fragment;
    }
}
