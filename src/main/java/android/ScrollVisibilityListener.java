/*
 * Scroll listener that shows or hides holder.backButton on each scroll event, based on the list's
 * total vertical scroll offset. It first runs a check whose non-zero results go to the failure
 * handlers.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final BackToTopHelper holder;

    public ScrollVisibilityListener(BackToTopHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        switch (JniBridge.x1(570635485)) {
            case 0:
                BackToTopHelper holder = this.holder;
                // The total offset is used, not dy, so visibility depends on the list's position
                // and not on the scroll direction.
                int offset = view.computeVerticalScrollOffset();
                int threshold = ConstEncrypt.a(-1749073086, -1491242082);
                // 0 is View.VISIBLE, so the button shows when the offset fails the threshold test;
                // otherwise it takes the constant visibility value.
                holder.backButton.setVisibility(JniBridge.jle(offset, threshold, 370299798, 1601702693, 2043176387) ? ConstEncrypt.a(2074554179, 1258623547) : 0);
                return;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.reportCheckFailed();
                return;
            case 3:
                FallbackHandler.onCheckMismatch();
                return;
            default:
                ErrorReporter.reportUnknownCheck();
                return;
        }
    }
}
