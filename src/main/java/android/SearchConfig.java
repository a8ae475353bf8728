package android;

/**
 * Mode of PlaySearchHelper: DEFAULT searches the main rules; ALTERNATE is the short-drama search
 * (short-drama rules, its own history key and size).
 */
public enum SearchConfig {
    DEFAULT,
    ALTERNATE
}
