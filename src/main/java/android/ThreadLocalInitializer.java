/*
 * A ThreadLocal whose first get on each thread builds that thread's value with
 * PerThreadFactory.newInstance.
 */
package android;

public final class ThreadLocalInitializer extends ThreadLocal {
    public final int kind;
    public final ObjectFactory source;

    public ThreadLocalInitializer(ObjectFactory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Each thread gets its own fresh instance.
    @Override
    public final Object initialValue() {
        return PerThreadFactory.newInstance();
    }
}
