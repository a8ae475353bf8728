package com.video.app;

import static org.junit.Assert.assertEquals;

import android.ErrorReporter;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A failed state check hands the failure to the error screen. Plain JVM: every Robolectric run goes through YcApp,
 * whose start stops in PrefsHelper2's class set-up (README, "Where the start stops").
 */
public class SecurityErrorActivityTest {

    @Test
    public void failedStateCheckOpensTheErrorScreen() {
        List<Intent> started = new ArrayList<>();
        ContextWrapper app = new ContextWrapper(null) {
            @Override
            public android.content.Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return "com.ipdong.dsy";
            }

            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
            }
        };
        SecurityFailure.attachApplication(app);
        ErrorReporter.reportFailure();
        assertEquals(1, started.size());
        assertEquals("com.video.app.SecurityErrorActivity", started.get(0).getComponent().getClassName());
        assertEquals("ErrorReporter.reportFailure", started.get(0).getStringExtra(SecurityFailure.EXTRA_REASON));
    }
}
