/*
 * Serves a feedback list screen as both its activity-result callback and its row-click listener. A
 * row click may mark the item read and refresh the adapter, then opens a details screen through
 * the list screen's result launcher, passing the item's id, the item itself and the screen's
 * feedback type. The result that comes back may then close the list screen.
 */
package android;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_FbFeedback_Details;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;

import java.io.Serializable;

public final class FeedbackItemListener implements ActivityResultCallback, ActionListener {
   public final Activity_FbFeedback_List listActivity;

   public FeedbackItemListener(Activity_FbFeedback_List listActivity) {
      this.listActivity = listActivity;
   }

   @Override
   public void onActivityResult(Object resultObject) {
      // The callback parameter is untyped, so the result is cast; any other object here would
      // throw ClassCastException.
      ActivityResult result = (ActivityResult) resultObject;
      int mode = Activity_FbFeedback_List.MODE_NONE;
      // A nonzero native result picks one of four guard calls, and the method then returns without
      // touching the screen.
      int x2 = JniBridge.x2(539656821);
      if (x2 != 0) {
         switch (x2) {
            case 1 -> TamperGuard.fail();
            case 2 -> IntegrityGuard.halt();
            case 3 -> TamperGuard.stop();
            default -> IntegrityGuard.abort();
         }
         return;
      }
      // The code -1 is Activity.RESULT_OK; the outcome of JniBridge.jeq on it decides whether the
      // list screen finishes.
      if (JniBridge.jeq(result.getResultCode(), -1, 1726544066, 2094230567, 714713493)) {
         this.listActivity.finish();
      }
   }

   @Override
   public void onItemClick(BaseListAdapter adapter, View view, int position) {
      Activity_FbFeedback_List listActivity = this.listActivity;
      // Each lookup reads the adapter's item at position again, so the list must not change
      // between these calls; marking and redrawing depend on the read-state result passed through
      // JniBridge.ji.
      if (JniBridge.ji(((FeedbackModels.FeedbackItem) listActivity.listAdapter.getItems().get(position)).getReadState(), -1873025542, -1832781466, 842539500) == 0) {
         ((FeedbackModels.FeedbackItem) listActivity.listAdapter.getItems().get(position)).markRead();
         listActivity.listAdapter.notifyDataSetChanged();
      }

      Intent intent = new Intent(listActivity, Activity_FbFeedback_Details.class);
      intent.putExtra(StringEncrypt.r(new int[]{16494, 63807, 12969, 25932, 41997}, 1088034185), ((FeedbackModels.FeedbackItem) listActivity.listAdapter.getItems().get(position)).getId());
      // The item is sent whole; the cast to Serializable throws ClassCastException if FeedbackItem
      // cannot be cast to it. Every extra key is a string built at run time.
      intent.putExtra(StringEncrypt.r(new int[]{16504, 63803, 12973, 25921, 42006, 62695, 2756, 17044}, 1088034185), (Serializable) listActivity.listAdapter.getItems().get(position));
      intent.putExtra(StringEncrypt.r(new int[]{16488, 63779, 12969, 25925}, 1088034185), listActivity.feedbackType);
      // The details screen's result returns to whatever callback resultLauncher was registered
      // with.
      listActivity.resultLauncher.launch(intent);
   }
}
