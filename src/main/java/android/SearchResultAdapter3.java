/*
 * Binds DownloadGroup items into RecyclerView rows. Each row shows a title, a summary of the
 * group's total and per-type item counts, a count label, an optional selection mark and a cover
 * image loaded with Glide. Creating and binding rows are both gated by JniBridge calls that must
 * return zero; otherwise the adapter hands off to FallbackHandler or ErrorReporter. Selection is
 * kept as binding positions in selectedPositions and is only shown while selectable is true. The
 * shared static RequestOptions give every cover the same size, crop, cache policy and placeholder.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public final class SearchResultAdapter3 extends BaseListAdapter {
    /**
     * Summary color whenever the group has any items of type 1 or 2. It takes precedence over the
     * other two colors.
     */
    public static final int accentColor = Color.parseColor("#0099FF");
    public static final RequestOptions imageOptions;
    /**
     * Summary color when the group has no items of type 1, 2 or 4, nor of the ConstEncrypt.a type
     * checked in onBindViewHolder.
     */
    public static final int mutedColor = Color.parseColor("#666666");
    /**
     * Starts false. While it is false, every row hides its selection mark regardless of
     * selectedPositions.
     */
    public boolean selectable = false;
    /**
     * Holds boxed Integer binding positions, looked up with Integer.valueOf of a row's binding
     * position.
     */
    public final HashSet selectedPositions = new HashSet();
    /**
     * Layout id passed to every ItemViewHolder. The type argument of onCreateViewHolder is
     * ignored, so all rows share this layout.
     */
    public final int viewType = ResIds.LayoutIds.ro;

    static {
        // Built once at class load. The override size comes from two ConstEncrypt.a values, and
        // the same drawable serves as placeholder, error image and the fallback used in
        // onBindViewHolder.
        RequestOptions requestOptions = new RequestOptions();
        Object sized = requestOptions.override(ConstEncrypt.a(207337088, 1022987110), ConstEncrypt.a(1751284452, 1488996289));
        Object cropped = ((RequestOptions) sized).centerCrop();
        Object withTransition = ((RequestOptions) cropped).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Object withPlaceholder = ((RequestOptions) withTransition).placeholder(ResIds.DrawableIds.vi);
        imageOptions = (RequestOptions) ((RequestOptions) withPlaceholder).error(ResIds.DrawableIds.vi);
    }

    /**
     * Starts with an empty ArrayList handed to BaseListAdapter.
     */
    public SearchResultAdapter3() {
        super(new ArrayList());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type, Context context) {
        // Only a zero result builds a holder. Values 1 and 3 go to FallbackHandler, 2 and anything
        // else go to ErrorReporter, and null is returned.
        int x = JniBridge.x(2015325790);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.reportUnknownState();
                        return null;
                    }
                    FallbackHandler.onCheckRejected();
                    return null;
                }
                ErrorReporter.reportCheckFailed();
                return null;
            }
            FallbackHandler.onCheckFailed();
            return null;
        }
        return new ItemViewHolder(this.viewType, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        DownloadGroup group = (DownloadGroup) item;
        // A null group returns early, leaving a recycled row with whatever text and image it last
        // showed.
        if (JniBridge.jo(group, 686549649, 1823684417, 1962598560) == null) {
            return;
        }
        TextView titleView = (TextView) itemViewHolder.getView(ResIds.ViewIds.fA);
        TextView summaryView = (TextView) itemViewHolder.getView(ResIds.ViewIds.eA);
        TextView countView = (TextView) itemViewHolder.getView(ResIds.ViewIds.Kz);
        ImageView imageView = (ImageView) itemViewHolder.getView(ResIds.ViewIds.y3);
        View selectionMark = itemViewHolder.getView(ResIds.ViewIds.n0);
        // Selection uses the holder's binding position, not the position argument. The two can
        // differ while adapter updates are pending.
        int bindingAdapterPosition = itemViewHolder.getBindingAdapterPosition();
        if (JniBridge.ji(this.selectable ? 1 : 0, 1729605176, 1285094059, 455961059) != 0) {
            boolean contains = this.selectedPositions.contains(Integer.valueOf(bindingAdapterPosition));
            // Selected rows get 0 (View.VISIBLE). Unselected rows get a ConstEncrypt.a value.
            selectionMark.setVisibility(JniBridge.ji(contains ? 1 : 0, -1059300430, -412252860, 387179398) != 0 ? 0 : ConstEncrypt.a(-1302353814, -2097310446));
        } else {
            selectionMark.setVisibility(ConstEncrypt.a(-223714488, -1039638992));
        }
        String title = group.title;
        ArrayList items = group.items;
        titleView.setText(title);
        // Types 1 and 2 share one summary segment, as do type 4 and the extra ConstEncrypt.a type.
        // Types 3 and 5 each get their own segment.
        int type3Count = group.countOfType(3);
        int type2Count = group.countOfType(2);
        int type1Count = group.countOfType(1);
        int type4Count = group.countOfType(4);
        int type5Count = group.countOfType(5);
        int extraTypeCount = group.countOfType(ConstEncrypt.a(238437078, 1049919406));
        // The summary starts with the total item count, then appends one segment per non-empty
        // type group, each made of a prefix, a count and a suffix. For a group of 5 items with 2
        // of type 3 and 3 of type 5, only the type 3 and type 5 segments follow the total, unless
        // JniBridge.f on the two zero counts says otherwise.
        StringBuilder sb = new StringBuilder();
        sb.append(StringEncrypt.r(new int[]{29181}, -1607304647));
        sb.append(items.size());
        sb.append(StringEncrypt.r(new int[]{46666}, -1607304647));
        if (type3Count > 0) {
            StringBuilders.append(new int[]{8364, 39402}, -1607304647, sb, type3Count);
            sb.append(StringEncrypt.r(new int[]{32126, 49734, 12377}, -1607304647));
        }
        // This segment is gated by JniBridge.f of the two counts, while the number appended is
        // their plain sum.
        if (JniBridge.f(type2Count, type1Count) > 0) {
            sb.append(StringEncrypt.r(new int[]{8364, 39402}, -1607304647));
            sb.append(type2Count + type1Count);
            sb.append(StringEncrypt.r(new int[]{28295, 5815, 7268}, -1607304647));
        }
        int type4Total = type4Count + extraTypeCount;
        if (type4Total > 0) {
            StringBuilders.append(new int[]{8364, 39402}, -1607304647, sb, type4Total);
            sb.append(StringEncrypt.r(new int[]{31165, 5359}, -1607304647));
        }
        if (type5Count > 0) {
            StringBuilders.append(new int[]{8364, 39402}, -1607304647, sb, type5Count);
            sb.append(StringEncrypt.r(new int[]{32126, 65352, 533}, -1607304647));
        }
        summaryView.setText(sb.toString());
        // countView receives the raw item count followed by one StringEncrypt.r suffix, through
        // StringBuilders.appendAndSetText.
        StringBuilder countText = new StringBuilder().append(items.size());
        StringBuilders.appendAndSetText(new int[]{60560}, 461526183, countText, countView);
        // Types 1 or 2 give accentColor. Otherwise, types 4 or the ConstEncrypt.a type give a
        // ConstEncrypt.a color, and anything else gets mutedColor. For example, a group with only
        // type 3 and 5 items is muted.
        if (group.countOfType(2) <= 0 && group.countOfType(1) <= 0) {
            if (group.countOfType(4) <= 0 && group.countOfType(ConstEncrypt.a(-1399667540, -1674511916)) <= 0) {
                summaryView.setTextColor(mutedColor);
            } else {
                summaryView.setTextColor(ConstEncrypt.a(545086286, -283089346));
            }
        } else {
            summaryView.setTextColor(accentColor);
        }
        // The cover loads only when JniBridge.x1 returns 0. Other values go to the same handlers
        // as in onCreateViewHolder, after the text has been bound, and leave the image unchanged.
        switch (JniBridge.x1(-37447622)) {
            case 0:
                Context context = imageView.getContext();
                if (JniBridge.jo(context, -1029328923, -498807739, 272850640) == null) {
                    return;
                }
                String coverPath;
                int coverMissing;
                try {
                    // The lookup uses the storage path, the group title and the first item's URL.
                    // An empty group passes the StringEncrypt.r result for an empty array instead
                    // of calling get(0), which would throw on an empty list.
                    coverPath = Logger2.findCoverPath(ResourceUtils.getStoragePath(), group.title, JniBridge.ji(items.isEmpty() ? 1 : 0, -1015454378, -488715753, 285577777) == 0 ? ((DownloadItem) items.get(0)).getUrl() : StringEncrypt.r(new int[0], -1607304647));
                    coverMissing = JniBridge.ji(TextUtils.isEmpty(coverPath) ? 1 : 0, -1645382928, -1746530102, 984178506);
                } catch (Exception e) {
                    // A failing lookup shows the placeholder drawable, so a recycled row does not
                    // keep its old image.
                    imageView.setImageResource(ResIds.DrawableIds.vi);
                    return;
                }
                RequestOptions requestOptions = imageOptions;
                try {
                    // coverMissing is the JniBridge.ji result for TextUtils.isEmpty(coverPath).
                    // Zero means the found file is loaded directly.
                    if (coverMissing == 0) {
                        Glide.with(context).load(new File(coverPath)).apply(requestOptions).into(imageView);
                        return;
                    }
                    // Fall back to the group's own cover, loaded as a file when it is a local path
                    String cover = group.getCover();
                    if (JniBridge.ji(TextUtils.isEmpty(cover) ? 1 : 0, 1135412556, -741654375, -1597736795) == 0) {
                        // A nonzero JniBridge.ji result for the one-character prefix test wraps
                        // the cover in File. Otherwise the raw string goes to Glide as its model.
                        Object model = JniBridge.ji(cover.startsWith(StringEncrypt.r(new int[]{31353}, 461526183)) ? 1 : 0, 484836527, 113780108, 713825363) != 0 ? new File(cover) : cover;
                        Glide.with(context).load(model).apply(requestOptions).into(imageView);
                        return;
                    }
                    imageView.setImageResource(ResIds.DrawableIds.vi);
                    return;
                } catch (Exception ignored) {
                }
                // Reached only when loading throws. The exception is dropped and the placeholder
                // is shown.
                imageView.setImageResource(ResIds.DrawableIds.vi);
                return;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.reportCheckFailed();
                return;
            case 3:
                FallbackHandler.onCheckRejected();
                return;
            default:
                ErrorReporter.reportUnknownState();
                return;
        }
    }
}
