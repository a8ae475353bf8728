package com.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The API addresses every API request uses (the HTTP client and the API-server setting; the start-up
 * launch config's part): UrlCenter with the video.api.base setting, the bases a launch config gives
 * (set the way LaunchConfigLoader sets them) and the extra map, normalize/decodeUrl/parseExtra.
 * LaunchConfigLoader itself (isValidUrl, findUrl, parseResponse) is not tested: its address
 * prefixes, refused characters, markers and keys are all hidden values.
 */
public class UrlCenterTest {
    private final Map<Field, Object> saved = new HashMap<>();
    private String previousBase;

    @Before
    public void saveState() throws Exception {
        previousBase = System.getProperty(UrlCenter.LOCAL_BASE_PROPERTY);
        for (Field field : UrlCenter.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                saved.put(field, field.get(null));
            }
        }
    }

    @After
    public void restoreState() throws Exception {
        if (previousBase == null) {
            System.clearProperty(UrlCenter.LOCAL_BASE_PROPERTY);
        } else {
            System.setProperty(UrlCenter.LOCAL_BASE_PROPERTY, previousBase);
        }
        for (Map.Entry<Field, Object> entry : saved.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
    }

    /** The setting wins over the config's bases, fallback, link address and extra map, and names every endpoint. */
    @Test
    public void localSettingPointsEveryEndpointAtIt() {
        System.setProperty(UrlCenter.LOCAL_BASE_PROPERTY, " http://127.0.0.1:8080// ");
        UrlCenter.baseUrl = "http://127.0.0.2:1";
        UrlCenter.uploadUrl = "http://127.0.0.3:1";
        UrlCenter.apiFallbackUrl = "http://127.0.0.5:1";
        UrlCenter.extraLinkUrl = "http://127.0.0.6:1";
        UrlCenter.extraConfig = UrlCenter.parseExtra("searchUrl=http://127.0.0.4:1/s");
        UrlCenter.refresh();
        String base = "http://127.0.0.1:8080";
        assertEquals(base, UrlCenter.secondaryApiUrl);
        assertEquals(base, UrlCenter.primaryLinkUrl);
        assertEquals(base, UrlCenter.apiBase);
        assertEquals(base + "/search", UrlCenter.searchUrl);
        assertEquals(base + "/source", UrlCenter.sourceUrl);
        assertEquals(base + "/upload/image", UrlCenter.imageUploadUrl);
        assertEquals(base + "/card", UrlCenter.cardRedeemUrl);
        assertEquals(base + "/watch-together/create", UrlCenter.WATCH_TOGETHER_CREATE);
    }

    /** Without the setting: the config's bases (a trailing slash dropped) and its extra map decide. */
    @Test
    public void configBasesAndExtraMapWithoutSetting() {
        System.clearProperty(UrlCenter.LOCAL_BASE_PROPERTY);
        UrlCenter.baseUrl = "http://127.0.0.2:1/api/";
        UrlCenter.apiUrl = null;
        UrlCenter.apiFallbackUrl = null;
        UrlCenter.uploadUrl = "http://127.0.0.3:1";
        UrlCenter.shareUrl = null;
        UrlCenter.extraLinkUrl = null;
        UrlCenter.adsEnabled = true;
        UrlCenter.extraConfig = UrlCenter.parseExtra("{\"searchUrl\":\"http://127.0.0.4:1/s/\",\"adsEnabled\":\"false\"}");
        UrlCenter.refresh();
        assertEquals("http://127.0.0.2:1/api/list", UrlCenter.listUrl);
        assertEquals("http://127.0.0.2:1/api", UrlCenter.secondaryApiUrl);
        assertEquals("http://127.0.0.3:1/upload/file", UrlCenter.fileUploadUrl);
        assertEquals("http://127.0.0.2:1/api/invite", UrlCenter.inviteUrl);
        assertEquals("http://127.0.0.4:1/s", UrlCenter.searchUrl);
        assertFalse(UrlCenter.adsEnabled);
    }

    /** normalize, decodeUrl (plain or Base64) and parseExtra (JSON or pairs) on good and bad text. */
    @Test
    public void addressAndExtraText() {
        assertEquals("https://a.example", UrlCenter.normalize("  https://a.example///  "));
        assertEquals("https://", UrlCenter.normalize("https://"));
        assertNull(UrlCenter.normalize(" null "));
        assertNull(UrlCenter.normalize("   "));

        String encoded = Base64.encodeToString("http://127.0.0.1:9/x/".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals("http://127.0.0.1:9/x", UrlCenter.decodeUrl(encoded));
        assertEquals("http://127.0.0.1:9", UrlCenter.decodeUrl("http://127.0.0.1:9/"));
        assertNull(UrlCenter.decodeUrl(Base64.encodeToString("ftp://x".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        assertNull(UrlCenter.decodeUrl("%%not base64%%"));

        Map<String, String> pairs = UrlCenter.parseExtra("a=1& b = x=y &=z&c");
        assertEquals("1", pairs.get("a"));
        assertEquals("x=y", pairs.get("b"));
        assertEquals(2, pairs.size());
        assertTrue(UrlCenter.parseExtra("{broken").isEmpty());
        assertEquals("2", UrlCenter.parseExtra("{\"n\":2}").get("n"));
    }
}
