/*
 * Adapts a static allocator method, found through reflection, to the InstanceCreator contract by
 * binding it to a fixed integer id given at construction.
 */
package android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MethodInstanceCreator extends InstanceCreator {
    public final Method method;
    /**
     * Passed unchanged as the second argument on every reflective call.
     */
    public final int allocatorId;

    public MethodInstanceCreator(final int allocatorId, final Method method) {
        this.method = method;
        this.allocatorId = allocatorId;
    }

    // Creates the instance through the reflective allocator method unless the type cannot be instantiated.
    @Override
    public final Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        final String reason = TypeNames.nonInstantiableReason(clazz);
        if (reason == null) {
            // The null receiver means the method must be static; its arguments are the class and
            // the stored id, and reflection wraps anything it throws in InvocationTargetException.
            return this.method.invoke(null, new Object[] { clazz, allocatorId });
        }
        // A non-null reason means the type is rejected, so after the report the caller gets null
        // instead of an exception.
        ErrorReporter2.report("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        return null;
    }
}
