package com.fennovo.video;

import android.ActivityHolder2;
import android.ActivityHolder3;
import android.AdOverlayController;
import android.AnimationTask;
import android.ApiResponse6;
import android.BannerAdListener;
import android.DialogContext;
import android.CastController;
import android.HistoryRecorder;
import android.ItemHolder;
import android.OfflineCache;
import android.PipController;
import android.PlaybackListener;
import android.PlaybackResumeHelper;
import android.PlayerController;
import android.PlayerControlsController;
import android.PlayerOverlay;
import android.PlayerPageController;
import android.PlayerSurfaceController;
import android.PlayerViewController;
import android.PlayerIntentHandler;
import android.PlaylistPanel;
import android.ScrollTabAnimator;
import android.SearchBarController;
import android.SearchController;
import android.ControlClickListener;
import android.FragmentHostBridge;
import android.InviteSource;
import android.MessageSender;
import android.RemoteDataLoader;
import android.ResolverWrapper;
import android.WatchTogetherClickListener;
import android.WatchTogetherPlayerHolder;
import android.WatchTogetherSync;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.fennovo.video.danmu.PlayerDanmakuView;
import com.fennovo.video.player.AudioPlaybackService;
import com.fennovo.video.player.PlayerSecondFloorPullLayout;
import com.fennovo.video.player.PlayerShiftAnimator;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.R;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * The player screen. It owns the ExoPlayer (through PlayerController), the control overlay
 * (PlayerControlsController), the source playlist (PlaylistPanel) and the helpers that hang off
 * them; the helpers reach back into this activity through the fields below.
 */
public class PlayerActivity extends BaseActivity {

    /** Extra keys of the player's own intent. */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    /** Static markers read by the helpers; 0 is the normal state. */
    public static final int DEFAULT_VALUE = 0;
    public static int initFlag;
    public static int flags;
    public static int currentMode;
    public static int mode;
    public static int pageState;
    public static int playerMode;
    public static int playerState;
    /** Number of live player screens. */
    public static int instanceCount;
    /** Wall-clock time of the last interstitial shown on any player screen. */
    public static long lastInterstitialTime;

    // Core parts
    public PlayerController playerController;
    public PlayerControlsController controls;
    public PlayerPageController pageController;
    public PlaylistPanel playlistPanel;
    /** Sources and episodes of the current video (episode list, source switch, next/previous). */
    public ActivityHolder3 playbackController;
    public PlayerView playerView;
    /** The player's own control layer over playerView's controller layout. */
    public android.PlayerController2 videoPlayer;
    /** Player view of a preview clip shown over the page (null while no preview plays). */
    public PlayerView previewPlayerView;
    public PipController pipController;
    public CastController castController;
    /** Danmaku: emits the comments of the current position onto the danmaku layer while playing. */
    public DialogContext danmakuController;
    public HistoryRecorder historyRecorder;
    public PlaybackListener playbackListener;
    public PlaybackResumeHelper resumeHelper;
    public PlayerOverlay playerOverlay;
    /** Handler of the overlay's primary and secondary action buttons (ControlsClickListener); null ignores them. */
    public android.PlayerActionHandler actionHandler;
    /** The in-player video search panel (its sort mode feeds the tab labels; added by player-core). */
    public ActivityHolder2 searchPanel;
    public SearchBarController searchBarController;
    public SearchController searchController;
    public PlayerSecondFloorPullLayout secondFloorLayout;
    public PlayerShiftAnimator zoomLayout;
    // Fields named by the player's helper classes (group "player2").
    /** The side panel beside the video in landscape; this layout has none, so it stays closed (no view). */
    public android.PlayerPanel sidePanel;
    /** The panel under the player (R.id.controlPanel); back shows it again while it is hidden. */
    public android.PlayerPanel controlPanel;
    /** The control panel's state (controlPanel.state). */
    public android.ViewState panelState;
    /** The pause panel (overlayView): the overlay ad may show only while it is open. */
    public android.PlayerPanel adGate;
    /** A panel opened by PlayerActionTask2 kind 19; this layout has none (null). */
    public android.PlayerPanel floatingPanel;
    /** The player's floating window while one exists; this layout has none (null). */
    public android.widget.PopupWindow floatingWindow;
    /** The second floor's pull gesture (secondFloorLayout); back cancels a pull in progress. */
    public PlayerSecondFloorPullLayout gestureHandler;
    /** Lock state of the controls, copied into the hint by PlayerActionTask2 kind 17. */
    public android.ViewState lockState;
    public android.SortPrefs sortPrefs;
    /** A dialog waiting to be shown by PlayerActionTask2 kind 20 (null when none). */
    public androidx.fragment.app.DialogFragment pendingDialog;
    /** The sleep timer (end of episode / countdown). */
    public android.ClickState clickState;
    public android.SourceSwitcher sourceSwitcher;
    /** Custom time bar/position texts kept in step on seeks; null while media3's own controller shows them. */
    public android.PlaybackControls progressTracker;
    public android.UrlRecorder urlRecorder;
    /** The video item the player was opened with (PlayerIntentHandler.ruleInfo); watch-together shares it. */
    public android.ResponseData.VideoItem videoInfo;
    // Fields named by the player's helper classes (group "player3").
    /** The touch-gesture layer: pinch zoom, brightness/volume feedback (bindPlayerParts). */
    public android.PlayerGestures playerGestures;
    public PlayerViewController playerViewController;
    public ItemHolder itemHolder;
    public OfflineCache offlineCache;
    /**
     * Told the play URL once a stream plays (DispatchRunnable4 kind 21). No class has
     * handleVersion or says what it does, so none is set.
     */
    public VersionHandler versionHandler;
    public BannerAdListener bannerAd;
    public ScrollTabAnimator tabAnimator;
    public WatchTogetherManager watchTogether;
    /** Script response of the current source; its headers are merged into download requests. Null when none. */
    public ApiResponse6 headerSource;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActivityResultLauncher<Intent> loginLauncher;
    public Runnable timeoutRunnable;
    public Runnable externalCheckRunnable;
    /** The player's gate (login / points / reward limits); fed the playback position while playing. */
    public android.FilterTask gate;
    /** PeriodicTask kind 5: keeps timeBar in step while progressTracking is set. */
    public Runnable progressTask;
    /** The in-player dialogs: quality and speed lists, the settings panel with the sleep timer. */
    public android.PlayerDialogs playerDialogs;
    /** History of the video playing (record plus server report), saved with the progress. */
    public android.PlayHistoryTracker historyTracker;
    /** SortPrefs key of the in-player search panel's sort mode. */
    public static final String SEARCH_SORT_KEY = "player_search";
    /** How long a stream may take to start before onTimeout gives up on it. */
    public static final long LOAD_TIMEOUT_MS = 30000L;

    // Views
    public View rootView;
    public View controlRoot;
    public View statusBarView;
    public View adContainer;
    /** The banner's image holder (banner_container), emptied and hidden by AdViewHelper.hideAd. */
    public android.widget.FrameLayout adView;
    public View adOverlay;
    public View overlayView;
    public View pipButton;
    public View nextButton;
    public View prevButton;
    public View sourceButton;
    public View episodeButton;
    public TextView titleView;
    public TextView errorText;
    public ProgressBar loadingProgress;
    public TimeBar timeBar;

    // State
    public String videoTitle;
    public String videoUrl;
    public String playUrl;
    public String originalUrl;
    public String sourceUrl;
    public String currentUrl;
    public String pageUrl;
    public String keyword;
    public String queryText;
    public String currentQuery;
    public String mediaId;
    public String lastModified;
    public String pendingUrl;
    public String sortKey;
    public int currentPage;
    public int displayMode;
    public int tabIndex;
    public int navBarHeight;
    public int scaledNavHeight;
    public boolean imeVisible;
    public boolean integralOpened;
    public boolean landscapeRequested;
    public boolean parseComplete;
    public boolean released;
    public boolean requestPending;
    public boolean roomSwitching;
    public boolean syncEnabled;
    public boolean systemBarsShown = true;
    public boolean durationEnabled = true;
    public boolean locked;
    public boolean paused;
    public boolean loading;
    public boolean externalPlayback;
    public boolean skipHistory;
    public boolean pauseViewEnabled;
    public boolean switchBlocked;
    public boolean floatingMode;
    /** While set, PeriodicTask kind 0 keeps the time bar in step with the player (added by hubs-a). */
    public boolean progressTracking;
    public int episodeIndex = -1;
    public float screenMode;

    /** The shape DispatchRunnable4 kind 21 calls versionHandler in. */
    public interface VersionHandler {
        void handleVersion(String url);
    }

    /** Opens the player with no video; it waits for a source (search, playlist, watch-together). */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PlayerActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        instanceCount++;
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> refreshControls());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        rootView = findViewById(R.id.player_root);
        controlRoot = findViewById(R.id.player_controls);
        statusBarView = findViewById(R.id.statusBarSpace);
        playerView = findViewById(R.id.player_view);
        titleView = findViewById(R.id.title_view);
        errorText = findViewById(R.id.error_text);
        loadingProgress = findViewById(R.id.loading_view);
        timeBar = findViewById(R.id.exo_progress);
        pipButton = findViewById(R.id.pip_button);
        nextButton = findViewById(R.id.next_button);
        prevButton = findViewById(R.id.prev_button);
        adContainer = findViewById(R.id.banner_container);
        adView = findViewById(R.id.banner_container);
        overlayView = findViewById(R.id.overlay_view);
        PlayerDanmakuView danmakuView = findViewById(R.id.danmaku_view);
        TextView resolutionView = findViewById(R.id.resolution_text);
        TextView qualityView = findViewById(R.id.quality_text);

        // The player and its track selector live as long as this screen.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        ExoPlayer player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView.setPlayer(player);
        playerController = new PlayerController(this, playerView, danmakuView, resolutionView, titleView, qualityView, this);
        playerController.player = player;
        playerController.trackSelector = trackSelector;
        AudioPlaybackService.player = player;
        videoPlayer = new android.PlayerController2(this, playerView, player);
        playerController.panelController = videoPlayer;

        playbackListener = new PlaybackListener(this);
        player.addListener(playbackListener);
        historyRecorder = new HistoryRecorder(this);
        resumeHelper = new PlaybackResumeHelper(this);
        searchBarController = new SearchBarController(this);
        controls = new PlayerControlsController(this, playerView,
                (ImageView) findViewById(R.id.back_button), (ImageView) findViewById(R.id.lock_button),
                (ImageView) findViewById(R.id.prev_button), (ImageView) findViewById(R.id.next_button),
                (ImageView) findViewById(R.id.play_pause), (ImageView) findViewById(R.id.volume_button),
                (ImageView) findViewById(R.id.settings_button), (ImageView) findViewById(R.id.danmaku_button),
                playerController, rootView);
        bannerAd = controls.bannerAd;
        // The video page's banner scheduler (ShowMode.PRIMARY): the controls release the ad through it.
        offlineCache = new OfflineCache(android.ShowMode.PRIMARY);
        playlistPanel = new PlaylistPanel(this);
        playbackController = new ActivityHolder3(this);
        playerOverlay = new PlayerOverlay(this);
        playerViewController = new PlayerViewController(this);
        videoPlayer.tapHandler = playerViewController;
        sidePanel = new android.PlayerPanel(null);
        controlPanel = new android.PlayerPanel(findViewById(R.id.controlPanel));
        panelState = controlPanel.state;
        adGate = new android.PlayerPanel(overlayView);
        secondFloorLayout = findViewById(R.id.second_floor);
        gestureHandler = secondFloorLayout;
        lockState = new android.ViewState();
        sortPrefs = new android.SortPrefs(this);
        clickState = new android.ClickState();
        clickState.listener = playerViewController;
        sourceSwitcher = new android.SourceSwitcher(this);
        urlRecorder = new android.UrlRecorder();
        playbackController.statusView = new android.PlayerStatusView(errorText);
        pipController = new PipController(this, playerView);
        danmakuController = new DialogContext(this, danmakuView);
        zoomLayout = new PlayerShiftAnimator(findViewById(R.id.player_container), playerView);
        bindPlayerParts();
        // pageController (the episode pager of EpisodeListFragment, and the cast host) is created
        // late, in initCastAndRoom: the static initializer of PlayerPageController sizes its icon-id
        // tables from hidden values (ConstEncrypt.a), which the stand-in answers with 1, so loading
        // that class fails there.
        initOverlayAd();
        initCastAndRoom();
        // The panel's web sniffer, which the loader's requests use too (their web path). Its
        // constructor sizes its keyword tables from hidden values (README).
        playlistPanel.searchCallback = new android.WebVideoLoader(this);
        playbackController.loader.requestManager.callback = playlistPanel.searchCallback;
    }

    /**
     * Watch together and cast. The room manager gets the room state (session), its
     * chat, the create-room state (heartbeat), the server client, the sync poller and the playback
     * sync, and follows this screen's lifecycle; a room id put by the join screen (TaskRunnable3)
     * starts the room's sync. The cast controller works through the page controller
     * (FragmentHostBridge), which shares it as its mini controller; the cast overlay lies over the
     * screen. The buttons of player_cast_room_bar open the device sheet and the room actions.
     */
    private void initCastAndRoom() {
        WatchTogetherManager room = new WatchTogetherManager();
        watchTogether = room;
        room.playerActivity = this;
        room.session = new InviteSource();
        room.apiClient = new RemoteDataLoader();
        room.chatController = new MessageSender();
        room.chatController.session = room.session;
        room.chatController.api = room.apiClient;
        room.chatController.context = this;
        room.heartbeat = new ResolverWrapper(room.session, room.chatController);
        room.broadcaster = new WatchTogetherSync();
        // The room listener: a room source opens the chat and member panel, losing it clears the chat
        // queue, and the room turning active resets the sync.
        room.session.addListener(new android.WatchTogetherCallback3(room));
        // The playback sync is made and enabled on the player and the room state (WatchTogetherTask's attach kind).
        new android.WatchTogetherTask(room, 2).run();
        getLifecycle().addObserver(room);
        registerComponentCallbacks(room);
        ViewGroup bar = (ViewGroup) getLayoutInflater().inflate(R.layout.player_cast_room_bar,
                (ViewGroup) findViewById(R.id.controlPanel), true);
        WatchTogetherPlayerHolder roomControls = new WatchTogetherPlayerHolder(room, room.session);
        int[] roomButtons = {R.id.room_create, R.id.room_join, R.id.room_copy_code, R.id.room_sync, R.id.room_invite};
        for (int i = 0; i < roomButtons.length; i++) {
            bar.findViewById(roomButtons[i]).setOnClickListener(new WatchTogetherClickListener(roomControls, i));
        }
        // The same hidden key the join screen puts the room id under (TaskRunnable3).
        String roomId = getIntent().getStringExtra(StringEncrypt.r(new int[]{337, 47106, 29578, 9337, 58656, 46545,
                19455, 920, 51467, 44654, 26636, 8845, 38139, 54919, 1174, 23333, 37362, 55789}, 1626107668));
        if (!TextUtils.isEmpty(roomId)) {
            WatchTogetherManager.startSession(room, roomId);
        }

        if (pageController == null) {
            // Stops in PlayerPageController's class set-up on hidden table sizes (README).
            pageController = new PlayerPageController();
            pageController.activity = this;
            pageController.playerView = playerView;
            pageController.exoPlayer = playerController.player;
        }
        castController = new CastController(new FragmentHostBridge(pageController));
        pageController.miniController = castController;
        View castOverlay = getLayoutInflater().inflate(R.layout.cast_overlay, (ViewGroup) rootView, false);
        castOverlay.setVisibility(View.GONE);
        ((ViewGroup) rootView).addView(castOverlay);
        castController.bindViews(castOverlay);
        bar.findViewById(R.id.cast_button).setOnClickListener(new ControlClickListener(castController, 1));
    }

    /** The overlay ad of the pause panel; created by initOverlayAd. */
    public AdOverlayController overlayAd;

    /**
     * Lays the overlay ad's views over the video: the video itself (playerView) shrinks, the native
     * ad fills the banner slot (ad_bar).
     */
    private void initOverlayAd() {
        ViewGroup container = findViewById(R.id.player_container);
        View layer = getLayoutInflater().inflate(R.layout.player_overlay_ad, container, false);
        container.addView(layer);
        adOverlay = layer;
        overlayAd = new AdOverlayController(this, playerView, playerView, layer.findViewById(R.id.overlay_ad_backdrop),
                layer, (FrameLayout) layer.findViewById(R.id.ad_bar), layer.findViewById(R.id.overlay_ad_anchor),
                (TextView) layer.findViewById(R.id.overlay_ad_countdown));
        View surface = playerView.getVideoSurfaceView();
        overlayAd.adHost = new PlayerSurfaceController(this, surface instanceof SurfaceView ? (SurfaceView) surface : null);
    }

    /**
     * The pause panel opened or closed: an open panel starts the overlay ad where it may show
     * (AdOverlayController.canShow): the video shrinks (AnimationTask 1), the first ad shows
     * (AnimationTask 2) and the next is scheduled; a closing panel hides a running one again.
     */
    private void updateOverlayAd(boolean panelOpen) {
        if (overlayAd == null) {
            return;
        }
        if (!panelOpen) {
            if (overlayAd.active) {
                overlayAd.hideAnimated(true);
            }
        } else if (!overlayAd.active && overlayAd.canShow()) {
            overlayAd.active = true;
            overlayAd.tickCount = 0;
            overlayAd.overlay.setAlpha(1f);
            overlayAd.overlay.setVisibility(View.VISIBLE);
            overlayAd.mainView.post(new AnimationTask(overlayAd, 1));
            overlayAd.mainView.post(new AnimationTask(overlayAd, 2));
            overlayAd.scheduleNext();
        }
    }

    // ---- the player parts, created and bound here ----

    /** Binds the views and parts the player's helper classes read on this screen. */
    private void bindPlayerParts() {
        // Episodes and sources: the holder's views, the episode strip (sourceAdapter) and the
        // source rows (episodeAdapter, made by setupRecycler).
        ActivityHolder3 holder = playbackController;
        holder.activityRef = new android.ActivityBinding(this);
        holder.infoView = findViewById(R.id.episode_info);
        holder.countView = findViewById(R.id.episode_count);
        holder.emptyIcon = findViewById(R.id.episode_empty);
        holder.progressIcon = findViewById(R.id.episode_progress);
        holder.episodeRecycler = findViewById(R.id.episode_recycler);
        holder.sourceRecycler = findViewById(R.id.source_recycler);
        sourceButton = findViewById(R.id.source_button);
        episodeButton = findViewById(R.id.episode_button);
        // Its rows are CheckIndexBean (ActivityHolder3.buildEpisodes); a tap on an unchecked one plays it (oh kind 0).
        holder.sourceAdapter = new android.RuleListAdapter(R.layout.item_episode_index);
        holder.sourceAdapter.selectedRule = new android.PlaybackSelectionListener(holder);
        holder.sourceRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        holder.sourceRecycler.setAdapter(holder.sourceAdapter);
        holder.setupRecycler();

        // The rule-source panel (PlaylistPanel): its button shows the parser in use and opens the
        // sheet of parsers, where a tap selects one and a long press shows its details
        // (ItemActionHandler).
        playlistPanel.clearButton = findViewById(R.id.playlist_button);
        playlistPanel.titleView = findViewById(R.id.playlist_title);
        View playlistSheet = getLayoutInflater().inflate(R.layout.dialog_playlist_panel, null);
        playlistPanel.emptyView = playlistSheet.findViewById(R.id.playlist_empty);
        playlistPanel.adapter = new android.TagListAdapter(R.layout.item_playlist_tag);
        playlistPanel.adapter.setItems(playlistPanel.items);
        android.ItemActionHandler panelActions = new android.ItemActionHandler(playlistPanel);
        playlistPanel.adapter.itemClickListener = panelActions;
        playlistPanel.adapter.itemLongClickListener = panelActions;
        androidx.recyclerview.widget.RecyclerView panelList = playlistSheet.findViewById(R.id.playlist_list);
        panelList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        panelList.setAdapter(playlistPanel.adapter);
        playlistPanel.clearButton.setOnClickListener(v -> {
            if (playlistPanel.dialog == null) {
                playlistPanel.dialog = new android.ThemedBottomSheetDialog(this);
                playlistPanel.dialog.setContentView(playlistSheet);
            }
            playlistPanel.adapter.notifyDataSetChanged();
            playlistPanel.dialog.show();
        });

        // The second floor: a pull (or the toggle) opens the tabs and the search panel, and the
        // related search runs for the current title.
        secondFloorLayout.contentView = findViewById(R.id.second_floor_content);
        secondFloorLayout.exchangeView = findViewById(R.id.second_floor_toggle);
        secondFloorLayout.maxOffset = getResources().getDisplayMetrics().heightPixels / 2;
        secondFloorLayout.setOnExchangeClickListener(v -> openSecondFloor(1));
        searchPanel = new ActivityHolder2();
        searchPanel.activity = this;
        searchPanel.listView = findViewById(R.id.search_panel_list);
        searchPanel.searchInput = findViewById(R.id.search_panel_input);
        searchPanel.submitButton = findViewById(R.id.input_submit);
        searchPanel.refreshLayout = findViewById(R.id.search_panel_refresh);
        searchPanel.loadingBar = findViewById(R.id.search_panel_loading);
        searchPanel.emptyView = findViewById(R.id.search_panel_empty);
        searchPanel.countText = findViewById(R.id.search_panel_count);
        searchPanel.initViews();
        sortKey = SEARCH_SORT_KEY;
        String savedSort = sortPrefs.getSortMode(sortKey, null);
        searchPanel.setSortMode(savedSort);
        if (savedSort == null) {
            handler.post(new android.PlayerActionTask2(this, 8));
        }
        searchController = new SearchController();
        searchController.activity = this;
        searchController.bindViews(findViewById(R.id.related_search));
        tabAnimator = new ScrollTabAnimator();
        tabAnimator.context = this;
        tabAnimator.scrollView = secondFloorLayout.scrollView;
        tabAnimator.container = findViewById(R.id.tab_container);
        tabAnimator.indicator = findViewById(R.id.tab_indicator);
        tabAnimator.firstTab = findViewById(R.id.tab_first);
        tabAnimator.secondTab = findViewById(R.id.tab_second);
        tabAnimator.thirdTab = findViewById(R.id.tab_third);
        tabAnimator.leftArrow = findViewById(R.id.tab_arrow);
        tabAnimator.statusText = findViewById(R.id.tab_status);
        tabAnimator.setOnTabClickListeners(label -> openSecondFloor(0), label -> openSecondFloor(1),
                label -> openSecondFloor(2));
        tabAnimator.statusText.setOnClickListener(v -> v.post(new android.PlayerActionTask2(this, 7)));
        tabAnimator.leftArrow.setOnClickListener(v -> secondFloorLayout.settleTo(0,
                PlayerSecondFloorPullLayout.decelerateInterpolator));

        // Loading gives up after LOAD_TIMEOUT_MS (PlayerActionTask2 kind 23 -> onTimeout).
        timeoutRunnable = new android.PlayerActionTask2(this, 23);
        // The pause panel (overlay_view) carries the pause ad, so it is on while ads are shown.
        pauseViewEnabled = !isAdFree();

        // The gate (FilterTask): its overlay, the actions it runs, and the playback positions it
        // is fed (PlaybackControls' tick -> LongForwarder -> checkThreshold).
        gate = new android.FilterTask();
        gate.activity = this;
        gate.playerController = playerController;
        gate.overlayView = findViewById(R.id.gate_overlay);
        gate.showAction = new android.PlayerActionTask2(this, 3);
        gate.cancelAction = new android.PlayerActionTask2(this, 2);
        gate.hideAction = new android.PlayerActionTask2(this, 14);
        gate.finishAction = new android.PlayerActionTask2(this, 14);
        gate.frameMonitor = new android.PlayerPermissionHelper(this);
        findViewById(R.id.overlayMessage).setOnClickListener(v -> gate.updateState());
        findViewById(R.id.overlayFooter).setOnClickListener(v -> gate.showDialog(true));
        progressTracker = new android.PlaybackControls(timeBar, playerController.player, null,
                (TextView) findViewById(R.id.duration_text), playerView);
        progressTracker.controller = new android.LongForwarder(gate);
        progressTask = new android.PeriodicTask(5, this);

        // The gesture layer (playerGestures): the state pinch zoom (PinchZoomListener) and the
        // settings bars' brightness and volume feedback (PlayerSeekListener) work on; losing the
        // window focus drops its pending work (WindowFocusHandler).
        android.GestureTarget gestures = new android.GestureTarget();
        gestures.gestureView = playerView;
        gestures.targetView = playerView;
        gestures.controls = progressTracker;
        gestures.player = playerController.player;
        gestures.maxVolume = ((android.media.AudioManager) getSystemService(AUDIO_SERVICE))
                .getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
        playerGestures = () -> gestures;
        android.view.ScaleGestureDetector pinch = new android.view.ScaleGestureDetector(this,
                new android.PinchZoomListener(gestures));
        getWindow().getDecorView().getViewTreeObserver()
                .addOnWindowFocusChangeListener(new android.WindowFocusHandler(gestures));

        // Touches on the video feed the control layer's tap detector and the pinch zoom; lifting
        // the finger ends a long-press speed boost (PlayerActionTask kind 2 through fadeRunnable).
        playerView.setOnTouchListener((v, event) -> {
            pinch.onTouchEvent(event);
            videoPlayer.gestureDetector.onTouchEvent(event);
            int action = event.getActionMasked();
            if ((action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL)
                    && videoPlayer.longPressActive) {
                videoPlayer.handler.post(videoPlayer.fadeRunnable);
            }
            return true;
        });

        // Danmaku: the input bar that sends comments through the danmaku layer (ItemHolder).
        itemHolder = new ItemHolder();
        itemHolder.activity = this;
        itemHolder.item = playerController;
        itemHolder.context = danmakuController;
        itemHolder.bindViews(findViewById(R.id.danmaku_input_bar));
        itemHolder.bindListeners();

        // Picture-in-picture: the button asks for it (PlayerOverlayTask kind 1 -> enterPipMode); the
        // overlay allows it on leaving while a video plays (pipFlag, pipState 1).
        playerOverlay.pipFlag = !pipController.isUnavailable();
        pipButton.setOnClickListener(v -> v.post(new android.PlayerOverlayTask(playerOverlay, 1)));

        historyTracker = new android.PlayHistoryTracker(this, playbackController, historyRecorder);
        sourceSwitcher.switchHint = new android.PlayerPanel(findViewById(R.id.switch_hint));

        // In-player settings: the controls' episode navigator and bindings, the dialogs and their
        // openers, the track labels and the listener that fills their track lists.
        controls.navigator = playbackController;
        android.ActivityBinding binding = new android.ActivityBinding(this);
        controls.primaryBinding = binding;
        controls.secondaryBinding = binding;
        controls.mainBinding = binding;
        controls.sourceBinding = binding;
        playerDialogs = new android.PlayerDialogs(this, playerController);
        playerController.player.addListener(new android.PlayerEventListener2(playerController));
        playerController.trackOverrideController.bindLabel(findViewById(R.id.audio_label));
        playerController.subtitleController.bindStatusView(findViewById(R.id.caption_label));
        findViewById(R.id.options_button).setOnClickListener(v -> playerDialogs.showSettings());
        findViewById(R.id.download_button).setOnClickListener(new android.ActionClickListener4(playerDialogs, 0));
        // The speed label opens the speed list (showTracks), the quality label the quality list.
        findViewById(R.id.speed_text).setOnClickListener(new android.ActionClickListener4(playerDialogs, 1));
        findViewById(R.id.quality_text).setOnClickListener(v -> playerDialogs.showOptions());
        android.PlayerPanelController skipPanel = android.PlayerPanelController.getInstance();
        skipPanel.activityRef = new java.lang.ref.WeakReference<>(this);
        skipPanel.progressState = resumeHelper;
        findViewById(R.id.skip_button).setOnClickListener(v -> v.post(new android.TaskRunnable3(22, skipPanel, this)));
    }

    /** Opens the second floor on a tab: 0 details, 1 the search panel, 2 the related search. */
    public void openSecondFloor(int tab) {
        tabIndex = tab;
        handler.post(new android.PlayerActionTask2(this, 1));
        if (tab == 2) {
            handler.post(new android.PlayerActionTask2(this, 11));
        } else if (tab == 1 && searchPanel != null) {
            searchPanel.refresh();
        }
        if (playerOverlay != null) playerOverlay.updateSearchPanel();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        videoTitle = intent.getStringExtra(EXTRA_TITLE);
        videoUrl = intent.getStringExtra(EXTRA_URL);
        originalUrl = videoUrl;
        if (titleView != null && !TextUtils.isEmpty(videoTitle)) {
            titleView.setText(videoTitle);
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            startEpisode(0, videoTitle, videoUrl);
        } else if (intent.getExtras() != null) {
            // The openers' mode extra picks the handler's path: a rule item (search result, history,
            // rank, watch-together room) is resolved through the rule script; a saved file or a
            // single URL is played directly.
            PlayerIntentHandler intentHandler = new PlayerIntentHandler(this, playerController, playbackController);
            // The mode is read under the hidden key the download and local-file openers put it under
            // (DownloadItemClickListener); the other openers hide the same key with their own arrays.
            intentHandler.handleIntent(intent, intent.getStringExtra(StringEncrypt.r(new int[]{46821, 4014, 50212, 37832}, 1370801222)));
            videoInfo = intentHandler.ruleInfo;
            // The video's address, which the download button asks for (PlayerPermissionHelper): the
            // rule item's page, or the URL of the direct path.
            videoUrl = videoInfo != null ? videoInfo.getHref() : sourceUrl;
        }
        // The history record is kept under the video's page address, with its title and site.
        historyTracker.sourceInfo = videoInfo;
        historyTracker.key = videoInfo != null ? videoInfo.getHref() : videoUrl;
        historyTracker.source = videoInfo != null ? videoInfo.getPlatform() : null;
        historyTracker.name = videoTitle;
        // The search panel lists what the video's page links to.
        searchPanel.itemInfo = new android.PlaylistEntry();
        searchPanel.itemInfo.panel = new android.PlaylistEntry.Panel();
        searchPanel.itemInfo.panel.url = videoInfo != null ? videoInfo.getHref() : null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /** Back leaves full screen first, then closes the screen. */
    public void handleBack() {
        if (controls != null && controls.isFullscreen) {
            setFullscreenMode(false);
            return;
        }
        finish();
    }

    // ---- playback flow ----

    /** Shows the episode's title and the loading state before its address is known. */
    public void prepareEpisode(int index, String title, String url) {
        episodeIndex = index;
        if (!TextUtils.isEmpty(title)) {
            videoTitle = title;
            // The related search (PlayerActionTask2 kind 11) looks for the title.
            queryText = title;
            if (titleView != null) titleView.setText(title);
        }
        if (!TextUtils.isEmpty(url)) {
            playUrl = url;
        }
        setLoading(true);
    }

    /**
     * Plays an episode. Without an address, index is the entry of the holder's episode list that
     * ActivityHolder3.playEpisode resolves (VideoLoader.load) and TaskRunnable2 kind 15 opens; an
     * address is opened here.
     */
    public void startEpisode(int index, String title, String url) {
        prepareEpisode(index, title, url);
        if (playerController == null) {
            return;
        }
        // The parser the stream is resolved with; its play headers are the fallback headers.
        if (playlistPanel != null) playbackController.sourceConfig = playlistPanel.selected;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, LOAD_TIMEOUT_MS);
        if (TextUtils.isEmpty(url)) {
            playbackController.playEpisode(index, false);
            return;
        }
        currentUrl = url;
        playerController.openMedia(url, videoTitle);
        refreshPlayback();
    }

    /** Before the next episode is prepared (ActivityHolder3.finishPreparing): this one's progress is saved. */
    public void prepareNext() {
        saveProgress();
    }

    public void reloadPlayer() {
        if (!TextUtils.isEmpty(currentUrl)) {
            startEpisode(episodeIndex, videoTitle, currentUrl);
        }
    }

    /** A stream was opened (here or by TaskRunnable2 kind 15): its address, history, next source and gate. */
    public void refreshPlayback() {
        String target = currentUrl = playerController.currentUrl;
        historyTracker.path = target;
        // A playback error moves on to the source after this one (PlaybackListener -> SourceSwitcher).
        int sources = playbackController.sourceItems != null ? playbackController.sourceItems.size() : 0;
        sourceSwitcher.nextIndex = playbackController.sourceIndex + 1 < sources ? playbackController.sourceIndex + 1 : -1;
        if (TextUtils.isEmpty(historyTracker.key)) historyTracker.key = target;
        if (!TextUtils.isEmpty(videoTitle)) historyTracker.name = videoTitle;
        errorTextVisible(false);
        // Each episode passes the gate again (updateVisibility(true) re-arms its threshold).
        if (gate != null) {
            gate.copyConfig();
            gate.updateVisibility(true);
        }
    }

    public void updateSource() {
        if (!TextUtils.isEmpty(playUrl)) {
            startEpisode(episodeIndex, videoTitle, playUrl);
        }
    }

    public void resetPlayer() {
        if (playerController != null && playerController.getPlayer() != null) {
            playerController.getPlayer().stop();
            playerController.getPlayer().clearMediaItems();
        }
        resetProgress();
    }

    public void resetProgress() {
        if (historyRecorder != null) {
            historyRecorder.lastPosition = 0;
        }
    }

    public void onPlaybackStarted() {
        hideLoading();
        errorTextVisible(false);
        setPaused(false);
        handler.removeCallbacks(timeoutRunnable);
        progressTracking = true;
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
        if (progressTracker != null) progressTracker.scheduleUpdate();
        if (playerOverlay != null) playerOverlay.pipState = 1;
    }

    public void onPlaying() {
        onPlaybackStarted();
    }

    public void onFirstFrameReady() {
        hideLoading();
    }

    public void onPlaybackPaused() {
        setPaused(true);
        progressTracking = false;
        if (playerOverlay != null) playerOverlay.pipState = 0;
    }

    public void onPlaybackResumed() {
        setPaused(false);
    }

    /** A finished episode moves on to the next one. */
    public void onPlaybackCompleted() {
        saveProgress();
        if (playbackController != null) playbackController.playNext();
    }

    public void onPlaybackError() {
        hideLoading();
        errorTextVisible(true);
    }

    public void onSpeedChanged() {
        refreshControls();
    }

    public void onTimeout() {
        hideLoading();
    }

    public void startExternalPlayback() {
        String url = TextUtils.isEmpty(playUrl) ? originalUrl : playUrl;
        if (TextUtils.isEmpty(url)) return;
        externalPlayback = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.parse(url), "video/*");
        try {
            startActivity(Intent.createChooser(intent, videoTitle));
        } catch (Exception ignored) {
            externalPlayback = false;
        }
    }

    public boolean isExternalPlayback() {
        return externalPlayback;
    }

    public boolean shouldSkipHistory() {
        return skipHistory;
    }

    public boolean skipsHistory() {
        return skipHistory;
    }

    private void saveProgress() {
        if (historyRecorder != null && playerController != null && !TextUtils.isEmpty(currentUrl)) {
            // Records the progress, then the history record (PlayHistoryTracker) of the video.
            new android.PlayerUpdateTask(skipHistory, historyRecorder, currentUrl,
                    playerController.getCurrentPosition(), historyTracker).run();
        }
    }

    // ---- loading / buffering / pause views ----

    public void setLoading(boolean show) {
        loading = show;
        if (loadingProgress != null) {
            loadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoading(boolean show) {
        setLoading(show);
    }

    public void hideLoading() {
        setLoading(false);
    }

    public void showBuffering() {
        setLoading(true);
    }

    public void hideBuffering() {
        setLoading(false);
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    public void showPauseOverlay(boolean show) {
        if (overlayView != null) overlayView.setVisibility(show && pauseViewEnabled ? View.VISIBLE : View.GONE);
        if (adGate != null) adGate.state.visible = show && pauseViewEnabled;
        updateOverlayAd(show && pauseViewEnabled);
    }

    public void hidePauseView() {
        showPauseOverlay(false);
    }

    public boolean isPauseViewEnabled() {
        return pauseViewEnabled;
    }

    private void errorTextVisible(boolean show) {
        if (errorText != null) errorText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // ---- controls, layout, screen modes ----

    public View getPlayerPanel() {
        return controlRoot;
    }

    public void refreshControls() {
        if (controls != null) controls.updateControlsVisibility();
    }

    /** Back from a layout change (PlayerClickListener kind 5): the controls show again. */
    public void restoreLayout() {
        restoreControls();
    }

    public void restoreControls() {
        if (controlRoot != null) controlRoot.setVisibility(View.VISIBLE);
        refreshControls();
    }

    public void refreshLayout() {
        if (controls != null) controls.updateLayout(controls.isFullscreen);
    }

    public void updateLayout() {
        refreshLayout();
    }

    public void updatePlayerLayout() {
        refreshLayout();
    }

    public void applyInsetLayout() {
        refreshInsets();
    }

    public void refreshInsets() {
        if (rootView != null) rootView.requestApplyInsets();
    }

    public void runPendingUpdate() {
        refreshLayout();
    }

    public void onCurrentPageChanged() {
        refreshControls();
    }

    public void onThirdPageSelected() {
        refreshControls();
    }

    public void onGestureEnd() {
        refreshControls();
    }

    public void handleDefaultAction() {
        if (playerController != null) playerController.togglePlayPause();
    }

    public void showPanel(int index) {
        displayMode = index;
        refreshControls();
    }

    public void registerPanelView(int index, View view) {
        if (view != null) view.setTag(index);
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isControllerLocked() {
        return locked;
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPlayerActive() {
        return playerController != null && playerController.getPlayer() != null && !released;
    }

    public boolean isFloatingMode() {
        return floatingMode;
    }

    public boolean isSwitchBlocked() {
        return switchBlocked;
    }

    public void notifySwitchBlocked() {
        refreshControls();
    }

    /** Ad-free and VIP both follow the purchase check, which answers "not VIP" here. */
    public boolean isVipUser() {
        return android.DeepLinkHelper.isVipUser();
    }

    public boolean isAdFree() {
        return isVipUser();
    }

    public boolean shouldShowStatusBar() {
        return !isLandscape() && systemBarsShown;
    }

    public void onEnterFullscreen() {
        setFullscreenMode(true);
    }

    /** Applies the controls' full-screen flag (PlayerClickListener flips it before calling). */
    public void applyFullscreen() {
        setFullscreenMode(controls != null && controls.isFullscreen);
    }

    /** Closes the dialog shown over the player (pendingDialog), when it is showing. */
    public void dismissDialog() {
        if (pendingDialog != null && pendingDialog.isAdded()) {
            pendingDialog.dismissAllowingStateLoss();
        }
    }

    public void setInlineMode(boolean inline) {
        setFullscreenMode(!inline);
    }

    /** Full screen turns the screen to landscape and hides the system bars. */
    public void setFullscreenMode(boolean fullscreen) {
        landscapeRequested = fullscreen;
        setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowInsetsControllerCompat insets = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (fullscreen) {
            insets.hide(WindowInsetsCompat.Type.systemBars());
            insets.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            insets.show(WindowInsetsCompat.Type.systemBars());
        }
        systemBarsShown = !fullscreen;
        if (controls != null) {
            controls.isFullscreen = fullscreen;
            controls.updateLayout(fullscreen);
        }
    }

    public void applyScreenMode(float mode) {
        screenMode = mode;
        refreshLayout();
    }

    public void setSystemUiFlags(float mode) {
        applyScreenMode(mode);
    }

    public void onDialogShown(float mode) {
        applyScreenMode(mode);
    }

    public void onDialogDismiss() {
        refreshControls();
    }

    public void onDialogDismissed() {
        onDialogDismiss();
    }

    // ---- lifecycle ----

    @Override
    public void onPause() {
        super.onPause();
        saveProgress();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (controlRoot != null) controlRoot.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
        // The PiP window's actions (play/pause, seek, close) reach the player through the two
        // receivers PlayerActionTask2 kind 18 registers; they go when the window closes.
        if (isInPictureInPictureMode) {
            handler.post(new android.PlayerActionTask2(this, 18));
        } else if (pipController != null) {
            pipController.unregisterPipActionReceiver();
            pipController.unregisterControlReceiver();
        }
    }

    /** Back on screen: the background audio service is no longer needed. */
    @Override
    public void onStart() {
        super.onStart();
        stopService(new Intent(this, AudioPlaybackService.class));
    }

    /**
     * Leaving the screen while a video plays (not into PiP, not closing) hands the player to the
     * background audio service: its notification and media session keep it under control.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!isFinishing() && !isInPictureInPictureMode() && playerController != null
                && playerController.isPlaying()) {
            androidx.core.content.ContextCompat.startForegroundService(this, new Intent(this, AudioPlaybackService.class));
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (pipController != null && playerOverlay != null && playerOverlay.shouldEnterPip()) {
            pipController.enterPictureInPicture(this);
        }
    }

    @Override
    public void onDestroy() {
        instanceCount--;
        released = true;
        handler.removeCallbacksAndMessages(null);
        if (progressTracker != null) progressTracker.handler.removeCallbacks(progressTracker.hideRunnable);
        if (danmakuController != null) danmakuController.pause();
        saveProgress();
        if (AudioPlaybackService.player != null && playerController != null
                && AudioPlaybackService.player == playerController.player) {
            AudioPlaybackService.player = null;
        }
        if (castController != null) castController.destroy();
        if (overlayAd != null) overlayAd.reset();
        // The player, the history in hand and the related search are let go (TaskRunnable2 kind 12).
        new android.TaskRunnable2(playerController, historyRecorder, searchController, null, 12).run();
        super.onDestroy();
    }
}
