/*
 * Abstract self-typed base whose instances all compare equal to any other instance of it and share
 * one fixed hash code. clone makes a shallow copy through Object.clone; if that throws, the error
 * goes to FallbackHandler and null is returned.
 */
package android;

public abstract class CloneableBuilder<CHILD extends CloneableBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return obj instanceof CloneableBuilder;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return DefaultTransition.FACTORY.hashCode();
    }

    @Override // java.lang.Object
    public final CloneableBuilder clone() {
        try {
            return (CloneableBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            FallbackHandler.handleError(e);
            return null;
        }
    }
}
