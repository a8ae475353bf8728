package android;

import java.util.HashMap;

/**
 * The static map and lock are shared by every instance.
 */
public class ServiceRegistry2 implements Registry {
    public static final HashMap map = new HashMap<>();
    public static final Object lock = new Object();

    // Holds the shared instance, created on first access
    public static class Holder {
        /**
         * JVM class initialization makes this creation thread-safe without locking.
         */
        public static final ServiceRegistry2 instance = new ServiceRegistry2();
    }
}
