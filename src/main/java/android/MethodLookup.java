/*
 * ReflectiveLookup subclass that forwards the class to its superclass constructor, plus an empty
 * nested Placeholder type.
 */
package android;

public final class MethodLookup extends ReflectiveLookup {
    public MethodLookup(Class type) throws NoSuchMethodException {
        super(type);
    }

    public static final class Placeholder {
    }
}
