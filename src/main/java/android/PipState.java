package android;

/**
 * Position bookkeeping of a picture-in-picture session (PipController.state): the positions when
 * the window was entered and resumed, and the two counters the controller starts from.
 */
public final class PipState {
    public long startTime;
    public long resumeTime;
    public int remainingTime;
    public int elapsedSeconds;
}
