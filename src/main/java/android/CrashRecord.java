package android;

/**
 * One line of the crash history kept by {@link CrashHandler}: the five tab-separated fields in the
 * order addRecord writes them, plus the whole line as it was read.
 */
public final class CrashRecord {
    public final String time;
    public final String channel;
    public final String appVersion;
    public final String pageName;
    public final String errorLocation;
    /** The full history line; the detail page is opened with it. */
    public final String line;

    public CrashRecord(String time, String channel, String appVersion, String pageName, String errorLocation, String line) {
        this.time = time;
        this.channel = channel;
        this.appVersion = appVersion;
        this.pageName = pageName;
        this.errorLocation = errorLocation;
        this.line = line;
    }
}
