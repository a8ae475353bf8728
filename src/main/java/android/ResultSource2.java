/*
 * Generic Adapter whose two nested classes are empty ResultCallbacks.Listener implementations.
 */
package android;

public class ResultSource2<R> implements Adapter<R> {

    public static class DefaultResult implements ResultCallbacks.Listener {
    }

    public static class AltResult implements ResultCallbacks.Listener {
    }
}
