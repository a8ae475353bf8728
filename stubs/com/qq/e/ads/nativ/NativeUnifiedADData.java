/*
 * Plain stand-in for com.qq.e.ads.nativ.NativeUnifiedADData of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.nativ;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.IBidding;

import java.util.List;

/**
 * One loaded self-rendered native ad.
 */
public interface NativeUnifiedADData extends IBidding, com.qq.e.comm.pi.LADI {
    String getTitle();

    String getDesc();

    String getCTAText();

    String getIconUrl();

    String getImgUrl();

    int getPictureWidth();

    int getPictureHeight();

    List<String> getImgList();

    int getAppScore();

    boolean isAppAd();

    int getECPM();

    String getECPMLevel();

    /** 1 two images, 2 video, 3 three images, 4 one image. */
    int getAdPatternType();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener);

    void resume();

    void pauseVideo();

    void pauseAppDownload();

    void resumeAppDownload();

    void negativeFeedback();

    void destroy();
}
