/*
 * Runs one of two actions for a PlayerDialogs owner, selected by the action code given at
 * construction. A non-zero code dismisses the owner's dialog and opens Activity_Player_Settings.
 * Code 0 dismisses it and builds a fresh seek-settings dialog, which is stored in the owner's
 * ClickState and replaces any dialog that state is showing. The new dialog's views share two
 * single-element arrays, changedState and jumpSeconds, with the listeners attached to them, so a
 * change made through one listener is seen by the others and by the jump button.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class PlaybackDialogAction implements Runnable {
  public final int action;
  public final PlayerDialogs owner;
  public PlaybackDialogAction(PlayerDialogs owner, int action) {
    this.action = action;
    this.owner = owner;
  }
  @Override
  public final void run() {
    int actionParam = action;
    PlayerDialogs ownerRef = owner;
    // Every non-zero action takes the settings branch, not only 1.
    if (actionParam != 0) {
      Context context = ownerRef.activity;
      if (JniBridge.jo(ownerRef.dialog, 1868319409, 572421400, 2111832793) != null) {
        ownerRef.dialog.dismiss();
      }
      Intent intent =
          new Intent(
              context,
              Activity_Player_Settings.class);
      // The context is the owner's PlayerActivity, an Activity, so starting the Intent needs no
      // new-task flag.
      context.startActivity(intent);
      return;
    }
    Dialog dialog;
    if (JniBridge.jo(ownerRef.dialog, -181319970, 1013585082, -101093612) != null) {
      ownerRef.dialog.dismiss();
    }
    ClickState ownerField = ownerRef.selection;
    PlayerActivity activityField = ownerRef.activity;
    // A dialog the ClickState still shows is dismissed before its reference is overwritten, so it
    // is not left on screen.
    if (JniBridge.jo(ownerField.dialog, 1019400351, 1681597361, 1750847070) != null) {
      if (JniBridge.ji(ownerField.dialog.isShowing() ? 1 : 0, 1507571299, -1379737312, -994350541) != 0) {
        ownerField.dialog.dismiss();
      }
    }
    dialog = new Dialog(activityField);
    // The ClickState holds the new dialog, and the DismissHandler built with code 1 receives that
    // same state when the dialog is dismissed.
    ownerField.dialog = dialog;
    dialog.setOnDismissListener(new DismissHandler(1, ownerField));
    // Feature id 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
    // platform throws.
    dialog.requestWindowFeature(1);
    View dialogView =
        LayoutInflater.from(activityField).inflate(ResIds.LayoutIds.seekSettingsDialog, null);
    dialog.setContentView(dialogView);
    Window dialogWindow = dialog.getWindow();
    if (JniBridge.jo(dialogWindow, 190249330, -1304761485, -1982976143) != null) {
      dialogWindow.setBackgroundDrawableResource(ConstEncrypt.a(-611976567, -366884876));
      WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
      int screenWidth = activityField.getResources().getDisplayMetrics().widthPixels;
      float density = activityField.getResources().getDisplayMetrics().density;
      // The width is the smaller of two values: a size in dp converted to pixels by density, and a
      // fraction of the screen width. Wide screens therefore get the fixed cap and narrow screens
      // get the fraction.
      int maxWidth = (int) (ConstEncrypt.c(-442977767, -1768910999) * density);
      int proportionalWidth = (int) (screenWidth * ConstEncrypt.d(-1375063833278861783L, -8632836100692165713L));
      layoutParams.width = Math.min(proportionalWidth, maxWidth);
      dialogWindow.setAttributes(layoutParams);
    }
    TextView seekLabel = dialogView.findViewById(ResIds.ViewIds.seekLabel);
    TextView durationText = dialogView.findViewById(ResIds.ViewIds.durationText);
    TextView closeLabel = dialogView.findViewById(ResIds.ViewIds.closeLabel);
    SeekBar seekBar = dialogView.findViewById(ResIds.ViewIds.seekBar);
    TextView jumpButton = dialogView.findViewById(ResIds.ViewIds.jumpButton);
    boolean seekForward = JniBridge.jeq(ownerField.timerMode, 1, -514048603, 1109219806, -1813817077);
    // The boolean and the int are wrapped in one-element arrays so the listener objects created
    // below can change them after construction and share each change.
    boolean[] changedState = {seekForward};
    // The stored timerDuration, divided by a constant and floored at 5, is used only when both the
    // mode check and the threshold comparison pass; otherwise a fixed default applies.
    int durationMs = JniBridge.jeq(ownerField.timerMode, 2, 707391353, 257171671, 366998238) && ownerField.timerDuration > ConstEncrypt.b(-6006207302492138383L, -606415357879817983L) ? Math.max((int) (ownerField.timerDuration / ConstEncrypt.b(-4755003220692521156L, -1931221849527912404L)), 5) : ConstEncrypt.a(131025839, 929920705);
    int[] jumpSeconds = {durationMs};
    seekBar.setMax(ConstEncrypt.a(1393515694, 1672307117));
    // Progress is the value minus 5, matching the floor of 5 above: a value of 5 puts the bar at
    // 0, so the bar counts upward from 5.
    int initialProgress = durationMs - 5;
    seekBar.setProgress(initialProgress);
    // The views get their initial state before the listeners are attached, so the dialog opens
    // matching the stored mode and value.
    ClickState.updateViews(closeLabel, seekLabel, seekBar, changedState[0], jumpSeconds[0]);
    // Two separate StepSeekBarListener instances share the same arrays and views, so a label click
    // and a drag of the bar update the same state.
    seekLabel.setOnClickListener(new StepSeekBarListener(ownerField, seekBar, closeLabel, seekLabel, jumpSeconds, changedState));
    seekBar.setOnSeekBarChangeListener(new StepSeekBarListener(ownerField, seekBar, closeLabel, seekLabel, jumpSeconds, changedState));
    durationText.setOnClickListener(new oh(ownerField, activityField, dialog, 2) );
    jumpButton.setOnClickListener(
        new ActionClickListener5(
            ownerField,
            changedState,
            activityField,
            jumpSeconds,
            dialog));
    // Window flags are set before show so they apply when the window is first displayed.
    if (JniBridge.jo(dialogWindow, -958178507, -1113904519, 1272597564) != null) {
      dialogWindow.setFlags(
          ConstEncrypt.a(2145839682, 1329911610), ConstEncrypt.a(2013915210, 1219220786));
    }
    dialog.show();
    // The system bars are hidden after show, once the decor view is attached. A swipe brings them
    // back only temporarily.
    if (JniBridge.jo(dialogWindow, -1802296454, 524069606, -1156729620) != null) {
      WindowCompat.setDecorFitsSystemWindows(dialogWindow, false);
      WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(dialogWindow, dialogWindow.getDecorView());
      insetsController.hide(WindowInsetsCompat.Type.systemBars());
      insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      dialogWindow.clearFlags(ConstEncrypt.a(-597927836, -318872292));
    }
  }
  
}
