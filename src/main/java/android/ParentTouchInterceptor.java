/*
 * Decides, for each touch event on a WebView, whether its parent ViewGroup may intercept the
 * gesture. Horizontal swipes, and pulling down while the page is at its top, go to the parent;
 * other vertical scrolls stay with the web page. ACTION_DOWN stores the start point in the
 * caller-supplied downPoint array, and each ACTION_MOVE reads it back, so that array must hold at
 * least two entries. Every branch returns false, so the touched view still handles each event
 * itself.
 */
package android;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.video.app.utils.JniBridge;

public final class ParentTouchInterceptor implements View.OnTouchListener {

    public final float[] downPoint;
    public final ViewGroup parent;
    public final int touchSlop;
    public final WebView webView;

    public ParentTouchInterceptor(float[] downPoint, ViewGroup parent, int touchSlop, WebView webView) {
        this.downPoint = downPoint;
        this.parent = parent;
        this.touchSlop = touchSlop;
        this.webView = webView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Integrity state reported by the native bridge; anything but 0 bails out.
        int state = JniBridge.x2(810196968);
        if (state != 0) {
            if (state == 1) {
                IntegrityReport.onStateOne();
            } else if (state == 2) {
                IntegrityCheck.onStateTwo();
            } else if (state == 3) {
                IntegrityReport.onStateThree();
            } else {
                IntegrityCheck.onOtherState();
            }
            return false;
        }
        float[] downPoint = this.downPoint;
        ViewGroup parent = this.parent;
        // After each gesture the parent is free to intercept again, because the down, up and
        // cancel branches all clear the disallow flag.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Distances are absolute values measured from the stored down point. For example,
                // a down at (100, 200) and a move to (130, 210) gives dx 30 and dy 10.
                float dx = Math.abs(event.getX() - downPoint[0]);
                float dy = Math.abs(event.getY() - downPoint[1]);
                int touchSlop = this.touchSlop;
                // Movement within touchSlop on both axes does not count as a gesture yet, so the
                // flag is left unchanged.
                if (dx <= touchSlop && dy <= touchSlop) {
                    return false;
                }
                // A tie counts as horizontal, so dx = dy = 20 also lets the parent intercept.
                if (dx >= dy) {
                    parent.requestDisallowInterceptTouchEvent(false);
                    return false;
                } else {
                    // Pulling down while the page is already at the top is left to the parent.
                    parent.requestDisallowInterceptTouchEvent(!(event.getY() - downPoint[1] > 0 && webView.getScrollY() <= 0));
                    return false;
                }
            case MotionEvent.ACTION_DOWN:
                downPoint[0] = event.getX();
                downPoint[1] = event.getY();
                parent.requestDisallowInterceptTouchEvent(false);
                return false;
            default:
                return false;
        }
    }
}
