/*
 * Applies a result to a VideoLoader along one of two paths, chosen by mode. Mode 0 makes iconView
 * and thumbView visible and puts text into statusText. Any other mode shows a message and starts
 * playback of text through helper.startPlayback. Each path runs its own native check first, x1 for
 * mode 0 and x2 otherwise, and stops when it is nonzero.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ViewUpdateTask implements Runnable {
    public final int mode;
    public final VideoLoader holder;
    public final String text;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Native check: any nonzero result is handed to its handler instead of running the body.
                int check = JniBridge.x1(488678803);
                if (check != 0) {
                    if (check == 1) {
                        CheckHandler.onCodeOne();
                    } else if (check == 2) {
                        CheckFallback.onCodeTwo();
                    } else if (check == 3) {
                        CheckHandler.onCodeThree();
                    } else {
                        CheckFallback.onUnexpected();
                    }
                    return;
                }

                // Each view has its own gate, so one view failing its gate does not stop the
                // updates to the others.
                VideoLoader loader = holder;
                String message = text;
                if (JniBridge.jo(loader.iconView, -1828395753, -1040059253, 1638345964) != null) {
                    loader.iconView.setVisibility(View.VISIBLE);
                }

                if (JniBridge.jo(loader.thumbView, 1636308298, 665034163, 1988736393) != null) {
                    loader.thumbView.setVisibility(View.VISIBLE);
                }

                if (JniBridge.jo(loader.statusText, 1986312631, 1708152968, 588700751) != null) {
                    loader.statusText.setText(message);
                }
                break;
            }
            default: {
                int check = JniBridge.x2(-212254380);
                if (check != 0) {
                    if (check == 1) {
                        CheckHandler.onCodeOne();
                    } else if (check == 2) {
                        CheckFallback.onCodeTwo();
                    } else if (check == 3) {
                        CheckHandler.onCodeThree();
                    } else {
                        CheckFallback.onUnexpected();
                    }
                    return;
                }
                // The message is shown before playback starts. startPlayback gets text, a
                // StringEncrypt.r value and null as its third argument.
                holder.showMessage(StringEncrypt.r(new int[]{65465, 31412, 46271, 16027, 5151, 17786, 35155, 49532}, 1964081702));
                holder.helper.startPlayback(text, StringEncrypt.r(new int[]{57902, 47458, 33458, 54488}, 1964081702), null);
                break;
            }
        }

    }

    /**
     * mode picks the branch in run(). text is either the status text or the argument passed to
     * playback.
     */
    public ViewUpdateTask(VideoLoader holder, String text, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.text = text;
    }
}
