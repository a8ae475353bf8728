package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * DLNA cast: LocalProxyServer, the local proxy CastController puts in front of an HLS
 * playlist so the renderer gets absolute segment addresses. Line splitting and the tag prefixes
 * are hidden strings, so the playlists here are single URI lines.
 */
public class LocalProxyServerTest {

    private static final String REQUESTED = "http://127.0.0.1:9/a/list.m3u8";
    private static final String REDIRECTED = "http://127.0.0.1:9/b/list.m3u8";
    private HttpServer server;

    @After
    public void tearDown() {
        CachingDataSource.cache.remove(REQUESTED);
        if (server != null) {
            server.stop(0);
        }
    }

    private static String serve(LocalProxyServer proxy, String url, boolean headOnly) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        proxy.handleRequest(out, url, headOnly);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A playlist the player cached is served with its lines made absolute against the redirected address. */
    @Test
    public void servesCachedPlaylistResolvedAgainstRedirect() throws Exception {
        // CachingDataSource keeps the body under the requested URI with the resolved URI beside it.
        CachingDataSource.storeEntry("seg1.ts".getBytes(StandardCharsets.UTF_8), REQUESTED, REDIRECTED);
        LocalProxyServer proxy = new LocalProxyServer(REQUESTED);

        String get = serve(proxy, REQUESTED, false);
        assertTrue(get, get.contains("http://127.0.0.1:9/b/seg1.ts"));
        assertFalse(get, get.contains("/a/seg1.ts"));

        // HEAD: the same header (same length) and no body.
        String head = serve(proxy, REQUESTED, true);
        assertFalse(head, head.contains("seg1.ts"));
        assertTrue(get.startsWith(head));
        assertEquals(get.length() - head.length(),
                get.substring(get.indexOf("http://127.0.0.1:9/b/seg1.ts")).getBytes(StandardCharsets.UTF_8).length);
    }

    /** A playlist that cannot be fetched gets a text error reply, never a playlist. */
    @Test
    public void failedFetchWritesErrorReply() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "seg404.ts".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.m3u8";
        LocalProxyServer proxy = new LocalProxyServer(url);

        String reply = serve(proxy, url, false);
        assertFalse(reply.isEmpty());
        assertFalse(reply, reply.contains("seg404.ts"));
        assertTrue(proxy.redirectCache.isEmpty());
    }

    @Test
    public void resolveUrlMakesRelativeLinesAbsolute() {
        assertEquals("http://h/a/seg.ts", LocalProxyServer.resolveUrl("http://h/a/b/list.m3u8", "../seg.ts"));
        assertEquals("http://h/k.key", LocalProxyServer.resolveUrl("http://h/a/list.m3u8", "/k.key"));
        assertEquals("http://other/x.ts", LocalProxyServer.resolveUrl("http://h/a/list.m3u8", "http://other/x.ts"));
        assertEquals("", LocalProxyServer.resolveUrl("http://h/a/list.m3u8", ""));
        assertEquals(null, LocalProxyServer.resolveUrl("http://h/a/list.m3u8", null));
        // An unusable base leaves the line as it is.
        assertEquals("seg.ts", LocalProxyServer.resolveUrl("not a url", "seg.ts"));
    }
}
