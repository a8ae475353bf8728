/*
 * Acts as a three-argument function reference that registers a select clause on a semaphore-backed
 * lock. It resumes at once when a permit is free; otherwise it queues a waiter.
 */
package android;

import java.util.Objects;

/**
 * If lockOwner already holds the lock, select resumes with CommonUtils.alreadyLockedByOwner.
 * Otherwise the permit count is decremented in a loop while the old count exceeds
 * semaphore.permits. A positive old count resumes the waiter with Unit; otherwise enqueue is
 * retried until it succeeds.
 */
public final class LockRegistrar extends FunctionReference implements ParamFunction { public static final LockRegistrar instance = new LockRegistrar(3, SemaphoreImpl.class, "onLockRegFunction", "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0); public LockRegistrar(int arity, Class owner, String name, String signature, int flags){super(arity,owner,name,signature,flags);} @Override public final Object tryAcquire(Object receiver, Object selectArg, Object lockOwner) { SemaphoreImpl semaphore = (SemaphoreImpl) receiver; SelectWaiter select = (SelectWaiter) selectArg; Unit u = Unit.INSTANCE; if (lockOwner != null) { if (semaphore.holdsLock(lockOwner)) { select.resume(CommonUtils.alreadyLockedByOwner); return u; } } else { semaphore.getClass(); } SelectWaiter waiter = new SelectWaiter(semaphore, Objects.requireNonNull(select), lockOwner); do { semaphore.getClass(); int getAndDecrement; do { getAndDecrement = AtomicUpdaters.permitsUpdater.getAndDecrement(semaphore); } while (getAndDecrement > semaphore.permits); if (getAndDecrement > 0) { waiter.resume(u); return u; } } while (!semaphore.enqueue(waiter)); return u; } }
