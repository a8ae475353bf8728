/*
 * RecyclerView adapter that shows each CheckIndexBean's index text in the layout given to the
 * constructor and styles it by checked state. onBindViewHolder runs two JniBridge checks and then
 * sets the text. It then applies one of three looks: a one-time fade for the checked item at
 * selectedPosition, a static checked style for other checked items, or the normal style. Every
 * bind installs fresh click and long-click listeners bound to this adapter, the holder and the
 * item.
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
import java.util.Objects;

public final class RuleListAdapter extends BaseListAdapter {
    /**
     * A value of -1 means no fade is pending. A checked item bound at this position animates once
     * and resets it to -1.
     */
    public int selectedPosition = -1;
    public final int layoutRes;
    public PlaybackSelectionListener selectedRule;
    public PlaybackSelectionListener defaultRule;

    public RuleListAdapter(int layoutRes) {
        super(new ArrayList<>());
        this.layoutRes = layoutRes;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutRes, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object rawItem) {
        int x2 = JniBridge.x2(-1695291219);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.fail();
                        return;
                    }
                    FailureHandler.halt();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            FailureHandler.fail();
            return;
        }
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        CheckIndexBean item = (CheckIndexBean) rawItem;
        int x = JniBridge.x(-927486009);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.fail();
                        return;
                    }
                    FailureHandler.halt();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            FailureHandler.fail();
            return;
        }
        Objects.requireNonNull(item);
        // An empty or null index is replaced by a StringEbncrypt.r fallback, so a recycled view
        // does not keep the previous item's text.
        if (JniBridge.ji(TextUtils.isEmpty(item.getIndex()) ? 1 : 0, -1609062392, 1852142675, -19865301) == 0) {
            viewHolder.setText(ResIds.ViewIds.indexText, item.getIndex());
        } else {
            viewHolder.setText(ResIds.ViewIds.indexText, StringEncrypt.r(new int[0], -694354204));
        }
        View line = viewHolder.getView(ResIds.ViewIds.indexBackground);
        TextView nameText = (TextView) viewHolder.getView(ResIds.ViewIds.indexText);
        // This is the adapter position at bind time, compared with selectedPosition below.
        int currentPos = viewHolder.getBindingAdapterPosition();
        if (JniBridge.ji(item.getChecked() ? 1 : 0, -2019121478, -949344579, 1886305655) != 0) {
            // For example, with selectedPosition 3, a checked item bound at 3 fades and sets
            // selectedPosition to -1. A later rebind of that row then takes the static checked
            // branch instead of replaying the fade.
            if (JniBridge.jeq(currentPos, selectedPosition, 746870029, -1829967539, -1899331280)) {
                selectedPosition = -1;
                Context context = getContext();
                AnimUtils.startFadeTransition(context, line, nameText);
            } else {
                // Cancelling any running animator first stops a recycled view from finishing a
                // fade started for another item.
                AnimUtils.clearAnimator(line);
                viewHolder.setBackgroundRes(ResIds.ViewIds.indexBackground, ResIds.DrawableIds.checkedBackground);
                viewHolder.setTextColor(ResIds.ViewIds.indexText,
                        CommonUtils.resolveColorAttr(getContext(), ResIds.DimenRes.checkedText, 0));
            }
        } else {
            AnimUtils.clearAnimator(line);
            viewHolder.setTextColor(ResIds.ViewIds.indexText,
                    ContextCompat.getColor(getContext(), ResIds.ColorRes.normalText));
            viewHolder.setBackgroundRes(ResIds.ViewIds.indexBackground, ResIds.DrawableIds.normalBackground);
        }
        // Listeners are replaced on each bind so they refer to the current item, not one the view
        // held before recycling.
        viewHolder.itemView.setOnClickListener(new oh(this, viewHolder, item, 0));
        viewHolder.itemView.setOnLongClickListener(new LongClickAction(0, this, viewHolder));
    }
}
