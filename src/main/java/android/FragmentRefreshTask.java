package android;

/**
 * Rebuilds a home page's feed after its channel data changed (PagerFragment.refreshFragments
 * clears the page's lastTag first, so the header entries are shown anew). Kind is the caller's
 * form and not otherwise used.
 */
public final class FragmentRefreshTask implements Runnable {
    public final EpisodeFragment fragment;
    public final int kind;

    public FragmentRefreshTask(EpisodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.refreshHeaderItems();
        }
    }
}
