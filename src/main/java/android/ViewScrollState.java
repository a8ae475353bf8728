package android;

/**
 * Cached alignment of one RecyclerView (RecyclerScrollHelper.getItemOffset): the width it was
 * measured at and the resulting item centre offset in pixels.
 */
public final class ViewScrollState {
    /** Width of the view when centerOffset was computed; -1 forces the first computation. */
    public int lastWidth = -1;
    public float centerOffset;
}
