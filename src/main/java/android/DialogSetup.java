/*
 * Chooses a dismiss listener for a player dialog and, on one path, tells the player activity that
 * a dialog is showing. The owner's screen mode must pass a JniBridge.jac check against
 * PopupSpec.DEFAULT, and the owner's activity must be a PlayerActivity. When both hold, it calls
 * onDialogShown with the given float and installs a DismissListener2 tied to this setup. Otherwise
 * it installs a plain DismissHandler carrying only the runnable.
 */
package android;

import android.app.Activity;
import android.app.Dialog;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class DialogSetup {

    public final int kind;
    public final PlayerController owner;

    public DialogSetup(PlayerController controller, int i) {
        kind = i;
        owner = controller;
    }

    /**
     * Static: the setup is passed in explicitly. Every path ends by setting a dismiss listener on
     * the dialog.
     */
    public static void setupDismissListener(Dialog dialog, DialogSetup setup, float f, Runnable runnable) {
        PopupSpec spec;
        switch (setup.kind) {
            case 0:
                spec = PlayerController.screenModeOf(setup.owner);
                break;
            default:
                spec = PlayerController.screenModeOf(setup.owner);
                break;
        }
        // Both kind branches above read the same screen mode, so kind does not change the result
        // of this check.
        if (JniBridge.jac(spec, PopupSpec.DEFAULT, 2117098784, -922010088, -2019991992)) {
            Activity activity;
            switch (setup.kind) {
                case 0:
                    activity = setup.owner.findActivity();
                    break;
                default:
                    activity = setup.owner.findActivity();
                    break;
            }
            if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -1391892546, 686694323, -1253751427) != 0) {
                switch (setup.kind) {
                    case 0: {
                        // The activity is looked up again here and checked a second time before
                        // the cast to PlayerActivity.
                        Activity current = setup.owner.findActivity();
                        if (JniBridge.ji(JniBridge.i(current, PlayerActivity.class) ? 1 : 0, -834774129, 1196130246, -1177085639) != 0) {
                            ((PlayerActivity) current).onDialogShown(f);
                        }
                        break;
                    }
                    default: {
                        // For kinds other than 0, the notification also needs JniBridge.x to
                        // return 0. Other values go to FallbackHandler or ErrorReporter, yet the
                        // DismissListener2 below is still installed.
                        switch (JniBridge.x(-742027120)) {
                            case 0: {
                                Activity current = setup.owner.findActivity();
                                if (JniBridge.ji(JniBridge.i(current, PlayerActivity.class) ? 1 : 0, -834774129, 1196130246, -1177085639) != 0) {
                                    ((PlayerActivity) current).onDialogShown(f);
                                }
                                break;
                            }
                            case 1:
                                FallbackHandler.handlePrimary();
                                break;
                            case 2:
                                ErrorReporter.reportSecondary();
                                break;
                            case 3:
                                FallbackHandler.handleTertiary();
                                break;
                            default:
                                ErrorReporter.reportDefault();
                                break;
                        }
                        break;
                    }
                }
                dialog.setOnDismissListener(new DismissListener2(2, setup, runnable));
                return;
            }
        }
        // Reached when either the screen-mode check or the activity check fails.
        dialog.setOnDismissListener(new DismissHandler(0, runnable));
    }
}
