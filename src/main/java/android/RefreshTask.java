/*
 * Refreshes an EpisodeFragment according to mode. Mode 0 rebuilds the section entries from the
 * fragment's categories and shows them under a signature string. Any other mode reloads the
 * category JSON from MediaStateManager's current result, but only when the fragment is attached
 * with a context and enabled is true.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class RefreshTask implements Runnable {
    public final int mode;
    public final EpisodeFragment fragment;
    public final boolean enabled;

    public RefreshTask(EpisodeFragment homeFeedFragment, boolean enabled, int mode) {
        this.mode = mode;
        this.fragment = homeFeedFragment;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final boolean b = this.enabled;
        final EpisodeFragment fragment = this.fragment;
        if (mode == 0) {
            // The rebuild runs only while the fragment is added and its header view exists, so a
            // callback that arrives after detachment does nothing.
            if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -1951422495, -1221856722, 203843775) != 0
                    && JniBridge.jo(fragment.headerView, 966172271, -59143600, -179492529) != null) {
                // enabled is passed on to buildSectionEntries, and its second argument is null.
                ArrayList entries = EpisodeFragment.buildSectionEntries(EpisodeFragment.buildCategoryEntries(fragment.categories),
                        null, b);
                // An empty list is shown under a fixed string from StringEncrypt.r instead of a
                // signature computed from the entries.
                fragment.showSectionEntries(JniBridge.ji(entries.isEmpty() ? 1 : 0, -836736138, -939094523, 914675715) != 0
                        ? StringEncrypt.r(new int[]{1725, 49089, 29770, 9134, 58110, 45573}, 1426161718)
                        : EpisodeFragment.entriesSignature(entries), entries);
            }
            return;
        } else {
            if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -1470150124, -769894005, 1256271599) == 0
                    || JniBridge.ji(b ? 1 : 0, 1292481031, -1762391786, -346061215) == 0) {
                return;
            }
            final String currentResult = MediaStateManager.getCurrentResult();
            // TextUtils.isEmpty is true for both null and "", so neither of them triggers a load.
            if (JniBridge.ji(TextUtils.isEmpty(currentResult) ? 1 : 0, -886579575, -141827378, 202244407) == 0) {
                fragment.loadCategoryJson(currentResult);
            }
        }
    }
}
