/*
 * Adapts a ValueCallback to one of two targets chosen by kind. Kinds 0 and 2 tell a
 * PrerenderOperationCallback that prerendering activated, ignoring the value. Kinds 1 and 3 wrap
 * the received Throwable in a PrerenderException and pass it to onError. Any other kind treats the
 * target as Activity_ApiRuleDoc and the value as a script result holding a tab index. It switches
 * tabs on the UI thread only after a native check passes.
 */
package android;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderException;
import androidx.webkit.PrerenderOperationCallback;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PrerenderValueCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public PrerenderValueCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                PrerenderOperationCallback callback = (PrerenderOperationCallback) target;
                Void result = (Void) obj;
                callback.onPrerenderActivated();
                return;
            }
            case 1: {
                PrerenderOperationCallback callback = (PrerenderOperationCallback) target;
                Throwable error = (Throwable) obj;
                // The received Throwable is kept as the cause of the new exception, so the
                // callback still sees the original failure.
                callback.onError(new PrerenderException("Prerender operation failed", error));
                return;
            }
            case 2: {
                PrerenderOperationCallback callback = (PrerenderOperationCallback) target;
                Void result = (Void) obj;
                callback.onPrerenderActivated();
                return;
            }
            case 3: {
                PrerenderOperationCallback callback = (PrerenderOperationCallback) target;
                Throwable error = (Throwable) obj;
                callback.onError(new PrerenderException("Prerender operation failed", error));
                return;
            }
            default: {
                Activity_ApiRuleDoc doc = (Activity_ApiRuleDoc) target;
                String value = (String) obj;
                String[] ruleNames = Activity_ApiRuleDoc.tabTitles;
                // A result of 0 lets the value be handled. Results 1 and 3 go to ErrorReporterB,
                // while 2 or any other result goes to ErrorHandler, and no tab changes.
                int check = JniBridge.x(1008542428);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorHandler.handleUnexpected();
                            } else {
                                ErrorReporterB.reportCheckAborted();
                            }
                        } else {
                            ErrorHandler.handleCheckError();
                        }
                    } else {
                        ErrorReporterB.reportCheckFailed();
                    }
                } else if (JniBridge.jo(value, -442860639, 1923684427, -1483645286) != null
                        && JniBridge.ji(StringEncrypt.r(new int[]{324, 47129, 29571, 9338}, 479676076).equals(value) ? 1
                        : 0, 1236240324, -705791027, -1394359943) == 0) {
                    // The script returns an index; switch to it when it is in range and differs from the current one.
                    String trimmed = value.trim()
                            .replace(StringEncrypt.r(new int[]{264}, 479676076),
                            StringEncrypt.r(new int[0], 479676076));
                    // Only a value that is non-null and differs from one encoded string gets here.
                    // It is then trimmed, and every occurrence of an encoded substring is deleted
                    // before parsing.
                    int index;
                    try {
                        // Text that still is not an integer ends the callback silently.
                        index = Integer.parseInt(trimmed);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // With three tab titles and selectedIndex 1, a result of 2 switches tabs,
                    // while 1, 3 or -1 are ignored.
                    if (index >= 0 && !JniBridge.jge(index, Activity_ApiRuleDoc.tabTitles.length, -425131996,
                            -1256415436, 1662493280)
                            && !JniBridge.jeq(index, doc.selectedIndex, 300023023, 1838250353, 1288878318)) {
                        // The switch is handed to ApiRuleDocRunnable with the index and run
                        // through runOnUiThread.
                        doc.runOnUiThread(new ApiRuleDocRunnable(index, 0, doc));
                    }
                }
                return;
            }
        }
    }
}
