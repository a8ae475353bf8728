/*
 * Lists the crash records held by the shared CrashHandler. getLayoutId, initViews and loadRecords
 * each ask JniBridge for a route number first: route 0 does the real work, while routes 1 to 3 and
 * any other value call a method on bp0 or no2 and return early. On route 0, initViews styles the
 * window, wires the header and clear-all clicks, finds the list and empty views and then calls
 * loadRecords. loadRecords splits each pending report name into five fields, builds CrashRecord
 * items, and shows either the list through a CrashRecordAdapter or the empty view.
 */
package com.video.app.crash;

import android.CrashHandler;
import android.CrashRecord;
import android.CrashRecordAdapter;
import android.CrashRecordListClickListener;
import android.CrashRecordOpener;
import android.DelimitedRangesSequence;
import android.DelimiterMatcher;
import android.PrefsHelper2;
import android.WindowStyler;
import android.bp0;
import android.lm1;
import android.no2;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * 崩溃记录列表页面。
 */
public final class CrashRecordListActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * emptyView and recyclerView are assigned in initViews before it calls loadRecords, and
     * loadRecords still checks each one before every use.
     */
    public TextView emptyView;
    public RecyclerView recyclerView;
    /**
     * Replaced by a new instance on each loadRecords call that finds at least one record; when
     * none are found the previous adapter is kept.
     */
    public CrashRecordAdapter adapter;

    @Override
    public final int getLayoutId() {
        // 由 JniBridge 决定执行路径。
        int route = JniBridge.x(-111174100);
        // Any non-zero route ends in returning 0 instead of the layout id, after making its side
        // call.
        if (route != 0) {
            if (route != 1) {
                if (route != 2) {
                    if (route != 3) {
                        bp0.du();
                    } else {
                        no2.uu();
                    }
                } else {
                    bp0.fu();
                }
            } else {
                no2.qx();
            }
            return 0;
        }
        return lm1.fu.sf;
    }

    @Override
    public final void initViews() {
        // 由 JniBridge 决定执行路径。
        int route = JniBridge.x1(383649284);
        // A non-zero route returns before any view is found, so loadRecords is not called and both
        // view fields stay unassigned.
        if (route != 0) {
            if (route != 1) {
                if (route != 2) {
                    if (route != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }

        boolean isDark = PrefsHelper2.isSecondaryMode(this);

        WindowStyler windowConfig = new WindowStyler(this, getWindow(), true);
        windowConfig.makeTransparent();
        windowConfig.lightStatusValue = JniBridge.ji(isDark ? 1 : 0, -422468042, -1569049806, 1946790004) == 0;
        windowConfig.useLightStatusValue = true;
        windowConfig.applyWindow();

        // Both listeners are the same class and differ only by index: 0 goes to the view with id
        // l2 and 1 to the clear-all text.
        findViewById(lm1.gh.l2).setOnClickListener(new CrashRecordListClickListener(this, 0));
        ((TextView) findViewById(lm1.gh.UD)).setText(StringEncrypt.r(new int[]{7523, 38799, 47423, 14883}, 111068348));

        TextView clearAllTxt = (TextView) findViewById(lm1.gh.wC);
        clearAllTxt.setText(StringEncrypt.r(new int[]{4386, 27108, 23690, 62226}, 111068348));
        clearAllTxt.setOnClickListener(new CrashRecordListClickListener(this, 1));

        recyclerView = (RecyclerView) findViewById(lm1.gh.Zc);
        emptyView = (TextView) findViewById(lm1.gh.Jz);

        // The inset is applied before loadRecords, which may later change recyclerView's
        // visibility but never replaces the view.
        if (JniBridge.jo(recyclerView, -1711525255, 1426642286, -61416857) != null) applyTopInsetDp(ConstEncrypt.a(592431182, 334361908), recyclerView);
        // Called last because it reads recyclerView and emptyView, which are assigned just above.
        loadRecords();
    }

    @Override
    public final void initData() {
    }

    public final void loadRecords() {
        // The CrashHandler is fetched before the route check, so its lazy instance is created even
        // when this method returns early.
        CrashHandler crashHandler = (CrashHandler) CrashHandler.lazyInstance.getValue();

        // 由 JniBridge 决定执行路径。
        int route = JniBridge.x2(1338499989);
        if (route != 0) {
            if (route != 1) {
                if (route != 2) {
                    if (route != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }

        // The unchecked cast fails with ClassCastException if toList does not return an Iterable.
        Iterable<String> records = (Iterable<String>) CollectionsKt.toList(crashHandler.pendingReports);

        List<CrashRecord> crashItems = new ArrayList<>();

        Iterator<String> recordIterator = records.iterator();
        // Each pending report name is handled on its own; names without the separator, or with
        // fewer than five parts, are skipped without an error.
        while (JniBridge.ji(recordIterator.hasNext() ? 1 : 0, -1338888887, -1453681866, 701137679) != 0) {
            String filename = recordIterator.next();
            // 忽略不含分隔符的记录。
            if (JniBridge.ji(StringsKt.contains(filename, StringEncrypt.r(new int[]{16451}, 111068348), false) ? 1 : 0, 1343232696, 1481261951, 955802807) == 0) continue;

            CrashRecord item = null;
            String[] delimiters = {StringEncrypt.r(new int[]{16451}, 111068348)};
            // Only the first delimiter is examined, while the whole array is passed on in the
            // empty-delimiter branch.
            String delimiter = delimiters[0];
            List<String> parts;
            // The range-sequence path runs only for an empty delimiter; a non-empty one takes the
            // plain split in the else branch.
            if (delimiter.length() == 0) {
                // 空分隔符时按匹配区间逐段切分，最多 5 段。
                StringsKt.requireNonNegativeLimit(5);
                List<String> delimiterList = Arrays.asList(delimiters);
                // Both branches pass the limit 5, matching the five fields that CrashRecord needs.
                DelimitedRangesSequence matches = new DelimitedRangesSequence(filename, 5, new DelimiterMatcher(delimiterList, false));
                Iterable<IntRange> ranges = SequencesKt.asIterable(matches);
                // collectionSizeOrDefault gives the initial capacity and falls back to 10 here,
                // because a sequence-backed Iterable is not a Collection with a known size.
                ArrayList<String> pieces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
                parts = pieces;
                Iterator rangeIterator = ranges.iterator();
                while (true) {
                    Iterator rangeCursor = (Iterator) rangeIterator;
                    if (!rangeCursor.hasNext()) {
                        break;
                    }
                    IntRange range = (IntRange) rangeCursor.next();
                    // range.getLast() is an inclusive end, and subSequence takes an exclusive end, hence
                    // the +1.
                    pieces.add(filename.subSequence(range.getFirst(), range.getLast() + 1).toString());
                }
            } else {
                // With limit 5, split returns at most five parts and the last one keeps any
                // further delimiters; for a delimiter D, the name aDbDcDdDeDf gives a, b, c, d and
                // eDf.
                parts = StringsKt.split(filename, new String[]{delimiter}, false, 5);
            }
            // Fewer than five parts leaves item null, so the check below drops the record.
            if (JniBridge.jge(parts.size(), 5, -302702907, -2077331758, 1501121895)) {
                // The five parts fill CrashRecord in order, and the full filename is kept as the
                // sixth argument.
                item = new CrashRecord(parts.get(0), parts.get(1), parts.get(2), parts.get(3), parts.get(4), filename);
            }
            if (JniBridge.jo(item, -1026080420, -2127608033, 1935293235) != null) crashItems.add(item);
        }

        // 没有崩溃记录时显示空状态。
        if (JniBridge.ji(crashItems.isEmpty() ? 1 : 0, 633778372, 788547444, 979684032) != 0) {
            // In the empty state the list gets a visibility value from ConstEncrypt.a and
            // emptyView is shown, and the method returns before any adapter is built.
            if (JniBridge.jo(recyclerView, -59259086, 1058666848, -204733662) != null) recyclerView.setVisibility(ConstEncrypt.a(441555163, 720610723));
            if (JniBridge.jo(emptyView, 1833829739, 1774595148, 875172951) != null) emptyView.setVisibility(View.VISIBLE);
            return;
        }

        if (JniBridge.jo(emptyView, -1016493405, 1435158708, -1505656985) != null) emptyView.setVisibility(ConstEncrypt.a(-1932389308, -1133500100));
        if (JniBridge.jo(recyclerView, -1437308758, 1981413566, -319836828) != null) recyclerView.setVisibility(View.VISIBLE);

        // A new adapter is built on every call, so a reload replaces the list instead of adding to
        // it; CrashRecordOpener gets the code 3 and this activity.
        adapter = new CrashRecordAdapter(crashItems, new CrashRecordOpener(3, this));
        // The layout manager is set before the adapter, and each call is guarded on recyclerView
        // separately.
        if (JniBridge.jo(recyclerView, -664793873, -1753926329, 2142700760) != null) recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (JniBridge.jo(recyclerView, -1014943112, 1355236326, -1545319186) != null) recyclerView.setAdapter(adapter);
    }
}
