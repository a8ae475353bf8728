package android;

/**
 * Switches of the home header's section strip (EpisodeFragment.buildSectionEntries): whether the
 * primary and the secondary fixed shortcut are shown. The app only reads them (get);
 * nothing turns one off, so both are on.
 */
public final class FeatureConfig {
    private static final FeatureConfig current = new FeatureConfig(true, true);

    public final boolean primaryShortcut;
    public final boolean secondaryShortcut;

    public FeatureConfig(boolean primaryShortcut, boolean secondaryShortcut) {
        this.primaryShortcut = primaryShortcut;
        this.secondaryShortcut = secondaryShortcut;
    }

    /** The switches in force. */
    public static FeatureConfig get() {
        return current;
    }
}
