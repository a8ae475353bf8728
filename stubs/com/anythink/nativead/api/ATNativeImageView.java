/*
 * Plain stand-in for com.anythink.nativead.api.ATNativeImageView of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image view the SDK fills from a URL. The stand-in fetches nothing, so a URL leaves it blank.
 */
public class ATNativeImageView extends ImageView {
    private String imageUrl;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        this.imageUrl = url;
        setImageDrawable(null);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
