/*
 * Exposes one function to QuickJS scripts, where index picks the tag to send, taken from one of
 * four StringEncrypt.r strings. Each call joins its arguments with ScriptEngine.joinArgs, forwards
 * the tag and the joined value to target.postMessage, and returns null to the script. Indices 0 to
 * 2 post only after a JniBridge check returns 0, while any other index posts unconditionally.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.JSCallFunction;

/**
 * js方法
 */
public final class JsBridgeFunction implements JSCallFunction {
   /**
    * Index is fixed per instance, so one JsBridgeFunction per index gives each script function its
    * own tag.
    */
   public final int index;
   public final ScriptCallbackSet target;

   public JsBridgeFunction(ScriptCallbackSet task, int index) {
      this.index = index;
      this.target = task;
   }

   @Override
   public final Object call(Object[] objects) {
      switch (index) {
         case 0:
            {
               // A nonzero result calls a failure routine instead of posting, but the call still
               // returns null to the script.
               int x2 = JniBridge.x2(1912274346);
               if (x2 != 0) {
                  if (x2 != 1) {
                     if (x2 != 2) {
                        if (x2 != 3) {
                           ErrorReporter.fail();
                        } else {
                           FailureHandler.halt();
                        }
                     } else {
                        ErrorReporter.halt();
                     }
                  } else {
                     FailureHandler.fail();
                  }
               } else {
                  // Arguments are combined into a single value before posting, so the receiver
                  // gets one payload per call.
                  target.postMessage(StringEncrypt.r(new int[]{6528, 41157, 27470}, 1679591119),
                          ScriptEngine.joinArgs(objects));
               }
               return null;
            }
         case 1:
            {
               int x2 = JniBridge.x2(1448972450);
               if (x2 != 0) {
                  if (x2 != 1) {
                     if (x2 != 2) {
                        if (x2 != 3) {
                           ErrorReporter.fail();
                        } else {
                           FailureHandler.halt();
                        }
                     } else {
                        ErrorReporter.halt();
                     }
                  } else {
                     FailureHandler.fail();
                  }
               } else {
                  target.postMessage(StringEncrypt.r(new int[]{6533, 41156, 27471, 15551}, 1679591119),
                          ScriptEngine.joinArgs(objects));
               }
               return null;
            }
         case 2:
            {
               // This tag is gated by JniBridge.x instead of x2, with the same rule that 0 lets it
               // proceed.
               int x = JniBridge.x(-1080008628);
               if (x != 0) {
                  if (x != 1) {
                     if (x != 2) {
                        if (x != 3) {
                           ErrorReporter.fail();
                        } else {
                           FailureHandler.halt();
                        }
                     } else {
                        ErrorReporter.halt();
                     }
                  } else {
                     FailureHandler.fail();
                  }
               } else {
                  target.postMessage(StringEncrypt.r(new int[]{6555, 41163, 27483, 15550}, 1679591119),
                          ScriptEngine.joinArgs(objects));
               }
               return null;
            }
         // Any index above 2, or a negative one, lands here.
         default:
            target.postMessage(StringEncrypt.r(new int[]{6537, 41176, 27483, 15551, 65014}, 1679591119),
                    ScriptEngine.joinArgs(objects));
            return null;
      }
   }
}
