/*
 * Reacts to a dialog closing by the kind chosen at construction. The first and second fields hold
 * the objects that kind needs and are cast on each call, so objects of other types throw
 * ClassCastException only when the dialog is dismissed. Kinds 0 and 1 tell the player activity
 * first and then clear one PlayerDialogs field, so that dialog can be created anew. Kind 1 does
 * this only when JniBridge.x2 yields 0; otherwise it leaves the field set.
 */
package android;

import android.app.Activity;
import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

/**
 * Dismiss listener of the player's dialogs: kinds 0 and 1 tell the PlayerActivity and drop
 * PlayerDialogs' optionsDialog / activeDialog; any other kind tells the activity of a DialogSetup's
 * dialog, then runs the given runnable.
 */
public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DismissListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PlayerDialogs dialogs = (PlayerDialogs) first;
                ((PlayerActivity) second).onDialogDismiss();
                dialogs.optionsDialog = null;
                return;
            }
            case 1: {
                PlayerDialogs dialogs = (PlayerDialogs) first;
                PlayerActivity activity = (PlayerActivity) second;
                // Only a result of 0 reaches the dismiss handling. The values 1, 2 and 3, and any
                // other value, each call a different bp0 or no2 method and return with
                // activeDialog unchanged.
                int check = JniBridge.x2(-1693792865);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                bp0.du();
                            } else {
                                no2.uu();
                            }
                        } else {
                            bp0.fu();
                        }
                    } else {
                        no2.qx();
                    }
                } else {
                    activity.onDialogDismiss();
                    dialogs.activeDialog = null;
                }
                return;
            }
            default: {
                DialogSetup owner = (DialogSetup) first;
                Runnable runnable = (Runnable) second;
                // Both values of owner.kind run the same steps. They look up the owner's activity
                // and notify it only when the JniBridge test on its class passes, so a dialog
                // hosted by another activity skips the cast.
                switch (owner.kind) {
                    case 0: {
                        Activity activity = owner.owner.findActivity();
                        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -41475113,
                                1687289000, -1447763441) != 0) {
                            ((PlayerActivity) activity).onDialogDismiss();
                        }
                        break;
                    }
                    default: {
                        Activity activity = owner.owner.findActivity();
                        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -41475113,
                                1687289000, -1447763441) != 0) {
                            ((PlayerActivity) activity).onDialogDismiss();
                        }
                        break;
                    }
                }
                // Runs after the activity step whatever its outcome, so the caller's follow-up
                // happens on every dismiss of this kind.
                runnable.run();
                return;
            }
        }
    }
}
