package com.video.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.ErrorReporter;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityErrorActivityTest {

    @Test
    public void failedStateCheckOpensTheErrorScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SecurityFailure.attachApplication(app);
        ErrorReporter.reportFailure();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.video.app.SecurityErrorActivity", started.getComponent().getClassName());
        assertEquals("ErrorReporter.reportFailure", started.getStringExtra(SecurityFailure.EXTRA_REASON));
    }
}
