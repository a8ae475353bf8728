/*
 * A runnable whose constructor-chosen mode selects one action on the video search activity. Mode 0
 * re-enables clicks. Mode 1 clears the hot list's loading state. Mode 2 shows the empty state and
 * history when the search box is empty. Mode 3 may start a background search. Any other mode shows
 * a short toast. Mode 3 records the search time and increments searchCount before issuing the
 * request, and hands that count to the result callback.
 */
package android;

import android.os.SystemClock;
import android.text.TextUtils;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class SearchRunnable implements Runnable {
   public final int mode;
   public final Activity_Video_Search activity;

   public SearchRunnable(Activity_Video_Search owner, int mode) {
      this.mode = mode;
      this.activity = owner;
   }

   @Override
   public final void run() {
      int seed = this.mode;
      Activity_Video_Search a = this.activity;
      switch(seed) {
      case 0:
         a.clickEnabled = true;
         return;
      case 1:
         a.hotAdapter.clearLoading();
         return;
      case 2:
         if (JniBridge.ji(TextUtils.isEmpty(a.searchInput.getText().toString()) ? 1 : 0, 83709159, 1471623963, 1676165772) != 0) {
            a.showEmptyState();
            a.refreshHistory();
         }
         return;
      case 3: {
         int currentMode = Activity_Video_Search.STATE_DEFAULT;
         int branch = JniBridge.x(-1098761930);
         switch(branch) {
         case 0:
            // A search proceeds only when the bridge checks on the missing searchHelper and on
            // InviteRepository.isAutoPlay() both pass.
            if (JniBridge.jo(a.searchHelper, 371010069, 1425269295, 1917646154) == null
                  && JniBridge.ji(InviteRepository.isAutoPlay() ? 1 : 0, 2042001794, 704333607, 1626276821) != 0) {
               String query = a.getQuery();
               // An empty query ends mode 3 here without recording a search.
               if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -481640565, -2011066451, 1539902806) == 0) {
                  // The raw visibility value goes into the check; View.VISIBLE is 0, INVISIBLE 4
                  // and GONE 8.
                  if (JniBridge.ji(a.suggestionPanel.getVisibility(), -527960593, 2065568096, -1422140929) != 0) {
                     a.showEmptyState();
                  }

                  a.lastSearchTime = SystemClock.uptimeMillis();
                  // The pre-incremented count goes to the callback, so the third search started in
                  // this activity passes 3.
                  int count = ++a.searchCount;
                  RemoteDataLoader dl = new RemoteDataLoader();
                  ImmutableMapBuilder cb = new ImmutableMapBuilder(a, query, count, 0);
                  if (JniBridge.jo(query, -1571985957, 338544636, -2034065577) != null
                        && StringBuilders.validate(query, 984916573, -1842505981, -1740961746) == 0
                        && JniBridge.ji(InviteRepository.isAutoPlay() ? 1 : 0, 933440543, 32449507, 116273804) != 0) {
                     // Only the request uses the trimmed query. The emptiness test above saw the
                     // untrimmed text, so a query of spaces alone passes it.
                     String trimmed = query.trim();
                     TaskExecutor.execute(new BackgroundTask2(dl, trimmed, cb, 10));
                  }
               }
            }
            break;
         case 1:
            FallbackHandler.trap();
            break;
         case 2:
            ErrorReporter.fail();
            break;
         case 3:
            FallbackHandler.halt();
            break;
         default:
            ErrorReporter.abort();
         }
         return;
      }
      default: {
         int lastMode = Activity_Video_Search.STATE_DEFAULT;
         ToastUtil.show(a, StringEncrypt.r(new int[]{24129, 61788, 55441, 27942, 56853, 53957, 61710, 27155, 44288, 49481, 7471, 38132, 55523}, -1825077411), 0);
         return;
      }
      }
   }
}
