package android;

/**
 * Kind of a watch-together chat line (DownloadItem3.type): an ordinary message, a header line
 * (a member event), a prompt, and a repeated prompt (a room invitation). ItemListAdapter picks
 * its row layout by kind and WatchTogetherHandler reads the ordinal of a reply's kind.
 */
public enum ItemKind {
    DEFAULT,
    HEADER,
    PROMPT,
    PROMPT_REPEAT
}
