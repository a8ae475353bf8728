/*
 * Plain stand-in for com.smartdigimkt.ui.OptionMenu of the SmartDigiMkt ad UI SDK, which is not served.
 * An ad's option menu.
 */
package com.smartdigimkt.ui;

public class OptionMenu {
}
