/*
 * RecyclerView adapter over an owned list of DownloadItemEntry rows. Each row shows a title, a
 * checked or unchecked look, reduced alpha when not selectable, and a status label chosen from the
 * item's status code. A partial rebind with payloads only refreshes the status label, while a full
 * bind redoes every view and installs a fresh click listener. bindItem and getItemCount first read
 * a JniBridge verdict, and a nonzero verdict calls a TamperGuard or TamperResponse handler and
 * skips the work. The counting helpers consider only selectable items.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView adapter listing selectable items with a status label.
 */
public final class StatusAdapter extends RecyclerView.Adapter {

    /**
     * Backing list: bind positions index into it, and getItemCount reports its size when the
     * verdict is 0.
     */
    public final ArrayList<DownloadItemEntry> items = new ArrayList<>();

    public DownloadSelectDialog listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds.LayoutIds.itemStatus, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StatusViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        // An empty payload list means a full rebind. Any payload at all only refreshes the status
        // label, leaving title, background and click listener as they were.
        if (JniBridge.ji(payloads.isEmpty() ? 1 : 0, -562699822, -2135570865, 1851923181) != 0) {
            bindItem(holder, position);
        } else {
            bindStatusText(holder, items.get(position));
        }
    }

    /**
     * Tests the status in order, and the first match wins. Codes 1 to 5 and three codes from
     * ConstEncrypt.a each get a label and a color from ConstEncrypt.a. The ninth test and the
     * fallback take their colors from color resources instead.
     */
    public static void bindStatusText(StatusViewHolder holder, DownloadItemEntry item) {
        int status = item.status;
        if (JniBridge.jeq(status, 1, 1949870114, -88934380, -1104646842)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{54129, 40890, 35851}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(870245528, -60993765));
        } else if (JniBridge.jeq(status, 2, -1771869939, -1998907977, 773472714)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{14592, 28213, 35851}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(459969236, -726742590));
        } else if (JniBridge.jeq(status, 3, 670643354, -626742570, -838884548)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{58662, 27143, 35851}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(1665527611, -1400785875));
        } else if (JniBridge.jeq(status, 4, -220992370, 924901037, -179237037)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{59879, 32163, 35851}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(403308582, -682121898));
        } else if (JniBridge.jeq(status, 5, -852885583, -1044167068, 1011385509)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{57722, 22720, 35851}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(1766077617, -1496867022));
        } else if (JniBridge.jeq(status, ConstEncrypt.a(-761318848, -499314890), 1077497304, -63445266, -1934846394)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{60689, 21033, 41014}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(-2030009608, 1223561432));
        } else if (JniBridge.jeq(status, ConstEncrypt.a(1335168576, 2134324023), -677231976, 2122195356, -1719771532)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{59858, 33920}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(2065881280, -1267423610));
        } else if (JniBridge.jeq(status, ConstEncrypt.a(-63409477, -862302270), 1489442650, -1786393705, -35593795)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{55241, 22588, 37699}, -866676284));
            holder.statusText.setTextColor(ConstEncrypt.a(1012264808, -217560552));
        } else if (JniBridge.jeq(status, ConstEncrypt.a(289815772, 568590756), 252329694, -868113195, -202791045)) {
            holder.statusText.setText(StringEncrypt.r(new int[]{60689, 18350, 19803}, -866676284));
            holder.statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ResIds.ColorRes.statusAlternate));
        } else {
            holder.statusText.setText(StringEncrypt.r(new int[]{55241, 18350, 19803}, -866676284));
            holder.statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ResIds.ColorRes.statusDefault));
        }
        // Set after every branch, so the label always ends up showing the status it was just
        // given.
        holder.statusText.setVisibility(View.VISIBLE);
    }

    /**
     * Full bind sets the title, checked styling, alpha, status and click listener, in that order.
     * A nonzero verdict returns before any view is touched, so the holder keeps whatever it showed
     * before.
     */
    public final void bindItem(StatusViewHolder holder, int position) {
        int verdict = JniBridge.x1(-447895043);
        if (verdict != 0) {
            if (verdict != 1) {
                if (verdict != 2) {
                    if (verdict != 3) {
                        TamperGuard.onUnknownVerdict();
                        return;
                    }
                    TamperResponse.onVerdictThree();
                    return;
                }
                TamperGuard.onVerdictTwo();
                return;
            }
            TamperResponse.onVerdictOne();
            return;
        }
        DownloadItemEntry item = items.get(position);
        holder.titleText.setText(item.title);

        // Visual highlight for checked items
        if (JniBridge.ji(item.checked ? 1 : 0, 10784638, -249193351, -1054658953) != 0) {
            // Both branches set both the background and the title color, so a recycled view never
            // keeps the other state's look. The checked color comes from a theme attribute with 0
            // as fallback.
            holder.background.setBackgroundResource(ResIds.DrawableIds.itemChecked);
            holder.titleText.setTextColor(
                    ColorUtil.resolveColorAttr(holder.itemView.getContext(),
                            ResIds.AttrIds.titleChecked, 0));
        } else {
            holder.background.setBackgroundResource(ResIds.DrawableIds.itemUnchecked);
            holder.titleText.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), ResIds.ColorRes.titleUnchecked));
        }

        // Dim unavailable items
        holder.itemView.setAlpha(JniBridge.ji(item.selectable ? 1 : 0, 1826470615, 730481370, 2012595581) != 0 ? 1.0f
                : ConstEncrypt.c(-571518285, -766677053));

        bindStatusText(holder, item);

        // The listener is rebuilt on every bind, so it holds this row's current item and holder.
        holder.itemView.setOnClickListener(new oh(this, item, holder, 1));
    }

    @Override
    public final int getItemCount() {
        // A nonzero verdict makes the list look empty to RecyclerView, so no rows are created or
        // bound.
        int verdict = JniBridge.x(-1118635717);
        if (verdict != 0) {
            if (verdict != 1) {
                if (verdict != 2) {
                    if (verdict != 3) {
                        TamperGuard.onUnknownVerdict();
                        return 0;
                    }
                    TamperResponse.onVerdictThree();
                    return 0;
                }
                TamperGuard.onVerdictTwo();
                return 0;
            }
            TamperResponse.onVerdictOne();
            return 0;
        }
        return items.size();
    }

    /**
     * Check if all playable items are already checked.
     */
    public final boolean allEligible() {
        // Stops at the first playable item that is unchecked. Unplayable items are ignored, so an
        // empty list, or one with no playable items, yields true.
        Iterator<DownloadItemEntry> iterator = items.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1665328681, -38333207, -1369976912) != 0) {
            DownloadItemEntry item = iterator.next();
            if (JniBridge.ji(isPlayable(item) ? 1 : 0, -347978237, -622630256, 16978403) != 0
                    && JniBridge.ji(item.checked ? 1 : 0, 1094904474, 1956706726, 88092236) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts items that are both checked and selectable. For example, three checked items of which
     * one is not selectable give 2.
     */
    public final int countChecked() {
        Iterator<DownloadItemEntry> iterator = items.iterator();
        int count = 0;
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1247901121, -574732080, -1484980127) != 0) {
            DownloadItemEntry item = iterator.next();
            if (JniBridge.ji(item.checked ? 1 : 0, 557236516, -1916950496, -1675013004) != 0
                    && JniBridge.ji(item.selectable ? 1 : 0, 1395086100, -502479895, -2121683571) != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Requires selectable, and then a status that passes one of three tests: the status run
     * through JniBridge.ji compares equal to 0, or it matches either of two ConstEncrypt.a values.
     */
    public static boolean isPlayable(DownloadItemEntry item) {
        return JniBridge.ji(item.selectable ? 1 : 0, 79064889, -365927555, -568053452) != 0
                && (JniBridge.ji(item.status, -1889418647, 544970621, -1615304604) == 0
                || JniBridge.jeq(item.status, ConstEncrypt.a(-847663500, -35941629), -1422704525, -1289104256, 683190659)
                || JniBridge.jeq(item.status, ConstEncrypt.a(-1970010574, -1170850997), 32259754, -359162204, -606495362));
    }
}
