/*
 * Mutable holder for frame, dropped and jank counts, duration and interval bounds.
 */
package android;

public class FrameStats {
    public int frameCount;
    public int droppedCount;
    public int jankCount;
    public long duration;
    public int minInterval;
    public int maxInterval;
}
