/*
 * Plain stand-in for com.qq.e.ads.nativ.NativeExpressADView of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

/**
 * One express ad: a view the SDK draws. The stand-in draws a blank view.
 */
public class NativeExpressADView extends FrameLayout implements IBidding, LADI {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private final AdData boundData = new BlankAdData();
    private NativeExpressMediaListener mediaListener;
    private int bidEcpm;
    private boolean rendered;
    private boolean exposed;
    private boolean destroyed;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        extraInfo.put("request_id", "standin-" + Long.toHexString(System.nanoTime()));
    }

    public AdData getBoundData() {
        return boundData;
    }

    /**
     * The listener is only stored, because this stub never sends video events, whereas the SDK
     * reports them to it for video ads.
     */
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setBidECPM(int price) {
        this.bidEcpm = price;
    }

    /**
     * Draws the blank ad and reports onRenderSuccess.
     */
    public void render() {
        if (destroyed) {
            return;
        }
        if (!rendered) {
            rendered = true;
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        GDTAdSdk.post(() -> {
            if (!destroyed && listener != null) {
                listener.onRenderSuccess(this);
            }
            reportExposureIfShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposureIfShown();
    }

    private void reportExposureIfShown() {
        if (rendered && !exposed && !destroyed && isAttachedToWindow()) {
            exposed = true;
            GDTAdSdk.post(() -> {
                if (!destroyed && listener != null) {
                    listener.onADExposure(this);
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    public boolean isValid() {
        return !destroyed;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /**
     * The win and loss reports do nothing here, whereas the SDK sends them to its ad server for
     * bidding.
     */
    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    /**
     * Blank bound data: no texts, no price, no video player.
     */
    static final class BlankAdData implements AdData {
        @Override public String getTitle() { return ""; }
        @Override public String getDesc() { return ""; }
        @Override public int getECPM() { return -1; }
        @Override public String getECPMLevel() { return ""; }
        @Override public int getAdPatternType() { return 4; }
        @Override public <T> T getProperty(Class<T> type) { return null; }
    }
}
