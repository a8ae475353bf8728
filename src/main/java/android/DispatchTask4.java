/*
 * Runnable that holds one deferred call on an OfflineCache: run hands the stored string to
 * loadAndReport when kind is 0 and to reportError for any other kind.
 */
package android;

public final class DispatchTask4 implements Runnable {

    /**
     * 0: 调用 loadAndReport
     * 其他: 调用 reportError
     */
    public final int kind;
    public final OfflineCache target;
    public final String arg;

    /**
     * Argument order is target, arg, kind; nothing is checked here, so a null target only fails
     * once run executes.
     */
    public DispatchTask4(OfflineCache target, String arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int i = kind;
        String s = arg;
        OfflineCache fut = target;
        switch (i) {
            case 0:
                fut.loadAndReport(s);
                return;
            default:
                fut.reportError(s);
                return;
        }
    }
}
