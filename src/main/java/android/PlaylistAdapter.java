package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The route list of PlayerPageController: one RouteSelection row per address of the current
 * video, labelled as the video labels it, the row at the controller's currentIndex checked. A tap
 * plays that address of the same video.
 */
public final class PlaylistAdapter extends Fragment {
    public RecyclerView recyclerView;
    public EpisodeListAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new EpisodeListAdapter();
        adapter.itemClickListener = (listAdapter, view, position) -> {
            PlayerPageController controller = PlayerPageController.fromFragment(this);
            if (controller != null && controller.currentVideo != null) {
                controller.setCurrentVideo(controller.currentVideo, position, false);
            }
        };
        recyclerView.setAdapter(adapter);
        refresh();
        return recyclerView;
    }

    /** Rebuilds the rows from the controller's current video; without one the list is empty. */
    public final void refresh() {
        if (adapter == null) {
            return;
        }
        PlayerPageController controller = PlayerPageController.fromFragment(this);
        List<RouteSelection> rows = new ArrayList<>();
        if (controller != null && controller.currentVideo != null) {
            EpisodeItem video = controller.currentVideo;
            List<String> urls = video.getUrls();
            for (int i = 0; i < urls.size(); i++) {
                RouteSelection row = new RouteSelection();
                row.setRoute(video.getUrlLabel(i));
                row.setChecked(i == controller.currentIndex);
                rows.add(row);
            }
        }
        adapter.submitList(rows, null);
    }
}
