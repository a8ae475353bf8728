package android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.R;
import com.video.activity.Activity_Slice;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

/**
 * One page of ShelfFragment: the slices of one tag (the int argument ShelfFragment puts under its
 * key) in a two-column grid with pull-down refresh and a load-more footer. Page 1 replaces the grid,
 * later pages append (LoadDataTask). A tap opens the slice in Activity_Slice.
 */
public class ShelfPageFragment extends BaseFragment implements ClickHandler, LoadMoreListener, ActionListener {
    public PullDownRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public SliceGridAdapter adapter;
    public FooterListAdapter footer;
    /** The empty/failed placeholder over the grid. */
    public View loadingLayout;
    public int tagId;
    public int page = 1;
    public boolean loading;
    /** Set when the last answer could not be read. */
    public boolean loadFailed;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf_page;
    }

    @Override
    public void setupViews() {
        Bundle arguments = getArguments();
        // The same hidden key ShelfFragment.bindItems puts the tag id under.
        tagId = arguments == null ? 0 : arguments.getInt(StringEncrypt.r(new int[]{33426, 15321}, -223296794), 0);
    }

    @Override
    public void onViewReady(View view) {
        refreshLayout = view.findViewById(R.id.shelf_page_refresh);
        recyclerView = view.findViewById(R.id.shelf_page_list);
        loadingLayout = view.findViewById(R.id.shelf_page_empty);
        adapter = new SliceGridAdapter();
        adapter.itemClickListener = this;
        footer = new FooterListAdapter();
        footer.listener = this;
        ConcatenatedAdapters adapters = new ConcatenatedAdapters(adapter, footer, ConcatAdapter.Config.DEFAULT);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapters.concatAdapter);
        FooterListAdapter.spanFullWidth(recyclerView, adapters.concatAdapter, footer);
        footer.setState(new LoadMoreState(false));
        refreshLayout.setOnRefreshListener(this);
        loadPage(1);
    }

    /** Requests one page of the tag's slices; the answer comes back through ShelfPageCallback. */
    public final void loadPage(int pageNumber) {
        if (loading) {
            return;
        }
        loading = true;
        page = pageNumber;
        TaskExecutor.execute(new LoginRunnable(new RemoteDataLoader(), tagId, pageNumber, new ShelfPageCallback(this)));
    }

    /** An answer (or a failure) arrived. */
    public final void onLoaded() {
        loading = false;
    }

    /** Shows the placeholder while the grid is empty after an answer. */
    public final void showEmptyState() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        loading = false;
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // page already names the next page after a full one (LoadDataTask advances it).
        if (page > 1) {
            loadPage(page);
        }
    }

    @Override
    public void onItemClick(BaseListAdapter listAdapter, View view, int position) {
        Object item = listAdapter.getItem(position);
        if (item instanceof ListResponse.SliceInfo && getActivity() != null) {
            Activity_Slice.start(getActivity(), (ListResponse.SliceInfo) item);
        }
    }

    /** The slice cells: cover and name. */
    public static final class SliceGridAdapter extends BaseListAdapter {
        public SliceGridAdapter() {
            super(new java.util.ArrayList<>());
        }

        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
            return new ItemViewHolder(R.layout.item_shelf_slice, parent);
        }

        @Override
        protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
            ItemViewHolder cell = (ItemViewHolder) holder;
            ListResponse.SliceInfo slice = (ListResponse.SliceInfo) item;
            cell.setText(R.id.shelf_slice_name, slice.getSliceName());
            GlideImageLoader.loadImageDefault((ImageView) cell.findView(R.id.shelf_slice_cover), slice.getSliceImg(), ImageKind.POSTER);
        }
    }
}
