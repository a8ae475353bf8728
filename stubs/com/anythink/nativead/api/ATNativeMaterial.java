/*
 * Plain stand-in for com.anythink.nativead.api.ATNativeMaterial of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATShakeViewListener;

import java.util.List;
import java.util.Map;

/**
 * The content of a native ad: texts, image URLs and SDK-made views.
 */
public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getIconImageUrl();

    String getMainImageUrl();

    int getMainImageWidth();

    int getMainImageHeight();

    List<String> getImageUrlList();

    String getCallToActionText();

    String getAdChoiceIconUrl();

    String getAdFrom();

    String getAdvertiserName();

    Double getStarRating();

    double getAppPrice();

    int getAppCommentNum();

    String getVideoUrl();

    int getVideoWidth();

    int getVideoHeight();

    double getVideoDuration();

    /** "1" for a video ad, "2" for an image ad; never null. */
    String getAdType();

    /** 1 feed, 2 patch. */
    int getNativeType();

    /** 1 download, 2 web page, ... */
    int getNativeAdInteractionType();

    int getNativeExpressWidth();

    int getNativeExpressHeight();

    Map<String, Object> getNetworkInfoMap();

    ATAdAppInfo getAdAppInfo();

    Object getNativeCustomVideo();

    Bitmap getAdLogo();

    View getAdLogoView();

    View getAdIconView();

    View getAdMediaView(Object... objects);

    View getShakeView(int width, int height, ATShakeViewListener listener);

    View getSlideView(int width, int height, int repeat, ATShakeViewListener listener);
}
