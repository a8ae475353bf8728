package android;

import java.util.List;

/**
 * One group of EpisodeListFragment: a name (a channel title, or the fixed name of the single
 * untitled group) and the videos filed under it, in the order they appear in videoList.
 */
public final class EpisodeGroup {
    public final String name;
    public final List<EpisodeItem> episodes;

    public EpisodeGroup(String name, List<EpisodeItem> episodes) {
        this.name = name;
        this.episodes = episodes;
    }
}
