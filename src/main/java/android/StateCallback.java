/*
 * Callback with one method, onState, which takes no arguments and returns nothing.
 */
package android;

public interface StateCallback {
    void onState();
}
