package android;

/**
 * AdEventListener.onFinished's step on the UI thread: a video that granted its reward (success,
 * or a reward heard before) runs the dispatcher, otherwise the no-reward step runs.
 */
public final class RewardFinishTask implements Runnable {
    public final AdEventListener listener;
    public final boolean success;
    public final RewardStepTask preAction;
    public final AdDispatcher dispatcher;

    public RewardFinishTask(AdEventListener listener, boolean success, RewardStepTask preAction, AdDispatcher dispatcher) {
        this.listener = listener;
        this.success = success;
        this.preAction = preAction;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (success || listener.rewarded) {
            if (dispatcher != null) {
                dispatcher.run();
            }
        } else if (preAction != null) {
            preAction.run();
        }
    }
}
