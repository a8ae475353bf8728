/*
 * Replacement for com.whl.quickjs.wrapper.JSObject (see JSCallFunction): a JS object held by a
 * QuickJSContext, here a Rhino Scriptable.
 */
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject {
    final QuickJSContext context;
    final Scriptable value;

    JSObject(QuickJSContext context, Scriptable value) {
        this.context = context;
        this.value = value;
    }

    /** Sets a property; value may be a String, Number, Boolean, null, JSObject or JSCallFunction. */
    public void setProperty(String name, Object value) {
        context.enter();
        try {
            ScriptableObject.putProperty(this.value, name, context.toJs(value));
        } finally {
            QuickJSContext.exit();
        }
    }

    public void setProperty(String name, JSCallFunction function) {
        setProperty(name, (Object) function);
    }

    /** The property converted to Java, null when it is undefined or null. */
    public Object getProperty(String name) {
        context.enter();
        try {
            return context.toJava(ScriptableObject.getProperty(this.value, name));
        } finally {
            QuickJSContext.exit();
        }
    }

    public JSFunction getJSFunction(String name) {
        Object v = getProperty(name);
        return v instanceof JSFunction ? (JSFunction) v : null;
    }

    /** JSON text of the object, as JSON.stringify gives it. */
    public String stringify() {
        return context.stringify(this);
    }

    @Override
    public String toString() {
        return stringify();
    }
}
