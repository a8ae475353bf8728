package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;
import com.video.stub.server.ApiServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * HTTP and the API server every API job rests on: RemoteDataLoader's GET and
 * POST through HttpClient2/HttpCall to a server on loopback, the outcome reported to a
 * ResultCallback2 (success, HTTP error, no answer), and the home's category header request parsed
 * the way ActionTask.2 parses it. The request headers of ContextInterceptor and the whole of
 * HttpRequestManager.request are not reachable here: ContextInterceptor only acts on two hidden
 * method names, and HttpRequestManager needs a main Looper (a native part of android.os).
 */
public class HttpStackTest {
    private ApiServer server;
    private String previousBase;

    @Before
    public void setUp() throws IOException {
        server = ApiServer.start(0);
        previousBase = System.getProperty(UrlCenter.LOCAL_BASE_PROPERTY);
        System.setProperty(UrlCenter.LOCAL_BASE_PROPERTY, server.baseUrl());
        UrlCenter.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        if (previousBase == null) {
            System.clearProperty(UrlCenter.LOCAL_BASE_PROPERTY);
        } else {
            System.setProperty(UrlCenter.LOCAL_BASE_PROPERTY, previousBase);
        }
        UrlCenter.refresh();
    }

    /** EpisodeFragment's header request (requestUrl) and ActionTask.2's ScheduleData parse. */
    @Test
    public void categoryHeaderIsFetchedAndParsed() throws Exception {
        Outcome outcome = new Outcome();
        new RemoteDataLoader().requestUrl("1", outcome);
        assertNull(outcome.await().error);

        ScheduleData schedule = (ScheduleData) new JsonParser2().fromJson(outcome.body, new TypeToken2<>(ScheduleData.class));
        List<ScheduleData.Category> categories = schedule.getCategories();
        assertFalse(categories.isEmpty());
        assertEquals("1", categories.get(0).getId());
        assertFalse(categories.get(0).getItems().isEmpty());
        assertEquals(7, schedule.getFilmSchedule().size());
        assertTrue(server.requestLog().get(0).startsWith("GET /categories"));
    }

    /** An HTTP error reaches fail() with the status and the answer's text. */
    @Test
    public void errorStatusIsReportedWithBody() throws Exception {
        Outcome outcome = new Outcome();
        new RemoteDataLoader().get(server.baseUrl() + "/no-such-endpoint", outcome);
        outcome.await();
        assertEquals(Integer.valueOf(404), outcome.code);
        assertTrue(outcome.error, outcome.error.contains("unknown endpoint"));
        assertNull(outcome.body);
    }

    /** No answer at all (a closed port, also after the one retry) is code 0. */
    @Test
    public void unreachableServerIsCodeZero() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        Outcome outcome = new Outcome();
        new RemoteDataLoader().get("http://127.0.0.1:" + port + "/source", outcome);
        outcome.await();
        assertEquals(Integer.valueOf(0), outcome.code);
        assertNotNull(outcome.error);
    }

    /** Without an address (UrlCenter unset) the request fails on the executor, never on the caller. */
    @Test
    public void missingAddressIsReportedAsFailure() throws Exception {
        Outcome outcome = new Outcome();
        new RemoteDataLoader().get(null, outcome);
        outcome.await();
        assertEquals(Integer.valueOf(0), outcome.code);
    }

    /** A hidden method name (a placeholder here) fails before anything is sent, as the README says. */
    @Test
    public void hiddenMethodFailsBeforeSending() {
        String hiddenMethod = StringEncrypt.r(new int[]{2762, 45971, 30732, 12274}, -2082253568);
        try {
            HttpClient.execute(null, server.baseUrl() + "/source", hiddenMethod, null, null);
            fail("sent with method " + hiddenMethod);
        } catch (IOException expected) {
            // ProtocolException of HttpURLConnection.setRequestMethod
        }
        assertTrue(server.requestLog().isEmpty());
    }

    /** RemoteDataLoader.post with a FormParams body (ClickHandler3, WatchTogetherManager). */
    @Test
    public void formPostSendsEncodedFields() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + body.toString("UTF-8"));
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        try {
            Outcome outcome = new Outcome();
            RequestContent form = RemoteDataLoader.newFormBuilder().add("name", "a b&c").add("empty", null).build();
            new RemoteDataLoader().post("http://127.0.0.1:" + http.getAddress().getPort() + "/room", form, outcome);
            outcome.await();
            assertEquals("{\"code\":0}", outcome.body);
            assertEquals("POST application/x-www-form-urlencoded name=a+b%26c&empty=", seen.get());
        } finally {
            http.stop(0);
        }
    }

    private static void assertNull(Object value) {
        org.junit.Assert.assertNull(String.valueOf(value), value);
    }

    /** The outcome of one request as a ResultCallback2 sees it. */
    static final class Outcome implements ResultCallback2 {
        final CountDownLatch done = new CountDownLatch(1);
        volatile String body;
        volatile Integer code;
        volatile String error;

        @Override
        public void onSuccess(String body, String extra) {
            this.body = body;
            done.countDown();
        }

        @Override
        public void fail(int code, String message) {
            this.code = code;
            this.error = message;
            done.countDown();
        }

        Outcome await() throws InterruptedException {
            assertTrue("no answer", done.await(5, TimeUnit.SECONDS));
            return this;
        }
    }
}
