/*
 * Binds RuleSourceResponse source rules into rows of the layout given at construction, showing an
 * icon, the name, a type label chosen by getRuleType (2, 3 or any other value), and selected or
 * normal styling chosen by isCheck. Dispatchers registered by child view id are attached to every
 * row at bind time and report the row's current adapter position. highlightColor starts from a
 * ConstEncrypt value and is replaced with the rule_text color resource during binding when a
 * JniBridge check on it returns true.
 */
package android;

import android.view.View;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchResultAdapter2 extends BaseListAdapter {
    public static final int[] childClickIds = {ResIds.ViewIds.rule_item};
    public ClickDispatcher2 listener;
    public final int layoutId;
    /**
     * The text color for unselected rows; onBindViewHolder may replace it with the rule_text
     * resource color.
     */
    public int highlightColor = ConstEncrypt.a(466855871, -730752305);

    /** Child view id -> its click dispatcher (ClickDispatcher2 mode 4 forwards to listener). */
    public final android.util.SparseArray<ClickDispatcher2> childClickListeners = new android.util.SparseArray<>();

    public SearchResultAdapter2(int layoutId) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
    }

    @Override
    public java.util.List<RuleSourceResponse.RuleSource.SourceRule> getItems() {
        return super.getItems();
    }

    public final void set(int position, RuleSourceResponse.RuleSource.SourceRule rule) {
        getItems().set(position, rule);
    }

    public final void add(RuleSourceResponse.RuleSource.SourceRule rule) {
        getItems().add(rule);
    }

    /** Clicks on the child view id of any row go to dispatcher with the row's position. */
    public final void addChildClickListener(int viewId, ClickDispatcher2 dispatcher) {
        // A second registration for the same view id replaces the first, since SparseArray.put
        // overwrites.
        childClickListeners.put(viewId, dispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // Listeners are set again on each bind because holders are recycled; the position is read
        // at click time, so a row that moved since binding still reports where it is now.
        for (int c = 0; c < childClickListeners.size(); c++) {
            ClickDispatcher2 dispatcher = childClickListeners.valueAt(c);
            View child = vh.getView(childClickListeners.keyAt(c));
            if (child != null) {
                child.setOnClickListener(v -> dispatcher.onItemClick(this, v, holder.getBindingAdapterPosition()));
            }
        }
        RuleSourceResponse.RuleSource.SourceRule rule = (RuleSourceResponse.RuleSource.SourceRule) item;
        if (JniBridge.jeq(highlightColor, ConstEncrypt.a(784364883, -513652701), 149414161, 1723875995, 1585815290)) {
            highlightColor = ContextCompat.getColor(getContext(), ResIds.ColorRes.rule_text);
        }
        ResourceUtils.setImageByResId((ImageView) vh.getView(ResIds.ViewIds.rule_icon), ResIds.DrawableIds.ic_rule);
        // A null item fails here, before any of its fields is read.
        Objects.requireNonNull(rule);
        // The rule's own name is shown when the JniBridge check on the empty-name test returns 0;
        // otherwise a fixed StringEncrypt string is shown.
        if (JniBridge.ji((TextUtils.isEmpty(rule.getName()) ? 1 : 0), 224094609, 515670703, 591779406) == 0) {
            vh.setText(ResIds.ViewIds.rule_name, rule.getName());
        } else {
            vh.setText(ResIds.ViewIds.rule_name, StringEncrypt.r(new int[]{19730, 50424}, 237404148));
        }
        int type = rule.getRuleType();
        if (JniBridge.jeq(type, 2, 1242444874, 2103487864, 130851906)) {
            vh.setText(ResIds.ViewIds.rule_type, StringEncrypt.r(new int[]{876, 47732, 29105, 9733, 26798, 55675, 49276, 21502}, 237404148));
        } else if (JniBridge.jeq(type, 3, -2017165964, 1787267098, -572405730)) {
            vh.setText(ResIds.ViewIds.rule_type, StringEncrypt.r(new int[]{30197, 57066, 9171, 44629}, 237404148));
        } else {
            vh.setText(ResIds.ViewIds.rule_type, StringEncrypt.r(new int[]{843, 47636, 63488, 29732}, 237404148));
        }
        // Both branches set the background and both text colors, so a recycled row never keeps the
        // other state's styling; -1 as a color int is opaque white.
        if (JniBridge.ji((rule.isCheck() ? 1 : 0), -1453729654, 951223512, -1589026526) != 0) {
            vh.setBackgroundRes(ResIds.ViewIds.rule_layout, ResIds.DrawableIds.bg_rule_selected);
            vh.setTextColor(ResIds.ViewIds.rule_name, -1);
            vh.setTextColor(ResIds.ViewIds.rule_type, -1);
        } else {
            vh.setBackgroundRes(ResIds.ViewIds.rule_layout, ResIds.DrawableIds.bg_rule_normal);
            vh.setTextColor(ResIds.ViewIds.rule_name, highlightColor);
            vh.setTextColor(ResIds.ViewIds.rule_type, highlightColor);
        }
    }
}
