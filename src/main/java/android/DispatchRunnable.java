/*
 * Packs many small tasks into one Runnable: kind picks a branch in run, and target is the object
 * that branch casts to and works on. Two branches are accept loops for local socket servers that
 * pass each connection to the server's executor. Others retry fragment loads, advance a banner,
 * release a player, route after login, show or clear dialogs and toasts, or complete a future or
 * flag. Several branches first ask JniBridge.x or x2 and do their work only on 0, sending other
 * results to the FallbackHandler or ErrorReporter hooks.
 */
package android;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs the action selected by kind against the given target.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value falls to
     * the SearchController branch.
     */
    public final int kind;

    /**
     * What type this must be depends on kind. A mismatch is not caught here and only shows up as a
     * ClassCastException when run executes.
     */
    public final Object target;


    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
	public final void run() {
        switch (this.kind) {
            case 0:
                // Accept loop: it blocks on serverSocket.accept, sets a read timeout on the new
                // socket, and hands it to an ApiTask of kind 8 on the executor, so this thread
                // goes straight back to accepting.
                LocalProxyServer proxyServer = (LocalProxyServer) this.target;
                // running is checked again before each accept, so clearing it ends the loop only
                // after the accept in progress returns or throws.
                while (JniBridge.ji(proxyServer.running ? 1 : 0, -910384032, 1023400731, -975093237) != 0) {
                    try {
                        Socket socket = proxyServer.serverSocket.accept();
                        socket.setSoTimeout(ConstEncrypt.a(-1163925734, -1975668902));
                        proxyServer.executor.execute(new ApiTask(8, proxyServer, socket));
                    } catch (IOException e) {
                        // The extra work below runs only while running is still set. The results
                        // of these calls are discarded.
                        if (JniBridge.ji(proxyServer.running ? 1 : 0, 1618890033, 1150458330, 340715931) != 0) {
                            StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
                            StringEncrypt.r(new int[]{22491, 61119, 9532, 29379, 45954, 58224, 7427, 21785, 40885, 63699, 16007, 29750, 49685, 32883}, -1107436920);
                            e.getMessage();
                        }
                    }
                }
                return;
            case 1:
                // Library-internal (Media3's HlsSampleStreamWrapper posts its own package-private
                // Callback.onPrepared); nothing in the app posts kind 1.
                // (moved to src/left-out/android/DispatchRunnable.java)
                return;
            case 2:
                // The target is an ActionCallback3, and the work is done on its host fragment.
                EpisodeFragment fragment = ((ActionCallback3) this.target).host;
                // The sub-list is reset through parseSubList(null) and the items are redrawn only
                // while the fragment is attached. retryLoad runs either way.
                if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, 1514390267, 1163107397, 800220110) != 0) {
                    fragment.subCategories = EpisodeFragment.parseSubList(null);
                    fragment.showItems(true, true);
                }
                fragment.retryLoad();
                return;
            case 3:
                ActionCallback3 callback = (ActionCallback3) this.target;
                // The native check returns 0 when execution may go on normally.
                switch (JniBridge.x(-1557753780)) {
                    case 0:
                        callback.host.retryLoad();
                        return;
                    // Any result other than 0 goes to the shared failure hooks and skips the
                    // retry.
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFault();
                        return;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return;
                    default:
                        ErrorReporter.reportUnexpectedState();
                        return;
                }
            case 4:
                ((ActionCallback3) this.target).host.retryLoad();
                return;
            case 5:
                ActionCallback3 retryCallback = (ActionCallback3) this.target;
                // Same flow as kind 3, using a different key for the check.
                switch (JniBridge.x(-1948365156)) {
                    case 0:
                        retryCallback.host.retryLoad();
                        return;
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFault();
                        return;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return;
                    default:
                        ErrorReporter.reportUnexpectedState();
                        return;
                }
            case 6:
                // Banner carousel tick, reached through the RoutedTimerTask that owns the loader.
                BannerImageLoader loader = (BannerImageLoader) ((RoutedTimerTask) this.target).owner;
                // With a null or empty item list the carousel stops: running is cleared and its
                // timers are cancelled, so no further tick is queued.
                if (JniBridge.jo(loader.items, 1971148202, -321908994, -1458608604) == null || JniBridge.ji(loader.items.isEmpty() ? 1 : 0, 2083496991, 311641534, 1579080913) != 0) {
                    loader.running = false;
                    loader.cancelTimers();
                    return;
                }
                // The new index is stored in currentIndex before loadImageAt receives it, so later
                // ticks continue from the image now shown.
                BannerImageLoader.loadImageAt(loader, loader.currentIndex = JniBridge.k(JniBridge.f(loader.currentIndex, 1), loader.items.size()));
                // Pending timers are cancelled first, and a new tick is queued only if running is
                // still set.
                loader.cancelTimers();
                if (JniBridge.ji(loader.running ? 1 : 0, -175114617, -1915147392, 1224007799) != 0) {
                    loader.scheduleNext();
                    return;
                }
                return;
            case 7:
                // shownView is read by hideView before it is set to null, so the order of these
                // lines matters.
                CardAnimator.showing = false;
                DialogViewHelper.hideView(CardAnimator.shownView, (ViewGroup) this.target);
                CardAnimator.shownView = null;
                CardAnimator.shownTarget = null;
                CardAnimator.shownData = null;
                return;
            case 8:
                // The player is released only when the check returns 0.
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                switch (JniBridge.x2(2111414431)) {
                    case 0:
                        // clearMediaItems runs before release. Any Throwable from either is
                        // swallowed, so a failed teardown does not escape run.
                        try {
                            exoPlayer.clearMediaItems();
                            exoPlayer.release();
                            return;
                        } catch (Throwable ignored) {
                            return;
                        }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFault();
                        return;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return;
                    default:
                        ErrorReporter.reportUnexpectedState();
                        return;
                }
            case 9:
                LoadingDrawable drawable = (LoadingDrawable) this.target;
                // The drawable is redrawn only while running is set; once it stops, this task
                // leaves it alone.
                if (JniBridge.ji(drawable.running ? 1 : 0, 1668162459, 1803497415, 951267628) != 0) {
                    drawable.invalidateSelf();
                    return;
                }
                return;
            case 10:
                // The same accept loop as kind 0, run for the media server. Each socket goes to a
                // DispatchRunnable4 of kind 2.
                LocalMediaServer mediaServer = (LocalMediaServer) this.target;
                while (JniBridge.ji(mediaServer.running ? 1 : 0, 1210445676, -385867369, -1853361269) != 0) {
                    try {
                        Socket socket = mediaServer.serverSocket.accept();
                        int timeout = ConstEncrypt.a(-683383582, -404311054);
                        socket.setSoTimeout(timeout);
                        mediaServer.executor.execute(new DispatchRunnable4(2, mediaServer, socket));
                    } catch (IOException e2) {
                        if (JniBridge.ji(mediaServer.running ? 1 : 0, 1786291542, -732374037, -1904065587) != 0) {
                            StringEncrypt.r(new int[]{62803, 19510, 34745, 53314, 4379, 16844, 49091, 63389, 15659, 23109, 39997, 54963, 24773, 8878, 61628}, -929493151);
                            StringEncrypt.r(new int[]{62814, 19514, 34745, 53318, 4359, 16885, 49030, 63388, 15664, 23126, 39938, 54963, 24720, 8950}, -929493151);
                            e2.getMessage();
                        }
                    }
                }
                return;
            case 11:
                // Post-login routing, based on two boolean intent extras that both default to
                // false.
                LoginActivity activity = (LoginActivity) ((CallbackAdapter3) this.target).target;
                switch (JniBridge.x2(426936550)) {
                    case 0:
                        boolean needGotoIntegral = activity.getIntent().getBooleanExtra(StringEncrypt.r(new int[]{13774, 35983, 18206, 4342, 53685, 33149, 32633, 14126, 64923, 39674, 23706, 5662, 41038, 57865, 12348, 28570, 42337, 60770, 27639, 44836, 59080, 12740}, 1032651006), false);
                        boolean needGotoProfile = activity.getIntent().getBooleanExtra(StringEncrypt.r(new int[]{13774, 35983, 18206, 4342, 53685, 33149, 32633, 14126, 64923, 39674, 23706, 5662, 41038, 57865, 12320, 28551, 42352, 60789, 27584, 44836, 59078, 12750, 29371, 41988, 7724}, 1032651006), false);
                        // The Integral screen is checked first, so it wins when both extras are
                        // true.
                        if (JniBridge.ji(needGotoIntegral ? 1 : 0, -803424142, -449625456, 93177746) != 0) {
                            Intent intent = new Intent(activity, Activity_Integral.class);
                            intent.setFlags(ConstEncrypt.a(1383661901, 1994079293));
                            activity.startActivity(intent);
                            activity.finish();
                            return;
                        } else if (JniBridge.ji(needGotoProfile ? 1 : 0, -444979260, -16476004, 719094312) != 0) {
                            Intent intent2 = new Intent(activity, Activity_UserProfile.class);
                            intent2.setFlags(ConstEncrypt.a(266908733, 726305101));
                            activity.startActivity(intent2);
                            activity.finish();
                            return;
                        } else {
                            // With neither extra set, the caller gets RESULT_OK (-1) and the login
                            // screen closes.
                            activity.setResult(-1);
                            activity.finish();
                            return;
                        }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFault();
                        return;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return;
                    default:
                        ErrorReporter.reportUnexpectedState();
                        return;
                }
            case 12:
                DownloadCache downloadCache = (DownloadCache) this.target;
                downloadCache.store.getClass();
                return;
            case 13:
                ((AtomicBoolean) this.target).set(true);
                return;
            case 14:
                // Library-internal (a MaterialButton runnable of the Material library, which runs
                // it itself); nothing in the app posts kind 14.
                // (moved to src/left-out/android/DispatchRunnable.java)
                return;
            case 15:
                // Library-internal (Media3's MetadataRetriever releases its own task); nothing in the
                // app posts kind 15.
                // (moved to src/left-out/android/DispatchRunnable.java)
                return;
            case 16:
                ((CompletableFuture) this.target).complete(true);
                return;
            case 17:
                // The cast requires a GridLayoutManager, or no manager at all. Any other manager
                // type throws ClassCastException.
                LinearLayoutManager layoutManager = (GridLayoutManager) ((RecyclerView) this.target).getLayoutManager();
                if (JniBridge.jo(layoutManager, 1375503144, -1636824722, -13715658) != null) {
                    // Scrolls to the first item with no offset, so it sits flush with the top.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                return;
            case 18:
                // Library-internal (Media3's PlaybackVideoGraphWrapper counts its own pending
                // flushes); nothing in the app posts kind 18.
                // (moved to src/left-out/android/DispatchRunnable.java)
                return;
            case 19:
                PlayerSurfaceController surfaceController = (PlayerSurfaceController) this.target;
                PlayerActivity activity2 = surfaceController.activity;
                // The search bar is refreshed only when the activity has one.
                if (JniBridge.jo(activity2.searchBarController, 1866350886, -578342565, -2112140019) != null) {
                    activity2.searchBarController.refresh();
                    return;
                }
                return;
            case 20:
                ((TrackOverrideController) this.target).dialog = null;
                return;
            case 21:
                // Moves the overlay container so it stays above the soft keyboard while its input
                // has focus.
                PlayerOverlayController overlayController = (PlayerOverlayController) this.target;
                int[] location = overlayController.locationBuffer;
                Rect rect = overlayController.tempRect;
                if (JniBridge.jo(overlayController.container, -1764432641, 272831719, -1237987992) == null || JniBridge.jo(overlayController.activity, 1042805000, -1815212055, -1655979119) == null) {
                    return;
                }
                View layoutView = overlayController.getActiveLayout();
                View inputView = overlayController.getActiveInput();
                // Acts only when the active layout is VISIBLE (0) and its input view has focus.
                // Otherwise the container is left where it is.
                if (JniBridge.jo(layoutView, -1902226610, 1759392239, -689807407) != null && JniBridge.ji(layoutView.getVisibility(), 770797761, -484326785, -26046514) == 0 && JniBridge.jo(inputView, 857954914, -781612818, -756486148) != null && JniBridge.ji(inputView.hasFocus() ? 1 : 0, -1532068306, 268137350, -1678298920) != 0) {
                    View rootView = overlayController.activity.findViewById(ConstEncrypt.a(-1509035838, -1750217296));
                    if (JniBridge.jo(rootView, -631555070, 1075532036, -1428008842) != null) {
                        // rect.bottom is the bottom edge of the visible window area, which rises
                        // when the keyboard covers part of the window.
                        rootView.getWindowVisibleDisplayFrame(rect);
                        int keyboardBottom = rect.bottom;
                        overlayController.container.getLocationOnScreen(location);
                        // Example: a frame bottom of 1200 and a container at y 900 with height 500
                        // give containerBottom 1400, so the translation is min(0, 1200 - 1400) =
                        // -200. If the container already fits, the value is 0.
                        int containerBottom = location[1] + overlayController.container.getHeight();
                        // Shift the container up when its bottom lies below the visible window frame.
                        overlayController.animateContainerTranslation(Math.min(0, keyboardBottom - containerBottom), ConstEncrypt.a(-1274330582, -2069266826));
                        return;
                    }
                    return;
                }
                return;
            case 22:
                // Ends a loading pass on the panel: it resets the panel, changes the loading bar's
                // visibility if the bar exists, and stops the refresh.
                ActivityHolder2 searchPanel2 = (ActivityHolder2) ((WatchTogetherCallback) this.target).target;
                searchPanel2.reset();
                if (JniBridge.jo(searchPanel2.loadingBar, 809138131, 1675950789, 1669116006) != null) {
                    searchPanel2.loadingBar.setVisibility(ConstEncrypt.a(1550791132, 1825377444));
                }
                searchPanel2.stopRefresh();
                return;
            case 23:
                ActivityHolder2 searchPanel = (ActivityHolder2) ((NetworkListener) this.target).holder;
                // Clearing requesting lets a new submit start. The button's text is set and the
                // button is re-enabled before the toast is shown.
                searchPanel.requesting = false;
                if (JniBridge.jo(searchPanel.submitButton, -1918930345, -465609306, 1493308033) != null) {
                    searchPanel.submitButton.setText(StringEncrypt.r(new int[]{47078, 52592}, -331823812));
                    searchPanel.submitButton.setEnabled(true);
                }
                ErrorLogger.showToast(new int[]{28608, 12595, 53187, 19502}, -331823812, searchPanel.activity, 0);
                return;
            case 24:
                // Reaches the player activity through the builder's source holder and shows a
                // toast there.
                PlayerActivity activity3 = ((ActivityHolder2) ((ImmutableMapBuilder) this.target).source).activity;
                ErrorLogger.showToast(new int[]{52150, 38213, 27573, 59480}, 2079847902, activity3, 0);
                return;
            case 25:
                // The same pattern as kind 24, reached through a UiCallback and showing a
                // different toast.
                PlayerActivity activity4 = ((ActivityHolder2) ((UiCallback) this.target).target).activity;
                ErrorLogger.showToast(new int[]{2851, 21968, 43808, 10445}, 886083305, activity4, 0);
                return;
            case 26:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                // Nothing happens unless the danmaku controller exists and reports ready.
                if (JniBridge.jo(playerActivity.danmakuController, 2071335003, -1807348639, -544071350) == null || JniBridge.ji(playerActivity.danmakuController.isReady() ? 1 : 0, 2111047484, -2072419137, -921739533) == 0) {
                    return;
                }
                if (JniBridge.jeq(playerActivity.displayMode, 1, -469250896, 288037497, -980489287) && JniBridge.jo(playerActivity.floatingPanel, -1607446935, 1114153992, -755312879) != null) {
                    playerActivity.floatingPanel.hide();
                }
                DialogContext dialogContext = playerActivity.danmakuController;
                DialogFragment dialogFragment = dialogContext.dialog;
                if (JniBridge.ji(dialogContext.enabled ? 1 : 0, -566963845, -1971044744, 1678955123) != 0) {
                    AppCompatActivity hostActivity = (AppCompatActivity) dialogContext.activityRef.get();
                    // Stops when the dialog or the host activity from activityRef is missing.
                    if (JniBridge.jo(dialogFragment, 730146, -1328077625, -2139210347) == null || JniBridge.jo(hostActivity, 495081152, 686585583, 97262943) == null) {
                        return;
                    }
                    // A dialog is shown only while the host activity is not finishing. The soft
                    // input mode is set before it appears.
                    if (JniBridge.ji(hostActivity.isFinishing() ? 1 : 0, -2010656935, 2075921861, -1019609108) == 0) {
                        hostActivity.getWindow().setSoftInputMode(ConstEncrypt.a(70618068, 882357908));
                        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        // The tag is looked up first so a dialog already added under it is not
                        // shown a second time.
                        if (JniBridge.jo(fragmentManager.findFragmentByTag(StringEncrypt.r(new int[]{4059, 46753, 32043, 10944, 60329, 47992, 17729, 3355, 51105, 41207, 26259, 11319, 39505, 55342, 2613, 21909, 40768, 55105, 20944, 38172, 56555, 3041, 18561}, 1990405232)), 1968562107, 658449313, 1657323882) == null) {
                            dialogFragment.show(fragmentManager, StringEncrypt.r(new int[]{4059, 46753, 32043, 10944, 60329, 47992, 17729, 3355, 51105, 41207, 26259, 11319, 39505, 55342, 2613, 21909, 40768, 55105, 20944, 38172, 56555, 3041, 18561}, 1990405232));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 27:
                StringBuilder builder = (StringBuilder) this.target;
                // Writes the builder's current contents to the shared TextSink under a fixed tag.
                TextSink.getInstance().write(builder.toString(), StringEncrypt.r(new int[]{24058, 58671, 10626, 20212}, -1001084605));
                return;
            case 28:
                PlayerControlView controlView = (PlayerControlView) this.target;
                int showTimeoutMs = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                // Hides the controls right away. showTimeoutMs is read but not passed to hide.
                controlView.hide();
                return;
            default:
                ((SearchController) this.target).hideViews();
                return;
        }
    }
}
