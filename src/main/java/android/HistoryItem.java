package android;

/**
 * One row of the lottery records: label on the left (the prize won), detail on the right (its
 * time or note). Read from {"label", "detail"} (keys GUESSED: the original's are hidden).
 */
public final class HistoryItem {
    public final String label;
    public final String detail;

    public HistoryItem(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
