package com.video.app;

import android.BackPressCallback;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/**
 * The app's failure path for its own checks: GuardAppComponentFactory (wrong Application class or
 * component factory) and the state-check handler classes in package android (via fail) end here.
 * The screen shows the reason as plain text; back (BackPressCallback action 16) clears the task,
 * starts the activity BackPressCallback chooses and kills the process.
 *
 * The handlers run without a Context and go through SecurityFailure, which uses the context recorded
 * by attachApplication (YcApp.onCreate, failFromMainProcess, check or this screen's onCreate).
 */
public class SecurityErrorActivity extends AppCompatActivity {

    /** Intent extra holding the reason text shown on the screen; may be absent. */
    public static final String EXTRA_REASON = SecurityFailure.EXTRA_REASON;

    /**
     * Suffix of the process name this screen runs in when the manifest gives it its own process
     * (android:process=":error"). Under Robolectric there is only the main process.
     */
    public static final String ERROR_PROCESS_SUFFIX = ":error";

    /** Records the application context that fail and launch use later. */
    public static void attachApplication(Context context) {
        SecurityFailure.attachApplication(context);
    }

    /**
     * True when the current process is the separate error process (its name ends with
     * ERROR_PROCESS_SUFFIX). GuardAppComponentFactory skips its checks there, so the error screen
     * does not fail again. The name comes from Application.getProcessName on API 28 and later,
     * else from /proc/self/cmdline; an unknown name counts as the main process.
     */
    public static boolean runsInErrorProcess() {
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Application.getProcessName()
                : readProcessName();
        return name != null && name.endsWith(ERROR_PROCESS_SUFFIX);
    }

    /**
     * Starts this screen with reason, in a new task that replaces the app's current one. Reasons
     * used by GuardAppComponentFactory: "shell_app_class", "manifest_crc".
     */
    public static void failFromMainProcess(Context context, String reason) {
        SecurityFailure.failFromMainProcess(context, reason);
    }

    /** Shows this screen with reason through the recorded application context (SecurityFailure). */
    public static void fail(String reason) {
        SecurityFailure.fail(reason);
    }

    /** Shows this screen without a reason (DelayedTaskRunnable task 20). */
    public static void launch() {
        fail(null);
    }

    /**
     * TaskRunnable2 kind 13: the blocking form of failFromMainProcess. A thread that found a
     * failure posts it and waits on latch. It starts this screen with message through context,
     * stores in results[0] whether the screen was started, and always counts latch down so the
     * waiting thread is released even if starting fails.
     */
    public static void check(boolean[] results, Context context, String message, CountDownLatch latch) {
        try {
            boolean started = false;
            if (context != null) {
                failFromMainProcess(context, message);
                started = true;
            }
            if (results != null && results.length > 0) {
                results[0] = started;
            }
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachApplication(this);
        String reason = getIntent() != null ? getIntent().getStringExtra(EXTRA_REASON) : null;
        TextView text = new TextView(this);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setText(reason == null
                ? "A security check failed. The app cannot continue."
                : "A security check failed. The app cannot continue.\n\n(" + reason + ")");
        setContentView(text);
        // Action 16 is outside BackPressCallback's screen actions 0 to 15, so back is handled as
        // this screen's own exit.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(16, this));
    }

    /** The current process name from /proc/self/cmdline, or null when it cannot be read. */
    private static String readProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            if (length <= 0) {
                return null;
            }
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
