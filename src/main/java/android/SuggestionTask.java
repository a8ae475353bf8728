package android;

import android.view.View;

import com.video.activity.Activity_Video_Search;

import java.util.ArrayList;

/**
 * Shows the suggestions for what is being typed in the search field (the answer of the debounced
 * suggestion request, parsed off the main thread). An answer for an older input (requestId no
 * longer current) or an empty field is dropped.
 */
public final class SuggestionTask implements Runnable {
    public final Activity_Video_Search activity;
    public final String answer;
    public final int requestId;
    public final String query;

    public SuggestionTask(Activity_Video_Search activity, String answer, int requestId, String query) {
        this.activity = activity;
        this.answer = answer;
        this.requestId = requestId;
        this.query = query;
    }

    @Override
    public void run() {
        ArrayList records;
        try {
            records = answer == null ? null : ParsedRecord.parseList(answer);
        } catch (RuntimeException e) {
            records = null;
        }
        ArrayList shown = records == null ? new ArrayList() : records;
        activity.runOnUiThread(() -> {
            if (requestId != activity.searchCount || activity.isFinishing() || activity.searchActive) {
                return;
            }
            activity.historyAdapter.submitList(shown, null);
            activity.suggestionList.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
