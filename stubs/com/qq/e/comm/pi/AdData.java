/*
 * Plain stand-in for com.qq.e.comm.pi.AdData of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.comm.pi;

/**
 * The data bound to an express ad view.
 */
public interface AdData {
    String getTitle();

    String getDesc();

    int getECPM();

    String getECPMLevel();

    int getAdPatternType();

    <T> T getProperty(Class<T> type);

    /**
     * The video player of a video ad.
     */
    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
