/*
 * Holds one shared default channel buffer size, read once at class load through SystemProps.
 */
package android;

public final class ChannelConfig {
    public static final ChannelConfig INSTANCE = new ChannelConfig();
    public static final int DEFAULT_BUFFER_SIZE = (int) SystemProps.readLong(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
}
