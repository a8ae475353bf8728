/*
 * On dialog dismissal, cancels the pending retry task and clears the active-dialog slot. When
 * built with shouldClose set and a non-null player, it also notifies the player that the dialog is
 * gone.
 */
package android;

import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class DismissListener4 implements DialogInterface.OnDismissListener {
   public final PlayerDialogs dialogs;
   public final boolean shouldClose;
   public final PlayerActivity playerActivity;

   public DismissListener4(PlayerDialogs dialogs, boolean shouldClose, PlayerActivity playerActivity) {
      this.dialogs = dialogs;
      this.shouldClose = shouldClose;
      this.playerActivity = playerActivity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      PlayerDialogs dialogs = this.dialogs;
      // The retry callback is removed first so it cannot run after the dialog has been dismissed.
      // activeDialog is then reset to null.
      dialogs.handler.removeCallbacks(dialogs.retryTask);
      dialogs.activeDialog = null;
      if (JniBridge.ji(this.shouldClose ? 1 : 0, 205943456, -1069969898, -52575802) != 0) {
         PlayerActivity player = this.playerActivity;
         if (JniBridge.jo(player, 2123080620, 1391716895, 484078787) != null) {
            player.onDialogDismissed();
         }
      }
   }
}
