package android;

/**
 * The kind of a ContentItem, one per type string MiscUtils.parseContentItem recognizes.
 */
public enum ContentType {
    SOURCE,
    TEXT,
    LINK,
    METRICS,
    ACTION,
    CODE,
    PAGE,
    VALUE,
    BUNDLE
}
