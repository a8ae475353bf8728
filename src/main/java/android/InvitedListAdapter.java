/*
 * Shows InvitedItem rows for Activity_InvitedList from the items list. getView inflates layout fs
 * only when no recycled view is offered, caches its five child views in an ItemViewHolder stored
 * as the view tag, and on every call rebinds all five views from the item at that position.
 * Because each field is set on every bind, a recycled row never keeps text from the item it showed
 * before.
 */
package android;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.activity.Activity_InvitedList;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class InvitedListAdapter extends BaseAdapter {
    /**
     * Raw list; getItem and getView cast entries to InvitedItem, so any other element throws
     * ClassCastException when shown. After changing it, the list redraws only once
     * notifyDataSetChanged is called, which this class never does.
     */
    public final ArrayList items = new ArrayList<>();

    public final Activity_InvitedList activity;

    public InvitedListAdapter(Activity_InvitedList activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return (InvitedItem) items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        View view = convertView;
        // A null from jo on convertView means a new row is inflated; otherwise the holder is read
        // from the tag, which is only valid because every row is created here and tagged.
        if (JniBridge.jo(view, 1554310714, -1432076984, -962402814) == null) {
            // attachToRoot is false so the parent supplies layout params without adding the view,
            // since the list adds it itself.
            view = LayoutInflater.from(activity).inflate(ResIds.LayoutIds.fs, parent, false);
            holder = new ItemViewHolder();
            holder.avatarView = (ImageView) view.findViewById(ResIds.ViewIds.j2);
            holder.nameView = (TextView) view.findViewById(ResIds.ViewIds.YA);
            holder.infoView = (TextView) view.findViewById(ResIds.ViewIds.sw);
            holder.labelView = (TextView) view.findViewById(ResIds.ViewIds.sA);
            holder.valueView = (TextView) view.findViewById(ResIds.ViewIds.tw);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        InvitedItem item = (InvitedItem) items.get(position);

        GlideImageLoader.loadObjectWithPlaceholder(activity, item.avatarUrl, ResIds.Images.uu, holder.avatarView);

        // An empty name shows a fixed fallback string instead of blank.
        holder.nameView.setText(JniBridge.ji(TextUtils.isEmpty(item.name) ? 1 : 0, -368845035, 1409776300, -1901684535) != 0
                ? StringEncrypt.r(new int[]{16392, 59777}, -846022676) : item.name);

        // Empty info shows StringEncrypt.r of an empty array; otherwise info follows a fixed
        // prefix. label at 136 follows the same pattern with its own prefix.
        holder.infoView.setText(JniBridge.ji(TextUtils.isEmpty(item.info) ? 1 : 0, 1378422409, -587698751, -1099735496) != 0
                ? StringEncrypt.r(new int[]{}, -846022676)
                : StringEncrypt.r(new int[]{43524, 52627, 43773}, -846022676) + item.info);

        holder.labelView.setText(JniBridge.ji(TextUtils.isEmpty(item.label) ? 1 : 0, 825033551, -604790772, -629367245) != 0
                ? StringEncrypt.r(new int[]{}, -846022676)
                : StringEncrypt.r(new int[]{19402, 53224, 12290, 25857, 15440}, -846022676) + item.label);

        TextView valueView = holder.valueView;
        StringBuilder builder = new StringBuilder();
        // value has no empty check: a one-element prefix plus item.value is built, then
        // appendAndSetText adds more text and sets it on valueView. A null reference would appear
        // as the text null.
        StringBuilders.appendAndSetText(new int[]{24269, 52322}, -846022676, builder.append(StringEncrypt.r(new int[]{9993}, -846022676)).append(item.value), valueView);
        return view;
    }

    /** The views of one row, kept in the row's tag. */
    public static final class ItemViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public TextView infoView;
        public TextView labelView;
        public TextView valueView;
    }
}
