/*
 * Plain stand-in for com.smartdigimkt.china.based.twist.TwistG2CV2View of the SmartDigiMkt ad UI SDK, which is not served.
 * A twist-to-click guide drawn over ads; the stand-in's blank ads have no guide.
 */
package com.smartdigimkt.china.based.twist;

import android.content.Context;
import android.widget.FrameLayout;

public class TwistG2CV2View extends FrameLayout {
    public TwistG2CV2View(Context context) {
        super(context);
    }

    /** Ends the guide animation: hides the guide. */
    public void d() {
        setVisibility(GONE);
    }
}
