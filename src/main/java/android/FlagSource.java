package android;

/**
 * A switch sent in the launch config (UrlCenter.ConfigData.flagSource): whether hardware decoding
 * is on. Null when the config leaves it out.
 */
public class FlagSource {
    private Boolean enabled;

    public final Boolean getEnabled() {
        return enabled;
    }
}
