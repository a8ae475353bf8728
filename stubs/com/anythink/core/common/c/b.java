/*
 * Plain stand-in for com.anythink.core.common.c.b of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * An SDK-internal class that the app's shared runnables name. The stand-in SDK never schedules
 * that work, so its members only keep the app's references compiling and do nothing. Here qx runs the task it is given, as the SDK's worker would.
 */
package com.anythink.core.common.c;

public class b {
    public static void qx(Runnable task) {
        if (task != null) {
            task.run();
        }
    }
}
