/*
 * Bundles many small callbacks into one final class: each instance keeps two untyped payloads and
 * an int tag, and each callback method casts first and second to the types its chosen case
 * expects, then forwards to them. The Media3 methods (accept, invoke, createDataSource) relay
 * player and load events to listeners or pick a data source. onItemClick and onConfirm route list
 * taps and dialog confirmations to screens, new threads and executors, and run hands a task to the
 * player screen's UI thread. The tag must match the payload types given to the constructor, or a
 * cast throws ClassCastException.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_SearchRankAll;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.login.LoginActivity;
import com.video.main.shortdrama.Activity_ShortDrama;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

// Shared callback object; `type` selects which behaviour a multi-case callback runs.
public final class ActionDispatcher implements ConfirmCallback, ActionListener, ListenerSet.Event, Consumer, HlsDataSourceFactory {

    /**
     * First payload; its runtime type depends on the tag and on which callback is called, e.g. an
     * AnalyticsListener.EventTime for invoke or an EpisodeFragment for onItemClick case 16.
     */
    public final Object first;

    /**
     * Second payload, cast alongside first; for invoke it holds the changed value, such as
     * PlaybackParameters or Tracks.
     */
    public final Object second;

    /**
     * Case tag read by onItemClick, onConfirm and invoke; accept, createDataSource and run ignore
     * it, so any value works for those uses.
     */
    public final int type;

    /**
     * Stores the payloads without null checks; a null payload only fails later, when the matching
     * case dereferences it.
     */
    public ActionDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Consumer form of a downstream-format event: first must be a
     * MediaSourceEventListener.EventDispatcher and second the MediaLoadData, and each listener
     * passed in gets the dispatcher's window index and media period id with that data. The tag is
     * not consulted.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
        MediaLoadData mediaLoadData = (MediaLoadData) this.second;
        ((MediaSourceEventListener) obj).onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData);
    }

    /**
     * Chooses between two factories for the HLS data type i: when the JniBridge comparison
     * involving i and 4 holds, the LayerStore in first builds the source, otherwise the
     * ResolvingDataSource.Factory in second does. Both payloads are cast on every call, so both
     * must have those types even though only one is used.
     */
    @Override // androidx.media3.exoplayer.hls.HlsDataSourceFactory
    public DataSource createDataSource(int i) {
        LayerStore dataSourceProvider = (LayerStore) this.first;
        ResolvingDataSource.Factory factory = (ResolvingDataSource.Factory) this.second;
        return JniBridge.jeq(i, 4, 165546814, -2127735080, -1202626410) ? dataSourceProvider.createDataSource() : factory.createDataSource();
    }

    /**
     * Handles a tap at position in a list adapter; cases 24, 22, 16 and 27 are named, and every
     * other tag falls to the source-picker case in default. Each case returns right after its
     * work.
     */
    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        switch (this.type) {
            case 24: {
                // EpisodeSheet's episode grid: the tapped episode (its one-based number in userId)
                // plays through the sheet's listener, then the sheet closes.
                EpisodeSheet panel = (EpisodeSheet) this.first;
                BaseListAdapter optionAdapter = (ItemAdapter2) this.second;
                PlaybackSelectionListener controller = panel.listener;
                if (JniBridge.jo(controller, 1546818167, 114151545, 1784512382) != null) {
                    int value = ((UserInfo) optionAdapter.getItems().get(position)).getUserId();
                    controller.onEpisodePicked(JniBridge.g(value, 1));
                }
                panel.dismiss();
                return;
            }
            case 22: {
                // The player settings panel's level group (ClickHost): the tapped option (view,
                // its position in the group) becomes the checked one and the options are restyled.
                ClickHost host = (ClickHost) this.first;
                if (host.timerGroup != null && view != null) {
                    host.timerGroup.check(view.getId());
                    host.updateTimerButtons();
                }
                return;
            }
            // EpisodeFragment entry tap: nothing happens unless the check on the fragment's
            // activity passes, and the entry's source decides the route.
            case 16: {
                EpisodeFragment fragment = (EpisodeFragment) this.first;
                EntryItem entry = (EntryItem) ((SectionAdapter) this.second).getItem(position);
                if (JniBridge.jo(fragment.getActivity(), -861340251, -67536824, 133413021) != null) {
                    VideoListResponse2.VideoItem link = (VideoListResponse2.VideoItem) entry.getSource();
                    int index = entry.position;
                    // An entry whose source is a video item is handed off; otherwise its position
                    // is compared with decoded constants to pick the short-drama screen, the
                    // player, or the watch-together join screen.
                    if (JniBridge.jo(link, 344849983, -628835108, -22315117) != null) {
                        VideoListResponse2.VideoItem entryLink = (VideoListResponse2.VideoItem) entry.getSource();
                        Pattern pattern = HistoryUtils.pagePattern;
                        FragmentActivity activity = fragment.getActivity();
                        if (JniBridge.jo(activity, -1011426836, -902829339, 960171641) != null) {
                            // The link, activity and fragment go to BackgroundTask2 with tag 4,
                            // which runs on AppDatabase.EXECUTOR rather than inside this click
                            // callback.
                            AppDatabase.EXECUTOR.execute(new BackgroundTask2(entryLink, activity, fragment, 4));
                        }
                    } else if (JniBridge.jeq(index, ConstEncrypt.a(-846554022, 47668951), -661287405, -503799633, 164565964)) {
                        fragment.startActivity(new Intent(fragment.getActivity(), Activity_ShortDrama.class));
                    } else if (JniBridge.jeq(index, ConstEncrypt.a(-1263793936, 2079443582), -1576683471, -566050969, 1290091046)) {
                        PlayerActivity.launch(fragment.getActivity());
                    } else if (JniBridge.jeq(index, ConstEncrypt.a(-1578008882, 1856814146), -85632225, -1966419519, 1083029422)) {
                        Context context = fragment.getActivity();
                        int flags = WatchTogetherJoinActivity.flags;
                        context.startActivity(new Intent(context, WatchTogetherJoinActivity.class));
                    } else if (JniBridge.jo(fragment.categories, 452410532, 1833758171, 1192881167) != null && index >= 0
                            && JniBridge.jlt(index, fragment.categories.size(), -1444131754, -640191336, 1083770302)) {
                        // A remaining position inside the categories list opens the rank screen
                        // for that category; the bounds checks just above guard
                        // categories.get(index) against a negative or too-large index.
                        Intent intent = new Intent(fragment.getActivity(), Activity_SearchRankAll.class);
                        intent.putExtra(StringEncrypt.r(new int[]{1686, 49117, 29783, 9147, 58069, 45589, 19519}, 1426161718), ColorPolicy.getCountAt(index, fragment.categories));
                        ApiResponse2.ChannelEntry category = (ApiResponse2.ChannelEntry) fragment.categories.get(index);
                        // The category's type name is sent when the category and its name pass the
                        // checks, otherwise a fallback string from StringEncrypt is sent.
                        intent.putExtra(StringEncrypt.r(new int[]{1686, 49117, 29783, 9147, 58069, 45586, 19514, 1129, 52954}, 1426161718),
                                JniBridge.jo(category, -1775098129, -232246781, 1421355420) != null
                                        && JniBridge.jo(category.getTypeName(), -639634438, 1559736805, -1249214609) != null ? category.getTypeName()
                                        : StringEncrypt.r(new int[0], 1426161718));
                        // The whole category list is also serialised with JsonParser2 and
                        // attached, but only when it is non-empty.
                        if (JniBridge.jo(fragment.categories, 466710869, 1319559333, 1708502144) != null
                                && JniBridge.ji(fragment.categories.isEmpty() ? 1 : 0, -604964413, -1470769848, 1124536827) == 0) {
                            intent.putExtra(StringEncrypt.r(new int[]{1680, 49089, 29764, 9147, 58084, 45576, 19460, 1132, 52944, 43437, 28623, 9556, 37688, 53574, 861, 23782, 38444, 56875, 22719, 40040, 54715, 655, 16876, 38730, 11626}, 1426161718), new JsonParser2().toJson(fragment.categories));
                        }
                        fragment.startActivity(intent);
                    }
                }
                return;
            }
            // Retry tap on an InfoAdapter row: the value from JniBridge.x2 chooses between running
            // the retry (0) and one of the reporter or fallback calls for 1, 2, 3 and anything
            // else.
            case 27: {
                Dispatcher episodeListController = (Dispatcher) this.first;
                InfoAdapter infoAdapter = (InfoAdapter) this.second;
                int x2 = JniBridge.x2(-949813475);
                if (x2 == 0) {
                    // The loading flag blocks a second retry while one is running: the first tap
                    // sets it, and later taps are ignored until it is cleared.
                    if (JniBridge.ji(infoAdapter.loading.get() ? 1 : 0, 5540208, -459467388, -731143804) == 0) {
                        infoAdapter.loading.set(true);
                        view.setPressed(true);
                        // Pressed feedback is shown and AnimatorEndAction with tag 10 is posted
                        // after a delay from ConstEncrypt.b; the retry itself runs on a new thread
                        // through RetryRunnable with tag 22.
                        view.postDelayed(new AnimatorEndAction(view, 10), ConstEncrypt.b(4534702193806306735L, 7340376635165659373L));
                        new Thread(new RetryRunnable(episodeListController, infoAdapter, position, 22)).start();
                    }
                } else if (x2 == 1) {
                    FallbackHandler.fallbackPrimary();
                } else if (x2 == 2) {
                    ErrorReporter.reportRetry();
                } else if (x2 != 3) {
                    ErrorReporter.reportDefault();
                } else {
                    FallbackHandler.fallbackSecondary();
                }
                return;
            }
            // Source tab tap in the Dispatcher: taps outside the item list are dropped, and a tap
            // only changes anything when selectItem reports a change from the current
            // selectedIndex.
            default: {
                Dispatcher episodeListController = (Dispatcher) this.first;
                SelectableAdapter selectableAdapter = (SelectableAdapter) this.second;
                CopyOnWriteArrayList copyOnWriteArrayList = episodeListController.sourceEpisodes;
                if (position >= 0 && JniBridge.jlt(position, selectableAdapter.getItems().size(), -2001850505, -1772815679, 777578694)) {
                    view.setPressed(true);
                    view.postDelayed(new AnimatorEndAction(view, 11), ConstEncrypt.b(-7941570504236107854L, -3820774843995174234L));
                    if (JniBridge.ji(selectableAdapter.selectItem(episodeListController.selectedIndex, position) ? 1 : 0, 1466001700, -506825408, -2046222060) != 0) {
                        // selectedIndex is written only after selectItem succeeds, so the stored
                        // index and the adapter's selection change together.
                        episodeListController.selectedIndex = position;
                        // Loading state is cleared up front only when the source adapter exists
                        // and already has items.
                        if (JniBridge.jo(episodeListController.sourceAdapter, -1815552681, 2015947, -1552669972) != null
                                && JniBridge.ji(episodeListController.sourceAdapter.getItems().isEmpty() ? 1 : 0, -532933474, -289334647, 1046426471) == 0) {
                            episodeListController.sourceAdapter.clearLoading();
                        }
                        // The tapped source's platform keys sourceMap. E.g. a platform mapped to 3
                        // episodes refills sourceEpisodes with those 3 and submits it; a mapped
                        // empty list clears sourceEpisodes; a platform absent from the map submits
                        // a fresh empty list and leaves sourceEpisodes as it was.
                        String platform = ((VideoSource) selectableAdapter.getItems().get(position)).getPlatform();
                        if (JniBridge.jo(episodeListController.sourceMap, -557072155, -1345549951, 1101362196) != null
                                && JniBridge.ji(episodeListController.sourceMap.containsKey(platform) ? 1 : 0, -1933435326, 2108596108, -1043415874) != 0) {
                            List list = (List) episodeListController.sourceMap.get(platform);
                            if (JniBridge.jo(list, -1350420637, -1204665809, 655509564) != null
                                    && JniBridge.ji(list.isEmpty() ? 1 : 0, -1374932383, -1791228546, 194120303) == 0) {
                                // The CopyOnWriteArrayList is cleared and refilled in place, so
                                // the same list object is submitted each time.
                                copyOnWriteArrayList.clear();
                                copyOnWriteArrayList.addAll(list);
                                episodeListController.sourceAdapter.clearLoading();
                                episodeListController.sourceAdapter.submitList(copyOnWriteArrayList, null);
                            } else {
                                copyOnWriteArrayList.clear();
                                copyOnWriteArrayList.addAll(new ArrayList());
                                episodeListController.sourceAdapter.submitList(copyOnWriteArrayList, null);
                            }
                        } else {
                            episodeListController.sourceAdapter.submitList(new ArrayList<>(), null);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs the confirmed action of a dialog; tags 0, 1 and 15 are named, and any other tag is
     * treated as the login confirmation.
     */
    @Override
    public void onConfirm() {
        switch (this.type) {
            case 0: {
                Activity_LocalVideo activity_LocalVideo = (Activity_LocalVideo) this.first;
                ArrayList list = (ArrayList) this.second;
                String[] names = Activity_LocalVideo.PRESET_VALUES;
                // Work on the given list runs on a new thread through LocalVideoTask with tag 0,
                // so this callback returns at once.
                new Thread(new LocalVideoTask(activity_LocalVideo, list, 0)).start();
                return;
            }
            case 1: {
                Activity_Regular activity_Regular = (Activity_Regular) this.first;
                File file = (File) this.second;
                JsonParser2 jsonConverter = Activity_Regular.jsonParser;
                // The file is deleted only if it exists; a failed delete is logged, and the
                // activity finishes with its result either way.
                if (JniBridge.ji(file.exists() ? 1 : 0, 2102931073, 1615507039, 766557614) != 0
                        && JniBridge.ji(file.delete() ? 1 : 0, 1929784650, 980230189, 2043228183) == 0) {
                    StringEncrypt.r(new int[]{18052, 15238, 63276, 20214, 38219, 61132, 1836, 39783}, 2118215943);
                    Logger2.logFailure();
                }
                activity_Regular.finishWithResult();
                return;
            }
            case 15: {
                MineFragment mineFragment = (MineFragment) this.first;
                Activity activity = (Activity) this.second;
                boolean assertionsOff = MineFragment.assertionsOff;
                // A finishing activity gets no permission request; otherwise storage permissions
                // are requested with a NetworkListener (tag 7) holding the fragment and activity
                // as the callback.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 1618947413, -1799862409, -999991470) == 0) {
                    PermissionFragment.requestPermissions((androidx.fragment.app.FragmentActivity) activity, PermissionHelper.STORAGE_PERMISSIONS, new NetworkListener(7, mineFragment, activity));
                }
                return;
            }
            default: {
                // Login submit: the trimmed password, or a fallback string when passwordInput is
                // missing, must be non-empty and a login manager must exist; otherwise a short
                // toast is shown.
                LoginActivity loginActivity = (LoginActivity) this.first;
                String account = (String) this.second;
                String string;
                if (JniBridge.jo(loginActivity.passwordInput, 100836608, -1164916634, -1942990826) != null) {
                    Editable text = loginActivity.passwordInput.getText();
                    // A null Editable throws NullPointerException here instead of being treated as
                    // an empty password.
                    Objects.requireNonNull(text);
                    string = text.toString().trim();
                } else {
                    string = StringEncrypt.r(new int[0], 32669969);
                }
                if (JniBridge.ji(TextUtils.isEmpty(string) ? 1 : 0, -1849290624, 1090838321, -530517311) == 0
                        && JniBridge.jo(loginActivity.loginManager, 62689291, 621821941, 370053774) != null) {
                    SubmitController loadingDialog = loginActivity.loginManager;
                    // inProgress stops a second submit while one is running: a repeat is only
                    // logged, and the first submit sets the flag before the request starts.
                    if (JniBridge.ji(loadingDialog.inProgress ? 1 : 0, -2109666061, -80470921, 1238838772) != 0) {
                        StringEncrypt.r(new int[]{24868, 62451, 63735, 43161, 44972, 20091, 50343, 32002, 39354, 15135, 59214}, -1305416243);
                        Logger2.logEvent();
                    } else {
                        loadingDialog.inProgress = true;
                        RemoteDataLoader remoteDataLoader = new RemoteDataLoader();
                        MultiModeHandler multiModeHandler = new MultiModeHandler(loadingDialog, account, string);
                        // Account and password go to RemoteDataLoader through TaskRunnable2 (tag
                        // 11) on TaskExecutor, with a MultiModeHandler built around the same
                        // SubmitController, account and password.
                        TaskExecutor.execute(new TaskRunnable2(remoteDataLoader, account, string, multiModeHandler, 11));
                    }
                } else {
                    Toast.makeText(loginActivity, StringEncrypt.r(new int[]{62537, 18795, 23582, 324, 58327, 40750, 42186, 63117}, 32669969), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Delivers one analytics event to a listener: every case casts first as the EventTime and
     * second as the changed value chosen by tag; unnamed tags fall to default, which expects a
     * CueGroup.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.type) {
            case 3: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                PlaybackParameters playbackParameters = (PlaybackParameters) this.second;
                ((AnalyticsListener) obj).onPlaybackParametersChanged(eventTime, playbackParameters);
                return;
            }
            case 4: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.second;
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
                return;
            }
            case 5: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Player.Commands commands = (Player.Commands) this.second;
                ((AnalyticsListener) obj).onAvailableCommandsChanged(eventTime, commands);
                return;
            }
            case 7: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                AudioAttributes audioAttributes = (AudioAttributes) this.second;
                ((AnalyticsListener) obj).onAudioAttributesChanged(eventTime, audioAttributes);
                return;
            }
            case 8: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Metadata metadata = (Metadata) this.second;
                ((AnalyticsListener) obj).onMetadata(eventTime, metadata);
                return;
            }
            case 10: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Tracks tracks = (Tracks) this.second;
                ((AnalyticsListener) obj).onTracksChanged(eventTime, tracks);
                return;
            }
            // Tag 11 uses the list form of onCues, while default passes a CueGroup to the other
            // onCues overload.
            case 11: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                List list = (List) this.second;
                ((AnalyticsListener) obj).onCues(eventTime, list);
                return;
            }
            case 12: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                DeviceInfo deviceInfo = (DeviceInfo) this.second;
                ((AnalyticsListener) obj).onDeviceInfoChanged(eventTime, deviceInfo);
                return;
            }
            // Both onVideoSizeChanged overloads are called so listeners implementing either form
            // see the change; e.g. a 1920x1080 VideoSize with ratio 1.0 reaches the older form as
            // (1920, 1080, 0, 1.0), with 0 as the unapplied rotation.
            case 13: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onVideoSizeChanged(eventTime, videoSize);
                analyticsListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio);
                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                CueGroup cueGroup = (CueGroup) this.second;
                ((AnalyticsListener) obj).onCues(eventTime, cueGroup);
                return;
            }
        }
    }

    /**
     * Expects a PlayerActivity in first and a TaskRunnable2 in second; on the normal path the task
     * goes to runOnUiThread, which runs it at once on the UI thread and posts it from any other
     * thread.
     */
    public void run() {
        PlayerActivity playerActivity = (PlayerActivity) this.first;
        TaskRunnable2 taskRunnable2 = (TaskRunnable2) this.second;
        int flags = PlayerActivity.flags;
        // The native check decides whether the task runs or a fallback is reported.
        int x1 = JniBridge.x1(-333125689);
        if (x1 == 0) {
            playerActivity.runOnUiThread(taskRunnable2);
            return;
        }
        // Values 2, 3 and anything other than 0 and 1 map to three different handlers; value 1
        // skips this block and ends in fallbackPrimary.
        if (x1 != 1) {
            if (x1 == 2) {
                ErrorReporter.reportRetry();
                return;
            } else if (x1 != 3) {
                ErrorReporter.reportDefault();
                return;
            } else {
                FallbackHandler.fallbackSecondary();
                return;
            }
        }
        FallbackHandler.fallbackPrimary();
    }
}
