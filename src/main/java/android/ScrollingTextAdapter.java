/*
 * Adapts a list of channel entries into text items in which the selected item is drawn larger,
 * with a thicker stroke and a colour closer to the selected colour. A fraction from 0 to 1
 * interpolates linearly between the normal and selected looks. Binding applies fraction 1 only at
 * selectedPosition. updateItemScale lets scroll code apply in-between fractions to visible
 * holders. highlightFraction moves both colours toward theme resource colours, except in night
 * mode.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;

public final class ScrollingTextAdapter extends BaseListAdapter {

    public final int itemViewType;
    /**
     * Position that binding draws at full selected scale.
     */
    public int selectedPosition;
    /**
     * Blend weight toward the resource colours in applyTextColor; ignored in night mode.
     */
    public float highlightFraction;

    public ScrollingTextAdapter(int itemViewType) {
        super(new ArrayList());
        this.itemViewType = itemViewType;
    }

    /**
     * Two blend stages. In night mode accent is 0, so the selected colour is opaque white (-1 is
     * 0xFFFFFFFF) and the normal colour is baseColor. Otherwise both move toward their resource
     * colours by highlight. fraction then picks between them: 0 gives the normal blend, 1 the
     * selected blend, and 0.5 the midpoint.
     */
    public static void applyTextColor(TextView textView, float fraction, float highlight) {
        Context context = textView.getContext();
        float accent = JniBridge.ji(PrefsHelper2.isNightMode(context) ? 1 : 0, 1046844784, -1703060322, -1799687010) != 0 ? 0f : highlight;
        int selectedColor = ContextCompat.getColor(context, ResIds.ColorRes.text_selected);
        int selectedBlend = ColorUtils.blendARGB(-1, selectedColor, accent);
        int baseColor = Color.argb(ConstEncrypt.a(615664648, 336622028), ConstEncrypt.a(1150013843, 1948904476), ConstEncrypt.a(-230963959, -1030096762), ConstEncrypt.a(-139568479, -955488466));
        int normalColor = ContextCompat.getColor(context, ResIds.ColorRes.text_normal);
        int normalBlend = ColorUtils.blendARGB(baseColor, normalColor, accent);
        int color = ColorUtils.blendARGB(normalBlend, selectedBlend, fraction);
        textView.setTextColor(color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(this.itemViewType, parent);
    }

    /**
     * Both values are linear in fraction: fraction 0 gives the base value and 1 gives base plus
     * range. The stroke applies only to BoldTextView instances. The colour is always blended.
     */
    public final void scaleItemText(View itemView, float fraction) {
        TextView textView = (TextView)itemView.findViewById(ResIds.ViewIds.item_title);
        if(JniBridge.jo(textView, -1437762730, -1811479144, 250102718) == null) {
            return;
        }
        float baseScale = ConstEncrypt.c(-556093670, -786752429);
        float scaleRange = ConstEncrypt.c(1763339035, 1683740755);
        float textScale = scaleRange * fraction + baseScale;
        textView.setScaleX(textScale);
        textView.setScaleY(textScale);
        float baseStroke = ConstEncrypt.c(-1677038813, -1827786699);
        float strokeRange = ConstEncrypt.c(-671164702, -653252798);
        float strokeWidth = strokeRange * fraction + baseStroke;
        if(JniBridge.ji(JniBridge.i(textView, BoldTextView.class) ? 1 : 0, -108755894, -1508475936, 1865466586) != 0) {
            ((BoldTextView)textView).setBoldStrokeWidth(strokeWidth);
        }
        ScrollingTextAdapter.applyTextColor(textView, fraction, this.highlightFraction);
    }

    public final void scrollToItem(RecyclerView recyclerView, int position) {
        // A non-zero result of the native check ends the call early
        switch(JniBridge.x1(-923272941)) {
            case 0: {
                break;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
        // Positions outside [0, itemCount) are ignored, so an empty list never scrolls.
        if(position >= 0 && JniBridge.jlt(position, this.getItemCount(), -984093875, 704796516, -537427623)) {
            ScrollHelper.scrollTo(this.getItemCount(), position, new ItemSelector(this), new DispatchRunnable3(29, this), recyclerView, new ScrollForwarder(this, 0));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        switch(JniBridge.x2(-2083937128)) {
            case 0: {
                break;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
        // Starts at 1, hidden, and is cleared below unless the entry's state is exactly 0.
        int hidden = 1;
        ItemViewHolder itemHolder = (ItemViewHolder)holder;
        ApiResponse2.ChannelEntry entry = (ApiResponse2.ChannelEntry)item;
        int layoutPosition = itemHolder.getLayoutPosition();
        // -1 is RecyclerView.NO_POSITION, returned before layout; the binding adapter position is
        // used instead.
        if(JniBridge.jeq(layoutPosition, -1, -654895627, 677731102, -1070566501)) {
            layoutPosition = itemHolder.getBindingAdapterPosition();
        }
        Object state = JniBridge.jo(entry.getEnabled(), -1834265617, 471608841, -1105903466);
        int shownVisibility = 0;
        // The entry is hidden only when its state is exactly 0
        if(state == null || JniBridge.ji(entry.getEnabled().intValue(), -1288976374, -1339279464, 866501346) != 0) {
            hidden = 0;
        }
        // Hidden entries get one fixed text. Visible entries with an empty type name get a
        // fallback text, and all others show their type name.
        String text = JniBridge.ji(hidden, -530949713, -345710770, 1000127377) != 0 ? StringEncrypt.r(new int[0], -95059781)
                : JniBridge.ji(TextUtils.isEmpty(entry.getTypeName()) ? 1 : 0, 1467858861, 330959629, 1952811472) != 0
                ? StringEncrypt.r(new int[]{41324, 6984}, -95059781) : entry.getTypeName();
        TextView textView = (TextView)itemHolder.getView(ResIds.ViewIds.item_title);
        textView.setText(text);
        textView.setVisibility(JniBridge.ji(hidden, -1001878133, 1159353323, -1309613296) != 0
                ? ConstEncrypt.a(1430032384, 1704897912) : shownVisibility);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
        textView.setTextSize(2, ConstEncrypt.c(1138246534, 854228726));
        // Every rebind sets fraction to exactly 1 or 0, which clears any in-between scale a
        // recycled view still carried from scrolling.
        float fraction = layoutPosition >= 0 && JniBridge.jeq(layoutPosition, this.selectedPosition, -122514480, -1623544965, 1462371803) ? 1f : 0f;
        this.scaleItemText(itemHolder.itemView, fraction);
    }

    /**
     * findViewHolderForAdapterPosition returns null for items not currently laid out; those are
     * skipped and pick up the right scale when bound.
     */
    public final void updateItemScale(RecyclerView recyclerView, int position, float fraction) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if(JniBridge.jo(viewHolder, -1560094015, -1339922714, 595755351) != null) {
            this.scaleItemText(viewHolder.itemView, fraction);
        }
    }

}
