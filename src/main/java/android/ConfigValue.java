package android;

/**
 * The start-up source found in the saved home channel list (MediaStateManager.parseSource):
 * the key of the first remote tab, the list JSON it came from, and two flags that
 * MediaStateManager.publishSource copies into its shared state (requested: the tab's result is
 * asked for; ready: the source may be used at once).
 */
public final class ConfigValue {
    /** Key of the first remote tab (ColorPolicy.convert), e.g. "12". */
    public final String type;
    /** The channel list JSON the key was read from. */
    public final String value;
    public final boolean requested;
    public final boolean ready;

    public ConfigValue(String type, String value, boolean requested, boolean ready) {
        this.type = type;
        this.value = value;
        this.requested = requested;
        this.ready = ready;
    }
}
