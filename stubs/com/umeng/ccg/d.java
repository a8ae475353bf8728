/*
 * Plain stand-in for com.umeng.ccg.d of the Umeng analytics SDK (its cloud-config "ccg" part),
 * which is not served. Only the member the app calls is here: du() returns the SDK's shared
 * message handler object, which fw.qx takes as the sender.
 */
package com.umeng.ccg;

public class d {
    private static final d INSTANCE = new d();

    /** The shared instance. */
    public static d du() {
        return INSTANCE;
    }
}
