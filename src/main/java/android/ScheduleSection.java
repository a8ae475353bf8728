package android;

import java.util.Collections;
import java.util.List;

/**
 * One row of the native home feed (EpisodeFragment builds them, HistoryRowBinder draws them by
 * itemType): 1 a section header (a category's title and "more", or the sub list's header when
 * isMark), 2/3/4 a row of 3, 2 or 3 special cards of a category (vodInfos) or of the sub list
 * (vodItems), 5 the closing row, and the two hidden-numbered types of the recent-hot strip
 * (vodItems) and the film schedule (days).
 */
public final class ScheduleSection implements MultiTypeAdapter.TypedItem {
    public final int itemType;
    /** The category of a header or card row; null for the sub list, the strip and the schedule. */
    public final ScheduleData.Category category;
    /** The category's cards in this row (RuleEntry). */
    public final List ruleEntries;
    /** The sub list's cards in this row (VodPageResponse.VodItem). */
    public final List vodItems;
    /** The sub list's layout: 3 one strip, 2 rows of 3, else rows of 2. */
    public final int sortMode;
    /** True for the sub list's own header row. */
    public final boolean isMark;
    /** The header's flag: for the sub list whether it is shown, for a category the favourites flag. */
    public final boolean isMonth;
    /** The film schedule's days (ScheduleData.DaySchedule). */
    public final List days;

    public ScheduleSection(int itemType, ScheduleData.Category category, List ruleEntries, List vodItems, int sortMode,
                           boolean isMark, boolean isMonth, List days) {
        this.itemType = itemType;
        this.category = category;
        this.ruleEntries = ruleEntries;
        this.vodItems = vodItems;
        this.sortMode = sortMode;
        this.isMark = isMark;
        this.isMonth = isMonth;
        this.days = days;
    }

    /** The category cards of this row, never null. */
    public final List<RuleEntry> vodInfos() {
        return ruleEntries == null ? Collections.emptyList() : ruleEntries;
    }

    @Override
    public final int getItemType() {
        return itemType;
    }
}
