/*
 * Plain stand-in for com.qq.e.ads.cfg.VideoOption of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.cfg;

/**
 * Playback options of video ads.
 */
public class VideoOption {
    private final boolean autoPlayMuted;

    VideoOption(Builder builder) {
        this.autoPlayMuted = builder.autoPlayMuted;
    }

    public static final class Builder {
        boolean autoPlayMuted = true;

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
