/*
 * Handles clicks for a DownloadSelectDialog, with the type fixed at construction choosing what a
 * click does. Cases 0 to 4 show results, open screens, or dismiss or reset the dialog, gated by a
 * check on its scanning flag. Case 5 toggles the checked flag of every playable adapter entry. The
 * default branch builds the download run. It filters the adapter's entries and locks the dialog,
 * then resolves a source config. Finally it sets the dialog's counters, queue and two
 * single-thread executors and hands the work to a DeferredActionRunnable. All state lives on the
 * dialog's fields, which this listener writes directly.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_Download;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Click listener for the download dialog (switch-on-position pattern).
 *
 * The type field selects which click handler runs; the default branch
 * starts downloading the checked entries.
 */
public final class DownloadDialogClickListener implements View.OnClickListener {
    // ---- fields ----
    public final int type;
    /**
     * Every branch reads or writes fields of this dialog, such as adapter, scanning, buttons,
     * counters and executors, rather than holding state of its own.
     */
    public final DownloadSelectDialog fragment;

    /**
     * Types 0 to 5 select a matching case. Any other value reaches the default branch, which
     * starts a download.
     */
    public DownloadDialogClickListener(DownloadSelectDialog fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int t = type;
        DownloadSelectDialog f = fragment;

        switch (t) {
            case 0:
                f.showResult();
                break;

            case 1:
                // Open the download group screen for the current keyword
                f.showResult();
                // The trimmed keyword is used only when both JniBridge.jo calls give non-null.
                // Otherwise the query is the result of StringEncrypt.r on an empty array.
                String query = JniBridge.jo(f.activity, 1531027806, 1563171283, 919569917) != null
                        && JniBridge.jo(f.activity.keyword, 445166412, -1747735342, -1107746066) != null
                        ? f.activity.keyword.trim()
                        : StringEncrypt.r(new int[0], -789675996);
                Context ctx = f.requireContext();
                DownloadGroupActivity.start(ctx, query, true);
                break;

            case 2:
                // When the JniBridge.ji guard computed from scanning is nonzero, a toast is shown
                // and the dialog stays open. Otherwise it is dismissed.
                if (JniBridge.ji(f.scanning ? 1 : 0, 1133394304, 1986790793, 88080761) != 0) {
                    Context c2 = f.requireContext();
                    StringBuilders.showToast(
                        new int[]{26312, 1329, 53158, 41825, 35552, 2679},
                        -789675996, c2, 0
                    );
                } else {
                    // dismissAllowingStateLoss still closes the dialog if its host has already
                    // saved instance state, where dismiss would throw.
                    f.dismissAllowingStateLoss();
                }
                break;

            case 3:
                if (JniBridge.ji(f.scanning ? 1 : 0, -2084006201, -1339825500, 55134483) != 0) {
                    // Unlike case 2, a nonzero guard here resets the dialog instead of showing a
                    // toast.
                    f.reset();
                } else {
                    f.dismissAllowingStateLoss();
                }
                break;

            case 4:
                // Open the download list screen
                if (JniBridge.ji(f.scanning ? 1 : 0, 1746821166, 720930477, 1917115379) != 0) {
                    Context c4 = f.requireContext();
                    StringBuilders.showToast(
                        new int[]{38518, 3068, 53505, 39586, 21211, 15281},
                        -789675996, c4, 0
                    );
                } else {
                    // getContext may return null, unlike requireContext. The Intent is only built
                    // when JniBridge.jo on that context gives non-null.
                    Context c4b = f.getContext();
                    if (JniBridge.jo(c4b, 89116333, 2081039468, 1239930801) != null) {
                        Intent i = new Intent(c4b, Activity_Download.class);
                        c4b.startActivity(i);
                    }
                }
                break;

            case 5:
                // Select-all / deselect-all toggle
                if (JniBridge.ji(f.adapter.allEligible() ? 1 : 0, 1357137250, -1881388370, -275107140) != 0) {
                    // All eligible → deselect all
                    StatusAdapter a5 = f.adapter;
                    // Only a zero code from x1 reaches the deselect loop. Codes 1, 2 and 3 and any
                    // other value each call a different Tamper method, and the selection stays
                    // unchanged.
                    int check5 = JniBridge.x1(-1215770195);
                    if (check5 != 0) {
                        if (check5 != 1) {
                            if (check5 != 2) {
                                if (check5 != 3) {
                                    TamperResponse.reject();
                                } else {
                                    TamperAlarm.shutdown();
                                }
                            } else {
                                TamperResponse.abort();
                            }
                        } else {
                            TamperAlarm.trigger();
                        }
                    } else {
                        // Deselect all playable items
                        Iterator<DownloadItemEntry> it = a5.items.iterator();
                        // The loop runs while the guard computed from hasNext is nonzero. Only
                        // entries passing the isPlayable guard have their flag changed.
                        while (JniBridge.ji(it.hasNext() ? 1 : 0, -218926015, 1433613660, -1759347603) != 0) {
                            DownloadItemEntry e = it.next();
                            if (JniBridge.ji(StatusAdapter.isPlayable(e) ? 1 : 0, -575680983, 540666341, -852223300) != 0) {
                                e.checked = false; // deselect
                            }
                        }
                        // Each toggle is followed by a redraw and, when a listener is set, a fresh
                        // countChecked, so the shown count matches the new flags.
                        a5.notifyDataSetChanged();
                        if (JniBridge.jo(a5.listener, 868603964, -1338059622, -1286000170) != null) {
                            a5.listener.updateCount(a5.countChecked());
                        }
                    }
                } else {
                    // Some not eligible → select all
                    StatusAdapter a5b = f.adapter;
                    // Select all playable items
                    Iterator<DownloadItemEntry> it2 = a5b.items.iterator();
                    while (JniBridge.ji(it2.hasNext() ? 1 : 0, -835518471, -1811468021, 1788343170) != 0) {
                        DownloadItemEntry e2 = it2.next();
                        if (JniBridge.ji(StatusAdapter.isPlayable(e2) ? 1 : 0, -94457276, -1872962316, 1520456640) != 0) {
                            e2.checked = true; // select
                        }
                    }
                    a5b.notifyDataSetChanged();
                    if (JniBridge.jo(a5b.listener, -879916286, 166418839, -221974555) != null) {
                        a5b.listener.updateCount(a5b.countChecked());
                    }
                }
                break;

            default:
                // Start downloading the checked entries
                if (JniBridge.ji(f.scanning ? 1 : 0, -2058545899, -1743065585, 771081834) != 0) break;

                StatusAdapter a0 = f.adapter;
                // Collect entries that are both checked and selectable
                ArrayList<DownloadItemEntry> selected = new ArrayList<>();
                // For example, entries A (checked, selectable), B (checked, not selectable) and C
                // (unchecked) leave only A in selected.
                Iterator<DownloadItemEntry> it = a0.items.iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, -325487640, 1674633252, -1075073348) != 0) {
                    DownloadItemEntry entry = it.next();
                    if (JniBridge.ji(entry.checked ? 1 : 0, -405837410, 1683246783, -1288103343) != 0
                            && JniBridge.ji(entry.selectable ? 1 : 0, 158647957, 974111925, 64569168) != 0) {
                        selected.add(entry);
                    }
                }

                // Both empty-list exits return before any dialog state is touched, so a rejected
                // tap leaves the dialog as it was.
                if (JniBridge.ji(selected.isEmpty() ? 1 : 0, 1008393994, 1217091918, 1144240948) != 0) {
                    Context c0 = f.requireContext();
                    StringBuilders.showToast(
                        new int[]{26312, 1329, 4083, 43754, 32982, 6058, 10491, 39261, 45988, 10100},
                        -789675996, c0, 0
                    );
                    return;
                }

                // Skip entries whose status matches the excluded constant
                ArrayList<DownloadItemEntry> toDownload = new ArrayList<>();
                Iterator<DownloadItemEntry> it2 = selected.iterator();
                while (JniBridge.ji(it2.hasNext() ? 1 : 0, -334972119, -1709934937, 1186918654) != 0) {
                    DownloadItemEntry entry = it2.next();
                    // Entries whose status matches the ConstEncrypt constant under JniBridge.jeq
                    // are dropped. If A and D were selected and D matches, only A is queued.
                    if (!com.video.app.utils.JniBridge.jeq(entry.status, ConstEncrypt.a(-1688947021, -1409905717), 188373460, 1088710097, 2071724405)) {
                        toDownload.add(entry);
                    }
                }

                // This second exit fires when every selected entry was dropped by the status
                // filter.
                if (JniBridge.ji(toDownload.isEmpty() ? 1 : 0, -1239997095, -415168763, 1643388716) != 0) {
                    Context c0b = f.requireContext();
                    StringBuilders.showToast(
                        new int[]{36735, 50288, 2364, 44403, 24080, 1107, 59789, 24740},
                        -789675996, c0b, 0
                    );
                    return;
                }

                // Start the download process
                f.scanning = true;
                // scanning and released are set before anything else. Later taps on this dialog
                // then read a run in progress.
                f.released = false;

                // Disable dialog cancellation
                if (JniBridge.jo(f.getDialog(), -800046627, -870032519, 752232404) != null) {
                    // Back presses and outside touches can no longer close the dialog during the
                    // run. The abort branch below restores both settings.
                    f.getDialog().setCancelable(false);
                    f.getDialog().setCanceledOnTouchOutside(false);
                }

                // Update button states
                f.downloadButton.setText(
                    StringEncrypt.r(new int[]{28296, 1967, 53719, 51274, 2329, 23014}, -789675996)
                );
                f.downloadButton.setEnabled(false);
                if (JniBridge.jo(f.clearButton, -1748978939, -465852001, 1129916394) != null) {
                    f.clearButton.setText(
                        StringEncrypt.r(new int[]{48483, 16155}, -789675996)
                    );
                }

                // Resolve the current name and source config
                // The name is the rule script the player's requests go under (VideoLoader.loadResolved).
                f.pendingName = JniBridge.jo(f.activity.playlistPanel, 1905258283, 1155177013, 100092014) != null ? f.activity.playlistPanel.getCategory() : null;
                // Each value is null when its owner, playlistPanel or playbackController, fails
                // the jo check. A null helper turns on autoMode.
                f.helper = JniBridge.jo(f.activity.playbackController, 6582294, -1787349336, -1515095090) != null ? f.activity.playbackController.sourceConfig : null;
                f.autoMode = JniBridge.jo(f.helper, 1643679149, -1715689399, -924444524) == null;

                // Create default helper if none exists
                if (JniBridge.ji(f.autoMode ? 1 : 0, -2136138594, -777743224, 1638643046) != 0) {
                    // In autoMode a new AdItem is created and given a fixed name and URL, so
                    // f.helper is non-null from here on.
                    f.helper = new AdItem();
                    f.helper.setName(
                        StringEncrypt.r(new int[]{37486, 11936, 51775, 43937}, -789675996)
                    );
                    f.helper.setUrl(
                        StringEncrypt.r(new int[]{60740, 21516, 40840, 51311, 2346}, -789675996)
                    );
                }

                // The run is abandoned only when the helper's method equals the decoded string and
                // pendingName is empty. Both conditions must hold.
                String action = f.helper.getMethod();
                if (JniBridge.ji(StringEncrypt.r(new int[]{60757, 21514, 40853, 51309}, -789675996).equals(action) ? 1 : 0,
                        929093433, 841110701, 903921380) != 0
                        && JniBridge.ji(TextUtils.isEmpty(f.pendingName) ? 1 : 0, -552501100, -1854206796, 2127081808) != 0) {
                    Context c0c = f.requireContext();
                    StringBuilders.showToast(
                        new int[]{60789, 21546, 40885, 51277, 32948, 15921, 12422, 26200, 44198, 4125, 33799, 52914, 34694, 45313, 47533, 57420, 6440, 20649, 11125, 9574, 45380},
                        -789675996, c0c, 1
                    );
                    // The abort undoes the lock-down: scanning is cleared, the dialog is
                    // cancellable again, the button is enabled, and the clear label and count are
                    // refreshed.
                    f.scanning = false;
                    if (JniBridge.jo(f.getDialog(), 1952549778, -12792108, -1140885450) != null) {
                        f.getDialog().setCancelable(true);
                        f.getDialog().setCanceledOnTouchOutside(true);
                    }
                    f.downloadButton.setEnabled(true);
                    if (JniBridge.jo(f.clearButton, -118693388, -1953419547, 1138750049) != null) {
                        f.clearButton.setText(
                            StringEncrypt.r(new int[]{48873, 14833}, -789675996)
                        );
                    }
                    f.updateCount(f.adapter.countChecked());
                    return;
                }

                // Initialize download counters
                f.finishedCount = new AtomicInteger(0);
                f.failedCount = new AtomicInteger(0);
                f.skippedCount = new AtomicInteger(0);
                f.queuedCount = toDownload.size();

                // Update the state of every entry to be downloaded
                Iterator<DownloadItemEntry> it3 = toDownload.iterator();
                while (JniBridge.ji(it3.hasNext() ? 1 : 0, 328834139, -1718639220, -1162607449) != 0) {
                    DownloadItemEntry entry = it3.next();
                    // Every queued entry gets status 1 and stays selectable before the list is
                    // redrawn. The adapter then shows them as started.
                    entry.status = 1;
                    entry.selectable = true;
                }
                f.adapter.notifyDataSetChanged();

                // Create downloader and its loader
                f.downloader = new HttpRequestManager(f.requireContext());
                Context dlCtx = f.requireContext();
                f.downloader.callback = new WebVideoLoader(dlCtx);

                // Start the download workflow
                f.executor = Executors.newSingleThreadExecutor();
                f.workerExecutor = Executors.newSingleThreadExecutor();
                f.pendingQueue = new ConcurrentLinkedQueue<>(toDownload);
                f.workerExecutor.execute(new DeferredActionRunnable(20, f));
                break;
        }
    }
}
