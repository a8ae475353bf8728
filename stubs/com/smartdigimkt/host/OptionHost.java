/*
 * Plain stand-in for com.smartdigimkt.host.OptionHost of the SmartDigiMkt ad UI SDK, which is not served.
 * The host of an ad's option menu.
 */
package com.smartdigimkt.host;

public interface OptionHost {
}
