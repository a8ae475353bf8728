/*
 * A BaseEvent subtype that carries a mutable long file identifier.
 */
package android;

public final class ProgressStat extends BaseEvent {
    public long fileID;
}
