package android;

/**
 * Switches of the home header's section strip (EpisodeFragment.buildSectionEntries): whether the
 * primary and the secondary fixed shortcut are shown. Both are on unless a caller (for example a
 * launch-config reader) turns one off with set.
 */
public final class FeatureConfig {
    private static volatile FeatureConfig current = new FeatureConfig(true, true);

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

    /** Replaces the switches; null is ignored. */
    public static void set(FeatureConfig config) {
        if (config != null) {
            current = config;
        }
    }
}
