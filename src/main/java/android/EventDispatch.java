/*
 * One object stands in for three callback types, ExoPlayer's ListenerSet.Event, media3's Consumer
 * and the app's ActionListener, by storing up to four values whose meaning depends on the
 * constructor used. The constructors fix kind and decide what target, payload, extra and index
 * hold. invoke and accept cast those fields back, so each instance only works through the
 * interface matching how it was built. onItemClick drives the episode-range sheet: it moves the
 * checked range and rebuilds the episode list shown by the item adapter.
 */
package android;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public final class EventDispatch implements ListenerSet.Event, Consumer, ActionListener {
    public final int kind; // 根据 kind 区分不同的回调
    /**
     * 回调的主要参数
     */
    public final Object target;

    public final int index;
    public final Object payload;
    public final Object extra;

    /**
     * Episode-sheet click handler with kind 3; clickCount is kept in index and forwarded to every
     * addEpisodeItem call in onItemClick.
     */
    public EventDispatch(EpisodeSheet episodeSheet, EpisodeRangeAdapter rangeAdapter, int clickCount, ItemAdapter2 itemAdapter) {
        kind = 3;
        this.target = episodeSheet;
        this.index = clickCount;
        this.payload = rangeAdapter;
        extra = itemAdapter;
    }

    /**
     * Position-discontinuity event with kind 0: payload holds the old position, extra the new one,
     * index the reason.
     */
    public EventDispatch(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        kind = 0;
        this.target = eventTime;
        this.index = reason;
        this.payload = oldPosition;
        this.extra = newPosition;
    }

    /**
     * Load event with a caller-chosen kind; invoke treats any kind other than 0 as load-started.
     */
    public EventDispatch(Object target, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int index, int kind) {
        this.kind = kind;
        this.target = target;
        payload = loadEventInfo;
        extra = mediaLoadData;
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        // kind is not consulted here; every call reports onLoadStarted, taking window index and
        // period id from the EventDispatcher stored in target.
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) target;
        LoadEventInfo loadEventInfo = (LoadEventInfo) payload;
        MediaLoadData mediaLoadData = (MediaLoadData) extra;
        ((MediaSourceEventListener) obj).onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, index);
    }

    @Override
    public void invoke(Object obj) {
        int i = kind;
        int value = index;
        Object extraValue = extra;
        Object payloadValue = payload;
        // The cast runs before the switch, so invoking an instance built by the episode-sheet
        // constructor throws ClassCastException.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
        switch (i) {
            case 0: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                // Both overloads are called in turn, the reason-only one first and then the one
                // with old and new positions, so a listener receives both.
                listener.onPositionDiscontinuity(eventTime, value);
                listener.onPositionDiscontinuity(eventTime, (Player.PositionInfo) payloadValue, (Player.PositionInfo) extraValue, value);
                return;
            }
            default: {
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                // Any kind other than 0 lands here and fires both onLoadStarted overloads, the
                // second also getting index.
                listener2.onLoadStarted(eventTime, (LoadEventInfo) payloadValue, (MediaLoadData) extraValue);
                listener2.onLoadStarted(eventTime, (LoadEventInfo) payloadValue, (MediaLoadData) extraValue, value);
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapterView, View view, int position) {
        EpisodeSheet episodeSheet = (EpisodeSheet) target;
        EpisodeRangeAdapter rangeAdapter = (EpisodeRangeAdapter) payload;
        ItemAdapter2 itemAdapter = (ItemAdapter2) extra;
        // The branch is entered only when JniBridge.ji returns 0 for the clicked item's check
        // flag.
        if (JniBridge.ji(((SelectableItem) rangeAdapter.getItems().get(position)).isCheck() ? 1 : 0, -780153056, 149753468, -382665684) == 0) {
            // 只有选中了其他项才重新刷新
            ((SelectableItem) rangeAdapter.getItems().get(episodeSheet.selectedIndex)).setCheck(false);
            // 选中 position
            episodeSheet.selectedIndex = position;
            ((SelectableItem) rangeAdapter.getItems().get(position)).setCheck(true);
            // The previous item is unchecked before selectedIndex is overwritten; reversing the
            // steps would leave the old item checked too.
            rangeAdapter.notifyDataSetChanged();
            // last is the number of ranges; the JniBridge.jeq test below compares position with
            // last - 1, the final range.
            final int last = rangeAdapter.getItems().size();
            ArrayList items = new ArrayList<>();
            // One branch fills items up to episodes.size(), the other up to a bound computed from
            // position, and each loop starts from a value derived from position.
            if (JniBridge.jeq(position, last - 1, 1709961416, -773521216, -2069049992)) {
                for (int ii = JniBridge.h(position, ConstEncrypt.a(-46001803, -840946635)); !JniBridge.jge(ii, episodeSheet.episodes.size(), -1511305306, 839619708, -1488787798); ii++) {
                    episodeSheet.addEpisodeItem(items, ii, index);
                }
            } else {
                for (int ii = JniBridge.h(position, ConstEncrypt.a(382227643, 644508155)); !JniBridge.jge(ii, JniBridge.h(JniBridge.f(position, 1), ConstEncrypt.a(-43799170, -842952642)), 25787928, 605354676, 356497884); ii++) {
                    episodeSheet.addEpisodeItem(items, ii, index);
                }
            }
            // The freshly built list replaces the adapter's contents; submitList is only reached
            // after the selection changes.
            itemAdapter.submitList(items, null);
        }
    }
}
