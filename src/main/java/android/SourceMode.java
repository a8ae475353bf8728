package android;

/**
 * PRIMARY only when the source's mode field matches the fixed value exactly, SECONDARY otherwise.
 */
public enum SourceMode {
    PRIMARY,
    SECONDARY
}
