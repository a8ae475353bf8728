package com.fennovo.video.player.cast;

import android.MediaControl;

/**
 * The "local player" of the stand-alone cast screen, which has none: the cast controller's
 * pause, resume and seek calls on it do nothing and the local position is 0.
 */
public final class CastMediaControl implements MediaControl {

    public static final CastMediaControl INSTANCE = new CastMediaControl();

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void start() {
    }

    @Override
    public long getCurrentPosition() {
        return 0L;
    }
}
