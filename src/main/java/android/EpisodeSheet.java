/*
 * Builds a bottom-sheet dialog for picking episodes from the list passed to the constructor. The
 * sheet has a row of range items and a four-column grid of episode cells. The constructor does all
 * the work in one pass: two checks, inflating and sizing the sheet, building the range items, then
 * building the episode items. selectedIndex is written while the range items are built and read
 * afterwards to choose which episodes fill the grid, so that order must be kept. The close icon,
 * the range list and the grid get click handlers that receive this sheet and the adapters.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class EpisodeSheet {
    /**
     * Position of the range item that is checked. It keeps its initial 0 when no range index
     * matches rangeIndex, and also when the single-item branch is taken.
     */
    public int selectedIndex;
    public final PlaybackSelectionListener listener;
    public final ThemedBottomSheetDialog dialog;
    /**
     * Same list object the caller passed in, not a copy. addEpisodeItem casts every element it
     * reads to CheckIndexBean.
     */
    public final ArrayList episodes;

    /**
     * The order of steps matters. dialog must exist before its behaviour is configured, and the
     * range items must be built before the grid, because the grid reads selectedIndex.
     */
    public EpisodeSheet(Context context, ArrayList list, String str, int currentEpisode, PlaybackSelectionListener popupHolder) {
        ConstEncrypt.a(382617027, 644642947);
        this.selectedIndex = 0;
        this.listener = popupHolder;
        this.episodes = list;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // non-zero results of the native check go to the failure handlers
        int check = JniBridge.x1(2002117353);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
                // throw null raises a NullPointerException, so after the handler returns,
                // construction ends here and no sheet is produced.
                throw null;
            }
            if (check == 2) {
                ErrorReporter.reportCheckFailed();
                throw null;
            }
            if (check != 3) {
                ErrorReporter.reportUnknownCheck();
                throw null;
            }
            FallbackHandler.onCheckMismatch();
            throw null;
        }
        this.dialog = new ThemedBottomSheetDialog(context);
        // A second check runs after the dialog is created and before any layout work. Its results
        // are routed the same way as the first check's.
        int dialogCheck = JniBridge.x1(-254765060);
        if (dialogCheck != 0) {
            if (dialogCheck == 1) {
                FallbackHandler.onCheckFailed();
                throw null;
            }
            if (dialogCheck == 2) {
                ErrorReporter.reportCheckFailed();
                throw null;
            }
            if (dialogCheck != 3) {
                ErrorReporter.reportUnknownCheck();
                throw null;
            }
            FallbackHandler.onCheckMismatch();
            throw null;
        }
        // Inflating with a null root returns the view without layout params from a parent;
        // setContentView then hands it to the dialog.
        View view = layoutInflater.inflate(ResIds.LayoutIds.dialogEpisodeSheet, null);
        this.dialog.setContentView(view);
        BottomSheetBehavior bottomSheetBehavior = this.dialog.getBehavior();
        // Pixels per dp. Each constant height below is multiplied by it and then cast to int.
        float density = context.getResources().getDisplayMetrics().density;
        float minHeight;
        int peekHeight;
        // The peek height comes from the player container's on-screen position only when the
        // context is an Activity. Otherwise, or when the anchor test fails, a fixed density-scaled
        // height is used.
        if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, 1210538065, 1431867335, 769518310) != 0) {
            Activity activity = (Activity) context;
            // findViewById returns null when the player container is not in this activity's
            // layout; the else branch handles that case.
            View anchor = activity.findViewById(ResIds.ViewIds.playerContainer);
            if (JniBridge.jo(anchor, 1616829744, 827375972, 1638670628) != null) {
                int[] location = new int[2];
                // location is filled as {x, y} on screen, so location[1] is the anchor's top edge.
                anchor.getLocationOnScreen(location);
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The value is built from the visible frame's bottom, the anchor's top and the
                // anchor's height. Math.max keeps it at or above a density-scaled minimum.
                peekHeight = Math.max(JniBridge.g(JniBridge.g(rect.bottom, location[1]), anchor.getHeight()),
                        (int) (ConstEncrypt.c(-456379853, -1759113405) * density));
            } else {
                minHeight = ConstEncrypt.c(-283584839, -1670190135);
                peekHeight = (int) (minHeight * density);
            }
        } else {
            minHeight = ConstEncrypt.c(2096029391, 260367295);
            peekHeight = (int) (minHeight * density);
        }
        bottomSheetBehavior.setPeekHeight(peekHeight);
        this.dialog.getBehavior().setSkipCollapsed(true);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded. With
        // skipCollapsed set, dragging it down hides it instead of stopping at the peek height.
        this.dialog.getBehavior().setState(3);
        TextView textView = (TextView) view.findViewById(ResIds.ViewIds.sheetTitle);
        ImageView imageView = (ImageView) view.findViewById(ResIds.ViewIds.sheetClose);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResIds.ViewIds.rangeList);
        RecyclerView episodeGrid = (RecyclerView) view.findViewById(ResIds.ViewIds.episodeGrid);
        textView.setText(str);
        imageView.setOnClickListener(new ClickRouter(26, this));
        int count = list.size();
        // Index of the range that holds currentEpisode. It decides which range item is checked and
        // where the range list scrolls.
        int rangeIndex = JniBridge.j(JniBridge.g(currentEpisode, 1), ConstEncrypt.a(2021210460, 1222312988));
        ArrayList rangeItems = new ArrayList<>();
        // When this count test holds, a single checked item is made with the total count appended
        // to its label. Otherwise one item is made per range.
        if (!JniBridge.jle(count, ConstEncrypt.a(-1534618709, -1809469717), 285099531, -1251947189, -1791183312)) {
            int rangeCount = JniBridge.j(JniBridge.f(count, ConstEncrypt.a(1590356511, 1852364639)) - 1,
                    ConstEncrypt.a(-51880496, -867540848));
            for (int index = 0; !JniBridge.jge(index, rangeCount, -616632115, 2131706789, -1802269160); index++) {
                // The first range is built by addTitleItem with id 0. It is checked only when
                // rangeIndex matches it.
                if (JniBridge.ji(index, 256748931, 1421849051, 1800413480) == 0) {
                    addTitleItem(ConstEncrypt.a(1979250253, 1163578125), rangeItems,
                            JniBridge.jeq(rangeIndex, index, 2016760792, 662857868, 1863648804));
                } else {
                    SelectableItem item = new SelectableItem(0);
                    item.setId(index);
                    // Every range except the last gets a full-width label. The last range's label
                    // ends at count instead.
                    if (!JniBridge.jle(count, JniBridge.h(ConstEncrypt.a(2050986161, 1251847665), index + 1), 1704021493,
                            2124718459, 731369982)) {
                        int first = JniBridge.h(index, ConstEncrypt.a(-452684192, -710497504)) + 1;
                        String separator = StringEncrypt.r(new int[]{17563}, 510123951);
                        int rangeSize = ConstEncrypt.a(232018087, 1031171559);
                        // Multiplication binds tighter than +, so the end number is computed as an
                        // int before it is appended to "first + separator".
                        item.setName(first + separator + JniBridge.f(index, 1) * rangeSize);
                    } else {
                        // The + operators run left to right, so constant*index + 1 is added as an
                        // int before the separator string starts the concatenation. For a constant
                        // k and index 2, the label starts at 2k+1 and ends at count.
                        item.setName(ConstEncrypt.a(-699520832, -420735616) * index + 1
                                + StringEncrypt.r(new int[]{17563}, 510123951) + count);
                    }
                    // Range indices are unique, so at most one range item is checked and recorded
                    // in selectedIndex.
                    if (JniBridge.jeq(rangeIndex, index, 967566447, -1335611809, -1183975616)) {
                        this.selectedIndex = index;
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                    rangeItems.add(item);
                }
            }
        } else {
            addTitleItem(count, rangeItems, true);
        }
        EpisodeRangeAdapter episodeAdapter = new EpisodeRangeAdapter(ResIds.LayoutIds.itemEpisodeRange);
        recyclerView.setAdapter(episodeAdapter);
        AdapterBinder.bind(context, recyclerView, episodeAdapter);
        // With nested scrolling disabled, this list's scrolls are not sent to the bottom sheet as
        // nested scrolls.
        recyclerView.setNestedScrollingEnabled(false);
        episodeAdapter.submitList(rangeItems, null);
        // post defers the scroll until after the pending layout pass. The bounds test keeps the
        // scroll position inside rangeItems.
        if (rangeIndex >= 0 && !JniBridge.jge(rangeIndex, rangeItems.size(), -1746980988, -481415206, 1144208686)) {
            recyclerView.post(new ScrollRunnable(recyclerView, rangeIndex, 4));
        }
        ItemAdapter2 drama = new ItemAdapter2(ResIds.LayoutIds.itemEpisode);
        episodeGrid.setAdapter(drama);
        AdapterBinder.bind(context, episodeGrid, drama);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        episodeGrid.setLayoutManager(gridLayoutManager);
        // The range-click handler is given this sheet, the range adapter, currentEpisode and the
        // grid adapter.
        episodeAdapter.itemClickListener = new EventDispatch(this, episodeAdapter, currentEpisode, drama);
        ArrayList episodeItems = new ArrayList<>();
        // Small lists put every episode in the grid. Larger ones use only the selected range's
        // slice. addEpisodeItem skips indices past the end of episodes, so a slice bound beyond
        // the list adds nothing for those indices.
        if (!JniBridge.jgt(count, ConstEncrypt.a(-269044513, -548107873), -1171241456, 44657129, -2009394551)) {
            for (int index = 0; !JniBridge.jge(index, list.size(), 1265819712, -2085930598, -126098262); index++) {
                addEpisodeItem(episodeItems, index, currentEpisode);
            }
        } else {
            // only the episodes of the selected range
            for (int index = JniBridge.h(this.selectedIndex, ConstEncrypt.a(1622610747, 1343565435)); !JniBridge.jge(index,
                    JniBridge.h(JniBridge.f(this.selectedIndex, 1), ConstEncrypt.a(1584925102, 1859794158)), -1477998057, 1041936260,
                    -1453385501); index++) {
                addEpisodeItem(episodeItems, index, currentEpisode);
            }
        }
        drama.submitList(episodeItems, null);
        // Position of the current episode within the shown slice. Java's % keeps the sign of its
        // left operand, so a negative value stays negative and the >= 0 test drops it.
        int gridIndex = JniBridge.g(currentEpisode, 1) % ConstEncrypt.a(-1812786310, -1554960838);
        if (gridIndex >= 0 && !JniBridge.jge(gridIndex, episodeItems.size(), 1247746970, -664980462, -1566567688)) {
            // The grid scrolls when the dialog is shown, not during construction. This replaces
            // any earlier show listener on the dialog.
            this.dialog.setOnShowListener(shown -> episodeGrid.scrollToPosition(gridIndex));
        }
        drama.itemClickListener = new ActionDispatcher(24, this, drama);
    }

    /**
     * Static helper that appends one range item with id 0, named by an encoded prefix followed by
     * count. It is used both for the single-range case and for the first of several ranges.
     */
    public static void addTitleItem(int count, ArrayList list, boolean checked) {
        SelectableItem item = new SelectableItem(0);
        item.setId(0);
        item.setName(StringEncrypt.r(new int[]{17543, 64989}, 510123951) + count);
        item.setCheck(checked);
        list.add(item);
    }

    /**
     * index is zero-based, and the item stores the one-based number as userId. userName holds the
     * bean's getIndex() value, and verified marks the cell equal to currentEpisode. A negative
     * index, or one not below episodes.size(), adds nothing.
     */
    public final void addEpisodeItem(ArrayList list, int index, int currentEpisode) {
        if (index >= 0) {
            ArrayList episodes = this.episodes;
            if (JniBridge.jlt(index, episodes.size(), -1477583037, 477654609, -1959293854)) {
                UserInfo item = new UserInfo(0);
                item.setUserName(((CheckIndexBean) episodes.get(index)).getIndex());
                int number = index + 1;
                item.setVerified(JniBridge.jeq(currentEpisode, number, -1359537666, 637889286, -1202696312));
                item.setUserId(number);
                list.add(item);
            }
        }
    }

    /**
     * The dialog is dismissed only when it passes the object test and is currently showing.
     * Otherwise the call does nothing.
     */
    public final void dismiss() {
        if (JniBridge.jo(this.dialog, 1842298474, 213547645, 1373075815) != null
                && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, -1152428288, 1306541110, -972204474) != 0) {
            this.dialog.dismiss();
        }
    }
}
