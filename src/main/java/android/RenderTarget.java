package android;

/**
 * Produces StateValueReader objects from colors, a shader, a scale, a copy or split parts, and
 * reports whether the target is opaque.
 */
public interface RenderTarget {
    StateValueReader fromColors(int[] colors);

    StateValueReader withShader(Shader shader);

    StateValueReader copy();

    boolean isOpaque();

    StateValueReader[] splitParts();

    StateValueReader scaled(float scale);
}
