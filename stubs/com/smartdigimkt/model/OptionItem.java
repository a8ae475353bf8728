/*
 * Plain stand-in for com.smartdigimkt.model.OptionItem of the SmartDigiMkt ad UI SDK, which is not served.
 * One entry of an ad's option menu.
 */
package com.smartdigimkt.model;

import java.io.Serializable;

public class OptionItem implements Serializable {
}
