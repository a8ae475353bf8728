/*
 * Computes its value on the first getValue call through initializer, replaces the
 * AdCallback.UNINITIALIZED sentinel with the result and then drops the initializer; toString
 * reports the state without forcing the computation.
 */
package android;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {

    public Object _value = AdCallback.UNINITIALIZED;
    public Function0 initializer;

    @Override
    public final Object getValue() {
        if (_value == AdCallback.UNINITIALIZED) {
            Function0 f = initializer;
            _value = f.invoke();
            initializer = null;
        }
        return _value;
    }

    @Override
    public final String toString() {
        return _value != AdCallback.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
