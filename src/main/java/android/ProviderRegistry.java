/*
 * Builds a static collection of providers once, at class load, from a single DefaultProvider. A
 * failure while building the source list is rethrown as ServiceConfigurationError, which fails
 * class initialization.
 */
package android;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final Collection providers;

    static {
        Iterator it;
        try {
            List services = Arrays.asList(new DefaultProvider());
            it = services.iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        it.getClass();
        providers = (Collection) SequenceUtils.toList(new SequenceWrapper(new IterableWrapper(3, it)));
    }
}
