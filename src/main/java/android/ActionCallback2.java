/*
 * Runs one of three deferred actions chosen by kind on invoke, reading first and second
 * differently for each. Kind 0 runs first as SQL on the given database with second as bind
 * arguments, and kind 1 removes runnable second from the dispatcher's handler. Any other kind
 * unlocks lock first for the waiter's owner; every kind returns Unit.INSTANCE.
 */
package android;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ActionCallback2 implements Function1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public ActionCallback2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((SupportSQLiteDatabase) obj).execSQL((String) this.first, (Object[]) this.second);
                return Unit.INSTANCE;
            case 1:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((MultiTaskRunnable) this.second);
                return Unit.INSTANCE;
            default:
                ((SuspendLock) this.first).unlock(((LockWaiter) this.second).owner);
                return Unit.INSTANCE;
        }
    }
}
