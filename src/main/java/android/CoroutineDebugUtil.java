/*
 * The static initialiser sets NONE to 0 and then builds locals: a marker stack frame made from the
 * first frame of a fresh exception, and the canonical names of DebugHelper and of this class. Each
 * name falls back to a fixed string when its lookup fails.
 */
package android;

public abstract class CoroutineDebugUtil {

    public static final int NONE;

    static {
        NONE = 0;
        Throwable $continuation = new Exception();
        String loggerClass = Logger2.class.getSimpleName();
        StackTraceElement element = $continuation.getStackTrace()[0];
        // Marker frame in the form used by coroutine stack-trace recovery
        new StackTraceElement("_COROUTINE.".concat(loggerClass), "_", element.getFileName(), element.getLineNumber());
        Object loggerName;
        try {
            // A failed lookup is wrapped in ContinuationFailure, so the Checks.isError test below
            // sees it and picks the fixed fallback name in place of the canonical one.
            loggerName = DebugHelper.class.getCanonicalName();
        } catch (Throwable e) {
            loggerName = new ContinuationFailure(e);
        }
        String debugHelperName = (String) (Checks.isError(loggerName) != null ? "android.dr" : loggerName);
        Object strName;
        try {
            strName = CoroutineDebugUtil.class.getCanonicalName();
        } catch (Throwable e2) {
            strName = new ContinuationFailure(e2);
        }
        String ownName = (String) (Checks.isError(strName) != null ? "android.e52" : strName);
    }
}
