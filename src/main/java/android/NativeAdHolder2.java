package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT self-rendered (unified) native ad as the GroMore GDT adapter hands it to mediation: the
 * ad data, the media view its video is bound to (GlobalLayoutWatcher binds it once laid out), the
 * video option and media listener, and the price. Clicks and impressions are counted.
 */
public class NativeAdHolder2 extends AdnAdapterBaseFunction {
    public NativeUnifiedADData adData;
    public MediaView mediaView;
    public VideoOption videoOption;
    public NativeADMediaListener mediaListener;
    /** Clicks and impressions seen; the stand-in mediation has no bridge to report them to. */
    public int clickCount;
    public int showCount;
    public final SparseArray<Object> values = new SparseArray<>();

    /**
     * The price of the ad: its eCPM, or 0 when unknown.
     */
    public double getCpm() {
        NativeUnifiedADData data = this.adData;
        return data == null ? 0.0 : Math.max(0, data.getECPM());
    }

    public void notifyOnClickAd() {
        this.clickCount++;
    }

    public void notifyOnShowAd() {
        this.showCount++;
    }

    @Override
    public Object applyFunction(int funcId, SparseArray oriValue, Class returnType) {
        return null;
    }

    @Override
    public SparseArray get() {
        return this.values;
    }
}
