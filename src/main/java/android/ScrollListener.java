package android;

/**
 * Told how far a pager has moved between two pages: offset in [0, 1) from position to the next
 * page. A tab strip's indicator follows it.
 */
public interface ScrollListener {
    void onOffsetChanged(float offset, int position);
}
