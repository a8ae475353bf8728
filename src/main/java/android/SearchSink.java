package android;

import android.text.TextUtils;

import com.video.activity.Activity_Video_Search;

/**
 * Activity_Video_Search's result sink: each result batch goes through ApiCallTask kind 13 (source
 * tab, grouping, result list); the end of a search without any result shows the empty state.
 */
public final class SearchSink implements Sink2 {
    public final Activity_Video_Search activity;

    public SearchSink(Activity_Video_Search activity) {
        this.activity = activity;
    }

    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message) || activity.isFinishing()) {
            return;
        }
        ResponseData response;
        try {
            response = (ResponseData) new JsonParser2().fromJson(message, new TypeToken2<>(ResponseData.class));
        } catch (Exception e) {
            return;
        }
        if (response == null || response.getItems() == null || response.getItems().isEmpty()) {
            return;
        }
        new ApiCallTask(activity, message, response, 13).run();
    }

    @Override
    public void dispatch(boolean found) {
        if (activity.isFinishing()) {
            return;
        }
        if (!found && (activity.resultItems == null || activity.resultItems.isEmpty())) {
            activity.emptyStatePanel.setVisibility(android.view.View.GONE);
            activity.emptyIcon.setVisibility(android.view.View.VISIBLE);
        }
    }
}
