package android;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * End steps of the player's danmaku input bar (ItemHolder) animations, chosen by kind:
 * 0: the bar has widened for editing (LayoutRunnable posts this after the resize): the side
 *    labels fade in and the input takes focus with the keyboard shown.
 * 1: the bar has shrunk back (SlideAnimationTask's end, after ItemHolder.expand): the side labels
 *    go, the idle hint shows again and the layout returns to its resting size.
 */
public final class ExpandAnimationListener implements Runnable {
    public final ItemHolder owner;
    public final int kind;

    public ExpandAnimationListener(ItemHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ItemHolder holder = owner;
        switch (kind) {
            case 0: {
                // Editing may have ended meanwhile; then nothing is shown.
                if (!holder.active) {
                    return;
                }
                if (holder.leftLabel != null) {
                    holder.leftLabel.animate().alpha(1f).setDuration(150L).start();
                }
                if (holder.rightLabel != null) {
                    holder.rightLabel.animate().alpha(1f).setDuration(150L).start();
                }
                if (holder.editText != null && holder.activity != null) {
                    holder.editText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(holder.editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
            }
            default: {
                holder.expanded = false;
                if (holder.leftLabel != null) {
                    holder.leftLabel.setVisibility(View.GONE);
                }
                if (holder.rightLabel != null) {
                    holder.rightLabel.setVisibility(View.GONE);
                }
                holder.showIdle();
                holder.resetLayout();
            }
        }
    }
}
