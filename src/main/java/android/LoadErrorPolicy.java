package android;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/**
 * Load-error policy shared by every media source the player builds (HLS, DASH, SmoothStreaming,
 * progressive, live): Media3's default retry rules (network and HTTP failures are retried with a
 * growing delay, parser and file-not-found errors are not).
 */
public final class LoadErrorPolicy extends DefaultLoadErrorHandlingPolicy {

    public LoadErrorPolicy() {
        super();
    }
}
