package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.video.app.UrlCenter;
import com.video.stub.server.ApiServer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The JSON layer under every API request (the HTTP client and the API server): JsonParser2 with
 * TypeToken2 and the @JsonKey models. The rule-source list as PrivacyClickListener loads it
 * (RemoteDataLoader.loadSourcesList through ResponseCallback kind 4), read into RuleSourceResponse
 * and saved back the way ApiCallTask persists it; the generic list of InvitedListLoader
 * (TypeTokenHolder); the map body of TaskRunnable2; and the error paths callers catch
 * (JsonSyntaxError).
 */
public class JsonParser2Test {

    /** The served rule sources parse into the model, and toJson/fromJson keeps them. */
    @Test
    public void ruleSourcesLoadParseAndPersist() throws Exception {
        ApiServer server = ApiServer.start(0);
        String previousBase = System.getProperty(UrlCenter.LOCAL_BASE_PROPERTY);
        System.setProperty(UrlCenter.LOCAL_BASE_PROPERTY, server.baseUrl());
        HttpStackTest.Outcome outcome = new HttpStackTest.Outcome();
        try {
            UrlCenter.refresh();
            RemoteDataLoader.loadSourcesList(new ResponseCallback(new RemoteDataLoader(), outcome, 4));
            outcome.await();
        } finally {
            server.stop();
            if (previousBase == null) {
                System.clearProperty(UrlCenter.LOCAL_BASE_PROPERTY);
            } else {
                System.setProperty(UrlCenter.LOCAL_BASE_PROPERTY, previousBase);
            }
            UrlCenter.refresh();
        }
        assertNull(outcome.error);

        JsonParser2 parser = new JsonParser2();
        RuleSourceResponse response = parser.fromJson(outcome.body, new TypeToken2<>(RuleSourceResponse.class));
        RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) response.getSources().get(0);
        assertEquals("local", source.getUid());
        assertTrue(source.isCheck());
        assertEquals(1L, source.getVersionCode());
        assertTrue(source.getUpdatedAt() > 0);
        assertEquals(server.baseUrl() + "/rules/local", source.getRuleUpdateUrl());
        RuleSourceResponse.RuleSource.SourceRule rule = (RuleSourceResponse.RuleSource.SourceRule) source.getData().get(0);
        assertEquals("local-1", rule.getRuleId());
        assertTrue(rule.isParticipateInMainSearch());

        String saved = parser.toJson(response);
        RuleSourceResponse restored = parser.fromJson(saved, new TypeToken2<>(RuleSourceResponse.class));
        assertEquals(saved, parser.toJson(restored));
        assertTrue(saved, saved.contains("\"ruleUpdateUrl\":\"" + server.baseUrl() + "/rules/local\""));
    }

    /** @JsonKey names in and out; unknown members skipped; transient and null members not written. */
    @Test
    public void jsonKeyNamesTransientAndNulls() {
        JsonParser2 parser = new JsonParser2();
        AdItem item = parser.fromJson("{\"id\":7,\"name\":\"n\",\"domains\":[\"a\",\"b\"],\"unknown\":{\"x\":[1]},"
                + "\"check\":null,\"jsonPlayUrl\":null}", new TypeToken2<>(AdItem.class));
        assertEquals(7L, item.getId());
        assertEquals("n", item.getName());
        assertEquals(2, item.getDomains().size());
        assertFalse(item.cached);

        item.cached = true;
        String json = parser.toJson(item);
        assertTrue(json, json.startsWith("{\"id\":7,\"name\":\"n\","));
        assertFalse(json, json.contains("cached"));
        assertFalse(json, json.contains("jsonPlayUrl"));
        assertFalse(json, json.contains("unknown"));
    }

    /** InvitedListLoader: a List of models through the captured generic type of TypeTokenHolder. */
    @Test
    public void genericListThroughTypeTokenHolder() {
        List<?> list = (List<?>) new JsonParser2().fromJson(
                "[{\"avatar\":\"a.png\",\"nickname\":\"Ann\",\"value\":\"50\"},{\"nickname\":\"Bo\"}]",
                new TypeTokenHolder().type);
        assertEquals(2, list.size());
        InvitedItem first = (InvitedItem) list.get(0);
        assertEquals("a.png", first.avatarUrl);
        assertEquals("Ann", first.name);
        assertEquals("50", first.value);
        assertEquals("Bo", ((InvitedItem) list.get(1)).name);
    }

    /** TaskRunnable2 writes a Map as the request body: an object in the map's order, numbers kept. */
    @Test
    public void mapIsWrittenAsObject() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("account", "a\"b");
        map.put("n", 3);
        map.put("ok", true);
        assertEquals("{\"account\":\"a\\\"b\",\"n\":3,\"ok\":true}", new JsonParser2().toJson(map));
    }

    /** Bad answers end in JsonSyntaxError (what callers catch); empty text gives null. */
    @Test
    public void malformedAnswersAreRefused() {
        JsonParser2 parser = new JsonParser2();
        assertNull(parser.fromJson("", new TypeToken2<>(AdItem.class)));
        assertNull(parser.fromJson((String) null, new TypeToken2<>(AdItem.class)));
        String[] bad = {"{\"id\":7} trailing", "{\"id\":\"seven\"}", "[1,2]", "{\"id\":1.5}", "{\"domains\":{}}", "{\"id\":"};
        for (String text : bad) {
            try {
                parser.fromJson(text, new TypeToken2<>(AdItem.class));
                fail("accepted " + text);
            } catch (JsonSyntaxError expected) {
                // refused
            }
        }
    }

    /** JsonParser (HttpUtils.prettyPrintJson): text after a leading number is not JSON and is refused. */
    @Test
    public void trailingTextAfterAPrimitiveIsRefused() {
        try {
            JsonParser.parse("404 page not found");
            fail("accepted trailing text");
        } catch (JsonSyntaxError expected) {
            // refused
        }
        assertEquals("404 page not found", HttpUtils.prettyPrintJson("404 page not found"));
    }

    /** A parsed user answer gives its invite count, not its sign-in total. */
    @Test
    public void userInviteCountIsItsOwnField() {
        ApiResponse response = new JsonParser2().fromJson(
                "{\"code\":0,\"data\":{\"inviteCount\":3,\"sign_in_total\":12,\"sign_streak\":5}}",
                new TypeToken2<>(ApiResponse.class));
        assertEquals(Integer.valueOf(3), response.getData().getInviteCount());
    }
}
