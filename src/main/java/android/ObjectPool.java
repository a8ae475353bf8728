/*
 * Reuses objects per thread. acquire pops from the calling thread's deque, or asks the factory
 * when the deque is empty; release pushes an object back only while fewer than 12 are held. Each
 * deque sits behind a SoftReference in a thread-local, so it can be cleared under memory pressure
 * and is then recreated empty on the next call.
 */
package android;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class ObjectPool<T> {
    public final Supplier factory;
    public final SoftThreadLocal pool;
    private static final int MAX_POOL_SIZE = 12;

    public ObjectPool(Supplier factory) {
        this.factory = factory;
        // 初始化线程局部软引用池
        InitialValueSupplier initialValue = new InitialValueSupplier(9);
        // acquire and release both expect get on this holder to return a SoftReference object, not
        // null.
        this.pool = new SoftThreadLocal(initialValue, 1);
    }

    public final Object acquire() {
        ThreadLocal local = this.pool;
        ArrayDeque queue = (ArrayDeque) ((SoftReference) local.get()).get();
        // A cleared reference is replaced with a fresh deque and stored, so objects released later
        // are kept again.
        if (queue == null) {
            queue = new ArrayDeque<>();
            local.set(new SoftReference<>(queue));
        }
        if (!queue.isEmpty()) {
            return queue.pop();
        }
        return factory.get();
    }

    public final void release(Object object) {
        ThreadLocal local = this.pool;
        ArrayDeque queue = (ArrayDeque) ((SoftReference) local.get()).get();
        if (queue == null) {
            queue = new ArrayDeque<>();
            local.set(new SoftReference<>(queue));
        }
        // Objects released past the cap are dropped, e.g. a release with 12 already queued leaves
        // the deque at 12.
        if (queue.size() < MAX_POOL_SIZE) {
            queue.push(object);
        }
    }
    
}
