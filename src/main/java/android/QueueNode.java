package android;

public final class QueueNode {
    /**
     * Built with the int constructor, so its thread is never set at construction.
     */
    public static final QueueNode SENTINEL = new QueueNode(0);
    public volatile QueueNode next;
    public volatile Thread thread;

    /**
     * Records the creating thread (what Guava's AbstractFuture helper.setThread does: a plain
     * write of the volatile field).
     */
    public QueueNode() {
        this.thread = Thread.currentThread();
    }

    public QueueNode(int i) {
    }
}
