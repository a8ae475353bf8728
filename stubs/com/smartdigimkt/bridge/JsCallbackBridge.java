/*
 * Plain stand-in for com.smartdigimkt.bridge.JsCallbackBridge of the SmartDigiMkt ad UI SDK, which is not served.
 * Its web pages are never shown by the stand-in, so dispatch has no page to answer and does nothing.
 */
package com.smartdigimkt.bridge;

import android.webkit.WebView;

public class JsCallbackBridge {
    public void dispatch(WebView webView, String method, String data) {
    }
}
