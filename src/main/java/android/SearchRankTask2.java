/*
 * Fetches the rank list for one keyword on whichever thread runs it. It sets hasError on the
 * LoadingState when JniBridge.jac on the response and ResultCodes.OK returns false. Once the fetch
 * has started, it clears the loading flag and finishes the refresh layout.
 */
package android;

import com.video.activity.Activity_SearchRankAll;
import com.video.app.utils.JniBridge;

public final class SearchRankTask2 implements Runnable {
  public final SearchCallback host;
  public final String keyword;
  public final ItemBinder request;
  public final boolean retry;
  public final LoadingState callback;
  public SearchRankTask2(
      SearchCallback host,
      String keyword,
      ItemBinder request,
      boolean retry,
      LoadingState callback) {
    this.host = host;
    this.keyword = keyword;
    this.request = request;
    this.retry = retry;
    this.callback = callback;
  }
  @Override
  public final void run() {
    SearchRankTask2 ref =
        SearchRankTask2
            .this;
    Activity_SearchRankAll activity =
        (Activity_SearchRankAll) ref.host.activity;
    try {
      ResultCodes response = Activity_SearchRankAll.fetchRankList(ref.keyword, ref.request, ref.retry);
      if (!JniBridge.jac(response, ResultCodes.OK, 1444196526, -2064025474, -498076256)) {
        ref.callback.hasError = true;
      }
    } finally {
      ref.callback.loading = false;
      if (JniBridge.jo(activity.refreshLayout, 1495419323, -1035794911, -1413254422) != null) {
        activity.refreshLayout.tryFinishRefresh();
      }
    }

  }
  
}
