/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and keeps
 * the result in a static field. The lookup takes the first public method with that name and a
 * single Throwable parameter.
 */
package android;

import java.lang.reflect.Method;

public abstract class Throwables {

    /**
     * Null when Throwable has no public single-Throwable addSuppressed, so callers must check it
     * before invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method addSuppressed = null;
        for (Method throwableMethod : Throwable.class.getMethods()) {
            if (!AdUtils.equalsNullable(throwableMethod.getName(), "addSuppressed")) {
                continue;
            }
            // only the overload taking a single Throwable is accepted
            Class<?>[] parameterTypes = throwableMethod.getParameterTypes();
            // Methods with any other number of parameters map to null here, so they never match
            // Throwable.class.
            Class<?> parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
            if (AdUtils.equalsNullable(parameterType, Throwable.class)) {
                addSuppressed = throwableMethod;
                break;
            }
        }
        addSuppressedMethod = addSuppressed;
        for (Method throwableMethod : Throwable.class.getMethods()) {
            if (AdUtils.equalsNullable(throwableMethod.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
