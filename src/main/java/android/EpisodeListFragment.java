/*
 * Shows a player's videos as a list of groups and, in a second RecyclerView, the episodes of the
 * selected group. onCreateView finds the PlayerPageController for this fragment, gives both lists
 * their adapters and then calls updateGroups. updateGroups rebuilds groups from
 * controller.videoList, either by title or as one group under a fixed label, depending on whether
 * a titled video was found. groups and selectedIndex are shared between updateGroups, selectGroup
 * and the episode click listener, and they keep the adapters and the click handling pointing at
 * the same group. Several steps begin with a native check, and a non-zero result sends control to
 * a failure handler and ends that step early.
 */
package android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EpisodeListFragment extends Fragment {

    /**
     * Groups in display order; an index here matches a row position in the group adapter.
     */
    public final ArrayList<EpisodeGroup> groups = new ArrayList<>();
    /**
     * Index in groups of the group whose episodes are shown; it is 0 while groups is empty, so
     * readers check it against groups.size().
     */
    public int selectedIndex;

    public RecyclerView groupList;
    public View emptyView;
    public RecyclerView episodeList;
    public SelectableAdapter groupAdapter;
    public EpisodeAdapter episodeAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Native integrity check; a non-zero result hands over to a failure handler
        int guard = JniBridge.x2(-1267678125);
        // Results 1, 2 and 3 each pick a different handler and any other non-zero value goes to
        // abort; returning null leaves the fragment with no view.
        if (guard != 0) {
            if (guard == 1) {
                TamperReport.notifyTamper();
            } else if (guard == 2) {
                TamperGuard.halt();
            } else if (guard == 3) {
                TamperReport.terminate();
            } else {
                TamperGuard.abort();
            }
            return null;
        }
        View view = inflater.inflate(AppResources.LayoutIds.fragment_episode_list, container, false);
        groupList = view.findViewById(AppResources.ViewIds.group_list);
        emptyView = view.findViewById(AppResources.ViewIds.empty_view);
        episodeList = view.findViewById(AppResources.ViewIds.episode_list);
        FragmentActivity fragmentActivity = getActivity();
        // The panel container is registered with the host activity only on the PlayerActivity
        // branch, where the cast below is made.
        if (JniBridge.ji(JniBridge.i(fragmentActivity, PlayerActivity.class) ? 1 : 0, 2120668675, 1546092212, 316904903) != 0) {
            PlayerActivity activity = (PlayerActivity) fragmentActivity;
            View episodeDiv = view.findViewById(AppResources.ViewIds.panel_container);
            activity.registerPanelView(ConstEncrypt.a(974862362, 179897696), episodeDiv);
        }
        final PlayerPageController controller = PlayerPageController.fromFragment(this);
        // Without a controller the view is returned with no adapters set, and the null checks in
        // updateGroups and selectGroup then make both return early.
        if (JniBridge.jo(controller, -989276881, 747445658, -651692603) == null) {
            return view;
        }

        Objects.requireNonNull(groupList).setLayoutManager(new LinearLayoutManager(requireContext()));
        Objects.requireNonNull(episodeList).setLayoutManager(new LinearLayoutManager(requireContext()));

        groupAdapter = new SelectableAdapter(AppResources.LayoutIds.item_episode_group);
        // A tap on a group row selects that group through selectGroup.
        groupAdapter.itemClickListener = (adapter, itemView, position) -> selectGroup(position);
        groupList.setAdapter(groupAdapter);

        // Starts with an empty episode list; updateGroups fills it at the end of this method.
        episodeAdapter = new EpisodeAdapter(this, new ArrayList<>(), controller);
        // The position is checked against the selected group's episodes. Positions past the end
        // of that list are ignored. After playback starts, the hosting activity is finished.
        episodeAdapter.onActionListener = position -> {
            if (selectedIndex < groups.size() && position < groups.get(selectedIndex).episodes.size()) {
                controller.setCurrentVideo((EpisodeItem) groups.get(selectedIndex).episodes.get(position), 0, true);
                requireActivity().finish();
            }
        };
        episodeList.setAdapter(episodeAdapter);

        // Must run after both adapters are attached, since updateGroups returns at once while
        // either adapter is null.
        updateGroups();
        return view;
    }

    /**
     * Rebuilds groups from the controller's video list, recomputes controller.autoPlay, sets the
     * visibility of the group list and empty view, and selects the group that holds the current
     * video (or the first group). It then submits the group rows and that group's episodes to the
     * two adapters. It returns early if the controller, any adapter or any list view is missing.
     */
    public final void updateGroups() {
        PlayerPageController controller = PlayerPageController.fromFragment(this);
        if (JniBridge.jo(episodeAdapter, 1264037678, 131324658, 2082883756) == null
                || JniBridge.jo(groupAdapter, -769272253, 1190021646, -1536581315) == null
                || JniBridge.jo(controller, 34619680, 1000717597, 152551757) == null
                || JniBridge.jo(groupList, 1284500834, 640767126, 1511818372) == null
                || JniBridge.jo(episodeList, 613802251, -57997329, -390276204) == null) {
            return;
        }
        // Cleared before the guard below, so a failing guard leaves groups empty while the
        // adapters still hold their earlier lists.
        groups.clear();
        List<EpisodeItem> videoList = controller.videoList;
        int guard = JniBridge.x1(90570967);
        if (guard != 0) {
            if (guard == 1) {
                TamperReport.notifyTamper();
            } else if (guard == 2) {
                TamperGuard.halt();
            } else if (guard == 3) {
                TamperReport.terminate();
            } else {
                TamperGuard.abort();
            }
            return;
        }
        ArrayList<EpisodeGroup> newGroups = new ArrayList<>();

        // With an empty video list nothing is added, and groups ends up empty.
        if (JniBridge.ji(videoList.isEmpty() ? 1 : 0, -1548869302, -1574101723, 824246559) == 0) {
            // The scan stops at the first non-null video with a non-empty title; that single flag
            // decides which grouping branch runs.
            boolean hasTitles = false;
            Iterator<EpisodeItem> iterator = videoList.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1358224390, -1502520247, -970474177) != 0) {
                EpisodeItem video = iterator.next();
                if (JniBridge.jo(video, 1312971165, -1247948226, -880953645) != null
                        && JniBridge.ji(TextUtils.isEmpty(PlayerPageController.getVideoTitle(video)) ? 1 : 0, 895152003, 2019874065, 2107377634) == 0) {
                    hasTitles = true;
                    break;
                }
            }

            if (JniBridge.ji(hasTitles ? 1 : 0, -2080015047, -594702066, 1747636551) != 0) {
                // A LinkedHashMap keeps groups in the order in which each title first appears; for
                // example, videos titled A, B, A give group A with 2 episodes, then B with 1.
                LinkedHashMap<String, List<EpisodeItem>> grouped = new LinkedHashMap<>();
                Iterator<EpisodeItem> groupIterator = videoList.iterator();
                while (JniBridge.ji(groupIterator.hasNext() ? 1 : 0, -2104362733, -571519888, 1876723731) != 0) {
                    EpisodeItem video = groupIterator.next();
                    if (JniBridge.jo(video, 224928616, 1045117588, 58795148) == null) {
                        continue;
                    }
                    int loopGuard = JniBridge.x2(2034752460);
                    if (loopGuard != 0) {
                        if (loopGuard == 1) {
                            TamperReport.notifyTamper();
                        } else if (loopGuard == 2) {
                            TamperGuard.halt();
                        } else if (loopGuard == 3) {
                            TamperReport.terminate();
                        } else {
                            TamperGuard.abort();
                        }
                        return;
                    }
                    String title = PlayerPageController.getVideoTitle(video);
                    if (JniBridge.ji(title.isEmpty() ? 1 : 0, -1584022596, 330217377, -2103889555) != 0) {
                        // Videos with an empty title are collected under one fixed fallback label
                        // instead of an empty key.
                        title = StringEncrypt.r(new int[]{52829, 26811}, 306546218);
                    }
                    grouped.computeIfAbsent(title, key -> new ArrayList<>()).add(video);
                }

                Iterator<Map.Entry<String, List<EpisodeItem>>> entryIterator = grouped.entrySet().iterator();
                while (JniBridge.ji(entryIterator.hasNext() ? 1 : 0, 137585711, -1264682795, -1945165430) != 0) {
                    Map.Entry<String, List<EpisodeItem>> entry = entryIterator.next();
                    newGroups.add(new EpisodeGroup(entry.getKey(), entry.getValue()));
                }
            } else {
                // Without titles, every non-null video goes into one group under a fixed label;
                // the same label is compared when autoPlay is set below.
                ArrayList<EpisodeItem> episodes = new ArrayList<>();
                Iterator<EpisodeItem> episodeIterator = videoList.iterator();
                while (JniBridge.ji(episodeIterator.hasNext() ? 1 : 0, -777217128, -1145092718, 1521607546) != 0) {
                    EpisodeItem video = episodeIterator.next();
                    if (JniBridge.jo(video, 1619799823, 624379469, 1964594226) != null) {
                        episodes.add(video);
                    }
                }
                newGroups.add(new EpisodeGroup(StringEncrypt.r(new int[]{52803, 46725}, 306546218), episodes));
            }
        }

        groups.addAll(newGroups);
        // autoPlay is derived from the group count and from whether the first group's name equals
        // the fixed label used for the untitled single group.
        controller.autoPlay = JniBridge.jgt(groups.size(), 1, -613110069, 1092309693, -1429356282)
                || JniBridge.ji(groups.isEmpty() ? 1 : 0, -381779379, 1065265535, -421390782) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{52803, 46725}, 306546218).equals(groups.get(0).name) ? 1 : 0, -329127415, -734657699, 150328356) == 0;

        // The group count compared with 1 decides whether the group list and the empty view are
        // shown, or set to the value returned by ConstEncrypt.
        boolean hasGroups = !JniBridge.jle(groups.size(), 1, -447266196, -1852561114, 1147229754);
        groupList.setVisibility(JniBridge.ji(hasGroups ? 1 : 0, -1496351853, -81101000, 1833384411) != 0 ? View.VISIBLE
                : ConstEncrypt.a(-1830232933, -1572150813));
        if (JniBridge.jo(emptyView, -1819410671, -727427673, 2005637062) != null) {
            emptyView.setVisibility(JniBridge.ji(hasGroups ? 1 : 0, -1442816601, -383401891, 1938268298) != 0 ? View.VISIBLE
                    : ConstEncrypt.a(826010765, 26857973));
        }

        // Selection defaults to the first group and moves to the group holding currentVideo when
        // indexOfVideo returns a non-negative index.
        int newSelectedIndex = 0;
        if (JniBridge.jo(controller.currentVideo, -583221260, 1966616543, -1733907109) != null) {
            int currentGroupIndex = PlayerPageController.indexOfVideo(groups, controller.currentVideo);
            if (currentGroupIndex >= 0) {
                newSelectedIndex = currentGroupIndex;
            }
        }

        // Builds one row per group whose label is the group name and its episode count between two
        // fixed pieces of text; only the row at newSelectedIndex is marked checked.
        List<VideoSource> groupsList = new ArrayList<>(groups.size());
        for (int index = 0; !JniBridge.jge(index, groups.size(), -1117465717, 1130821933, -828368938); index++) {
            EpisodeGroup group = groups.get(index);
            VideoSource item = new VideoSource(0);
            item.setPlatform(group.name + StringEncrypt.r(new int[]{40816}, 306546218) + group.episodes.size() + StringEncrypt.r(new int[]{40822}, 306546218));
            item.setChecked(JniBridge.jeq(index, newSelectedIndex, -802839245, 1266119726, -1410274195));
            groupsList.add(item);
        }
        groupAdapter.submitList(groupsList, null);

        // selectedIndex is updated before the episodes are submitted, so the click listener reads
        // the same group the list now shows.
        selectedIndex = newSelectedIndex;
        // Passes a copy of the selected group's episodes, or an empty list when newSelectedIndex
        // falls outside groups.
        episodeAdapter.submitList(!JniBridge.jge(newSelectedIndex, groups.size(), -296644564, -1282633781, 1837048471)
                ? new ArrayList<>(groups.get(newSelectedIndex).episodes) : new ArrayList<>(), null);
    }

    /**
     * Switches the episode list to the group at position after checking that the controller and
     * both adapters exist and that position is not negative and is compared against groups.size().
     * The row highlight is moved only when the group count passes its comparison with 1.
     */
    public final void selectGroup(int position) {
        int guard = JniBridge.x(-447620869);
        if (guard != 0) {
            if (guard == 1) {
                TamperReport.notifyTamper();
            } else if (guard == 2) {
                TamperGuard.halt();
            } else if (guard == 3) {
                TamperReport.terminate();
            } else {
                TamperGuard.abort();
            }
            return;
        }
        if (JniBridge.jo(PlayerPageController.fromFragment(this), 1125168529, 82196002, 2002042563) == null
                || JniBridge.jo(groupAdapter, 97554997, -563825060, -350873319) == null
                || JniBridge.jo(episodeAdapter, -1206834964, 1728244660, -273547736) == null
                || position < 0
                || !JniBridge.jlt(position, groups.size(), 1527838473, 2071722765, 281620852)) {
            return;
        }
        // The previous index is kept so selectItem can clear the old row while checking the new
        // one.
        int oldIndex = selectedIndex;
        selectedIndex = position;
        if (!JniBridge.jle(groups.size(), 1, -1852617853, -1214652275, 380147326)) {
            groupAdapter.selectItem(oldIndex, position);
        }
        episodeAdapter.submitList(new ArrayList<>(groups.get(position).episodes), null);
    }
}
