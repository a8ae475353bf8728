/*
 * Holds one shared JsonParser2, created when the class is first initialized.
 */
package android;

public abstract class ClassHolder {
    public static final JsonParser2 instance = new JsonParser2();
}
