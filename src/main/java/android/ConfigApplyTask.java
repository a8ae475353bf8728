/*
 * Publishes a set of media state values and one key into the static MediaStateManager when run, so
 * the update can be deferred by posting the task. It first reads a code from JniBridge.x2 and
 * returns through an error handler for any nonzero code. Otherwise it replaces four state fields
 * together under MediaStateManager.lock. When the key is present, it passes the key to several
 * setters whose choice depends on the two flags. flushPending is called last.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;

/**
 * Copies all constructor values into MediaStateManager when run, after the native state allows it.
 */
public final class ConfigApplyTask implements Runnable {
   public final ActionTask state;
   /**
    * Decides whether imageInfo is published as offlineImageInfo or replaced by null, and which of
    * setCandidateSource or setPendingSource receives the key.
    */
   public final boolean useImage;
   public final BackgroundTask imageInfo;
   public final ActionTask secondaryState;
   /**
    * Plays the same role for secondaryInfo, deciding whether it becomes playbackSourceInfo, and
    * chooses between setPlaybackId and setIdSource.
    */
   public final boolean useSecondary;
   public final RefreshTask secondaryInfo;
   public final String key;

   public ConfigApplyTask(ActionTask state, boolean useImage, BackgroundTask imageInfo, ActionTask secondaryState, boolean useSecondary, RefreshTask secondaryInfo, String key) {
      this.state = state;
      this.useImage = useImage;
      this.imageInfo = imageInfo;
      this.secondaryState = secondaryState;
      this.useSecondary = useSecondary;
      this.secondaryInfo = secondaryInfo;
      this.key = key;
   }

   @Override
   public final void run() {
      ActionTask state = this.state;
      boolean hasImage = this.useImage;
      BackgroundTask imageInfo = this.imageInfo;
      ActionTask secondaryState = this.secondaryState;
      boolean hasSecondaryImage = this.useSecondary;
      RefreshTask secondaryInfo = this.secondaryInfo;
      String key = this.key;
      // Only a native state of 0 lets the update proceed
      switch (JniBridge.x2(2128638025)) {
         case 0:
            break;
         case 1:
            ErrorReporterB.onStateOne();
            return;
         case 2:
            ErrorHandler.onStateTwo();
            return;
         case 3:
            ErrorReporterB.onStateThree();
            return;
         default:
            ErrorHandler.onUnexpectedState();
            return;
      }

      // All four fields are assigned inside one lock, so code that reads them while holding the
      // same lock never sees a mix of old and new values; the key setters below run outside it.
      synchronized(MediaStateManager.lock) {
         MediaStateManager.defaultImageInfo = state;
         MediaStateManager.offlineImageInfo = JniBridge.ji(hasImage ? 1 : 0, -964005538, -826217355, 954769499) == 0 ? null : imageInfo;
         MediaStateManager.playbackState = secondaryState;
         MediaStateManager.playbackSourceInfo = JniBridge.ji(hasSecondaryImage ? 1 : 0, -2083328366, -324773897, 1607762965) == 0 ? null : secondaryInfo;
      }

      // The key setters run only when the emptiness check on the key yields 0; both URL setters
      // then receive the same key.
      if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, 1897326373, 597636017, 1647045092) == 0) {
         MediaStateManager.setVideoUrl(key);
         MediaStateManager.setFallbackUrl(key);
         if (JniBridge.ji(hasSecondaryImage ? 1 : 0, -1837637192, -847811772, 1872934796) != 0) {
            MediaStateManager.setPlaybackId(key);
         } else {
            MediaStateManager.setIdSource(key);
         }

         if (JniBridge.ji(hasImage ? 1 : 0, 1625452352, -1203383990, -402291846) != 0) {
            MediaStateManager.setCandidateSource(key);
         } else {
            MediaStateManager.setPendingSource(key);
         }
      }

      // flushPending is called whether or not the key setters ran, but never when the code check
      // returned early.
      MediaStateManager.flushPending();
   }
}
