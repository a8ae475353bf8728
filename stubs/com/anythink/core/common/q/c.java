/*
 * Plain stand-in for com.anythink.core.common.q.c of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * An SDK-internal class that the app's shared runnables name. The stand-in SDK never schedules
 * that work, so its members only keep the app's references compiling and do nothing.
 */
package com.anythink.core.common.q;

public class c {
    public static void du(c target) {
    }

    public static void fw(c target) {
    }
}
