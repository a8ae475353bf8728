package android;

/**
 * One custom (self-served image) ad slot of the launch config's customAd block: whether it is on,
 * the image to show, the page a tap opens, and for the play-screen slot the longest countdown in
 * seconds before the video starts.
 */
public final class AdSettings {
    @JsonKey("enabled")
    public boolean enabled = false;
    @JsonKey("imageUrl")
    public String imageUrl = "";
    @JsonKey("clickUrl")
    public String clickUrl = "";
    @JsonKey("maxCountdown")
    public int maxCountdown = 0;
}
