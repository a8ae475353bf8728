/*
 * Runs a small HTTP server on a local socket that serves rewritten copies of remote playlists.
 * start binds the socket, marks the server running, and hands accepting to a DispatchRunnable on a
 * cached thread pool; it must run before any request is served. A request flows through
 * handleRequest, which gets the text and base URL through fetchPlaylist (cache first, then
 * downloadBytes). If the text is a master list, it may swap in one variant. rewritePlaylist then
 * makes the entry URLs absolute, and the result is written as a raw HTTP response. redirectCache
 * is shared by all handler threads: downloadBytes fills it and the readers use it to choose the
 * right base URL.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalProxyServer {
    public final String label;
    /**
     * Declared volatile so that a write made on one thread is seen by the pool threads that may
     * read it.
     */
    public volatile boolean running;
    /**
     * Stays null until start runs; start binds it to port 0, so the system picks a free port.
     */
    public ServerSocket serverSocket;
    /**
     * Built by start; its first task is the dispatch runnable, and later work may share the same
     * pool.
     */
    public ExecutorService executor;
    // Maps requested URLs to their final URLs after redirects
    public final ConcurrentHashMap<String, String> redirectCache = new ConcurrentHashMap<>();

    public LocalProxyServer(String label) {
        this.label = label;
    }

    /**
     * Returns the URL under which the proxy can be reached: a prefix, the device's address, the
     * bound port and a suffix, joined in that order.
     */
    public final String start() throws IOException {
        serverSocket = new ServerSocket(
                0,
                ConstEncrypt.a(159172812, 970913206),
                InetAddress.getByName(StringEncrypt.r(new int[]{22442, 61170, 9583, 29320, 46018, 58154, 7443}, -1107436920)));
        // The real port is known only after binding, and the returned URL has to carry it.
        int port = serverSocket.getLocalPort();
        // Set before the dispatch task is submitted, so the flag already holds when that task
        // starts.
        running = true;
        executor = Executors.newCachedThreadPool(new BackgroundThreadFactory(2));
        // Accepting runs on the pool, so start returns right away and the caller does not block.
        executor.execute(new DispatchRunnable(0, this));

        StringBuilder localUrl = new StringBuilder();
        localUrl.append(StringEncrypt.r(new int[]{22514, 61096, 9515, 29398, 46024, 58155, 7436}, -1107436920));
        localUrl.append(getLocalIpAddress());
        StringBuilders.append(new int[]{22432}, -1107436920, localUrl, port);
        // appendEncrypted adds the last piece to localUrl and returns the finished string.
        String url = TextFormatter.appendEncrypted(new int[]{22453, 61100, 9523, 29383, 45963, 58216, 7498, 21775, 40883, 63631, 16005, 29815, 49754, 32875}, -1107436920, localUrl);
        StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
        StringEncrypt.r(new int[]{22482, 61072, 9484, 29318, 45954, 58230, 7500, 21764, 40894, 63617, 16027, 29744, 49742, 32801, 21044, 3492, 51012, 36626, 2500, 52503, 33980}, -1107436920);
        return url;
    }

    /**
     * Walks every network interface and, within each, every address. It returns the first host
     * address that passes the per-interface and per-address tests and is non-null. If the walk
     * throws SocketException or finds no match, it falls through to a fixed string, so callers
     * never receive null from here.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (JniBridge.ji(interfaces.hasMoreElements() ? 1 : 0, 894192218, 1813965899, 1777376097) != 0) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Whether an interface is skipped depends on its loopback and up flags; a skipped
                // interface contributes no addresses.
                if (JniBridge.ji(networkInterface.isLoopback() ? 1 : 0, 1216211390, -404045998, -1623888996) != 0
                        || JniBridge.ji(networkInterface.isUp() ? 1 : 0, -708979682, 798524333, -897094973) == 0) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (JniBridge.ji(addresses.hasMoreElements() ? 1 : 0, -703222434, 1506043445, -1082919397) != 0) {
                    InetAddress address = addresses.nextElement();
                    // Tests the address against Inet4Address and its loopback flag, so only the
                    // matching kind of address gets as far as getHostAddress.
                    if (JniBridge.ji(JniBridge.i(address, Inet4Address.class) ? 1 : 0, -1583181656, -2034157637, 398563939) != 0
                            && JniBridge.ji(address.isLoopbackAddress() ? 1 : 0, -904940083, -1240162083, 1287202912) == 0) {
                        String ip = address.getHostAddress();
                        // A null host string does not end the search; the loop goes on to the next
                        // address.
                        if (JniBridge.jo(ip, 878525378, -512737733, -443598711) != null) {
                            return ip;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
            StringEncrypt.r(new int[]{22495, 61102, 9517, 29385, 45952, 58148, 7492, 21785, 40883, 63701, 16001, 29738, 49736, 32883, 21036, 3502, 51011, 36691, 2505, 52547, 34005, 21453, 4317, 50813}, -1107436920);
            e.getMessage();
        }
        // Reached both after a SocketException and when no address qualified.
        return StringEncrypt.r(new int[]{22443, 61166, 9576, 29320, 46018, 58154, 7443, 21842, 40950}, -1107436920);
    }

    /**
     * Serves one request for url. It fetches the playlist; if the fetch fails it writes an error
     * response. If the text is a master list, it tries to serve one variant in its place.
     * Otherwise, or when no variant works, it serves the original list rewritten. headOnly is
     * passed through so that a HEAD-style request gets headers only.
     */
    public final void handleRequest(OutputStream outputStream, String url, boolean headOnly) throws IOException {
        // The array holds two items: index 0 is the text and index 1 is the base URL, which is the
        // redirect target when there was one. A null array means the fetch failed.
        String[] first = fetchPlaylist(url);
        if (JniBridge.jo(first, -456996914, -1321074952, 1696662598) == null) {
            StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
            StringEncrypt.r(new int[]{22474, 61104, 9534, 29407, 45982, 58221, 7504, 21768, 40935, 63695, 16007, 29744, 49679, 32818, 21046, 3488, 51017, 36702, 2500, 52481, 34032, 21496, 4317, 50813}, -1107436920);
            // Both the status code and the body of the error come from constants; no playlist
            // bytes are sent.
            writeTextResponse(outputStream, ConstEncrypt.a(1712870418, 1455057142),
                    StringEncrypt.r(new int[]{22474, 61104, 9534, 29407, 45982, 58221, 7504, 21768, 40935, 63695, 16007, 29744, 49679, 32818, 21046, 3488, 51017, 36702, 2500, 52481, 34032, 21496}, -1107436920));
            return;
        }

        String body = first[0];
        // Entry URLs are resolved against this base, not against url. After a redirect, relative
        // entries must point at the host that actually served the list.
        String base = first[1];
        List<String> lines = splitLines(body);
        if (JniBridge.ji(isMasterPlaylist(lines) ? 1 : 0, 891583738, 452540276, 528447230) != 0) {
            StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
            StringEncrypt.r(new int[]{22487, 61117, 9516, 29394, 45975, 58230, 7427, 21772, 40875, 63680, 16017, 29736, 49734, 32800, 21044, 3553, 51012, 36695, 2513, 52486, 34047, 21481, 4226, 50745, 31824, 47044, 63541, 6588, 23707, 37713, 58198, 8686, 30342, 45028, 59109, 10250, 60018, 44052, 25225, 12618, 61823, 42828, 24499, 6431, 55686, 47861, 29807, 12821, 47, 20193, 38726, 52866, 2487}, -1107436920);
            // Runtime integrity check; any non-zero result aborts
            switch (JniBridge.x1(684288719)) {
                case 0:
                    break;
                case 1:
                    IntegrityReporter.onResultOne();
                    return;
                case 2:
                    IntegrityHandler.onResultTwo();
                    return;
                case 3:
                    IntegrityReporter.onResultThree();
                    return;
                default:
                    IntegrityHandler.onOtherResult();
                    return;
            }

            // The labeled block lets each success path leave with best set. Falling off the end of
            // both loops reaches best = null, so best is definitely assigned on every path.
            String best;
            search:
            {
                // First pass: goes through fetchPlaylist, so a cached variant is used when one
                // exists. It takes the first tagged entry whose list loads and is not itself a
                // master.
                for (int i = 0; !JniBridge.jge(i, lines.size(), -2033891222, -483443952, 1430801930); i++) {
                    if (JniBridge.ji(lines.get(i).startsWith(StringEncrypt.r(new int[]{22457, 61081, 9479, 29426, 46047, 58204, 7438, 21807, 40851, 63731, 16045, 29701, 49762, 32894, 21001, 3471, 51046, 36616}, -1107436920)) ? 1 : 0,
                            55506573, -1911345221, -1107303354) != 0) {
                        int next = i + 1;
                        // The entry's URL is expected on the line after the tag; a tag on the last
                        // line is ignored.
                        if (JniBridge.jlt(next, lines.size(), -1458302738, 20256082, -1736230708)) {
                            String nextLine = lines.get(next).trim();
                            // Skips a following line that is blank or begins with the same
                            // single-character prefix used for tag lines, since such a line is not
                            // a URL.
                            if (JniBridge.ji(nextLine.isEmpty() ? 1 : 0, 1576847384, 1584959504, 858154360) == 0
                                    && JniBridge.ji(nextLine.startsWith(StringEncrypt.r(new int[]{22457}, -1107436920)) ? 1 : 0,
                                    -2136719770, -1484519209, 394398657) == 0) {
                                String[] variant = fetchPlaylist(resolveUrl(base, nextLine));
                                if (JniBridge.jo(variant, -1978149384, -401873494, 1388186914) != null
                                        && JniBridge.ji(isMasterPlaylist(splitLines(variant[0])) ? 1 : 0, -1004012913, -1929381490, 2021277297) == 0) {
                                    StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
                                    StringEncrypt.r(new int[]{22492, 61107, 9514, 29384, 45974, 58148, 7502, 21785, 40867, 63688, 16009, 29796, 49759, 32831, 21025, 3512, 51020, 36699, 2518, 52503, 33980, 21429, 4228, 50748, 31775, 46988, 63522, 6640, 23762, 37662}, -1107436920);
                                    List<String> variantLines = splitLines(variant[0]);
                                    // variant[1] is the variant's own base, so its entries resolve
                                    // relative to the variant's location. For example, a master at
                                    // /a/master with entry v/low gives /a/v/low, and segment seg1
                                    // inside it becomes /a/v/seg1.
                                    best = rewritePlaylist(variant[1], variantLines);
                                    break search;
                                }
                            }
                            // Together with the loop's i++, this skips the URL line that was just
                            // consumed, so it is never tested as a tag.
                            i = next;
                        }
                    }
                }

                // Fall back to downloading each variant directly
                for (int i = 0; !JniBridge.jge(i, lines.size(), 1255655643, 1269272116, 835877791); i++) {
                    if (JniBridge.ji(lines.get(i).startsWith(StringEncrypt.r(new int[]{22457, 61081, 9479, 29426, 46047, 58204, 7438, 21807, 40851, 63731, 16045, 29701, 49762, 32894, 21001, 3471, 51046, 36616}, -1107436920)) ? 1 : 0,
                            289224186, -618719036, -92270514) != 0) {
                        int next = i + 1;
                        if (JniBridge.jlt(next, lines.size(), 1064246009, -1324484671, -1094660024)) {
                            String nextLine = lines.get(next).trim();
                            if (JniBridge.ji(nextLine.isEmpty() ? 1 : 0, 310295962, -1767995651, -1270741481) == 0
                                    && JniBridge.ji(nextLine.startsWith(StringEncrypt.r(new int[]{22457}, -1107436920)) ? 1 : 0,
                                    -1297509850, -1251531781, 929860781) == 0) {
                                String variantUrl = resolveUrl(base, nextLine);
                                byte[] bytes = downloadBytes(variantUrl);
                                if (JniBridge.jo(bytes, 265906102, 2145523847, 1083785793) != null) {
                                    String variantBody = new String(bytes, StandardCharsets.UTF_8);
                                    // downloadBytes has just recorded any redirect for variantUrl,
                                    // so this picks the final location as the base.
                                    String variantBase = redirectCache.getOrDefault(variantUrl, variantUrl);
                                    if (JniBridge.ji(isMasterPlaylist(splitLines(variantBody)) ? 1 : 0, -1290866783, -469758539, 1739382628) == 0) {
                                        StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
                                        StringEncrypt.r(new int[]{22492, 61107, 9514, 29384, 45974, 58148, 7502, 21785, 40867, 63688, 16009, 29796, 49759, 32831, 21025, 3512, 51020, 36699, 2518, 52503, 33980, 21429, 4233, 50744, 31752, 46995, 63528, 6571, 23683, 37655, 58112, 8632}, -1107436920);
                                        best = rewritePlaylist(variantBase, splitLines(variantBody));
                                        break search;
                                    }
                                }
                            }
                            i = next;
                        }
                    }
                }
                // No variant in either pass gave a non-master list; control falls through to the
                // log and then to serving the master itself.
                best = null;
            }

            if (JniBridge.jo(best, -2079982663, 786718382, -1706846105) != null) {
                // The chosen variant is sent in place of the master, and the response length is
                // its UTF-8 byte count.
                writeBinaryResponse(outputStream, best.getBytes(StandardCharsets.UTF_8), headOnly);
                return;
            }
            StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
            StringEncrypt.r(new int[]{22489, 61107, 9514, 29386, 45974, 58148, 7501, 21779, 40883, 63617, 16014, 29741, 49729, 32823, 21088, 3500, 51013, 36694, 2508, 52482, 33980, 21485, 4235, 50748, 31749, 46984, 63534, 6570, 23708, 37650, 58138, 8683, 30346, 45048, 59124, 10307, 60008, 44060, 25225, 12618, 61819, 42843, 24494, 6427, 55764, 47781, 29812, 12829, 34, 20197, 38671, 52880, 2465, 18595, 52147, 1229, 16774, 36998, 57080, 1076, 15945, 63697, 48068, 23422, 5457, 53537, 42880, 28532, 13358, 59907, 43095, 27140, 11341, 26098, 41077, 63362}, -1107436920);
        }

        // Reached for a list that is not a master, and after a failed variant search; either way
        // the list at url is served with its entries made absolute.
        writeBinaryResponse(outputStream, rewritePlaylist(base, lines).getBytes(StandardCharsets.UTF_8), headOnly);
    }

    /**
     * Returns the playlist text and its base URL, or null. An entry from CachingDataSource is used
     * when it has non-empty data; otherwise the URL is downloaded. Both callers treat null as
     * "could not load".
     */
    public final String[] fetchPlaylist(String url) {
        // Runtime integrity check; any non-zero result aborts
        switch (JniBridge.x2(-1557208657)) {
            case 0:
                break;
            case 1:
                IntegrityReporter.onResultOne();
                // Returning null here makes handleRequest answer with its error response, and
                // makes the variant loop skip this variant.
                return null;
            case 2:
                IntegrityHandler.onResultTwo();
                return null;
            case 3:
                IntegrityReporter.onResultThree();
                return null;
            default:
                IntegrityHandler.onOtherResult();
                return null;
        }

        // First check the cache
        MediaInfo entry = CachingDataSource.findEntry(url);
        if (JniBridge.jo(entry, -1793965679, 571283637, -2017631148) != null) {
            String redirectUrl = entry.sourceUrl;
            // An entry with null or zero-length data counts as a miss, and the code falls through
            // to downloading.
            if (JniBridge.jo(entry.data, 1177326662, -1816035561, -447752671) != null && entry.data.length > 0) {
                String cached = new String(entry.data, StandardCharsets.UTF_8);
                // Prefer the stored redirect URL, else the requested one
                String resolved = JniBridge.jo(redirectUrl, -1456482862, -1306859486, 731316352) != null ? redirectUrl : url;
                StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
                StringEncrypt.r(new int[]{22486, 61107, 9534, 29378, 45975, 58208, 7427, 21786, 40885, 63694, 16005, 29796, 49740, 32818, 21027, 3497, 51013, 36616, 2437}, -1107436920);
                return new String[]{cached, resolved};
            }
        }

        // Fall back to downloading
        StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
        StringEncrypt.r(new int[]{22489, 61117, 9532, 29390, 45975, 58148, 7502, 21781, 40884, 63698, 16082, 29796}, -1107436920);
        StringEncrypt.r(new int[]{22454, 61180, 9529, 29379, 45958, 58215, 7499, 21781, 40873, 63686, 16072, 29730, 49757, 32828, 21037, 3553, 51022, 36695, 2513, 52500, 34035, 21487, 4236}, -1107436920);
        // downloadBytes may add a redirect entry for url as it runs; the return below reads that
        // entry.
        byte[] bytes = downloadBytes(url);
        if (JniBridge.jo(bytes, -13732804, -1311759321, 2119986539) != null) {
            // Use resolved final URL if redirect occurred, otherwise original
            return new String[]{new String(bytes, StandardCharsets.UTF_8), redirectCache.getOrDefault(url, url)};
        }
        // The download failed or was refused. No partial text is returned.
        return null;
    }

    /**
     * Downloads a URL, following redirects.
     * Returns the body bytes, or null on failure.
     */
    public final byte[] downloadBytes(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read timeouts come from constants. A stalled host raises an exception,
            // which the catch below turns into null.
            connection.setConnectTimeout(ConstEncrypt.a(1718288350, 1456006590));
            connection.setReadTimeout(ConstEncrypt.a(389067949, 663924429));
            // HttpURLConnection follows redirects by itself; by design it does not follow a
            // redirect that switches between http and https.
            connection.setInstanceFollowRedirects(true);

            // The request header has to be set before getResponseCode, because that call opens the
            // connection.
            connection.setRequestProperty(
                    StringEncrypt.r(new int[]{22479, 61103, 9530, 29396, 46047, 58181, 7492, 21785, 40873, 63701}, -1107436920),
                    StringEncrypt.r(new int[]{22487, 61107, 9509, 29391, 45982, 58216, 7490, 21843, 40946, 63631, 16088}, -1107436920));

            // Any status other than the single accepted code returns null before the body is read.
            if (!JniBridge.jeq(connection.getResponseCode(), ConstEncrypt.a(1558279520, 1816348888), -1126792100, -1087168589, 860333727)) {
                StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
                StringEncrypt.r(new int[]{22484, 61113, 9515, 29393, 45981, 58230, 7496, 21852, 40865, 63684, 16028, 29735, 49735, 32883, 21000, 3477, 51060, 36706, 2437}, -1107436920);
                StringEncrypt.r(new int[]{22458, 61114, 9520, 29396, 46024, 58148}, -1107436920);
                return null;
            }

            // Record the final URL after redirect
            String finalUrl = connection.getURL().toString();
            if (JniBridge.ji(finalUrl.equals(url) ? 1 : 0, -531677311, -1121395572, 1841684093) == 0) {
                // Stored only when the URL changed, which keeps the map free of identity entries.
                redirectCache.put(url, finalUrl);
            }

            // Try-with-resources closes both streams even if a read fails partway through.
            try (InputStream is = connection.getInputStream();
                 ByteArrayOutputStream bos = new ByteArrayOutputStream(ConstEncrypt.a(1799906293, 1542119045))) {
                byte[] buf = new byte[ConstEncrypt.a(-1304358131, -2099048835)];
                int n;
                // Copies chunk by chunk until read returns -1 at end of stream.
                while (!JniBridge.jeq(n = is.read(buf), -1, -2050820595, 444407744, -1356999491)) {
                    bos.write(buf, 0, n);
                }
                return bos.toByteArray();
            }

        } catch (Exception e) {
            StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
            StringEncrypt.r(new int[]{22484, 61113, 9515, 29393, 45981, 58230, 7496, 21852, 40865, 63684, 16028, 29735, 49735, 32883, 21029, 3507, 51026, 36701, 2519, 52569, 33980}, -1107436920);
            e.getMessage();
            return null;
        } finally {
            // The connection is still null if URL parsing failed before openConnection; otherwise
            // it is disconnected on both the success and the failure path.
            if (JniBridge.jo(connection, 776783800, -269652546, -251422858) != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Scans the lines in order. It returns true at the first line starting with the long tag
     * prefix, and stops with false at the first line starting with the shorter prefix. An empty
     * list also gives false. handleRequest treats false as "not a master".
     */
    public static boolean isMasterPlaylist(List<String> lines) {
        // Runtime integrity check; any non-zero result aborts
        switch (JniBridge.x(-744371580)) {
            case 0:
                break;
            case 1:
                IntegrityReporter.onResultOne();
                return false;
            case 2:
                IntegrityHandler.onResultTwo();
                return false;
            case 3:
                IntegrityReporter.onResultThree();
                return false;
            default:
                IntegrityHandler.onOtherResult();
                return false;
        }
        Iterator<String> iterator = lines.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1143593891, -791109346, -1538046003) != 0) {
            String line = iterator.next();
            if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22457, 61081, 9479, 29426, 46047, 58204, 7438, 21807, 40851, 63731, 16045, 29701, 49762, 32894, 21001, 3471, 51046, 36616}, -1107436920)) ? 1 : 0,
                    1066871178, 1150537855, 1269220485) != 0) {
                return true;
            }
            // Breaking out here means tag lines that come after this marker are never looked at.
            if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22457, 61081, 9479, 29426, 46011, 58186, 7525, 21830}, -1107436920)) ? 1 : 0,
                    -1362206242, 1821724603, -218557675) != 0) {
                break;
            }
        }
        return false;
    }

    public static List<String> splitLines(String body) {
        // Splits on a regex pattern. String.split drops trailing empty strings, and Arrays.asList
        // returns a fixed-size list backed by the array, so callers must not add to it or remove
        // from it.
        return Arrays.asList(body.split(StringEncrypt.r(new int[]{22470, 61102, 9568, 29434, 45980}, -1107436920)));
    }

    /**
     * Rebuilds the text one line at a time. A tag line that carries the quoted-attribute marker
     * has its attribute value made absolute. A non-blank line without the one-character prefix is
     * replaced by its resolved URL. Every other line goes through LineAppender, using the key pair
     * chosen by its branch.
     */
    public static String rewritePlaylist(String playlistUrl, List<String> lines) {
        StringBuilder out = new StringBuilder();
        Iterator<String> iterator = lines.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 519371386, 988211807, 347090261) != 0) {
            String line = iterator.next();
            int appendKey;
            int appendSalt;
            if (JniBridge.ji(line.contains(StringEncrypt.r(new int[]{22479, 61070, 9494, 29339, 46032}, -1107436920)) ? 1 : 0,
                    1675326419, -995375971, -1747809730) != 0
                    && JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22457, 61081, 9479, 29426, 46047, 58204, 7438}, -1107436920)) ? 1 : 0,
                    716452141, -1509300874, -1138759381) != 0) {
                // Runtime integrity check; any non-zero result aborts
                switch (JniBridge.x(-1775253541)) {
                    case 0:
                        break;
                    case 1:
                        IntegrityReporter.onResultOne();
                        // Returning null here gives the caller null instead of rewritten text.
                        return null;
                    case 2:
                        IntegrityHandler.onResultTwo();
                        return null;
                    case 3:
                        IntegrityReporter.onResultThree();
                        return null;
                    default:
                        IntegrityHandler.onOtherResult();
                        return null;
                }
                int start = line.indexOf(StringEncrypt.r(new int[]{22479, 61070, 9494, 29339, 46032}, -1107436920));
                if (start >= 0) {
                    // Skips five characters past where the marker starts. Example: a marker found
                    // at index 10 gives urlStart 15. If the closing character next appears at 30,
                    // substring(15, 30) is resolved and spliced back, and the closing character is
                    // kept.
                    int urlStart = start + 5;
                    int urlEnd = line.indexOf(ConstEncrypt.a(533439412, 795451110), urlStart);
                    // When no closing character follows, the line is kept exactly as it was.
                    if (urlEnd >= 0) {
                        String absolute = resolveUrl(playlistUrl, line.substring(urlStart, urlEnd));
                        line = line.substring(0, urlStart) + absolute + line.substring(urlEnd);
                    }
                }
                // Each branch sets the key pair that LineAppender uses when it appends the line.
                appendKey = -612045833;
                appendSalt = -349776243;
            } else {
                if (JniBridge.ji(line.isEmpty() ? 1 : 0, 1285854086, 1119673798, 1052406576) == 0
                        && JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22457}, -1107436920)) ? 1 : 0,
                        -1206616841, 579965118, -1440231111) == 0) {
                    // A URL line is written resolved and followed by a single separator character.
                    // continue keeps it out of LineAppender.
                    out.append(resolveUrl(playlistUrl, line));
                    out.append((char) ConstEncrypt.a(-15532147, -810499337));
                    continue;
                }
                appendKey = 234096075;
                appendSalt = 1029060785;
            }
            LineAppender.appendLine(appendKey, appendSalt, line, out);
        }
        return out.toString();
    }

    /**
     * Leaves null, empty and already-absolute values (those with either scheme prefix) as they
     * are. Otherwise it resolves against baseUrl using java.net.URL rules. For example, base
     * /a/b/list with seg.ts gives /a/b/seg.ts, and /x/seg.ts replaces the whole path. If either
     * part is malformed, the input comes back unchanged.
     */
    public static String resolveUrl(String baseUrl, String maybeRelative) {
        if (JniBridge.jo(maybeRelative, -924197159, 1093717106, -1183109157) == null
                || JniBridge.ji(maybeRelative.isEmpty() ? 1 : 0, 475631472, -1881769794, -1557280066) != 0) {
            return maybeRelative;
        }
        if (JniBridge.ji(maybeRelative.startsWith(StringEncrypt.r(new int[]{22514, 61096, 9515, 29398, 46024, 58155, 7436}, -1107436920)) ? 1 : 0,
                -544724964, -445902920, 172366548) != 0
                || JniBridge.ji(maybeRelative.startsWith(StringEncrypt.r(new int[]{22514, 61096, 9515, 29398, 45953, 58174, 7436, 21843}, -1107436920)) ? 1 : 0,
                -569844333, -1859925638, 2139695513) != 0) {
            return maybeRelative;
        }
        try {
            return new URL(new URL(baseUrl), maybeRelative).toString();
        } catch (MalformedURLException e) {
            return maybeRelative;
        }
    }

    /**
     * Writes the status line with statusCode, then the headers, then the body. The headers are
     * encoded as US-ASCII and the body as UTF-8.
     */
    public static void writeTextResponse(OutputStream outputStream, int statusCode, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        StringBuilder header = new StringBuilder();
        StringBuilders.append(new int[]{22482, 61064, 9483, 29430, 46045, 58165, 7437, 21837, 40935}, -1107436920, header, statusCode);
        TextFormatter.appendEncrypted(new int[]{22458}, -1107436920, header, body);
        // The length used is bytes.length, the UTF-8 byte count, not body.length(). Counting
        // characters would understate the size of multibyte text.
        header.append(StringEncrypt.r(new int[]{22423, 61142, 9500, 29385, 45980, 58224, 7494, 21778, 40883, 63628, 16060, 29757, 49759, 32822, 21114, 3553, 51028, 36695, 2525, 52503, 33971, 21485, 4235, 50748, 31765, 46986, 63562, 6611, 23723, 37713, 58196, 8684, 30346, 45028, 59126, 10247, 59978, 44062, 25287, 12608, 61806, 42816, 24544, 6494}, -1107436920)).append(bytes.length);
        outputStream.write(TextFormatter.appendEncrypted(new int[]{22423, 61142, 9500, 29385, 45980, 58218, 7494, 21791, 40883, 63688, 16007, 29738, 49685, 32883, 21027, 3501, 51023, 36673, 2496, 52590, 33942, 21392, 4333}, -1107436920, header)
                .getBytes(StandardCharsets.US_ASCII));
        outputStream.write(bytes);
        outputStream.flush();
    }

    /**
     * Headers are always sent and always carry the full length, even when headOnly is set. Only
     * the body is left out, so a header-only reply still reports the size of the full response.
     */
    public static void writeBinaryResponse(OutputStream outputStream, byte[] bytes, boolean headOnly) throws IOException {
        StringBuilder header = new StringBuilder();
        header.append(StringEncrypt.r(new int[]{22482, 61064, 9483, 29430, 46045, 58165, 7437, 21837, 40935, 63635, 16088, 29812, 49679, 32796, 21003, 3532, 50986, 36721, 2506, 52493, 34024, 21496, 4233, 50729, 31825, 47024, 63550, 6569, 23693, 37636, 58138, 8697, 30367, 45050, 59118, 10307, 60005, 44058, 25309, 12622, 61813, 42822, 24565, 6408, 55752, 47841, 29741, 12821, 38, 20221, 38723, 52884, 2541, 18621, 52140, 1220, 16788, 36999, 57071, 1144, 15889, 63625, 48075, 23394, 5407, 53556, 42902, 28474, 13372, 59983, 43127, 27149, 11329, 26100, 41058, 63361, 15617, 26071}, -1107436920))
                .append(bytes.length);
        outputStream.write(TextFormatter.appendEncrypted(new int[]{22423, 61142, 9502, 29381, 45969, 58209, 7507, 21768, 40938, 63731, 16009, 29738, 49736, 32822, 21043, 3579, 50944, 36700, 2506, 52493, 34041, 21392, 4333, 50716, 31775, 46983, 63522, 6570, 23707, 37651, 58233, 8695, 30337, 45054, 59120, 10309, 60010, 44118, 25320, 12619, 61814, 42823, 24493, 6483, 55785, 47863, 29802, 12819, 63, 20195, 38677, 52945, 2537, 18653, 52182, 1250, 16796, 37020, 57075, 1137, 15999, 63735, 48097, 23394, 5407, 53626, 42963, 28471, 13348, 59917, 43080, 27149, 11298, 26009, 40987, 63459}, -1107436920, header)
                .getBytes(StandardCharsets.US_ASCII));
        if (JniBridge.ji(headOnly ? 1 : 0, 997238893, -1568370794, -1453974901) == 0) {
            outputStream.write(bytes);
        }
        // The flush runs in both modes, so the headers reach the client even when no body is
        // written.
        outputStream.flush();
    }

}
