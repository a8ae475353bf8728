package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Download engine, HLS side: DownloadCache's static segment fetch (what SegmentDownloader runs per segment)
 * and the encrypted playlist copy that addTask writes and startTask reads back. Plain JVM: a DownloadCache instance
 * needs a main-looper Handler. The segment request's HTTP method is a hidden value, so a segment never reaches the
 * server here and only the failure side of the fetch is tested; the playlist parser splits on hidden patterns and is
 * not tested.
 */
public class DownloadCacheTest {

    private File dir;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("t-download-hls").toFile();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.delete();
    }

    /**
     * A failed segment fetch gives false and leaves no segment file that a resume could count as done. The request
     * method is a hidden value, so the fetch fails before the server (which would answer 404) is reached.
     */
    @Test
    public void failedSegmentLeavesNoFile() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hls/seg0.ts";
        File segment = new File(dir, "seg0.ts");

        assertFalse(DownloadCache.downloadWithRetry(segment, url));
        assertFalse(segment.exists());
    }

    /** The saved playlist copy is stored encrypted and reads back as the same text. */
    @Test
    public void savedPlaylistRoundTripsEncrypted() throws Exception {
        String playlist = "#EXTM3U\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n";
        File file = new File(dir, "playlist");

        DownloadCache.writeEncryptedFile(file, playlist);

        String onDisk = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertFalse(onDisk.contains("seg0.ts"));
        assertEquals(playlist, DownloadCache.readEncryptedFile(file));
    }

    /** A damaged playlist copy reads like an empty one, so startTask falls back to the network. */
    @Test
    public void damagedPlaylistReadsAsEmpty() throws Exception {
        File empty = new File(dir, "empty");
        Files.write(empty.toPath(), new byte[0]);
        File damaged = new File(dir, "damaged");
        Files.write(damaged.toPath(), "#EXTM3U not encrypted".getBytes(StandardCharsets.UTF_8));

        assertEquals(DownloadCache.readEncryptedFile(empty), DownloadCache.readEncryptedFile(damaged));
    }
}
