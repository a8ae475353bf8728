package android;

/**
 * Direction of a drag as DragTracker classifies it. A gesture stays UNDECIDED until it has moved
 * past the touch slop.
 */
public enum DragDirection {
    UNDECIDED,
    HORIZONTAL,
    VERTICAL
}
