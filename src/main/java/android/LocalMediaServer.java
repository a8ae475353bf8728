/*
 * Serves one media source over plain HTTP from a local ServerSocket so that a player on the
 * network can fetch it by URL. The constructor decides between content-URI mode and local-file
 * mode and fixes displayName, rootDir, isPlaylist and entryName. start() checks the source, binds
 * a socket on a system-chosen port, hands this instance to a DispatchRunnable on a cached
 * executor, builds baseUrl from the device address, the port and secret, and returns the entry
 * URL. handleRequest takes a request path, Range header and head flag. It serves either a
 * rewritten playlist, a content-provider stream, a local file through serveFile, or a
 * route-prefixed file confined to rootDir. serveFile detects an encrypted header with
 * VideoCrypto.checkKey, skips the metadata and decrypts each chunk with ctrCrypt at its content
 * offset, while writeHeaders and writeTextResponse emit the status and length lines.
 */
package android;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.VideoCrypto;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在本地起一个 ServerSocket，把 URI 或本地文件以 HTTP 的形式提供给播放器。
 *  支持:
 *      · 本地加密文件：识别文件头后用 VideoCrypto 按偏移解密输出。
 *      · 未识别的文件：按原始字节输出。
 *      · 播放列表：逐行改写其中的条目，使其指向本服务器。
 */
public final class LocalMediaServer {

    /** 判断给定地址是否可由本类直接处理。 */
    public static boolean isLocalUrl(String url) {
        // Empty or null input is turned away by the first test, before toLowerCase on the next
        // line could be reached with null.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1097794266, 1079519769, 831854003) != 0) return false;
        String lower = url.toLowerCase(Locale.ROOT);
        // This prefix is compared against the lowercased url, so its match ignores case; the
        // constructor strips the same prefix from plain file paths.
        if (JniBridge.ji(lower.startsWith(StringEncrypt.decrypt(new int[]{62841, 19504, 34742, 53318, 4429, 16814, 49033}, -929493151)) ? 1 : 0, -1984198089, -132981176, 1091266831) != 0) return true;
        // The constructor uses the same prefix to choose URI mode, so anything it would open
        // through the ContentResolver is also accepted here.
        if (JniBridge.ji(lower.startsWith(StringEncrypt.decrypt(new int[]{62844, 19510, 34740, 53335, 4370, 16879, 49106, 63427, 15725, 23051}, -929493151)) ? 1 : 0, 1674621992, 377375716, 1158464188) != 0)
            return true;
        // This pair of tests works on the original url rather than the lowercased copy: a url is
        // accepted when it starts with the first decoded prefix and does not start with the second
        // one.
        if (JniBridge.ji(url.startsWith(StringEncrypt.decrypt(new int[]{62768}, -929493151)) ? 1 : 0, 995667187, -223418928, -111905709) != 0
                && JniBridge.ji(url.startsWith(StringEncrypt.decrypt(new int[]{62768, 19574}, -929493151)) ? 1 : 0, -803746274, 836594509, -781674461) == 0) return true;
        // Anything that matched none of the three tests is left for other handling.
        return false;
    }

    /**
     * Reduces a name to its lowercased ending and formats it through a decoded template; the
     * constructor uses the result as the entry path for non-playlist sources. The name must not be
     * null, and the constructor supplies a fallback name when no display name was found.
     */
    public static String getExtension(String name) {
        // lastIndexOf means only the text after the final separator counts, so a name with several
        // separators yields just its last piece.
        int dot = name.lastIndexOf(ConstEncrypt.decryptInt(-269321526, -548386924));
        // The substring starts at dot itself, so the separator is kept in the result, and
        // Locale.ROOT keeps the lowercasing independent of the device language (no Turkish dotless
        // i). A name without a separator takes a decoded default instead.
        String ext = dot >= 0 ? name.substring(dot).toLowerCase(Locale.ROOT) : StringEncrypt.decrypt(new int[]{62769, 19508, 34730, 53271}, -929493151);
        StringBuilder sb = new StringBuilder();
        // A fresh builder on every call means nothing carries over between names; the returned
        // string is what appendDecoded builds from the template and ext.
        return TextFormatter.appendDecoded(new int[]{62768, 19508, 34751, 53319, 4382, 16864}, -929493151, sb, ext);
    }

    /**
     * Stays null in file mode and whenever the provider query fails or returns no row.
     */
    public final String displayName;  // URI 模式下查询到的显示名
    /**
     * Null in URI mode; in file mode it is the directory that route-prefixed requests are resolved
     * against and confined to.
     */
    public final File rootDir;   // 文件模式：入口文件所在目录（用作相对路径沙盒）
    /**
     * The constructor sets exactly one of uri and file; the other is null, and the request and
     * start logic branches on which one is present.
     */
    public final Uri uri;
    public final File file;
    /**
     * The path segment after secret that selects the main resource; handleRequest compares against
     * it with equals, so it must match exactly.
     */
    public final String entryName;
    /**
     * True only when the lowercased display name (URI mode) or the whole path (file mode) contains
     * a decoded marker.
     */
    public final boolean isPlaylist;
    /**
     * Created in start(); null until then.
     */
    public ExecutorService executor;
    public ServerSocket serverSocket;
    /**
     * volatile so a value written by one thread is seen by the others; start() sets it to true
     * before creating the executor.
     */
    public volatile boolean running;
    /**
     * Filled in by start() and ends with secret; playlist rewriting prefixes every entry with it,
     * so it must be set before a playlist is served.
     */
    public String baseUrl;
    /**
     * The address is reachable from every host on the network (a cast receiver has to reach it),
     * so start() puts this random first path segment into baseUrl, and handleRequest serves only
     * paths under it.
     */
    public final String secret = StringEncrypt.decrypt(new int[]{62768}, -929493151) + UUID.randomUUID();

    /**
     * Classifies the input once and fixes all final fields; each path through the constructor
     * assigns every final field, which is why the URI branch sets file and rootDir to null
     * explicitly before its early return.
     */
    public LocalMediaServer(String filePath) {
        // Null input is replaced by a decoded default; any other path is trimmed, so surrounding
        // whitespace affects neither the prefix tests nor the file name.
        filePath = JniBridge.jo(filePath, -335209205, 1501382715, -2049284032) == null ? StringEncrypt.decrypt(new int[]{}, -929493151) : filePath.trim();
        Locale L = Locale.ROOT;
        // The scheme test runs on a lowercased copy, while Uri.parse below gets the trimmed text
        // with its original case.
        boolean hasScheme = JniBridge.ji(filePath.toLowerCase(L).startsWith(StringEncrypt.decrypt(
                new int[]{62844, 19510, 34740, 53335, 4370, 16879, 49106, 63427, 15725, 23051}, -929493151)) ? 1 : 0, 1612096837, 1946149818, 592149391) != 0;
        if (hasScheme) {
            this.uri = Uri.parse(filePath);
            String name = null;
            // The application Context supplies the ContentResolver; when it is missing, the name
            // query is skipped and displayName stays null.
            Context appCtx = YcApp.currentContext(); // 使用应用级 Context
            if (JniBridge.jo(appCtx, -406110300, 896814485, -501395647) != null) {
                try {
                    String found = null;
                    // Only one decoded column is requested; try-with-resources closes the cursor
                    // even when reading it throws.
                    try (Cursor cursor = appCtx.getContentResolver().query(uri,
                            new String[]{StringEncrypt.decrypt(new int[]{62784, 19517, 34739, 53328, 4359, 16877, 49095, 63360, 15645, 23114, 39948, 54956, 24783}, -929493151)},
                            null /* selection */, null /* args */, null /* sort */)) {
                        // Only the first row is read; a null cursor or an empty result leaves
                        // found as null.
                        if (JniBridge.jo(cursor, -966023148, -1462454413, 1578967575) != null && JniBridge.ji(cursor.moveToFirst() ? 1 : 0, -1256832681, -1209634720, 844237895) != 0) {
                            // getColumnIndex returns -1 when the provider lacks the column, and
                            // the col >= 0 check keeps getString from being called with it.
                            int col = cursor.getColumnIndex(StringEncrypt.decrypt(new int[]{62784, 19517, 34739, 53328, 4359, 16877, 49095, 63360, 15645, 23114, 39948, 54956, 24783}, -929493151));
                            if (col >= 0) found = cursor.getString(col);
                        }
                    }
                    // name is assigned only after the whole query has succeeded, so any exception
                    // inside the try leaves it null.
                    name = found;
                } catch (Exception ignored) {/* 仅取展示名，失败忽略 */}
            }
            this.displayName = name;
            this.file = null;
            this.rootDir = null;
            // In URI mode the playlist test looks at the display name only, so a provider that
            // returns no name is never treated as a playlist; contains matches the marker anywhere
            // in the lowercased name.
            boolean playlist = JniBridge.jo(name, 1937910277, -1545338167, -524020292) != null
                    && JniBridge.ji(name.toLowerCase(Locale.ROOT).contains(StringEncrypt.decrypt(new int[]{62769, 19508, 34793, 53334, 4431}, -929493151)) ? 1 : 0, -1028247087, 1847936247, -1674491818) != 0;
            this.isPlaylist = playlist;
            // Playlists get a fixed decoded entry name; other sources take getExtension of the
            // display name, or of a decoded fallback when it is null, so getExtension never
            // receives null.
            this.entryName = JniBridge.ji(playlist ? 1 : 0, 2121368648, 1147401405, 179326341) != 0 ? StringEncrypt.decrypt(new int[]{62768, 19497, 34742, 53314, 4366, 16877, 49103, 63370, 15670, 23050, 39936, 55026, 24799, 8942}, -929493151) : getExtension(JniBridge.jo(name, 533259717, -1914446809, -1568078702) == null ? StringEncrypt.decrypt(new int[]{62834, 19516, 34750, 53322, 4374, 16815, 49099, 63369, 15734}, -929493151) : name);
            return;
        }
        String cleanPath = filePath;
        // For plain paths, a leading prefix equal to the first one tested in isLocalUrl is removed
        // before the File is built; this match is made on the path as given.
        if (JniBridge.ji(TextUtils.isEmpty(cleanPath) ? 1 : 0, 1158680169, -518122159, -1800657336) == 0 && JniBridge.ji(cleanPath.startsWith(StringEncrypt.decrypt(new int[]{62841, 19504, 34742, 53318, 4429, 16814, 49033}, -929493151)) ? 1 : 0, 602812561, -273700715, -52189836) != 0) {
            cleanPath = cleanPath.substring(StringEncrypt.decrypt(new int[]{62841, 19504, 34742, 53318, 4429, 16814, 49033}, -929493151).length());
        }
        this.uri = null;
        this.displayName = null;
        // Existence is not checked here; start() rejects a missing file or a non-regular file.
        this.file = new File(cleanPath);
        // A bare name has no parent, so the file itself becomes the root in that case.
        this.rootDir = JniBridge.jo(file.getParentFile(), -460486452, 1705956029, -1316919551) != null ? file.getParentFile() : file;  // 同目录下允许访问
        // The whole lowercased path is searched, so the marker in a directory name also makes the
        // source a playlist.
        boolean playlist = cleanPath.toLowerCase(L).contains(StringEncrypt.decrypt(new int[]{62769, 19508, 34793, 53334, 4431}, -929493151));
        this.isPlaylist = playlist;
        this.entryName = JniBridge.ji(playlist ? 1 : 0, 1605270686, -1387016108, -1033924166) != 0 ? StringEncrypt.decrypt(new int[]{62768, 19497, 34742, 53314, 4366, 16877, 49103, 63370, 15670, 23050, 39936, 55026, 24799, 8942}, -929493151) : getExtension(file.getName());
    }

    /** 逐段 URL 编码文件路径，保留原有的分段结构。 */
    public static String encodePath(String path) {
        // Empty or null input returns a decoded default at once, before split could be reached
        // with null.
        if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, 784669736, 859903629, 757479381) != 0) return StringEncrypt.decrypt(new int[]{}, -929493151);
        // String.split treats the argument as a regex and drops trailing empty strings, so a
        // trailing separator is lost while a leading one leaves an empty first part and is kept.
        String[] parts = path.split(StringEncrypt.decrypt(new int[]{62768}, -929493151));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; !JniBridge.jge(i, parts.length, -1367195786, -2033749353, 417820817); i++) {
            // The separator is put back only between parts, never before the first one, which
            // rebuilds the original segment layout.
            if (i > 0) sb.append((char) ConstEncrypt.decryptInt(103506178, 914971741));
            // Uri.encode escapes each segment on its own, so a name like "my clip.ts" becomes
            // "my%20clip.ts" while the separators added above stay literal.
            sb.append(Uri.encode(parts[i]));
        }
        return sb.toString();
    }

    /**
     * Maps a name to a content type by testing the lowercased name against a chain of endings; the
     * first ending that matches wins, and anything unmatched gets a decoded default.
     */
    public static String mimeType(final String name) {
        // Only branch 0 computes a type; every other branch calls FallbackHandler or ErrorReporter
        // and returns null to the caller.
        switch (JniBridge.x1(-2084501276)) {
            case 0:
                String lower=name.toLowerCase(Locale.ROOT);if(JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19508,34793,53334,4431}, -929493151))?1:0,1573945270,-1089335513,-765440543)!=0)return StringEncrypt.decrypt(new int[]{62846,19497,34730,53327,4382,16866,49095,63373,15659,23115,39939,55022,24796,8888,61601,44906,26052,11719,43856,28554,9852,61750,45583,25768,56988,5382,23223,47918,65025}, -929493151);
                // Two different endings return the same type here.
                if(JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19501,34729}, -929493151))?1:0,-1709098944,523458991,-1246733153)!=0||JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19503,34739,53319,4382,16878}, -929493151))?1:0,1125457560,-2145134661,-208341933)!=0)return StringEncrypt.decrypt(new int[]{62825,19504,34750,53318,4376,16814,49099,63369,15728,23120}, -929493151);
                if(JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19508,34737,53333}, -929493151))?1:0,-439856547,-935047631,489562396)!=0)return StringEncrypt.decrypt(new int[]{62825,19504,34750,53318,4376,16814,49118,63444,15663,23109,39961,54963,24773,8869,61614,44837}, -929493151);
                if(JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19502,34751,53313,4378}, -929493151))?1:0,1717740363,-1038622447,-1797816534)!=0)return StringEncrypt.decrypt(new int[]{62825,19504,34750,53318,4376,16814,49105,63388,15648,23113}, -929493151);
                if(JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19508,34741,53333}, -929493151))?1:0,-1189026145,771777635,-1484603508)!=0)return StringEncrypt.decrypt(new int[]{62825,19504,34750,53318,4376,16814,49111,63372,15659,23111,39942,54965,24771,8891,61600}, -929493151);
                if(JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19512,34732,53322}, -929493151))?1:0,-1197759376,-921571613,1093171171)!=0)return StringEncrypt.decrypt(new int[]{62825,19504,34750,53318,4376,16814,49118,63444,15663,23127,39963,54952,24782,8883,61610}, -929493151);
                if(JniBridge.ji(lower.endsWith(StringEncrypt.decrypt(new int[]{62769,19519,34742,53333}, -929493151))?1:0,107337857,-93304039,-860377368)!=0)return StringEncrypt.decrypt(new int[]{62825,19504,34750,53318,4376,16814,49118,63444,15652,23112,39963}, -929493151);
                // Reached only when no ending above matched.
                return StringEncrypt.decrypt(new int[]{62825,19504,34750,53318,4376,16814,49099,63369,15734}, -929493151);
            case 1:
                FallbackHandler.handleUnexpectedState();
                return null;
            case 2:
                ErrorReporter.reportUnexpectedState();
                return null;
            case 3:
                FallbackHandler.handleCorruptedState();
                return null;
            default:
                ErrorReporter.reportCorruptedState();
                return null;
        }
    }

    /**
     * Builds the response header in one StringBuilder: a decoded status line chosen by partial,
     * the content type, two fixed header lines, a range line only when partial (rangeStart,
     * separator, rangeEnd, separator, totalLength), then contentLength and a closing decoded
     * block. The whole header is encoded as US-ASCII. It is flushed here only for HEAD, because
     * otherwise the caller writes the body next and flushes afterwards. contentLength must equal
     * the body bytes the caller will send.
     */
    public static void writeHeaders(OutputStream out, String contentType, boolean partial, long rangeStart, long rangeEnd,  long totalLength,  long contentLength,  boolean headOnly) throws IOException {
        String statusLine=JniBridge.ji(partial?1:0,-915158961,-1945474508,1977327371)!=0?StringEncrypt.decrypt(new int[]{62765,19561,34796,53251,4391,16864,49108,63373,15659,23109,39937,55009,24809,8889,61611,44848,26048,11737,43860},-929493151):StringEncrypt.decrypt(new int[]{62765,19561,34794,53251,4408,16842}, -929493151);StringBuilder sb=new StringBuilder();TextFormatter.appendDecoded(new int[]{62807,19469,34702,53363,4440,16816,49032,63432,15714}, -929493151,sb,statusLine);sb.append(StringEncrypt.decrypt(new int[]{62738,19539}, -929493151));TextFormatter.appendDecoded(new int[]{62812,19510,34740,53335,4370,16879,49106,63444,15638,23133,39965,54948,24720,8950}, -929493151,sb,contentType);sb.append(StringEncrypt.decrypt(new int[]{62738,19539}, -929493151));sb.append(StringEncrypt.decrypt(new int[]{62814,19514,34745,53318,4359,16885,49035,63403,15651,23114,39946,54948,24793,8940,61669,44838,26076,11715,43845,28565,9748,61714}, -929493151));sb.append(StringEncrypt.decrypt(new int[]{62814,19514,34745,53318,4356,16882,49035,63418,15661,23114,39961,54963,24773,8890,61672,44805,26057,11739,43855,28561,9780,61783,45584,25777,56990,5384,23212,47974,65101,12689,16818,33559}, -929493151));if(JniBridge.ji(partial?1:0,-1750320816,-2065528297,602705463)!=0){sb.append(StringEncrypt.decrypt(new int[]{62812,19510,34740,53335,4370,16879,49106,63444,15632,23109,39939,54950,24783,8940,61669,44838,26076,11715,43845,28565,9785}, -929493151));sb.append(rangeStart);sb.append((char)ConstEncrypt.decryptInt(1383099420,1657950529));sb.append(rangeEnd);sb.append((char)ConstEncrypt.decryptInt(1594499511,1873288424));sb.append(totalLength);sb.append(StringEncrypt.decrypt(new int[]{62738,19539}, -929493151));}sb.append(StringEncrypt.decrypt(new int[]{62812,19510,34740,53335,4370,16879,49106,63444,15630,23105,39939,54950,24798,8894,61695,44900}, -929493151)).append(contentLength).append(StringEncrypt.decrypt(new int[]{62738,19539}, -929493151));out.write(TextFormatter.appendDecoded(new int[]{62812,19510,34740,53325,4370,16866,49106,63376,15661,23114,40023,55009,24777,8890,61610,44855,26048,11706,43818,28651,9747}, -929493151,sb).getBytes(StandardCharsets.US_ASCII));if(JniBridge.ji(headOnly?1:0,-473745545,1464299622,-2077853087)!=0)out.flush();
    }

    /**读取 URI 的总字节数（ContentProvider 层面）。*/
    public static long getUriLength(Uri uri) throws IOException {
        // Returns a decoded constant instead of a size when no Context is available; callers treat
        // a result at or below their threshold as an unusable source.
        Context appCtx = YcApp.currentContext(); // 使用应用级 Context
        if (JniBridge.jo(appCtx, -1928435705, -1047881833, 2082915040) == null) return ConstEncrypt.decryptLong(7286498298668601014L, -4480775616773452743L);
        // The descriptor is opened only to read its size and is closed by try-with-resources; an
        // open failure propagates as an IOException.
        try (android.os.ParcelFileDescriptor pfd = appCtx.getContentResolver().openFileDescriptor(uri, StringEncrypt.decrypt(new int[]{62829}, -929493151))) {
            if (JniBridge.jo(pfd, 1722593751, 1318030930, 411108085) == null) return ConstEncrypt.decryptLong(-2096092430598510364L, 5054990157193128555L);
            // getStatSize reports -1 when the descriptor is not a regular file, which callers then
            // treat as empty.
            return pfd.getStatSize();   // long 字节数
        }
    }

    /**
     * Streams a local file with optional decryption: it detects the header, derives the content
     * length visible to clients, resolves the Range header into offsets within that content,
     * writes the headers and then copies the selected bytes.
     */
    public static void serveFile(OutputStream out, File file, String rangeHeader, boolean headOnly)
            throws IOException {
        // File.length() is 0 for a missing file, so a missing file also takes the early error
        // response below.
        long fileSize = file.length();
        if (fileSize <= ConstEncrypt.decryptLong(-2140971826928241787L, -5081886388015558923L)) {
            writeTextResponse(out, ConstEncrypt.decryptInt(-2032040166, -1237074946), StringEncrypt.decrypt(new int[]{62810, 19508, 34730, 53335, 4366, 16801, 49120, 63376, 15662, 23105}, -929493151));
            return;
        }

        // ── Step 1: 读取文件头，识别加密格式并取出 IV
        byte[] ivAtZero = null;  // offset 0 的 IV 材料
        try {
            byte[] detected = null;
            try (RandomAccessFile detectRaf = new RandomAccessFile(file, StringEncrypt.decrypt(new int[]{62829}, -929493151))) {
                // The probe reads one block of decoded size; read may come back short, or -1 for
                // an empty file, and checkKey receives that count along with the buffer.
                byte[] firstBlock = new byte[ConstEncrypt.decryptInt(-166756962, -961724162)];
                int read = detectRaf.read(firstBlock);
                if (JniBridge.ji(VideoCrypto.checkKey(firstBlock, read) ? 1 : 0, -367761993, -458349299, 1041792458) != 0) {
                    // On a match, the IV material is copied from the bytes that directly follow
                    // VideoCrypto.KEY in the first block.
                    detected = Arrays.copyOfRange(
                            firstBlock, VideoCrypto.KEY.length,
                            JniBridge.f(VideoCrypto.KEY.length, ConstEncrypt.decryptInt(-752844494, -477971382)));
                }
                // 未识别的文件头 → ivAtZero 保持 null（不解密，按原始字节输出）
            }
            // Assigned only after the probe file has been closed without error; an IOException
            // leaves ivAtZero null and the file is served unmodified.
            ivAtZero = detected;
        } catch (IOException ignored) { /* 探测失败 → 原始字节输出 */ }

        // One of two decoded lengths, chosen by whether a header was detected; it is both skipped
        // by the seek below and taken off the file size.
        final long metaLen = (JniBridge.jo(ivAtZero, 1678287854, -1486802841, -204755207) != null)
                ? ConstEncrypt.decryptLong(6554835371494960245L, 128152738776043797L)
                : ConstEncrypt.decryptLong(-4638975538888329382L, -1968299101380965846L);
        // contentLength is the size clients see; all range offsets are relative to the content,
        // not to the file, which is why the seek adds metaLen back.
        long contentLength = JniBridge.v(fileSize, metaLen);
        // A file whose content length falls at or below this threshold gets a short text error and
        // no headers from writeHeaders.
        if (contentLength <= ConstEncrypt.decryptLong(4863052497362677418L, 1751115535090897882L)) {
            writeTextResponse(out, ConstEncrypt.decryptInt(-7067060, -818538840), StringEncrypt.decrypt(new int[]{62810, 19508, 34730, 53335, 4366, 16801, 49120, 63376, 15662, 23105}, -929493151));
            return;
        }

        // The type comes from the on-disk name, so route-prefixed files get their own type rather
        // than the entry's.
        String contentType = mimeType(file.getName());
        // Without a usable Range header the defaults cover the whole content and a full,
        // non-partial response is sent.
        long rangeStart = ConstEncrypt.decryptLong(-8093967986881028479L, -3126539611536317455L);
        long rangeEnd = contentLength - ConstEncrypt.decryptLong(-4128322749832623494L, -7096126675213994229L);
        boolean isPartial = false;

        // The header is parsed only when it is non-empty and begins with the decoded unit token,
        // compared ignoring case; anything else falls through to a full response.
        if (JniBridge.ji(TextUtils.isEmpty(rangeHeader) ? 1 : 0, -1113751586, 2033952801, -201004401) == 0 && JniBridge.ji(rangeHeader.regionMatches(true, 0, StringEncrypt.decrypt(new int[]{62845, 19488, 34734, 53318, 4356, 16828}, -929493151), 0, ConstEncrypt.decryptInt(237076973, 1048820891)) ? 1 : 0, 445396306, -1596599733, -1963206039) != 0) {
            try {
                // A decoded number of leading characters is dropped, and the rest is trimmed
                // before the split.
                String range = rangeHeader.substring(ConstEncrypt.decryptInt(187006189, 998719899)).trim();
                int dash = range.indexOf(ConstEncrypt.decryptInt(-856906386, -61958093));
                if (dash >= 0) {
                    String startStr = range.substring(0, dash).trim();
                    String endStr = range.substring(dash + 1).trim();
                    // An empty start followed by a number is a suffix length, selecting that many
                    // bytes at the end of the content.
                    if (JniBridge.ji(startStr.isEmpty() ? 1 : 0, 1722836515, -2135697031, -694058454) == 0) rangeStart = Long.parseLong(startStr);
                    if (JniBridge.ji(endStr.isEmpty() ? 1 : 0, 581337113, -1681677653, -1983438910) == 0) {
                        // Example: with contentLength 1000 and an empty start before 200,
                        // rangeStart becomes 1000 - 200 = 800 and rangeEnd keeps its default.
                        if (startStr.isEmpty()) rangeStart = contentLength - Long.parseLong(endStr);
                        else rangeEnd = Long.parseLong(endStr);
                    }
                }
                // Set whenever parsing finishes without NumberFormatException, including a header
                // without the separator, which keeps the default offsets but still uses the
                // partial status.
                isPartial = true;
            } catch (NumberFormatException ignored) {
                // A malformed number resets to the whole content with a full status instead of
                // failing the request.
                rangeStart = ConstEncrypt.decryptLong(-2547413595847745988L, -8676753254666951860L);
                rangeEnd = contentLength - ConstEncrypt.decryptLong(-8922540738537212311L, -2369744087211603176L);
                isPartial = false;
            }
            // Offsets are clamped into the content: a start below the decoded floor is raised.
            if (rangeStart < ConstEncrypt.decryptLong(7263502050708920188L, 4610870831846894092L)) rangeStart = ConstEncrypt.decryptLong(8585295929601750557L, 3176488126531423085L);
            // An end at or past the content, such as 5000 for 1000 bytes of content, is pulled
            // back to the last offset inside it.
            if (rangeEnd >= contentLength) rangeEnd = contentLength - ConstEncrypt.decryptLong(174329196834195739L, 6438855872426423402L);
            // A start beyond the end, for example a suffix longer than the content after clamping,
            // gets a decoded error code and text, and no body.
            if (rangeStart > rangeEnd) {
                writeTextResponse(out, ConstEncrypt.decryptInt(-1351478197, -1613748069), StringEncrypt.decrypt(new int[]{62797, 19512, 34740, 53316, 4370, 16801, 49128, 63382, 15670, 23044, 39998, 54944, 24798, 8895, 61622, 44834, 26060, 11734, 43842, 28554, 9852}, -929493151));
                return;
            }
        }

        // Respond with Content-Length = exactly the bytes we will write.
        long bytesToWrite = ConstEncrypt.decryptLong(550511028221371839L, 6670940366158682318L) + (rangeEnd - rangeStart);
        // Headers always go out before any body; a HEAD request stops right after them.
        writeHeaders(out, contentType, isPartial, rangeStart, rangeEnd, contentLength, bytesToWrite, headOnly);
        if (JniBridge.ji(headOnly ? 1 : 0, 203723532, 1831201599, 1369654595) != 0) return;

        // A second RandomAccessFile is opened here; the probe one is already closed.
        try (RandomAccessFile raf = new RandomAccessFile(file, StringEncrypt.decrypt(new int[]{62829}, -929493151))) {
            // Skipping metaLen lines content offset 0 up with the first byte after the metadata.
            raf.seek(metaLen + rangeStart);
            long remaining = bytesToWrite;
            // Each chunk is at most one buffer of decoded size.
            byte[] buf = new byte[ConstEncrypt.decryptInt(-18573643, -834163771)];
            long counter = rangeStart;                         // 计数器从 rangeStart 起
            while (remaining > ConstEncrypt.decryptLong(2129785272062677619L, 5097716739199053571L)) {
                // The cast is safe because the minimum with buf.length always fits in an int.
                int n = raf.read(buf, 0, (int) Math.min(buf.length, remaining));
                // End of file stops the loop early, in which case fewer bytes than the announced
                // length are sent.
                if (n <= 0) break;
                // Decryption happens only when a header was detected; otherwise the chunk is
                // written exactly as read.
                if (JniBridge.jo(ivAtZero, 1690802215, 515043999, 1255626696) != null) {
                    VideoCrypto.ctrCrypt(ivAtZero, counter, buf, 0, n);  // counter 即内容中的字节偏移
                    counter += n;  // 计数器随偏移前进
                }
                // ctrCrypt works in place on buf, so the written bytes are the transformed ones.
                out.write(buf, 0, n);
                remaining -= n;
            }
            out.flush();
        }
    }

    /**
     * Sends a complete short response with a status code and a text body; it flushes at the end,
     * so callers simply return afterwards.
     */
    public static void writeTextResponse(OutputStream out, int code, String body)
            throws IOException {
        // The body is encoded first so the length header counts UTF-8 bytes, not characters; a
        // body with one two-byte character counts one more than its char length.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        // The status line is formatted from a decoded template together with the numeric code.
        StringBuilders.append(new int[]{62807, 19469,34702,53363,4440,16816,49032,63432,15714}
                , -929493151, sb, code);
        TextFormatter.appendDecoded(new int[]{62783},-929493151, sb, body);
        // The byte count computed above is placed after a decoded header block.
        sb.append(StringEncrypt.decrypt(new int[]{62738,19539,34713,53324,4377,16885,49091,63383,15670,23049,39993,54968,24794,8883,61695,44900,26065,11730,43864,28562,9782,61800,45582,25785,56976,5391,23247,47958,65070,12756,16849,33641,54287,3425,17523,35458,18639,3739,49218,37829,21483,1477,64869,48091}, -929493151)).append(bytes.length);
        // Header text is written as US-ASCII, then the raw body bytes follow.
        out.write(TextFormatter.appendDecoded(new int[]{62738,19539,34713,53324,4377,16879,49091,63386,15670,23117,39938,54959,24720,8950,61606,44840,26058,11716,43845,28651,9747,61717,45672}, -929493151,sb).getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    // ── HTTP 请求分发 ────────────────────────────────────────────────────────

    /** 处理一次请求：入口路径返回主资源（播放列表会被改写），路由前缀下的路径映射到 rootDir 内的文件。 */
    public final void handleRequest(OutputStream out, String path, String rangeHeader, boolean headOnly) {
        try {
            // Every request path is checked against secret first; anything else gets an error
            // response before any file is touched.
            if (!path.startsWith(secret)) {
                writeTextResponse(out, ConstEncrypt.decryptInt(-1839665508, -1560620424),
                        StringEncrypt.decrypt(new int[]{62801, 19510, 34734, 53251, 4401, 16878, 49107, 63383, 15654}, -929493151));
                return;
            }
            // Only the remainder after secret is routed, and it must equal entryName exactly to
            // reach the main resource.
            path = path.substring(secret.length());
            if (JniBridge.ji(entryName.equals(path) ? 1 : 0, 13844514, -597727045, -332524055) != 0) {
                if (JniBridge.ji(isPlaylist ? 1 : 0, -939701544, -1710958215, 1834725073) != 0) {
                    // The capacity hint is the file length capped by a decoded bound, so the int
                    // cast stays within range for large files.
                    StringBuilder text = new StringBuilder((int) Math.min(file.length(),
                            ConstEncrypt.decryptLong(-3796783763904731891L, -8034664184524646275L)));
                    // start() returns before binding for URI-mode playlists, so the playlist
                    // branch reads from file.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),
                            StandardCharsets.UTF_8))) {
                        while (true) {
                            String line = reader.readLine();
                            // readLine returns null at the end of the stream, which ends the loop.
                            if (JniBridge.jo(line, -832467472, -1719004637, 1732879011) == null) break;
                            // A decoded separator char is added before every line except the
                            // first; readLine strips \n, \r and \r\n alike, so the rejoined text
                            // uses one separator throughout.
                            if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 186059466, 668751798, 476667916) == 0) {
                                text.append((char) ConstEncrypt.decryptInt(1495789148, 1770378022));
                            }
                            text.append(line);
                        }
                    }
                    String content = text.toString();
                    StringBuilder rewritten = new StringBuilder();
                    // The rejoined text is split again with a decoded regex, and each piece is
                    // classified below.
                    String[] lines = content.split(StringEncrypt.decrypt(new int[]{62787, 19499, 34789, 53375, 4377}, -929493151));
                    int count = lines.length;
                    for (int i = 0; !JniBridge.jge(i, count, -1864664239, -1260355096, 345622473); i++) {
                        String line = lines[i];
                        // Tag lines are those that contain a decoded marker and start with a
                        // decoded tag prefix; only their referenced address is rewritten.
                        if (JniBridge.ji(line.contains(StringEncrypt.decrypt(new int[]{62794, 19467, 34707, 53278, 4437}, -929493151)) ? 1 : 0, 1424361385, 1411253213, 811219204) != 0
                                && JniBridge.ji(line.startsWith(StringEncrypt.decrypt(new int[]{62780, 19484, 34690, 53367, 4442, 16857, 49035}, -929493151)) ? 1 : 0, -228808078, -496061368, 546317130) != 0) {
                            // Only branch 0 goes on to the rewrite; the other branches call a
                            // handler and return from handleRequest without writing any response.
                            switch (JniBridge.x(324481764)) {
                                case 0:
                                    break;
                                case 1:
                                    FallbackHandler.handleUnexpectedState();
                                    return;
                                case 2:
                                    ErrorReporter.reportUnexpectedState();
                                    return;
                                case 3:
                                    FallbackHandler.handleCorruptedState();
                                    return;
                                default:
                                    ErrorReporter.reportCorruptedState();
                                    return;
                            }
                            // 标签行：改写其属性中引用的地址
                            int start = line.indexOf(StringEncrypt.decrypt(new int[]{62794, 19467, 34707, 53278, 4437}, -929493151));
                            if (start >= 0) {
                                // start moves five characters on from where the marker was found,
                                // so the target begins after that point.
                                start += 5;
                                // The target ends at the next decoded delimiter after start; when
                                // either index is missing the line is kept unchanged.
                                int end = line.indexOf(ConstEncrypt.decryptInt(1186392792, 1981077386), start);
                                if (end >= 0) {
                                    String target = line.substring(start, end);
                                    // The rewritten address uses the same route prefix that the
                                    // branch further down matches, so the player's follow-up
                                    // request is mapped to a file under rootDir.
                                    String localUrl = baseUrl
                                            + StringEncrypt.decrypt(new int[]{62768, 19498, 34751, 53316, 4440}, -929493151)
                                            + encodePath(target.trim());
                                    // Text before and after the target is spliced back unchanged;
                                    // for "A" + "seg 1.ts" + "B" the line becomes "A" + baseUrl +
                                    // prefix + "seg%201.ts" + "B".
                                    line = line.substring(0, start) + localUrl + line.substring(end);
                                }
                            }
                            LineAppender.appendLine(-46266287, -845400789, line, rewritten);
                        } else if (JniBridge.ji(line.isEmpty() ? 1 : 0, 1503902813, 211959610, 1705229847) == 0
                                && JniBridge.ji(line.startsWith(StringEncrypt.decrypt(new int[]{62780}, -929493151)) ? 1 : 0, -1885401921, 1769700963, -700035156) == 0) {
                            // 条目行：指向本服务器的路由
                            rewritten.append(baseUrl);
                            rewritten.append(StringEncrypt.decrypt(new int[]{62768, 19498, 34751, 53316, 4440}, -929493151));
                            rewritten.append(encodePath(line.trim()));
                            // A decoded terminator char ends each rewritten entry line.
                            rewritten.append((char) ConstEncrypt.decryptInt(516225944, 778487522));
                        } else {
                            // Empty lines and comment lines that are not rewritten tag lines are
                            // copied unchanged.
                            LineAppender.appendLine(-1271355181, -2070243927, line, rewritten);
                        }
                    }
                    // The length header counts the UTF-8 bytes of the rewritten text, not its
                    // characters.
                    byte[] bytes = rewritten.toString().getBytes(StandardCharsets.UTF_8);
                    StringBuilder header = new StringBuilder()
                            .append(StringEncrypt.decrypt(new int[]{62807, 19469, 34702, 53363, 4440, 16816, 49032, 63432,
                            15714, 23062, 40029, 55025, 24714, 8857, 61582, 44873, 26031, 11764, 43855, 28552, 9837,
                            61821, 45580, 25772, 57044, 5429, 23227, 47916, 65032, 12673, 16799, 33660, 54298, 3455,
                            17515, 35526, 18656, 3743, 49240, 37835, 21488, 1475, 64880, 48013, 31565, 6244, 54952,
                            37008, 41635, 60536, 13766, 27665, 43880, 59960, 26921, 42561, 58129, 12802, 31850, 42749,
                            40084, 23052, 6478, 63975, 47002, 29617, 1299, 52671, 38585, 18634, 2802, 51336, 36548,
                            51057, 743, 21764, 40836, 51026}, -929493151)).append(bytes.length);
                    out.write(TextFormatter.appendDecoded(new int[]{62738, 19539, 34715, 53312, 4372, 16868, 49110, 63373, 15727, 23158,
                            39948, 54959, 24781, 8883, 61622, 44926, 25989, 11733, 43865, 28562, 9852, 61803, 45679,
                            25810, 57016, 5378, 23201, 47929, 65054, 12744, 16786, 33630, 54277, 3425, 17523, 35549,
                            18668, 3730, 49153, 37859, 21491, 1473, 64816, 48012, 31502, 6223, 55028, 37016, 41652,
                            60513, 13764, 27726, 43878, 60031, 26964, 42542, 58165, 12824, 31862, 42751, 40188, 23141,
                            6521, 63969, 47003, 29611, 1356, 52721, 38574, 18571, 2769, 51358, 36559, 50971, 665, 21857,
                            40884}, -929493151, header).getBytes(StandardCharsets.US_ASCII));
                    // A HEAD request receives the same headers with the real length, but no body.
                    if (JniBridge.ji(headOnly ? 1 : 0, -1677966610, -1618406627, 886533251) == 0) {
                        out.write(bytes);
                    }
                    out.flush();
                    // Returning here keeps the playlist from also being streamed as a raw file
                    // below.
                    return;
                }
                // Starts out true and is cleared only when there is no usable Range header or when
                // a number fails to parse.
                boolean isPartial = true;
                // URI mode streams straight from the ContentResolver with plain offsets and no
                // metadata skip or decryption, unlike serveFile.
                if (JniBridge.jo(uri, 577196071, -872008487, -557622898) != null) {
                    // A provider size at or below the threshold, including -1 from getStatSize,
                    // gets a text error instead of headers.
                    long total = getUriLength(uri);
                    if (total <= ConstEncrypt.decryptLong(-6552664544090521783L, -134971208112422343L)) {
                        writeTextResponse(out, ConstEncrypt.decryptInt(1322740501, 2121619441),
                                StringEncrypt.decrypt(new int[]{62810, 19508, 34730, 53335, 4366, 16801, 49120, 63376, 15662,
                                23105}, -929493151));
                        return;
                    }
                    // The same fallback name as in the constructor is used when the provider gave
                    // no display name.
                    String contentType = mimeType(JniBridge.jo(displayName, -1306835243, 867920828, -1325264871) == null
                            ? StringEncrypt.decrypt(new int[]{62834, 19516, 34750, 53322, 4374, 16815, 49099, 63369, 15734},
                            -929493151) : displayName);
                    long rangeStart = ConstEncrypt.decryptLong(-3539026352131161838L, -7650801584064168862L);
                    long rangeEnd = JniBridge.v(total, ConstEncrypt.decryptLong(2556725145855377762L, 8668147043482926099L));
                    if (JniBridge.ji(TextUtils.isEmpty(rangeHeader) ? 1 : 0, -706468260, 1609338627, -1163226065) == 0
                            && JniBridge.ji(rangeHeader.regionMatches(true, 0,
                            StringEncrypt.decrypt(new int[]{62845, 19488, 34734, 53318, 4356, 16828}, -929493151), 0,
                            ConstEncrypt.decryptInt(1803828723, 1529217157)) ? 1 : 0, 1935634416, 1407696164, 270200740) != 0) {
                        try {
                            String range = rangeHeader.substring(ConstEncrypt.decryptInt(-978739908, -183787446)).trim();
                            int dash = range.indexOf(ConstEncrypt.decryptInt(254100899, 1065842942));
                            if (dash >= 0) {
                                String startStr = range.substring(0, dash).trim();
                                // dash is moved past the separator so endStr holds only the text
                                // after it.
                                dash++;
                                String endStr = range.substring(dash).trim();
                                if (JniBridge.ji(startStr.isEmpty() ? 1 : 0, 1571505512, -1629867764, -204257004) == 0) {
                                    rangeStart = Long.parseLong(startStr);
                                }
                                if (JniBridge.ji(endStr.isEmpty() ? 1 : 0, -341624893, -1366286082, 1972447821) == 0) {
                                    if (startStr.isEmpty()) {
                                        // Suffix form, as in serveFile: with total 1000 and an
                                        // empty start before 300, rangeStart becomes 700.
                                        rangeStart = total - Long.parseLong(endStr);
                                    } else {
                                        rangeEnd = Long.parseLong(endStr);
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            // A malformed number resets to the whole resource and the full status.
                            rangeStart = ConstEncrypt.decryptLong(-8498095044921785513L, -3377543989656011225L);
                            rangeEnd = total - ConstEncrypt.decryptLong(-5206863187642070414L, -1401253134962297085L);
                            isPartial = false;
                        }
                        if (rangeStart < ConstEncrypt.decryptLong(5258227599004175653L, 1425604865436856405L)) {
                            rangeStart = ConstEncrypt.decryptLong(5407062385146995418L, 1169107008762290090L);
                        }
                        // An end past the resource is pulled back inside it, exactly as in
                        // serveFile.
                        if (rangeEnd >= total) {
                            rangeEnd = JniBridge.v(total, ConstEncrypt.decryptLong(-4116886998153227975L, -7066746909896659896L));
                        }
                        // A reversed range ends the request with a decoded error code and text.
                        if (rangeStart > rangeEnd) {
                            writeTextResponse(out, ConstEncrypt.decryptInt(-531009254, -788836918),
                                    StringEncrypt.decrypt(new int[]{62797, 19512, 34740, 53316, 4370, 16801, 49128, 63382,
                                    15670, 23044, 39998, 54944, 24798, 8895, 61622, 44834, 26060, 11734, 43842, 28554,
                                    9852}, -929493151));
                            return;
                        }
                    } else {
                        // No header, or one with another unit token, gives a full response.
                        isPartial = false;
                    }
                    // This value is sent as the content length, so the copy loop below writes
                    // exactly this many bytes unless the provider ends early.
                    long bytesToWrite = JniBridge.v(rangeEnd, rangeStart) + ConstEncrypt.decryptLong(-4683679534771919393L, -2004096948914284370L);
                    writeHeaders(out, contentType, isPartial, rangeStart, rangeEnd, total, bytesToWrite, headOnly);
                    if (JniBridge.ji(headOnly ? 1 : 0, -410632980, 33475111, -690304069) == 0) {
                        // The Context is looked up again here; when it is null, the client has its
                        // headers but no body and only a warning is logged.
                        Context appCtx = YcApp.currentContext();
                        if (JniBridge.jo(appCtx, 1369001805, -2058069267, -462477104) != null) {
                            // A new descriptor is opened for streaming; the one used by
                            // getUriLength is already closed.
                            try (ParcelFileDescriptor pfd = appCtx.getContentResolver()
                                    .openFileDescriptor(uri, StringEncrypt.decrypt(new int[]{62829}, -929493151))) {
                                // A null descriptor becomes an IOException, which the outer catch
                                // rethrows unchanged.
                                if (JniBridge.jo(pfd, 922776214, -1988853207, -1898525233) == null) {
                                    throw new IOException(StringEncrypt.decrypt(new int[]{62812, 19512, 34740, 53325,
                                            4376, 16885, 49030, 63382, 15666, 23105, 39939, 55009, 24777, 8889,
                                            61611, 44848, 26048, 11737, 43860, 28614, 9836, 61802, 45579},
                                            -929493151));
                                }
                                try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor());
                                     FileChannel channel = in.getChannel()) {
                                    // Positioning the channel directly at rangeStart works because
                                    // URI content has no metadata prefix.
                                    channel.position(rangeStart);
                                    ByteBuffer buffer = ByteBuffer.allocate(ConstEncrypt.decryptInt(1233733374, 2032827278));
                                    long remaining = bytesToWrite;
                                    int read;
                                    for (; remaining > ConstEncrypt.decryptLong(6821874918882905244L, 404221355925156332L); remaining -= (long) read) {
                                        ((Buffer) buffer).clear();
                                        ((Buffer) buffer).limit((int) Math.min(buffer.capacity(), remaining));
                                        read = channel.read(buffer);
                                        // A read of zero or end of stream stops the copy.
                                        if (read <= 0) {
                                            break;
                                        }
                                        // allocate returns a heap buffer, so array() is available,
                                        // and clear() reset the position, which makes offset 0
                                        // correct.
                                        out.write(buffer.array(), 0, read);
                                    }
                                    out.flush();
                                }
                            }
                            return;
                        }
                        FallbackHandler.warn(StringEncrypt.decrypt(new int[]{62801, 19510, 34810, 53314, 4359, 16881, 49030, 63386, 15661,
                                23114, 39961, 54948, 24786, 8866}, -929493151));
                    }
                    return;
                }
                // File mode hands the entry, Range header and head flag to serveFile, which
                // handles decryption and ranges.
                serveFile(out, file, rangeHeader, headOnly);
                return;
            }
            // Paths under this route prefix come from rewritten playlist lines and map to files
            // relative to rootDir.
            if (JniBridge.ji(path.startsWith(StringEncrypt.decrypt(new int[]{62768, 19498, 34751, 53316, 4440}, -929493151)) ? 1
                    : 0, 1064428874, -1334563757, -1079511959) != 0) {
                String relative = path.substring(StringEncrypt.decrypt(new int[]{62768, 19498, 34751, 53316, 4440}, -929493151)
                        .length());
                File target = null;
                try {
                    // The relative path comes from the client, so it is resolved and canonicalised
                    // before use; canonical paths resolve ".." segments and symbolic links.
                    File candidate = new File(rootDir, relative);
                    String canonicalPath = candidate.getCanonicalPath();
                    String rootPath = rootDir.getCanonicalPath();
                    // 只允许访问 rootDir 之内的文件
                    if (JniBridge.ji(canonicalPath.equals(rootPath) ? 1 : 0, -1914873560, -1512562724, 413629316)
                            == 0 && JniBridge.ji(canonicalPath.startsWith(rootPath + File.separator) ? 1 : 0,
                            1542399777, -1793873157, -27348822) == 0) {
                        StringEncrypt.decrypt(new int[]{62803, 19510, 34745, 53314, 4379, 16844, 49091, 63389, 15659, 23109,
                                39997, 54963, 24773, 8878, 61628}, -929493151);
                        StringEncrypt.decrypt(new int[]{62813, 19509, 34741, 53312, 4380, 16868, 49090, 63449, 15666, 23109,
                                39961, 54953, 24714, 8866, 61623, 44837, 26067, 11730, 43858, 28565, 9848, 61812, 45656,
                                25848}, -929493151);
                    } else {
                        // target is set only when the candidate passes the containment test.
                        target = candidate;
                    }
                } catch (IOException e) {
                    StringEncrypt.decrypt(new int[]{62803, 19510, 34745, 53314, 4379, 16844, 49091, 63389, 15659, 23109,
                            39997, 54963, 24773, 8878, 61628}, -929493151);
                    StringEncrypt.decrypt(new int[]{62797, 19516, 34729, 53324, 4379, 16887, 49091, 63449, 15665, 23105,
                            39946, 54956, 24783, 8888, 61617, 44900, 26051, 11734, 43849, 28554, 9852, 61820, 45656,
                            25848}, -929493151);
                    e.getMessage();
                }
                // The file must exist and be a regular file, so directories, including rootDir
                // itself, are refused.
                if (JniBridge.jo(target, 526237080, -728422115, -76895755) != null
                        && JniBridge.ji(target.exists() ? 1 : 0, -1351264452, -215745071, 1827968925) != 0
                        && JniBridge.ji(target.isFile() ? 1 : 0, -1337539859, -1675766685, 486091774) != 0) {
                    // Each route-prefixed file is probed on its own, so encrypted and plain
                    // segments can be mixed.
                    serveFile(out, target, rangeHeader, headOnly);
                    return;
                }
                // A refused, missing or unresolvable file gets the decoded error code and text.
                writeTextResponse(out, ConstEncrypt.decryptInt(-1214875273, -2026617453),
                        StringEncrypt.decrypt(new int[]{62801, 19510, 34734, 53251, 4401, 16878, 49107, 63383, 15654},
                        -929493151));
                return;
            }
            // A path under secret that is neither the entry nor route-prefixed gets the same
            // response as a path outside secret.
            writeTextResponse(out, ConstEncrypt.decryptInt(-1839665508, -1560620424),
                    StringEncrypt.decrypt(new int[]{62801, 19510, 34734, 53251, 4401, 16878, 49107, 63383, 15654}, -929493151));
        } catch (Throwable t) {
            // Any failure, checked IOExceptions included, reaches the caller unchanged.
            throw rethrow(t);
        }
    }

    public final String start() throws IOException {
        try {
            // URI sources are validated through the provider; file sources through the File checks
            // below.
            if (JniBridge.jo(uri, -1520066816, 1152003197, -781349363) != null) {
                // URI 模式下不支持播放列表
                if (JniBridge.ji(isPlaylist ? 1 : 0, 847936107, -1194992522, -1158833299) != 0) {
                    // A URI-mode playlist is refused with a warning and null, before any socket is
                    // opened; callers must handle null.
                    FallbackHandler.warn(StringEncrypt.decrypt(new int[]{62812, 19510, 34740, 53335, 4370, 16879, 49106, 63449, 15639, 23158, 39972, 55009, 24802, 8858, 61590, 44900, 26060, 11716, 43776, 28552, 9846, 61804, 45634, 25771, 56972, 5393, 23218, 47923, 65055, 12751, 16858, 33657, 54346, 3433, 17512, 35549, 18595, 3741, 49229, 37841, 21483, 1421, 64815, 48009, 31564, 6264, 55039}, -929493151));
                    return null;
                }
                // A size at or below the threshold, including -1 from getStatSize, aborts start
                // with an IOException naming the uri.
                if (getUriLength(uri) <= ConstEncrypt.decryptLong(7948603231982185033L, 3854837947886196537L)) {
                    throw new IOException(StringEncrypt.decrypt(new int[]{62803, 19510, 34745, 53314, 4379, 16801, 49099, 63388, 15654, 23117, 39948, 55009, 24772, 8889, 61617, 44900, 26071, 11730, 43841, 28546, 9848, 61818, 45582, 25789, 57027, 5441}, -929493151) + uri);
                }
            } else if (JniBridge.jo(file, -1332418807, 74308376, -2074410655) == null || JniBridge.ji(file.exists() ? 1 : 0, -1206377622, -283143248, 1738902954) == 0 || JniBridge.ji(file.isFile() ? 1 : 0, 1591307746, -507129944, -1883332806) == 0) {
                // A file source must exist and be a regular file; the message includes its
                // absolute path, or a decoded placeholder when file is null.
                throw new IOException(new StringBuilder().append(StringEncrypt.decrypt(new int[]{62803, 19510, 34745, 53314, 4379, 16801, 49099, 63388, 15654, 23117, 39948, 55009, 24772, 8889, 61617, 44900, 26051, 11736, 43861, 28552, 9853, 61730, 45634}, -929493151)).append(JniBridge.jo(file, -1745951251, 54912059, -1542898522) != null ? file.getAbsolutePath() : StringEncrypt.decrypt(new int[]{62833, 19500, 34742, 53327}, -929493151)).toString());
            }
            // 端口 0：由系统分配随机端口
            serverSocket = new ServerSocket(0, ConstEncrypt.decryptInt(-1561897054, -1840944424), InetAddress.getByName(StringEncrypt.decrypt(new int[]{62767, 19575, 34794, 53261, 4423, 16815, 49046}, -929493151)));
            // The actual port is read back from the bound socket, since port 0 does not name one.
            int port = serverSocket.getLocalPort();
            // Set before the executor and the dispatcher are created.
            running = true;
            // A cached pool creates threads as tasks arrive and reuses idle ones.
            executor = Executors.newCachedThreadPool(new BackgroundThreadFactory(4));
            // The dispatcher receives this instance, which gives it the socket, secret and request
            // handling.
            executor.execute(new DispatchRunnable(10, this));
            // The host comes from LocalProxyServer.getLocalIpAddress() rather than the bind
            // address, and baseUrl ends with secret, so every URL built from it passes the secret
            // check in handleRequest.
            baseUrl = StringEncrypt.decrypt(new int[]{62839, 19501, 34734, 53331, 4429, 16814, 49033}, -929493151) + LocalProxyServer.getLocalIpAddress() + StringEncrypt.decrypt(new int[]{62757}, -929493151) + port + secret;
            // handleRequest matches the request path after the secret against entryName exactly, so
            // this URL is the only one that reaches the main resource.
            String entryUrl = baseUrl + entryName;
            if (JniBridge.jo(uri, -75065822, -2124303718, 1246042568) != null) {
                uri.toString();
            } else {
                file.getAbsolutePath();
            }
            StringEncrypt.decrypt(new int[]{62803, 19510, 34745, 53314, 4379, 16844, 49091, 63389, 15659, 23109, 39997, 54963,
                    24773, 8878, 61628}, -929493151);
            StringEncrypt.decrypt(new int[]{62803, 19510, 34745, 53314, 4379, 16801, 49099, 63388, 15654, 23117, 39948, 55009,
                    24794, 8868, 61610, 44860, 26076, 11671, 43859, 28562, 9848, 61802, 45590, 25789, 56989, 5441,
                    23203, 47912, 65101}, -929493151);
            StringEncrypt.decrypt(new int[]{62783, 19572, 34788, 53251}, -929493151);
            // Callers hand this URL to the player; it is the only address that reaches the main
            // resource.
            return entryUrl;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** 原样抛出受检异常，无需在方法签名中声明。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write "throw rethrow(t)" to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
