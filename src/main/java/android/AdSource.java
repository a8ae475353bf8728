package android;

/**
 * One ad source of a named group in the ad config (AdUtils.parseAdGroups): the network's source id
 * and what the source targets. fromConfig marks sources read from the configuration.
 */
public final class AdSource {
    @JsonKey("sourceId")
    private String sourceId;
    @JsonKey("targetType")
    private String targetType;
    public transient boolean fromConfig;

    public final String getSourceId() {
        return sourceId;
    }

    public final String getTargetType() {
        return targetType;
    }

    public final void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
