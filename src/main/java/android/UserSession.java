package android;

/**
 * The sign-in state of the user, the "data" object of the sign-in answers:
 * {"total_days", "reward_per_day", "signed_days", "signed_today", "points", "sign_count",
 * "enabled"}. sign_count is the number of points the sign-in just earned (0 when none).
 */
public class UserSession {
    @JsonKey("total_days")
    public int totalDays;
    @JsonKey("reward_per_day")
    public int rewardPerDay;
    @JsonKey("signed_days")
    public int signedDays;
    @JsonKey("signed_today")
    public boolean signedToday;
    @JsonKey("points")
    public int points;
    @JsonKey("sign_count")
    public int signCount;
    /** True when today's sign-in is already done, so the button only reports it. */
    @JsonKey("enabled")
    public boolean enabled;
}
