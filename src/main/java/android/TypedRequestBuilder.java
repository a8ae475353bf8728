/*
 * Narrows the request builder type: equals accepts only this class, and hashCode is one constant
 * for every instance, so it stays consistent with equals.
 */
package android;

public final class TypedRequestBuilder<TranscodeType> extends AbstractRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedRequestBuilder) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return RequestDefaults.INSTANCE.hashCode();
    }
}
