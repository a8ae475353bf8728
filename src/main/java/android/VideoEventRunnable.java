/*
 * Delivers one video-renderer event to the listener held in the dispatcher's du field, as a
 * Runnable that can be posted to the listener's thread. The two constructors differ only in
 * parameter order. (long, int) builds a frame-processing-offset event with eventType 1, and (int,
 * long) builds a dropped-frames event with eventType 0. Each instance delivers exactly one event,
 * fixed when it is built.
 */
package android;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int frames;
    public final long timeUs;

    public final int eventType;

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher ed, long timeUs, int frames) {
        this.dispatcher = ed;
        this.timeUs = timeUs;
        this.frames = frames;
        this.eventType = 1;
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher ed, int frames, long timeUs) {
        this.dispatcher = ed;
        this.frames = frames;
        this.timeUs = timeUs;
        this.eventType = 0;
    }

    @Override
    public final void run() {
        final VideoRendererEventListener.EventDispatcher ed = dispatcher;
        // Any eventType other than 1 falls to the dropped-frames branch.
        switch (eventType) {
            case 1: {
                // Util.castNonNull only changes the static type and does not check for null, so du
                // must be set before run executes.
                final VideoRendererEventListener listener = Util.castNonNull(ed.du);
                listener.onVideoFrameProcessingOffset(timeUs, frames);
                return;
            }
            default: {
                final VideoRendererEventListener listener = Util.castNonNull(ed.du);
                listener.onDroppedFrames(frames, timeUs);
                return;
            }
        }
    }
}
