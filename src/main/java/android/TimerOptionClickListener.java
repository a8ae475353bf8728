package android;

import android.view.View;
import android.widget.RadioGroup;

/**
 * A tap on one option of the player settings panel's radio group (ClickHost.timerGroup). All
 * options share one ActionDispatcher (kind 22); each listener passes its own child and index.
 */
public final class TimerOptionClickListener implements View.OnClickListener {
    public final ClickHost host;
    public final RadioGroup group;
    public final View child;
    public final ActionDispatcher action;
    public final int index;

    public TimerOptionClickListener(ClickHost host, RadioGroup group, View child, ActionDispatcher action, int index) {
        this.host = host;
        this.group = group;
        this.child = child;
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        action.onItemClick(null, child, index);
    }
}
