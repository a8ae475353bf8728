/*
 * Abstract node whose constructor builds a PlayerMode.StateEntry tagged EndTag for itself;
 * subclasses supply next(), and createDefault wraps NodeResult.EMPTY with a null second value.
 */
package android;

abstract class AbstractNode {
    public AbstractNode() {
        new PlayerMode.StateEntry(PlayerMode.PlayerStatus.EndTag, this);
    }

    public abstract AbstractNode next();

    public NodeResult createDefault() {
        return new NodeResult(NodeResult.EMPTY, null);
    }
}
