/*
 * Handles a click by posting a DispatchTask5, built with the owner and the item list, to the
 * clicked view's queue. Index 0 passes 0, and every other index passes 1.
 */
package android;

import android.view.View;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityHolder3 owner;
    public final ArrayList items;

    public ItemClickListener(final ActivityHolder3 owner, final ArrayList items, final int index) {
        this.index = index;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final ArrayList items = this.items;
        final ActivityHolder3 owner = this.owner;
        // Posting defers the task until after the current click handling returns.
        switch (index) {
            case 0: {
                view.post(new DispatchTask5(owner, items, 0));
                return;
            }
            default: {
                view.post(new DispatchTask5(owner, items, 1));
            }
        }
    }

}
