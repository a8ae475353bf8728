/*
 * Replacement for com.whl.quickjs.wrapper.JSArray (see JSCallFunction).
 */
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSArray extends JSObject {
    JSArray(QuickJSContext context, Scriptable value) {
        super(context, value);
    }

    public int length() {
        Object n = getProperty("length");
        return n instanceof Number ? ((Number) n).intValue() : 0;
    }

    public Object get(int index) {
        context.enter();
        try {
            return context.toJava(ScriptableObject.getProperty(value, index));
        } finally {
            QuickJSContext.exit();
        }
    }

    public void set(Object element, int index) {
        context.enter();
        try {
            ScriptableObject.putProperty(value, index, context.toJs(element));
        } finally {
            QuickJSContext.exit();
        }
    }

    public void push(Object element) {
        set(element, length());
    }
}
