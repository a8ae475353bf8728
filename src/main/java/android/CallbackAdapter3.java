/*
 * Routes callbacks from many unrelated interfaces (HTTP, media control, dialogs, ads, permissions,
 * login, binder lookup) to one stored target object. The int kind set at construction chooses the
 * branch a method takes, and each branch casts target to the type it needs, such as FilterTask,
 * SearchController, PlayerController, VideoListFragment or LoginActivity. Many methods first
 * switch on a JniBridge check code and do their real work only when it returns 0; codes 1 to 3 and
 * any other value go to FallbackHandler or ErrorReporter and return. The one-argument constructor
 * makes target a HashMap, which onItemsChanged fills and loadItems reads as a per-host item cache.
 * The fail and onSuccess branches for FilterTask also write FilterTask's static limits, which are
 * shared by every instance.
 */
package android;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_Integral;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class CallbackAdapter3
implements HttpCallback, ItemSource2, MediaControl, BinderReader, DialogListener,
        ResultCallback2, Sink2, BannerEventListener, ConfirmCallback, PermissionCallback,
        ResultCallback3, NativeADEventListener, LoginListener {

    /**
     * Fixed for the life of the instance. Each method switches on it, so an instance must only
     * receive the callbacks whose cast for this kind matches target's runtime type; any other
     * pairing throws ClassCastException at the cast.
     */
    public final int kind;
    /**
     * The object every callback forwards to. Each method casts it to the type its kind expects.
     * bindIntegral replaces it with an IntegralListener, so after that call the instance no longer
     * points at what the constructor gave it.
     */
    public Object target;

    /**
     * Kind 25 leaves target null. Every other kind gets an empty HashMap, which onItemsChanged and
     * loadItems use as a cache keyed by RequestUrl.host.
     */
    public CallbackAdapter3(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25: {
                return;
            }
            default: {
                this.target = new HashMap<Object, ArrayList<Object>>();
            }
        }
    }

    /**
     * Stores object as target without a null check, so a null here only fails later, at the first
     * cast-and-call.
     */
    public CallbackAdapter3(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Only object2 is kept as target; the first object argument is not stored anywhere.
     */
    public CallbackAdapter3(int kind, Object object, Object object2) {
        this.kind = kind;
        this.target = object2;
    }

    /**
     * Kind is fixed at 15, which no switch names, so fail and onSuccess(String, String) take their
     * default branches and cast target to FilterTask. requireNonNull throws NullPointerException
     * at construction, so those branches never see a null overlay.
     */
    public CallbackAdapter3(FilterTask playbackOverlay) {
        this.kind = 15;
        Objects.requireNonNull(playbackOverlay);
        this.target = playbackOverlay;
    }

    private final void setPositionInternal(final long position) {
    }

    @Override
    public void fail(final int n, final String s) {
        // Every kind other than 14, including 15 from the FilterTask constructor, takes the
        // default branch and casts target to FilterTask. Kind 14 expects a SearchController
        // target. Neither branch reads n or s.
        switch (this.kind) {
            default: {
                StringEncrypt.r(new int[]{54513, 27684, 35986, 6685, 49764, 22260, 39232, 57689, 8496, 37442, 55572, 37794}, -981875170);
                Logger2.log();
                // On failure every FilterTask limit is reset to 0. configLoaded still becomes
                // true, so the overlay goes on with zero limits instead of treating the config as
                // pending.
                FilterTask.adSkipSeconds = 0;
                FilterTask.retryLimitSeconds = 0;
                FilterTask.trialSeconds = 0;
                FilterTask.trialCount = 0;
                FilterTask.freeMinutes = 0;
                FilterTask.freeCount = 0;
                FilterTask.configLoaded = true;
                final FilterTask playbackOverlay = (FilterTask)this.target;
                // The copyConfig then scheduleRefresh pair also ends the default branch of
                // onSuccess, so success and failure both finish with the same follow-up on the
                // overlay instance.
                playbackOverlay.copyConfig();
                playbackOverlay.scheduleRefresh();
                return;
            }
            case 14: {
                final SearchController searchController = (SearchController)this.target;
                // Only a check result of 0 reaches the search-specific handling; every other
                // result hands off to the shared handlers and returns without touching
                // searchController.
                switch (JniBridge.x(1104273526)) {
                    default: {
                        ErrorReporter.handleUnknownCode();
                        return;
                    }
                    case 3: {
                        FallbackHandler.handleCodeThree();
                        return;
                    }
                    case 2: {
                        ErrorReporter.handleCodeTwo();
                        return;
                    }
                    case 1: {
                        FallbackHandler.handleCodeOne();
                        return;
                    }
                    case 0: {
                        StringEncrypt.r(new int[]{13759, 23704, 45621, 49735, 12744, 33222, 42368, 14795, 32367, 6419}, -369747474);
                        Logger2.log();
                        // The UI-thread post happens only when JniBridge.jo returns non-null for
                        // the activity. Otherwise the failure is logged and dropped. The
                        // TaskRunnable5 gets this adapter and 0.
                        if (JniBridge.jo(searchController.activity, 1156611447, 717276346, 1586660541) != null) {
                            searchController.activity.runOnUiThread(new TaskRunnable5(0, this));
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onItemsChanged(final RequestUrl itemContext, final List list) {
        ((HashMap<Object, List<Object>>)this.target).put(itemContext.host, new ArrayList<Object>(list));
    }

    @Override
    public void onFail(final String message) {
        final WatchTogetherJoinActivity watchTogetherJoinActivity = (WatchTogetherJoinActivity)this.target;
        // The post goes through the activity's mainHandler, so the TaskRunnable3 (code 29) runs on
        // that handler's thread. It carries a NetworkListener built from -1, null and the
        // activity, plus the message. onSuccess(Object) builds the same listener but uses code 28.
        watchTogetherJoinActivity.mainHandler.post(new TaskRunnable3(29, new NetworkListener(-1, null, watchTogetherJoinActivity), message));
    }

    @Override
    public void onResult(final String s, final String s2, final String s3, final String s4) {
        ((LoginActivity)this.target).runOnUiThread(new DispatchRunnable(11, this));
    }

    @Override
    public void onDenied(final List list, final boolean b) {
        // A denied permission ends the scan the same way as onGranted does when its inner check
        // fails. Neither list nor b is read.
        this.finishScan();
    }

    @Override
    public long getCurrentPosition() {
        // Kind 7 never queries a player and returns the constant from ConstEncrypt.b, whatever is
        // playing. Every other kind reads the position from PlayerController.player.
        if (this.kind != 7) {
            return ((PlayerController)this.target).player.getCurrentPosition();
        }
        return ConstEncrypt.b(1292533793432663509L, 5386373964561893541L);
    }

    public void runTask() {
        switch (this.kind) {
            // Any kind except 18 treats target as a VideoListFragment. The next page is requested
            // only when the loading check returns 0. pageIndex is incremented before loadPage, so
            // loadPage runs with the new index. Example: pageIndex 2 becomes 3, then
            // loadPage(false, false) is called.
            default: {
                final VideoListFragment videoListFragment = (VideoListFragment)this.target;
                if (JniBridge.ji(videoListFragment.loading ? 1 : 0, 538885526, -255985220, -536774310) == 0) {
                    ++videoListFragment.pageIndex;
                    videoListFragment.loadPage(false, false);
                    return;
                }
                return;
            }
            case 18: {
                switch (JniBridge.x(1926777160)) {
                    default: {
                        ErrorReporter.handleUnknownCode();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleCodeThree();
                        break;
                    }
                    case 2: {
                        ErrorReporter.handleCodeTwo();
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleCodeOne();
                        break;
                    }
                    case 0: {
                        ((Runnable)this.target).run();
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public String queryInterface(final IBinder binder) throws RemoteException {
        // Both branches do the same thing. KeyguardException and RemoteException pass through
        // unchanged, and any other exception from the delegate is wrapped in a KeyguardException.
        // Callers therefore only need to handle those two types.
        switch (this.kind) {
            default: {
                try {
                    return ((BinderReader)this.target).queryInterface(binder);
                }
                catch (KeyguardException | RemoteException ex) {
                    throw ex;
                }
                catch (Exception ex2) {
                    throw new KeyguardException(ex2);
                }
            }
            case 10: {
                try {
                    return ((BinderReader)this.target).queryInterface(binder);
                }
                catch (KeyguardException | RemoteException ex3) {
                    throw ex3;
                }
                catch (Exception ex4) {
                    throw new KeyguardException(ex4);
                }
            }
        }
    }

    @Override
    public void onSuccess(final String s, final String s2) {
        switch (this.kind) {
            default: {
                // The config string s is applied to the FilterTask statics before the
                // instance copies it. s2 is never read.
                FilterTask.applyConfig(s);
                final FilterTask playbackOverlay = (FilterTask)this.target;
                playbackOverlay.copyConfig();
                playbackOverlay.scheduleRefresh();
                return;
            }
            // For kind 14, s is passed as DispatchRunnable4 code 24 to the activity's UI thread,
            // but only when JniBridge.jo returns non-null for the activity. Otherwise the result
            // is dropped.
            case 14: {
                final SearchController searchController = (SearchController)this.target;
                if (JniBridge.jo(searchController.activity, -1922304608, 1748179106, -704982926) != null) {
                    searchController.activity.runOnUiThread(new DispatchRunnable4(24, this, s));
                    return;
                }
                return;
            }
        }
    }

    public void bindIntegral(final Activity_Integral activity_Integral, final IntegralListener target) {
        // Only a check result of 0 reaches the binding. Every other result leaves target unchanged
        // and fetches nothing.
        switch (JniBridge.x2(863316125)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                // target is overwritten before the host check. The adapter keeps the listener even
                // when no fetch starts.
                this.target = target;
                // The token fetch starts only when JniBridge.jo returns non-null for
                // PrefsNames.hostUrl and the ji check on its emptiness returns 0. Otherwise the
                // method returns with target already replaced. IntegralTokenCallback receives both
                // this adapter and the activity.
                if (JniBridge.jo(PrefsNames.hostUrl, 762375274, 282756493, 218649751) != null && JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, 1856105974, -1175135924, -403240502) == 0) {
                    new RemoteDataLoader().fetchIfTokenMissing(new IntegralTokenCallback(this, activity_Integral));
                }
                return;
            }
        }
    }

    @Override
    public void start() {
        switch (this.kind) {
            // Non-7 kinds call play on PlayerController.player with no null guard. Kind 7 plays
            // its exoPlayer only when JniBridge.jo returns non-null for it, so a missing player
            // there is a no-op.
            default: {
                ((PlayerController)this.target).player.play();
                return;
            }
            case 7: {
                final PlayerPageController playerPageController = (PlayerPageController)this.target;
                if (JniBridge.jo(playerPageController.exoPlayer, 1814239110, 1966133931, 699529309) != null) {
                    playerPageController.exoPlayer.play();
                }
                return;
            }
        }
    }

    /**
     * Writes entries as key=value pairs, with Marker4.toText applied to each key and value. The
     * separator is written only between pairs. Example: two entries give toText(k1), "=",
     * toText(v1), separator, toText(k2), "=", toText(v2). An empty iterator appends nothing. The
     * iterator is consumed to the end.
     */
    public void appendQuery(final StringBuilder sb, final Iterator iterator) throws IOException {
        final Marker4 marker4 = (Marker4)this.target;
        if (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            sb.append(Marker4.toText(entry.getKey()));
            sb.append("=");
            sb.append(Marker4.toText(entry.getValue()));
            while (iterator.hasNext()) {
                sb.append((CharSequence)marker4.separator);
                final Map.Entry entry2 = (Map.Entry)iterator.next();
                sb.append(Marker4.toText(entry2.getKey()));
                sb.append("=");
                sb.append(Marker4.toText(entry2.getValue()));
            }
        }
    }

    @Override
    public void seekTo(final long n) {
        // Kind 7 ignores seeks entirely. Every other kind forwards n unchanged to
        // PlayerController.player.
        switch (this.kind) {
            default: {
                ((PlayerController)this.target).player.seekTo(n);
                return;
            }
            case 7: {
                return;
            }
        }
    }

    @Override
    public void showMessage(final String s) {
        // Only a check result of 0 shows the message. It is handed to the login activity's UI
        // thread as DispatchRunnable4 code 5.
        switch (JniBridge.x(1131742974)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                ((LoginActivity)this.target).runOnUiThread(new DispatchRunnable4(5, this, s));
                return;
            }
        }
    }

    @Override
    public void pause() {
        // Mirrors start: kind 7 pauses its exoPlayer only when JniBridge.jo returns non-null for
        // it, and other kinds call pause on PlayerController.player directly.
        switch (this.kind) {
            default: {
                ((PlayerController)this.target).player.pause();
                return;
            }
            case 7: {
                final PlayerPageController playerPageController = (PlayerPageController)this.target;
                if (JniBridge.jo(playerPageController.exoPlayer, -800010727, 1369743126, -1319736193) != null) {
                    playerPageController.exoPlayer.pause();
                }
                return;
            }
        }
    }

    /**
     * Unlike runTask, pageIndex is not advanced, so the default branch reloads the current page.
     * Kind 18 runs its Runnable with no JniBridge check here.
     */
    public void retry() {
        switch (this.kind) {
            default: {
                final VideoListFragment videoListFragment = (VideoListFragment)this.target;
                if (JniBridge.ji(videoListFragment.loading ? 1 : 0, 1373860676, -1121873640, -597631188) == 0) {
                    videoListFragment.loadPage(false, false);
                    return;
                }
                return;
            }
            case 18: {
                ((Runnable)this.target).run();
                return;
            }
        }
    }

    @Override
    public void onADClicked() {
        ((NativeAdHolder2)this.target).notifyOnClickAd();
    }

    @Override
    public void onCancel() {
        ((RuleAddApiActivity)this.target).finish();
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void dispatch(final boolean b) {
        // b is not read. Even the passing case only logs.
        switch (JniBridge.x1(778382500)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                StringEncrypt.r(new int[]{23910, 58401, 12191, 30800, 47360, 59877, 6099, 24455, 38167, 62045, 13334, 32423, 51408, 35493, 22695, 1847, 52622}, -1947620054);
                Logger2.log();
                return;
            }
        }
    }

    @Override
    public void onADError(final AdError adError) {
    }

    @Override
    public void onADExposed() {
        ((NativeAdHolder2)this.target).notifyOnShowAd();
    }

    @Override
    public void onConfirm() {
        final RuleAddApiActivity ruleAddApiActivity = (RuleAddApiActivity)this.target;
        final Pattern[] stringPatterns = RuleAddApiActivity.stringPatterns;
        // Confirming submits the rule on the same RuleAddApiActivity target that onCancel would
        // finish.
        ruleAddApiActivity.submitRule();
    }

    /**
     * Only logs; it touches neither target nor kind.
     */
    public void reportStatus() {
        StringEncrypt.r(new int[]{23910, 58401, 12191, 30800, 47360, 59877, 6099, 24455, 38151, 62022, 13338, 32421, 51400}, -1947620054);
        Logger2.log();
    }

    @Override
    public void onBannerLoaded() {
        ((SearchBarController)this.target).resultsVisible = true;
    }

    @Override
    public void onNativeAdLoaded() {
        final AdOverlayController adOverlayController = (AdOverlayController)this.target;
        switch (JniBridge.x(-160798159)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                // The banner is shown only when the active check returns non-zero. Nothing here
                // ever hides it, so a banner left visible earlier stays visible when the check
                // returns 0.
                if (JniBridge.ji(adOverlayController.active ? 1 : 0, -536502738, 682791623, -132828775) != 0) {
                    adOverlayController.bannerView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    public void markReady() {
        final SearchBarController searchBarController = (SearchBarController)this.target;
        switch (JniBridge.x1(150807973)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                // hasFocus is set before hideResults and updateLayout, so both calls run with the
                // flag already true.
                searchBarController.hasFocus = true;
                searchBarController.hideResults();
                searchBarController.updateLayout();
                return;
            }
        }
    }

    public boolean isIdle() {
        switch (this.kind) {
            default: {
                final VideoListFragment videoListFragment = (VideoListFragment)this.target;
                // Idle only when all three checks return 0: the refreshing flag, the loading flag
                // and the emptiness of items. && stops at the first non-zero result. Example:
                // while a refresh runs, the first check fails and loading and items are never
                // checked.
                return JniBridge.ji(videoListFragment.refreshLayout.isRefreshing() ? 1 : 0, 2019883467, 1516390482, 312773865) == 0 && JniBridge.ji(videoListFragment.loading ? 1 : 0, 1996007137, -1558998671, -448197920) == 0 && JniBridge.ji(videoListFragment.items.isEmpty() ? 1 : 0, -1754895278, -1833370442, 897363348) == 0;
            }
            case 18: {
                // Kind 18 has no list state to check, so it always reports idle.
                return true;
            }
        }
    }

    @Override
    public List loadItems(final RequestUrl itemContext) {
        // Target must be the HashMap from the one-argument constructor.
        final List list = ((HashMap<Object, List>)this.target).get(itemContext.host);
        // A cache miss gives a fresh empty ArrayList that is not stored, so callers never get
        // null. A hit returns the cached list itself, so changes by the caller alter the cached
        // entry.
        if (JniBridge.jo(list, -1657851476, -434635389, 1268445535) != null) {
            return list;
        }
        return new ArrayList();
    }

    @Override
    public void onError(final int n, final int n2, final String s) {
        switch (JniBridge.x1(-667058160)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                ((LoginActivity)this.target).runOnUiThread(new LoginRunnable(this, s, n, n2, 2));
                return;
            }
        }
    }

    public Object apply3(final Object o, final Object o2) {
        // The first argument is ignored. Only o2 is passed to the Guava Function held in target.
        return ((com.google.common.base.Function)this.target).apply(o2);
    }

    public void onRefresh() {
        final AdOverlayController adOverlayController = (AdOverlayController)this.target;
        // Pending work is cancelled before the ad is destroyed and the overlay is hidden with
        // animation. Example: a scheduled show that fired after destroyAd would act on an ad that
        // no longer exists.
        adOverlayController.cancelScheduled();
        adOverlayController.loader.destroyAd();
        adOverlayController.hideAnimated(true);
    }

    public void onStop() {
    }

    @Override
    public void onFailure(final HttpCall call, final IOException ex) {
        // Kind selects the callback type: 0 RequestCallback, 1 ResponseCallback, 2 InviteCallback,
        // 3 ProfileHolder, and any other kind ActionListenerTwo. The IOException is not passed on;
        // every failure reports PrefsNames.sdkVersionCode with the kind's fixed string.
        switch (this.kind) {
            case 0: {
                RemoteDataLoader.notifyError((ResultCallback2)this.target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], 1254679389));
                return;
            }
            case 1: {
                RemoteDataLoader.notifyError((ResultCallback2)this.target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -547414638));
                return;
            }
            case 2: {
                // For kind 2, the failure is reported only when the check returns 0. Any other
                // result sends nothing to the InviteCallback.
                switch (JniBridge.x2(-1854798843)) {
                    default: {
                        ErrorReporter.handleUnknownCode();
                        return;
                    }
                    case 3: {
                        FallbackHandler.handleCodeThree();
                        return;
                    }
                    case 2: {
                        ErrorReporter.handleCodeTwo();
                        return;
                    }
                    case 1: {
                        FallbackHandler.handleCodeOne();
                        return;
                    }
                    case 0: {
                        RemoteDataLoader.notifyError((InviteCallback)this.target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{57289, 26370, 23939, 58881, 7617, 39203}, 348884578));
                        return;
                    }
                }
            }
            case 3: {
                RemoteDataLoader.notifyError((ResultCallback2)this.target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{32381, 50870, 64567, 18357, 48245, 14487}, -1350064353));
                return;
            }
            default: {
                RemoteDataLoader.notifyError((ActionListenerTwo)this.target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{4380, 20463, 45343, 13042}, -1073974138));
                return;
            }
        }
    }

    @Override
    public void onResponse(final HttpCall call, final HttpResponse httpResponse) {
        // Kinds 0 and 1 are reported only after a check result of 0. Kind 2 wraps its work in a
        // try block. Kind 3 and the default branch run unconditionally. In every branch the body
        // is read before success is tested, so it is read even for failed responses.
        switch (this.kind) {
            case 0: {
                switch (JniBridge.x2(-811357330)) {
                    default: {
                        ErrorReporter.handleUnknownCode();
                        return;
                    }
                    case 3: {
                        FallbackHandler.handleCodeThree();
                        return;
                    }
                    case 2: {
                        ErrorReporter.handleCodeTwo();
                        return;
                    }
                    case 1: {
                        FallbackHandler.handleCodeOne();
                        return;
                    }
                    case 0: {
                        final String body5 = RemoteDataLoader.readBody(httpResponse);
                        final int success = JniBridge.ji(httpResponse.successful ? 1 : 0, -1968051290, -1793409569, 789146377);
                        final ResultCallback2 requestCallback = (ResultCallback2)this.target;
                        if (success == 0) {
                            // On a failed response the error text is a fixed prefix followed by
                            // the HTTP status, and the body read above is not used. Example: a 404
                            // yields that prefix followed by 404.
                            RemoteDataLoader.notifyError(requestCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{31492, 49758, 2525, 24096, 40708}, 1254679389) + httpResponse.status);
                        } else {
                            RemoteDataLoader.notifySuccess(requestCallback, body5, StringEncrypt.r(new int[0], 1254679389));
                        }
                        return;
                    }
                }
            }
            case 1: {
                switch (JniBridge.x2(-152473866)) {
                    default: {
                        ErrorReporter.handleUnknownCode();
                        return;
                    }
                    case 3: {
                        FallbackHandler.handleCodeThree();
                        return;
                    }
                    case 2: {
                        ErrorReporter.handleCodeTwo();
                        return;
                    }
                    case 1: {
                        FallbackHandler.handleCodeOne();
                        return;
                    }
                    case 0: {
                        final String body = RemoteDataLoader.readBody(httpResponse);
                        final int success = JniBridge.ji(httpResponse.successful ? 1 : 0, -1033024073, 1611390564, -1832603997);
                        final ResultCallback2 responseCallback = (ResultCallback2)this.target;
                        if (success == 0) {
                            RemoteDataLoader.notifyError(responseCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{44560, 5962, 56521, 35636, 18960}, -547414638) + httpResponse.status);
                        } else {
                            RemoteDataLoader.notifySuccess(responseCallback, body, StringEncrypt.r(new int[0], -547414638));
                        }
                        return;
                    }
                }
            }
            case 2: {
                final InviteCallback inviteCallback = (InviteCallback)this.target;
                try {
                    final String body2 = RemoteDataLoader.readBody(httpResponse);
                    // Any exception from readBody or either notify call is caught below, so this
                    // callback always gets some result. An exception thrown inside notifySuccess
                    // also lands there, so the callback can receive notifySuccess followed by
                    // notifyError.
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -950433558, 89813085, -224279097) == 0) {
                        RemoteDataLoader.notifyError(inviteCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{41168, 6538, 53769, 34292, 17616}, 348884578) + httpResponse.status);
                    } else {
                        StringEncrypt.r(new int[]{41215, 6587, 53801, 34295, 17560, 5223, 59987, 41499, 26761, 4042, 51588, 33581, 13581, 30517, 42275, 64183, 12355, 30733}, 348884578);
                        Logger2.log();
                        RemoteDataLoader.notifySuccess(inviteCallback, body2, StringEncrypt.r(new int[0], 348884578));
                    }
                }
                catch (Exception ex) {
                    // The exception is logged, then the callback is told of a failure with its own
                    // fixed string and no HTTP status, since none may be available.
                    ErrorLogger.logError(new int[]{41215, 6587, 53801, 34295, 17560, 5223, 59987, 41499, 26761, 4042, 51588, 33581, 13581, 30516, 42288, 64177, 12365, 30786, 65181, 14913}, 348884578, ex);
                    RemoteDataLoader.notifyError(inviteCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{10619, 32334, 35692, 2177}, 348884578));
                }
                return;
            }
            case 3: {
                // Unlike kinds 0 and 1, kind 3 and the default branch read and report the response
                // without any JniBridge check code.
                final String body3 = RemoteDataLoader.readBody(httpResponse);
                final int success = JniBridge.ji(httpResponse.successful ? 1 : 0, 919140139, -1152826325, -1121743248);
                final ProfileHolder profileHolder = (ProfileHolder)this.target;
                if (success == 0) {
                    RemoteDataLoader.notifyError(profileHolder, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{356, 47166, 29629, 9280, 58724}, -1350064353) + httpResponse.status);
                } else {
                    RemoteDataLoader.notifySuccess(profileHolder, body3, StringEncrypt.r(new int[0], -1350064353));
                }
                return;
            }
            default: {
                final String body4 = RemoteDataLoader.readBody(httpResponse);
                final int success = JniBridge.ji(httpResponse.successful ? 1 : 0, 1775774127, 1654829905, 1004054414);
                final ActionListenerTwo actionListener = (ActionListenerTwo)this.target;
                if (success == 0) {
                    RemoteDataLoader.notifyError(actionListener, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{39587, 9209, 59514, 49031, 32419}, -1073974138) + httpResponse.status);
                } else {
                    RemoteDataLoader.notifySuccess(actionListener, body4, StringEncrypt.r(new int[0], -1073974138));
                }
                return;
            }
        }
    }

    public void parseResponse(final String s) {
        StringEncrypt.r(new int[]{23910, 58401, 12191, 30800, 47360, 59877, 6099, 24455, 38150, 62039, 13320, 32418, 51408, 35508}, -1947620054);
        Logger2.log();
        final Dispatcher episodeListController = (Dispatcher)this.target;
        StringEncrypt.r(new int[]{51484, 28765, 48064, 60419, 11598, 32164, 33773}, 1911692848);
        Logger2.log();
        // Parsing is attempted only when the ji check on s's emptiness returns 0. An empty or null
        // s is ignored without logging.
        if (JniBridge.ji(1, 1455458264, 1678080217, 40354417) != 0
                && JniBridge.ji(TextUtils.isEmpty(s) ? 1 : 0, 1547589695, -2071425117, -401282324) == 0) {
            final ResponseData responseData;
            final int empty;
            try {
                // A parse exception is printed and the method returns. Null data or a null items
                // list also returns silently, so the episode list is never updated for those
                // replies.
                responseData = (ResponseData) new JsonParser2().fromJson(s, new TypeToken2<>(ResponseData.class));
                if (JniBridge.jo(responseData, -379614314, 1192611733, -1628931725) == null
                        || JniBridge.jo(responseData.getItems(), -1072632889, 797085089, -550479082) == null) {
                    return;
                }
                empty = JniBridge.ji(responseData.getItems().isEmpty() ? 1 : 0, -1769979402, 1828072798, -892055080);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            // The UI post happens only when items is non-empty and both activityRef and the
            // activity it holds are non-null. BackgroundTask2 code 24 receives both the raw string
            // and the parsed data.
            if (empty == 0 && JniBridge.jo(episodeListController.activityRef, 1536470570, 370209413, 2099667423) != null
                    && JniBridge.jo(episodeListController.activityRef.get(), 1495250040, -1339229736, -644779824) != null) {
                ((PlayerActivity)episodeListController.activityRef.get()).runOnUiThread(new BackgroundTask2(episodeListController, s, responseData, 24));
            }
        }
    }

    @Override
    public void onGranted() {
        switch (JniBridge.x1(1982649367)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                // When the inner check returns non-zero, the camera surface is prepared. Otherwise
                // the scan ends exactly as it does for a denied permission.
                if (JniBridge.ji(1, 1911058666, 197662466, 1250056856) != 0) {
                    final ScanCameraActivity scanCameraActivity = (ScanCameraActivity)this.target;
                    final int state_IDLE = ScanCameraActivity.STATE_IDLE;
                    scanCameraActivity.prepareSurface();
                    return;
                }
                this.finishScan();
                return;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        switch (JniBridge.x2(-2050268987)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                // o must be a KeyedItemList, or the cast throws ClassCastException. The list is
                // posted only when both nested checks return 0.
                KeyedItemList keyedItemList = (KeyedItemList)o;
                switch (JniBridge.x1(-2051136384)) {
                    default: {
                        ErrorReporter.handleUnknownCode();
                        return;
                    }
                    case 3: {
                        FallbackHandler.handleCodeThree();
                        return;
                    }
                    case 2: {
                        ErrorReporter.handleCodeTwo();
                        return;
                    }
                    case 1: {
                        FallbackHandler.handleCodeOne();
                        return;
                    }
                    case 0: {
                        ((WatchTogetherJoinActivity)this.target).mainHandler.post(new TaskRunnable3(28, new NetworkListener(-1, null, this.target), keyedItemList));
                        return;
                    }
                }
            }
        }
    }

    public void refreshOnUiThread() {
        switch (JniBridge.x2(592727968)) {
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
            case 0: {
                ((og2)this.target).qx.runOnUiThread(new DelayedButtonTask(this, 2));
                return;
            }
        }
    }

    public void finishScan() {
        final ScanCameraActivity scanCameraActivity = (ScanCameraActivity)this.target;
        final String r = StringEncrypt.r(new int[]{5887, 45368, 34242, 50169, 724, 41777}, -550609621);
        final int state_IDLE = ScanCameraActivity.STATE_IDLE;
        // Activity.runOnUiThread runs the handler at once when called on the UI thread, and queues
        // it otherwise. Because finish follows immediately, a call from another thread can finish
        // the activity before ScanResultHandler runs.
        scanCameraActivity.runOnUiThread(new ScanResultHandler(scanCameraActivity, r, 0));
        scanCameraActivity.finish();
    }

    public void clearCache() {
        switch (JniBridge.x2(961473109)) {
            // A check result of 0 returns at once with nothing else done. Every other result goes
            // to the shared handlers, so the method only ever runs the check.
            case 0: {
                return;
            }
            default: {
                ErrorReporter.handleUnknownCode();
                return;
            }
            case 3: {
                FallbackHandler.handleCodeThree();
                return;
            }
            case 2: {
                ErrorReporter.handleCodeTwo();
                return;
            }
            case 1: {
                FallbackHandler.handleCodeOne();
                return;
            }
        }
    }
}
