/*
 * An IllegalArgumentException whose stack trace drops every frame belonging to ArgumentChecks, so
 * the trace starts at the code that called the check.
 */
package android;

import java.util.ArrayList;

public class TrimmedIllegalArgumentException extends IllegalArgumentException {
    /**
     * Matched by exact class name, so frames from nested classes of ArgumentChecks, whose names
     * carry a $ suffix, are kept.
     */
    public static final String wrapperClassName = ArgumentChecks.class.getName();

    // Drops the frames of the argument-check helper from the trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // The super call has to run first to capture the frames that are then filtered. The
        // Throwable constructor calls this method.
        super.fillInStackTrace();
        StackTraceElement[] stackTrace = getStackTrace();
        ArrayList<StackTraceElement> list = new ArrayList<>();
        for (StackTraceElement element : stackTrace) {
            if (!element.getClassName().equals(wrapperClassName)) {
                list.add(element);
            }
        }
        setStackTrace(list.toArray(new StackTraceElement[0]));
        return this;
    }

    public TrimmedIllegalArgumentException(String message) {
        super(message);
    }
}
