package android;

/**
 * Calls ReportTarget.report with null and then throws, handing whatever is thrown to CrashLogger
 * so that run never lets it escape.
 */
final class ReportingRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            ReportTarget.report(null);
            throw null;
        } catch (Throwable th) {
            CrashLogger.log(null, th);
        }
    }
}
