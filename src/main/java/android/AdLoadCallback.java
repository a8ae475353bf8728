/*
 * Receives the outcome of resolving a play address for one AdItem and hands it back to the
 * VideoLoader. On failure the loader is aborted and a BackgroundTask (tag 10) carrying primaryMode
 * and the message is posted to the activity's UI thread; postIfAlive is then called. On success it
 * may swap in the source config's play headers, picks one of three type strings from the two mode
 * flags and starts playback through the loader's helper.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class AdLoadCallback implements StringResultCallback {
    public final boolean primaryMode;
    public final boolean secondaryMode;
    public final AdItem source;
    public final VideoLoader loader;

    public AdLoadCallback(VideoLoader loader, boolean primaryMode, boolean secondaryMode, AdItem source) {
        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
        this.source = source;
        this.loader = loader;
    }

    @Override
    public final void onFailed(String message) {
        VideoLoader videoLoader = this.loader;
        videoLoader.abort();
        StringEncrypt.r(new int[]{7955, 18470, 48388, 16105, 29368, 8757}, -1125143950);
        this.source.getName();
        StringEncrypt.r(new int[]{38573, 12172, 58389}, -1125143950);
        Logger2.debug();
        videoLoader.activity.runOnUiThread(new BackgroundTask(this, this.primaryMode, message, 10));
        videoLoader.postIfAlive();
    }

    @Override
    public final void onResult(String url, String headers) {
        // Only case 0 aborts the loader and starts playback. Every other case calls its handler
        // and returns, leaving the loader untouched.
        switch (JniBridge.x2(975397536)) {
            case 0:
                VideoLoader videoLoader = this.loader;
                videoLoader.abort();
                // Fall back to the source's own headers when none were supplied
                if (JniBridge.ji(TextUtils.isEmpty(headers) ? 1 : 0, -1061458996, 1160455706, -1254985562) != 0
                        && JniBridge.jo(videoLoader.activity.playbackController, 263330857, 93077864, 983326769) != null) {
                    AdItem sourceConfig = videoLoader.activity.playbackController.sourceConfig;
                    if (JniBridge.jo(sourceConfig, -1024743659, -1852253286, 1674658303) != null
                            && JniBridge.ji(TextUtils.isEmpty(sourceConfig.getPlayHeaders()) ? 1 : 0, 853779437, -1018456683, -1056306424) == 0) {
                        // Overwrites the incoming headers only when both nested tests pass, and it
                        // reads getPlayHeaders again from sourceConfig. Otherwise the caller's
                        // headers reach startPlayback unchanged.
                        headers = sourceConfig.getPlayHeaders();
                    }
                }
                // primaryMode is tested first, so with both flags true the first string is used.
                // secondaryMode matters only when the primaryMode test yields 0, and with neither
                // flag set the third string is chosen.
                String type = JniBridge.ji(this.primaryMode ? 1 : 0, 163085342, 1048203479, 123736505) != 0
                        ? StringEncrypt.r(new int[]{49973, 19476, 34341, 57683}, -1125143950)
                        : JniBridge.ji(this.secondaryMode ? 1 : 0, -844679745, 1453194507, -1416038972) != 0
                        ? StringEncrypt.r(new int[]{7502, 20696, 37569, 10034}, -1125143950)
                        : StringEncrypt.r(new int[]{7955, 18470, 34341, 57683}, -1125143950);
                videoLoader.helper.startPlayback(url, type, headers);
                return;
            case 1:
                FallbackHandler.handleResultOne();
                return;
            case 2:
                ErrorReporter.handleResultTwo();
                return;
            case 3:
                FallbackHandler.handleResultThree();
                return;
            default:
                ErrorReporter.handleOtherResult();
                return;
        }
    }
}
