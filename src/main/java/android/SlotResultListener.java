package android;

/**
 * Result of one search slot (one rule source): the result JSON, or null/false when the source gave
 * nothing.
 */
public interface SlotResultListener {
    void onResult(int slot, String result, boolean ok);
}
