/*
 * Drives a search panel shown from a player screen. submit reads and trims the input text, stores
 * a new request id in counter, and then either reloads at once or posts a delayed MessageTask. On
 * the immediate path it sets sending, shows the empty view, animates the list view's height toward
 * targetHeight or sets it to match its parent, hides the keyboard, clears the items, cache, page
 * and both adapters, and asks the api to search. Results return through a UiCallback tagged with
 * the request id.
 */
package android;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashMap;

public final class FeedbackPanel {
   public final PlayerActivity activity;
   public final WatchTogetherHandler callback;
   public ThemedBottomSheetDialog dialog;
   public View listView;
   public View emptyView;
   public ProgressBar progressBar;
   public TextView hintView;
   public EditText inputField;
   public SelectableAdapter adapter;
   public InfoAdapter listAdapter;
   public PlaySearchHelper api;
   public int page;
   /**
    * Replaced on each submit by JniBridge.f(counter, 1); that value is the request id handed to
    * loadPage or MessageTask.
    */
   public int counter;
   /**
    * Set true on the immediate path; its value, passed through JniBridge.ji, chooses between
    * reloading now and posting a delayed task.
    */
   public boolean sending;
   public ValueAnimator heightAnimator;
   /**
    * Height the list view is animated to when the comparison with its current height calls for it;
    * otherwise the list is set to match its parent.
    */
   public int targetHeight;
   public final ArrayList items = new ArrayList<>();
   public final HashMap cache = new HashMap<>();

   public FeedbackPanel(PlayerActivity activity, WatchTogetherHandler callback) {
      this.activity = activity;
      this.callback = callback;
   }

   /**
    * Depending on the api check it returns at once; otherwise it searches with the app's user
    * agent and a UiCallback that carries requestId, the literal 8 and this panel.
    */
   public final void loadPage(int requestId, String query) {
      if (JniBridge.jo(this.api, 1173734757, -1340249774, -984968889) == null) {
         return;
      }
      String userAgent = HttpUtils.getUserAgent(this.activity.getApplicationContext());
      this.api.search(query, true, userAgent, new UiCallback(requestId, 8, this));
   }

   public final void submit() {
      Object currentApi = JniBridge.jo(this.api, 1301402889, 637469199, 1489824374);
      PlayerActivity activity = this.activity;
      // The api check and isResultEmpty together gate the whole submit; when they fail, the final
      // message below is shown and nothing is sent.
      if (currentApi != null && JniBridge.ji(!this.api.isResultEmpty() ? 1 : 0, 561220730, 417218138, 152014672) == 0) {
         String query;
         // The Editable is checked before toString is called; the fallback query text is built at
         // run time.
         if (JniBridge.jo(this.inputField.getText(), -1923735593, 677880471, -1785495504) == null) {
            query = StringEncrypt.r(new int[0], -183528017);
         } else {
            query = this.inputField.getText().toString().trim();
         }

         // The isEmpty result, through JniBridge.ji, decides whether a message is shown instead of
         // sending.
         if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -2033598857, 864332149, -2047923598) != 0) {
            ErrorLogger.showMessage(new int[]{51888, 30610, 25319, 15114, 55144, 41428}, -183528017, activity, 0);
            return;
         }
         // The new value is stored before any branch, so a later submit, even a delayed one, sees
         // the updated counter.
         int requestId = JniBridge.f(this.counter, 1);
         this.counter = requestId;
         // The sending flag selects between the immediate reload below and the delayed MessageTask
         // at the end of this block.
         if (JniBridge.ji(this.sending ? 1 : 0, -2024321895, -368356196, 1576936821) == 0) {
            int x2 = JniBridge.x2(-105839098);
            if (x2 != 0) {
               switch (x2) {
                  case 1 -> TamperGuard.fail();
                  case 2 -> IntegrityGuard.halt();
                  case 3 -> TamperGuard.stop();
                  default -> IntegrityGuard.abort();
               }
               return;
            }
            // The flag is tested again after the guard call; the resize runs only when the list
            // view check passes, yet the keyboard, reset and load steps run either way.
            if (JniBridge.ji(this.sending ? 1 : 0, -1084988615, -1265821883, 997935372) == 0
                    && JniBridge.jo(this.listView, 1878380161, -459455069, -1144342958) != null) {
               this.sending = true;
               if (JniBridge.jo(this.emptyView, 1597093741, -2114815469, -295571442) != null) {
                  this.emptyView.setVisibility(View.VISIBLE);
               }

               // A height of zero or less means the view has not been laid out yet, so it is
               // measured at its current width with an unspecified height (MeasureSpec mode 0) to
               // get a starting value.
               int height = this.listView.getHeight();
               if (height <= 0) {
                  View listView = this.listView;
                  listView.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), ConstEncrypt.a(-283236118, -1615063654)), View.MeasureSpec.makeMeasureSpec(0, 0));
                  height = this.listView.getMeasuredHeight();
               }

               int targetHeight = this.targetHeight;
               // When JniBridge.jgt(targetHeight, height) fails, the layout height becomes -1,
               // which is ViewGroup.LayoutParams.MATCH_PARENT, and no animation runs.
               if (!JniBridge.jgt(targetHeight, height, 1820328361, -494066770, -1095819401)) {
                  ViewGroup.LayoutParams layoutParams = this.listView.getLayoutParams();
                  layoutParams.height = -1;
                  this.listView.setLayoutParams(layoutParams);
               } else {
                  // An earlier animator is cancelled before being replaced, so it stops writing
                  // the list height before the new one starts.
                  if (JniBridge.jo(this.heightAnimator, -1539072330, -1337565739, 614989331) != null) {
                     this.heightAnimator.cancel();
                  }

                  this.heightAnimator = ValueAnimator.ofInt(height, targetHeight);
                  this.heightAnimator.setDuration(ConstEncrypt.b(902117500280309802L, 6319897316610094470L));
                  this.heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                  // Both the update listener and the end listener are given this panel.
                  this.heightAnimator.addUpdateListener(new HeightUpdateListener(9, this));
                  this.heightAnimator.addListener(new AnimationCleanupListener(5, this));
                  this.heightAnimator.start();
               }
            }

            // The order matters: reset empties the lists and shows the progress bar before
            // loadPage starts the request, so results arrive into emptied lists.
            this.hideKeyboard();
            this.reset();
            this.loadPage(requestId, query);
            return;
         }
         this.hideKeyboard();
         // The task keeps the trimmed query and the request id taken above; the delay comes from a
         // run-time constant.
         this.inputField.postDelayed(new MessageTask(query, this, requestId, 1), ConstEncrypt.b(6305619755565457452L, 914848600021278204L));
         return;
      }
      ErrorLogger.showMessage(new int[]{9563, 34083, 47686, 13922, 49669, 43496, 29972, 48301, 749, 38001, 31803, 13076, 24359}, -183528017, activity, 0);
   }

   public final void hideKeyboard() {
      int x1 = JniBridge.x1(-1538158867);
      if (x1 != 0) {
         switch (x1) {
            case 1 -> TamperGuard.fail();
            case 2 -> IntegrityGuard.halt();
            case 3 -> TamperGuard.stop();
            default -> IntegrityGuard.abort();
         }
         return;
      }
      if (JniBridge.jo(this.inputField, -2047166558, 129124867, -1293238063) != null) {
         // Focus is cleared first, then the input method manager is looked up by a service name
         // built at run time.
         this.inputField.clearFocus();
         String serviceName = StringEncrypt.r(new int[]{16686, 63599, 13298, 25614, 42331, 62854, 2963, 17348, 35182, 60948, 10330, 25341}, -183528017);
         InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(serviceName);
         if (JniBridge.jo(inputMethodManager, -1234288769, -1903510148, 138854259) != null) {
            inputMethodManager.hideSoftInputFromWindow(this.inputField.getWindowToken(), 0);
         }
      }
   }

   /**
    * Clears items, cache and page before emptying both adapters, so the next load starts at page 0
    * with no cached entries; each adapter and view is touched only after its own JniBridge.jo
    * check.
    */
   public final void reset() {
      int x = JniBridge.x(-2024116931);
      if (x != 0) {
         switch (x) {
            case 1 -> TamperGuard.fail();
            case 2 -> IntegrityGuard.halt();
            case 3 -> TamperGuard.stop();
            default -> IntegrityGuard.abort();
         }
         return;
      }
      this.items.clear();
      this.cache.clear();
      this.page = 0;
      if (JniBridge.jo(this.adapter, -794172637, -1891553035, 1867181734) != null) {
         this.adapter.submitList(new ArrayList<>(), null);
      }

      if (JniBridge.jo(this.listAdapter, -1567818011, -1960631557, 420340078) != null) {
         this.listAdapter.submitList(new ArrayList<>(), null);
      }

      if (JniBridge.jo(this.hintView, 1161823808, 748782233, 1497610665) != null) {
         // The hint view gets a visibility from a run-time constant, while the progress bar is
         // made VISIBLE to show loading.
         this.hintView.setVisibility(ConstEncrypt.a(1939951711, 1124298023));
      }

      if (JniBridge.jo(this.progressBar, 1835701856, -1519580415, -123363311) != null) {
         this.progressBar.setVisibility(View.VISIBLE);
      }
   }

   public final void dismissDialog() {
      // Dismisses only when both the dialog check and its isShowing state pass.
      if (JniBridge.jo(this.dialog, 1039834264, -1010146468, -829242700) != null
              && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, 1095145111, -1482468521, -699926352) != 0) {
         this.dialog.dismiss();
      }
   }
}
