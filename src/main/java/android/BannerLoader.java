/*
 * Reacts to banner load outcomes for one placement. The constructor stores the activity,
 * container, view, both listeners, and the channel key and name, and both callbacks hand them on
 * to the shared OfflineCache store. A failure calls removeCallbacks on the store, updates the view
 * and listener, then asks the store to schedule another show. A success either releases the ad
 * through OfflineCache.releaseAd, or makes the view visible, marks the listener active and posts a
 * DispatchTask6 on the store's handler after a display time taken from LimitConfig.
 */
package android;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Handles load results for one banner placement and keeps every argument needed to reschedule or
 * release it through the shared OfflineCache.
 */
public final class BannerLoader implements BannerEventListener {
    /**
     * These fields pass unchanged to scheduleShowAd, releaseAd and DispatchTask6, so every retry
     * or release uses the same placement arguments.
     */
    public final BannerAdListener adListener;
    public final AppCompatActivity activity;
    public final FrameLayout container;
    public final View view;
    public final String channelKey, channelName;
    public final AdStateListener listener;
    public final OfflineCache store;

    public BannerLoader(OfflineCache taskStore, AdStateListener playerEventListener, BannerAdListener bannerAdListener, View view, AppCompatActivity appCompatActivity, String channelKey, String channelName, FrameLayout frameLayout) {
        this.listener = playerEventListener;
        this.adListener = bannerAdListener;
        this.view = view;
        this.activity = appCompatActivity;
        this.channelKey = channelKey;
        this.channelName = channelName;
        this.container = frameLayout;
        this.store = taskStore;
    }

    @Override
    public final void onBannerFailed() {
        OfflineCache taskStore = this.store;
        // The store's removeCallbacks runs first, ahead of the view and listener changes and the
        // scheduleShowAd call at the end of this method.
        taskStore.removeCallbacks();
        View view = this.view;
        if (JniBridge.jo(view, 1906700940, -1240419042, -149456158) != null) {
            view.setVisibility(ConstEncrypt.a(-311860945, -573875113));
        }
        AdStateListener playerEventListener = this.listener;
        if (JniBridge.jo(playerEventListener, -2061108858, 1009001403, -1985747123) != null) {
            // A failure marks the listener inactive, and onBannerLoaded later reads isActive to
            // choose between releasing and showing the ad.
            playerEventListener.setActive(false);
        }
        taskStore.scheduleShowAd(this.activity, this.adListener, this.channelKey, this.channelName, this.container, view, playerEventListener);
    }

    @Override
    public final void onBannerLoaded() {
        AdStateListener playerEventListener = this.listener;
        boolean active = playerEventListener.isActive();
        // When the ji result for the listener's active flag is 0, the ad is released instead of
        // shown, and nothing is posted.
        if (JniBridge.ji(active ? 1 : 0, -1394996107, -1632536345, 46746082) == 0) {
            OfflineCache taskStore = this.store;
            // getClass() throws NullPointerException if store is null, before the static releaseAd
            // call runs.
            taskStore.getClass();
            OfflineCache.releaseAd(this.adListener, this.view, playerEventListener);
            return;
        }
        View view = this.view;
        if (JniBridge.jo(view, 2090179401, -509471555, -1382698364) != null) {
            view.setVisibility(View.VISIBLE);
        }
        playerEventListener.setActive(true);
        OfflineCache taskStore2 = this.store;
        ShowMode rateCache = (ShowMode) taskStore2.cache;
        int i = LimitConfig.videoBannerDisplaySeconds;
        boolean checkFlag = JniBridge.jac(rateCache, ShowMode.PRIMARY, -1478452476, 1415223042, -1021824650);
        boolean result;
        long delay;
        // primaryLimit is used when the jac check on ShowMode.PRIMARY holds; otherwise
        // fallbackLimit is used.
        if (checkFlag) {
            result = true;
        } else {
            result = false;
        }
        int i2;
        // Example: with the jac check true and videoBannerDisplaySeconds at 5, i2 is 5, and the
        // task is posted after 5 times the ConstEncrypt.b factor.
        if (result) {
            i2 = LimitConfig.videoBannerDisplaySeconds;
        } else {
            i2 = LimitConfig.searchBannerDisplaySeconds;
        }
        // A display time of zero or less posts nothing, so the banner stays shown with no
        // follow-up task.
        if (i2 > 0) {
            // The task is kept in store.names before posting, so the store holds a reference to
            // the same Runnable that the handler queues.
            taskStore2.names = new DispatchTask6(taskStore2, this.activity, this.adListener, this.channelKey, this.channelName, this.container, this.view, this.listener, 0);
            Handler handler = (Handler) taskStore2.items;
            delay = i2 * ConstEncrypt.b(-1469304018600514140L, -5716257660708252868L);
            handler.postDelayed((Runnable) taskStore2.names, delay);
        }
    }
}
