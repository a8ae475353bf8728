package android;

/**
 * Session settings of the analytics session manager: a session ends after timeoutMs without the
 * app in the foreground.
 */
public final class TimeoutConfig {
    public long timeoutMs = 30000L;
}
