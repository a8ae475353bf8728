package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DLNA cast: the AVTransport requests DlnaCastManager sends to a renderer, with a
 * loopback HTTP server playing the renderer. The manager itself needs a FragmentActivity (whose
 * constructor needs a Looper), so only its static parts run here; service types, action and
 * argument names are hidden strings and are not checked.
 */
public class DlnaCastManagerTest {

    private HttpServer renderer;
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private volatile int status = 200;

    @Before
    public void setUp() throws Exception {
        renderer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        renderer.createContext("/", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                in.transferTo(body);
            }
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + "\n"
                    + ex.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + ex.getRequestHeaders().getFirst("SOAPACTION") + "\n"
                    + body.toString(StandardCharsets.UTF_8.name()));
            byte[] answer = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body/></s:Envelope>"
                    .getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        renderer.start();
    }

    @After
    public void tearDown() {
        renderer.stop(0);
    }

    private String controlUrl() {
        return "http://127.0.0.1:" + renderer.getAddress().getPort() + "/upnp/control/AVTransport1";
    }

    /** The status request before transport commands reaches the renderer's control URL as one SOAP POST. */
    @Test
    public void reportStatusPostsSoapToControlUrl() {
        DlnaCastManager.reportStatus(controlUrl());

        assertEquals(1, seen.size());
        String[] parts = seen.get(0).split("\n", 4);
        assertEquals("POST /upnp/control/AVTransport1", parts[0]);
        assertTrue(parts[1], parts[1].startsWith("text/xml"));
        assertNotNull(parts[2]);
        assertTrue(parts[2], parts[2].startsWith("\"") && parts[2].contains("#"));
        assertTrue(parts[3], parts[3].contains("<s:Envelope") && parts[3].contains("</s:Body></s:Envelope>"));
    }

    /** It is best effort: a renderer that refuses, or none at all, does not break the cast. */
    @Test
    public void reportStatusSwallowsRendererFailure() throws Exception {
        status = 500;
        DlnaCastManager.reportStatus(controlUrl());
        assertEquals(1, seen.size());

        String url = controlUrl();
        renderer.stop(0);
        DlnaCastManager.reportStatus(url);
        DlnaCastManager.reportStatus("not a url");
    }

    /** Renderer answers are read by element name, exact first, then ignoring case, then the fallback. */
    @Test
    public void lookupIgnoreCaseReadsRendererAnswers() {
        HashMap<String, String> answer = new HashMap<>();
        answer.put("CurrentVolume", "37");
        answer.put("currenturi", "lower");
        answer.put("CurrentURI", "exact");
        assertEquals("37", DlnaCastManager.lookupIgnoreCase("currentvolume", answer, null));
        assertEquals("exact", DlnaCastManager.lookupIgnoreCase("CurrentURI", answer, null));
        assertEquals("none", DlnaCastManager.lookupIgnoreCase("Sink", answer, "none"));
        assertEquals(null, DlnaCastManager.lookupIgnoreCase("Sink", new HashMap(), null));
    }

    /** Empty device fields count as unset; a real value does not. */
    @Test
    public void isUnsetTreatsMissingValuesAsUnset() {
        assertTrue(DlnaCastManager.isUnset(null));
        assertTrue(DlnaCastManager.isUnset(""));
        assertFalse(DlnaCastManager.isUnset("Living Room TV"));
    }
}
