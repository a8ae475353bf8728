/*
 * Builds one list page per LoadingState in activity.pageHolders (none while that array is null).
 * Each page's ItemBinder is made on first bind and kept in its LoadingState, so a recycled page
 * view gets the same adapter and items back; a bind also starts the load of a page that is neither
 * loaded nor loading.
 */
package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_SearchRankAll;

/**
 * One page per rank channel of Activity_SearchRankAll: a list whose ItemBinder is kept in the
 * page's LoadingState, so the screen can fill and refresh it. A tap opens the item.
 */
public final class RankPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity_SearchRankAll activity;

    public RankPagerAdapter(Activity_SearchRankAll activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.pageHolders == null ? 0 : activity.pageHolders.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        list.setClipToPadding(false);
        activity.configureList(list);
        return new RecyclerView.ViewHolder(list) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView list = (RecyclerView) holder.itemView;
        LoadingState state = activity.pageHolders[position];
        if (state.adapter == null) {
            ItemBinder adapter = new ItemBinder();
            adapter.setListMode(activity.isItemPlayable(position));
            adapter.itemClickListener = (a, view, pos) -> {
                // A position outside the current items is ignored rather than indexing past the
                // list.
                if (pos >= 0 && pos < a.getItems().size()) {
                    activity.onItemClick(a.getItems().get(pos));
                }
            };
            state.adapter = adapter;
        }
        // The layout manager is rebuilt on each bind while the adapter stays the same.
        list.setLayoutManager(ItemBinder.createLayoutManager(activity, state.adapter));
        list.setAdapter(state.adapter);
        // The two flags keep a rebind, e.g. paging back to this channel, from requesting a page
        // that is already loaded or in flight.
        if (!state.loaded && !state.loading) {
            activity.loadPageAt(position, false);
        }
    }
}
