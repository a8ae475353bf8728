/*
 * Base node for a doubly linked list whose links are read and changed through Unsafe at field
 * offsets found once in the static block, with compare-and-swap in place of locks. The next link
 * is null while the node is the tail, closedSentinel once closed, or a successor; getNext maps the
 * sentinel to null. Subclasses define deletion through isDeleted. unlink splices this node out by
 * pointing its nearest live neighbours at each other, and it retries while they change
 * concurrently.
 */
package android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LinkedNode {

    /**
     * Offsets of the two link fields, set once in the static block and used by every link read,
     * write and CAS below.
     */
    public static final long nextOffset;
    public static final long prevOffset;
    /**
     * The name strings must match the volatile field declarations, or newUpdater throws and class
     * initialisation fails.
     */
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        // A failed field lookup is rethrown unchanged through rethrowUnchecked, so the class fails
        // to initialise and is never left with unset offsets.
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Only prev is set here. next starts null, so a new node is an open tail.
     */
    public LinkedNode(Element2 prev) {
        _prev$volatile = prev;
    }

    public abstract boolean isDeleted();

    /**
     * Walks prev links past deleted nodes and returns the first live one, or null when the chain
     * runs out.
     */
    public final LinkedNode findLivePrev() {
        LinkedNode node;
        for (node = getPrev(); node != null && node.isDeleted();
                node = (LinkedNode) UnsafeAccess.UNSAFE.getObjectVolatile(node, prevOffset)) {
        }
        return node;
    }

    /**
     * Returns null both for a tail (next is null) and for a closed node (next is the sentinel), so
     * callers can't tell the two apart from this result.
     */
    public final LinkedNode getNext() {
        Object next = getRawNext();
        if (next == ListSymbols.closedSentinel) return null;
        return (LinkedNode)next;
    }

    public final Object getRawNext() {
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, nextOffset);
    }

    public final LinkedNode getPrev() {
        return (LinkedNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, prevOffset);
    }

    /**
     * Succeeds only while next is null: it swaps in the sentinel and returns true. Once a
     * successor or the sentinel is present it returns false. The loop repeats only when the CAS
     * fails but a fresh read still sees null.
     */
    public final boolean tryMarkDeleted() {
        Marker4 marked = ListSymbols.closedSentinel;
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = nextOffset;

        while (true) {
            if (unsafe.compareAndSwapObject(this, offset, null, marked)) {
                return true;
            }
            if (unsafe.getObjectVolatile(this, offset) != null) {
                return false;
            }
        }
    }

    /**
     * Sets prev to null. unlink then keeps the successor's null prev instead of relinking it.
     */
    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final void unlink() {
        // A node with no successor, whether it is the tail or closed, is left in place because
        // there is nothing to relink.
        if (getNext() == null) return;
        outer:
        while (true) {
            // Both neighbours are looked up again each time the outer loop retries.
            LinkedNode prev = findLivePrev();
            LinkedNode next = getNext();
            while (true) {
                LinkedNode nextCandidate = next;
                // Skip deleted successors, but never past the last node.
                if (nextCandidate.isDeleted()) {
                    next = nextCandidate.getNext();
                    if (next != null) {
                        continue;
                    }
                }

                while (true) {
                    Unsafe unsafe = UnsafeAccess.UNSAFE;
                    long offset = prevOffset;
                    Object p = unsafe.getObjectVolatile(nextCandidate, offset);
                    // If the successor's prev is already null it stays null; otherwise it is
                    // pointed at the live predecessor found above, which may itself be null.
                    LinkedNode prevCandidate = (p == null) ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                        // The CAS succeeds only while the successor's prev still equals p. The
                        // do-while retries as long as it does, and a changed value sends control
                        // back to read p again.
                        if (casUnsafe.compareAndSwapObject(nextCandidate, prevOffset, p, prevCandidate)) {
                            if (prev != null) {
                                // A plain volatile write, not a CAS, points the predecessor
                                // forward at the successor.
                                casUnsafe.putObjectVolatile(prev, nextOffset, nextCandidate);
                            }
                            // Retry while either neighbour got deleted concurrently.
                            if (nextCandidate.isDeleted() && nextCandidate.getNext() != null
                                    || prev != null && prev.isDeleted()) {
                                continue outer;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(nextCandidate, offset) == p);
                }
            }
        }
    }

    /**
     * Links next only while this node is an open tail. It returns false once any successor or the
     * sentinel is set, so a closed node never gains a successor.
     */
    public final boolean trySetNext(Element2 next) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = nextOffset;
            if (unsafe.compareAndSwapObject(this, offset, null, next)) {
                return true;
            }
            if (unsafe.getObjectVolatile(this, offset) != null) {
                return false;
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
