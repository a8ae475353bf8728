/*
 * Replacement for com.whl.quickjs.wrapper.JSFunction (see JSCallFunction).
 */
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;

public class JSFunction extends JSObject {
    JSFunction(QuickJSContext context, Function value) {
        super(context, value);
    }

    /** Calls the function with the global object as this; the result comes back as Java. */
    public Object call(Object... args) {
        Context cx = context.enter();
        try {
            Object[] jsArgs = new Object[args == null ? 0 : args.length];
            for (int i = 0; i < jsArgs.length; i++) {
                jsArgs[i] = context.toJs(args[i]);
            }
            return context.toJava(((Function) value).call(cx, context.scope, context.scope, jsArgs));
        } catch (RuntimeException e) {
            throw QuickJSContext.translate(e);
        } finally {
            QuickJSContext.exit();
        }
    }
}
