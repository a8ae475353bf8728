/*
 * Replacement for com.whl.quickjs.wrapper.JSCallFunction of the QuickJS wrapper
 * (wang.harlon.quickjs): wrapper-java on Maven Central ships no native library for Linux and
 * wrapper-android is not served, so the wrapper classes here hand the work to Rhino
 * (org.mozilla:rhino). Only the members the app calls are here.
 */
package com.whl.quickjs.wrapper;

/**
 * A Java function a script can call once it is set as a property of a JS object.
 */
public interface JSCallFunction {
    /**
     * Arguments arrive converted to Java (null, String, Integer/Double, Boolean, JSObject); the
     * return value goes back to the script the same way.
     */
    Object call(Object... args);
}
