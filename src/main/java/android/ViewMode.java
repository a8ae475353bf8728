package android;

/**
 * Style of the watch-together chat list (ItemListAdapter): the player's chat panel (CHAT), and
 * the inverted and accented text styles its rows apply to labels.
 */
public enum ViewMode {
    CHAT,
    INVERTED,
    ACCENTED
}
