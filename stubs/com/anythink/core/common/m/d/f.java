/*
 * Plain stand-in for com.anythink.core.common.m.d.f of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * An SDK-internal class that the app's shared runnables name. The stand-in SDK never schedules
 * that work, so its members only keep the app's references compiling and do nothing.
 */
package com.anythink.core.common.m.d;

public class f {
    /** Callback of a request. */
    public interface a_2 {
    }
}
