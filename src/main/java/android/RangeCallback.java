package android;

/**
 * Receives the ranges RuleAddApiActivity.scanHighlightRanges finds; primary tells the two kinds
 * of range apart (CallbackAdapter kind 16 collects comment ranges, HighlightSpanApplier colours
 * them).
 */
public interface RangeCallback {
    void onMatch(int start, int end, boolean primary);
}
