package android;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Download engine, direct files: how DownloadManager2.runDownload continues a partial download, through its
 * static steps prepareContentLength and openOutputStream, with the answer of a loopback server. Plain JVM: a
 * DownloadManager2 instance needs a main-looper Handler, and runDownload's own request uses a hidden HTTP method
 * (it fails before sending, giving state 4), so the connection here is opened by the test.
 */
public class DownloadManager2Test {

    private static final byte[] REST = "0123456789".getBytes();

    private File dir;
    private File temp;
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("t-download-file").toFile();
        temp = new File(dir, "video.tmp");
        Files.write(temp.toPath(), new byte[20]);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, REST.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(REST);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/video.mp4";
    }

    @After
    public void tearDown() {
        server.stop(0);
        temp.delete();
        dir.delete();
    }

    private DownloadItem4 answer(boolean isResume) throws Exception {
        DownloadItem4 item = new DownloadItem4();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.getResponseCode();
            DownloadManager2.prepareContentLength(item, conn, temp.length(), isResume, temp);
            try (FileOutputStream out = DownloadManager2.openOutputStream(20, temp, isResume)) {
                out.write(REST);
            }
        } finally {
            conn.disconnect();
        }
        return item;
    }

    /** A resumed answer carries only the rest: the total counts the saved part and the rest is appended. */
    @Test
    public void resumedAnswerExtendsThePartialFile() throws Exception {
        DownloadItem4 item = answer(true);

        assertEquals(30, item.getTotalSize());
        assertEquals(30, temp.length());
    }

    /** A full answer restarts the file: the partial part is dropped and the total is the answer's length. */
    @Test
    public void fullAnswerReplacesThePartialFile() throws Exception {
        DownloadItem4 item = answer(false);

        assertEquals(10, item.getTotalSize());
        assertEquals(10, temp.length());
    }
}
