/*
 * Watches the search box of the video search screen. onTextChanged shows or hides a clear button.
 * afterTextChanged cancels any queued search and then either resets the screen's panels or posts
 * the activity's searchRunnable again after a computed delay. It writes the activity's
 * lastSearchTime and searchCount and uses its mainHandler, so those fields must be set up before
 * text changes arrive.
 */
package android;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class SearchTextWatcher implements TextWatcher {

    public final ImageView clearButton;
    public final Activity_Video_Search activity;

    public SearchTextWatcher(Activity_Video_Search activity_Video_Search, ImageView imageView) {
        this.clearButton = imageView;
        this.activity = activity_Video_Search;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only state 0 from JniBridge.x1 reaches the button update; 1, 2, 3 and any other value
        // each call a different handler and return early.
        int state = JniBridge.x1(1454223507);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        StateGuard.reset();
                        return;
                    }
                    FallbackHandler.warn();
                    return;
                }
                StateGuard.check();
                return;
            }
            FallbackHandler.trace();
            return;
        }
        // When the ji check on the emptiness flag returns 0, the button gets 0, which is
        // View.VISIBLE; otherwise it gets a ConstEncrypt.a value.
        int visibility = JniBridge.ji(TextUtils.isEmpty(charSequence) ? 1 : 0, 868436888, -1031721025, -1042261673) != 0 ? ConstEncrypt.a(-1554369129, -1812461329) : 0;
        ImageView imageView = this.clearButton;
        imageView.setVisibility(visibility);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cancelling first means a burst of keystrokes leaves at most the last edit's search
        // queued.
        this.activity.mainHandler.removeCallbacks(this.activity.searchRunnable);
        Activity_Video_Search activity_Video_Search = this.activity;
        String query = activity_Video_Search.getQuery();
        // The empty-query branch refreshes history and returns before any search can be posted.
        if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 741329525, -383508317, -173418586) != 0) {
            activity_Video_Search.lastSearchTime = ConstEncrypt.b(-664588258166453838L, 5911301383055346493L);
            activity_Video_Search.searchCount = JniBridge.f(activity_Video_Search.searchCount, 1);
            activity_Video_Search.resultsPanel.setVisibility(ConstEncrypt.a(-2123202647, -1311751471));
            activity_Video_Search.showEmptyState();
            activity_Video_Search.refreshHistory();
            activity_Video_Search.updateClearButton();
            return;
        }
        int handled = 0;
        // A non-null JniBridge.jo result on searchHelper shows emptyStatePanel and sets handled,
        // which skips every later branch.
        if (JniBridge.jo(activity_Video_Search.searchHelper, -11620170, -1523943045, 1791423677) != null) {
            activity_Video_Search.lastSearchTime = ConstEncrypt.b(-5761685101849277646L, 1496778531873540541L);
            activity_Video_Search.searchCount = JniBridge.f(activity_Video_Search.searchCount, 1);
            activity_Video_Search.resultsPanel.setVisibility(ConstEncrypt.a(713558490, 438973602));
            activity_Video_Search.showEmptyState();
            activity_Video_Search.historyPanel.setVisibility(ConstEncrypt.a(1639581282, 1360542490));
            activity_Video_Search.emptyStatePanel.setVisibility(View.VISIBLE);
            activity_Video_Search.updateClearButton();
            handled = 1;
        }
        if (JniBridge.ji(handled, 251565261, 1813226548, 1380912521) == 0) {
            int shown = 0;
            // This branch runs when the ji check on InviteRepository.isAutoPlay returns 0, and it
            // sets shown so that no search is scheduled.
            if (JniBridge.ji(InviteRepository.isAutoPlay() ? 1 : 0, -1116908528, -1105143627, 871346645) == 0) {
                activity_Video_Search.lastSearchTime = ConstEncrypt.b(-8713982665678567646L, 2584634245109286317L);
                activity_Video_Search.searchCount++;
                activity_Video_Search.resultsPanel.setVisibility(ConstEncrypt.a(552624232, 273833232));
                activity_Video_Search.showEmptyState();
                activity_Video_Search.historyPanel.setVisibility(ConstEncrypt.a(-1425873961, -1683956049));
                activity_Video_Search.emptyStatePanel.setVisibility(View.VISIBLE);
                activity_Video_Search.updateClearButton();
                shown = 1;
            }
            if (JniBridge.ji(shown, 1640438429, -936996987, -1723619224) == 0) {
                // The delay is a fixed ConstEncrypt.b value when the jle test on the query length
                // passes or lastSearchTime is below a threshold. Otherwise it is a constant minus
                // the time since lastSearchTime, and Math.max holds it at or above a floor, so a
                // long pause never yields a negative wait.
                long delay = JniBridge.jle(query.length(), 1, 1774822054, 1459719046, 241833040)
                        || activity_Video_Search.lastSearchTime < ConstEncrypt.b(-250891730746550506L, -6362291620420326810L) ?
                        ConstEncrypt.b(-8338931012645437932L, -2921124928295697564L) :
                        Math.max(ConstEncrypt.b(1326139139424576264L, 5284792414073446008L), ConstEncrypt.b(4540125683458604274L, 7219827067038155082L) - JniBridge.v(SystemClock.uptimeMillis(), activity_Video_Search.lastSearchTime));
                activity_Video_Search.mainHandler.postDelayed(activity_Video_Search.searchRunnable, delay);
            }
        }
    }
}
