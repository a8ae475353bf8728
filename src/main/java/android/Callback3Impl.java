package android;

import android.app.Activity;

/**
 * Continues PlaySearchHelper.search after the host check: the query goes into the search history,
 * then a query naming a known site host is opened in the player as a link, any other query is
 * searched in the rule sources (SearchTask).
 */
public final class Callback3Impl implements HostCheckCallback {
    public final PlaySearchHelper helper;
    public final Sink2 listener;
    public final long token;
    public final boolean isApiSearch;
    public final String query;
    public final String apiRuleId;

    public Callback3Impl(PlaySearchHelper helper, Sink2 listener, long token, boolean isApiSearch, String query,
                         String apiRuleId) {
        this.helper = helper;
        this.listener = listener;
        this.token = token;
        this.isApiSearch = isApiSearch;
        this.query = query;
        this.apiRuleId = apiRuleId;
    }

    @Override
    public void onAllowed() {
        if (token != helper.startTime) {
            return;
        }
        if (!(helper.context instanceof Activity)) {
            // Without an activity the link cannot open; onDenied saves the query and searches it.
            onDenied();
            return;
        }
        helper.saveHistory(query);
        ResponseData.VideoItem link = new ResponseData.VideoItem(0);
        link.setTitle(query.trim());
        link.setHref(query.trim());
        PlaySearchHelper.openPlayer((Activity) helper.context, link, helper.config == SearchConfig.ALTERNATE);
        if (listener != null) {
            listener.dispatch(true);
        }
    }

    @Override
    public void onDenied() {
        if (token != helper.startTime) {
            return;
        }
        helper.saveHistory(query);
        SearchTask task = new SearchTask(helper, listener, token, isApiSearch, query, apiRuleId);
        helper.searchTask = task;
        helper.mainHandler.post(task);
    }
}
