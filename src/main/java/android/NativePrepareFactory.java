package android;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;

/**
 * Binds a mediated native ad's material into an inflated self-render view and returns the filled
 * prepare info for the SDK.
 */
public final class NativePrepareFactory {
    private NativePrepareFactory() {
    }

    public static ATNativePrepareInfo create(Context context, ATNativeAdInfo nativeInfo, View view) {
        ATNativePrepareExInfo info = new ATNativePrepareExInfo();
        NativeAdViewBinder.bindNativeAd(context, nativeInfo.getAdMaterial(), view, info);
        return info;
    }
}
