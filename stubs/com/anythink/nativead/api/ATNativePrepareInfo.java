/*
 * Plain stand-in for com.anythink.nativead.api.ATNativePrepareInfo of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The app's views of a self-rendered native ad, handed to the SDK for click and impression
 * tracking.
 */
public class ATNativePrepareInfo {
    private View titleView;
    private View descView;
    private View iconView;
    private View mainImageView;
    private View ctaView;
    private View adLogoView;
    private View adFromView;
    private View closeView;
    private FrameLayout.LayoutParams choiceViewLayoutParams;
    private List<View> clickViewList;

    public void setTitleView(View view) {
        this.titleView = view;
    }

    public void setDescView(View view) {
        this.descView = view;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setMainImageView(View view) {
        this.mainImageView = view;
    }

    public void setCtaView(View view) {
        this.ctaView = view;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setAdLogoView(View view) {
        this.adLogoView = view;
    }

    public void setAdFromView(View view) {
        this.adFromView = view;
    }

    public void setCloseView(View view) {
        this.closeView = view;
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) {
        this.choiceViewLayoutParams = params;
    }

    public void setClickViewList(List<View> views) {
        this.clickViewList = views;
    }
}
