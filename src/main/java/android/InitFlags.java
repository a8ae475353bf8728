package android;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide state of the ANR monitor set-up: whether the system-info header was started, and
 * the header text that goes in front of every stack dump.
 */
public final class InitFlags {
    /** Set once by the first init; later inits skip starting the info thread. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Device and app summary written by {@link SysInfoTask}; empty until it ran or when it failed. */
    public static volatile String staticHeader = "";

    private InitFlags() {
    }
}
