/*
 * Fixes a drag as horizontal or vertical once movement from a start point goes past the system
 * touch slop, and tests whether a touch lies inside a visible view's on-screen bounds. Callers set
 * startX and startY, then pass each new position to updateDirection; a decided direction stays
 * until the caller resets the field.
 */
package android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.video.app.utils.JniBridge;

public final class TouchDirectionDetector {
    public final int touchSlop;
    public DragDirection direction = DragDirection.UNDECIDED;
    public float startX;
    public float startY;

    public TouchDirectionDetector(Context context) {
        // Slop in pixels, scaled for the device density.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final DragDirection updateDirection(float currentX, float currentY) {
        int check = JniBridge.x1(-899623685);
        // native check; only a zero result runs the normal path
        if (check != 0) {
            switch (check) {
                case 1:
                    FallbackHandler.handleOne();
                    break;
                case 2:
                    ErrorReporter.reportTwo();
                    break;
                case 3:
                    FallbackHandler.handleThree();
                    break;
                default:
                    ErrorReporter.reportDefault();
                    break;
            }
            return null;
        }
        // Once a direction is set, it is returned unchanged whenever JniBridge.jac on it and
        // UNDECIDED is false.
        if (!JniBridge.jac(direction, DragDirection.UNDECIDED, 417485732, -846124108, -439270048)) {
            return direction;
        }
        float dispX = Math.abs(currentX - startX);
        float dispY = Math.abs(currentY - startY);
        // Movement within the slop on both axes stays undecided; with slop 8, dx 5 and dy 7
        // returns UNDECIDED.
        if (dispX <= touchSlop && dispY <= touchSlop) {
            return DragDirection.UNDECIDED;
        }
        // Ties go horizontal: dx 12, dy 12 gives HORIZONTAL, while dx 3, dy 20 gives VERTICAL.
        direction = dispX >= dispY ? DragDirection.HORIZONTAL : DragDirection.VERTICAL;
        return direction;
    }

    /**
     * Compares raw screen coordinates with the view's screen location; right and bottom edges come
     * from JniBridge.f on location and size and are excluded, and null views, zero-sized views or
     * a non-zero visibility check return false.
     */
    public static boolean isTouchInside(View targetView, MotionEvent event) {
        if (JniBridge.jo(targetView, -952217332, 1260574947, -1128352609) != null
                && JniBridge.ji(targetView.getVisibility(), 538860298, -775553086, -1048995400) == 0) {
            if (targetView.getWidth() > 0 && targetView.getHeight() > 0) {
                int[] loc = new int[2];
                targetView.getLocationOnScreen(loc);
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                if (rawX >= loc[0] && rawX < JniBridge.f(loc[0], targetView.getWidth())
                        && rawY >= loc[1] && rawY < JniBridge.f(loc[1], targetView.getHeight())) {
                    return true;
                }
            }
        }
        return false;
    }
}
