/*
 * Handles a long click in one of three ways chosen by kind, casting target to the matching type.
 * Kind 0 copies the text of an Activity_Setting_More info view to the clipboard. Kind 1 delegates
 * to a DragStartHelper. Any other kind treats target as an ItemHolder and starts its context only
 * when busy and pending are false and the context is non-null and enabled.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Setting_More;

public final class LongClickHandler implements View.OnLongClickListener {
   public final int kind;
   public final Object target;

   public LongClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onLongClick(View view) {
      int kind = this.kind;
      boolean handled = false;
      Object target = this.target;
      switch(kind) {
         case 0:
            Activity_Setting_More activity = (Activity_Setting_More)target;
            int baseFlag = Activity_Setting_More.DEFAULT_VALUE;

            try {
               // The clipboard is fetched by a service name decoded with StringEncrypt.r. The copy
               // is skipped when that service or the info view comes back null per JniBridge.jo.
               ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(StringEncrypt.r(new int[]{51541, 28700, 48026, 60538, 11580, 32199, 33774, 52130, 271}, -498898862));
               if (JniBridge.jo(clipboard, 897770700, -1429008683, -1342974103) != null && JniBridge.jo(activity.infoView, 2013736489, 1501403022, 299402455) != null) {
                  String text = activity.infoView.getText().toString();
                  ClipData clip = ClipData.newPlainText(StringEncrypt.r(new int[]{47998, 5980, 62482, 35941}, -498898862), text);
                  clipboard.setPrimaryClip(clip);
               }
            } catch (Exception e) {
               ToastUtil.show(activity, StringEncrypt.r(new int[]{36923, 8774, 58050, 24879}, -498898862), 0);
            }

            handled = true;
            break;
         case 1:
            // Returns whatever the DragStartHelper decides, so a long press that does not start a
            // drag can still fall through to other handling.
            handled = ((DragStartHelper)target).onLongClick(view);
            break;
         default:
            ItemHolder holder = (ItemHolder)target;
            // All four conditions must hold. Otherwise nothing happens and false is returned, so
            // the long click is reported as unhandled.
            if (JniBridge.ji(holder.busy ? 1 : 0, 476997504, -1603487326, -1935613102) == 0
                    && JniBridge.ji(holder.pending ? 1 : 0, 1938649015, -868707659, -1894268814) == 0
                    && JniBridge.jo(holder.context, -1439732220, 1602487242, -989245250) != null
                    && JniBridge.ji(holder.context.enabled ? 1 : 0, -860820777, 1429931584, -1456877081) != 0) {
               // The context is started first, then the optional store action runs, then the
               // optional edit field takes focus, and finally the holder refreshes to show the new
               // state.
               holder.context.start();
               if (JniBridge.jo(holder.store, 1272209524, 1983356800, 222413444) != null) {
                  holder.store.run();
               }

               if (JniBridge.jo(holder.editText, 1588742515, 1552516738, 848949889) != null) {
                  holder.editText.requestFocus();
               }

               holder.refresh();
               handled = true;
            }
      }

      return handled;
   }
}
