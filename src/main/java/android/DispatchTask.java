/*
 * Runnable that carries three untyped slots (target, payload, callback) and an int kind fixed at
 * construction. run() switches on kind and casts the slots to the types that branch expects, so
 * whoever builds a task must pair each kind with matching objects, or run() throws
 * ClassCastException. The branches handle a scroll-state callback, parse a user-info response into
 * the session, look up a saved playback position, apply a file name as a player title, replay or
 * trigger watch-together sync, and forward to a preferences or library handler. Kinds 2, 3, 5, 10
 * and 11 return at once without doing anything.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.activity.Activity_Integral;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchTask implements Runnable {
    /**
     * The three slots are final and read only in run(). What each one holds depends entirely on
     * kind.
     */
    public final Object target;
    public final Object callback;
    public final Object payload;
    public final int kind;

    /**
     * Parameter order differs from field order: payload is the second argument and callback the
     * third.
     */
    public DispatchTask(Object target, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 calls exactly one of the two. If the JniBridge.ji result for
                // helper.isReady() is non-zero, the supplied runnable runs; otherwise the listener
                // gets the helper's current offset and position.
                ScrollHelper helper = (ScrollHelper) this.target;
                Runnable runnable = (Runnable) this.payload;
                ScrollListener listener = (ScrollListener) this.callback;
                if (JniBridge.ji(helper.isReady() ? 1 : 0, 1368842836, -1525528708, -1004103592) != 0) {
                    runnable.run();
                } else {
                    listener.onOffsetChanged(helper.offset, helper.position);
                }
                return;
            case 1:
                IntegralTokenCallback holder = (IntegralTokenCallback) this.target;
                String response = (String) this.payload;
                Activity_Integral activity = (Activity_Integral) this.callback;
                // The adapter's target is cleared after one delivery. A second run with the same
                // holder then finds null and returns before the listener is called again.
                CallbackAdapter3 callbackHolder = holder.adapter;
                try {
                    // A response flagged invalid is handed to DeepLinkHelper and, if the activity
                    // passes the AppCompatActivity check, a dialog is shown; nothing is parsed.
                    if (JniBridge.ji(DeepLinkHelper.isInvalidResponse(response) ? 1 : 0, -254414506, 131744483, -944927035) != 0) {
                        DeepLinkHelper.logoutIfInvalid(activity, response);
                        if (JniBridge.ji(JniBridge.i(activity, AppCompatActivity.class) ? 1 : 0, -1357911619, 1629073002, -21726553) != 0) {
                            DeepLinkHelper.showPendingDialog(activity);
                        }
                        return;
                    }
                    JsonParser2 parser = new JsonParser2();
                    // The response is parsed with ApiResponse as the type token. A null wrapper or
                    // null data ends the task without touching the cache or the session.
                    ApiResponse wrapper = (ApiResponse) parser.fromJson(response, new TypeToken2<>(ApiResponse.class));
                    if (JniBridge.jo(wrapper, 153707184, 608516576, 500065824) == null || JniBridge.jo(wrapper.getData(), 853555264, -1938261449, -1908769017) == null) {
                        return;
                    }
                    ApiResponse.UserInfo userInfo = wrapper.getData();
                    // The user info is stored in the static PrefsNames.cachedToken and handed to
                    // DeepLinkHelper before any listener check. The cache and session are
                    // therefore updated even when no listener is waiting.
                    PrefsNames.cachedToken = userInfo;
                    DeepLinkHelper.cacheUserId(userInfo);
                    DeepLinkHelper.updateSession(userInfo.getNickname(), userInfo.getHead(), userInfo.getUserId(), userInfo.getSignature());
                    if (JniBridge.jo((IntegralListener) callbackHolder.target, 205591055, 549998778, 472612805) == null) {
                        return;
                    }
                    ((IntegralListener) callbackHolder.target).handleResult(userInfo);
                    callbackHolder.target = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                // Library-internal (Guava/AndroidX futures complete their own futures); nothing in the app posts kind 2.
                // (moved to src/left-out/android/DispatchTask.java)
                return;
            case 3:
                // Library-internal (AndroidX CallbackToFutureAdapter runs its own completer); nothing in the app posts kind 3.
                // (moved to src/left-out/android/DispatchTask.java)
                return;
            case 4:
                PlayHistoryTracker tracker = (PlayHistoryTracker) this.target;
                String url = (String) this.payload;
                PlaybackPositionConsumer cons = (PlaybackPositionConsumer) this.callback;
                // getClass() makes a null tracker throw NullPointerException here, before the
                // lookup runs.
                tracker.getClass();
                // The saved position for the URL is looked up on the current thread. It then
                // reaches the consumer through a new PositionUpdater of kind 6 run by
                // TaskExecutor.
                long historyPosition = HistoryRecorder.getHistoryPosition(url);
                TaskExecutor.execute(new PositionUpdater(cons, historyPosition, 6));
                return;
            case 5:
                // Library-internal (Media3's VideoRendererEventListener.EventDispatcher posts to its private listener); nothing in the app posts kind 5.
                // (moved to src/left-out/android/DispatchTask.java)
                return;
            case 6:
                NetworkListener castSession = (NetworkListener) this.target;
                String transcodeMode = (String) this.payload;
                String fileName = (String) this.callback;
                // The JniBridge.x result picks the branch. Only case 0 sets the title; the other
                // cases call FallbackHandler or ErrorReporter and return.
                switch (JniBridge.x(-1866094390)) {
                    case 0:
                        PlayerIntentHandler playerIntentHandler = (PlayerIntentHandler) castSession.holder;
                        String trimmed = fileName.trim();
                        // The trimmed file name has one string replaced by another, both produced
                        // by StringEncrypt.r with the same key. The result becomes the
                        // controller's title.
                        String replace = trimmed.replace(StringEncrypt.r(new int[]{20687}, -302595504),
                                StringEncrypt.r(new int[0], -302595504));
                        ActivityHolder3 playbackController = playerIntentHandler.config;
                        playbackController.getClass();
                        StringEncrypt.r(new int[]{7218, 42356, 28407, 14606, 63578, 43180, 22155, 7892, 54383, 45833,
                                30016, 16364, 35207, 52219, 6561, 17957, 36049, 50390, 16925}, -1445828811);
                        Logger2.log();
                        playbackController.titleText = replace;
                        // The title is assigned on the current thread, while the ToastRunnable of
                        // kind 1 carrying transcodeMode is posted to the activity's UI thread.
                        playbackController.activity.runOnUiThread(new ToastRunnable(playbackController, transcodeMode, 1));
                        return;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.log();
                        return;
                    case 3:
                        FallbackHandler.fallback();
                        return;
                    default:
                        ErrorReporter.report();
                        return;
                }
            case 8:
                WatchTogetherSync sync = (WatchTogetherSync) this.target;
                WatchTogetherManager manager = (WatchTogetherManager) this.payload;
                ArrayList retryList = (ArrayList) this.callback;
                // Queued events are replayed only when both checks pass: the JniBridge.ji result
                // for the sync's active flag, and JniBridge.jac on the sync's stored manager and
                // the posted one.
                if (JniBridge.ji(sync.active.get() ? 1 : 0, -1886160434, -2145079946, 1058400712) != 0
                        && JniBridge.jac(sync.manager, manager, 625427012, 1017556240, 692310564)) {
                    Iterator iterator = retryList.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 533715763, 247649859, 565129216) != 0) {
                        // Each entry is a LongKey whose value is the KeyValuePair passed to
                        // manager.handleEvent. Entries are handled in list order.
                        LongKey k = (LongKey) iterator.next();
                        try {
                            KeyValuePair message = k.value;
                            manager.handleEvent(message);
                        } catch (Throwable ignore) {
                            // a failed event does not stop the remaining ones
                        }
                    }
                }
                return;
            case 9:
                // Kind 9 reads the WatchTogetherSync from modeHandler.third and calls postSync
                // only when three checks pass: active flag, manager check, and msg equal to the
                // sync's roomId. msg must be non-null because equals is called on it.
                MultiModeHandler modeHandler = (MultiModeHandler) this.target;
                WatchTogetherManager manager2 = (WatchTogetherManager) this.payload;
                String msg = (String) this.callback;
                if (JniBridge.ji(((WatchTogetherSync) modeHandler.third).active.get() ? 1 : 0, 1457303875, -1343012887, -913460262) != 0
                        && JniBridge.jac(((WatchTogetherSync) modeHandler.third).manager, manager2, -271382776, 1639506284, -1094067436)
                        && JniBridge.ji(msg.equals(((WatchTogetherSync) modeHandler.third).roomId) ? 1 : 0, -1922380924, -1418641940, 381274904)
                        != 0) {
                    ((WatchTogetherSync) modeHandler.third).postSync();
                }
                return;
            case 10:
                // Library-internal (androidx.webkit's WebViewCompat.startUpWebView does this itself); nothing in the app posts kind 10.
                // (moved to src/left-out/android/DispatchTask.java)
                return;
            case 11:
                // Library-internal (androidx.webkit, as kind 10); nothing in the app posts kind 11.
                // (moved to src/left-out/android/DispatchTask.java)
                return;
            // Kind 12 passes the preference listener and the string in callback to the handler
            // held in target.
            case 12:
                ((com.smartdigimkt.v4.b) this.target)
                        .a((SharedPreferences.OnSharedPreferenceChangeListener) this.payload, (String) this.callback);
                return;
            // Kind 7 and every value not listed above land here. All three slots must then hold
            // the library types cast below.
            default:
                com.anythink.core.common.m.d.a.d.qx((com.anythink.core.common.m.d.a.d) this.target,
                        (com.anythink.core.common.m.d.f) this.payload, (com.anythink.core.common.m.d.f.a_2) this.callback);
                return;
        }
    }
}
