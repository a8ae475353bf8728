/*
 * Holds reward settings read from JSON by the @JsonKey names: daily VIP figures, invite tiers and
 * reward-video limits.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.List;

public class RewardConfig {

    @JsonKey("vipExchangeDays")
    private List<Integer> vipExchangeDays;
    @JsonKey("inviteTiers")
    private List<PointsRange> inviteTiers;
    @JsonKey("rewardVideoMaxPerDay")
    private int rewardVideoMaxPerDay;
    @JsonKey("rewardVideoPoints")
    private int rewardVideoPoints;
    @JsonKey("inviteeReward")
    private int inviteeReward;
    @JsonKey("vipPerDay")
    private int vipPerDay;

    /**
     * Returns the field only when JniBridge.x2 gives 0. Results 1 to 3 and any other value call
     * FallbackHandler or ErrorReporter and return 0, so callers cannot tell a failed check from a
     * configured 0.
     */
    public final int getRewardVideoPoints() { int state = JniBridge.x2(741372237); switch (state) { case 0: return this.rewardVideoPoints;
            case 1: FallbackHandler.onCheckFailed(); return 0;
            case 2: ErrorReporter.reportCheckFailed(); return 0;
            case 3: FallbackHandler.onCheckMismatch(); return 0;
            default: ErrorReporter.reportInvalidState(); return 0; } }

    /**
     * Same gate as getRewardVideoPoints, but checked through JniBridge.x1.
     */
    public final int getRewardVideoMaxPerDay() { int state = JniBridge.x1(-1116863327); switch (state) { case 0: return this.rewardVideoMaxPerDay;
            case 1: FallbackHandler.onCheckFailed(); return 0;
            case 2: ErrorReporter.reportCheckFailed(); return 0;
            case 3: FallbackHandler.onCheckMismatch(); return 0;
            default: ErrorReporter.reportInvalidState(); return 0; } }

    public final int getVipPerDay() {
        return this.vipPerDay;
    }

    /**
     * Returns null on any nonzero check result, so callers must handle null here as well as when
     * the JSON lacks the key.
     */
    public final List getVipExchangeDays() { int state = JniBridge.x1(-2003391331); switch (state) { case 0: return this.vipExchangeDays;
            case 1: FallbackHandler.onCheckFailed(); return null;
            case 2: ErrorReporter.reportCheckFailed(); return null;
            case 3: FallbackHandler.onCheckMismatch(); return null;
            default: ErrorReporter.reportInvalidState(); return null; } }

    /**
     * Returned without the native check, as is getVipPerDay.
     */
    public final List getInviteTiers() {
        return this.inviteTiers;
    }
}
