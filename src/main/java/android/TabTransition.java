package android;

/**
 * How AnimatedBottomBar moves between tabs, one per bottom-bar mode of PrefsHelper2.getThemeMode
 * (0 to 3, in this order). INSTANT redraws the two tabs with no transition; ALTERNATE animates
 * with its own duration; the others animate with the common one.
 */
public enum TabTransition {
    STANDARD,
    SCALE,
    ALTERNATE,
    INSTANT
}
