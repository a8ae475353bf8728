/*
 * One listener class serves two unrelated dialogs, and which constructor built it decides the
 * behaviour. The first constructor stores the timer-dialog state, a flag array, the player
 * activity, a count array and the dialog. The second stores an option host, item, menu, dialog and
 * Runnable. onClick casts the shared Object fields back to the types its mode expects, so each
 * field's runtime type depends on mode. Mode 0 runs a native check and changes the timer only if
 * it passes; every other mode hands the click wholly to OptionMenuClicks.handleClick.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.smartdigimkt.host.OptionHost;
import com.smartdigimkt.model.OptionItem;
import com.smartdigimkt.ui.OptionMenu;
import com.smartdigimkt.ui.OptionMenuClicks;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;

// Click handler that either applies the player's timer choice from a dialog (mode 0)
// or hands the click on to an option menu (mode 1).
public final class ActionClickListener5 implements View.OnClickListener {
    public final int mode;        // 0 = timer dialog, 1 = option menu
    public final Object state;    // ClickState (0) | OptionHost (1)
    public final Serializable flags; // boolean[] (0) | OptionItem (1)
    public final Object context;  // PlayerActivity (0) | OptionMenu (1)
    public final Object counts;   // int[] (0) | Runnable (1)
    public final Dialog dialog;   // Dialog (both)

    /**
     * The arrays are kept by reference, so onClick reads booleans[0] and integers[0] as they are
     * at click time, not as they were at construction.
     */
    public ActionClickListener5(ClickState clickState, boolean[] booleans, PlayerActivity here, int[] integers, Dialog dialog) {
        mode = 0;
        this.state = clickState;
        this.flags = booleans;
        this.context = here;
        this.counts = integers;
        this.dialog = dialog;
    }

    /**
     * The Runnable is stored in counts, and onClick passes it on unchanged to
     * OptionMenuClicks.handleClick.
     */
    public ActionClickListener5(OptionHost host, OptionItem item, OptionMenu menu, Dialog dialog, Runnable runnable) {
        this.mode = 1;
        this.state = host;
        this.flags = item;
        this.context = menu;
        this.dialog = dialog;
        this.counts = runnable;
    }

    @Override
    public final void onClick(View view) {
        Serializable flagsValue = this.flags;
        Object stateValue = this.state;
        Object contextValue = this.context;
        Dialog dialog = this.dialog;
        Object countsValue = this.counts;
        switch (this.mode) {
            case 0:
                // These casts hold because only the mode-0 constructor sets mode to 0, and it
                // stores exactly these types.
                ClickState clickState = (ClickState) stateValue;
                boolean[] booleans = (boolean[]) flagsValue;
                Context playerActivity = (Context) contextValue;
                int[] integers = (int[]) countsValue;
                // Native integrity check; any non-zero result goes to a failure handler
                int check = JniBridge.x1(657317972);
                // Results 1 and 3 go to FallbackHandler, while 2 and any other non-zero value go
                // to ErrorReporter. In every such case the timer is untouched and the dialog stays
                // open, because dismiss is reached only when the result is 0.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorReporter.onCheckResultOther();
                            } else {
                                FallbackHandler.onCheckResultThree();
                            }
                        } else {
                            ErrorReporter.onCheckResultTwo();
                        }
                    } else {
                        FallbackHandler.onCheckResultOne();
                    }
                } else {
                    // The flag goes to JniBridge.ji as 1 or 0. A non-zero return picks timer mode
                    // 1, which has a fixed duration and no countdown object; zero picks mode 2,
                    // which uses the count.
                    if (JniBridge.ji(booleans[0] ? 1 : 0, -1839768403, 481844741, -1102233640) != 0) {
                        clickState.resetTimer();
                        clickState.timerMode = 1;
                        clickState.timerDuration = ConstEncrypt.b(1519650210721473501L, -5631434565160836782L);
                        int[] message = {9765, 37965, 27723, 1171, 49432, 40176, 42588, 11467, 58125, 16629};
                        StringBuilders.showToast(message, -1386486521, playerActivity, 0);
                    } else {
                        // For mode 2 the total is a per-unit constant times integers[0]. For
                        // example, a count of 3 gives three times that unit, and the toast shows
                        // "3" before its suffix.
                        int count = integers[0];
                        clickState.resetTimer();
                        clickState.timerMode = 2;
                        // The chained assignment stores the total on clickState and keeps it in
                        // duration. The new CountdownTimer is stored in clickState.countdown
                        // before start() is called.
                        long duration = clickState.timerDuration = ConstEncrypt.b(-1083559430467838091L, -6069072985399867291L) * count;
                        (clickState.countdown = new CountdownTimer(clickState, duration, ConstEncrypt.b(-7915118988034152336L, -3956439754599016728L))).start();
                        Toast.makeText(playerActivity, String.valueOf(integers[0]) + StringEncrypt.r(new int[]{31235, 37219, 40057, 2833, 49741, 40910, 42359, 9809, 51030}, -1386486521), Toast.LENGTH_SHORT).show();
                    }
                    // Dismissal follows either timer branch, so the dialog closes only after a
                    // timer change has been made.
                    dialog.dismiss();
                }
                return;
            default:
                // Mode 1, and any mode other than 0, lands here; this class does no work of its
                // own for it.
                OptionMenuClicks.handleClick((OptionHost) stateValue, (OptionItem) flagsValue, (OptionMenu) contextValue, dialog, (Runnable) countsValue, view);
                return;
        }
    }
}
