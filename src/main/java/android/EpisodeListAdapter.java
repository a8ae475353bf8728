/*
 * Binds route selections into list rows and picks one of two item layouts from the mode
 * PrefsProvider stores for the context. onCreateViewHolder chooses the layout, and
 * onBindViewHolder fills the route text and a count badge and then styles the row. The stored-mode
 * check is made again in onBindViewHolder, so the styling branch must stay in step with the layout
 * created for the holder. In the compact branch styling comes from drawable resources. Otherwise
 * margins, padding, the badge's end margin and a CornerBackground are worked out from the holder's
 * adapter position and the item count.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Objects;

public final class EpisodeListAdapter extends BaseListAdapter {
    
    /**
     * Hands the base adapter a new empty ArrayList, so the adapter starts with no rows.
     */
    public EpisodeListAdapter() {
        super(new ArrayList<>());
    }
    
    /**
     * Multiplies by the display density and truncates toward zero. For example, 2 dp at density
     * 2.75 gives 5.5, which the cast turns into 5 pixels.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
		// Uses the same stored mode and value 2 as the isCompact test in onBindViewHolder, so a
		// change to one needs the same change to the other.
		int layoutId = JniBridge.jeq(PrefsProvider.getStoredMode(context), 2, 1404666260, -1345095158, -859257106) ? ResourceIds.Layouts.itemEpisodeCompact : ResourceIds.Layouts.itemEpisode;
        return new ItemViewHolder(layoutId, parent);
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        RouteSelection item = (RouteSelection) data;
        // Throws NullPointerException for null data before any view is touched.
        Objects.requireNonNull(item);
        // trim is reached only on the branch taken after the route's emptiness test; the other
        // branch shows a fallback string from StringEncrypt.r.
        if (JniBridge.ji(TextUtils.isEmpty(item.getRoute()) ? 1 : 0, 1997272298, -1258645084, -212643778) == 0) {
            String route = item.getRoute().trim();
            holder.setText(ResourceIds.Ids.tvRoute, route);
        } else {
            holder.setText(ResourceIds.Ids.tvRoute, StringEncrypt.r(new int[0], -1527785486));
        }
        
        // Zero or negative counts hide the badge. Visibility is set on both branches because
        // recycled holders keep their last state.
        if (item.getCount() > 0) {
            holder.setText(ResourceIds.Ids.tvCount, String.valueOf(item.getCount()));
            holder.setVisible(ResourceIds.Ids.tvCount, true);
        } else {
            holder.setVisible(ResourceIds.Ids.tvCount, false);
        }
        
        View container = holder.getView(ResourceIds.Ids.layoutItem);
        // The position comes from the holder, not from the position parameter, and is compared
        // with the current item count below.
        int adapterPos = holder.getBindingAdapterPosition();
        int totalItems = getItemCount();
        
        boolean isCompact = JniBridge.jeq(PrefsProvider.getStoredMode(getContext()), 2, -927758014, 1150141157, -1130596649);
        if (isCompact) {
            if (JniBridge.ji(item.isChecked() ? 1 : 0, 138911993, -1248952589, -1922309254) != 0) {
				AnimUtils.clearAnimator(container);
                holder.setTextColor(ResourceIds.Ids.tvRoute, CommonUtils.resolveColorAttr(getContext(), ResourceIds.DimenRes.colorAccent, 0));
                holder.setBackgroundRes(ResourceIds.Ids.layoutItem, ResourceIds.Drawables.bgItemChecked);
                holder.setBackgroundRes(ResourceIds.Ids.tvCount, ResourceIds.Drawables.bgCountChecked);
            } else {
				AnimUtils.clearAnimator(container);
                holder.setTextColor(ResourceIds.Ids.tvRoute, ContextCompat.getColor(getContext(), ResourceIds.ColorRes.textNormal));
                holder.setBackgroundRes(ResourceIds.Ids.layoutItem, ResourceIds.Drawables.bgItemNormal);
                holder.setBackgroundRes(ResourceIds.Ids.tvCount, ResourceIds.Drawables.bgCountNormal);
            }
            // Returning here skips all corner, margin and padding work, so compact rows keep the
            // spacing their layout defines.
            return;
        }
        
        // Which corners get rounded depends on the item's place in the row
        CornerPosition cornerPos;
        // The tests run in order and the first match wins, so the totalItems check decides SINGLE
        // before any position test is made.
        if (JniBridge.jeq(totalItems, 1, 1466794906, -1565424966, -981582768)) {
            cornerPos = CornerPosition.SINGLE;
        } else if (JniBridge.ji(adapterPos, 368647464, 593906397, 104688261) == 0) {
            cornerPos = CornerPosition.FIRST;
        } else if (JniBridge.jeq(adapterPos, totalItems - 1, -781279056, 613250969, -985535911)) {
            cornerPos = CornerPosition.LAST;
        } else {
            cornerPos = CornerPosition.MIDDLE;
        }
        
        // Only the left margin is changed; setLayoutParams is needed so that the changed margin is
        // laid out again.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        if (JniBridge.jo(layoutParams, -1134632610, 500299382, -1859311016) != null) {
            boolean skipMargin = (JniBridge.jeq(totalItems, 1, 1847867582, 941983144, 1721991270)) || (JniBridge.ji(adapterPos, 2065966280, 905035644, 2121770692) == 0);
            layoutParams.leftMargin = skipMargin ? 0 : JniBridge.t(dpToPx(2.0F));
            container.setLayoutParams(layoutParams);
        }
        
        // All padding sizes are dp values produced by ConstEncrypt.c from key pairs and then
        // converted with dpToPx.
        int paddingVertical = dpToPx(ConstEncrypt.c(-857024763, -1119294859));
        int paddingBottom = dpToPx(ConstEncrypt.c(843657864, 1139478520));
        int paddingLeft;
        int paddingRight;
        
        if (JniBridge.jeq(totalItems, 1, 258941409, 1530666553, 1693516456)) {
            paddingLeft = dpToPx(ConstEncrypt.c(-1535872052, -709472580));
            paddingRight = dpToPx(ConstEncrypt.c(-267656443, -2117476747));
        } else {
            // Left and right padding each use their own pair of keys, so an edge row can get
            // different inner spacing from a middle row.
            int leftKeyFirst;
            int leftKeySecond;
            if (JniBridge.ji(adapterPos, 2012623735, -964837502, -2127974011) == 0) {
                leftKeyFirst = 862756554;
                leftKeySecond = 1116644282;
            } else {
                leftKeyFirst = 1472728377;
                leftKeySecond = 653930569;
            }
            paddingLeft = dpToPx(ConstEncrypt.c(leftKeyFirst, leftKeySecond));
            
            int rightKeyFirst;
            int rightKeySecond;
            if (JniBridge.jeq(adapterPos, totalItems - 1, 641910669, 255548171, 433824246)) {
                rightKeyFirst = -1721124608;
                rightKeySecond = -393509776;
            } else {
                rightKeyFirst = -854505216;
                rightKeySecond = -1138527120;
            }
            paddingRight = dpToPx(ConstEncrypt.c(rightKeyFirst, rightKeySecond));
        }
        
        // setPadding takes left, top, right, bottom, so paddingVertical sets only the top.
        container.setPadding(paddingLeft, paddingVertical, paddingRight, paddingBottom);
        
        View badge = holder.getView(ResourceIds.Ids.tvCount);
        if (JniBridge.jo(badge, -1892405696, 1952389865, -876017191) != null) {
            ViewGroup.LayoutParams badgeParams = badge.getLayoutParams();
            // The badge params are cast only after the JniBridge.i test against
            // MarginLayoutParams.
            if (JniBridge.ji(JniBridge.i(badgeParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0, -2060538445, 1081203179, -167950040) != 0) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) badgeParams;
                // The end margin depends on totalItems compared with 1 and on adapterPos compared
                // with JniBridge.g(totalItems, 1).
                boolean showEndMargin = !JniBridge.jeq(totalItems, 1, -1637876450, 563298205, -1888550925) && !JniBridge.jeq(adapterPos, JniBridge.g(totalItems, 1), 365130151, -1835308478, -1208342891);
                marginParams.rightMargin = (showEndMargin) ? dpToPx(ConstEncrypt.c(-1349289656, -544127944)) : 0;
                badge.setLayoutParams(marginParams);
            }
        }
        
        // Each bind builds a new CornerBackground from the row's corner position, two colors and a
        // width in pixels. A checked row gets theme accent colors, and an unchecked row gets
        // transparent, #616161 and 1 dp.
        if (JniBridge.ji(item.isChecked() ? 1 : 0, -1778799538, -591837488, 2044909550) != 0) {
            holder.setTextColor(ResourceIds.Ids.tvRoute, CommonUtils.resolveColorAttr(getContext(), ResourceIds.DimenRes.colorAccent, 0));
            container.setBackground(new CornerBackground(
                    cornerPos,
                    CommonUtils.resolveColorAttr(getContext(), ResourceIds.DimenRes.colorAccentBackground, 0),
                    CommonUtils.resolveColorAttr(getContext(), ResourceIds.DimenRes.colorAccent, 0),
                    dpToPx(ConstEncrypt.c(1094488785, 1314828193))
            ));
            holder.setBackgroundRes(ResourceIds.Ids.tvCount, ResourceIds.Drawables.bgCountChecked);
        } else {
            holder.setTextColor(ResourceIds.Ids.tvRoute, Color.parseColor("#616161"));
            container.setBackground(new CornerBackground(
                    cornerPos,
                    Color.TRANSPARENT,
                    Color.parseColor("#616161"),
                    dpToPx(1f)
            ));
            holder.setBackgroundRes(ResourceIds.Ids.tvCount, ResourceIds.Drawables.bgCountDefault);
        }
    }
}
