package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Home list scrolling (EpisodeFragment): the header's offset, alpha and toolbar colour follow
 * the list.
 */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final EpisodeFragment fragment;

    public HomeScrollListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.updateHeaderOffset();
        fragment.updateHeaderAlpha();
        fragment.updateToolbarColor();
    }
}
