package android;

/**
 * Where the cast screen's media comes from (CastActivity.connectionState): nothing chosen yet,
 * an address typed into the input, or a local file picked with the document picker.
 */
public enum SearchMode {
    IDLE,
    MANUAL,
    ACTIVE
}
