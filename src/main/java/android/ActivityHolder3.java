/*
 * Keeps the player screen's source and episode lists in step with what is playing, and turns list
 * taps and button presses into playback calls. load or startPlayback fills sourceItems, loads one
 * source's entries into episodeNames, and builds rows for the two adapters through loadEpisodes,
 * buildEpisodes and buildRows. startPlaybackAt and playEpisode then move the index fields, recheck
 * rows and hand an entry to the activity's player controller or to the VideoLoader. The index
 * fields are shared by nearly every method, so the order in which they are read and written
 * matters. Many methods first run a JniBridge check and return early unless it gives zero.
 */
package android;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Holds the source and episode list state for PlayerActivity. Going by the code, sourceAdapter and
 * sourceRecycler hold the episodes (CheckIndexBean), and episodeAdapter and episodeRecycler hold the
 * sources (RouteSelection). Every index below is zero-based, and -1 means nothing is requested yet.
 */
public final class ActivityHolder3 {
    public final PlayerActivity activity;
    public final VideoLoader loader;

    public TextView infoView;
    public RecyclerView sourceRecycler;
    public RecyclerView episodeRecycler;
    public TextView countView;
    public ImageView emptyIcon;
    public ImageView progressIcon;
    public EpisodeSheet selectionDialog;
    /** The error line over the player; shown when a stream fails and no other source is tried. */
    public PlayerStatusView statusView;
    public EpisodeListAdapter episodeAdapter;
    public RuleListAdapter sourceAdapter;
    /** Set by no code path yet (their types are not known). */
    public Object detailPanel;
    public Object selectionHolder;
    /**
     * The address entries of the loaded source: played as URLs by playEpisode and the controller,
     * and turned into list labels by buildEpisodes.
     */
    public List episodeNames;
    /**
     * VideoListResponse.VideoInfo items, one per source; most methods cast its entries without a
     * type check.
     */
    public List sourceItems;
    /**
     * When true, startPlaybackAt leaves savedIndex and sourceIndex as they were, so only the
     * highlighted and current episode move.
     */
    public boolean keepPosition;
    public boolean autoPlay = false;
    /**
     * Episode row that is checked now; highlightEpisode and refreshSelection uncheck this row
     * before they move it.
     */
    public int currentIndex = 0;
    /**
     * Episode last asked to play; playLastIndex replays it, and the selection sheet gets it as a
     * one-based number.
     */
    public int lastIndex = 0;
    /**
     * Used as the screen title, as the prefix of the key built by shareEpisode, and as the sheet
     * title; load and showTitle replace it.
     */
    public String titleText = StringEncrypt.r(new int[0], -1445828811);
    public String subtitleText = StringEncrypt.r(new int[0], -1445828811);
    /**
     * Source whose episodes are playing, as an index into sourceItems and the source rows;
     * buildRows checks this row.
     */
    public int sourceIndex = 0;

    /**
     * Episode to restore and scroll to; buildEpisodes marks entry savedIndex + 1 while sourceIndex
     * equals selectedIndex.
     */
    public int savedIndex = 0;
    /**
     * Source row checked in the source list; startPlaybackAt copies it into sourceIndex when it
     * plays, unless keepPosition is set.
     */
    public int selectedIndex = 0;
    /**
     * Episode that startPlayback, playWithFallback and refreshSelection aim for; -1 is taken as 0.
     */
    public int episodeIndex = -1;
    public int pendingIndex = -1;
    /** Episode to start at when load() builds the lists (PlayerIntentHandler sets 0). */
    public int position = 0;

    /**
     * When set, finishPreparing reaches that activity's videoPlayer to reset progress or show
     * controls before the next episode starts.
     */
    public ActivityBinding activityRef;
    /** The rule source the video was found on (its name, url, method and play headers). */
    public AdItem sourceConfig;

    /**
     * Each holder creates its own VideoLoader, and stopLoading releases it.
     */
    public ActivityHolder3(PlayerActivity activity) {
        // Keep the activity before the loader is made, since VideoLoader is built from it.
        this.activity = activity;
        this.loader = new VideoLoader(activity);
        // The loader's helper reports each opened or failed stream back to this holder (DispatchTask3).
        this.loader.helper.third = this;
    }

    /**
     * Starts from the first source: loads its episodes, fills both lists, clamps episodeIndex,
     * checks and scrolls to that episode, then prepares and starts it on the activity. It returns
     * before touching any list when the first source has no episode entries, and it assumes
     * sourceItems holds at least one source.
     */
    public final void startPlayback() {
        activity.getPlayerPanel().setVisibility(View.VISIBLE);
        activity.runOnUiThread(new PlayerActionTask2(activity, 22));
        // Both indices go back to 0 so buildRows and buildEpisodes check the first source.
        sourceIndex = 0;
        selectedIndex = 0;
        episodeNames = ((VideoListResponse.VideoInfo) sourceItems.get(0)).getAddress();

        if (JniBridge.jo(episodeNames, 177848433, 485239132, 651678813) == null
                || JniBridge.ji(episodeNames.isEmpty() ? 1 : 0, 304433601, 632792420, 120639957) != 0) {
            return;
        }
        activity.titleView.setText(titleText);
        // Ascending mode checks the first episode entry; refreshSelection below moves that check
        // to episodeIndex.
        loadEpisodes(0, true);

        if (JniBridge.ji(sourceItems.isEmpty() ? 1 : 0, -1020700958, 259826335, -50870003) == 0) {
            ArrayList items = buildRows(sourceItems);
            if (JniBridge.jo(episodeAdapter, 1537905156, -373164431, -2100733691) != null) {
                episodeAdapter.submitList(items, null);
                scrollToSource();
            }
        }

        // An unset -1 becomes the first episode; an index past the end is pulled back by the next
        // check.
        if (episodeIndex < 0) episodeIndex = 0;
        if (!JniBridge.jlt(episodeIndex, episodeNames.size(), -776543506, 1072723101, -555439357)
                && JniBridge.ji(episodeNames.isEmpty() ? 1 : 0, -1038073736, 1350070187, -1560669533) == 0) {
            episodeIndex = JniBridge.g(episodeNames.size(), 1);
        }
        // This must run after loadEpisodes has filled the episode adapter, because it checks a row
        // in that list by episodeIndex.
        refreshSelection();
        bindClickListeners();
        scrollEpisodeList(episodeIndex);
        // Publishes the key for the episode chosen above, so it must follow the clamping of
        // episodeIndex.
        shareEpisode(episodeIndex);
        activity.prepareEpisode(episodeIndex, titleText, null);
        // only a zero result from the native check lets the call go on
        switch (JniBridge.x(473412731)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        // Reached only after prepareEpisode has run with the same index and title.
        activity.startEpisode(episodeIndex, titleText, null);
    }

    public final void playLastIndex() {
        // Unless the JniBridge check returns zero, a handler runs and lastIndex is not replayed.
        switch (JniBridge.x(1222353150)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        // Replays the last requested episode; passing true lets the loader update state as in a
        // fresh pick.
        playEpisode(lastIndex, true);
    }

    public final void postErrorAction() {
        // Only a zero result posts the notice; any other result runs a handler and returns.
        switch (JniBridge.x1(552979219)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        // Mode 3 with no message text; showError passes mode 0 with a message.
        activity.runOnUiThread(new ToastRunnable(this, null, 3));
    }

    /**
     * Scrolls the episode list (sourceRecycler) to a row, but only when both the recycler and the
     * episode adapter exist and the row is within the adapter's items. Posting through rv.post
     * runs the scroll from the view's queue rather than at once.
     */
    public final void scrollEpisodeList(int position) {
        if (JniBridge.jo(sourceRecycler, -1687433011, 1346410179, -74876034) == null
                || JniBridge.jo(sourceAdapter, -1949546570, 1656833835, -642826771) == null) return;
        RecyclerView rv = sourceRecycler;
        int count = sourceAdapter.getItems().size();
        if (position >= 0 && JniBridge.jlt(position, count, 830828239, 675570429, 694366530)) {
            rv.post(new ScrollRunnable(rv, position, 0));
        }
    }

    /**
     * Makes one source row per VideoInfo, with its route name, a check on the row at sourceIndex,
     * and the number of episode entries when that source has an address list. A source with a null
     * list keeps whatever count RouteSelection starts with.
     */
    public final ArrayList buildRows(List sources) {
        ArrayList<RouteSelection> rows = new ArrayList<>();
        for (int i = 0; !JniBridge.jge(i, sources.size(), 484659245, 418463705, 883970692); i++) {
            RouteSelection row = new RouteSelection(0);
            row.setRoute(((VideoListResponse.VideoInfo) sources.get(i)).getRoute());
            row.setChecked(JniBridge.jeq(i, sourceIndex, 2057627030, 2085433550, 910944296));
            List eps = ((VideoListResponse.VideoInfo) sources.get(i)).getAddress();
            if (JniBridge.jo(eps, 1631954711, 1585909240, 257988511) != null) row.setCount(eps.size());
            rows.add(row);
        }
        return rows;
    }

    /**
     * Picks a display title from the activity's videoTitle, then the first source's title, then
     * the fallback text.
     */
    public final String currentTitle() {
        // Prefer the detail title; the first source's title is only a fallback.
        if (JniBridge.jo(activity.videoTitle, 240215034, 584079316, 472058206) != null
                && JniBridge.ji(TextUtils.isEmpty(activity.videoTitle) ? 1 : 0, -396510936, -138176219, 792468861) == 0) {
            return activity.videoTitle;
        }
        if (JniBridge.jo(sourceItems, 1889604683, 46610131, 1120149480) != null) {
            if (JniBridge.ji(sourceItems.isEmpty() ? 1 : 0, 1178314015, -2077814349, -222393892) == 0) {
                String sourceTitle = ((VideoListResponse.VideoInfo) sourceItems.get(0)).getTitle();
                if (JniBridge.ji(TextUtils.isEmpty(sourceTitle) ? 1 : 0, -1392600028, 1668506395, -13647281) == 0) {
                    return sourceTitle;
                }
            }
        }
        // Reached when sourceItems is null or empty, or the first source has an empty title.
        return StringEncrypt.r(new int[0], -1445828811);
    }

    /** Plays the previous episode; the first episode has none, and then nothing happens. */
    public final void goBack() {
        // Uses startPlaybackAt with play and keepHistory both true, so progress is reset and the
        // new episode is handed to the controller.
        if (currentIndex > 0) {
            startPlaybackAt(currentIndex - 1, true, true);
        }
    }

    /**
     * Moves to the next entry in the episode list. At the last entry it shows a message in a toast
     * and on the overlay and stops the loading state instead. With 5 episodes and currentIndex 4,
     * 4 is not below 5 - 1, so the message path runs.
     */
    public final void playNext() {
        if (JniBridge.jo(sourceAdapter, 1656723268, 1745573509, 974585009) == null
                || JniBridge.ji(sourceAdapter.getItems().isEmpty() ? 1 : 0, 93818149, -92573612, -816922623) != 0) {
            // Returns silently when the episode list is missing or empty.
            return;
        }
        if (!JniBridge.jlt(currentIndex, sourceAdapter.getItems().size() - 1, -1743598334, 65935710, -1419843284)) {
            String message = StringEncrypt.r(new int[]{16877, 56214, 2293, 24099, 44153, 59009, 49248}, -1445828811);
            ToastUtil.show(activity, message, 0);
            activity.playerOverlay.setMessage(StringEncrypt.r(new int[]{16877, 56214, 2293, 24099, 44153, 59009, 49248}, -1445828811));
            activity.setLoading(false);
            return;
        }
        try {
            // finishPreparing resets the player's state and posts the switch to currentIndex + 1
            // on the UI thread.
            finishPreparing(currentIndex + 1);
        } catch (Exception e) {
            ErrorReporter.report(new int[]{30898, 49255, 8401, 30499, 28337, 61872, 56195, 7875, 54370}, -1445828811, e);
        }
    }

    /**
     * Gives the route name of the source row at sourceIndex in episodeAdapter, or null when that
     * adapter is missing or the index is outside its rows.
     */
    public final String currentEpisodeName() {
        if (JniBridge.jo(episodeAdapter, 1141257356, 1033531433, 1228831189) == null) return null;
        List<RouteSelection> rows = episodeAdapter.getItems();
        if (sourceIndex >= 0 && JniBridge.jlt(sourceIndex, rows.size(), -528339944, -802798572, 415100)) {
            RouteSelection active = (RouteSelection) rows.get(sourceIndex);
            if (JniBridge.jo(active, 535923084, 80084894, 731269986) != null) {
                return active.getRoute();
            }
        }
        return null;
    }

    /**
     * Reads sourceAdapter, which holds episode rows, so it returns false only when there are at
     * least two episode entries; with no adapter it returns true.
     */
    public final boolean isSingleSource() {
        if (JniBridge.jo(sourceAdapter, -1480126701, -35214634, 1787009205) == null) return true;
        if (JniBridge.jgt(sourceAdapter.getItems().size(), 1, 1551335553, -1237000950, -628006661)) {
            return false;
        }
        return true;
    }

    public final void showError(String message) {
        activity.runOnUiThread(new ToastRunnable(this, message, 0));
    }

    /**
     * Builds the overlay's current key as titleText, a separator, and the URL-encoded label of the
     * episode at index. URLEncoder with UTF-8 turns a label "Ep 1" into "Ep+1". An index outside
     * the list, or a missing adapter, ends in the catch and the key stays as it was.
     */
    public final void shareEpisode(int index) {
        try {
            String name = ((CheckIndexBean) sourceAdapter.getItems().get(index)).getIndex();
            String encoded = java.net.URLEncoder.encode(name, "UTF-8");
            String data = titleText + StringEncrypt.r(new int[]{7231}, -1445828811) + encoded;
            activity.playerOverlay.setCurrentKey(data);
        } catch (Exception e) {
            ErrorReporter.report(new int[]{38817, 55863, 1757, 41403, 44154, 53617, 3991, 37852, 54392, 45828}, -1445828811, e);
        }
    }

    /**
     * Despite the name, returns the label (getIndex) of the episode row at lastIndex, or the
     * fallback text when the list is missing, empty or lastIndex is outside it.
     */
    public final String currentSourceUrl() {
        // A handler result makes this return null, which callers get instead of the fallback text.
        switch (JniBridge.x1(-2066090744)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return null;
            case 2:
                GuardResponse.handleCodeTwo();
                return null;
            case 3:
                GuardAction.handleCodeThree();
                return null;
            default:
                GuardResponse.handleUnknown();
                return null;
        }
        if (JniBridge.jo(sourceAdapter, -57344104, -1448125067, 1704566685) != null
                && JniBridge.ji(sourceAdapter.getItems().isEmpty() ? 1 : 0, -2059835737, -678625576, 1645716751) == 0
                && lastIndex >= 0
                && JniBridge.jlt(lastIndex, sourceAdapter.getItems().size(), -2060232549, -1318944611, 83092854)) {
            return ((CheckIndexBean) sourceAdapter.getItems().get(lastIndex)).getIndex();
        }
        return StringEncrypt.r(new int[0], -1445828811);
    }

    /**
     * Scrolls the source list (episodeRecycler) to the row at sourceIndex, by the same checks and
     * posting as scrollEpisodeList.
     */
    public final void scrollToSource() {
        if (JniBridge.jo(episodeRecycler, 2109759858, 42792312, 1341041018) != null
                && JniBridge.jo(episodeAdapter, 1954926820, -573922962, -1712501510) != null) {
            RecyclerView rv = episodeRecycler;
            int idx = sourceIndex;
            int count = episodeAdapter.getItems().size();

            if (idx >= 0 && JniBridge.jlt(idx, count, 830828239, 675570429, 694366530)) {
                rv.post(new ScrollRunnable(rv, idx, 0));
            }
        }
    }

    /**
     * After the JniBridge check, sends the controller the source index and its route name, then
     * the address entry at index, so the controller plays that URL. Nothing is sent when there is
     * no controller or the index is past the end of episodeNames.
     */
    public final void notifyEpisodeSelected(int index) {
        switch (JniBridge.x(1366117166)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        if (JniBridge.jo(activity.playerController, -1932977908, -229260543, 1312745341) != null
                && !JniBridge.jge(index, episodeNames.size(), 1847228899, -492028044, -1139508249)) {
            String episodeName = (String) episodeNames.get(index);
            // setSource runs before playUrl so the controller knows the source before it starts
            // the URL.
            activity.playerController.setSource(sourceIndex, currentEpisodeName());
            activity.playerController.playUrl(episodeName);
        }
    }

    /**
     * Stores titleNow as the new titleText and shows title through the ToastRunnable in mode 2 on
     * the UI thread.
     */
    public final void showTitle(String title, String titleNow) {
        switch (JniBridge.x1(-1433494697)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        titleText = titleNow;
        activity.runOnUiThread(new ToastRunnable(this, title, 2));
    }

    /**
     * Turns each address entry into a CheckIndexBean label, or returns an empty list when there
     * are none. ascending true checks only the first entry; false checks entry savedIndex + 1
     * (counted from 1), and only while sourceIndex equals selectedIndex.
     */
    public final ArrayList buildEpisodes(boolean ascending) {
        ArrayList<CheckIndexBean> list = new ArrayList<>();
        if (JniBridge.jo(episodeNames, 788149044, -871751185, -766365781) == null
                || JniBridge.ji(episodeNames.isEmpty() ? 1 : 0, -1865331325, 1461028012, -144247713) != 0) {
            return list;
        }
        // i counts episodes from 1, so the position in the list and the number compared with
        // savedIndex + 1 differ by one.
        for (int i = 1; !JniBridge.jgt(i, episodeNames.size(), -1461571618, 23399224, -1725621866); i++) {
            int safeIndex = JniBridge.g(i, 1);
            String name = (String) episodeNames.get(safeIndex);
            // Only the text before the first separator is kept, trimmed, as the label.
            String[] parts = name.split(StringEncrypt.r(new int[]{7219}, -1445828811));
            name = parts[0].trim();

            // A label longer than two characters, opening and closing with fixed marks and holding
            // only digits between them, is unwrapped; other labels are used as they are.
            if (!JniBridge.jle(name.length(), 2, 214842795, -2040766438, -1171234623)
                    && JniBridge.ji(name.startsWith(StringEncrypt.r(new int[]{26419}, -1445828811)) ? 1 : 0,
                    694348984, 693703243, 815383427) != 0
                    && JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{35545}, -1445828811)) ? 1 : 0,
                    -1986271032, -539955721, 1726560335) != 0) {
                String inner = name.substring(1, JniBridge.g(name.length(), 1));
                if (JniBridge.ji(TextUtils.isDigitsOnly(inner) ? 1 : 0, -650661158, -1458959609, 1084196013) != 0) {
                    // A single digit within the constant range gets a fixed text added by
                    // TextFormatter; longer digit runs are used bare.
                    if (JniBridge.jeq(inner.length(), 1, 628087629, -374489314, -60794589)
                            && !JniBridge.jlt(inner.charAt(0), ConstEncrypt.a(2065566340, 1270626245), 1206697388,
                            -54058721, -1953914429)
                            && !JniBridge.jgt(inner.charAt(0), ConstEncrypt.a(1302151578, 2101312723), -38570582,
                            -901345399, 123193171)) {
                        StringBuilder builder = new StringBuilder();
                        name = TextFormatter.append(new int[]{7215}, -1445828811, builder, inner);
                    } else {
                        name = inner;
                    }
                }
            }

            CheckIndexBean episode = new CheckIndexBean(0);
            episode.setIndex(name);

            if (JniBridge.ji(ascending ? 1 : 0, -426100022, 634873658, -202416000) != 0) {
                if (JniBridge.jeq(i, 1, -120210215, -372484573, 565958538)) {
                    episode.setChecked(true);
                }
            } else if (JniBridge.jeq(sourceIndex, selectedIndex, 25756653, -296267131, -545493992)
                    && JniBridge.jeq(savedIndex + 1, i, 800918849, 525795033, 4837096)) {
                episode.setChecked(true);
            }
            list.add(episode);
        }
        return list;
    }

    /**
     * Plays address entry index of the loaded source through the VideoLoader; AccountListener gets
     * the index to report back. A missing list or an out-of-range index shows an error and returns
     * before the player is reset.
     */
    public final void playEpisode(int index, boolean updateState) {
        if (JniBridge.jo(episodeNames, -2066991080, -1588673542, 354469522) == null || index < 0
                || !JniBridge.jlt(index, episodeNames.size(), -268445471, 689026709, -162770172)) {
            showError(StringEncrypt.r(new int[]{31231, 49169, 6238, 43306, 28337, 54691, 2483}, -1445828811));
            return;
        }

        // The player is reset and the overlay message set before the load, so a failure below
        // still leaves the player reset.
        activity.resetPlayer();
        activity.playerOverlay.setMessage(StringEncrypt.r(new int[]{30588, 62065, 15581, 23105}, -1445828811));

        try {
            String url = (String) episodeNames.get(index);
            // An empty entry aborts any load already in progress and shows the error without
            // calling load.
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -669581720, 734951171, -1015368677) != 0) {
                StringEncrypt.r(new int[]{40872, 63119, 59164, 41394, 44871, 65473, 3991, 37852, 54392, 45828, 8797, 26753, 51088, 45484}, -1445828811);
                Logger2.log();
                loader.abort();
                showError(StringEncrypt.r(new int[]{31231, 51596, 59193, 24243, 29105, 12304, 406, 18873}, -1445828811));
                return;
            }
            loader.load(url, updateState, new AccountListener(index, 3, this));
        } catch (Exception e) {
            StringEncrypt.r(new int[]{40872, 63119, 59164, 41394, 44871, 65473, 2468, 16577, 54392, 45828}, -1445828811);
            e.getMessage();
            Logger2.log();
            loader.abort();
            showError(StringEncrypt.r(new int[]{31231, 51596, 59193, 24243, 29105, 12304, 406, 18873}, -1445828811));
        } finally {
            // Runs after a load, an empty entry or an exception, so the click listeners are
            // rebuilt from the current list on each path past the first check.
            bindClickListeners();
        }
    }

    /**
     * Moves the check from currentIndex to index in the episode list and refreshes every row
     * between them. It leaves currentIndex unchanged, so startPlaybackAt calls it before assigning
     * the new index. With currentIndex 5 and index 2, start is 2 and count is 4, which refreshes
     * rows 2 to 5.
     */
    public final void highlightEpisode(int index) {
        try {
            if (index < 0 || !JniBridge.jlt(index, sourceAdapter.getItems().size(), 2057105195, -221211527, -1192344030)) return;

            if (currentIndex >= 0 && !JniBridge.jge(currentIndex, sourceAdapter.getItems().size(), -2072919529, -442741464, 1364177487)) {
                ((CheckIndexBean) sourceAdapter.getItems().get(currentIndex)).setChecked(false);
            }

            ((CheckIndexBean) sourceAdapter.getItems().get(index)).setChecked(true);
            // Keeps the adapter's own selected position on the same row as the check.
            sourceAdapter.selectedPosition = index;

            int start = Math.min(currentIndex, index);
            int count = Math.abs(index - currentIndex) + 1;
            sourceAdapter.notifyItemRangeChanged(start, count);
        } catch (Exception e) {
            ErrorReporter.report(new int[]{31467, 49385, 63516, 23635, 26750, 59052, 9232, 32504, 36211, 15873, 30039, 16353}, -1445828811, e);
        }
    }

    /**
     * After the JniBridge check, builds a new EpisodeSheet with the given rows, the title and the
     * one-based number lastIndex + 1, and shows its dialog unless it is already showing. Each call
     * replaces the sheet held in selectionDialog.
     */
    public final void showSelectionDialog(ArrayList items) {
        switch (JniBridge.x(498120255)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        selectionDialog = new EpisodeSheet(this.activity, items, this.titleText, this.lastIndex + 1, new PlaybackSelectionListener(this));
        Dialog dialog = selectionDialog.dialog;
        if (JniBridge.jo(dialog, 2111816351, 1572203522, 281547757) != null
                && JniBridge.ji(dialog.isShowing() ? 1 : 0, -609073521, 1697847549, -1910283518) == 0) {
            dialog.show();
        }
    }

    /**
     * Moves the check in the source list from selectedIndex to position and refreshes both rows.
     * It assumes selectedIndex is already a valid row, since that row is read before position is
     * stored. An out-of-range position changes nothing.
     */
    public final void selectItem(int position) {
        switch (JniBridge.x(1180380696)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        if (JniBridge.jo(episodeAdapter, 1370038163, 738165752, 1257546011) == null) return;
        if (position >= 0 && JniBridge.jlt(position, episodeAdapter.getItems().size(), -1657900829, -1227262142, 458570449)) {
            ((RouteSelection) episodeAdapter.getItems().get(selectedIndex)).setChecked(false);
            episodeAdapter.notifyItemChanged(selectedIndex);
            ((RouteSelection) episodeAdapter.getItems().get(position)).setChecked(true);
            // Stored before the second notify, so the row refreshed last is the new selection.
            selectedIndex = position;
            episodeAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Moves the check in the episode list to episodeIndex and then sets currentIndex, lastIndex
     * and savedIndex to it. Returns without change when episodeIndex is outside the episode list;
     * the catch covers a missing adapter.
     */
    public final void refreshSelection() {
        if (episodeIndex < 0 || !JniBridge.jlt(episodeIndex, sourceAdapter.getItems().size(), -851577131, -998887322, 971635651)) {
            return;
        }
        try {
            // The old row is unchecked while currentIndex still names it; the fields are assigned
            // only after both rows are refreshed.
            if (currentIndex >= 0 && !JniBridge.jge(currentIndex, sourceAdapter.getItems().size(), -348495944, -795982920, 185999728)) {
                ((CheckIndexBean) sourceAdapter.getItems().get(currentIndex)).setChecked(false);
                sourceAdapter.notifyItemChanged(currentIndex);
            }

            ((CheckIndexBean) sourceAdapter.getItems().get(episodeIndex)).setChecked(true);
            sourceAdapter.notifyItemChanged(episodeIndex);

            currentIndex = episodeIndex;
            lastIndex = episodeIndex;
            savedIndex = episodeIndex;
        } catch (Exception e) {
            ErrorReporter.report(new int[]{38817, 55863, 15708, 27345, 28337, 52721, 50863, 20692, 42740, 54053, 10863, 25081, 35216, 52214}, -1445828811, e);
        }
    }

    /**
     * Clamps episodeIndex into episodeNames, hands that entry to the controller, and then checks
     * its row. With 4 entries and episodeIndex 9, the index becomes 3. episodeNames must not be
     * null here.
     */
    public final void playWithFallback() {
        if (JniBridge.jeq(this.episodeIndex, -1, 1045818299, 1157533179, 1242127152)) {
            this.episodeIndex = 0;
        }

        if (!JniBridge.jlt(this.episodeIndex, episodeNames.size(), 43657082, 363855107, 664266505)
                && JniBridge.ji(episodeNames.isEmpty() ? 1 : 0, 1389209960, 1934497453, 287408821) == 0) {
            this.episodeIndex = episodeNames.size() - 1;
        }

        int targetIndex = this.episodeIndex;
        if (targetIndex >= 0 && !JniBridge.jge(targetIndex, episodeNames.size(), -1717304883, 1571437300, -190052791)
                && JniBridge.jo(activity.playerController, 249689067, 2101133546, 1132400241) != null) {
            String episodeName = (String) episodeNames.get(this.episodeIndex);
            activity.playerController.setSource(sourceIndex, currentEpisodeName());
            activity.playerController.playUrl(episodeName);
        }

        // Runs even when nothing was sent to the controller, so the list check still follows
        // episodeIndex.
        refreshSelection();
    }

    /**
     * Gives the first source's title, else its video detail, else the fallback text; an exception
     * is reported and also gives the fallback text.
     */
    public final String resolveTitle() {
        try {
            if (JniBridge.jo(this.sourceItems, 2021149450, -383716777, -1577417683) != null
                    && JniBridge.ji(this.sourceItems.isEmpty() ? 1 : 0, 330873318, -721079720, -165693746) == 0) {
                VideoListResponse.VideoInfo source = (VideoListResponse.VideoInfo) this.sourceItems.get(0);
                if (JniBridge.jo(source, -304604071, -604558126, 109907451) != null) {
                    if (JniBridge.ji(TextUtils.isEmpty(source.getTitle()) ? 1 : 0, -739840868, 1284888782, -1345255134) == 0) {
                        return source.getTitle();
                    }
                    if (JniBridge.ji(TextUtils.isEmpty(source.getVideoDetail()) ? 1 : 0, 871042761, 520633065, 474024272) == 0) {
                        return source.getVideoDetail();
                    }
                }
            }
            return StringEncrypt.r(new int[0], -1445828811);
        } catch (Exception e) {
            ErrorReporter.report(new int[]{40872, 63119, 12715, 19300, 33783, 58954, 3991, 37852, 54392, 45828}, -1445828811, e);
            return StringEncrypt.r(new int[0], -1445828811);
        }
    }

    /**
     * Readies the player for the next episode and then posts the switch to nextIndex on the UI
     * thread. When activityRef and its videoPlayer are set and the player's executor is still
     * running, an ended state clears the progress holder's focus and refreshes it, and an idle
     * state shows the controls if the control panel is missing or not VISIBLE.
     */
    public final void finishPreparing(int nextIndex) {
        activity.prepareNext();
        if (JniBridge.jo(activityRef, -712150460, 497802857, -125529763) != null) {
            PlayerActivity boundActivity = activityRef.activity;
            if (JniBridge.jo(boundActivity.videoPlayer, 1817616172, 1038304710, 1628956570) != null) {
                PlayerController2 controller = boundActivity.videoPlayer;
                ProgressHolder2 progress = controller.progressHolder;
                ExecutorService executor = controller.executor;
                switch (JniBridge.x(269732588)) {
                    case 0:
                        break;
                    case 1:
                        GuardAction.handleCodeOne();
                        return;
                    case 2:
                        GuardResponse.handleCodeTwo();
                        return;
                    case 3:
                        GuardAction.handleCodeThree();
                        return;
                    default:
                        GuardResponse.handleUnknown();
                        return;
                }

                // The player state is read only while the executor is neither shut down nor
                // terminated and a player object exists.
                if (JniBridge.ji(executor.isShutdown() ? 1 : 0, 2056326998, -1980803532, -1008966638) == 0
                        && JniBridge.ji(executor.isTerminated() ? 1 : 0, 1788969429, 1969468757, 794823152) == 0
                        && JniBridge.jo(controller.player, 2079406588, -1894269472, -1002129044) != null) {
                    PlaybackState state = controller.getState();
                    if (JniBridge.ji(state.isEnded() ? 1 : 0, 209819260, -525086717, -594511089) != 0) {
                        if (JniBridge.jo(progress, -797345612, -1297873660, 1384071360) != null) {
                            switch (JniBridge.x(1849848050)) {
                                case 0:
                                    break;
                                case 1:
                                    GuardAction.handleCodeOne();
                                    return;
                                case 2:
                                    GuardResponse.handleCodeTwo();
                                    return;
                                case 3:
                                    GuardAction.handleCodeThree();
                                    return;
                                default:
                                    GuardResponse.handleUnknown();
                                    return;
                            }
                            progress.hasFocus = false;
                            progress.refresh();
                        }
                    } else if (JniBridge.ji(state.isIdle() ? 1 : 0, 1879218880, -1199992630, -119982214) != 0) {
                        View panel = controller.controlPanel;
                        // View.VISIBLE is 0, so this test is true when the panel is null or
                        // hidden, and then the controls are shown.
                        if (JniBridge.ji(JniBridge.jo(panel, -287710190, 404972154, -967263464) != null
                                && JniBridge.ji(panel.getVisibility(), -180557957, 931491163, -233064624) == 0 ? 1 : 0,
                                -1673546749, -661402361, 1947092084) == 0) {
                            controller.showControls();
                        }
                    }
                }
            }
        }
        if (JniBridge.jo(activity.playerController, -479518667, 129954731, -730337554) != null) {
            // The next button is enabled before CompletionCallback runs, whether or not
            // activityRef was set.
            activity.playerController.setNextEnabled(true);
        }
        // Mode 10 with the target index; the switch itself happens inside CompletionCallback on
        // the UI thread.
        activity.runOnUiThread(new CompletionCallback(nextIndex, 10, this));
    }

    /**
     * Puts a new EpisodeListAdapter on the source list (episodeRecycler) and carries over the rows
     * of the adapter it replaces. The click listener is set again because it belonged to the old
     * adapter.
     */
    public final void setupRecycler() {
        if (JniBridge.jo(episodeRecycler, 161980456, 708661091, 322490939) == null) {
            return;
        }

        // The old rows are read before the adapter field is replaced, or they would be lost.
        List oldItems = JniBridge.jo(episodeAdapter, -10963097, 1827779310, -1559545607) != null ? episodeAdapter.getItems() : null;
        episodeAdapter = new EpisodeListAdapter();
        episodeRecycler.setAdapter(episodeAdapter);

        RecyclerView rv = episodeRecycler;
        EpisodeListAdapter adapter = episodeAdapter;
        AdapterBinder.bind(activity, rv, adapter);
        episodeRecycler.setNestedScrollingEnabled(false);
        episodeRecycler.setHasFixedSize(true);

        if (JniBridge.jo(oldItems, 1569548067, 106408006, 1803088405) != null
                && JniBridge.ji(oldItems.isEmpty() ? 1 : 0, -1826388110, -179899525, 1455901049) == 0) {
            // Old rows are only resubmitted when there were some; otherwise the new adapter stays
            // empty until buildRows fills it.
            episodeAdapter.submitList(oldItems, null);
            scrollToSource();
        }

        if (JniBridge.jo(episodeAdapter, -1524918489, 1657956990, -143933399) != null) {
            episodeAdapter.itemClickListener = new PlaybackSelectionListener(this);
        }
    }

    /**
     * Loads source index into episodeNames, writes its entry count into countView, and fills the
     * episode list from buildEpisodes. index must be within sourceItems, and countView and
     * sourceAdapter must be set.
     */
    public final void loadEpisodes(int index, boolean ascending) {
        episodeNames = ((VideoListResponse.VideoInfo) sourceItems.get(index)).getAddress();
        int size = episodeNames.size();
        TextView countView = this.countView;
        StringBuilder builder = new StringBuilder();
        // The count text is built from a fixed prefix, the size and a fixed suffix before it is
        // set on countView.
        StringBuilders.appendCount(new int[]{19822}, -1445828811, builder, size);
        StringBuilders.appendAndSetText(new int[]{35545}, -1445828811, builder, countView);
        ArrayList list = buildEpisodes(ascending);
        sourceAdapter.submitList(list, null);
    }

    /**
     * Shows the episodes of source idx without playing them. The next button is enabled only when
     * some episode row is checked, and the list scrolls near the saved episode. With savedIndex 7
     * and 5 entries in the new source, it scrolls to row 4.
     */
    public final void selectSource(int idx) {
        StringEncrypt.r(new int[]{7290, 42281, 28339, 14672, 63512, 43237, 22211, 7860, 54307, 45898, 29964, 16294, 35279, 52132, 6629, 17972, 36042, 50372, 16969, 34450, 53104, 6263, 23308, 36325}, -1445828811);
        Logger2.log();
        // Read before loadEpisodes, because loading the new source can change what the list shows
        // at that index.
        int previousIndex = savedIndex;
        boolean hasNext = false;
        // Non-ascending mode checks the saved entry only when sourceIndex equals selectedIndex, so
        // on another source's list often no row is checked.
        loadEpisodes(idx, false);
        if (JniBridge.jo(activity.playerController, 698977939, -543949041, -963097364) != null) {
            if (JniBridge.jo(sourceAdapter, 1082298, 35931206, 848755340) != null
                    && JniBridge.ji(sourceAdapter.getItems().isEmpty() ? 1 : 0, -144762397, 1554686184, -1688763269) == 0) {
                Iterator it = sourceAdapter.getItems().iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, -216249708, 1969451376, -1227028844) != 0) {
                    if (JniBridge.ji(((CheckIndexBean) it.next()).getChecked() ? 1 : 0, -1614969345, -1876183054, 1060376445) != 0) {
                        hasNext = true;
                        break;
                    }
                }
            }
            activity.playerController.setNextEnabled(hasNext);
            StringEncrypt.r(new int[]{29734, 50743, 63516, 23635, 35521, 51328, 1813, 17763, 45677, 59138, 8514, 19177, 73, 44102, 19410, 52780, 64540, 38220}, -1445828811);
            Logger2.log();
        }
        if (JniBridge.jo(episodeNames, 2108596027, -1551362813, -293292216) != null
                && JniBridge.ji(episodeNames.isEmpty() ? 1 : 0, 148301672, -222891989, -893244877) == 0) {
            int position = Math.min(previousIndex, episodeNames.size() - 1);
            if (JniBridge.jo(sourceRecycler, 588258174, -847687257, -557090903) != null) {
                scrollEpisodeList(position);
            }
        }
        // The listeners hold a list built from the new episodeNames, so they are rebuilt last.
        bindClickListeners();
    }

    /**
     * Makes index the current episode: shows loading, moves the check, updates the index fields,
     * and, when play is true, sends the entry to the controller. keepHistory resets the activity's
     * progress first, and keepPosition keeps savedIndex and sourceIndex. Any exception is reported
     * and shown as an error.
     */
    public final void startPlaybackAt(int index, boolean play, boolean keepHistory) {
        PlayerActivity activity = this.activity;
        try {
            progressIcon.setVisibility(View.VISIBLE);
            if (JniBridge.jo(activity, -2058709107, -1353442820, 448574209) != null) activity.setLoading(true);
            else emptyIcon.setVisibility(View.VISIBLE);
            activity.setPaused(false);
            if (JniBridge.ji(keepHistory ? 1 : 0, 1640715413, -1629336232, -812964675) != 0) {
                activity.resetProgress();
                Logger2.flush();
            }
            // Must precede the currentIndex assignment, since highlightEpisode unchecks the row at
            // the old currentIndex.
            highlightEpisode(index);
            currentIndex = index;
            lastIndex = index;
            if (JniBridge.ji(keepPosition ? 1 : 0, -2140634517, -740956446, 1662999033) == 0) {
                savedIndex = index;
            }
            if (JniBridge.ji(play ? 1 : 0, -2000572356, -998955006, 2081858894) != 0) {
                if (JniBridge.ji(keepPosition ? 1 : 0, -718791472, 1961515806, -1855948098) == 0) {
                    sourceIndex = selectedIndex;
                }
                if (JniBridge.jo(activity.playerController, -389734791, 723741586, -213628773) != null) {
                    PlayerController controller = activity.playerController;
                    // Each case breaks instead of returning, so playback goes on whatever the
                    // check returns; only a zero result sets lastPosition to -1.
                    switch (JniBridge.x2(-773879787)) {
                        case 0:
                            controller.lastPosition = -1;
                            break;
                        case 1:
                            GuardAction.handleCodeOne();
                            break;
                        case 2:
                            GuardResponse.handleCodeTwo();
                            break;
                        case 3:
                            GuardAction.handleCodeThree();
                            break;
                        default:
                            GuardResponse.handleUnknown();
                            break;
                    }
                }
                // Sends the address entry at index from the current episodeNames, with sourceIndex
                // already updated above.
                notifyEpisodeSelected(index);
            }

            if (JniBridge.jo(sourceRecycler, 1502504547, -48083710, -1811016175) != null) {
                // Scrolls to savedIndex, not index, so with keepPosition set the list stays on the
                // saved episode.
                scrollEpisodeList(savedIndex);
            }
        } catch (Exception e) {
            ErrorReporter.report(new int[]{17691, 53599, 63516, 23635, 63576, 52268, 13208, 28777, 34714, 54736, 11356, 45796, 35216, 52214}, -1445828811, e);
            showError(StringEncrypt.r(new int[]{20159, 10788, 14315, 46086, 1915, 9078, 51051, 38188}, -1445828811));
        }
    }

    /**
     * After the JniBridge check, attaches listeners to the count view and to the next, previous,
     * source and episode buttons, skipping any button that is null. The count view and episode
     * button share one list built in ascending mode, so a later list change needs another call.
     */
    public final void bindClickListeners() {
        switch (JniBridge.x(210858577)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        ArrayList items = buildEpisodes(true);

        countView.setOnClickListener(new ItemClickListener(this, items, 1));
        if (JniBridge.jo(activity.nextButton, -1802439168, -1415893764, 262793100) != null) {
            activity.nextButton.setOnClickListener(new ClickListenerB(this, 1));
        }
        if (JniBridge.jo(activity.prevButton, 1387648311, 1089246269, 586906746) != null) {
            activity.prevButton.setOnClickListener(new ClickListenerB(this, 2));
        }
        if (JniBridge.jo(activity.sourceButton, -399785489, -1205389652, 1622067763) != null) {
            activity.sourceButton.setOnClickListener(new ClickListenerB(this, 3));
        }
        if (JniBridge.jo(activity.episodeButton, 337611868, -2049536920, -1586807484) != null) {
            activity.episodeButton.setOnClickListener(new ItemClickListener(this, items, 0));
        }
    }

    /**
     * Reloads the lists for the stored sourceIndex, falling back to the first source when the
     * index is outside sourceItems. It fills the episode list, rebuilds and scrolls the source
     * rows, matches selectedIndex to sourceIndex and attaches the row click listener. sourceItems
     * must hold at least one source, since it is read before the emptiness check.
     */
    public final void initSources() {
        if (sourceIndex < 0 || !JniBridge.jlt(sourceIndex, sourceItems.size(), -1824435164, -1424447505, 150720187)) {
            sourceIndex = 0;
            selectedIndex = 0;
        }
        episodeNames = ((VideoListResponse.VideoInfo) sourceItems.get(sourceIndex)).getAddress();
        activity.titleView.setText(titleText);
        // This ascending load fills the list once; the non-ascending reload below replaces it,
        // checking the saved episode instead of the first.
        loadEpisodes(sourceIndex, true);
        if (JniBridge.ji(sourceItems.isEmpty() ? 1 : 0, -1715342363, 15563818, -1450265921) == 0) {
            List sources = sourceItems;
            StringEncrypt.r(new int[]{7232, 42294, 28342, 14663, 63528, 43249, 22217, 7818, 54315, 45904, 29956, 16302, 35268, 52105, 6583, 17963, 36048, 50371, 16965, 34523}, -1445828811);
            Logger2.log();
            ArrayList items = buildRows(sources);
            if (JniBridge.jo(episodeAdapter, 1537905156, -373164431, -2100733691) != null) {
                episodeAdapter.submitList(items, null);
                scrollToSource();
            }
            // Set before the second load so that, in buildEpisodes, sourceIndex equals
            // selectedIndex and the saved entry savedIndex + 1 gets the check.
            selectedIndex = sourceIndex;
            loadEpisodes(selectedIndex, false);
            if (JniBridge.jo(episodeAdapter, -1524918489, 1657956990, -143933399) != null) {
                episodeAdapter.itemClickListener = new PlaybackSelectionListener(this);
            }
        }
    }

    /**
     * Stops the loader's playback only when the JniBridge check gives zero.
     */
    public final void stopLoading() {
        switch (JniBridge.x1(-1125151321)) {
            case 0:
                break;
            case 1:
                GuardAction.handleCodeOne();
                return;
            case 2:
                GuardResponse.handleCodeTwo();
                return;
            case 3:
                GuardAction.handleCodeThree();
                return;
            default:
                GuardResponse.handleUnknown();
                return;
        }
        loader.stopPlayback();
    }
    /**
     * Takes a source list as JSON (the shape of VideoListResponse: sources, each with its episode
     * entries) and the title, then starts at episode position of the first source. A list that
     * does not parse, or holds no source, shows the error and leaves the player as it is (added by
     * player-core for PlayerIntentHandler's single-URL path).
     */
    public final void load(String json, String title) {
        // Stays null when parsing throws, so a bad JSON string and an empty list both reach the
        // same error.
        List sources = null;
        try {
            VideoListResponse response = new JsonParser2().fromJson(json, VideoListResponse.class);
            sources = response == null ? null : response.getVideos();
        } catch (Exception e) {
            ErrorReporter.report(new int[0], -1445828811, e);
        }
        if (sources == null || sources.isEmpty()) {
            // The same message playEpisode shows for a missing episode list.
            showError(StringEncrypt.r(new int[]{31231, 49169, 6238, 43306, 28337, 54691, 2483}, -1445828811));
            return;
        }
        this.sourceItems = sources;
        // A null title keeps the titleText already set.
        if (title != null) {
            this.titleText = title;
        }
        // Sets the start episode from position; startPlayback then treats -1 as 0 and pulls a
        // value past the end back onto the last entry.
        this.episodeIndex = this.position;
        startPlayback();
    }
}
