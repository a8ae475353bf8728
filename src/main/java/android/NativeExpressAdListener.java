/*
 * Connects the ad SDK's native express callbacks to an ExpressAdLoader. onADLoaded wraps each ad
 * view in an ExpressAdItem and stores it in the loader's adItems map keyed by that view; later
 * events look the view up and pass an event SparseArray to the item's eventCallback. Events for
 * views that are not in the map, or whose item has no callback, are dropped. onADClosed also
 * removes the view from the map and destroys it, and load failures go to
 * ExpressAdLoader.onLoadError.
 */
package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final ExpressAdLoader holder;

    public NativeExpressAdListener(ExpressAdLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onADClicked(NativeExpressADView view) {
        Objects.toString(view);
        PrefsProvider.traceThread();
        // adItems is null until the first successful load, so an event that arrives earlier does
        // nothing.
        if (this.holder.adItems == null) {
            return;
        }
        ExpressAdItem expressAd = (ExpressAdItem) this.holder.adItems.get(view);
        if (expressAd == null || expressAd.eventCallback == null) {
            return;
        }
        SparseArray<Object> data = new SparseArray<>();
        // Each event callback writes its own code through putEvent under the same key pair that
        // onADLoaded fills directly.
        EventDispatcher.putEvent(60004, data, -99999987, -99999985, Void.class);
        expressAd.eventCallback.apply(data);
    }

    @Override
    public final void onADClosed(NativeExpressADView view) {
        Objects.toString(view);
        PrefsProvider.traceThread();
        ExpressAdLoader holder = this.holder;
        if (holder.adItems != null) {
            ExpressAdItem expressAd = (ExpressAdItem) holder.adItems.get(view);
            if (expressAd != null && expressAd.eventCallback != null) {
                SparseArray<Object> data = new SparseArray<>();
                EventDispatcher.putEvent(60006, data, -99999987, -99999985, Void.class);
                expressAd.eventCallback.apply(data);
            }
            // The entry is removed even when no callback fired, so later events for this closed
            // view find nothing; the view is then destroyed.
            holder.adItems.remove(view);
        }
        if (view != null) {
            view.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView view) {
        Objects.toString(view);
        PrefsProvider.traceThread();
        if (this.holder.adItems == null) {
            return;
        }
        ExpressAdItem expressAd = (ExpressAdItem) this.holder.adItems.get(view);
        if (expressAd == null || expressAd.eventCallback == null) {
            return;
        }
        SparseArray<Object> data = new SparseArray<>();
        EventDispatcher.putEvent(60009, data, -99999987, -99999985, Void.class);
        expressAd.eventCallback.apply(data);
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView view) {
    }

    @Override
    public final void onADLoaded(List adList) {
        Objects.toString(adList);
        if (adList != null) {
            adList.size();
        }
        PrefsProvider.traceThread();
        ExpressAdLoader holder = this.holder;
        // Without a load callback or with a null list, nothing is registered and nothing is
        // reported.
        if (holder.loadCallback == null || adList == null) {
            return;
        }
        SparseArray<Object> data = new SparseArray<>();
        ArrayList adViews = new ArrayList<>(adList.size());
        // The map is created lazily on the first load and kept across later loads, so views from
        // several loads can be looked up.
        if (holder.adItems == null) {
            holder.adItems = new ConcurrentHashMap<>();
        }
        // Each wrapper starts unreleased and keeps a reference back to this loader and to its
        // view.
        for (Object obj : adList) {
            NativeExpressADView nativeExpressADView = (NativeExpressADView) obj;
            ExpressAdItem expressAd = new ExpressAdItem();
            expressAd.released = false;
            expressAd.loader = holder;
            expressAd.adView = nativeExpressADView;
            adViews.add(expressAd);
            holder.adItems.put(nativeExpressADView, expressAd);
        }
        // The wrapper list goes under 50015, together with code 60000 and a null value in the same
        // two keys that putEvent uses.
        data.put(50015, adViews);
        data.put(-99999987, 60000);
        data.put(-99999985, null);
        holder.loadCallback.apply(data);
    }

    @Override
    public final void onNoAD(AdError error) {
        Objects.toString(error);
        PrefsProvider.traceThread();
        ExpressAdLoader.onLoadError(this.holder, error);
    }

    @Override
    public final void onRenderFail(NativeExpressADView view) {
        Objects.toString(view);
        PrefsProvider.traceThread();
        if (this.holder.adItems == null) {
            return;
        }
        ExpressAdItem expressAd = (ExpressAdItem) this.holder.adItems.get(view);
        if (expressAd == null || expressAd.eventCallback == null) {
            return;
        }
        SparseArray<Object> data = new SparseArray<>();
        EventDispatcher.putEvent(60016, data, -99999987, -99999985, Void.class);
        expressAd.eventCallback.apply(data);
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView view) {
        Objects.toString(view);
        PrefsProvider.traceThread();
        if (this.holder.adItems == null) {
            return;
        }
        ExpressAdItem expressAd = (ExpressAdItem) this.holder.adItems.get(view);
        if (expressAd == null || expressAd.eventCallback == null) {
            return;
        }
        SparseArray<Object> data = new SparseArray<>();
        EventDispatcher.putEvent(60017, data, -99999987, -99999985, Void.class);
        // Only render success also adds size entries to the event.
        // width -1 (match parent) and height -2 (wrap content), as floats like the slot sizes
        data.put(50014, -1f);
        data.put(50016, -2f);
        expressAd.eventCallback.apply(data);
    }
}
