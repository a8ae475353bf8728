/*
 * Turns subtitle files into a CueTimeline of timed cues. loadSubtitleBytes gets the raw bytes from
 * a remote, content or file URI. parseSubtitle then chooses a MIME type from the file name or the
 * leading bytes and hands the data to SubtitleParsers.parse. If that produces no cues, it falls
 * back to line-based parsing chosen by detectFormat, using parseSrtCues, parseMatchTime,
 * parseTimestamp and stripTags. The shared timePattern is compiled once and reused by every
 * parseSrtCues call.
 */
package android;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads and parses subtitle files.
 */
public abstract class SubtitleParser {
    /**
     * Compiled once and shared by all calls. parseMatchTime reads four consecutive groups starting
     * at offset 5, so the pattern must define at least eight groups or Matcher.group throws.
     */
    public static final Pattern timePattern = Pattern.compile(StringEncrypt.r(new int[]{26365, 57295, 5236, 17298, 33423, 53814, 11333, 25609, 44704, 51634, 4035, 17776, 62290, 45409, 25382, 15540, 63047, 48673, 14478, 64599, 46561, 25263, 8577, 63305, 19743, 34437, 51541, 10430, 28155, 41493, 53774, 4324, 18397, 40684, 55185, 6422, 56163, 40217, 21451, 86, 49161, 38420, 28351, 10265, 59573, 35758, 17719, 777, 12644, 32747, 42586, 65430, 14544, 31227, 64232, 13788, 28865, 41364, 61416, 13683, 3855, 51624, 35516, 27248, 9283, 57382, 38631, 24119, 1321, 56176, 39260, 23419, 7428, 21671, 37226, 50907, 3165}, 1569128853));

    /**
     * Load subtitle file as raw bytes.
     */
    public static byte[] loadSubtitleBytes(Context context, Uri uri,
            HashMap headers, HttpClient2 client) throws IOException {
        // The scheme may be null for a relative URI; equalsIgnoreCase on the fixed strings then
        // yields false instead of throwing.
        String scheme = uri.getScheme();
        // Either of the two scheme matches sends the request over HTTP; every other scheme falls
        // through to the content or file branches below.
        if (JniBridge.ji(StringEncrypt.r(new int[]{26301, 57319, 5220, 17305}, 1569128853).equalsIgnoreCase(scheme) ? 1 : 0, -2104102667, -212141734, 1097675999) != 0
                || JniBridge.ji(StringEncrypt.r(new int[]{26301, 57319, 5220, 17305, 33486}, 1569128853).equalsIgnoreCase(scheme) ? 1 : 0, 1243256963, -645696807, -1556359382) != 0) {
            // Remote URI
            HttpRequest.Builder builder = new HttpRequest.Builder();
            // The whole URI string, query included, becomes the request URL.
            builder.url(uri.toString());
            builder.get();
            // Header entries are copied only when the map passes the check and, per entry, both
            // key and value pass it. Keys and values are cast to String, so a non-String entry
            // throws ClassCastException.
            if (JniBridge.jo(headers, -1834403673, -427095623, 1149242478) != null) {
                Iterator iterator = headers.entrySet().iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1006126159, 912885206, 1026817257) != 0) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (JniBridge.jo(entry.getKey(), -656814275, -2001529220, 1623778353) != null
                            && JniBridge.jo(entry.getValue(), -967659333, 589969982, -707086347) != null) {
                        builder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            // The request is built only after all headers are set on the builder.
            HttpRequest request = new HttpRequest(builder);
            // try-with-resources closes the response on every path, including the throw for a
            // failed status.
            try (HttpResponse response = new HttpCall(client, request).execute()) {
                // A failed response becomes an IOException whose message ends with the status, so
                // callers see a single exception type for network and file errors.
                if (JniBridge.ji(response.successful ? 1 : 0, 1067330015, -11104894, -261449427) == 0) {
                    throw new IOException(StringEncrypt.r(new int[]{26269, 57287, 5188, 17337, 33437}, 1569128853) + response.status);
                }
                // The body is read fully inside the try block, before the response is closed.
                return response.body.bytes();
            }
        }
        InputStream stream;
        // Content URIs go through the ContentResolver; every other non-remote scheme is treated as
        // a local file path.
        if (JniBridge.ji(StringEncrypt.r(new int[]{26294, 57340, 5246, 17309, 33496, 53797, 11288}, 1569128853).equalsIgnoreCase(uri.getScheme()) ? 1 : 0, 227768444, 1767214360, 1415890964) != 0) {
            // Content URI
            stream = context.getContentResolver().openInputStream(uri);
            // A null stream is reported and turned into a null return rather than an exception, so
            // callers must check for null as well as catch IOException.
            if (JniBridge.jo(stream, 712878094, -813388901, -715440411) == null) {
                FallbackHandler.report(StringEncrypt.r(new int[]{821, 45894, 40939, 4159, 33437, 53800, 11267, 25693, 44796, 51595, 4041, 17791, 62272, 45385, 25437, 15559}, 1569128853));
                return null;
            }
        } else {
            // File path
            String path = uri.getPath();
            // getPath can be null for opaque URIs; this is handled the same way as a missing
            // content stream.
            if (JniBridge.jo(path, 1898007067, -1368306404, -269337993) == null) {
                FallbackHandler.report(StringEncrypt.r(new int[]{821, 47835, 39423, 7277}, 1569128853));
                return null;
            }
            // A missing or unreadable file throws FileNotFoundException, which propagates as the
            // declared IOException.
            stream = new FileInputStream(path);
        }
        byte[] bytes = null;
        // Wrapping the stream here closes it whichever branch opened it, and also when the state
        // check below does not read it.
        try (InputStream in = stream) {
            // Only state 0 reads the data; any other value calls a handler and leaves bytes null.
            // If that handler returns, the method returns null.
            int state = JniBridge.x1(316537303);
            if (state == 0) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Fixed-size chunks are copied into a growable buffer, so the file size need not
                // be known in advance.
                byte[] buf = new byte[ConstEncrypt.a(-408792605, -687846253)];
                int len;
                // read returns -1 at end of stream; each positive count is written exactly as
                // read, so a short final chunk is not padded.
                while (!JniBridge.jeq(len = in.read(buf), -1, -1598942038, 420144490, -1994732368)) {
                    bos.write(buf, 0, len);
                }
                bytes = bos.toByteArray();
            } else if (state == 1) {
                FallbackHandler.abort();
            } else if (state == 2) {
                IntegrityHandler.terminate();
            } else if (state == 3) {
                FallbackHandler.halt();
            } else {
                IntegrityHandler.crash();
            }
        }
        return bytes;
    }

    /**
     * Parses subtitle bytes into a CueTimeline.
     */
    public static CueTimeline parseSubtitle(Uri uri, byte[] data) {
        // The timeline owns the cues list; it is filled in place by the parsers below and sorted
        // at the end.
        CueTimeline timeline = new CueTimeline();
        ArrayList cues = timeline.cues;
        // Empty data returns an empty timeline without any parsing. Null data throws here, because
        // data.length is read directly.
        if (JniBridge.ji(data.length, 657223496, -518768660, -157653548) == 0) {
            return timeline;
        }

        // The format is worked out now but only drives the fallback switch further down.
        SubtitleFormat format = detectFormat(uri, data);
        DefaultSubtitleParserFactory factory = SubtitleParsers.factory;

        String lastPathSegment = uri.getLastPathSegment();
        // A URI without a last path segment falls back to its full string. Locale.ROOT keeps the
        // suffix checks independent of the device locale.
        String name = (JniBridge.jo(lastPathSegment, -1951043940, -1018481195, 2019321401) == null ? uri.toString()
                : lastPathSegment).toLowerCase(Locale.ROOT);
        String mimeType;
        // The suffix checks run in order and the first match wins; the sniffing below runs only
        // when no suffix matched.
        if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{40444, 9442, 61283, 47258}, -1715444166)) ? 1 : 0, 1260670466, -329510248, -1747295766) != 0) {
            mimeType = StringEncrypt.r(new int[]{40358, 9457, 61295, 47258, 31125, 10554, 55071, 40768}, -1715444166);
        } else if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{40444, 9461, 61284, 47261}, -1715444166)) ? 1 : 0, -1204420944, -803000932, 1488252508) != 0
                || JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{40444, 9447, 61284, 47247}, -1715444166)) ? 1 : 0, -1124885372, -692773379, 1524939785) != 0) {
            mimeType = StringEncrypt.r(new int[]{40358, 9457, 61295, 47258, 31125, 10548, 55110, 40775, 22012, 12936}, -1715444166);
        } else if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{40444, 9447, 61282, 47262}, -1715444166)) ? 1 : 0, -2060404227, -219078120, 1197713045) != 0) {
            mimeType = StringEncrypt.r(new int[]{40371, 9444, 61287, 47234, 31187, 10543, 55050, 40768, 21990, 12934, 62670, 48675, 2051, 19053, 39018, 51194, 3357, 17688, 50078}, -1715444166);
        } else if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{40444, 9447, 61285, 47258}, -1715444166)) ? 1 : 0, -284750457, 844613422, -302843943) != 0) {
            mimeType = StringEncrypt.r(new int[]{40371, 9444, 61287, 47234, 31187, 10543, 55050, 40768, 21990, 12934, 62670, 48675, 2079, 18998, 39035, 51196, 3338, 17672, 50052, 1883}, -1715444166);
        } else {
            // The default MIME type is the same string as the last suffix branch; sniffing may
            // override it.
            mimeType = StringEncrypt.r(new int[]{40371, 9444, 61287, 47234, 31187, 10543, 55050, 40768, 21990, 12934, 62670, 48675, 2079, 18998, 39035, 51196, 3338, 17672, 50052, 1883}, -1715444166);
            // Sniff content
            if (JniBridge.jo(data, -865750791, -615704057, 663394190) != null && !JniBridge.jlt(data.length, ConstEncrypt.a(-561382167, -299122273), 1334091311, 1111286786, 1025132381)) {
                // Only a bounded prefix is decoded, so large files are not turned into a string
                // just to test their start.
                String checkStr = new String(data, 0, Math.min(data.length, ConstEncrypt.a(-1314812667, -2130464683)), StandardCharsets.UTF_8);
                if (JniBridge.ji(checkStr.startsWith(StringEncrypt.r(new int[]{40325, 9425, 61269, 47288, 31214, 10520}, -1715444166)) ? 1 : 0, -966338311, -2000535937, 2114378742) != 0) {
                    mimeType = StringEncrypt.r(new int[]{40358, 9457, 61295, 47258, 31125, 10554, 55071, 40768}, -1715444166);
                } else if (JniBridge.ji(checkStr.contains(StringEncrypt.r(new int[]{40329, 9415, 61300, 47260, 31187, 10556, 55071, 40724, 21958, 12935, 62662, 48739, 2106}, -1715444166)) ? 1 : 0, -1322681134, -517760548, 1621678206) != 0
                        || JniBridge.ji(checkStr.startsWith(StringEncrypt.r(new int[]{40342, 9469, 61302, 47234, 31189, 10539, 55070, 40785, 21941}, -1715444166)) ? 1 : 0, 758894283, -2038003956, -1692437321) != 0) {
                    mimeType = StringEncrypt.r(new int[]{40358, 9457, 61295, 47258, 31125, 10548, 55110, 40775, 22012, 12936}, -1715444166);
                }
            }
        }

        try {
            // parse() does not declare IOException; this keeps the handler below legal
            if (false) {
                throw (IOException) null;
            }
            // The parser appends into timeline directly; an IOException empties cues and resets
            // currentIndex, so the fallback below starts from a clean state.
            SubtitleParsers.parse(data, mimeType, timeline);
        } catch (IOException e) {
            cues.clear();
            timeline.currentIndex = 0;
        }

        // Fallback: manual parsing when no cues were produced
        if (JniBridge.ji(cues.isEmpty() ? 1 : 0, -1972105848, -1080381876, 88907444) != 0) {
            // One fixed character sequence is removed from the whole text before any line
            // splitting.
            String text = new String(data, StandardCharsets.UTF_8).replace(StringEncrypt.r(new int[]{38954}, 1569128853), StringEncrypt.r(new int[0], 1569128853));
            // Text that is empty after that removal skips the fallback and returns an empty
            // timeline.
            if (JniBridge.ji(text.isEmpty() ? 1 : 0, -487327712, 1132754076, -1848266292) == 0) {
                // Arrow cases do not fall through. Ordinal 3 and any ordinal above 4 reach the
                // empty default and add no cues.
                switch (format.ordinal()) {
                    case 0 -> parseSrtCues(text, timeline);
                    case 1 -> {
                        // indexOf with an int searches for that character code; parsing starts
                        // there if it is found, otherwise from the start of the text.
                        int idx = text.indexOf(ConstEncrypt.a(-1112677344, -1928341158));
                        String srtContent = idx >= 0 ? text.substring(idx) : text;
                        parseSrtCues(srtContent, timeline);
                    }
                    case 2 -> {
                        // A nonzero state calls a handler and then returns null, so parseSubtitle
                        // itself can return null and callers must check.
                        int state = JniBridge.x2(1196729863);
                        if (state != 0) {
                            if (state == 1) {
                                FallbackHandler.abort();
                            } else if (state == 2) {
                                IntegrityHandler.terminate();
                            } else if (state == 3) {
                                FallbackHandler.halt();
                            } else {
                                IntegrityHandler.crash();
                            }
                            return null;
                        }
                        // Each line is handled on its own; a cue in this format must fit on one
                        // line.
                        String[] lines = text.split(StringEncrypt.r(new int[]{26249, 57341}, 1569128853));
                        int length = lines.length;
                        for (int lineIndex = 0; !JniBridge.jge(lineIndex, length, 1639771289, 1965435641, 607714064); lineIndex++) {
                            String line = lines[lineIndex].trim();
                            // The prefix test ignores case and covers only a fixed leading length,
                            // so any suffix after that prefix is accepted.
                            if (JniBridge.ji(line.regionMatches(true, 0, StringEncrypt.r(new int[]{26257, 57338, 5233, 17285, 33490, 53804, 11289, 25686, 44722}, 1569128853), 0, ConstEncrypt.a(89110521, 904759936)) ? 1 : 0, 2018942490, 169095927, 1122013597) != 0) {
                                // The split limit keeps separators inside the text field, so
                                // commas or similar in dialogue do not create extra parts.
                                String[] parts = line.split(StringEncrypt.r(new int[]{26361}, 1569128853), ConstEncrypt.a(1414387657, 1693444787));
                                if (JniBridge.jge(parts.length, ConstEncrypt.a(-1363665281, -1642454267), 2144860976, 1575924663, 312178167)) {
                                    // parts[1] and parts[2] hold the start and end timestamps; a
                                    // line with too few parts was already skipped.
                                    long start = parseTimestamp(parts[1].trim());
                                    long end = parseTimestamp(parts[2].trim());
                                    // Cues with an end not after their start are dropped, which
                                    // also filters lines where both timestamps gave the same error
                                    // value.
                                    if (end > start) {
                                        StringBuilder builder = new StringBuilder();
                                        // Parts from the starting index onward form the text. A
                                        // separator character is added before each part beyond the
                                        // first limit, and tags are stripped from every part.
                                        for (int i = ConstEncrypt.a(-983050131, -171580140); !JniBridge.jge(i, parts.length, 2138333330, -1724735216, -689636110); i++) {
                                            if (!JniBridge.jle(i, ConstEncrypt.a(-179926163, -974866924), -245048681, 524765668, -561926653)) {
                                                builder.append((char) ConstEncrypt.a(-779953873, -517938091));
                                            }
                                            builder.append(stripTags(parts[i]));
                                        }
                                        String cueText = builder.toString().trim();
                                        // Lines whose text is empty after stripping and trimming
                                        // add no cue.
                                        if (JniBridge.ji(cueText.isEmpty() ? 1 : 0, -1411849866, -577130624, 1189311366) == 0) {
                                            timeline.add(new Cue.Builder().setText(cueText).build(), start, end);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Ordinal 4 uses the same block parser as ordinal 0, but on the text without
                    // any offset search.
                    case 4 -> parseSrtCues(text, timeline);
                    default -> {
                    }
                }
            }
        }

        // Sort cues by start time and reset the timeline position
        cues.sort(Comparator.comparingLong(new LongKeyExtractor(0)));
        // Resetting the position after sorting keeps it valid for the new order, whatever it
        // pointed at before.
        timeline.currentIndex = 0;
        return timeline;
    }

    // --- Helpers ---

    public static void parseSrtCues(String text, CueTimeline timeline) {
        // The text is split into blocks on a fixed pattern, and each block is parsed
        // independently, so one malformed block does not stop the others.
        String[] blocks = text.split(StringEncrypt.r(new int[]{26249, 57341, 5196, 17306, 33431, 53783, 11266}, 1569128853));
        int length = blocks.length;
        for (int blockIndex = 0; !JniBridge.jge(blockIndex, length, 1796133954, -1128206340, -412350770); blockIndex++) {
            String[] lines = blocks[blockIndex].trim().split(StringEncrypt.r(new int[]{26249, 57341}, 1569128853));
            // Blocks that fail the line-count check against 2 cannot hold both a timing line and
            // text, so they are skipped.
            if (!JniBridge.jge(lines.length, 2, -783642197, -1641889623, 2143972466)) continue;
            // A leading index line moves the timing line down by one
            int timingIndex = JniBridge.ji(lines[0].trim().matches(StringEncrypt.r(new int[]{26249, 57335, 5179}, 1569128853)) ? 1 : 0, -1699324169, 135157978, -1575339171) != 0 ? 1 : 0;
            String times = lines[timingIndex].trim();
            // find, not matches, lets the timing line carry extra content before or after the
            // times.
            Matcher m2 = timePattern.matcher(times);
            if (JniBridge.ji(m2.find() ? 1 : 0, 1701637198, -667755052, -1912861462) != 0) {
                // Groups 1 to 4 give the start time and groups 5 to 8 the end time.
                long start = parseMatchTime(m2, 1);
                long end = parseMatchTime(m2, 5);
                if (end > start) {
                    // Text lines begin right after the timing line, whether or not an index line
                    // came first.
                    int firstTextLine = JniBridge.f(timingIndex, 1);
                    StringBuilder builder = new StringBuilder();
                    // Each text line is trimmed and tag-stripped, and lines after the first get a
                    // separator character, so multi-line cues keep their breaks.
                    for (int i = firstTextLine; !JniBridge.jge(i, lines.length, 1896488337, 276561298, 1372839283); i++) {
                        if (!JniBridge.jle(i, firstTextLine, 905592279, 820329278, 901594009)) {
                            builder.append((char) ConstEncrypt.a(135791581, 951729831));
                        }
                        builder.append(stripTags(lines[i].trim()));
                    }
                    String cueText = builder.toString();
                    // Unlike the one-line fallback, the joined text is not trimmed here; only a
                    // fully empty result is skipped.
                    if (JniBridge.ji(cueText.isEmpty() ? 1 : 0, -424438128, -1795739135, 1122408929) == 0) {
                        timeline.add(new Cue.Builder().setText(cueText).build(), start, end);
                    }
                }
            }
        }
    }

    /**
     * Reads four consecutive groups from offset: hours, minutes, seconds and fraction.
     * requireNonNull throws if any group did not take part in the match, and a non-numeric group
     * throws NumberFormatException, which is not caught here.
     */
    public static long parseMatchTime(Matcher m, int offset) {
        String hours = m.group(offset);
        Objects.requireNonNull(hours);
        // The hour count is widened to long before the multiplication, so the scaled total is
        // computed in long arithmetic.
        long hourValue = Integer.parseInt(hours);
        long hourTotal = ConstEncrypt.b(-1638049657938355033L, -5587765689210343481L) * hourValue;
        String minutes = m.group(JniBridge.f(offset, 1));
        Objects.requireNonNull(minutes);
        // Minutes are combined with the hour total before seconds are added; the fraction is added
        // only after the final scaling.
        long minuteTotal = JniBridge.u(hourTotal,
                JniBridge.w(Integer.parseInt(minutes), ConstEncrypt.b(-9008146225744673011L, -2752653155424224703L)));
        String seconds = m.group(JniBridge.f(offset, 2));
        Objects.requireNonNull(seconds);
        long secondTotal = minuteTotal + Integer.parseInt(seconds);
        // Scaling comes after hours, minutes and seconds are summed, so those three share one unit
        // and the fraction is added as-is in the scaled unit.
        long scaledTotal = ConstEncrypt.b(-4029661237395545424L, -7844150963177612248L) * secondTotal;
        String fraction = m.group(JniBridge.f(offset, 3));
        Objects.requireNonNull(fraction);
        return scaledTotal + Integer.parseInt(fraction);
    }

    public static long parseTimestamp(String s) {
        // A nonzero state calls a handler and then returns 0, which gives a zero timestamp to the
        // caller.
        int state = JniBridge.x(2061186301);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.abort();
            } else if (state == 2) {
                IntegrityHandler.terminate();
            } else if (state == 3) {
                FallbackHandler.halt();
            } else {
                IntegrityHandler.crash();
            }
            return 0L;
        }
        // Exactly three fields are required; any other count returns a fixed value instead of
        // throwing.
        String[] fields = s.split(StringEncrypt.r(new int[]{26351}, 1569128853));
        if (!JniBridge.jeq(fields.length, 3, -1567204999, 4996998, -1837606001)) {
            return ConstEncrypt.b(-8462742300069890427L, -3333100775796945931L);
        }
        // fraction stays 0 when the seconds field has no fractional part.
        int fraction = 0;
        try {
            int hours = Integer.parseInt(fields[0]);
            int minutes = Integer.parseInt(fields[1]);
            // The seconds field may carry a fractional part after a separator; only the first two
            // pieces are used.
            String[] secondParts = fields[2].split(StringEncrypt.r(new int[]{26249, 57277}, 1569128853));
            int seconds = Integer.parseInt(secondParts[0]);
            if (!JniBridge.jle(secondParts.length, 1, -450371149, 1058509371, -359510280)) {
                fraction = Integer.parseInt(secondParts[1]);
            }
            // The presence of a fixed character in the seconds field selects one of two
            // weightings; both sum weighted hours, minutes and seconds and add the fraction.
            if (JniBridge.ji(fields[2].contains(StringEncrypt.r(new int[]{26363}, 1569128853)) ? 1 : 0, -337632984,
                    -1588027519, 2048558041) != 0) {
                long hourMinuteTotal = JniBridge.w(hours, ConstEncrypt.b(-1045441749054265225L, -6175026134156756089L))
                        + JniBridge.w(minutes, ConstEncrypt.b(-248574889586611848L, -6359966396541469080L));
                return seconds * ConstEncrypt.b(-1693940694692094805L, -5526523812538047949L) + hourMinuteTotal
                        + JniBridge.w(fraction, ConstEncrypt.b(87889336156363001L, 6487436176000492931L));
            }
            return JniBridge.u(hours * ConstEncrypt.b(4130206549845670093L, 7089033940968549181L)
                    + JniBridge.w(minutes, ConstEncrypt.b(8013508401506180595L, 3748557679266663139L))
                    + JniBridge.w(seconds, ConstEncrypt.b(-1813483429067340298L, -4763391840638436498L)), fraction);
        } catch (NumberFormatException e) {
            // Any non-numeric field, including one with surrounding spaces, yields this fixed
            // value rather than an exception.
            return ConstEncrypt.b(-2251571396844160972L, -4904154426713946812L);
        }
    }

    /**
     * Applies two regex removals and then one literal replacement, in that order; it is used on
     * every cue line by both fallback parsers.
     */
    public static String stripTags(String s) {
        return s.replaceAll(StringEncrypt.r(new int[]{26249, 57320, 5195, 17335, 33472, 53782, 11334, 25711, 44789}, 1569128853), StringEncrypt.r(new int[0], 1569128853))
                   .replaceAll(StringEncrypt.r(new int[]{26345, 57288, 5198, 17367, 33504, 53856, 11346}, 1569128853), StringEncrypt.r(new int[0], 1569128853))
                   .replace(StringEncrypt.r(new int[]{26249, 57309}, 1569128853), StringEncrypt.r(new int[]{26335}, 1569128853));
    }

    /**
     * Checks file-name suffixes first and returns on the first match; the content is examined only
     * when no suffix matched, and PLAIN is the result otherwise.
     */
    public static SubtitleFormat detectFormat(Uri uri, byte[] data) {
        String lastPathSegment = uri.getLastPathSegment();
        // Uses the same name derivation as parseSubtitle, so both methods judge a URI by the same
        // lowercased name.
        String name = (JniBridge.jo(lastPathSegment, -1179557603, -490800793, 1806542090) == null ? uri.toString() : lastPathSegment).toLowerCase(Locale.ROOT);
        if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{26363, 57317, 5220, 17309}, 1569128853)) ? 1 : 0, -484706875, 838761428, -498617503) != 0) return SubtitleFormat.TAGGED;
        if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{26363, 57330, 5219, 17306}, 1569128853)) ? 1 : 0, -724895901, -297958896, 173361155) != 0
                || JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{26363, 57312, 5219, 17288}, 1569128853)) ? 1 : 0, -1340698701, 902284705, -1250723998) != 0) return SubtitleFormat.SCRIPTED;
        if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{26363, 57312, 5221, 17305}, 1569128853)) ? 1 : 0, -652200092, -1810115336, 2107236076) != 0) return SubtitleFormat.MARKUP;
        if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{26363, 57312, 5218, 17309}, 1569128853)) ? 1 : 0, -1107096706, -1080627937, 825744145) != 0) return SubtitleFormat.NUMBERED;
        // Sniff content
        if (JniBridge.jo(data, 1355339061, 1156985585, 614259380) != null && !JniBridge.jlt(data.length, ConstEncrypt.a(-1805877073, -1526809127), 772919719, -564909875, -1058552806)) {
            String checkStr = new String(data, 0, Math.min(data.length, ConstEncrypt.a(1691041802, 1416199482)), StandardCharsets.UTF_8);
            if (JniBridge.ji(checkStr.startsWith(StringEncrypt.r(new int[]{26242, 57302, 5202, 17343, 33513, 53791}, 1569128853)) ? 1 : 0, -917273520, 49113351, -81997785) != 0) return SubtitleFormat.TAGGED;
            // The second format matches on either of two markers: one anywhere in the prefix, or
            // one at its start with case ignored.
            if (JniBridge.ji(checkStr.contains(StringEncrypt.r(new int[]{26254, 57280, 5235, 17307, 33492, 53819, 11288, 25619, 44737, 51584, 4033, 17764, 62269}, 1569128853)) ? 1 : 0, -681576205, 399867906, -265796223) != 0
                    || JniBridge.ji(checkStr.regionMatches(true, 0, StringEncrypt.r(new int[]{26257, 57338, 5233, 17285, 33490, 53804, 11289, 25686, 44722}, 1569128853), 0, ConstEncrypt.a(2060819020, 1249355573)) ? 1 : 0, 968171269, 866304236, 984998553) != 0) return SubtitleFormat.SCRIPTED;
        }
        return SubtitleFormat.PLAIN;
    }
}
