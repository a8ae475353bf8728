package android;

/**
 * A SOURCE content item (MiscUtils.parseSourceInfo): two strings, the mode, a flag, and the size
 * and enabled values set after construction.
 */
public class SourceInfo {
    public final String first;
    public final String second;
    public final SourceMode mode;
    public final boolean flag;
    private long size;
    private boolean enabled;

    public SourceInfo(String first, String second, SourceMode mode, boolean flag) {
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.flag = flag;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
