package android;

/**
 * Three strings read together for a BUNDLE content item. first and third are never empty; second
 * is optional.
 */
public class TextBundle {
    public final String first;
    public final String second;
    public final String third;

    public TextBundle(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
