/*
 * Result callback for Activity_SearchRankAll that moves both outcomes onto the UI thread. A
 * failure posts an ActionTask with the loading state. A success posts a SearchRankTask2 with the
 * first response string, the item binder and the retry flag.
 */
package android;

import com.video.activity.Activity_SearchRankAll;

public final class SearchCallback
  implements ResultCallback2
{
  /**
   * These untyped fields are cast on each callback, so they must hold an Activity_SearchRankAll, a
   * LoadingState and an ItemBinder before any result arrives.
   */
  public Object activity;
  public Object handler;
  public Object request;
  public boolean retryOnFail;
  
  @Override
  public void fail(int paramInt, String paramString)
  {
    ((Activity_SearchRankAll)activity).runOnUiThread(new ActionTask(20, this, (LoadingState)handler));
  }
  
  @Override
  public void onSuccess(String paramString1, String paramString2)
  {
    ((Activity_SearchRankAll)activity).runOnUiThread(new SearchRankTask2(this, paramString1, (ItemBinder)request, retryOnFail, (LoadingState)handler));
  }
}
