/*
 * Routes item clicks in an EpisodeSelectDialog by mode. Mode 0 switches the page tab and rebuilds
 * the episode list for that page from the dialog's items. Mode 1 plays the tapped episode through
 * the selection listener and closes the dialog. Any other mode switches the playback source,
 * reloads the dialog's items and startIndex from that source, and marks the tapped section row as
 * checked.
 */
package android;

import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.List;

public final class ModeClickListener implements ActionListener {
    public final int mode;
    public final EpisodeSelectDialog sheet;

    public ModeClickListener(EpisodeSelectDialog d, int m) {
        this.mode = m;
        this.sheet = d;
    }

    @Override
    public final void onItemClick(BaseListAdapter a, View v, int i) {
        EpisodeSelectDialog d = sheet;
        switch (mode) {
            case 0: {
                ArrayList items = d.items;
                // Runs only when the range list passes the empty check and the tapped page fails
                // the isCheck test, so tapping the current page does nothing.
                if (JniBridge.ji(d.rangeAdapter.getItems().isEmpty() ? 1 : 0, -2134742443, 1335167843, -697274) == 0
                        && JniBridge.ji(((SelectableItem) d.rangeAdapter.getItems().get(i)).isCheck() ? 1 : 0,
                        254616840, 936527359, 140336519) == 0) {
                    ((SelectableItem) d.rangeAdapter.getItems().get(d.selectedPage)).setCheck(false);
                    // selectedPage changes between unchecking the old page and checking the new
                    // one, so one checked page is replaced by exactly one other.
                    d.selectedPage = i;
                    ((SelectableItem) d.rangeAdapter.getItems().get(i)).setCheck(true);
                    d.rangeAdapter.notifyDataSetChanged();

                    int pageCount = d.rangeAdapter.getItems().size();
                    ArrayList arrayList = new ArrayList();
                    // The range of item indexes for the page comes from ConstEncrypt.a constants
                    // and JniBridge.h, with the last page handled separately.
                    if (JniBridge.jeq(i, pageCount - 1, -1579211977, 172733983, -1690916776)) {
                        // the last page runs to the end of the list
                        for (int index = JniBridge.h(i, ConstEncrypt.a(-1094009059, -1905753507)); !JniBridge.jge(index,
                                items.size(), 233244499, 1259677752, 1984959003); index++) {
                            // Each episode is added with the dialog's startIndex, so numbering
                            // follows the current source's offset.
                            d.addEpisode(arrayList, index, d.startIndex);
                        }
                    } else {
                        // Pages other than the last stop at the bound from JniBridge.h for the
                        // next page or at the end of items, whichever check fails first.
                        for (int index = ConstEncrypt.a(-550436729, -275563065) * i; !JniBridge.jge(index,
                                JniBridge.h(i + 1, ConstEncrypt.a(-1163677912, -1979608472)), -424906814,
                                -702145456, 2641634)
                                && !JniBridge.jge(index, items.size(), -1743936949, -1338168314, 412267325); index++) {
                            d.addEpisode(arrayList, index, d.startIndex);
                        }
                    }
                    // The built list replaces the episode adapter's contents; no commit callback
                    // is given.
                    d.episodeAdapter.submitList(arrayList, (Runnable) null);
                }
                return;
            }
            case 1: {
                SelectionListener pda = d.selectListener;
                if (JniBridge.jo(pda, -319583104, 1970354905, -1457485015) != null) {
                    // The adapter's userId is treated as one-based, so a userId of 5 plays
                    // position 4.
                    int rawPosition = ((UserInfo) d.episodeAdapter.getItems().get(i)).getUserId() - 1;
                    ActivityHolder3 playback = pda.playback;
                    // lastIndex is stored before playback starts, so the source switch in the
                    // default branch can compute its offset from it.
                    playback.lastIndex = rawPosition;
                    playback.playEpisode(rawPosition);
                }
                // The dialog closes even when the selection listener fails the jo check and
                // nothing is played.
                d.dismiss();
                return;
            }
            default: {
                ArrayList items = d.items;
                ActivityHolder3 controller = d.sourceListener.playback;
                PlaylistPanelData localData = null;
                // A nonzero code goes to a handler chosen by value, and the dialog's items are
                // left unchanged.
                int x = JniBridge.x(-1303268467);
                if (x != 0) {
                    if (x == 1) {
                        FallbackHandler.handleDefault();
                    } else if (x == 2) {
                        ErrorReporter.reportMismatch();
                    } else if (x == 3) {
                        FallbackHandler.handleOther();
                    } else {
                        ErrorReporter.reportUnknown();
                    }
                } else {
                    // The switch happens only when the source list passes the check, i is in
                    // range, and i differs from the current selection by the jeq test.
                    if (JniBridge.jo(controller.sourceItems, -1664635276, -1182946200, 353910636) != null && i >= 0
                            && JniBridge.jlt(i, controller.sourceItems.size(), 2071620398, 1048997923, 1969104509)
                            && !JniBridge.jeq(i, controller.selectedIndex, -1893187642, -1686168682, 620042528)) {
                        // selectItem runs before selectSource, and the episode list is read from
                        // sourceAdapter only after both calls.
                        controller.selectItem(i);
                        controller.selectSource(i);
                        if (JniBridge.jo(controller.sourceAdapter, 796512787, -1545210061, -1136781232) != null
                                && JniBridge.ji(controller.sourceAdapter.getItems().isEmpty() ? 1 : 0, 1903529037,
                                651657583, 1728065618) == 0) {
                            // When the new selection matches sourceIndex, episodes start after
                            // lastIndex; for example, lastIndex 3 gives an offset of 4. Otherwise
                            // the offset is 0.
                            int offset = JniBridge.jeq(controller.selectedIndex, controller.sourceIndex, 785398184,
                                    1788680402, 1961827338) ? controller.lastIndex + 1 : 0;
                            // The adapter's items are copied into the new ArrayList, so later
                            // changes to the adapter's list do not change this data.
                            localData = new PlaylistPanelData(offset, new ArrayList<>(controller.sourceAdapter.getItems()));
                        }
                    }
                    // Without source data, for example when the same source was tapped again, the
                    // items and the rows are left unchanged.
                    if (JniBridge.jo(localData, 58870147, 2133660716, 1275945183) != null
                            && JniBridge.jo(localData.items, 739356503, 649591199, 973368248) != null) {
                        // Clearing before addAll makes items an exact copy of the new source's
                        // episodes.
                        items.clear();
                        items.addAll(localData.items);
                        // A negative start is clamped to 0; for example, lastIndex -2 gives an
                        // offset of -1, which becomes 0.
                        if ((d.startIndex = localData.start) < 0) {
                            d.startIndex = 0;
                        }
                        // On a nonzero code, items and startIndex are already replaced, but the
                        // rows and the list are not refreshed.
                        int x1 = JniBridge.x1(-88599864);
                        if (x1 != 0) {
                            if (x1 == 1) {
                                FallbackHandler.handleDefault();
                            } else if (x1 == 2) {
                                ErrorReporter.reportMismatch();
                            } else if (x1 == 3) {
                                FallbackHandler.handleOther();
                            } else {
                                ErrorReporter.reportUnknown();
                            }
                        } else {
                            if (JniBridge.jo(d.sectionAdapter, 7638971, 374644607, 646065588) != null) {
                                List list = d.sectionAdapter.getItems();
                                if (i >= 0 && JniBridge.jlt(i, list.size(), -1404641412, -1994757088, 369004076)) {
                                    // Every section row is visited, so exactly the row that
                                    // matches i by jeq ends up checked.
                                    for (int j = 0; !JniBridge.jge(j, list.size(), -1993344185, 1865542653, -692310582); j++) {
                                        ((VideoRow) list.get(j))
                                                .setChecked(JniBridge.jeq(j, i, -361275474, -348385134, 837382732));
                                    }
                                    d.sectionAdapter.notifyDataSetChanged();
                                }
                            }
                            // Called after the new items and startIndex are in place, so the
                            // refresh uses them.
                            d.refreshItems();
                        }
                    }
                }
                return;
            }
        }
    }
}
