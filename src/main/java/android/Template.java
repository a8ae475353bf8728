/*
 * Defines a node whose next() returns a new Template and whose toString throws
 * NullPointerException.
 */
package android;

public class Template extends AbstractNode {
    @Override
    public final AbstractNode next() {
        return new Template();
    }

    @Override
    public final String toString() {
        throw null;
    }

    public static final class Sentinel {}
}
