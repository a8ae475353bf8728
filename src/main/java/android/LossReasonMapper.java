package android;

/**
 * Turns a mediation "bidding_lose_reason" value into the loss reason code reported to the ad
 * network: a number is taken as the code, a numeric string is parsed, anything else gives 0 (no
 * reason, so nothing is reported).
 */
public final class LossReasonMapper {
    private LossReasonMapper() {
    }

    public static int toReasonCode(Object reason) {
        if (reason instanceof Number) {
            return ((Number) reason).intValue();
        }
        if (reason instanceof String) {
            try {
                return Integer.parseInt(((String) reason).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
