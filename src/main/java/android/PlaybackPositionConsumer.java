/*
 * Receives a playback position as a Long. If the player activity has a resume helper, it starts
 * playback of the stored source URL from that position, using the activity's handler.
 */
package android;

import android.os.Handler;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

import java.util.function.Consumer;

public final class PlaybackPositionConsumer implements Consumer {
   public final PlayerActivity activity;
   public final String sourceUrl;

   public PlaybackPositionConsumer(PlayerActivity activity, String sourceUrl) {
      this.activity = activity;
      this.sourceUrl = sourceUrl;
   }

   @Override
   public final void accept(Object value) {
      Long position = (Long)value;
      PlayerActivity player = this.activity;
      if (JniBridge.jo(player.resumeHelper, 2036314837, -2074361944, -844746739) != null) {
         PlaybackResumeHelper controller = player.resumeHelper;
         Handler handler = player.handler;
         // Unboxing throws NullPointerException if a null position is delivered. Otherwise the raw
         // long goes straight to startPlayback.
         long positionValue = position;
         controller.startPlayback(handler, this.sourceUrl, positionValue);
      }
   }
}
