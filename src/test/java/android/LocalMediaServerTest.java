package android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Local playback of saved files and the local-file source of DLNA cast: LocalMediaServer with a finished
 * download. Plain JVM; a request is handed to handleRequest as its connection task (DispatchRunnable4 kind 2) does,
 * because start() binds to a hidden address and the request line is split on hidden text. Sending the file itself
 * stops on hidden values (serveFile opens it with a hidden RandomAccessFile mode; offsets, headers and the sub-file
 * route prefix are hidden too) and is not tested.
 */
public class LocalMediaServerTest {

    private static final String MARKER = "SAVED-VIDEO-PAYLOAD-0123456789";

    private File dir;
    private File video;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("t-download-serve").toFile();
        video = new File(dir, "episode.mp4");
        Files.write(video.toPath(), ("ftyp-header-bytes|" + MARKER + "|tail-bytes-of-the-file").getBytes(StandardCharsets.US_ASCII));
    }

    @After
    public void tearDown() {
        video.delete();
        dir.delete();
    }

    /** A path other than the entry URL gets a text answer, not the saved file. */
    @Test
    public void otherPathDoesNotReachTheFile() {
        LocalMediaServer server = new LocalMediaServer(video.getAbsolutePath());
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        server.handleRequest(out, server.secret + "/" + video.getName(), null, false);

        String answer = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        assertFalse(answer.isEmpty());
        assertFalse(answer.contains(MARKER));
    }

    /** The entry path alone, without the secret segment that start() puts into the advertised address, is refused. */
    @Test
    public void entryPathWithoutTheSecretSegmentIsRefused() {
        LocalMediaServer server = new LocalMediaServer(video.getAbsolutePath());
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        server.handleRequest(out, server.entryName, null, false);

        String answer = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        assertFalse(answer.isEmpty());
        assertFalse(answer.contains(MARKER));
    }

    /** start() refuses a missing file before any socket is opened. */
    @Test
    public void startRefusesAMissingFile() {
        LocalMediaServer server = new LocalMediaServer(new File(dir, "gone.mp4").getAbsolutePath());
        try {
            server.start();
            fail("start() served a missing file");
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
        assertNull(server.serverSocket);
        assertFalse(server.running);
    }
}
