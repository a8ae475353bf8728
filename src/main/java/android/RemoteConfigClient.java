package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device facts shown in the settings about text.
 */
public abstract class RemoteConfigClient {
    static final String PREFS = "device_info";
    static final String KEY_DEVICE_ID = "device_id";

    /**
     * A stable id for this install: ANDROID_ID when the system gives one, else a random UUID made
     * once and kept in preferences.
     */
    /**
     * A remote switch of the launch config (UrlCenter.extraConfig): "1" or "true" is on, any other
     * value off. A switch the config does not name follows the global ads switch.
     */
    public static boolean isSwitchOn(String key) {
        String value = key == null ? null : com.video.app.UrlCenter.extraConfig.get(key);
        if (value == null) {
            return com.video.app.UrlCenter.adsEnabled;
        }
        value = value.trim();
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static String getDeviceId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignore) {
        }
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    /**
     * Where the app was installed from (the installer's package name), or "" when unknown, as for
     * a side-loaded APK.
     */
    public static String getSourceTag(Context context) {
        try {
            String installer;
            if (Build.VERSION.SDK_INT >= 30) {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName())
                        .getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Escapes the five XML special characters, for text spliced into a SOAP body or DIDL-Lite
     * metadata. Null gives "".
     */
    public static String escapeXmlEntities(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Sends one UPnP SOAP action (serviceType#action with the arguments in order) to a device's
     * control URL and returns the elements of the action's response as name to text.
     */
    public static java.util.HashMap postSignedRequest(String controlUrl, String serviceType, String action,
                                                      java.util.LinkedHashMap args) throws Exception {
        return postSignedBody(controlUrl, serviceType, action, args, null);
    }

    /**
     * As postSignedRequest, with hostHeader (when not null) sent as the Host header. A status
     * other than 2xx throws an IOException carrying the status and the device's answer.
     */
    public static java.util.HashMap postSignedBody(String controlUrl, String serviceType, String action,
                                                   java.util.LinkedHashMap args, String hostHeader) throws Exception {
        StringBuilder body = new StringBuilder();
        body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(action).append(" xmlns:u=\"").append(escapeXmlEntities(serviceType)).append("\">");
        if (args != null) {
            for (Object o : args.entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) o;
                String name = String.valueOf(e.getKey());
                body.append('<').append(name).append('>')
                        .append(escapeXmlEntities(e.getValue() == null ? null : String.valueOf(e.getValue())))
                        .append("</").append(name).append('>');
            }
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        byte[] bytes = body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);

        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(controlUrl).openConnection();
        try {
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(8000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            conn.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + action + "\"");
            if (hostHeader != null) {
                conn.setRequestProperty("Host", hostHeader);
            }
            conn.setFixedLengthStreamingMode(bytes.length);
            java.io.OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            int code = conn.getResponseCode();
            java.io.InputStream in = code >= 200 && code < 300 ? conn.getInputStream() : conn.getErrorStream();
            String text = in == null ? "" : readAll(in);
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code + " " + text);
            }
            return parseSoapResponse(text);
        } finally {
            conn.disconnect();
        }
    }

    static String readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return new String(buf.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The leaf elements of a SOAP answer, by local name; an empty or unreadable answer gives an empty map. */
    static java.util.HashMap parseSoapResponse(String xml) {
        java.util.HashMap map = new java.util.HashMap();
        if (TextUtils.isEmpty(xml)) {
            return map;
        }
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document doc = f.newDocumentBuilder().parse(
                    new java.io.ByteArrayInputStream(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            org.w3c.dom.NodeList all = doc.getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                org.w3c.dom.Node node = all.item(i);
                boolean leaf = true;
                for (org.w3c.dom.Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
                        leaf = false;
                        break;
                    }
                }
                if (leaf) {
                    String name = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
                    map.put(name, node.getTextContent());
                }
            }
        } catch (Exception ignore) {
        }
        return map;
    }

    /** Preference key of the entry picked from the profile's option list (ProfileTask2 kind 0). */
    static final String KEY_SELECTED_VALUE = "selected_value";

    /**
     * The entry last picked from the profile's option list (ProfileChoiceListener), or null when
     * none was picked yet; ProfileTask2 marks the list entry equal to it as the current one.
     */
    public static String getSelectedValue(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_SELECTED_VALUE, null);
    }

    /** Keeps value as the picked entry of the profile's option list. */
    public static void setSelectedValue(Context context, String value) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_SELECTED_VALUE, value).apply();
    }
}
