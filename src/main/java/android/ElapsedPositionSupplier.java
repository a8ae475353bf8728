/*
 * Gives media3's SimpleBasePlayer a position that runs on from a base position at the given speed,
 * measured on the elapsed-realtime clock.
 */
package android;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public final class ElapsedPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long basePosition;
    public final long startRealtime;
    public final float speed;

    public ElapsedPositionSupplier(long basePosition, long startRealtime, float speed) {
        this.basePosition = basePosition;
        this.startRealtime = startRealtime;
        this.speed = speed;
    }

    @Override
    public final long get() {
        // For example, base 10000, started 2000 ms ago at speed 1.5: 10000 + (long)(2000 × 1.5) =
        // 13000; the cast cuts off any fraction.
        long elapsedMs = (long) ((SystemClock.elapsedRealtime() - this.startRealtime) * this.speed);
        return this.basePosition + elapsedMs;
    }
}
