/*
 * Calls TaskInvoker.invoke with null and hands any Throwable raised in the try block to
 * ExceptionHandlers.handle, so nothing propagates out of run.
 */
package android;

final class ExceptionReportTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            TaskInvoker.invoke(null);
            throw null;
        } catch (Throwable e) {
            ExceptionHandlers.handle(null, e);
            return;
        }
    }
}
