/*
 * Plain stand-in for com.smartdigimkt.l3.d of the SmartDigiMkt ad UI SDK, which is not served.
 * An SDK-internal class that the app's shared runnables name. The stand-in SDK never schedules
 * that work, so its members only keep the app's references compiling and do nothing.
 */
package com.smartdigimkt.l3;

public class d {
}
