/*
 * Single-use release token whose default implementation warns instead of failing when released
 * twice.
 */
package android;

public abstract class Releasable {
    public static Releasable create() {
        return new ReleasableImpl();
    }

    public abstract void release();

    public static class ReleasableImpl extends Releasable {
        public volatile boolean released;

        @Override
        public final void release() {
            // The first call only sets the flag. Later calls log "Already released" through
            // Diagnostics.
            if (!this.released) {
                this.released = true;
                return;
            }
            Diagnostics.warn("Already released");
        }
    }

    public static class Throwing extends Releasable {
        @Override
        public final void release() {
            throw null;
        }
    }
}
