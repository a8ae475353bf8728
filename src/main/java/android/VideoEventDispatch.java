/*
 * Forwards one video renderer event, with its DecoderCounters, to the dispatcher's listener. Any
 * non-zero action reports onVideoDisabled, and code 0 reports onVideoEnabled.
 */
package android;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventDispatch implements Runnable {
  public final int action;
  public final VideoRendererEventListener.EventDispatcher dispatcher;
  public final DecoderCounters counters;
  public VideoEventDispatch(
      VideoRendererEventListener.EventDispatcher dispatcher,
      DecoderCounters counters,
      int action) {
    this.action = action;
    this.dispatcher = dispatcher;
    this.counters = counters;
  }
  @Override
  public final void run() {
    int actionParam = action;
    DecoderCounters countersRef = counters;
    VideoRendererEventListener.EventDispatcher dispatcherRef =
        dispatcher;
    if (actionParam != 0) {
      // ensureUpdated makes the counter values visible to this thread before the disable callback
      // reads them.
      countersRef.ensureUpdated();
      // castNonNull only satisfies nullness checking; a null listener still throws
      // NullPointerException.
      Util.castNonNull(
              dispatcherRef.listener)
          .onVideoDisabled(countersRef);
      return;
    }
    Util.castNonNull(
            dispatcherRef.listener)
        .onVideoEnabled(countersRef);
  }
}
