package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the content adapter of ConcatenatedAdapters: after its rows change, the footer checks
 * whether the next page is due (a short first page leaves the end of the list in view).
 */
public final class HeaderChangeObserver extends RecyclerView.AdapterDataObserver {
    public final ConcatenatedAdapters owner;

    public HeaderChangeObserver(ConcatenatedAdapters owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        check();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        check();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        check();
    }

    public final void check() {
        FooterListAdapter footer = owner.footerAdapter;
        if (footer != null && footer.recyclerView != null) {
            RecyclerView rv = footer.recyclerView;
            rv.post(() -> footer.checkPreload(rv));
        }
    }
}
