/*
 * Handles the buttons of the Activity_LiveSourceDebug screen, choosing the action from the state
 * fixed at construction. State 0 closes the activity, and state 1 copies the collected log text to
 * the clipboard. Any other state clears the screen and starts a new run on the activity's
 * executor. The listener reads and changes the activity's public logBuilder, contentLayout,
 * debugSource, textSize and executor fields directly, so it depends on running on the UI thread as
 * click callbacks do. Each action sits behind one or two code checks, where only 0 lets it go
 * ahead and every other value ends in a fallback or error handler.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;

public final class DebugClickListener implements View.OnClickListener {
    public final int state;
    public final Activity_LiveSourceDebug activity;

    public DebugClickListener(Activity_LiveSourceDebug activity_LiveSourceDebug, int i) {
        this.state = i;
        this.activity = activity_LiveSourceDebug;
    }

    @Override
    public final void onClick(View view) {
        int i = this.state;
        Activity_LiveSourceDebug activity_LiveSourceDebug = this.activity;
        switch (i) {
            case 0:
                activity_LiveSourceDebug.finish();
                return;
            case 1:
                // Both nested codes must be 0 before the log is read. A nonzero code at either
                // level ends the click in a handler.
                switch (JniBridge.x(1051040196)) {
                    case 0:
                        switch (JniBridge.x(1081462858)) {
                            case 0:
                                String charSequence = activity_LiveSourceDebug.logBuilder.toString();
                                // The flag passed in is 1 for an empty log. When this call returns
                                // nonzero, only a toast is shown. Otherwise the whole buffer is
                                // copied to the clipboard and a different toast is shown.
                                if (JniBridge.ji(charSequence.isEmpty() ? 1 : 0, -1892657579, -1553601658, 485982371) != 0) {
                                    ToastUtil.show(activity_LiveSourceDebug, StringEncrypt.r(new int[]{14933, 32881, 32663, 8786}, 2083472278), 0);
                                    return;
                                } else {
                                    PrefsProvider.copyToClipboard(activity_LiveSourceDebug, charSequence);
                                    ToastUtil.show(activity_LiveSourceDebug, StringEncrypt.r(new int[]{293, 48284, 31780}, 2083472278), 0);
                                    return;
                                }
                            case 1:
                                FallbackHandler.handleCodeOne();
                                return;
                            case 2:
                                ErrorReporter.handleCodeTwo();
                                return;
                            case 3:
                                FallbackHandler.handleCodeThree();
                                return;
                            default:
                                ErrorReporter.handleUnknownCode();
                                return;
                        }
                    case 1:
                        FallbackHandler.handleCodeOne();
                        return;
                    case 2:
                        ErrorReporter.handleCodeTwo();
                        return;
                    case 3:
                        FallbackHandler.handleCodeThree();
                        return;
                    default:
                        ErrorReporter.handleUnknownCode();
                        return;
                }
            default:
                switch (JniBridge.x(-1638742886)) {
                    case 0:
                        // The flag passed in is 1 when no debug source is set. A nonzero result
                        // returns without touching the screen or the log.
                        if (JniBridge.ji(TextUtils.isEmpty(activity_LiveSourceDebug.debugSource) ? 1 : 0, 1914405175, -1666007936, -569704249) != 0) {
                            return;
                        }
                        // The views and logBuilder are cleared before the header is added, so a
                        // later copy from state 1 holds only this run's output.
                        activity_LiveSourceDebug.contentLayout.removeAllViews();
                        activity_LiveSourceDebug.logBuilder.setLength(0);
                        activity_LiveSourceDebug.addSectionHeader(StringEncrypt.r(new int[]{16048, 28125, 11826, 31111, 47318, 59455, 5643, 24189, 38115, 62367, 13777, 32545, 51457, 35690, 22901, 1701}, 2083472278));
                        switch (JniBridge.x2(1846611618)) {
                            case 0:
                                // The line is added on the UI thread first. It is then handed,
                                // with the activity, to ActionTask mode 13, which runs on the
                                // executor instead of the click thread.
                                TextView addTextLine = activity_LiveSourceDebug.addTextLine(activity_LiveSourceDebug.textSize, StringEncrypt.r(new int[]{14260, 45753, 19573, 61863, 47249, 59495, 5696}, 2083472278), false);
                                activity_LiveSourceDebug.executor.execute(new ActionTask(13, activity_LiveSourceDebug, addTextLine));
                                return;
                            case 1:
                                FallbackHandler.handleCodeOne();
                                return;
                            case 2:
                                ErrorReporter.handleCodeTwo();
                                return;
                            case 3:
                                FallbackHandler.handleCodeThree();
                                return;
                            default:
                                ErrorReporter.handleUnknownCode();
                                return;
                        }
                    case 1:
                        FallbackHandler.handleCodeOne();
                        return;
                    case 2:
                        ErrorReporter.handleCodeTwo();
                        return;
                    case 3:
                        FallbackHandler.handleCodeThree();
                        return;
                    default:
                        ErrorReporter.handleUnknownCode();
                        return;
                }
        }
    }
}
