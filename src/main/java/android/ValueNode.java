package android;

/**
 * One cell of the value chain MultiModeHandler mode 3 prints as "name{v1, v2}": the value and the
 * next cell. kind is the owner's tag of the chain (21 for toString descriptions).
 */
public final class ValueNode {
    public final int kind;
    public Object value;
    public ValueNode next;

    public ValueNode(int kind) {
        this.kind = kind;
    }
}
