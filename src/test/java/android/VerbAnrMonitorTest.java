package android;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Test;

/**
 * ANR monitoring set-up, VerbAnrMonitor.init2 as MultiTaskRunnable's default kind calls it. Plain JVM:
 * the success path ends in Log natives (AdUtils.logInfo / ErrorReporter2.report) and the caller first loads the native
 * "verbanr" library, so only the rejection of a bad dump location is run here.
 */
public class VerbAnrMonitorTest {

    @Test
    public void dumpLocationThatIsAFileIsRejected() throws Exception {
        File file = File.createTempFile("t-crash-anr", ".txt");
        try {
            SearchCallback settings = new SearchCallback();
            settings.handler = file.getPath();
            VerbAnrMonitor monitor = new VerbAnrMonitor();
            try {
                VerbAnrMonitor.init2(monitor, settings);
                fail("a file accepted as dump directory");
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().startsWith(file.getCanonicalPath()));
            }
            assertTrue(file.isFile());
        } finally {
            file.delete();
        }
    }
}
