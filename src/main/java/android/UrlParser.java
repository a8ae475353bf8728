/*
 * Resolves playable addresses. parse returns a web-scheme Uri whole, or else its "url" query
 * parameter. findLastValue scans text with a decoded regex and keeps the value of the
 * highest-numbered entry, joining relative values onto the base URL. fetchContent downloads a URL
 * with optional headers. When the decoded body contains a decoded marker, it follows the address
 * from findLastValue recursively while the depth check against 5 passes. Otherwise it runs the
 * bytes through PlaylistLoader and wraps the result in a NetworkListener.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UrlParser {
    public static final Pattern pattern;

    static {
        // findLastValue relies on group 1 of this pattern being parseable as an integer and on
        // group 2 being an optional value.
        pattern = Pattern.compile(StringEncrypt.decrypt(new int[]{57187, 26179, 44509, 64040, 15109, 27526, 38356, 56821, 5961, 28713, 46711, 64735, 19128, 2212, 56019, 34133, 20412, 2002, 33105, 17811, 3193, 56069, 39036, 20169, 62690, 16233, 28884, 37191, 54374, 7084, 27613, 43370, 65129, 10036, 28275, 41177, 25330, 9355, 59980, 47521, 31155, 12249, 55080, 37258, 20823, 12918}, 806322014));
    }

    // Returns the value of the match with the highest number, resolved against the base URL
    /** Schemes of web addresses that can be played directly. */
    public static final String[] schemes = {"http", "https"};

    /**
     * The playable address carried by a shared link: the link itself when it is a web address,
     * else its "url" query parameter; null when it has none.
     */
    public static String parse(android.net.Uri uri) {
        // A null Uri gives null.
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // The comparison ignores case, so "HTTPS" also matches. A relative Uri has a null scheme
        // and matches neither entry.
        for (String s : schemes) {
            if (s.equalsIgnoreCase(scheme)) {
                return uri.toString();
            }
        }
        // Opaque Uris are excluded because getQueryParameter throws UnsupportedOperationException
        // for them.
        if (uri.isHierarchical()) {
            String url = uri.getQueryParameter("url");
            // A blank value counts as missing: "?url=%20" decodes to a space and gives null, while
            // " a " gives "a".
            return url == null || url.trim().isEmpty() ? null : url.trim();
        }
        return null;
    }

    public static String findLastValue(String content, String baseUrl) {
        Matcher matcher = pattern.matcher(content);
        String result = null;
        // Starting at 0 sets the baseline the first accepted entry is compared against.
        int lastNumber = 0;

        while (JniBridge.ji(matcher.find() ? 1 : 0, 829012895, -196703625, -175305576) != 0) {
            int number;
            try {
                String numberText = matcher.group(1);
                // A group 1 that did not take part in the match throws NullPointerException, which
                // this loop does not catch.
                Objects.requireNonNull(numberText);
                // Text that is not a number, or one that overflows int, throws
                // NumberFormatException, and that match is skipped.
                number = Integer.parseInt(numberText);
            } catch (NumberFormatException e) {
                continue;
            }

            String value;
            if (JniBridge.jo(matcher.group(2), -807994762, 1199477698, -1207282492) != null) {
                String group = matcher.group(2);
                Objects.requireNonNull(group);
                value = group.trim();
            } else {
                value = StringEncrypt.decrypt(new int[0], 806322014);
            }

            // Empty values are skipped. So are matches whose number fails the JniBridge test
            // against lastNumber, which changes only when a value is accepted.
            if (JniBridge.ji(value.isEmpty() ? 1 : 0, 853834183, 699563450, 737425677) != 0 || JniBridge.jle(number, lastNumber, -1025529033, 244420808, -51640689)) {
                continue;
            }

            // Values without the decoded prefix are treated as relative and resolved against
            // baseUrl; the others are kept as found.
            if (JniBridge.ji(value.startsWith(StringEncrypt.decrypt(new int[]{57128, 26226, 44529, 64012}, 806322014)) ? 1 : 0, -2056532040, -1254413156, 15916628) == 0) {
                StringBuilder builder = new StringBuilder();
                switch (JniBridge.x(-998758825)) {
                    case 0:
                        break;
                    case 1:
                        Diagnostics.onCheckResultOne();
                        return null;
                    case 2:
                        GuardActions.onCheckResultTwo();
                        return null;
                    case 3:
                        Diagnostics.onCheckResultThree();
                        return null;
                    default:
                        GuardActions.onCheckResultOther();
                        return null;
                }

                // The prefix keeps baseUrl up to and including the last occurrence of a decoded
                // character. If it sits at index 20, the first 21 characters are kept; at index 0
                // or when absent, the whole baseUrl is used.
                int lastIndexOf = baseUrl.lastIndexOf(ConstEncrypt.decode(-470731616, -749532673));
                String prefix;
                if (lastIndexOf > 0) {
                    lastIndexOf++;
                    prefix = baseUrl.substring(0, lastIndexOf);
                } else {
                    prefix = baseUrl;
                }

                // buildKey receives the empty builder, the prefix and the relative value, and its
                // result becomes the candidate.
                value = StringBuilders.buildKey(builder, prefix, value);
            }

            lastNumber = number;
            // A later accepted match replaces this one, so the result is the last entry accepted;
            // it stays null when none is.
            result = value;
        }

        return result;
    }

    public static NetworkListener fetchContent(Context context, HttpClient2 config, String url, String headers, String playlistParam, int depth) throws IOException {
        // An empty or null url is reported and ends the fetch.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -550343489, 1056231478, -781942279) != 0) {
            Diagnostics.report(StringEncrypt.decrypt(new int[]{57101, 26165, 44496, 64068, 15112, 27531, 38315, 56810, 22823, 2561}, 806322014));
            return null;
        } else if (JniBridge.jle(depth, 5, 763097673, -2135701667, -1653995420)) {
            HttpRequest.Builder builder = new HttpRequest.Builder();
            builder.url(url);
            if (JniBridge.ji(TextUtils.isEmpty(headers) ? 1 : 0, 1867552789, -1690088715, -994971760) == 0) {
                // The headers string is parsed into a map, and each pair is added to the request
                // in the map's iteration order.
                Iterator iterator = ColorUtil.parseKeyValuePairs(headers).entrySet().iterator();

                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -934280388, 1274408396, -1291332736) != 0) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
            }

            HttpRequest request = new HttpRequest(builder);
            // execute runs the request synchronously; its IOException goes straight to the caller.
            HttpResponse response = new HttpCall(config, request).execute();

            byte[] body;
            String responseUrl;
            try {
                // A non-successful status throws an IOException with a decoded message plus the
                // status. The catch closes the response before rethrowing.
                if (JniBridge.ji(response.successful ? 1 : 0, 182701506, -371928822, -745201224) == 0) {
                    throw new IOException(StringEncrypt.decrypt(new int[]{57101, 26165, 44496, 64068, 45279, 1948, 52424, 20611, 59409, 9398, 59558, 33951, 19151, 2217}, 806322014) + response.status);
                }

                // The body is read completely before the response is closed. responseUrl comes
                // from the response's request and serves as the base for resolving entries.
                body = response.body.bytes();
                responseUrl = response.request.url.urlString;
            } catch (Throwable e) {
                if (JniBridge.jo(response, -535080351, -1721054001, 1238606814) != null) {
                    try {
                        response.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }

            if (JniBridge.jo(response, -1412316960, -840698978, 1452281358) != null) {
                response.close();
            }

            // A null or empty body is reported and gives null.
            if (JniBridge.jo(body, 268183214, -1792720306, -1434756720) != null && JniBridge.ji(body.length, 1250940040, -300992121, -1809657729) != 0) {
                byte[] decoded = PrefsProvider.decodeSubtitles(responseUrl, body);
                // The decoded bytes are always read as UTF-8 when looking for the marker.
                String text = new String(decoded, StandardCharsets.UTF_8);
                if (JniBridge.ji(text.contains(StringEncrypt.decrypt(new int[]{57187, 26179, 44509, 64040, 15109, 27526, 38356, 56821, 5961, 28713, 46711, 64735, 19128, 2212, 56019, 34133, 20412}, 806322014)) ? 1 : 0, -1807185443, 937609220, -1828160343) != 0) {
                    // The content points to another location; follow it
                    String nextUrl = findLastValue(text, responseUrl);
                    if (JniBridge.ji(TextUtils.isEmpty(nextUrl) ? 1 : 0, 1790406513, 31369562, 1540094811) == 0) {
                        // The same headers and playlistParam are reused for the next hop, with
                        // JniBridge.f(depth, 1) as the new depth.
                        return fetchContent(context, config, nextUrl, headers, playlistParam, JniBridge.f(depth, 1));
                    }

                    // The marker was present but no usable entry was found.
                    Diagnostics.report(StringEncrypt.decrypt(new int[]{47776, 2771, 9318, 40428, 29971, 6553, 50860, 37771, 24985, 10985, 63841, 43950, 7605}, 806322014));
                    return null;
                }

                if (JniBridge.ji(1, -2106394842, -1272524932, 116786474) != 0) {
                    try {
                        // The loader receives the decoded bytes and MediaCatalog's current state.
                        // Non-null content from it replaces the decoded bytes, and any exception
                        // falls through to the plain result.
                        PlaylistResult result = PlaylistLoader.loadPlaylist(context, playlistParam, responseUrl, decoded, MediaCatalog.resolveCurrentState(context));
                        if (JniBridge.jo(result, -2023929974, 108455451, -1316381471) != null && JniBridge.jo((byte[]) result.content, -2093897239, -1117886407, 248380576) != null) {
                            return new NetworkListener((byte[]) result.content, responseUrl, 20);
                        }
                    } catch (Exception e) {
                        // fall back to the decoded content
                    }
                }

                // The plain result wraps the decoded bytes with the same base URL and value 20 as
                // the loader path.
                return new NetworkListener(decoded, responseUrl, 20);
            } else {
                Diagnostics.report(StringEncrypt.decrypt(new int[]{57101, 26165, 44496, 64068, 27309, 12391, 56259, 42972}, 806322014));
                return null;
            }
        } else {
            // Reached when depth fails the check against 5, which stops a chain of redirections.
            Diagnostics.report(StringEncrypt.decrypt(new int[]{57101, 26165, 44496, 64068, 29971, 6553, 50860, 33002, 20042, 11321, 51349, 29529, 9988}, 806322014));
            return null;
        }
    }
}
