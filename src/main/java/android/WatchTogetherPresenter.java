/*
 * Turns PlaybackCallbacks from a watch-together session into UI updates. Ending the session shows
 * a toast and closes the invite dialog. A change of pages or of the active flag refills
 * HistoryAdapter's list. countView shows the source's key and item count. updateVisibility
 * switches placeholderView and listView according to state.active. The view, adapter and dialog
 * fields are assigned from outside and may be set after construction, so each use first compares a
 * JniBridge.jo result with null.
 */
package android;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WatchTogetherPresenter implements PlaybackCallbacks {
    /**
     * Holds the PlayerActivity and serves as the context for toasts.
     */
    public final Context context;
    public final InviteSource state;
    public final WatchTogetherManager manager;
    /**
     * Set to null by dismissDialog, so a later session end does not touch an old dialog.
     */
    public InviteDialog dialog;
    public HistoryAdapter adapter;
    public TextView placeholderView;
    public TextView countView;
    public TextView listView;

    public WatchTogetherPresenter(PlayerActivity activity,
            InviteSource state, WatchTogetherManager manager) {
        this.context = activity;
        this.state = state;
        this.manager = manager;
    }

    @Override
    public final void onSessionEnded(String message) {
        // A non-zero result of the native check is handed to the responders instead.
        int check = JniBridge.x1(-47509613);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckResponder.onOtherResult();
                        return;
                    }
                    CheckAlerts.onResultThree();
                    return;
                }
                CheckResponder.onResultTwo();
                return;
            }
            CheckAlerts.onResultOne();
            return;
        }
        // When JniBridge.jo returns null for message, a fixed text is shown in its place.
        String text = (JniBridge.jo(message, 842434405, -161570618, -188081453) == null) ? StringEncrypt.r(new int[]{
                18881, 1868, 1225, 34593, 43765
        }, -1027348519) : message;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        // The toast is shown before the dialog is closed.
        dismissDialog();
    }

    @Override
    public final void onSourceChanged(KeyedItemList data) {
        // When JniBridge.jo returns null for the new source, the dialog is closed and the count is
        // left as it was.
        if (JniBridge.jo(data, 259829307, 451275837, 624656246) == null) {
            dismissDialog();
            return;
        }
        showCount(data);
    }

    public final void dismissDialog() {
        if (JniBridge.jo(dialog, -2134776776, -1577699167, 295035369) != null
                && JniBridge.ji(dialog.isShowing() ? 1 : 0, -859399378, 1477109087, -1536277759) != 0) dialog.dismiss();
        // The reference is dropped in every case, including when the dialog was no longer showing.
        dialog = null;
    }

    @Override
    public final void onPagesChanged(List items) {
        int check = JniBridge.x(1126816207);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckResponder.onOtherResult();
                        return;
                    }
                    CheckAlerts.onResultThree();
                    return;
                }
                CheckResponder.onResultTwo();
                return;
            }
            CheckAlerts.onResultOne();
            return;
        }
        if (JniBridge.jo(adapter, -1541252842, 1945800915, -411372363) != null) {
            // showAll is taken from state.active before the rows are replaced, and
            // notifyDataSetChanged then redraws all rows with both values.
            adapter.showAll = state.active;
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
        // The count is refreshed from state.source, not from the pages list, so it shows the
        // source's full item count.
        if (JniBridge.jo(state.source, 1730662532, -891384757, -1654955585) != null) showCount(state.source);
    }

    public final void showCount(KeyedItemList data) {
        if (JniBridge.jo(countView, 505563567, -433543459, -928460286) != null) {
            // The text is a fixed prefix, data.key, a separator and data.items.size(). For
            // example, a source with 3 items ends its count part in 3, and appendDecodedAndSetText
            // adds a suffix and writes the text to countView.
            StringBuilder builder = new StringBuilder()
                    .append(StringEncrypt.r(new int[]{18881, 1868, 2764, 3810}, -1027348519)).append(data.key)
                    .append(StringEncrypt.r(new int[]{11230, 37391, 22811}, -1027348519)).append(data.items.size());
            StringBuilders.appendDecodedAndSetText(new int[]{11230, 56322}, -1027348519, builder, countView);
        }
    }

    @Override
    public final void onActiveChanged(boolean on) {
        // Visibility is updated first, so it changes even when adapter or source is missing and
        // the method returns early.
        updateVisibility();
        if (JniBridge.jo(adapter, 1020320166, 1534642242, 1460284564) == null
                || JniBridge.jo(state.source, 1189588703, -1184888247, -819619354) == null) return;
        // The snapshot is taken before clear. If adapter.items were the same list as
        // state.source.items, clear would otherwise empty the source before addAll ran.
        List next = Collections.unmodifiableList(
                new ArrayList<>(state.source.items));
        adapter.showAll = on;
        adapter.items.clear();
        adapter.items.addAll(next);
        adapter.notifyDataSetChanged();
    }

    public final void updateVisibility() {
        int check = JniBridge.x2(921497084);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckResponder.onOtherResult();
                        return;
                    }
                    CheckAlerts.onResultThree();
                    return;
                }
                CheckResponder.onResultTwo();
                return;
            }
            CheckAlerts.onResultOne();
            return;
        }
        // In the branches below, 0 is View.VISIBLE. placeholderView is visible while inactive and
        // listView while active. The hidden view gets a value from ConstEncrypt.a.
        int active = state.active ? 1 : 0;
        if (JniBridge.jo(placeholderView, -1244070547, -218287055, 2005398572) != null) {
            placeholderView.setVisibility(JniBridge.ji(active, -807908208, 1589469993, -1580789047) != 0
                    ? ConstEncrypt.a(-1975735468, -1164011988) : 0);
        }
        if (JniBridge.jo(listView, -1376976518, -1244634810, 681532748) != null) {
            listView.setVisibility(JniBridge.ji(active, -1718627433, 131043493, -1360888254) == 0
                    ? ConstEncrypt.a(-697641469, -423040133) : 0);
        }
    }
}
