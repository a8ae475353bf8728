/*
 * Transcoder that returns the given resource unchanged and ignores options; INSTANCE is one shared
 * raw-typed instance.
 */
package android;

public class IdentityTransform<Z> implements Transcoder<Z, Z> {
    public static final IdentityTransform INSTANCE = new IdentityTransform<>();

    @Override
    public final Resource transcode(Resource toTransform, Options2 options) {
        return toTransform;
    }
}
