package android;

import android.content.Context;

import com.video.app.utils.JniBridge;

/** Static checks used before playback. */
public abstract class PlaybackHelper {

    public static boolean isBlocked(Context ctx) {
        // The || short-circuits: hasAccess is not called when the first check already blocks.
        return JniBridge.ji(DeviceState.isReady(ctx) ? 1 : 0, -1964940344, 1151969936, -18156504) == 0
                || JniBridge.ji(PrefsHelper2.isEnabled(ctx) ? 1 : 0, 287239444, -1866548524, -1325241680) != 0;
    }

    public static boolean isEligible(Context ctx, ApiResponse2.ChannelEntry m) {
        return JniBridge.ji(PrefsHelper2.isEnabled(ctx) ? 1 : 0, -573799224, -262896859, 490355357) != 0
                && JniBridge.ji(ColorPolicy.checkCondition(m) ? 1 : 0, 919052863, -121000849, -22269152) != 0;
    }

    /**
     * Returns the given factor, or 1.0f when the time is not positive and the item is eligible.
     */
    public static float adjustScale(Context ctx, ApiResponse2.ChannelEntry m, float heightFactor, float timeSec) {
        // A positive timeSec returns heightFactor without calling isEligible. For example, timeSec
        // 0 with an eligible item gives 1f.
        if (timeSec > 0.0f || JniBridge.ji(isEligible(ctx, m) ? 1 : 0, 1482598019, 1414350368, 1018289619) == 0) {
            return heightFactor;
        }
        return 1f;
    }
}
