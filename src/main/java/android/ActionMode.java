package android;

/**
 * SPECIAL only when the action's type matches the fixed value exactly, DEFAULT otherwise.
 */
public enum ActionMode {
    SPECIAL,
    DEFAULT
}
