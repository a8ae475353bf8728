package android;

/**
 * Per-lane record of DanmakuView's overlap check: the farthest right edge placed in the lane (value,
 * px) and when it was recorded (lastTime, ms on the danmaku clock).
 */
public final class OverlapRecord {
    public float value;
    public long lastTime;
}
