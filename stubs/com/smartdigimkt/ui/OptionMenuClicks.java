/*
 * Plain stand-in for com.smartdigimkt.ui.OptionMenuClicks of the SmartDigiMkt ad UI SDK, which is not served.
 * Click handling of an ad's option menu: closes the dialog and runs the follow-up.
 */
package com.smartdigimkt.ui;

import android.app.Dialog;
import android.view.View;

import com.smartdigimkt.host.OptionHost;
import com.smartdigimkt.model.OptionItem;

public class OptionMenuClicks {
    public static void handleClick(OptionHost host, OptionItem item, OptionMenu menu, Dialog dialog,
                                   Runnable then, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (then != null) {
            then.run();
        }
    }
}
