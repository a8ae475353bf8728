/*
 * A ContextKey that identifies a context value by its ThreadLocal.
 */
package android;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
        // ThreadLocal does not override equals, so two keys are equal only when they wrap the same
        // ThreadLocal instance.
        return StringUtils.equalsNullable(this.threadLocal, threadLocalKey.threadLocal);
    }

    public int hashCode() {
        // hashCode follows the same instance rule as equals, so equal keys always hash alike.
        return this.threadLocal.hashCode();
    }

    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }
}
