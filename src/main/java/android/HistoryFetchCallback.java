/*
 * Parses a history JSON response, rebuilds its entries as new HistoryEntry objects with 1-based
 * indexes, colour strings and copied text, and posts the finished list to the listener through a
 * Handler on the owner context's main looper. Failure callbacks are dropped, and any exception
 * while parsing or building is printed without reaching the listener.
 */
package android;

import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

// parses a history response into numbered HistoryEntry objects, each with a color
// (the first three entries get their own), and hands them to the listener on the main thread
public final class HistoryFetchCallback implements ResultCallback2 {
    public final SearchItemListener listener;

    public final PlaySearchHelper owner;

    public HistoryFetchCallback(PlaySearchHelper owner, SearchItemListener listener) {
        this.listener = listener;
        this.owner = owner;
    }

    /**
     * Failures are dropped, so the listener hears nothing when the request fails.
     */
    @Override
    public final void fail(int code, String message) {
    }

    @Override
    public final void onSuccess(String json, String message) {
        SearchItemListener listener = this.listener;

        try {
            HistoryResponse response = (HistoryResponse) new JsonParser2().fromJson(json,
                    new TypeToken2<>(HistoryResponse.class));
            // If jo returns null for the parsed response or for its entry list, the method returns
            // without posting anything.
            if (JniBridge.jo(response, -362397445, -177247314, 799741477) == null
                    || JniBridge.jo(response.getEntries(), 1599479566, -2045118950, -370289564) == null) {
                return;
            }

            ArrayList entries = new ArrayList<>();
            PlaySearchHelper owner = this.owner;

            for (int i = 0; !JniBridge.jge(i, response.getEntries().size(), 574967002, -512508950, -208352704); ) {
                HistoryResponse.HistoryEntry entry = new HistoryResponse.HistoryEntry(0);
                // The index is 1-based, so the entry at i = 0 gets index 1, and assigning index
                // back to i is what moves the loop forward.
                int index = i + 1;
                entry.setIndex(index);
                // Positions 0, 1 and 2 format colorFirst, colorSecond and colorThird through
                // formatCount, and every later entry falls to the colorMask branch.
                if (JniBridge.ji(i, -322331015, 35697373, -565505580) == 0) {
                    entry.setColor(PlaySearchHelper.formatCount(ContextCompat.getColor(owner.context,
                            ResIds.ColorRes.colorFirst)));
                } else if (JniBridge.jeq(i, 1, 415466713, 999353381, 334583180)) {
                    entry.setColor(PlaySearchHelper.formatCount(ContextCompat.getColor(owner.context,
                            ResIds.ColorRes.colorSecond)));
                } else if (JniBridge.jeq(i, 2, -1880643826, 1575927181, -492099597)) {
                    entry.setColor(PlaySearchHelper.formatCount(ContextCompat.getColor(owner.context,
                            ResIds.ColorRes.colorThird)));
                } else {
                    String format = StringEncrypt.r(new int[]{7689, 42825, 27871, 15136, 64026}, -115563594);
                    Object[] args = new Object[1];
                    int mask = ConstEncrypt.a(-1363327546, -1629452471);
                    // The mask colour is ANDed with a ConstEncrypt.a value and then formatted with
                    // a StringEncrypt.r pattern.
                    args[0] = ContextCompat.getColor(owner.context, ResIds.ColorRes.colorMask) & mask;
                    entry.setColor(String.format(format, args));
                }

                entry.setText(((HistoryResponse.HistoryEntry) response.getEntries().get(i)).getText());
                entries.add(entry);
                i = index;
            }

            if (JniBridge.jo(listener, 1302580655, 99419972, 2028795803) != null) {
                // Posting to a Handler on the main looper delivers the list on the UI thread even
                // when onSuccess runs on another thread, and only when the listener passes the jo
                // check.
                new Handler(owner.context.getMainLooper()).post(new TaskRunnable3(9, listener, entries));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
