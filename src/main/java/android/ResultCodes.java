package android;

/**
 * Outcome of showing one rank page: items shown, nothing to show, or the answer could not be read.
 */
public enum ResultCodes {
    OK,
    EMPTY,
    ERROR
}
