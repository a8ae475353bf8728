/*
 * Routes messages posted to a looper's thread to result listeners registered in
 * MessageDispatcher.listeners, keyed by the hundreds group of each message's code.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

final class DispatchHandler extends Handler {
   @Override
   public final void handleMessage(Message message) {
      // Messages with any other what value are dropped without effect.
      if (message.what == 256) {
         int code;
         int group;
         // Integer division groups codes by hundreds: arg1 250 gives group 2, so codes 200 to 299
         // share one listener, which still receives the full code.
         group = (code = message.arg1) / 100;
         Object payload = message.obj;
         Integer key = group;
         HashMap listeners = MessageDispatcher.listeners;
         if (listeners != null) {
            MessageDispatcher.ResultListener listener = null;
            if (listeners.containsKey(key)) {
               listener = (MessageDispatcher.ResultListener) MessageDispatcher.listeners.get(key);
            }

            if (listener != null) {
               listener.onResult(code, payload);
            }

         }
      }
   }

   public DispatchHandler(Looper looper) {
      super(looper);
   }
}
