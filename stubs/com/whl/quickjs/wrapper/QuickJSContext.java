/*
 * Replacement for com.whl.quickjs.wrapper.QuickJSContext (see JSCallFunction): one JS global
 * scope run by Rhino in interpreted mode (ES6 language level). "Bytecode" from compile is the
 * checked UTF-8 source, which execute runs again.
 */
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

import java.nio.charset.StandardCharsets;

public class QuickJSContext {
    private static final ContextFactory FACTORY = new ContextFactory();
    private static final String DEFAULT_NAME = "<eval>";

    final ScriptableObject scope;
    private boolean destroyed;

    private QuickJSContext() {
        Context cx = enterRaw();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    private static Context enterRaw() {
        Context cx = FACTORY.enterContext();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    Context enter() {
        if (destroyed) {
            throw new QuickJSException("QuickJSContext was destroyed", 0);
        }
        return enterRaw();
    }

    static void exit() {
        Context.exit();
    }

    /** Checks the script's syntax and returns its "bytecode"; a syntax error throws QuickJSException. */
    public byte[] compile(String source) {
        return compile(source, DEFAULT_NAME);
    }

    public byte[] compile(String source, String fileName) {
        Context cx = enter();
        try {
            cx.compileString(source, fileName, 1, null);
            return source.getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            throw translate(e);
        } finally {
            exit();
        }
    }

    /** Runs what compile returned. */
    public Object execute(byte[] code) {
        return evaluate(new String(code, StandardCharsets.UTF_8), DEFAULT_NAME);
    }

    public Object evaluate(String script) {
        return evaluate(script, DEFAULT_NAME);
    }

    /** Runs the script in the global scope; its completion value comes back as Java. */
    public Object evaluate(String script, String fileName) {
        Context cx = enter();
        try {
            return toJava(cx.evaluateString(scope, script, fileName, 1, null));
        } catch (RuntimeException e) {
            throw translate(e);
        } finally {
            exit();
        }
    }

    public JSObject getGlobalObject() {
        return new JSObject(this, scope);
    }

    /** JSON.parse of the text. */
    public Object parse(String json) {
        Context cx = enter();
        try {
            return toJava(NativeJSON.parse(cx, scope, json, new BaseFunction() {
                @Override
                public Object call(Context c, Scriptable s, Scriptable thisObj, Object[] args) {
                    return args.length > 1 ? args[1] : Undefined.instance;
                }
            }));
        } catch (RuntimeException e) {
            throw translate(e);
        } finally {
            exit();
        }
    }

    /** JSON.stringify of the object. */
    public String stringify(JSObject object) {
        Context cx = enter();
        try {
            Object text = NativeJSON.stringify(cx, scope, object == null ? null : object.value, null, null);
            return text instanceof CharSequence ? text.toString() : null;
        } finally {
            exit();
        }
    }

    /** Drops the scope; later calls throw. */
    public void destroy() {
        destroyed = true;
    }

    Object toJs(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof JSObject) {
            return ((JSObject) value).value;
        }
        if (value instanceof JSCallFunction) {
            JSCallFunction function = (JSCallFunction) value;
            return new BaseFunction(scope, ScriptableObject.getFunctionPrototype(scope)) {
                @Override
                public Object call(Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
                    Object[] javaArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        javaArgs[i] = toJava(args[i]);
                    }
                    return toJs(function.call(javaArgs));
                }
            };
        }
        if (value instanceof CharSequence || value instanceof Character) {
            return value.toString();
        }
        return Context.javaToJS(value, scope);
    }

    Object toJava(Object value) {
        if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) {
            return null;
        }
        if (value instanceof Wrapper) {
            return ((Wrapper) value).unwrap();
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE && !(d == 0 && 1 / d < 0)) {
                return (int) d;
            }
            return d;
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof NativeArray) {
            return new JSArray(this, (Scriptable) value);
        }
        if (value instanceof Function) {
            return new JSFunction(this, (Function) value);
        }
        if (value instanceof Scriptable) {
            return new JSObject(this, (Scriptable) value);
        }
        return value;
    }

    /** A Rhino error as a QuickJS-style one: "Name: message" then "    at file:line". */
    static QuickJSException translate(RuntimeException e) {
        if (e instanceof QuickJSException) {
            return (QuickJSException) e;
        }
        if (e instanceof RhinoException) {
            RhinoException re = (RhinoException) e;
            String name;
            String text;
            if (e instanceof EcmaError) {
                name = ((EcmaError) e).getName();
                text = ((EcmaError) e).getErrorMessage();
            } else if (e instanceof EvaluatorException) {
                name = "SyntaxError";
                text = re.details();
            } else if (e instanceof JavaScriptException) {
                name = "Error";
                text = re.details();
            } else {
                name = "InternalError";
                text = re.details();
            }
            String where = re.sourceName() == null ? DEFAULT_NAME : re.sourceName();
            return new QuickJSException(name + ": " + text + "\n    at " + where + ":" + re.lineNumber(), re.lineNumber(), e);
        }
        return new QuickJSException(String.valueOf(e.getMessage()), 0, e);
    }
}
