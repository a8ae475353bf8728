/*
 * Exposes an int state as Checkable, reporting checked whenever state is nonzero.
 */
package android;

public class StateHolder implements Checkable {
    public int state;

    public StateHolder() {
    }

    @Override
    public final boolean isChecked() {
        return this.state != 0;
    }
}
