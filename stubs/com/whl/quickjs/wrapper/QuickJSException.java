/*
 * Replacement for com.whl.quickjs.wrapper.QuickJSException (see JSCallFunction): the error a
 * script raises, with a QuickJS-like message ("SyntaxError: text" then "    at <name>:line").
 */
package com.whl.quickjs.wrapper;

public class QuickJSException extends RuntimeException {
    /** 1-based line of the error in the evaluated text, 0 when unknown. */
    public final int line;

    public QuickJSException(String message, int line) {
        super(message);
        this.line = line;
    }

    public QuickJSException(String message, int line, Throwable cause) {
        super(message, cause);
        this.line = line;
    }
}
