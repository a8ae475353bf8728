/*
 * Keeps one process-wide controller for a playback panel shown in a bottom-sheet dialog. It holds
 * the player activity weakly, along with the saved resume state and the dialog. bindControls wires
 * two seek bars, their labels, and the cancel, close and submit views to listeners.
 * refreshProgress later copies progressState's resume position and saved duration into those same
 * bars and labels, formatted by PlaybackResumeHelper.formatTime. hidePanel dismisses the dialog if
 * it is showing, and because activityRef, progressState and dialog are public fields set from
 * outside, each method returns early until the fields it reads have passed their gates.
 */
package android;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.lang.ref.WeakReference;

public final class PlayerPanelController {
    
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile PlayerPanelController instance;
    /**
     * Weak, so the controller does not keep a finished activity alive; get() can return null, and
     * bindControls then returns early.
     */
    public WeakReference activityRef;
    public PlaybackResumeHelper progressState;
    public ThemedBottomSheetDialog dialog;
    
    public static PlayerPanelController getInstance() {
        // The first test skips locking once an instance exists, and the second test inside the
        // lock stops two threads from both creating one.
        if (JniBridge.jo(instance, -1987612949, -664961937, 1635266548) == null) {
            synchronized (PlayerPanelController.class) {
                if (JniBridge.jo(instance, 1423126948, 147588079, 1824329531) == null) {
                    instance = new PlayerPanelController();
                }
            }
        }
        return instance;
    }
    
    public final void bindControls(View view) {
        PlayerActivity activity = JniBridge.jo(activityRef, -460361506, 1706325644, -1315357918) != null
                ? (PlayerActivity) activityRef.get()
                : null;
        if (JniBridge.jo(activity, -306774007, -723617379, 164316388) == null) {
            return;
        }
        SeekBar seekContinueAt = view.findViewById(ResIds.ViewIds.qp);
        SeekBar seekContinueEnd = view.findViewById(ResIds.ViewIds.vp);
        TextView tvContinueAt = view.findViewById(ResIds.ViewIds.iD);
        TextView tvContinueEnd = view.findViewById(ResIds.ViewIds.jD);
        TextView tvCancel = view.findViewById(ResIds.ViewIds.jy);
        ImageView ivClose = view.findViewById(ResIds.ViewIds.Ow);
        TextView tvSubmit = view.findViewById(ResIds.ViewIds.oC);
        
        // Both bars share one listener class, told apart only by the last argument, 0 for the
        // start bar and 1 for the end bar, each with its own label.
        seekContinueAt.setOnSeekBarChangeListener(new PlayerSeekListener(this, tvContinueAt, 0));
        seekContinueEnd.setOnSeekBarChangeListener(new PlayerSeekListener(this, tvContinueEnd, 1));
        // Cancel and submit both use SeekBarClickListener, through different constructors; only
        // cancel receives the controller and the activity.
        tvCancel.setOnClickListener(new SeekBarClickListener(this, seekContinueAt, seekContinueEnd, activity, 0));
        ivClose.setOnClickListener(new ClickListener(14, this));
        tvSubmit.setOnClickListener(new SeekBarClickListener(seekContinueAt, seekContinueEnd, tvContinueAt, tvContinueEnd));
    }
    
    public final void refreshProgress() {
        if (JniBridge.jo(dialog, 1664321277, 466687105, 1212198668) == null
                || JniBridge.jo(progressState, 1308788725, -1691271092, -443417911) == null) {
            return;
        }
        // Finds the panel root inside the dialog by a constant id, so refreshing only works once
        // that view is part of the dialog's content.
        View view = dialog.findViewById(ConstEncrypt.a(-444357635, -735863153));
        if (JniBridge.jo(view, -337292825, -2005446643, 1395670170) == null) {
            return;
        }
        try {
            TextView tvContinueAt = view.findViewById(ResIds.ViewIds.iD);
            TextView tvContinueEnd = view.findViewById(ResIds.ViewIds.jD);
            SeekBar seekBarStart = view.findViewById(ResIds.ViewIds.qp);
            SeekBar seekBarEnd = view.findViewById(ResIds.ViewIds.vp);
            
            PlaybackResumeHelper state = progressState;
            // Example: a resumePosition of 90 sets the start bar's progress to 90 and its label to
            // formatTime(90), in whatever units progressState stores.
            int savedPos = state.resumePosition;
            // Native integrity check: any non-zero result aborts with an exception
            int check = JniBridge.x1(-1319563355);
            // Here a non-zero result throws instead: 1 throws RuntimeException, 2 throws Error, 3
            // throws IllegalStateException and any other value throws
            // UnsupportedOperationException. The three Exception subclasses are caught and logged
            // below, but Error passes the catch.
            if (check != 0) {
                if (check == 1) {
                    throw new RuntimeException();
                }
                if (check == 2) {
                    throw new Error();
                }
                if (check != 3) {
                    throw new UnsupportedOperationException();
                }
                throw new IllegalStateException();
            }
            int savedDur = state.savedDuration;
            
            // SeekBar clamps progress to its own range, while the labels still show the raw stored
            // values.
            seekBarStart.setProgress(savedPos);
            seekBarEnd.setProgress(savedDur);
            tvContinueAt.setText(PlaybackResumeHelper.formatTime(savedPos));
            tvContinueEnd.setText(PlaybackResumeHelper.formatTime(savedDur));
        } catch (Exception e) {
            // Failures such as findViewById returning null end the refresh and are logged, so they
            // do not propagate to the caller.
            ErrorLogger.log(new int[]{15496, 34442, 30592, 1495, 60968, 45536, 20221, 22688, 37377}, -1853132194, e);
        }
    }
    
    public final void hidePanel() {
        // Native integrity check: any non-zero result triggers a tamper reaction
        int check = JniBridge.x1(-2140217291);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperReaction.crash();
                        return;
                    }
                    TamperExit.killProcess();
                    return;
                }
                TamperReaction.freeze();
                return;
            }
            TamperExit.exit();
            return;
        }
        // Dismisses only when a dialog exists and is showing, so repeated calls do nothing
        // further.
        if (JniBridge.jo(dialog, -1694927805, -1584167855, 197709154) != null
                && JniBridge.ji(dialog.isShowing() ? 1 : 0, -1383573783, 2106230004, -526323859) != 0) {
            dialog.dismiss();
        }
    }
}
