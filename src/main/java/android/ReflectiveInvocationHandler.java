/*
 * Forwards calls made on a dynamic proxy to a delegate object, looking the method up again by name
 * through the delegate's class loader. equals and hashCode follow the delegate, so handlers
 * wrapping equal delegates compare equal, and a handler can also equal the delegate itself.
 */
package android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object delegate;

    public ReflectiveInvocationHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof ReflectiveInvocationHandler) {
            return delegate.equals(((ReflectiveInvocationHandler) other).delegate);
        } else {
            return delegate.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader classLoader = delegate.getClass().getClassLoader();
        try {
            // Looking the declaring type up by name in the delegate's loader finds the method on
            // the delegate's own copy of that type, even when the proxy's interface came from
            // another loader.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Method invokedMethod = cls.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return invokedMethod.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the caller gets the exception the delegate threw.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures are reported through IntCallback, and the call yields
            // null.
            IntCallback.reportFailure(method, "Reflection failed for method ", e);
            return null;
        }
    }
}
