/*
 * Runs one deferred action chosen by an integer id given at construction, casting the stored
 * payload to the type that id's case expects. The actions include dismissing a dialog, rebinding
 * an adapter, resetting a reviews presenter, pinning or releasing player controls, sending
 * discovery searches, stepping a download queue, refreshing picture-in-picture parameters, loading
 * saved collections and refreshing fragments. Several cases first switch on a JniBridge result:
 * only result 0 does the work, and results 1 to 3 or any other value go to FallbackHandler or
 * ErrorReporter instead. A payload whose type does not match its id fails with a
 * ClassCastException inside run().
 */
package android;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.activity.DownloadGroupActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;
import com.video.main.view.AnimatedBottomBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The same class serves many unrelated actions, so the pair (taskId, payload) fully determines
 * what run() does; nothing else is read from the instance.
 */
public final class DeferredActionRunnable implements Runnable {
    /**
     * Both fields are final, so an instance performs the same action every time it runs and can be
     * posted more than once.
     */
    public final int taskId;
    /**
     * Its runtime type must match the taskId case, for example a ProgressBar for id 10 or a
     * DownloadSelectDialog for id 20.
     */
    public final Object payload;

    /**
     * The string argument is not stored; the id is fixed at 26, so running this instance always
     * throws the given Violation.
     */
    public DeferredActionRunnable(String str, Violation violation) {
        this.taskId = 26;
        this.payload = violation;
    }

    public DeferredActionRunnable(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        // Used only by case 22 as the loop counter over the loaded collection rows.
        int index = 0;
        Object obj = this.payload;
        // Ids 0 to 28 have their own cases. Any other id is treated as a SyncManager and reset.
        // Ids 1, 3, 4, 9, 14, 15, 16, 18, 25 and 27 (library internals, never constructed) are set aside
        // in src/left-out/android/DeferredActionRunnable.java; they fall to the default case here.
        switch (i) {
            case 0:
                int i2 = AnimatedBottomBar.defaultValue;
                ((TextScaleAction) obj).invoke();
                return;
            case 2:
                ((GifLoadingDialog) obj).dismiss();
                return;
            case 5:
                ScaleAdapter scaleAdapter = (ScaleAdapter) obj;
                // The refresh runs only when this result is 0; every other result skips it and
                // takes one of the handler calls below.
                switch (JniBridge.x(799407339)) {
                    case 0:
                                {
                                    ScaleAdapter adapter = scaleAdapter;
                                    // An empty adapter is left untouched; with 12 items, positions
                                    // 0 to 11 are all rebound in one range notification.
                                    if (adapter.getItemCount() > 0) {
                                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                                        return;
                                    }
                                    return;
                                }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFailure();
                        return;
                    case 3:
                        FallbackHandler.onCheckRejected();
                        return;
                    default:
                        ErrorReporter.reportInvalidState();
                        return;
                }
            case 6:
                // Case 6 clears the presenter reached through the holder's callback and switches
                // it to its empty state.
                ActivityHolder activityHolder = (ActivityHolder) obj;
                Dismissible reviewsPresenter = (Dismissible) activityHolder.callback;
                // A new empty list is submitted rather than clearing the old one in place, so the
                // adapter sees a different list and diffs against it; the null argument means no
                // commit callback.
                reviewsPresenter.items = new ArrayList();
                reviewsPresenter.listAdapter.submitList(reviewsPresenter.items, null);
                reviewsPresenter.statusText.setText(StringEncrypt.r(new int[]{19713, 13767, 14450, 24664, 63529, 43207, 22265}, 883265293));
                // The empty view is shown every time, while the content view's visibility changes
                // only when the check on contentView passes.
                reviewsPresenter.emptyView.setVisibility(View.VISIBLE);
                if (JniBridge.jo(reviewsPresenter.contentView, 1143110867, -1468386760, -587566181) != null) {
                    reviewsPresenter.contentView.setVisibility(ConstEncrypt.a(1130438585, 1942168257));
                    return;
                }
                return;
            case 7:
                // Case 7 restores the review presenter after a request ends and then shows a
                // toast; like case 5, it runs only on result 0.
                NetworkListener session = (NetworkListener) obj;
                Dismissible reviewsPresenter2 = (Dismissible) session.holder;
                switch (JniBridge.x2(1684543233)) {
                    case 0:
                                {
                                    Dismissible reviewsPresenter3 = reviewsPresenter2;
                                    // The pending flag is cleared first, so a new request is
                                    // possible even when submitButton is null.
                                    reviewsPresenter3.requesting = false;
                                    if (JniBridge.jo(reviewsPresenter3.submitButton, -2015750091, 114833656, -1314906691) != null) {
                                        reviewsPresenter3.submitButton.setText(StringEncrypt.r(new int[]{187, 31277}, 1401992270));
                                        reviewsPresenter3.submitButton.setEnabled(true);
                                    }
                                    Context context = reviewsPresenter3.getContext();
                                    // The toast is shown whether or not the button was restored,
                                    // using the presenter's own context.
                                    StringBuilders.showToast(new int[]{55453, 34414, 30878, 64371}, 1401992270, context, 0);
                                    return;
                                }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFailure();
                        return;
                    case 3:
                        FallbackHandler.onCheckRejected();
                        return;
                    default:
                        ErrorReporter.reportInvalidState();
                        return;
                }
            case 8:
                ImmutableMapBuilder builder = (ImmutableMapBuilder) obj;
                // Case 8 only shows a toast, using the context of the presenter stored as the
                // builder's source.
                Context context2 = ((Dismissible) builder.source).getContext();
                StringBuilders.showToast(new int[]{64141, 42110, 23182, 55651}, -320197722, context2, 0);
                return;
            case 10:
                ProgressBar progressBar = (ProgressBar) obj;
                // Only an indeterminate drawable that passes the Animatable test is started; any
                // other drawable is left as it is, so the cast below is never reached for it.
                Drawable drawable = progressBar.getIndeterminateDrawable();
                if (JniBridge.ji(JniBridge.i(drawable, Animatable.class) ? 1 : 0, 454931267, 221991503, 646241404) != 0) {
                    ((Animatable) drawable).start();
                    return;
                }
                return;
            case 11:
                // Case 11 decides whether the PlayerView controller hides itself, based on the
                // controls controller reached through the scrub listener.
                PlayerScrubListener listener = (PlayerScrubListener) obj;
                PlaybackControls controller = listener.controller;
                PlayerControlsController controlsController = (PlayerControlsController) controller.listener;
                PlayerView playerView = controller.playerView;
                if (JniBridge.jo(controlsController, -1516492087, -475268828, 1989537437) != null && JniBridge.ji(controlsController.controlsVisible ? 1 : 0, 1490681006, -122754081, -1865078271) != 0) {
                    // With hide-on-touch off and a show timeout of 0, the media3 controller stays
                    // on screen until hidden explicitly.
                    playerView.setControllerHideOnTouch(false);
                    playerView.setControllerShowTimeoutMs(0);
                    return;
                } else {
                    // Otherwise auto-hide is restored, with the timeout taken from ConstEncrypt.
                    playerView.setControllerHideOnTouch(true);
                    playerView.setControllerShowTimeoutMs(ConstEncrypt.a(-106441020, -922360812));
                    return;
                }
            case 12:
                // Case 12 sends search requests only while discovery is running and its socket
                // exists and is not closed; in any other state it does nothing.
                SsdpDiscovery discovery = (SsdpDiscovery) obj;
                if (JniBridge.ji(discovery.running ? 1 : 0, 1264332115, 1968450906, 246037881) != 0 && JniBridge.jo(discovery.socket, 776120875, -454185406, -99796711) != null && JniBridge.ji(discovery.socket.isClosed() ? 1 : 0, 2143028784, 811990574, 2138817902) == 0) {
                    try {
                        discovery.sendSearchRequests();
                        return;
                    } catch (Exception e) {
                        // The two decoded strings are discarded, so a failed send only ends this
                        // run and nothing is rethrown.
                        StringEncrypt.r(new int[]{52755, 30549, 48321, 60204, 10875, 31419, 33944, 52436, 1662, 24851, 42839, 60908}, -1438296376);
                        StringEncrypt.r(new int[]{52752, 30563, 48375, 60181, 10823, 31418, 33936, 52421, 1597, 24840, 42839, 60927, 23431, 6634, 52210, 37947, 24220, 5769, 36886, 21717, 7459, 51747}, -1438296376);
                        return;
                    }
                }
                return;
            case 13:
                DanmakuView.relayoutIfReady((PlayerDanmakuView) obj);
                return;
            case 17:
                // The callback is read from the Ref element when the action runs, not when it was
                // built, so a later reassignment takes effect and a null element skips the call.
                Function0 callback = (Function0) ((Ref.ObjectRef) obj).element;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 19:
                // Case 19 delegates to the activity's static helper, passing the activity itself.
                DownloadGroupActivity.scrollToCurrentPage((DownloadGroupActivity) obj);
                return;
            case 20:
                // Case 20 handles at most one queued download item per run; every exit either
                // reloads, posts the item for work, or counts it as finished and schedules a
                // refresh.
                DownloadSelectDialog dialog = (DownloadSelectDialog) obj;
                // A released or detached dialog stops here, so no item is polled and none is lost.
                if (JniBridge.ji(dialog.released ? 1 : 0, 640395823, 1750204856, 2128320231) != 0 || JniBridge.ji(dialog.isAdded() ? 1 : 0, 1241975682, 1611752428, 448025886) == 0) {
                    return;
                }
                // A missing or empty queue ends the pass with reloadAll; a null polled item is
                // treated the same way.
                if (JniBridge.jo(dialog.pendingQueue, 1971665559, -1858678113, -737028744) == null || JniBridge.ji(dialog.pendingQueue.isEmpty() ? 1 : 0, -1005788041, -1521330246, 1375506109) != 0) {
                    dialog.reloadAll();
                    return;
                }
                DownloadItemEntry current = (DownloadItemEntry) dialog.pendingQueue.poll();
                if (JniBridge.jo(current, -1804842251, -1595961139, 68282184) == null) {
                    dialog.reloadAll();
                    return;
                }
                // Only checked items whose status differs from the ConstEncrypt value are
                // processed; any other item skips to the counting step at the end of this case.
                if (!JniBridge.jeq(current.status, ConstEncrypt.a(108204576, 919678807), -1722328682, -1780930969, 1009533569) && JniBridge.ji(current.checked ? 1 : 0, -221425594, 1154316134, -2036196784) != 0) {
                    // The item marked current reuses the activity's non-empty play URL, so the
                    // stream already playing is taken without a new request.
                    if (JniBridge.ji(current.current ? 1 : 0, -1975325816, -1755139472, 763520136) != 0 && JniBridge.jo(dialog.activity, -1798279117, 33519031, -1517471500) != null && JniBridge.ji(TextUtils.isEmpty(dialog.activity.playUrl) ? 1 : 0, 1430234597, -2129094638, -461045625) == 0) {
                        current.playUrl = dialog.activity.playUrl;
                        // Headers from the activity's header source are merged with the item's
                        // own; when there is no source, null is passed as the first argument.
                        current.headers = ColorUtil.mergeJsonStrings(JniBridge.jo(dialog.activity.headerSource, 899079595, -1108988975, -1194145014) != null ? dialog.activity.headerSource.getHeaders() : null, current.headers);
                        current.status = 2;
                        dialog.postItem(current);
                        dialog.scanItem(current);
                        return;
                    } else if (JniBridge.ji(dialog.autoMode ? 1 : 0, -1259105534, -1170430574, 1047333856) != 0 && JniBridge.ji(MediaUrlChecker.isMediaUrl(current.url) ? 1 : 0, -1605987026, 1415856721, -998184433) != 0) {
                        current.playUrl = current.url;
                        current.headers = ColorUtil.mergeJsonStrings(dialog.activity != null && JniBridge.jo(dialog.activity.headerSource, -51975035, -902273096, 108836429) != null ? dialog.activity.headerSource.getHeaders() : null, current.headers);
                        current.status = 2;
                        dialog.postItem(current);
                        dialog.scanItem(current);
                        return;
                    } else if (JniBridge.ji(StringEncrypt.r(new int[]{60757, 21514, 40853, 51309}, -789675996).equals(dialog.helper.getMethod()) ? 1 : 0, -803706153, -673609661, 929292260) != 0 && JniBridge.ji(TextUtils.isEmpty(dialog.pendingName) ? 1 : 0, 2060274868, 1366219772, 453093944) != 0) {
                        current.status = ConstEncrypt.a(-639229612, -381412317);
                        dialog.postItem(current);
                        StringEncrypt.r(new int[]{41780, 56068, 50891, 17702, 2413, 22913}, -789675996);
                        StringEncrypt.r(new int[]{60703, 21588, 40922, 51273, 2308, 23022, 42952, 26170, 17138, 54532, 3532, 18213, 10899, 15036, 59574}, -789675996);
                        Logger2.trace();
                        dialog.finishedCount.incrementAndGet();
                        dialog.scheduleRefresh();
                        return;
                    } else {
                        // The status is 2 or 3 according to the same method comparison. The
                        // listener holds the dialog through a WeakReference, so the pending
                        // request does not by itself keep the dialog reachable.
                        current.status = JniBridge.ji(StringEncrypt.r(new int[]{60757, 21514, 40853, 51309}, -789675996).equals(dialog.helper.getMethod()) ? 1 : 0, -1984285490, 769883441, -1795459953) != 0 ? 2 : 3;
                        dialog.postItem(current);
                        dialog.downloader.request(current.url, dialog.helper, dialog.pendingName, new TaskListener(new WeakReference(dialog), current));
                        return;
                    }
                }
                // Skipped items still count toward finishedCount, so progress totals include them.
                dialog.finishedCount.incrementAndGet();
                dialog.scheduleRefresh();
                return;
            case 21:
                // Case 21 rebuilds the activity's picture-in-picture parameters; like case 5, it
                // runs only on result 0.
                PipController pipController = (PipController) obj;
                switch (JniBridge.x2(-1296393377)) {
                    case 0:
                                {
                                    PipController controller2 = pipController;
                                    PlayerActivity playerActivity = controller2.getActivity();
                                    // All three conditions must hold: an activity, a player view,
                                    // and an SDK level at least the ConstEncrypt value. Otherwise
                                    // the case returns with no change.
                                    if (JniBridge.jo(playerActivity, -1672892369, -960617, 1394268872) != null && JniBridge.jo(controller2.playerView, 1482561841, 83151623, 1812524870) != null && JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(864355954, 52902680), 575046012, -1148538762, -1452405638)) {
                                        boolean playing;
                                        // Playing is true only when a player controller exists and
                                        // reports isPlaying, so a missing controller builds
                                        // actions for the paused state.
                                        if (JniBridge.jo(playerActivity.playerController, -723346835, -1346320058, 1266708059) != null && JniBridge.ji(playerActivity.playerController.isPlaying() ? 1 : 0, -1078996627, 994757698, -1270407073) != 0) {
                                            playing = true;
                                        } else {
                                            playing = false;
                                        }
                                        try {
                                            PipBuilderHelper.checkApi();
                                            PictureInPictureParams.Builder pipParamsBuilder = PipBuilderHelper.newBuilder().setActions(controller2.buildPipActions(playing));
                                            // The aspect ratio is applied to the builder before
                                            // build(), so the parameters set on the activity carry
                                            // both the actions and the ratio.
                                            PipController.applyAspectRatio(playerActivity, pipParamsBuilder);
                                            playerActivity.setPictureInPictureParams(pipParamsBuilder.build());
                                            return;
                                        } catch (Exception e2) {
                                            // Any failure is reported as a short toast with the
                                            // exception message appended to the decoded prefix,
                                            // and it is not rethrown.
                                            ToastUtil.show(playerActivity, StringEncrypt.r(new int[]{55099, 27961, 46641, 56030, 8348, 26358, 43328, 53280, 60732, 18373, 21912, 37419, 9306}, 163050305) + e2.getMessage(), 0);
                                            return;
                                        }
                                    }
                                    return;
                                }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFailure();
                        return;
                    case 3:
                        FallbackHandler.onCheckRejected();
                        return;
                    default:
                        ErrorReporter.reportInvalidState();
                        return;
                }
            case 22:
                // Case 22 reads all saved collections from the DAO, maps each one to a
                // CollectionEntry, and hands the list to the fragment on the UI thread through an
                // ApiCallTask with id 29.
                GridListFragment fragment = (GridListFragment) obj;
                try {
                    VideoCollectionDao db = YcApp.sharedInstance().openDao();
                    List<VideoCollectionDB> albumList = new ArrayList<>();
                    // With no DAO, the list stays empty, so an empty result is still delivered to
                    // the fragment.
                    if (JniBridge.jo(db, -1058810079, 234158712, -38465495) != null) {
                        albumList = db.getAll();
                    }
                    ArrayList<CollectionResponse.CollectionEntry> items = new ArrayList<>();
                    while (!JniBridge.jge(index, albumList.size(), 1880339837, 899841781, 1964242680)) {
                        VideoCollectionDB dbItem = albumList.get(index);
                        CollectionResponse.CollectionEntry item = new CollectionResponse.CollectionEntry(0);
                        item.setTitle(dbItem.getTitle());
                        item.setImage(dbItem.getImageUrl());
                        item.setVideoId(String.valueOf(dbItem.getDuration()));
                        items.add(item);
                        index++;
                    }
                    // A fragment with no activity gets nothing; the loaded items are dropped.
                    if (JniBridge.jo(fragment.getActivity(), 546514474, -90827500, -358150578) != null) {
                        fragment.getActivity().runOnUiThread(new ApiCallTask(fragment, items, null, 29));
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 23:
                // Case 23 refreshes the owning pager fragment only while it is added; a detached
                // fragment is skipped.
                PagerFragment fragment2 = ((HomeSourceCallback) obj).owner;
                if (JniBridge.ji(fragment2.isAdded() ? 1 : 0, -594988229, -430992654, 174365881) != 0) {
                    PagerFragment.refreshFragments(fragment2);
                    return;
                }
                return;
            case 24:
                ChannelListFragment fragment3 = ((FragmentCallback2) obj).fragment;
                // Case 24 hides the loading indicator only when the fragment is both added and
                // attached to an activity.
                if (JniBridge.ji(fragment3.isAdded() ? 1 : 0, -1914356140, 1788147565, -673975223) == 0 || JniBridge.jo(fragment3.getActivity(), 749075920, -1331683950, -1398285006) == null) {
                    return;
                }
                fragment3.setLoadingVisible(false, true);
                return;
            case 26:
                FragmentStrictMode fragmentStrictMode = FragmentStrictMode.INSTANCE;
                Violation violation = (Violation) obj;
                // Violation is unchecked, so the throw leaves run() and reaches whatever thread
                // executes this runnable.
                throw violation;
            case 28:
                ((SyncManager.HistoryListener) obj).onHistoryComplete();
                return;
            default:
                // Every id without its own case ends here, so the payload of any such id must be a
                // SyncManager or the cast fails.
                SyncManager.resetSyncing((SyncManager) obj);
                return;
        }
    }
}
