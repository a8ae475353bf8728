/*
 * Receives a request's outcome and, in onSuccess, posts a DispatchRunnable4 to owner.activity's UI
 * thread carrying this dispatcher and the result string. It does so only when its JniBridge.x1
 * check yields 0 and owner.activity passes the JniBridge.jo test. The mode field picks the task
 * code handed to the runnable: 22 for mode 0 and 23 for every other mode. fail sends mode 0 and
 * mode 1 to private methods with empty bodies and ignores other modes, so a failure has no effect.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

/**
 * 回调分发器 - 请求结果回调
 * <p>
 * 接口：ResultCallback2
 * <p>
 * onResult(String result, String error)
 * - 在 owner 的 activity 的 UI 线程上处理结果
 * - mode = 0 与其他 mode 使用不同的处理任务
 * <p>
 * fail(int code, String msg)
 * - 不做处理
 */
public final class CallbackDispatcher implements ResultCallback2 {
    public final ActivityHolder2 owner;
    public final int mode;

    /**
     * Only mode 1 calls Objects.requireNonNull on owner, which throws NullPointerException for
     * null. Every other mode stores owner unchecked.
     */
    public CallbackDispatcher(ActivityHolder2 owner, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Objects.requireNonNull(owner);
                this.owner = owner;
                return;
            default:
                this.owner = owner;
        }
    }

    @Override
    public final void onSuccess(String result, String error) {
        // The error argument is never read; only result reaches the runnable.
        switch (mode) {
            case 0:
                switch (JniBridge.x1(-299686415)) {
                    case 0:
                        if (JniBridge.jo(owner.activity, 2027024738, 1613128102, 676703668) != null) {
                            // runOnUiThread runs the task at once when already on the UI thread
                            // and otherwise posts it to that thread's queue.
                            owner.activity.runOnUiThread(new DispatchRunnable4(22, this, result));
                        }
                        break;
                    case 1:
                        FallbackHandler.onCheckFailed();
                        break;
                    case 2:
                        ErrorReporter.reportInvalidState();
                        break;
                    case 3:
                        FallbackHandler.onStateCorrupted();
                        break;
                    default:
                        ErrorReporter.reportUnexpectedState();
                }
                break;
            default:
                switch (JniBridge.x1(-1472876909)) {

                    case 0:
                        if (JniBridge.jo(owner.activity, 1344854512, -1847345063, -244767527) != null) {
                            owner.activity.runOnUiThread(new DispatchRunnable4(23, this, result));
                        }
                        break;
                    case 1:
                        FallbackHandler.onCheckFailed();
                        break;
                    case 2:
                        ErrorReporter.reportInvalidState();
                        break;
                    case 3:
                        FallbackHandler.onStateCorrupted();
                        break;
                    default:
                        ErrorReporter.reportUnexpectedState();
                }
                break;

        }
    }

    @Override
    public final void fail(int code, String message) {
        // Modes other than 0 and 1 match no case and return without doing anything.
        switch (mode) {
            case 0:
                reportSuccess(code, message);
                break;
            case 1:
                reportFailure(code, message);
                break;
        }
    }

    private void reportSuccess(int code, String message) {
    }

    private void reportFailure(int code, String message) {
    }
}
