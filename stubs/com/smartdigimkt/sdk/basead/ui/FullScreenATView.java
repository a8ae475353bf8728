/*
 * Plain stand-in for com.smartdigimkt.sdk.basead.ui.FullScreenATView of the SmartDigiMkt ad UI SDK, which is not served.
 * A full-screen ad view; the stand-in shows none, so it is a blank frame.
 */
package com.smartdigimkt.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.smartdigimkt.l3.d;

public class FullScreenATView extends FrameLayout {
    public FullScreenATView(Context context) {
        super(context);
    }

    /** Applies an ad state update; a blank ad has none to apply. */
    public void a(d update) {
    }
}
