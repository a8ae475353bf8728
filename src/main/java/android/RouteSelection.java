/*
 * Serializable record mapped through JsonKey to a route, a checked flag and a count. getRoute and
 * setCount run a native guard first: a non-zero result calls the matching handler, after which
 * getRoute returns null and setCount leaves count unchanged. The other accessors read and write
 * their fields directly.
 */
package android;

import com.video.app.utils.JniBridge;

import java.io.Serializable;

public class RouteSelection implements Serializable {

    @JsonKey("route")
    private String route;
    @JsonKey("isChecked")
    private boolean isChecked;
    @JsonKey("count")
    private int count;

    public RouteSelection() {
    }

    public final String getRoute() {
        // native integrity check; a non-zero result goes to the guard handlers
        int guard = JniBridge.x2(-1016197522);
        // Codes 1 and 3 go to GuardReporter, code 2 to GuardHandler.handleCode2 and any other
        // non-zero code to GuardHandler.handleUnknown.
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                    } else {
                        GuardReporter.handleCode3();
                    }
                } else {
                    GuardHandler.handleCode2();
                }
            } else {
                GuardReporter.handleCode1();
            }
            // Callers can get null here even after setRoute stored a value, whenever the guard
            // fails.
            return null;
        }
        return route;
    }

    public final void setRoute(String route) {
        this.route = route;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        int guard = JniBridge.x1(1574825952);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardHandler.handleUnknown();
                        return;
                    }
                    GuardReporter.handleCode3();
                    return;
                }
                GuardHandler.handleCode2();
                return;
            }
            GuardReporter.handleCode1();
            return;
        }
        // Reached only when the guard returns 0, so a failed guard keeps the previous count, 0 by
        // default.
        this.count = count;
    }

    /**
     * The int argument is ignored; this builds the same empty record as the no-argument
     * constructor.
     */
    public RouteSelection(int i) {
    }
}
