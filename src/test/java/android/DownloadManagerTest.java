package android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Download list, group, picker, engine: the state rule DownloadManager's resumeTask, startDownload and
 * queueTask use to leave a task alone. Plain JVM: a DownloadManager instance needs a main-looper Handler (and its
 * sub-managers another each), so the transitions themselves cannot run here. State 1 is not checked: the rule's
 * fourth state is a hidden value.
 */
public class DownloadManagerTest {

    /** Cancelled (5), finished (3) and failed (4) tasks are final; a running task (2) is not. */
    @Test
    public void finalStatesAreLeftAlone() {
        assertTrue(DownloadManager.isRunningState(5));
        assertTrue(DownloadManager.isRunningState(3));
        assertTrue(DownloadManager.isRunningState(4));
        assertFalse(DownloadManager.isRunningState(2));
    }
}
