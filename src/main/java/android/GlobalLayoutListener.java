package android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.video.app.utils.JniBridge;

/**
 * Monitor keyboard hide/show state
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ItemHolder holder;

    /** Root view */
    public final View view;

    /** Visible area Rect */
    public final Rect rect;

    /** Threshold: layout diff exceeding this is considered keyboard shown */
    public final int maxHeight;

    public GlobalLayoutListener(ItemHolder holder, View view, Rect rect, int maxHeight) {
        this.holder = holder;
        this.view = view;
        this.rect = rect;
        this.maxHeight = maxHeight;
    }

    /**
     * Runs on every layout pass while the holder is editing (active). pending records that the
     * keyboard was shown; it is cleared before expand (which ends the edit) is called, so the edit
     * ends once per shown-to-hidden change, not on each pass.
     */
    @Override
    public final void onGlobalLayout() {
        ItemHolder holder = this.holder;
        if (JniBridge.ji(holder.active ? 1 : 0, 385792030, -846493205, -338228091) == 0) {
            return;
        }
        if (JniBridge.jo(holder.editText, -338982244, 1582970743, -2060222309) == null) {
            return;
        }
        // Calculate visible frame
        View root = this.view;
        Rect visibleRect = this.rect;
        // Fills the same Rect on each pass. The obscured height is root height minus visible
        // height, e.g. 2000 - 1300 = 700, compared against maxHeight.
        root.getWindowVisibleDisplayFrame(visibleRect);
        if (!JniBridge.jle(root.getHeight() - visibleRect.height(), maxHeight, 1752981405, -961277643, -1637190696)) {
            holder.pending = true;
        } else if (JniBridge.ji(holder.pending ? 1 : 0, 508559698, -1211433332, -1724333394) != 0) {
            holder.pending = false;
            holder.expand();
        }
    }
}
