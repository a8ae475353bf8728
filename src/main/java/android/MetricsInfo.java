package android;

/**
 * The size and display settings of a METRICS content item (MiscUtils.readMetrics). width and
 * height are -1 and ratio 1.0 until read.
 */
public class MetricsInfo {
    public int width = -1;
    public int height = -1;
    public float ratio = 1.0f;
    public boolean enabled;
    public long duration;
    public boolean visible;
}
