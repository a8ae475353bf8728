/*
 * CancellationException tied to a Job, carrying an optional cause and skipping stack capture; two
 * instances compare equal when message, job and cause all match.
 */
package android;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job job) {
        super(str);
        this.job = job;
        // With a null cause, initCause is skipped and getCause returns null.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace is stored in place of the captured call stack, which keeps creating and
        // throwing these exceptions cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException exception = (JobCancellationException) other;
        String message = getMessage();
        String otherMessage = exception.getMessage();
        return AdUtils.equalsNullable(otherMessage, message) && AdUtils.equalsNullable(exception.job, this.job) && AdUtils.equalsNullable(exception.getCause(), getCause());
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        Throwable cause = getCause();
        // Message and job are dereferenced directly, while a missing cause adds 0; message hash m,
        // job hash j and no cause give (m*31 + j)*31.
        return (((message.hashCode() * 31) + this.job.hashCode()) * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
