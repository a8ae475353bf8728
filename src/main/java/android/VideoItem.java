package android;

import android.net.Uri;

/**
 * One video of the device's media store, as the local-video screen lists it (DispatchRunnable3
 * kind 12 reads them): its content uri, file path, display name, size in bytes, time added,
 * frame size, duration in milliseconds, and the folder (album) the screen groups it under.
 */
public final class VideoItem {
    public Uri uri;
    public String path;
    public String name;
    public long size;
    public long lastModified;
    public int width;
    public int height;
    public long duration;
    public String folder;
}
