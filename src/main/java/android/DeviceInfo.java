package android;

/**
 * The device identifiers the app learns at run time. oaid is set by ActionListenerTwo.onOaid
 * when the OAID SDK answers with a non-empty id (null until then). loggingEnabled is the debug
 * logging switch TaskRunnable2 reads (off unless set).
 */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();
    public static volatile boolean loggingEnabled;

    public volatile String oaid;

    private DeviceInfo() {
    }
}
