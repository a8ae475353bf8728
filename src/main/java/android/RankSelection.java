package android;

import java.util.List;

/**
 * The rank channels of Activity_SearchRankAll, the chosen one's index and its rank id.
 */
public final class RankSelection {
    public final java.util.ArrayList items;
    public final int index;
    public final int rankId;

    public RankSelection(java.util.ArrayList items, int index, int rankId) {
        this.items = items;
        this.index = index;
        this.rankId = rankId;
    }
}
