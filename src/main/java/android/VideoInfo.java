/*
 * Plain mutable holder for a video's name, label, selection flag and source id.
 */
package android;

public final class VideoInfo {
    public String name;
    public String label;
    public boolean selected;
    public String sourceId;
}
