/*
 * Runs one of three deferred UI actions, chosen by mode, on a target whose type depends on that
 * mode. total and current are two integer arguments whose meaning differs per mode. Mode 0
 * finishes a scan in a download selection dialog, and only this mode first passes a gate that can
 * stop it. Mode 1 scrolls a pager fragment. Any other mode hands an item index and a value to the
 * player activity's playback controller.
 */
package android;

import android.view.View;
import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DispatchTask2 implements Runnable {
    public final int mode;
    public final Object target;
    public final int total;
    public final int current;

    public DispatchTask2(Object target, int total, int current, int mode) {
        this.target = target;
        this.total = total;
        this.current = current;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Each cast assumes that mode and target match; a mismatched pair fails with
        // ClassCastException at run time.
        switch (mode) {
            case 0:
            DownloadSelectDialog dialog 
            = (DownloadSelectDialog) target;
            int total = this.total;
            int current = this.current;
            // Native runtime check; any non-zero result cancels the call.
            int check = JniBridge.x2(1285856247);
            // Codes 1 to 3 each go to their own handler and any other non-zero code goes to
            // onUnexpectedCode. break then leaves the switch, skipping every dialog update.
            if (check != 0) {
                if (check == 1) {
                    CheckResponseAlt.onCodeOne();
                } else if (check == 2) {
                    CheckResponse.onCodeTwo();
                } else if (check == 3) {
                    CheckResponseAlt.onCodeThree();
                } else {
                    CheckResponse.onUnexpectedCode();
                }
                break;
            }
            // The scanning flag is cleared and dismissal is re-enabled before the isAdded check,
            // so both happen even when the fragment is detached.
            dialog.scanning = false;
            if (dialog.getDialog() != null) {
                dialog.getDialog().setCancelable(true);
                dialog.getDialog().
                setCanceledOnTouchOutside(true);
            }
            // A detached dialog would make requireContext below throw, so the rest of the update
            // is skipped.
            if (!dialog.isAdded()) break;
            if (dialog.adapter != null) 
            dialog.adapter.notifyDataSetChanged();
            if (dialog.clearButton != null) dialog
            .clearButton.setText(StringEncrypt.r(
                new int[]{48873, 14833}, -789675996));
            if (dialog.adapter != null) dialog.updateCount(dialog.adapter.countChecked());
            String msg;
            // diff is what remains beyond current. For example, total 10 and current 7 give diff
            // 3, so the message includes both 7 and 3 and the toast is long. Total 5 and current 5
            // give diff 0, a message built from 5 alone and a short toast.
            int diff 
            = total - current;
            if (diff > 0) {
                StringBuilder sb = 
                new StringBuilder();
                StringBuilders.appendValue(
                    new int[] {45261, 14722, 
                    52570, 51235}, -789675996, 
                sb, current);
                StringBuilders.appendValue(
                    new int[] {60703, 6739, 
                    53505, 39586, 63067}, -789675996, 
                sb, diff);
                msg = TextFormatter.appendAndBuild(
                        new int[] {60703, 6739, 
                        50891, 17702}, -789675996, sb);
            } else {
                StringBuilder sb = 
                new StringBuilder();
                StringBuilders.appendValue(
                    new int[] {45261, 14722, 
                    52570, 51235}, -789675996, sb, 
                current);
                msg = TextFormatter.appendAndBuild(
                        new int[] {60703, 6739, 
                        53505, 39586}, -789675996, sb);
            }
            Toast.makeText(dialog.requireContext(), 
            msg, diff > 0 
                ? Toast.LENGTH_LONG
                : Toast.LENGTH_SHORT).show();
            // With current at 0 the label and views are left as they were. Otherwise the label
            // includes the count only when autoSwitch is checked.
            if (current > 0) {
                if (dialog.actionText != null) {
                    String text;
                    if (dialog.autoSwitch.isChecked()) {
                        StringBuilder sb = 
                        new StringBuilder();
                        StringBuilders.appendValue(
                            new int[]{48206}, -789675996, 
                        sb, current);
                        text = TextFormatter.appendAndBuild(
                        new int[]{41749, 56767, 
                        1899, 38385, 22103, 106, 
                        59789, 24740}, -789675996, sb);
                    } else {
                        text = StringEncrypt.r(
                            new int[]{35600, 95, 52663, 
                            38787, 22103, 3470, 59789, 
                            24740, 27545, 4261}, -789675996);
                    }
                    dialog.actionText.setText(text);
                }
                // These visibility changes sit outside the actionText check, so they happen even
                // when actionText is null.
                dialog.resultView.setVisibility(ConstEncrypt.a(1464978652, 1744040356));
                dialog.loadingView.setVisibility(View.VISIBLE);
            }
            break;

            case 1:
            ((PagerFragment) 
            target).scrollToPage(this.total, 
            this.current - 1);
            break;

            default:
            PlaybackReporter controller 
            = (PlaybackReporter) target;
            int total2 = this.total;
            int current2 = this.current;
            PlayerActivity activity = controller.activity;
            // Nothing happens when the activity has no playback controller. total2 is the item
            // index and current2 the value passed to finishPreparing.
            if (activity.playbackController != null) {
            ActivityHolder3 pc = activity.playbackController;
            try {
            // keepPosition is raised for the whole selection. It is lowered on each exit that does
            // not reach finishPreparing: an out-of-range index, a negative current2, or an
            // exception.
            pc.keepPosition = true;
            // A negative total2 skips selection entirely and goes straight to the current2 step.
            if (total2 >= 0) {
            // The index must be below the adapter's item count. For example, with three items an
            // index of 3 logs and returns from run, and a null adapter rejects every index.
            if (pc.episodeAdapter == null || total2 >= pc.episodeAdapter.getItems().size()) {
            StringEncrypt.r(new int[]{21023, 10286, 6609, 27951, 37650, 22427, 10265, 37654, 43360, 60465, 63719, 19085, 35210}, -1445828811);
            Logger2.log();
            pc.keepPosition = false;
            return;
            }
            // selectItem is skipped when the index is already selected, but selectSource runs
            // either way.
            if (pc.selectedIndex != total2) {
            pc.selectItem(total2);
            }
            pc.selectSource(total2);
            }
            if (current2 >= 0) {
            pc.finishPreparing(current2);
            } else {
            pc.keepPosition = false;
            }
            } catch (Exception e) {
            pc.keepPosition = false;
            ErrorLogger.logError(new int[]{21023, 10286, 6609, 27951, 37650, 64134, 10265, 37654, 36211, 15873, 30039, 16353}, -1445828811, e);
            }
            }                
            break;
        }
    }
}
