package com.video.app;

import android.content.Context;
import android.content.Intent;

/**
 * The entry of the app's failure path for the state-check handler classes in package android: it
 * starts SecurityErrorActivity with the failure's reason. The activity is named by its class name, so
 * the handlers do not depend on the screen (and through its back-press callback on the whole app).
 */
public final class SecurityFailure {

    /** Intent extra holding the reason text shown on the screen; may be absent. */
    public static final String EXTRA_REASON = "com.video.app.SecurityErrorActivity.reason";

    static final String ACTIVITY = "com.video.app.SecurityErrorActivity";

    /** The application context recorded last; null until one of the entry points has run. */
    private static volatile Context appContext;

    private SecurityFailure() {
    }

    /** Records the application context that fail uses later (YcApp.onCreate, the error screen). */
    public static void attachApplication(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /** Starts the error screen with reason, in a new task that replaces the app's current one. */
    public static void failFromMainProcess(Context context, String reason) {
        attachApplication(context);
        Intent intent = new Intent().setClassName(context, ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (reason != null) {
            intent.putExtra(EXTRA_REASON, reason);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the error screen with reason (the handler's "Class.method") through the recorded
     * application context. With no context recorded it throws SecurityException, so the failure is
     * never silently dropped.
     */
    public static void fail(String reason) {
        Context context = appContext;
        if (context == null) {
            throw new SecurityException("State check failed: " + reason
                    + " (no application context recorded for the error screen)");
        }
        failFromMainProcess(context, reason);
    }
}
