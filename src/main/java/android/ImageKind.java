package android;

/**
 * What an image shows, which decides the request options GlideImageLoader uses for it
 * (see {@link RequestFactory}). The name is part of the view tag of a load.
 */
public enum ImageKind {
    /** Any picture: centre-cropped. */
    DEFAULT,
    /** A video cover: centre-cropped with rounded corners. */
    COVER,
    /** A poster in a grid: centre-cropped. */
    POSTER,
    /** A user avatar: cropped to a circle. */
    AVATAR
}
