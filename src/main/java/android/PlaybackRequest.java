package android;

/**
 * Player defaults sent in the launch config (UrlCenter.ConfigData.playbackRequest).
 * InviteRepository.initialize writes them into the player settings unless the user set them.
 * Members are read by the field names.
 */
public class PlaybackRequest {
    private int nightMode;
    private int scaleType;
    private int forwardMode;
    private int playMode;
    private int continuePlay;
    private int gestureSeek;
    private int swipeBrightness;
    private int showDanmaku;
    private int showProgress;
    private int baseDp;
    private boolean keepScreenOn;

    public final int getNightMode() {
        return nightMode;
    }

    public final int getScaleType() {
        return scaleType;
    }

    public final int getForwardMode() {
        return forwardMode;
    }

    public final int getPlayMode() {
        return playMode;
    }

    public final int getContinuePlay() {
        return continuePlay;
    }

    public final int getGestureSeek() {
        return gestureSeek;
    }

    public final int getSwipeBrightness() {
        return swipeBrightness;
    }

    public final int getShowDanmaku() {
        return showDanmaku;
    }

    public final int getShowProgress() {
        return showProgress;
    }

    public final int getBaseDp() {
        return baseDp;
    }

    public final boolean isKeepScreenOn() {
        return keepScreenOn;
    }
}
