package android;

import com.video.app.utils.ConstEncrypt;

/**
 * Mutable holder of player defaults. timeoutMillis and the three step or speed floats are set from
 * ConstEncrypt calls when each instance is created.
 */
public final class PlayerConfig2 {
    public boolean autoPlay = true;
    public float playbackSpeed = 1.0f;
    public boolean muted = false;
    public boolean keepScreenOn = true;
    public int lastIndex = 0;
    public int lastOffset = 0;
    public int retryCount = 0;
    public int timeoutMillis = ConstEncrypt.a(-2119593641, 1309387815);
    public int bufferLevel = 5;
    public float speedStep = ConstEncrypt.c(1516340056, 1431971762);
    public float volumeStep = ConstEncrypt.c(1267171370, 1168489818);
    public float seekSpeed = ConstEncrypt.c(582146425, 1381032969);
    /** Danmaku text size factor (DanmakuView.setScaleTextSize). */
    public float textScale = 1.0f;
    /** Danmaku lanes keep items apart (DanmakuView.setPreventOverlapping). */
    public boolean preventOverlap = false;
}
