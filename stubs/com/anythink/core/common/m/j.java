/*
 * Plain stand-in for com.anythink.core.common.m.j of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * An SDK-internal class that the app's shared runnables name. The stand-in SDK never schedules
 * that work, so its members only keep the app's references compiling and do nothing.
 */
package com.anythink.core.common.m;

public class j {
    public static void du(j target) {
    }

    public static void fw(j target) {
    }
}
