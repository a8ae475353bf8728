/*
 * Plain stand-in for com.smartdigimkt.sdk.basead.ui.guidetoclickv2.SwipeG2CV2View of the SmartDigiMkt ad UI SDK, which is not served.
 * A swipe-to-click guide drawn over ads; the stand-in's blank ads have no guide.
 */
package com.smartdigimkt.sdk.basead.ui.guidetoclickv2;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeG2CV2View extends FrameLayout {
    public SwipeG2CV2View(Context context) {
        super(context);
    }

    /** Ends the guide animation: hides the guide. */
    public void b() {
        setVisibility(GONE);
    }
}
