/*
 * Routes many unrelated callback interfaces through one object that holds a kind and a target.
 * Each method casts the target to the type it needs, and accept and onInput also branch on kind.
 * Several methods run their real work only when a JniBridge.x value is 0; values 1 to 3 go to
 * FallbackHandler or ErrorReporter, and any other value goes to ErrorReporter.report. Cue delivery
 * converts cue times and hands cues to a CueTimeline. Text input either forwards the text, saves
 * an edited rule update URL and sends the rule encrypted over HttpClient, or checks stored sources
 * for a duplicate URL before fetching it.
 */
package android;

import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.Downloader;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.ui.PlayerView;
import androidx.navigationevent.OnBackCompletedFallback;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.PlayerSecondFloorPullLayout;
import com.video.activity.Activity_Regular;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;
import com.video.view.RecentHotStripRowView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

// One adapter for many callback interfaces; kind selects the behaviour where a method serves several.
// The library-internal callbacks (the other kinds' cue consumer, SEI consumer, track selection, StaticLayout
// configurer, MaterialButton update, back fallback, metadata retrieval, download progress, WebView start-up, list
// mapper) are set aside in src/left-out/android/CallbackAdapter.java: nothing in the project creates them.
public final class CallbackAdapter implements Consumer, ResolvingDataSource.Resolver, PlayerView.ControllerVisibilityListener, ActionListener, NestedScrollView.OnScrollChangeListener, ProgressiveMediaExtractor.Factory, Resettable, ConfirmListener, ListenerSet.IterationFinishedEvent, RangeCallback, OnApplyWindowInsetsListener, Interpolator {
    /**
     * Selects the branch in accept and onInput; every other callback method ignores it.
     */
    public final int kind;
    /**
     * Cast by each callback method to the type that method needs, so an adapter built for one
     * callback throws ClassCastException if it is used as another.
     */
    public final Object target;

    public CallbackAdapter(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Kind 4 expects a CueTimeline target (SubtitleParsers hands it the cues Media3 parses) and
     * CuesWithTiming input. The other kinds (a Media3 CuesReceiver hand-off) are set aside in
     * src/left-out/android/CallbackAdapter.java.
     */
    @Override
    public final void accept(Object o) {
        // Only kind 4 does anything here; any other kind falls through the outer switch and the
        // input is ignored.
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 4: {
                CuesWithTiming cuesWithTiming = (CuesWithTiming) o;
                CueTimeline collector = (CueTimeline) object;
                CuesWithTiming cuesWithTiming2 = cuesWithTiming;
                // Only result 0 converts and delivers the cues; results 1 to 3 and any other value
                // go to the fallback or error handlers instead.
                switch (JniBridge.x(-429972070)) {
                    case 3: {
                        FallbackHandler.recover();
                        break;
                    }
                    case 2: {
                        ErrorReporter.abort();
                        break;
                    }
                    case 1: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 0: {
                        // The start time is startTimeUs divided by a ConstEncrypt.b divisor, and
                        // every cue in this batch is added with this same start.
                        long d = cuesWithTiming2.startTimeUs / ConstEncrypt.b(8224630511917846093L, 2959990759913287893L);
                        long l2 = ConstEncrypt.b(5633920066570605846L, -7701284807409342361L);
                        long d2;
                        // The scaled endTimeUs is used only when the JniBridge check on its
                        // comparison with l2 passes and the end is strictly after the start.
                        // Otherwise the end is the start plus a fixed ConstEncrypt span, so a cue
                        // with an end not after its start still gets a window.
                        if (JniBridge.ji(cuesWithTiming2.endTimeUs < l2 ? -1 : (cuesWithTiming2.endTimeUs == l2 ? 0 : 1), 482015357, -1844818628, -1106081743) != 0 && cuesWithTiming2.endTimeUs > cuesWithTiming2.startTimeUs) {
                            d2 = cuesWithTiming2.endTimeUs / ConstEncrypt.b(2120785710578562013L, 5070689689743150405L);
                        } else {
                            d2 = d + ConstEncrypt.b(9008959540222779066L, 2753527646862863466L);
                        }
                        // Each cue that passes the JniBridge.jo check goes to the collector with
                        // the same start and end values.
                        Iterator iterator = cuesWithTiming2.cues.listIterator(0);
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1042594092, -1842850440, -1666264796) != 0) {
                            Cue cue = (Cue)iterator.next();
                            if (JniBridge.jo(cue, -569109324, -1215462383, 1497083349) != null) {
                                collector.add(cue, d, d2);
                            }
                        }
                        break;
                    }
                    default: {
                        ErrorReporter.report();
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * The target must be an ExtractorsFactory. Each call wraps it in a new
     * BundledExtractorsAdapter, and playerId is not used.
     */
    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter(((ExtractorsFactory)this.target));
    }

    @Override
    public final void onSwipeEnabledChanged(boolean b) {
        // The swipe state reaches the host pager only when both the row's listener and the pager
        // found from its fragment pass the JniBridge check; otherwise the change is dropped.
        RecentHotStripRowView rowView = (RecentHotStripRowView)this.target;
        if (JniBridge.jo((Object)rowView.listener, -1669465185, -1087635062, 334743397) != null) {
            PagerFragment pager = rowView.listener.fragment.findHostFragment();
            if (JniBridge.jo((Object)pager, 1639285789, -513140150, -1333943513) != null) {
                pager.setSwipeEnabled(b);
            }
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // The target is an easing description string, and the interpolator is looked up again on
        // every call rather than cached.
        return (float)Easing.getInterpolator((String)this.target).get(f);
    }

    /**
     * Serves as a ListenerSet iteration-finished event: each listener gets the SimpleBasePlayer
     * target and the collected flags wrapped in Player.Events.
     */
    @Override
    public final void invoke(Object object, FlagSet flagSet) {
        ((Player.Listener)object).onEvents(((SimpleBasePlayer)this.target), new Player.Events(flagSet));
    }

    @Override
    public final void onItemClick(BaseListAdapter baseListAdapter, View view, int n) {
        SearchController searchController = (SearchController)this.target;
        switch (JniBridge.x(404336657)) {
            case 3: {
                FallbackHandler.recover();
                break;
            }
            case 2: {
                ErrorReporter.abort();
                break;
            }
            case 1: {
                FallbackHandler.handle();
                break;
            }
            case 0: {
                // Acts only when the controller's activity and adapter are present and the
                // activity is a PlayerActivity.
                if (JniBridge.jo((Object)searchController.activity, 1770437180, 2124201966, 666384546) != null && JniBridge.jo((Object)searchController.adapter, 1233857081, 763803080, 1420796545) != null && JniBridge.ji(JniBridge.i((Object)searchController.activity, PlayerActivity.class) ? 1 : 0, -1077341903, 1386656432, -573726991) != 0) {
                    List items = searchController.adapter.getItems();
                    // The bounds check keeps a click position that no longer matches the adapter's
                    // items from indexing past the list.
                    if (n >= 0 && JniBridge.jlt(n, items.size(), -651151799, 537758559, -912293786)) {
                        VodPageResponse.VodItem vodItem = (VodPageResponse.VodItem)items.get(n);
                        String formatted = RuleFormatter.formatItemCover(vodItem);
                        // If playFromSite succeeds, the activity is finished. Otherwise the
                        // Dispatcher fallback runs startSearch, showDialog and fetchEpisodes in
                        // that order for the item's rule.
                        if (JniBridge.ji(PlaySearchHelper.playFromSite(searchController.activity, vodItem.getRuleId(), vodItem.getVodId(), vodItem.getVodName(), formatted, vodItem.getVodRemarks()) ? 1 : 0, 546969621, -887255590, -618288961) != 0) {
                            searchController.activity.finish();
                            break;
                        }
                        Dispatcher episodeListController = Dispatcher.getInstance();
                        episodeListController.startSearch(searchController.activity, vodItem.getRuleId());
                        episodeListController.showDialog(searchController.activity);
                        episodeListController.fetchEpisodes();
                        break;
                    }
                }
                break;
            }
            default: {
                ErrorReporter.report();
                break;
            }
        }
    }

    @Override
    public final void onMatch(int n, int n2, boolean b) {
        // Each match is appended to the target list as a two-int pair; for example, onMatch(3, 7,
        // true) adds {3, 7}.
        ArrayList list = (ArrayList)this.target;
        Pattern[] patterns = RuleAddApiActivity.stringPatterns;
        list.add(new int[] { n, n2 });
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InputDialog searchDialog = (InputDialog)this.target;
        // Bottom padding follows the keyboard inset and the other paddings stay as they are; for
        // example, an 800 px keyboard gives 800 px bottom padding and a hidden one gives 0. The
        // insets are returned unconsumed.
        int bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        searchDialog.rootView.setPadding(searchDialog.rootView.getPaddingLeft(), searchDialog.rootView.getPaddingTop(), searchDialog.rootView.getPaddingRight(), bottom);
        return windowInsetsCompat;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int n, final int n2, int n3, int n4) {
        PlayerSecondFloorPullLayout playerSecondFloorPullLayout = (PlayerSecondFloorPullLayout)this.target;
        // Snaps back only when portrait pulling is enabled, the scroll position n2 passes the
        // JniBridge.jle comparison against a ConstEncrypt.a value, and the layout's offset is
        // above a ConstEncrypt.c value.
        if (JniBridge.ji(playerSecondFloorPullLayout.portraitEnabled ? 1 : 0, 1497278552, -1070042417, -1448810521) != 0 && !JniBridge.jle(n2, ConstEncrypt.a(-98330785, -897471959), -1174151796, -174457393, 2134383923) && playerSecondFloorPullLayout.offset > ConstEncrypt.c(232149321, 41184313)) {
            switch (JniBridge.x1(-1168241947)) {
                case 3: {
                    FallbackHandler.recover();
                    break;
                }
                case 2: {
                    ErrorReporter.abort();
                    break;
                }
                case 1: {
                    FallbackHandler.handle();
                    break;
                }
                case 0: {
                    // Settles the pull offset to 0 using the shared accelerate-decelerate
                    // interpolator.
                    playerSecondFloorPullLayout.settleTo(0.0f, PlayerSecondFloorPullLayout.accelerateDecelerateInterpolator);
                    break;
                }
                default: {
                    ErrorReporter.report();
                    break;
                }
            }
        }
    }

    @Override
    public final void onVisibilityChanged(int n) {
        PlayerControlsController playerControlsController = (PlayerControlsController)this.target;
        View root = playerControlsController.rootView;
        // Nothing happens unless the JniBridge check on the controller's busy flag returns
        // non-zero.
        if (JniBridge.ji(playerControlsController.busy ? 1 : 0, -727657336, 2052877837, -1637971979) == 0) {
            return;
        }
        final View viewById = root.findViewById(ResIds.ViewIds.side_panel);
        // A side panel that is found and VISIBLE (value 0) makes the step post on its list view so
        // it runs in that view's queue. Otherwise the same kind-7 ActionRunnable2 is posted on the
        // player view.
        if (JniBridge.ji((JniBridge.jo((Object)viewById, 85859698, 1273920088, 2119326298) != null && JniBridge.ji(viewById.getVisibility(), 584351577, -204476239, -507923816) == 0) ? 1 : 0, 1401684285, -1878166033, -215791198) != 0) {
            final View viewById2 = root.findViewById(ResIds.ViewIds.side_panel_list);
            if (JniBridge.jo((Object)viewById2, 511141896, -1427129259, -2076514003) != null) {
                viewById2.post((Runnable)new ActionRunnable2(playerControlsController, 7));
                return;
            }
        }
        playerControlsController.playerView.post((Runnable)new ActionRunnable2(playerControlsController, 7));
    }

    /** Text confirmed in an InputDialogFragment whose listener is this adapter (kind 17). */
    @Override
    public final void onTextSubmitted(String text) {
        // Delegates to onInput so text from the dialog and direct calls share the same kind
        // dispatch.
        onInput(text);
    }

    /**
     * Kind 17 forwards the text, kind 18 saves an edited rule update URL, and every other kind
     * treats the text as a URL to import after a duplicate check.
     */
    public final void onInput(final String s) {
        final int n = this.kind;
        Object target = this.target;
        switch (n) {
            case 17: {
                // The forwarded text is passed on untouched; a missing inner callback makes this a
                // no-op.
                ConfirmListener inputCallback = (ConfirmListener)((MultiModeHandler)target).third;
                if (JniBridge.jo((Object)inputCallback, 1889046827, -527900498, -1598927627) != null) {
                    inputCallback.onTextSubmitted(s);
                }
                return;
            }
            case 18: {
                RuleEditRequest request = (RuleEditRequest)((MultiModeHandler)target).third;
                switch (JniBridge.x2(-1273236515)) {
                    case 3: {
                        FallbackHandler.recover();
                        break;
                    }
                    case 2: {
                        ErrorReporter.abort();
                        break;
                    }
                    case 1: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 0: {
                        if (JniBridge.jo((Object)request, -1916205346, -338961117, 1453385357) != null) {
                            // The input is trimmed first; if nothing remains, a toast is shown and
                            // no rule is changed.
                            final String trim = s.trim();
                            Activity_Regular activity = request.activity;
                            final int position = request.position;
                            JsonParser2 parser = Activity_Regular.jsonParser;
                            if (JniBridge.ji(trim.isEmpty() ? 1 : 0, 1289508276, -1965378332, -156967904) != 0) {
                                ToastUtil.show(activity, StringEncrypt.r(new int[] { 40787, 62857, 14328, 32658, 49132, 50079, 3582, 16754, 35769 }, 2118215943), 0);
                                break;
                            }
                            try {
                                // A position outside the adapter's items throws here, and the
                                // catch below reports the message in a toast instead of crashing.
                                final RuleSourceResponse.RuleSource ruleSource = (RuleSourceResponse.RuleSource)activity.ruleAdapter.getItems().get(position);
                                ruleSource.setRuleUpdateUrl(trim);
                                ruleSource.setUpdatedAt(RuleSourceResponse.RuleSource.currentTime());
                                ruleSource.setVersion(PrefsNames.appVersionName);
                                String userId;
                                // The user id comes from the cached token when one exists and
                                // otherwise from PrefsNames.apiPath. It is stored on the rule only
                                // when it is non-empty.
                                if (JniBridge.jo((Object)PrefsNames.cachedToken, -1360326556, -875594961, 1434867259) != null) {
                                    userId = PrefsNames.cachedToken.getUserId();
                                } else {
                                    userId = PrefsNames.apiPath;
                                }
                                if (JniBridge.ji(TextUtils.isEmpty(userId) ? 1 : 0, 289404391, -1701136243, -1157140454) == 0) {
                                    ruleSource.setUserId(userId);
                                }
                                // The whole source list is serialized and persisted locally before
                                // the network request, so the edit is saved even if the request
                                // later fails.
                                final RuleSourceResponse ruleSourceResponse = new RuleSourceResponse(0);
                                ruleSourceResponse.setSources(activity.ruleAdapter.getItems());
                                final JsonParser2 bm2 = Activity_Regular.jsonParser;
                                PrefsProvider.persistToken(bm2.toJson((Object)ruleSourceResponse));
                                // Only the edited source is serialized and AES-encrypted as the
                                // body. The request goes to the trimmed URL itself, and
                                // ActivityRunnable2 kind 2 handles the reply.
                                final String encrypt = AesNative.encrypt(bm2.toJson((Object)ruleSource));
                                final String r = StringEncrypt.r(new int[] { 5328, 44423, 26137, 12780, 61667, 41034, 24177, 5667, 56464, 48113, 32237, 14170, 33138, 49925, 4383, 20109, 33901, 52329, 19183, 36448, 51159, 4311, 21439, 34126, 16250 }, 2118215943);
                                final MediaType contentType = MediaType.parse(r);
                                final RequestContent body = RequestContent.create(encrypt, contentType);
                                final String r2 = StringEncrypt.r(new int[] { 5364, 44461, 26162, 12748 }, 2118215943);
                                HttpClient.request(HttpClient.getInstance(), trim, r2, body, null, new ActivityRunnable2(activity, 2));
                            }
                            catch (Exception ex) {
                                ToastUtil.show(activity, StringEncrypt.r(new int[] { 23214, 58050, 16208, 48317, 4054 }, 2118215943) + ex.getMessage(), 0);
                            }
                        }
                        break;
                    }
                    default: {
                        ErrorReporter.report();
                        break;
                    }
                }
                return;
            }
            default: {
                // The default branch expects a CallbackHolder target whose callback is an
                // ImportCallback; a missing callback ends the call with no effect.
                final ImportCallback callback = (ImportCallback)((CallbackHolder)target).callback;
                if (JniBridge.jo((Object)callback, -322469927, -192673249, 685852854) != null) {
                    final Activity_Regular activity = callback.activity;
                    final JsonParser2 bm3 = Activity_Regular.jsonParser;
                    // Stored sources are compared with the text before fetching, and a null source
                    // list is treated as empty.
                    final RuleSourceResponse loadRoot = MediaCatalog.loadRoot();
                    if (JniBridge.jo((Object)loadRoot, -309084805, 825729793, -335142134) != null) {
                        try {
                            List list = loadRoot.getSources();
                            if (JniBridge.jo((Object)list, 1874180732, 818603487, 1876779731) == null) {
                                list = new ArrayList<>();
                            }
                            if (JniBridge.ji(list.isEmpty() ? 1 : 0, 1016353, 1409991160, 1688698537) == 0) {
                                final Iterator iterator = list.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1162719614, -973824798, 1340403472) != 0) {
                                    // The untrimmed input must equal a stored update URL exactly.
                                    // A match shows a toast and returns before any request is
                                    // made.
                                    if (JniBridge.ji(s.equals(((RuleSourceResponse.RuleSource)iterator.next()).getRuleUpdateUrl()) ? 1 : 0, 641614420, 829228496, 670137076) != 0) {
                                        ToastUtil.show(activity, StringEncrypt.r(new int[] { 40769, 9254, 13432, 27754, 43924, 63250 }, 2118215943), 0);
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception ex2) {
                            // A failure while scanning stored sources is only logged, and the
                            // import request below still goes ahead.
                            ErrorLogger.log(new int[] { 31844, 51719, 61349, 25473, 61593, 41064, 24145, 18752, 33473, 48037, 32246 }, 2118215943, ex2);
                        }
                    }
                    // Fetches the URL, and a RegularCallback built with the activity and the same
                    // URL handles the response.
                    HttpClient.request(HttpClient.getInstance(), s, StringEncrypt.r(new int[] { 5347, 44455, 26165 }, 2118215943), null, null, new RegularCallback(activity, s));
                }
                return;
            }
        }
    }

    @Override
    public final DataSpec resolveDataSpec(DataSpec dataSpec) {
        // Delegates to PlayerController.rewriteDataSpec, passing the target controller along with
        // the spec Media3 is about to open.
        return PlayerController.rewriteDataSpec((PlayerController)this.target, dataSpec);
    }
}
