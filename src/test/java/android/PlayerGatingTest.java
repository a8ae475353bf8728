package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * Player gating: FilterTask.applyConfig publishes the gate values of the config
 * answer and copyConfig hands them to the player's gate. An answer without data clears every
 * value. (A successful answer needs the hidden success code; checkAccess, isEligible and
 * PlayerActionTask2 need PrefsNames or a PlayerActivity, which do not start on the plain JVM.)
 */
public class PlayerGatingTest {

    @After
    public void clear() {
        FilterTask.applyConfig("{}");
        FilterTask.configLoaded = false;
    }

    @Test
    public void answerWithoutDataClearsEveryGateValue() {
        FilterTask.adSkipSeconds = 7;
        FilterTask.retryLimitSeconds = 7;
        FilterTask.trialSeconds = 7;
        FilterTask.trialCount = 7;
        FilterTask.freeMinutes = 7;
        FilterTask.freeCount = 7;
        FilterTask.configLoaded = false;

        FilterTask.applyConfig("{\"msg\":\"x\",\"data\":null}");

        assertTrue(FilterTask.configLoaded);
        FilterTask gate = new FilterTask();
        gate.positionSeconds = gate.pendingSeconds = gate.currentCount = 9;
        gate.alternateCount = gate.premiumCount = gate.freeSeconds = 9;
        gate.copyConfig();
        assertEquals(0, gate.positionSeconds);
        assertEquals(0, gate.pendingSeconds);
        assertEquals(0, gate.currentCount);
        assertEquals(0, gate.alternateCount);
        assertEquals(0, gate.premiumCount);
        assertEquals(0, gate.freeSeconds);
    }
}
