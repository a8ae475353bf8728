/*
 * Implements ColorUtil's atomic field operations on AdHolderState and its queue nodes by locking
 * the state object instead of using hardware compare-and-set. Each compare-and-set compares by
 * reference, writes only on a match and reports whether it wrote. findOwnerState and getTailNode
 * swap head or tail for a sentinel and return the old value. All locked operations use the same
 * monitor, so they are atomic relative to each other but not to direct field writes elsewhere.
 */
package android;

// 基于 synchronized 实现的 CAS 及交换操作
public final class StateCasAccessor extends ColorUtil {

    @Override
    public final void setOwnerThread(QueueNode node, Thread thread) {
        // Plain write outside any lock, like setNextWaiter.
        node.thread = thread;
    }

    @Override
    public final QueueNode findOwnerState(AdHolderState state) {
        QueueNode sentinel = QueueNode.SENTINEL;
        QueueNode previous;
        synchronized (state) {
            previous = state.head;
            // If head is already the sentinel it stays unchanged and the sentinel itself is
            // returned, so callers can tell an empty take.
            if (previous != sentinel) {
                state.head = sentinel;
            }
        }
        return previous;
    }

    @Override
    public final boolean compareAndSetState(AdHolderState obj, Object expect, Object update) {
        synchronized (obj) {
            // Reference comparison, not equals: an equal but distinct object fails the swap.
            if (obj.state != expect) {
                return false;
            }
            obj.state = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetHead(AdHolderState AdHolderState, QueueNode expect, QueueNode update) {
        synchronized (AdHolderState) {
            if (AdHolderState.head != expect) {
                return false;
            }
            AdHolderState.head = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetTail(AdHolderState AdHolderState, AdNode expect, AdNode update) {
        synchronized (AdHolderState) {
            if (AdHolderState.tail != expect) {
                return false;
            }
            AdHolderState.tail = update;
            return true;
        }
    }

    @Override
    public final void setNextWaiter(QueueNode node, QueueNode next) {
        node.next = next;
    }

    @Override
    public final AdNode getTailNode(AdHolderState state) {
        // Same take-and-replace as findOwnerState, but on tail with AdNode.SENTINEL.
        AdNode sentinel = AdNode.SENTINEL;
        AdNode previous;
        synchronized (state) {
            previous = state.tail;
            if (previous != sentinel) {
                state.tail = sentinel;
            }
        }
        return previous;
    }
}
