package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.StringEncrypt;

import java.util.List;

/**
 * Home header tasks (PagerFragment), told apart by kind: 0 and 1 are the home's logged-in and
 * logged-out callbacks (AppBootstrap.onLoggedIn/onLoggedOut, run by dispatchLoginState), which
 * refresh the header flags and the added pages for the saved login state; 2 snaps the tab
 * indicator onto the current tab once the strip is laid out; 3 (DelayedExecutor's callback, after
 * start-up) stores the start-up channel list where loadCachedChannels reads it, applies it, and
 * asks the server for the hot keywords of the search bar; 4 is that request's answer
 * (HistoryResponse), which fills the rotating hint; 5 runs the selection work of a settled page.
 */
public final class PagerTask implements Runnable, ResultCallback2 {
    public final PagerFragment fragment;
    public final int kind;

    /** The page that kind 5 selects. */
    public final int position;

    public PagerTask(PagerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.position = -1;
    }

    /**
     * Kind 5 (PageChangeListener, once the pager has settled): the selection work for position,
     * posted to the pager's queue so it runs after the scroll callback returns.
     */
    public PagerTask(PagerFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.position = position;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                if (fragment.isAdded()) {
                    PagerFragment.refreshFragments(fragment);
                }
                return;
            case 2:
                if (fragment.isAdded()) {
                    fragment.updateIndicator();
                }
                return;
            case 3: {
                if (!fragment.isAdded()) {
                    return;
                }
                String channels = YcApp.configHolder instanceof String ? (String) YcApp.configHolder : null;
                Context context = YcApp.currentContext();
                if (!TextUtils.isEmpty(channels) && context != null) {
                    // The same preference loadCachedChannels reads, so a later start shows the
                    // channels before the server answers.
                    context.getSharedPreferences(PrefsNames.appName, 0).edit()
                            .putString(StringEncrypt.r(new int[]{234, 47534, 29231, 9693, 58500, 46195, 19023, 523, 51381,
                                    44998, 27034}, -1631933079), channels)
                            .apply();
                }
                fragment.loadCachedChannels();
                if (fragment.tabTitles.isEmpty() && !TextUtils.isEmpty(UrlCenter.recommendUrl)) {
                    new RemoteDataLoader().get(UrlCenter.recommendUrl, new PagerTask(fragment, 4));
                }
                return;
            }
            case 5:
                if (fragment.isAdded()) {
                    fragment.onPageChanged(position);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void fail(int code, String message) {
        // No hot keywords: the search bar keeps its fixed hint.
    }

    @Override
    public void onSuccess(String body, String extra) {
        try {
            HistoryResponse response = (HistoryResponse) new JsonParser2().fromJson(body, new TypeToken2<>(HistoryResponse.class));
            final List<HistoryResponse.HistoryEntry> entries = response == null ? null : response.getEntries();
            if (entries == null || entries.isEmpty()) {
                return;
            }
            fragment.handler.post(() -> {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.tabTitles.clear();
                for (HistoryResponse.HistoryEntry entry : entries) {
                    if (entry != null && !TextUtils.isEmpty(entry.getText())) {
                        fragment.tabTitles.add(entry);
                    }
                }
                fragment.startAutoScroll();
            });
        } catch (Exception e) {
            // An unreadable answer leaves the fixed hint.
        }
    }
}
