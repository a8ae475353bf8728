/*
 * Click handler for the Activity_ApiRuleDoc screen, where the action number chooses what happens.
 * Action 0 finishes the activity. Action 1 toggles the in-page search bar by its current
 * visibility. Closing hides the bar, sets the link view text, clears WebView find matches and the
 * count text, and hides the keyboard. Opening, after a native check, shows the bar, focuses the
 * input, opens the keyboard and re-runs the search for any text already typed. Action 2 steps to
 * the previous match, and any other value to the next.
 */
package android;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int action;
    public final Activity_ApiRuleDoc activity;

    public SearchBarClickListener(Activity_ApiRuleDoc activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Activity_ApiRuleDoc activity = this.activity;
        switch (action) {
            case 0: {
                String[] keys = Activity_ApiRuleDoc.ruleKeys;
                activity.finish();
                return;
            }
            case 1:
                // View.VISIBLE is 0, so a zero result here takes the closing branch.
                if (JniBridge.ji(activity.searchBar.getVisibility(), 122955731, -617799833, -321190460) == 0) {
                    activity.searchBar.setVisibility(ConstEncrypt.a(39828218, 855476098));
                    if (JniBridge.jo(activity.linkView, 1009083310, 833332076, 1026358706) != null) {
                        activity.linkView.setText(StringEncrypt.r(new int[]{25910, 50510}, 479676076));
                    }
                    // Clears highlighted matches so closing the bar leaves no highlighted text in
                    // the page.
                    activity.webView.clearMatches();
                    activity.countView.setText(StringEncrypt.r(new int[0], 479676076));
                    // The keyboard is hidden using the search input's window token; the null check
                    // covers a missing service.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(StringEncrypt.r(new int[]{323, 47106, 29599, 9315, 58678, 46571, 19454, 937, 51459, 44665, 26679, 8848}, 479676076));
                    if (JniBridge.jo(inputMethodManager, -707198685, 2074410074, -1629503479) != null) {
                        inputMethodManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
                    }
                } else {
                    // A non-zero code runs the ErrorReporter or FallbackHandler branch, and the
                    // bar stays hidden.
                    int x2 = JniBridge.x2(1449218316);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    ErrorReporter.report();
                                } else {
                                    FallbackHandler.handleSevere();
                                }
                            } else {
                                ErrorReporter.reportSevere();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        activity.searchBar.setVisibility(View.VISIBLE);
                        if (JniBridge.jo(activity.linkView, -138929276, 1099644800, -2037311116) != null) {
                            activity.linkView.setText(StringEncrypt.r(new int[]{23206, 55932}, 479676076));
                        }
                        // Focus is requested before showSoftInput, since the keyboard attaches to
                        // the focused view; flag 1 is InputMethodManager.SHOW_IMPLICIT.
                        activity.searchInput.requestFocus();
                        InputMethodManager inputMethodManager2 = (InputMethodManager) activity.getSystemService(StringEncrypt.r(new int[]{323, 47106, 29599, 9315, 58678, 46571, 19454, 937, 51459, 44665, 26679, 8848}, 479676076));
                        if (JniBridge.jo(inputMethodManager2, -1017994108, 1819992781, -1618314439) != null) {
                            inputMethodManager2.showSoftInput(activity.searchInput, 1);
                        }
                        CharSequence text = activity.searchInput.getText();
                        // Re-searches any existing text so reopening the bar restores highlights
                        // for the previous query; empty text starts no search.
                        if (JniBridge.jo(text, 335202063, -608556298, -119353207) != null && text.length() > 0) {
                            activity.webView.findAllAsync(text.toString());
                        }
                    }
                }
                return;
            case 2:
                // findNext(false) moves backward to the previous match.
                activity.webView.findNext(false);
                return;
            default:
                // Any other action value, including unexpected ones, moves forward.
                activity.webView.findNext(true);
                return;
        }
    }
}
