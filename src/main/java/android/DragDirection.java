package android;

/**
 * Direction of a drag as TouchDirectionDetector classifies it. A gesture stays UNDECIDED until it has moved
 * past the touch slop.
 */
public enum DragDirection {
    UNDECIDED,
    HORIZONTAL,
    VERTICAL
}
