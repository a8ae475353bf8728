/*
 * Single shared instance whose text form is an empty pair of braces.
 */
package android;

public final class EmptyValue extends EmptyBase {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final String toString() {
        return "{}";
    }

}
