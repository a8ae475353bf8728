/*
 * Shows a bottom sheet grid of the episodes for the player's current source and turns the checked
 * ones into DownloadManager tasks. refreshList rebuilds the adapter's entries from the activity's
 * playback controller, marks episodes that already match a task, and updateCount refreshes the
 * labels and buttons; DownloadManager listener callbacks call refreshList again while no scan is
 * running. During a scan, updateCount moves checked entries into pendingQueue, and scanItem and
 * checkItem settle each entry's status through postItem on the main handler while counting
 * finished and failed entries. reset and reloadAll stop the executors and the downloader, then
 * call commitSelected, which adds the tasks and returns how many distinct URLs went in. Many
 * methods start with a JniBridge check whose nonzero result calls GuardFallback or GuardReaction
 * and returns early.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadSelectDialog extends BottomSheetDialogFragment implements DownloadListener2 {

    public View resultView;
    /**
     * Volatile because executor threads and the main thread both read it; onItemsChanged, onError
     * and onResume do nothing while it is set, so list rebuilds cannot overwrite entries mid-scan.
     */
    public volatile boolean scanning;
    /**
     * checkItem increments this once per settled entry; reset sets it to null.
     */
    public AtomicInteger finishedCount;
    /**
     * Set by reset; scanItem and the queueing branch of updateCount stop once it is true.
     */
    public volatile boolean released;
    public TextView actionText;
    public SwitchMaterial autoSwitch;
    public HttpRequestManager downloader;
    public TextView countText;
    /**
     * Filled by updateCount while scanning; reset and reloadAll set it to null, which turns off
     * further queueing.
     */
    public ConcurrentLinkedQueue pendingQueue;
    public AtomicInteger failedCount;
    /**
     * Set to null in reset, like the other two counters.
     */
    public AtomicInteger skippedCount;
    public TextView downloadButton;
    public StatusAdapter adapter;
    /**
     * Runs ItemRunnable mode 0 for entries that scanItem cannot settle right away; reset calls
     * shutdownNow on it and reloadAll calls shutdown.
     */
    public ExecutorService executor;
    public String pendingName;
    /**
     * Runs the DeferredActionRunnable that scheduleRefresh submits after each settled entry.
     */
    public ExecutorService workerExecutor;
    public boolean autoMode;
    public TextView clearButton;
    public TextView statusText;
    public RecyclerView recyclerView;
    public AdItem helper;
    public View loadingView;
    /**
     * Grows by one for each entry that updateCount queues; reloadAll passes it to DispatchTask2.
     */
    public int queuedCount;
    /**
     * Bound to the main looper so that ItemRunnable posts from any thread touch views on the UI
     * thread; reset clears every callback on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Supplied by the constructor or by onAttach; onCreateDialog, onCreateView, onViewCreated and
     * refreshList stop early when it is null.
     */
    public PlayerActivity activity;
    /**
     * Passed to refreshList from onViewCreated; when true, the first build checks the currently
     * playing episode.
     */
    public boolean initialSync;
    /**
     * Consumed once by onItemsChanged or onError: the first callback passes true to refreshList
     * and later ones pass false.
     */
    public boolean firstRun;

    /**
     * Sets both flags to true so that both the first build and the first listener-driven rebuild
     * pre-check the current episode.
     */
    public DownloadSelectDialog(PlayerActivity activity) {
        this.activity = activity;
        this.initialSync = true;
        this.firstRun = true;
    }

    /**
     * Settles one scanned entry as not selectable and posts it to the list. If the URL contains
     * the marker string but CachingDataSource has no entry, or the entry's data is null or empty,
     * the entry gets one ConstEncrypt status and counts only as finished. Every entry that reaches
     * the final block gets a different status and counts as both failed and finished. Each settled
     * entry calls scheduleRefresh.
     */
    public final void checkItem(DownloadItemEntry item) {
        // Native integrity check; a nonzero result runs a guard response and bails out.
        int check = JniBridge.x2(-2093867021);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.trigger();
                        return;
                    }
                    GuardReaction.terminate();
                    return;
                }
                GuardFallback.abort();
                return;
            }
            GuardReaction.halt();
            return;
        }
        // Copied into locals so that increments still land on the same objects if reset sets the
        // fields to null meanwhile.
        AtomicInteger finished = finishedCount;
        AtomicInteger failed = failedCount;
        if (JniBridge.ji(isAdded() ? 1 : 0, 725543536, -1564776689, -1188581361) != 0
                && JniBridge.jo(finished, 1032556314, -89995774, -141855640) != null
                && JniBridge.jo(failed, 1691217829, 1374308290, 92640535) != null) {
            // The URL is lowercased before the containment test, so the marker is matched without
            // regard to case.
            if (JniBridge.jo(item.url, 1095729120, -73875349, -1972010245) != null && JniBridge.ji(item.url.toLowerCase()
                    .contains(StringEncrypt.r(new int[]{60754, 21578, 40847, 51259}, -789675996)) ? 1 : 0, 1683943362,
                    -1956464979, -543267809) != 0) {
                MediaInfo bvInfo = CachingDataSource.findEntry(item.url);
                if (JniBridge.jo(bvInfo, 408988217, -1814278833, -1155606010) == null
                        || JniBridge.jo(bvInfo.data, 708076969, -32200570, -461180833) == null
                        || JniBridge.ji(bvInfo.data.length, -449451447, 542759848, -171045743) == 0) {
                    // Cached data is missing, so this branch skips the failed counter and returns
                    // before the generic status below is applied.
                    item.status = ConstEncrypt.a(463829183, 721896902);
                    item.selectable = false;
                    postItem(item);
                    StringEncrypt.r(new int[]{60786, 21578, 40879, 51259, 31504, 2804, 9265, 48143, 31827, 53025, 31553,
                            33004, 10794, 27539, 42734, 14361, 12178, 48639, 45882, 30694}, -789675996);
                    Logger2.log();
                    finished.incrementAndGet();
                    scheduleRefresh();
                    return;
                }
            }
            // Reached by URLs without the marker and by marker URLs whose cached data is present.
            item.status = ConstEncrypt.a(-633043101, -353977835);
            item.selectable = false;
            postItem(item);
            failed.incrementAndGet();
            finished.incrementAndGet();
            scheduleRefresh();
        }
    }

    @Override
    public final void onItemsChanged(ArrayList items) {
        if (JniBridge.ji(isAdded() ? 1 : 0, -1866328046, -327800285, 1276514113) != 0
                && JniBridge.ji(scanning ? 1 : 0, 1589545936, -442626555, -1954367323) == 0) {
            boolean first = firstRun;
            // firstRun is cleared before rebuilding, so a nested callback during refreshList
            // passes false.
            if (JniBridge.ji(first ? 1 : 0, 1301893508, -1164269319, -945699827) != 0) {
                firstRun = false;
            }
            refreshList(first);
        }
    }

    /**
     * Writes count into countText. While scanning, a live pendingQueue and released still false
     * let each checked, selectable entry whose status is 0 or one ConstEncrypt value go to status
     * 1, posted and queued, and the download button is disabled. Outside a scan, the button label
     * carries the count and the button is enabled only when count is above zero. For example,
     * count 0 disables it and count 3 enables it.
     */
    public final void updateCount(int count) {
        TextView countText = this.countText;
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendInt(new int[]{45261, 50288, 40922}, -789675996, builder, count);
        StringBuilders.applyText(new int[]{60703, 49855}, -789675996, builder, countText);

        if (JniBridge.ji(scanning ? 1 : 0, 1054488843, -1339890706, -1101338731) != 0) {
            if (JniBridge.jo(pendingQueue, 2145671215, -616570021, -1803975164) != null
                    && JniBridge.ji(released ? 1 : 0, -819510305, -1245790552, 1245429767) == 0) {
                Iterator iterator = adapter.items.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -344350450, -1566606040, 2034557270) != 0) {
                    DownloadItemEntry item = (DownloadItemEntry) iterator.next();
                    if (JniBridge.ji(item.checked ? 1 : 0, -269144094, -1655536166, 1107662664) != 0
                            && JniBridge.ji(item.selectable ? 1 : 0, -2112289987, 1917016800, -1057463123) != 0
                            && (JniBridge.ji(item.status, -1390219409, -1970045616, 387166031) == 0 || JniBridge.jeq(item.status,
                            ConstEncrypt.a(877261702, 82562801), -634584079, -1887920437, 1710727242))) {
                        // Status 1 marks the entry as queued; reset later puts statuses 1 to 4
                        // back to 0.
                        item.status = 1;
                        postItem(item);
                        pendingQueue.add(item);
                        // queuedCount has no upper bound in this class; reloadAll reads it later.
                        queuedCount++;
                    }
                }
            }
            downloadButton.setText(StringEncrypt.r(new int[]{28296, 1967, 53719, 51274, 2329, 23014}, -789675996));
            downloadButton.setEnabled(false);
        } else {
            TextView downloadButton = this.downloadButton;
            StringBuilder builder1 = new StringBuilder();
            StringBuilders.appendInt(new int[]{45631, 3506, 53745, 18302, 2423, 22921}, -789675996, builder1, count);
            StringBuilders.applyText(new int[]{60694}, -789675996, builder1, downloadButton);
            this.downloadButton.setEnabled(count > 0);
            // Once something is checked, a loading view in the VISIBLE state (value 0) is swapped
            // back for the result view.
            if (count > 0 && JniBridge.jo(loadingView, -1295608674, 963212292, -1156719126) != null
                    && JniBridge.ji(loadingView.getVisibility(), -906893392, 413773580, -503679540) == 0) {
                showResult();
            }
        }

        // The status text switches between two labels depending on whether adapter.allEligible()
        // holds.
        statusText.setText(JniBridge.ji(adapter.allEligible() ? 1 : 0, 227897771, -1811354218, -1455447731) != 0
                ? StringEncrypt.r(new int[]{48873, 14833, 52882, 22538}, -789675996)
                : StringEncrypt.r(new int[]{48215, 50288}, -789675996));
    }

    /**
     * After the same four-way early exit as checkItem, the entry goes to the main looper as
     * ItemRunnable mode 3, so callers on executor threads never touch the adapter directly.
     */
    public final void postItem(DownloadItemEntry item) {
        int check = JniBridge.x2(2016707452);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.trigger();
                        return;
                    }
                    GuardReaction.terminate();
                    return;
                }
                GuardFallback.abort();
                return;
            }
            GuardReaction.halt();
            return;
        }
        mainHandler.post(new ItemRunnable(this, item, 3));
    }

    /**
     * Undoes what reset does after a submission: resultView becomes visible and loadingView takes
     * a ConstEncrypt visibility value.
     */
    public final void showResult() {
        resultView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(ConstEncrypt.a(-757520092, -495250340));
    }

    /**
     * Resolved on each call, so changing PrefsHelper2.themeIndex affects the next dialog that is
     * built; an index outside tabIds throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final int getTheme() {
        // Theme resource is chosen by indexing the dialog theme table with themeIndex.
        return PrefsHelper2.tabIds[PrefsHelper2.themeIndex];
    }

    /**
     * Stops a scan and restores the idle state. Steps run in this order: mark released, stop the
     * downloader and both executors, commit selected entries if a scan was running, clear the
     * counters and the scanning flag, return in-progress entries to selectable, restore dialog
     * cancelation, recount, report the outcome, and finally drop every pending main-handler
     * callback.
     */
    public final void reset() {
        int check = JniBridge.x(1640697147);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.trigger();
                        return;
                    }
                    GuardReaction.terminate();
                    return;
                }
                GuardFallback.abort();
                return;
            }
            GuardReaction.halt();
            return;
        }
        // Read before scanning is cleared further down, because the commit and the toast depend on
        // whether a scan was running.
        boolean wasScanning = scanning;
        // Set first, so that scanItem and updateCount calls racing with teardown stop queueing.
        released = true;

        if (JniBridge.jo(downloader, 144855754, -234676080, -905752790) != null) {
            try {
                // reset and shutdown are wrapped separately, so a failure in reset still lets
                // shutdown run and the field is still set to null.
                downloader.reset();
            } catch (Exception ignored) {
            }
            try {
                downloader.shutdown();
            } catch (Exception ignored) {
            }
            downloader = null;
        }

        if (JniBridge.jo(workerExecutor, 797153208, -1105647364, -1590132172) != null
                && JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, 1589093322, 648806422, 1220124332) == 0) {
            // shutdownNow interrupts running work, unlike the plain shutdown used by reloadAll.
            workerExecutor.shutdownNow();
            workerExecutor = null;
        }

        if (JniBridge.jo(executor, 1654878021, 1871045589, 1032106464) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, -1385519193, 677120643, -1248554924) == 0) {
            executor.shutdownNow();
            executor = null;
        }

        pendingQueue = null;
        helper = null;

        int submitted;
        if (JniBridge.ji(wasScanning ? 1 : 0, 1979382133, -966694978, -2093374533) != 0
                && JniBridge.jo(adapter, 843396223, -1339680804, -1295966509) != null
                && JniBridge.ji(isAdded() ? 1 : 0, 1204070160, -1131323699, -872954707) != 0) {
            // Entries are committed only after a real scan, while the adapter exists and the
            // fragment is attached; otherwise nothing is submitted.
            submitted = commitSelected();
        } else {
            submitted = 0;
        }

        finishedCount = null;
        failedCount = null;
        skippedCount = null;
        scanning = false;

        // Statuses 1 to 4 and two ConstEncrypt values count as in progress; those entries go back
        // to status 0 and become checkable again. Other statuses, such as those set by checkItem
        // or refreshList, stay as they are.
        if (JniBridge.jo(adapter, 240803634, 1712287224, 1492586426) != null) {
            Iterator iterator = adapter.items.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1281873297, 286310352, -1842698033) != 0) {
                DownloadItemEntry item = (DownloadItemEntry) iterator.next();
                int state = item.status;
                if (JniBridge.jeq(state, 1, -335310265, -2098402657, 1582122408)
                        || JniBridge.jeq(state, 2, -846157300, 1431585936, -1469656084)
                        || JniBridge.jeq(state, 3, 1332606434, 568034064, 1578388354)
                        || JniBridge.jeq(state, 4, -1976324748, 1180667404, -53600760)
                        || JniBridge.jeq(state, ConstEncrypt.a(460821293, 735424084), 772751729, 526311325, 32744348)
                        || JniBridge.jeq(state, ConstEncrypt.a(1236356329, 2031317407), 1203160768, 958018818, 1309593266)) {
                    item.status = 0;
                    item.selectable = true;
                }
            }
            adapter.notifyDataSetChanged();
        }

        if (JniBridge.jo(getDialog(), 1408496742, 1142313155, 659003861) != null) {
            // Puts back the ability to dismiss the sheet by back press or outside touch.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }

        if (JniBridge.jo(clearButton, 480426920, -315292451, -1053457915) != null) {
            clearButton.setText(StringEncrypt.r(new int[]{48873, 14833}, -789675996));
        }

        if (JniBridge.jo(adapter, 1388596039, 1637555087, 66940344) != null
                && JniBridge.ji(isAdded() ? 1 : 0, -1046655466, -1024183271, 868960127) != 0) {
            // Recounts after the status reset so the button label and enabled state match the
            // checks that remain.
            updateCount(adapter.countChecked());
        }

        if (JniBridge.ji(wasScanning ? 1 : 0, 1834455183, 1430289726, 146133185) != 0
                && JniBridge.ji(isAdded() ? 1 : 0, -684441996, 529102035, -132155433) != 0) {
            if (submitted > 0) {
                Context context = requireContext();
                StringBuilder builder = new StringBuilder();
                StringBuilders.appendInt(new int[]{45261, 1061, 62616, 14095, 21669, 2817, 63203, 61433}, -789675996, builder, submitted);
                Toast.makeText(context,
                        builder.append(StringEncrypt.r(new int[]{60703, 6739, 53745, 18302, 18348, 2816}, -789675996))
                        .toString(), Toast.LENGTH_SHORT).show();
                if (JniBridge.jo(actionText, 77914211, -660294677, -324899080) != null) {
                    // startNow is 0 only when the switch exists and is unchecked; a missing switch
                    // counts as on, the same rule commitSelected uses for autoStart.
                    int startNow = JniBridge.jo(autoSwitch, 413694183, 819742942, 416681289) != null
                            && JniBridge.ji(autoSwitch.isChecked() ? 1 : 0, -610106257, -429939918, 224336429) == 0 ? 0 : 1;
                    String text;
                    if (JniBridge.ji(startNow, -1270746423, 1818585497, -393828832) != 0) {
                        StringBuilder builder1 = new StringBuilder();
                        StringBuilders.appendInt(new int[]{48206}, -789675996, builder1, submitted);
                        text = TextFormatter.build(new int[]{41749, 56767, 1899, 38385, 22103, 106, 59789, 24740}, -789675996, builder1);
                    } else {
                        text = StringEncrypt.r(new int[]{35600, 95, 52663, 38787, 22103, 3470, 59789, 24740, 27545, 4261},
                                -789675996);
                    }
                    actionText.setText(text);
                }
                // After a successful submission the result view is hidden and the loading view
                // shown, the opposite of showResult.
                resultView.setVisibility(ConstEncrypt.a(1495232975, 1774013623));
                loadingView.setVisibility(View.VISIBLE);
            } else {
                Context ctx = requireContext();
                StringBuilders.showToast(new int[]{45261, 1061, 62616}, -789675996, ctx, Toast.LENGTH_SHORT);
            }
        }

        // Also drops ItemRunnable posts queued before teardown, so late status updates cannot
        // reach the adapter after the entries were reset.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Decides how one entry is scanned. A marker URL that already has non-empty cached data goes
     * straight to checkItem. A marker URL without data gets status 4 and goes to the executor as
     * ItemRunnable mode 0, falling back to checkItem when the executor is null or shut down. Any
     * other URL goes to checkItem. Nothing happens after release or detach.
     */
    public final void scanItem(DownloadItemEntry item) {
        if (JniBridge.ji(released ? 1 : 0, 1005845712, 1306695720, 1186158984) == 0
                && JniBridge.ji(isAdded() ? 1 : 0, 1237233250, -1110138296, -993513126) != 0) {
            String url = item.url;
            if (JniBridge.jo(url, 1855271922, -1688286356, -982923794) != null && JniBridge.ji(url.toLowerCase()
                    .contains(StringEncrypt.r(new int[]{60754, 21578, 40847, 51259}, -789675996)) ? 1 : 0, 2072025938,
                    -285616694, -1512344600) != 0) {
                MediaInfo bvInfo = CachingDataSource.findEntry(url);
                if (JniBridge.jo(bvInfo, -251863276, -122026023, 954525117) != null
                        && JniBridge.jo(bvInfo.data, 312674504, 97435047, 667912223) != null && bvInfo.data.length > 0) {
                    checkItem(item);
                    return;
                }
                // Status 4 is one of the in-progress values that reset puts back to 0.
                item.status = 4;
                postItem(item);

                if (JniBridge.jo(executor, -511963472, -311514990, 1018207058) != null
                        && JniBridge.ji(executor.isShutdown() ? 1 : 0, 447071486, 917024287, 481253265) == 0) {
                    executor.execute(new ItemRunnable(this, item, 0));
                    return;
                }
                checkItem(item);
                return;
            }
            checkItem(item);
        }
    }

    /**
     * Submits a DeferredActionRunnable with code 20; after reset or reloadAll the worker executor
     * is null, so no refresh is scheduled.
     */
    public final void scheduleRefresh() {
        if (JniBridge.jo(workerExecutor, -438295217, 1816320546, -1191132643) != null
                && JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, 1676743221, -1562151972, -240100199) == 0) {
            workerExecutor.execute(new DeferredActionRunnable(20, this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (JniBridge.jo(activity, -1983656459, 1133368739, -85187290) == null && JniBridge.ji(JniBridge.i(context,
                PlayerActivity.class) ? 1 : 0, -351823411, 1998858238, -1400798397) != 0) {
            this.activity = (PlayerActivity) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int check = JniBridge.x1(1794836253);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.trigger();
                        return null;
                    }
                    GuardReaction.terminate();
                    return null;
                }
                GuardFallback.abort();
                return null;
            }
            GuardReaction.halt();
            return null;
        }
        if (JniBridge.jo(activity, 979027615, 291066276, 463579723) == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context themeContext = dialog.getContext();
        String[] prefs = PrefsHelper2.labels;
        Resources.Theme t = themeContext.getTheme();
        int pk = PrefsHelper2.clampThemeIndex(PrefsHelper2.baseDp);
        t.applyStyle(PrefsHelper2.styleIds[pk - 1], true);

        BottomSheetBehavior behavior = dialog.getBehavior();
        int layoutCheck = JniBridge.x(-1582367835);
        if (layoutCheck != 0) {
            if (layoutCheck != 1) {
                if (layoutCheck != 2) {
                    if (layoutCheck != 3) {
                        GuardFallback.trigger();
                        return null;
                    }
                    GuardReaction.terminate();
                    return null;
                }
                GuardFallback.abort();
                return null;
            }
            GuardReaction.halt();
            return null;
        }

        // Constant heights from ConstEncrypt.c are in dp and are scaled by screen density into
        // pixels.
        float density = getResources().getDisplayMetrics().density;
        int peekHeight;
        View videoListHeader = activity.findViewById(ResIds.ViewIds.video_list_header);
        if (JniBridge.jo(videoListHeader, -785067805, 1388663373, -1286357026) == null) {
            peekHeight = (int) (ConstEncrypt.c(-1631196513, -307243025) * density);
        } else {
            int[] loc = new int[2];
            videoListHeader.getLocationOnScreen(loc);
            int headerTopPx = loc[1];
            Rect visibleFrame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
            // Space from the header's top edge down to the bottom of the visible window frame.
            int availableHeight = visibleFrame.bottom - headerTopPx;
            // The header's own height is subtracted and the result is floored at a density-scaled
            // minimum. For example, frame bottom 2000, header top 600 and header height 100 give
            // 1300 px, unless the minimum is larger.
            peekHeight = Math.max(availableHeight - videoListHeader.getHeight(),
                    (int) (ConstEncrypt.c(491384007, 1856229815) * density));
        }

        behavior.setPeekHeight(peekHeight);
        // With skipCollapsed set, dragging down dismisses the sheet instead of stopping at the
        // peek height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        int check = JniBridge.x1(-564450522);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.trigger();
                        return null;
                    }
                    GuardReaction.terminate();
                    return null;
                }
                GuardFallback.abort();
                return null;
            }
            GuardReaction.halt();
            return null;
        }
        if (JniBridge.jo(activity, 1871386460, -1545195661, -53541537) == null) {
            return null;
        }
        return inflater.inflate(ResIds.LayoutIds.dialog_download_select, container, false);
    }

    @Override
    public final void onDestroyView() {
        Context context = getContext();
        if (JniBridge.jo(context, 791799988, -1691638589, -2068287225) != null) {
            DownloadManager.getInstance(context).listeners.remove(this);
        }
        reset();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (JniBridge.ji(isAdded() ? 1 : 0, -61377570, 892693047, -104848231) != 0
                && JniBridge.ji(scanning ? 1 : 0, -1715765049, 2050835386, -752550387) == 0
                && JniBridge.jo(activity, -45481722, -2007439417, 1169218481) != null) {
            DownloadManager.getInstance(requireContext()).ensureDownloadDir();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (JniBridge.jo(activity, 1099902389, -21889350, -1885540737) == null) {
            dismissAllowingStateLoss();
            return;
        }

        ImageView closeIcon = view.findViewById(ResIds.ViewIds.close_icon);
        statusText = view.findViewById(ResIds.ViewIds.status_text);
        autoSwitch = view.findViewById(ResIds.ViewIds.auto_switch);
        SharedPreferences autoPrefs = requireContext().getSharedPreferences(StringEncrypt.r(new int[]{60763, 21526, 40845, 51309, 2363, 22990, 42983, 61373, 9533, 17012, 33855, 52868, 30956, 14981}, -789675996), Context.MODE_PRIVATE);
        // The switch defaults to on when no value is stored; CheckedListener mode 2 handles later
        // changes.
        boolean isAutoChecked = autoPrefs.getBoolean(StringEncrypt.r(new int[]{60766, 21516, 40846, 51308, 2312, 22994, 42994, 61368, 9488, 17008}, -789675996), true);
        autoSwitch.setChecked(isAutoChecked);
        autoSwitch.setOnCheckedChangeListener(new CheckedListener(2, this));
        countText = view.findViewById(ResIds.ViewIds.count_text);
        recyclerView = view.findViewById(ResIds.ViewIds.recycler_view);
        clearButton = view.findViewById(ResIds.ViewIds.clear_button);
        downloadButton = view.findViewById(ResIds.ViewIds.download_button);
        TextView downloadListBtn = view.findViewById(ResIds.ViewIds.download_list_button);
        resultView = view.findViewById(ResIds.ViewIds.result_view);
        loadingView = view.findViewById(ResIds.ViewIds.loading_view);
        actionText = view.findViewById(ResIds.ViewIds.action_text);

        View select1 = view.findViewById(ResIds.ViewIds.select_1);
        select1.setOnClickListener(new DownloadDialogClickListener(this, 0));

        View select5 = view.findViewById(ResIds.ViewIds.select_5);
        select5.setOnClickListener(new DownloadDialogClickListener(this, 1));

        closeIcon.setOnClickListener(new DownloadDialogClickListener(this, 2));
        clearButton.setOnClickListener(new DownloadDialogClickListener(this, 3));
        downloadListBtn.setOnClickListener(new DownloadDialogClickListener(this, 4));

        // The adapter has to exist before refreshList, which replaces adapter.items and reads
        // adapter.countChecked().
        adapter = new StatusAdapter();
        adapter.listener = this;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapter);

        // Runs before addListener, so this first build cannot race a listener-driven rebuild.
        refreshList(initialSync);

        DownloadManager.getInstance(requireContext()).addListener(this);
        DownloadManager.getInstance(requireContext()).ensureDownloadDir();

        statusText.setOnClickListener(new DownloadDialogClickListener(this, 5));
        downloadButton.setOnClickListener(new DownloadDialogClickListener(this, 6));
    }

    /**
     * Rebuilds the grid from the playback controller's current source. It returns without change
     * when the controller, its sourceAdapter, the source list or the URL list is null, or when
     * sourceIndex is outside the list. URL i is paired with episode label i for i below the
     * smaller of the two sizes; for example, 12 URLs and 10 labels give 10 entries. Entries are
     * built into a new list, then swapped into the adapter in one step.
     */
    public final void refreshList(boolean isFirstLoad) {
        if (JniBridge.jo(activity, 855137081, -1429789591, -1466088928) == null) {
            return;
        }

        ActivityHolder3 helper = activity.playbackController;
        if (JniBridge.jo(helper, -1988086207, 1968548280, -864574839) != null
                && JniBridge.jo(helper.sourceAdapter, 340607177, 1284452643, 1751141530) != null) {
            // Index 0 is accepted; sourceIndex equal to sources.size() fails the bound check and
            // returns.
            List<VideoListResponse.VideoInfo> sources = helper.sourceItems;
            int sourceIndex = helper.sourceIndex;
            if (JniBridge.jo(sources, 998030976, -1525733040, -1361991008) == null || sourceIndex < 0
                    || !JniBridge.jlt(sourceIndex, sources.size(), -654096405, -1424113725, 1119667544)) {
                return;
            }

            VideoListResponse.VideoInfo video = sources.get(sourceIndex);
            List<String> urls = video.getAddress();
            List<CheckIndexBean> episodes = helper.sourceAdapter.getItems();

            if (JniBridge.jo(urls, 998069114, -375156805, -495132239) == null) {
                return;
            }

            int currentEpisodeIndex = helper.lastIndex;
            DownloadManager repo = DownloadManager.getInstance(requireContext());
            String currentPageUrl;
            if (JniBridge.jo(activity.videoTitle, -1458112752, -174173955, 1814731421) != null) {
                // Trimmed once here; the comparison below trims both sides again.
                currentPageUrl = activity.videoTitle.trim();
            } else {
                currentPageUrl = StringEncrypt.r(new int[0], -789675996);
            }

            ArrayList<DownloadItemEntry> entries = new ArrayList<>();
            int count = Math.min(urls.size(), episodes.size());

            for (int i = 0; !JniBridge.jge(i, count, 1564283, 661839346, 398933753); i++) {
                String sourceTitle = episodes.get(i).getIndex();
                String sourceUrl = urls.get(i);
                String cleanTitle = HttpRequestManager.stripBeforeMarker(sourceUrl);
                DownloadItemEntry entry = new DownloadItemEntry(sourceTitle, cleanTitle, sourceUrl);
                // Flags the episode at the controller's lastIndex as the one currently playing.
                entry.current = JniBridge.jeq(i, currentEpisodeIndex, 714314072, 593702492, 961708660);

                int check = JniBridge.x2(-1209246008);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                GuardFallback.trigger();
                                return;
                            }
                            GuardReaction.terminate();
                            return;
                        }
                        GuardFallback.abort();
                        return;
                    }
                    GuardReaction.halt();
                    return;
                }

                boolean exists = false;
                // Only look for an existing task when there is a title or an episode to match on
                if (JniBridge.ji(TextUtils.isEmpty(currentPageUrl) ? 1 : 0, -1714341681, -16197428, 1450958195) == 0
                        || JniBridge.ji(TextUtils.isEmpty(sourceTitle) ? 1 : 0, 200718041, -1317071192,
                        -1976853247) == 0) {
                    // Holds the task list's monitor for the whole scan so that the match runs over
                    // one consistent set of tasks.
                    CopyOnWriteArrayList snapshot = repo.tasks;
                    synchronized (snapshot) {
                        Iterator iterator = repo.tasks.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 178653727, 1986082119, 1281688104) != 0) {
                            DownloadItem task = (DownloadItem) iterator.next();
                            // An empty page value matches any task; otherwise the task's trimmed
                            // title must equal it. Names are handled the same way with the episode
                            // label, and an entry counts as existing only when both match.
                            boolean pageMatches = JniBridge.ji(TextUtils.isEmpty(currentPageUrl) ? 1 : 0, -1744786062, -1825058791, 999637019) != 0
                                    || (JniBridge.jo(task.getTitle(), -1617825934, 1650775833, -849935077) != null
                                    && JniBridge.ji(task.getTitle().trim().equals(currentPageUrl.trim()) ? 1 : 0,
                                    -969675026, 662046089, -773335529) != 0);
                            boolean sourceMatches = JniBridge.ji(TextUtils.isEmpty(sourceTitle) ? 1 : 0, -2139632189, -1489246155, 401479814) != 0
                                    || (JniBridge.jo(task.getName(), -1553671305, -267445896, 1674182527) != null
                                    && JniBridge.ji(task.getName().trim().equals(sourceTitle.trim()) ? 1 : 0,
                                    861477607, -460872654, -411270235) != 0);
                            if (JniBridge.ji(pageMatches ? 1 : 0, 1167386293, 944344500, 1300190833) != 0
                                    && JniBridge.ji(sourceMatches ? 1 : 0, -2142383991, -212369103, 1136159944) != 0) {
                                exists = true;
                                break;
                            }
                        }
                    }
                }
                // Episodes that already match a task become unselectable and take a ConstEncrypt
                // status, so they cannot be checked or committed again.
                if (JniBridge.ji(exists ? 1 : 0, -1983430876, -2144101959, 961977325) != 0) {
                    entry.selectable = false;
                    entry.status = ConstEncrypt.a(-682764559, -403706999);
                }

                // On the first load the current episode is pre-checked only if it is still
                // selectable; one that matches an existing task stays unchecked.
                if (JniBridge.ji(isFirstLoad ? 1 : 0, -357093879, 595641231, -107622154) != 0
                        && JniBridge.jeq(i, currentEpisodeIndex, -625405691, -654298219, 857415648)
                        && JniBridge.ji(entry.selectable ? 1 : 0, -1330761802, 471229606, -1675987360) != 0) {
                    entry.checked = true; // Default check current episode on first load
                }

                entries.add(entry);
            }

            adapter.items.clear();
            adapter.items.addAll(entries);
            adapter.notifyDataSetChanged();

            // Recounts straight away so the labels reflect the pre-check before any user input.
            updateCount(adapter.countChecked());

            if (JniBridge.jo(recyclerView, -55364547, -120678718, 887070607) != null
                    && JniBridge.ji(isFirstLoad ? 1 : 0, -274448427, -161421296, 694610613) != 0) {
                int firstCheckedIndex = -1;
                for (int i = 0; !JniBridge.jge(i, entries.size(), 994287547, 2027880641, 1933484554); i++) {
                    if (JniBridge.ji(entries.get(i).checked ? 1 : 0, 884471498, -754614736, -686770806) != 0) {
                        firstCheckedIndex = i;
                        break;
                    }
                }
                if (firstCheckedIndex >= 0) {
                    int finalScrollPos = firstCheckedIndex;
                    // The scroll is posted to the RecyclerView so that it runs after the new items
                    // are laid out; only the first checked entry is used.
                    recyclerView.post(new CompletionCallback(finalScrollPos, 9, this));
                }
            }
        }
    }

    @Override
    public final void onError(String query) {
        if (JniBridge.ji(isAdded() ? 1 : 0, -2083257803, -389467121, 1539246922) != 0
                && JniBridge.ji(scanning ? 1 : 0, 275865695, -1071193859, -520765998) == 0) {
            boolean first = firstRun;
            if (JniBridge.ji(first ? 1 : 0, 1301893508, -1164269319, -945699827) != 0) {
                firstRun = false;
            }
            refreshList(first);
        }
    }

    /**
     * Turns every entry with one ConstEncrypt status and a non-empty URL into a DownloadManager
     * task and returns the number of distinct URLs added. It returns 0 after a guard exit or when
     * the adapter or context is null.
     */
    public final int commitSelected() {
        int check = JniBridge.x(-1565496595);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.trigger();
                        return 0;
                    }
                    GuardReaction.terminate();
                    return 0;
                }
                GuardFallback.abort();
                return 0;
            }
            GuardReaction.halt();
            return 0;
        }
        if (JniBridge.jo(adapter, -1591576712, -452797653, 1954713891) == null) {
            return 0;
        }

        Context context = getContext();
        if (JniBridge.jo(context, 600380298, 867570451, 551370217) == null) {
            return 0;
        }

        // pageUrlStr takes activity.videoTitle and pageTitleStr takes activity.pageUrl, each
        // falling back to StringEncrypt.r when activity or that field is null.
        String pageUrlStr = JniBridge.jo(activity, 1252938308, -306868156, -1749418128) != null
                && JniBridge.jo(activity.videoTitle, 519469627, 1801980922, 1161579697) != null ? activity.videoTitle
                : StringEncrypt.r(new int[0], -789675996);
        String pageTitleStr = JniBridge.jo(activity, -1456491527, -193713712, 1845077849) != null
                && JniBridge.jo(activity.pageUrl, -759716962, -602604764, 1040278986) != null ? activity.pageUrl
                : StringEncrypt.r(new int[0], -789675996);
        int autoStart;
        if (JniBridge.jo(autoSwitch, -868282009, 93349077, -116569918) != null
                && JniBridge.ji(autoSwitch.isChecked() ? 1 : 0, -414524616, -1091084600, 1763686528) == 0) {
            autoStart = 0;
        } else {
            autoStart = 1;
        }
        // A set, so duplicates count once; for example, three successful entries sharing two URLs
        // return 2.
        HashSet<String> addedUrls = new HashSet<>();

        Iterator iterator = adapter.items.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 452918233, 1146476172, 1846087717) != 0) {
            DownloadItemEntry item = (DownloadItemEntry) iterator.next();
            if (JniBridge.jeq(item.status, ConstEncrypt.a(-342386399, -617241513), 2111829699, 1562352345, 274878826)
                    && JniBridge.ji(TextUtils.isEmpty(item.url) ? 1 : 0, -1850993107, 653238284, -2015261871) == 0) {
                try {
                    // The auto-start choice is passed for both boolean parameters.
                    DownloadManager.getInstance(context).addTask(
                            item.url,
                            pageUrlStr,
                            item.title,
                            pageTitleStr,
                            item.displayName,
                            autoStart != 0,
                            autoStart != 0
                    );
                    // Only entries whose addTask returned normally are marked and counted; a
                    // thrown exception is logged and the loop goes on to the next entry.
                    item.status = ConstEncrypt.a(-2047209961, -1252510865);
                    item.selectable = false;
                    addedUrls.add(item.url);
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{36678, 50614, 61953, 39587, 18268, 55004, 59773, 48504, 31827,
                            53025, 33911, 52929}, -789675996);
                    ErrorLogger.log(new int[]{60703, 21588, 40922}, -789675996, e);
                }
            }
        }

        // startQueued gets just the URLs added in this call, and only when auto start is on.
        if (JniBridge.ji(autoStart, -1455379265, -650635308, 1088063003) != 0
                && JniBridge.ji(addedUrls.isEmpty() ? 1 : 0, -383351215, -826724242, 389909327) == 0) {
            DownloadManager.getInstance(context).startQueued(addedUrls);
        }

        return addedUrls.size();
    }

    /**
     * Ends a scan and submits the result without a full reset. The queue is dropped, the worker
     * executor and the executor get shutdown, which lets submitted work finish, and the downloader
     * is shut down; then commitSelected runs and a DispatchTask2 carries queuedCount and the
     * submitted count to the main thread. Unlike reset, it leaves released, scanning and entry
     * statuses unchanged.
     */
    public final void reloadAll() {
        pendingQueue = null;
        if (JniBridge.jo(workerExecutor, -1414894973, 1905007509, -360428442) != null
                && JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, -889782375, -314397422, 387346427) == 0) {
            workerExecutor.shutdown();
            workerExecutor = null;
        }
        if (JniBridge.jo(downloader, -2061744721, 1927635268, -950330981) != null) {
            try {
                downloader.shutdown();
            } catch (Exception ignored) {
            }
            downloader = null;
        }
        if (JniBridge.jo(executor, -529666781, 1106958640, -1858795165) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, -2137280444, -511390562, 1371357610) == 0) {
            executor.shutdown();
            executor = null;
        }

        int submitted = commitSelected();
        int finalSubmitted = submitted;
        // Read after commitSelected; nothing between the two steps changes queuedCount.
        int finalQueued = queuedCount;
        int check = JniBridge.x1(848956078);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardFallback.trigger();
                        return;
                    }
                    GuardReaction.terminate();
                    return;
                }
                GuardFallback.abort();
                return;
            }
            GuardReaction.halt();
            return;
        }
        // Posting defers the follow-up to the main looper; a later reset removes the post if it
        // has not run yet.
        mainHandler.post(new DispatchTask2(this, finalQueued, finalSubmitted, 0));
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; this path leaves
     * activity null until onAttach and leaves initialSync and firstRun false, so no episode is
     * pre-checked.
     */
    public DownloadSelectDialog() {}
}
