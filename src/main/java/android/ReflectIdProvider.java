/*
 * Resolves a string key for a Context by calling ReflectIdSource.idMethod on
 * ReflectIdSource.providerInstance through reflection. It returns null when the context is null,
 * when the provider class, instance or method is missing, or when the call throws or returns null.
 */
package android;

import android.content.Context;

import java.lang.reflect.Method;

class ReflectIdProvider implements NameResolver {
    public ReflectIdProvider() {
    }

    @Override
    public final String resolveKey(Context context) {
        if (context == null || !(ReflectIdSource.providerClass != null && ReflectIdSource.providerInstance != null)) {
            return null;
        }
        Method method = ReflectIdSource.idMethod;
        Object instance = ReflectIdSource.providerInstance;
        if (instance != null && method != null) {
            try {
                // The context is passed as the method's only argument.
                Object result = method.invoke(instance, context);
                if (result != null) {
                    // A non-String result makes this cast throw ClassCastException, which the
                    // catch turns into null.
                    return (String) result;
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
