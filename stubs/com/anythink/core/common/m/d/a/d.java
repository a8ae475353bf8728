/*
 * Plain stand-in for com.anythink.core.common.m.d.a.d of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * An SDK-internal class that the app's shared runnables name. The stand-in SDK never schedules
 * that work, so its members only keep the app's references compiling and do nothing.
 */
package com.anythink.core.common.m.d.a;

import com.anythink.core.common.m.d.f;

public class d {
    public static void qx(d target, f request, f.a_2 callback) {
    }
}
