package android;

import android.app.Activity;

import com.video.app.utils.JniBridge;

/**
 * Runnable that acts on the VideoLoader held by target.third, which is treated as an
 * ActivityHolder3, according to kind. For kind 0 it calls JniBridge.x2 first. Only a result of 0
 * reaches the loader, which then calls postIfAlive if JniBridge.jac agrees. Results 1, 2 and 3 go
 * to FallbackHandler.fail, TamperHandler.halt and FallbackHandler.abort, and any other result goes
 * to TamperHandler.terminate. For any other kind, when JniBridge.jo returns non-null for the
 * loader's callback, it posts a CompletionCallback with code 11 to the UI thread of that
 * callback's activity.
 */
public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final MultiModeHandler target;

    /**
     * The tag argument is accepted but not stored.
     */
    public DispatchTask3(MultiModeHandler target, String tag, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MultiModeHandler target = this.target;
        switch (kind) {
            case 0:
                {
                    int x2 = JniBridge.x2(-1950122527);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    TamperHandler.terminate();
                                } else {
                                    FallbackHandler.abort();
                                }
                            } else {
                                TamperHandler.halt();
                            }
                        } else {
                            FallbackHandler.fail();
                        }
                    } else {
                        VideoLoader inputHolder = ((ActivityHolder3) target.third).loader;
                        // Refreshes only when JniBridge.jac returns true for the loader's
                        // sourceType and SourceType.SELECTED.
                        if (JniBridge.jac(inputHolder.sourceType, SourceType.SELECTED, -124751212, 1155844077, -1932097527)) {
                            inputHolder.postIfAlive();
                        }
                    }
                    return;
                }
            default:
                {
                    VideoLoader inputHolder = ((ActivityHolder3) target.third).loader;
                    if (JniBridge.jo(inputHolder.callback, -16616950, -1815630211, 1550311687) != null) {
                        // The callback is cast to AccountListener; its target supplies the
                        // Activity, and its index is passed on as the offset.
                        AccountListener accountListener = (AccountListener) inputHolder.callback;
                        Activity activity = ((ActivityHolder3) accountListener.target).activity;
                        int offset = accountListener.index;
                        // runOnUiThread runs the callback immediately when already on the UI
                        // thread and otherwise posts it to that thread.
                        activity.runOnUiThread(new CompletionCallback(offset, 11, accountListener));
                    }
                    return;
                }
        }
    }
}
