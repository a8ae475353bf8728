package android;

import java.util.List;

/**
 * What PrefsProvider.detectCode found: the sampled module grid (one bit per module) and the four
 * corner patterns in the order top-left, top-right, bottom-right (alignment), bottom-left.
 */
public final class DetectorResult {
    public final BitMatrix result;
    public final List points;

    public DetectorResult(BitMatrix result, List points) {
        this.result = result;
        this.points = points;
    }
}
