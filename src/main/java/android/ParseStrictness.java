package android;

/**
 * How strictly a JsonReaderInput accepts its input. LENIENT also takes unquoted or single-quoted
 * names and strings, comments, ';' between array items and '=' or '=>' between name and value.
 * LEGACY_STRICT and STRICT take standard JSON only.
 */
public enum ParseStrictness {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}
