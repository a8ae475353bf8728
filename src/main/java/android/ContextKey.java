package android;

/**
 * A ResultCallback3 for room-service requests whose answer nobody waits for; kind names the
 * request: 27 leaving the room, 29 a playback report. Success is ignored, a failure is only
 * logged.
 */
public final class ContextKey implements ResultCallback3 {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFail(String errMsg) {
        ErrorLogger.log("watch-together request " + kind + " failed: " + errMsg);
    }
}
