/*
 * Binds EpisodeItem rows into the item_episode_group layout and marks the row whose video key
 * matches the controller's current video as selected. Taps pass only the adapter position to
 * onActionListener, so the owner maps it back to an item itself.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * The episode rows of EpisodeListFragment: one EpisodeItem per row, its name (or title) as the
 * text; the row of the controller's current video is shown selected. A tap hands the row's
 * position to onActionListener.
 */
public final class EpisodeAdapter extends BaseListAdapter {
    public final Fragment fragment;
    public final PlayerPageController controller;
    public IntConsumer onActionListener;

    public EpisodeAdapter(Fragment fragment, List items, PlayerPageController controller) {
        super(items);
        this.fragment = fragment;
        this.controller = controller;
        // onActionListener is read at tap time, so it may be set after construction; while it is
        // null, taps do nothing.
        this.itemClickListener = (adapter, view, position) -> {
            if (onActionListener != null) {
                onActionListener.accept(position);
            }
        };
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(AppResources.LayoutIds.item_episode_group, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        EpisodeItem item = (EpisodeItem) data;
        if (item == null) {
            return;
        }
        // The name is preferred; an empty or null name falls back to the title, and a null result
        // is shown as "".
        String text = !TextUtils.isEmpty(item.getName()) ? item.getName() : PlayerPageController.getVideoTitle(item);
        holder.setText(ResIds.ViewIds.title, text == null ? "" : text);
        String key = PlayerPageController.getVideoKey(item);
        // A null key on the row never counts as current, even when the current video's key is null
        // too.
        boolean current = controller != null && controller.currentVideo != null && key != null
                && key.equals(PlayerPageController.getVideoKey(controller.currentVideo));
        // This is set on every bind, false included, so a recycled row does not keep another row's
        // selection.
        holder.itemView.setSelected(current);
    }
}
