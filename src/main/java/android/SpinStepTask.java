package android;

import com.video.view.LotteryGridView;

/**
 * The next step of a lottery spin: LotteryGridView.spinTo one step further (startStop + 1), so the
 * spin advances a cell per step until it reaches targetSlot.
 */
public final class SpinStepTask implements Runnable {
    public final LotteryGridView view;
    public final int startStop;
    public final int extraCycles;
    public final int targetSlot;

    public SpinStepTask(LotteryGridView view, int startStop, int extraCycles, int targetSlot) {
        this.view = view;
        this.startStop = startStop;
        this.extraCycles = extraCycles;
        this.targetSlot = targetSlot;
    }

    @Override
    public void run() {
        if (view.pendingStep == this) {
            view.pendingStep = null;
        }
        view.spinTo(startStop + 1, extraCycles, targetSlot);
    }
}
