/*
 * Single-choice list of VideoSource entries: each entry holds its own checked flag, and
 * selectedPosition records the latest pick. selectItem unchecks every other entry, checks the new
 * one and notifies only the rows whose state changed. onBindViewHolder then draws checked rows
 * with the selected background and text color. The row just picked gets a fade transition once.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectableAdapter extends BaseListAdapter {
    /**
     * -1 means no pick is waiting to be animated. selectItem sets it, and onBindViewHolder clears
     * it once the fade starts.
     */
    public int selectedPosition = -1;
    /**
     * Layout choice passed to every ItemViewHolder. The viewType argument of onCreateViewHolder is
     * not used.
     */
    public final int viewType;

    public SelectableAdapter(int viewType) {
        super((List) new ArrayList());
        this.viewType = viewType;
    }

    /**
     * Returns true when rows were updated and notified. Returns false for an out-of-range
     * position, or when the jeq check matches current and position while that entry is already
     * checked.
     */
    public final boolean selectItem(int current, int position) {
        if (position >= 0 && JniBridge.jlt(position, getItems().size(), -377923877, 1271141160, -1843431293)) {
            if (JniBridge.jeq(current, position, 980009379, 1082253429, 1246370982)
                    && JniBridge.ji(((VideoSource) getItems().get(position)).isChecked() ? 1 : 0, 54885994, 1397080942, 1621262452) != 0) {
                return false;
            }
            ArrayList arrayList = new ArrayList<>();
            // Gathers the index of every checked entry, since each must be redrawn unchecked. With
            // an old pick at 2 and a new pick at 5, the list becomes [2, 5].
            for (int i = 0; !JniBridge.jge(i, getItems().size(), 219155619, -536005753, -574684588); i++) {
                if (JniBridge.ji(((VideoSource) getItems().get(i)).isChecked() ? 1 : 0, -258036763, -1209758171, 2010650800) != 0) {
                    ((VideoSource) getItems().get(i)).setChecked(false);
                    arrayList.add(Integer.valueOf(i));
                }
            }
            ((VideoSource) getItems().get(position)).setChecked(true);
            // The target is added only if absent, so each row is notified once. Picking 3 while 3
            // is already checked, with a different current, gives [3], not [3, 3].
            if (JniBridge.ji(arrayList.contains(Integer.valueOf(position)) ? 1 : 0, 1608251087, -958642734, -1448767891) == 0) {
                arrayList.add(Integer.valueOf(position));
            }
            // Recorded before notifying, so the rebind of this row sees it and plays the fade.
            this.selectedPosition = position;
            Iterator it = arrayList.iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, 1624152346, 1753240392, 955053858) != 0) {
                notifyItemChanged(((Integer) it.next()).intValue());
            }
            return true;
        }
        return false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        int x1 = JniBridge.x1(-844060843);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.abort();
                        return null;
                    }
                    TamperGuard.halt();
                    return null;
                }
                IntegrityGuard.halt();
                return null;
            }
            TamperGuard.abort();
            return null;
        }
        return new ItemViewHolder(this.viewType, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        VideoSource videoSource = (VideoSource) item;
        // When the jo result for the item is null, the holder keeps whatever an earlier binding
        // set.
        if (JniBridge.jo(videoSource, 1289583348, 30469680, 2108664244) == null) {
            return;
        }
        // An empty platform name is replaced by a fixed fallback title.
        if (JniBridge.ji(TextUtils.isEmpty(videoSource.getPlatform()) ? 1 : 0, -1006765291, -1770850453, 1697460494) == 0) {
            itemViewHolder.setText(ResIds.ViewIds.title, videoSource.getPlatform());
        } else {
            itemViewHolder.setText(ResIds.ViewIds.title, StringEncrypt.r(new int[0], 2094786339));
        }
        View view = itemViewHolder.getView(ResIds.ViewIds.itemBackground);
        TextView textView = (TextView) itemViewHolder.getView(ResIds.ViewIds.title);
        int bindingAdapterPosition = itemViewHolder.getBindingAdapterPosition();
        // A checked row at selectedPosition starts the fade and resets selectedPosition to -1, so
        // a later rebind of that row takes the static path. Other checked rows get the selected
        // background and text color at once.
        if (JniBridge.ji(videoSource.isChecked() ? 1 : 0, -1501663196, 625957003, -1282206241) != 0) {
            if (JniBridge.jeq(bindingAdapterPosition, this.selectedPosition, 472083519, 2073931040, 1461517423)) {
                this.selectedPosition = -1;
                AnimUtils.startFadeTransition(getContext(), view, textView);
                return;
            }
            AnimUtils.clearAnimator(view);
            itemViewHolder.setBackgroundRes(ResIds.ViewIds.itemBackground, ResIds.DrawableIds.bgSelected);
            itemViewHolder.setTextColor(ResIds.ViewIds.title, CommonUtils.resolveColorAttr(getContext(), ResIds.AttrIds.selectedTextColor, 0));
            return;
        }
        // Unchecked rows get AnimUtils.clearAnimator before the normal background and text color
        // are set, as on the static checked path.
        AnimUtils.clearAnimator(view);
        itemViewHolder.setBackgroundRes(ResIds.ViewIds.itemBackground, ResIds.DrawableIds.bgNormal);
        itemViewHolder.setTextColor(ResIds.ViewIds.title, ContextCompat.getColor(getContext(), ResIds.ColorRes.normalText));
    }
}
