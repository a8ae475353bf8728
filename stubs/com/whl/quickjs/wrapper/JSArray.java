/*
 * Replacement for com.whl.quickjs.wrapper.JSArray (see JSCallFunction).
 */
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Scriptable;

public class JSArray extends JSObject {
    JSArray(QuickJSContext context, Scriptable value) {
        super(context, value);
    }

    public int length() {
        Object n = getProperty("length");
        return n instanceof Number ? ((Number) n).intValue() : 0;
    }
}
