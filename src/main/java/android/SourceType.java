package android;

/**
 * How VideoLoader.load classifies a requested URL. VideoLoader.load branches on the ordinal, so
 * the declaration order is the order of its branches: SELECTED resolves through the playlist
 * panel's selected parser and is the only type that records url and resolvedUrl; DIRECT plays
 * through loadDirect; WEB hands the URL to the player helper on the UI thread; RESOLVE checks the
 * URL's content type in the background; OTHER shows a message only.
 */
public enum SourceType {
    SELECTED,
    DIRECT,
    WEB,
    RESOLVE,
    OTHER
}
