package android;

/**
 * Told of a long press on a row of a BaseListAdapter. Returning true consumes the press.
 */
public interface EventSink {
    boolean onItemLongClick(int position);
}
