package android;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Home list touch watcher (EpisodeFragment): while a finger that went down on the banner stays
 * down, the host pager may not swipe, so a sideways drag moves the banner and not the tab. It
 * only observes; it never takes the touch stream.
 */
public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerView list;
    public final PullRefreshHandler handler;
    public boolean blocking;
    private final Rect bounds = new Rect();

    public RecyclerTouchListener(RecyclerView list, PullRefreshHandler handler) {
        this.list = list;
        this.handler = handler;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            Object banner = handler.get();
            if (banner instanceof View && isInside((View) banner, e)) {
                blocking = true;
                handler.onSwipeEnabledChanged(false);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release();
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            release();
        }
    }

    private void release() {
        if (blocking) {
            blocking = false;
            handler.onSwipeEnabledChanged(true);
        }
    }

    private boolean isInside(View view, MotionEvent e) {
        if (!view.isShown() || !view.getGlobalVisibleRect(bounds)) {
            return false;
        }
        int[] origin = new int[2];
        list.getLocationOnScreen(origin);
        return bounds.contains(origin[0] + (int) e.getX(), origin[1] + (int) e.getY());
    }
}
