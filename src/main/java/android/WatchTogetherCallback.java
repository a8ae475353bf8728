/*
 * Delivers results from two kinds of request. The ResultCallback2 methods move work to the search
 * panel's UI thread through a DispatchRunnable or a BackgroundTask. The ResultCallback3 methods
 * clear the heartbeat's loading state. On success they also install the returned KeyedItemList as
 * the session source, start a session with its key, post a chat message and, if requested, show a
 * toast.
 */
package android;

import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;

import java.util.UUID;

/**
 * Serves two callback interfaces. target is cast to ActivityHolder2 (the video search panel) in fail and onResult, and to
 * WatchTogetherManager in onFail and onSuccess. Register each instance only where its target has
 * the matching type, or a ClassCastException follows.
 */
public final class WatchTogetherCallback implements ResultCallback2, ResultCallback3 {
    public static final WatchTogetherCallback EMPTY = new WatchTogetherCallback(false, null);
    public final boolean showToast;
    public final Object target;

    /**
     * Both constructors store the same two fields, taken in opposite argument order.
     */
    public WatchTogetherCallback(Object target, boolean showToast) {
        this.showToast = showToast;
        this.target = target;
    }

    public WatchTogetherCallback(boolean showToast, Object target) {
        this.showToast = showToast;
        this.target = target;
    }

    @Override
    public void fail(int errorCode, String statusText) {
        final ActivityHolder2 panel = (ActivityHolder2) target;
        // Work moves to the UI thread only while the panel still has an activity. DispatchRunnable
        // kind 22 receives this callback, but not the error code or text.
        if (JniBridge.jo(panel.activity, -118079929, -1716750000, 1375238759) != null) {
            panel.activity.runOnUiThread(new DispatchRunnable(22, this));
        }
    }
    
    @Override
    public void onSuccess(String string2, String string3) {
        final ActivityHolder2 panel = (ActivityHolder2) target;
        if (JniBridge.jo(panel.activity, -1238065571, -788790711, 1449828708) != null) {
            // The response text and the showToast flag go to BackgroundTask kind 7, which runs on
            // the panel's UI thread.
            panel.activity.runOnUiThread(new BackgroundTask(7, this, string2, showToast));
        }
    }
    
    @Override
    public void onFail(String reason) {
        final WatchTogetherManager mgr = (WatchTogetherManager) target;
        // Only a JniBridge.x1 result of 0 clears the loading state and shows a message on the
        // player screen. Other results run a handler and return, leaving loading set.
        switch (JniBridge.x1(-870670025)) {
            case 0: {
                if (JniBridge.jo(mgr.heartbeat, 2101819120, 295976362, 1547777578) != null) {
                    mgr.heartbeat.setLoading(false);
                }
                if (JniBridge.jo(mgr.playerActivity, -877418759, -2081526098, 2030040359) != null) {
                    final PlayerActivity pa = mgr.playerActivity;
                    ErrorLogger.showMessage(new int[]{54319, 24968, 44480, 11821}, -2090562554, pa, 0);
                }
                return;
            }
            case 1:
                ConsolePrinter.onCheckStateOne();
                return;
            case 2:
                IntegrityFallback.onCheckStateTwo();
                return;
            case 3:
                ConsolePrinter.onCheckStateThree();
                return;
            default:
                IntegrityFallback.onCheckStateOther();
                return;
        }
    }
    
    @Override
    public void onSuccess(Object result) {
        // The result must be a KeyedItemList. Any other type throws ClassCastException here,
        // before any state changes.
        final KeyedItemList vr = (KeyedItemList) result;
        final WatchTogetherManager mgr = (WatchTogetherManager) target;
        
        // Loading is cleared first, even when the later steps are skipped because the activity or
        // the session is missing.
        if (JniBridge.jo(mgr.heartbeat, -1005153179, -428140292, 315601385) != null) {
            mgr.heartbeat.setLoading(false);
        }
        
        if (JniBridge.jo(mgr.playerActivity, 1566925406, -548211012, -1298814574) != null && JniBridge.jo(mgr.session, 1257179971, 705701018, 1348276905) != null) {
            final InviteSource obs = mgr.session;
            // The new source is stored before refreshActive and the notify calls run in order.
            // startSession then receives the same result's key.
            obs.source = vr;
            obs.refreshActive();
            obs.notifySource();
            obs.notifyPages();
            
            String key = vr.key;
            WatchTogetherManager.startSession(mgr, key);
            
            if (JniBridge.jo(mgr.chatController, 1358934681, -771999527, -1314801872) != null) {
                MessageSender sender = mgr.chatController;
                // Each chat message gets a fresh random UUID and the current wall-clock time. Its
                // text is built by TextFormatter around the key.
                String uniqueId = UUID.randomUUID().toString();
                StringBuilder sb = new StringBuilder();
                TextFormatter.append(new int[]{58379, 43654, 43267, 61715, 15526, 52646, 44722, 55077, 20041}, -2090562554, sb, key);
                String text = TextFormatter.build(new int[]{46646, 24056, 38606, 61695, 12685, 19571, 43910, 55065, 7450, 31456, 32710, 11805, 16673, 152, 46060}, -2090562554, sb);
                
                sender.send(DownloadItem3.create(System.currentTimeMillis(), uniqueId, text));
            }
            
            // The toast appears only when showToast is set and JniBridge.ji returns nonzero for
            // it.
            if (JniBridge.ji(showToast ? 1 : 0, 840790108, 2084346345, 2122568901) != 0) {
                PlayerActivity pa2 = mgr.playerActivity;
                StringBuilder sb = new StringBuilder();
                Toast.makeText(pa2, TextFormatter.buildWith(new int[]{51252, 45573, 33786, 49463, 63400, 28504, 40598, 55848, 45413, 19248, 48305, 42442}, -2090562554, sb, key), Toast.LENGTH_LONG).show();
            }
            // resetSync runs last, after the session, chat and toast steps have completed.
            mgr.resetSync();
        }
    }
}
