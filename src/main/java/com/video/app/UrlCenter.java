package com.video.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.FlagSource;
import android.PlaybackRequest;
import android.RewardConfig;
import android.SubtitleStyle;
import android.SuggestSettings;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The addresses of the app's server. LaunchConfigLoader fills them from the launch config (the
 * primary and backup config addresses themselves come from hidden strings); refresh() then derives
 * every endpoint from the API base, unless the config's extra map names the endpoint itself (by the
 * field's name). save() keeps the state in SharedPreferences and the next start restores it.
 *
 * Setting: the system property {@value #LOCAL_BASE_PROPERTY} (or the same key in the
 * SharedPreferences file {@value #PREFS_NAME}) points baseUrl, the API bases, the launch config
 * address and every endpoint at a server on this machine, e.g. -Dvideo.api.base=http://127.0.0.1:8080.
 * It wins over what the launch config says. Without it nothing here holds a usable address until a
 * launch config has been read.
 */
public final class UrlCenter {
    /** System property (and preference key) naming a server on this machine. */
    public static final String LOCAL_BASE_PROPERTY = "video.api.base";
    /** SharedPreferences file holding the saved state. */
    public static final String PREFS_NAME = "url_center";

    // ---- launch config addresses and state ----
    public static String primaryUrl;
    public static String backupUrl;
    public static boolean usingBackup;
    public static boolean blocked;
    public static String blockedNotice;
    public static boolean adsEnabled = true;
    public static Map<String, String> extraConfig = Collections.emptyMap();

    // ---- bases given by the launch config ----
    public static String baseUrl;
    public static String apiUrl;
    public static String apiFallbackUrl;
    public static String resourceUrl;
    public static String mediaUrl;
    public static String uploadUrl;
    public static String shareUrl;
    public static String promoConfigUrl;
    public static String promoImageUrl;
    public static String extraLinkUrl;

    // ---- endpoints derived by refresh() ----
    public static String apiBase;
    public static String altBaseUrl;
    public static String primaryApiUrl;
    public static String secondaryApiUrl;
    public static String secondaryUrl;
    public static String userApiUrl;
    public static String signedApiUrl;
    public static String configUrl;
    public static String settingsUrl;
    public static String signedUrl;
    public static String signedListUrl;
    public static String bannerUrl;
    public static String playUrl;
    public static String categoriesUrl;
    public static String recommendUrl;
    public static String timestampedUrl;
    public static String rankingUrl;
    public static String bulletinUrl;
    public static String noticeUrl;
    public static String detailUrl;
    public static String authUrl;
    public static String searchUrl;
    public static String queryUrl;
    public static String listUrl;
    public static String postUrl;
    public static String statusUrl;
    public static String paramsUrl;
    public static String verifyUrl;
    public static String reportUrl;
    public static String updateUrl;
    public static String sourceUrl;
    public static String deviceReportUrl;
    public static String deviceInfoUrl;
    public static String playbackReportUrl;
    public static String fileUploadUrl;
    public static String imageUploadUrl;
    public static String attachmentUploadUrl;
    public static String cardRedeemUrl;
    public static String inviteUrl;
    public static String memberReply;
    public static String watchTogetherSync;
    public static String watchTogetherInviteUrl;
    public static String WATCH_TOGETHER_CREATE;
    public static String WATCH_TOGETHER_LEAVE;
    public static String WATCH_TOGETHER_SEND;
    public static String primaryLinkUrl;
    public static String secondaryLinkUrl;
    public static String defaultPageUrl;
    public static String alternatePageUrl;
    public static String twUrl;
    /** Endpoints whose callers name them only by these short names. */
    public static String jc;
    public static String ml;
    public static String ji;
    public static String qg;
    public static String gb;
    public static String mh;
    public static String uw;
    public static String ve;

    static {
        try {
            restore(YcApp.getAppContext());
        } catch (Throwable e) {
            // No application context yet: nothing saved can be read.
        }
        String local = localBase();
        if (local != null) {
            primaryUrl = local + "/launch-config";
            backupUrl = primaryUrl;
            baseUrl = local;
            apiUrl = local;
            refresh();
        }
    }

    private UrlCenter() {
    }

    /**
     * The local server named by the setting, without a trailing slash, or null when unset.
     */
    public static String localBase() {
        String value = System.getProperty(LOCAL_BASE_PROPERTY);
        if (TextUtils.isEmpty(value)) {
            try {
                Context context = YcApp.getAppContext();
                if (context != null) {
                    value = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOCAL_BASE_PROPERTY, null);
                }
            } catch (Throwable e) {
                value = null;
            }
        }
        return normalize(value);
    }

    /**
     * Trims the text and drops trailing slashes of an address. Null or blank text gives null.
     */
    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        if (trimmed.isEmpty() || trimmed.equalsIgnoreCase("null")) {
            return null;
        }
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            while (trimmed.endsWith("/") && trimmed.length() > "https://".length()) {
                trimmed = trimmed.substring(0, trimmed.length() - 1);
            }
        }
        return trimmed;
    }

    /**
     * An address given as such, or as the Base64 of one. Anything else gives null.
     */
    public static String decodeUrl(String value) {
        String text = normalize(value);
        if (text == null) {
            return null;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return text;
        }
        try {
            String decoded = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
            decoded = normalize(decoded);
            if (decoded != null && (decoded.startsWith("http://") || decoded.startsWith("https://"))) {
                return decoded;
            }
        } catch (IllegalArgumentException e) {
            // Not Base64.
        }
        return null;
    }

    /**
     * Reads the config's extra value: a JSON object of strings, or name=value pairs joined by '&'.
     */
    public static Map<String, String> parseExtra(String extra) {
        Map<String, String> result = new LinkedHashMap<>();
        if (extra == null || extra.trim().isEmpty()) {
            return result;
        }
        String text = extra.trim();
        if (text.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    result.put(key, json.optString(key));
                }
            } catch (Exception e) {
                // Malformed extra config: nothing is taken from it.
            }
            return result;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return result;
    }

    /**
     * Derives every endpoint from the current bases. An endpoint the extra config names (by the
     * field's name) is taken from there; the local server setting wins over both.
     */
    public static synchronized void refresh() {
        String local = localBase();
        if (local != null) {
            baseUrl = local;
            apiUrl = local;
        }
        String api = normalize(firstNonEmpty(apiUrl, baseUrl));
        String fallback = local != null ? local : firstNonEmpty(normalize(apiFallbackUrl), api);
        String upload = local != null ? local : firstNonEmpty(normalize(uploadUrl), api);
        String share = local != null ? local : firstNonEmpty(normalize(shareUrl), api);
        apiBase = api;
        altBaseUrl = fallback;
        primaryApiUrl = endpoint("primaryApiUrl", api, null);
        secondaryApiUrl = endpoint("secondaryApiUrl", fallback, null);
        secondaryUrl = endpoint("secondaryUrl", fallback, null);
        userApiUrl = endpoint("userApiUrl", api, "user");
        signedApiUrl = endpoint("signedApiUrl", api, "signed");
        configUrl = endpoint("configUrl", api, "config");
        settingsUrl = endpoint("settingsUrl", api, "settings");
        signedUrl = endpoint("signedUrl", api, "sign");
        signedListUrl = endpoint("signedListUrl", api, "sign/list");
        bannerUrl = endpoint("bannerUrl", api, "banner");
        playUrl = endpoint("playUrl", api, "play");
        categoriesUrl = endpoint("categoriesUrl", api, "categories");
        recommendUrl = endpoint("recommendUrl", api, "recommend");
        timestampedUrl = endpoint("timestampedUrl", api, "time");
        rankingUrl = endpoint("rankingUrl", api, "ranking");
        bulletinUrl = endpoint("bulletinUrl", api, "bulletin");
        noticeUrl = endpoint("noticeUrl", api, "notice");
        detailUrl = endpoint("detailUrl", api, "detail");
        authUrl = endpoint("authUrl", api, "auth");
        searchUrl = endpoint("searchUrl", api, "search");
        queryUrl = endpoint("queryUrl", api, "query");
        listUrl = endpoint("listUrl", api, "list");
        postUrl = endpoint("postUrl", api, "post");
        statusUrl = endpoint("statusUrl", api, "status");
        paramsUrl = endpoint("paramsUrl", api, "params");
        verifyUrl = endpoint("verifyUrl", api, "verify");
        reportUrl = endpoint("reportUrl", api, "report");
        updateUrl = endpoint("updateUrl", api, "update");
        sourceUrl = endpoint("sourceUrl", api, "source");
        deviceReportUrl = endpoint("deviceReportUrl", api, "device/report");
        deviceInfoUrl = endpoint("deviceInfoUrl", api, "device/info");
        playbackReportUrl = endpoint("playbackReportUrl", api, "playback/report");
        fileUploadUrl = endpoint("fileUploadUrl", upload, "upload/file");
        imageUploadUrl = endpoint("imageUploadUrl", upload, "upload/image");
        attachmentUploadUrl = endpoint("attachmentUploadUrl", upload, "upload/attachment");
        cardRedeemUrl = endpoint("cardRedeemUrl", share, "card");
        inviteUrl = endpoint("inviteUrl", share, "invite");
        memberReply = endpoint("memberReply", api, "watch-together/reply");
        watchTogetherSync = endpoint("watchTogetherSync", api, "watch-together/sync");
        watchTogetherInviteUrl = endpoint("watchTogetherInviteUrl", share, "watch-together/invite");
        WATCH_TOGETHER_CREATE = endpoint("WATCH_TOGETHER_CREATE", api, "watch-together/create");
        WATCH_TOGETHER_LEAVE = endpoint("WATCH_TOGETHER_LEAVE", api, "watch-together/leave");
        WATCH_TOGETHER_SEND = endpoint("WATCH_TOGETHER_SEND", api, "watch-together/send");
        primaryLinkUrl = endpoint("primaryLinkUrl", local != null ? local : firstNonEmpty(normalize(extraLinkUrl), share), null);
        secondaryLinkUrl = endpoint("secondaryLinkUrl", local != null ? local : firstNonEmpty(normalize(extraLinkUrl), share), null);
        defaultPageUrl = endpoint("defaultPageUrl", share, "page");
        alternatePageUrl = endpoint("alternatePageUrl", share, "page/alternate");
        twUrl = endpoint("twUrl", share, "tw");
        jc = endpoint("jc", upload, "jc");
        ml = endpoint("ml", upload, "ml");
        ji = endpoint("ji", api, "ji");
        qg = endpoint("qg", api, "qg");
        gb = endpoint("gb", api, "gb");
        mh = endpoint("mh", api, "mh");
        uw = endpoint("uw", api, "uw");
        ve = endpoint("ve", api, "ve");
        String ads = extraConfig.get("adsEnabled");
        if (ads != null) {
            adsEnabled = Boolean.parseBoolean(ads);
        }
    }

    private static String endpoint(String name, String base, String path) {
        String configured = normalize(extraConfig.get(name));
        if (configured != null && localBase() == null) {
            return configured;
        }
        if (base == null) {
            return null;
        }
        return path == null ? base : base + "/" + path;
    }

    private static String firstNonEmpty(String a, String b) {
        return !TextUtils.isEmpty(a) ? a : b;
    }

    /**
     * The site shown on the about screen: the extra config's officialSite, else the share base.
     */
    public static String getOfficialSiteUrl() {
        String site = normalize(extraConfig.get("officialSite"));
        return site != null ? site : firstNonEmpty(shareUrl, baseUrl);
    }

    /** Name of the file the rule sources are cached in. */
    public static String getCacheFileName() {
        return "source_cache.dat";
    }

    /** Name of the marker file that records the rule screen was set up. */
    public static String markerFileName() {
        return "source_marker";
    }

    /**
     * Writes every address and flag to SharedPreferences. Without an application context it does
     * nothing.
     */
    public static synchronized void save() {
        Context context;
        try {
            context = YcApp.getAppContext();
        } catch (Throwable e) {
            return;
        }
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        for (Field field : UrlCenter.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            try {
                Object value = field.get(null);
                if (field.getType() == String.class) {
                    editor.putString(field.getName(), (String) value);
                } else if (field.getType() == boolean.class) {
                    editor.putBoolean(field.getName(), (Boolean) value);
                } else if (field.getName().equals("extraConfig")) {
                    editor.putString(field.getName(), new JSONObject((Map) value).toString());
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        editor.apply();
    }

    /**
     * Reads what save() wrote. Fields never saved keep their value.
     */
    public static synchronized void restore(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Field field : UrlCenter.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !prefs.contains(field.getName())) {
                continue;
            }
            try {
                if (field.getType() == String.class) {
                    field.set(null, prefs.getString(field.getName(), null));
                } else if (field.getType() == boolean.class) {
                    field.setBoolean(null, prefs.getBoolean(field.getName(), false));
                } else if (field.getName().equals("extraConfig")) {
                    extraConfig = parseExtra(prefs.getString(field.getName(), null));
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The typed part of the launch config. Fields are read by their own names.
     */
    public static final class ConfigData {
        public String extra;
        public RewardConfig rewardConfig;
        public SuggestSettings suggestSettings;
        public PlaybackRequest playbackRequest;
        public FlagSource flagSource;
        public SubtitleStyle playerOptions;
    }
}
