package android;

/**
 * HTML entity handling settings.
 */
public final class HtmlEntities {
    private HtmlEntities() {
    }

    /** Which entity set text is escaped with: the basic set, XHTML's five, or the full set. */
    public enum MarkupType {
        base,
        xhtml,
        extended
    }
}
