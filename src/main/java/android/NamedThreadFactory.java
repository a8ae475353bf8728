package android;

import com.video.app.utils.StringEncrypt;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    /**
     * The manager argument is not kept.
     */
    public NamedThreadFactory(HttpRequestManager httpRequestManager) {
    }

    /**
     * Used by DanmakuView's rendering pool; the counter and kind arguments are not kept, threads are
     * numbered by threadCounter like every other pool of this factory.
     */
    public NamedThreadFactory(java.util.concurrent.atomic.AtomicInteger counter, int kind) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Names are a fixed prefix plus a counter starting at 1 (prefix1, prefix2, ...), unique
        // within one factory.
        Thread thread = new Thread(runnable, StringEncrypt.r(new int[]{49130, 1675, 52502, 39633, 23474, 2898, 62825, 48437, 30612, 4321, 54975, 40012}, 11258900) + this.threadCounter.getAndIncrement());
        // Priority 4 is one below Thread.NORM_PRIORITY (5).
        thread.setPriority(4);
        return thread;
    }
}
