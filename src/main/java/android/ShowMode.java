package android;

/**
 * Which banner a banner scheduler (OfflineCache mode 7) serves: PRIMARY is the video page banner,
 * SECONDARY the search page banner. It picks the display and interval times of LimitConfig.
 */
public enum ShowMode {
    PRIMARY,
    SECONDARY
}
