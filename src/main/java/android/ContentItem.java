package android;

/**
 * One parsed content entry: its kind and the value for that kind (a SourceInfo, a String, a
 * MetricsInfo, an ActionInfo or a TextBundle).
 */
public class ContentItem {
    public final ContentType type;
    public final Object value;

    public ContentItem(ContentType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public ContentType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
