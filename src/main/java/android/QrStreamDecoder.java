/*
 * Decodes a square QR symbol held in a BitMatrix into text. decodeMatrix reads the two copies of
 * the version and format fields and matches them, with up to 3 wrong bits allowed, to an
 * error-correction level, a mask and a version. It then gathers the masked data bits in a
 * column-pair zigzag into bytes and error-corrects them with NetworkListener. The corrected bytes
 * are joined into one character stream that takeChars consumes from the front, segment by segment,
 * through a 4-character mode field. The static eciCharsets map lets byte segments pick a charset
 * from the last ECI value read; before most steps a JniBridge state check either lets work go on
 * or returns early after an abort or stall call.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Static helpers only: the abstract class holds no instance state, and every member is static and
 * called either from decodeMatrix or through it.
 */
public abstract class QrStreamDecoder {
    /**
     * ECI value to charset name, built once in the static initializer; decodeMatrix looks up the
     * current eci here before decoding a byte segment, and a missing key ends decoding with
     * SetupException.
     */
    public static final Map eciCharsets;

    static {
        // The array length and most indexes and keys come from ConstEncrypt.decodeInt, so the
        // slots filled below must all be assigned before mapOf is called, or mapOf would receive a
        // null entry.
        Pair[] entries = new Pair[ConstEncrypt.decodeInt(-2074258558, -1258328344)];
        // Keys 1 and 3 (entries 0 and 2) are built from the same int array and key, so both ECI
        // values give the same charset name.
        entries[0] = new Pair(1, StringEncrypt.decrypt(new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520,
                39235, 21484, 13462}, -237907691));
        entries[1] = new Pair(2, StringEncrypt.decrypt(new int[]{39893, 8856, 59668, 48788, 32711, 12085},
                -237907691));
        entries[2] = new Pair(3, StringEncrypt.decrypt(new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520,
                39235, 21484, 13462}, -237907691));
        entries[3] = new Pair(4, StringEncrypt.decrypt(new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520,
                39235, 21484, 13461}, -237907691));
        entries[4] = new Pair(5, StringEncrypt.decrypt(new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520,
                39235, 21484, 13460}, -237907691));
        entries[5] = new Pair(ConstEncrypt.decodeInt(-1627351066, -1348294000), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13459}, -237907691));
        entries[ConstEncrypt.decodeInt(-1430501135, -1709279865)] = new Pair(
                ConstEncrypt.decodeInt(-1626017310, -1346974571), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13458}, -237907691));
        entries[ConstEncrypt.decodeInt(-1689629635, -1410830006)] = new Pair(
                ConstEncrypt.decodeInt(1945597102, 1129662934), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13457}, -237907691));
        entries[ConstEncrypt.decodeInt(1278901768, 2090353520)] = new Pair(
                ConstEncrypt.decodeInt(2062382154, 1246710067), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13456}, -237907691));
        entries[ConstEncrypt.decodeInt(1491300170, 1749111347)] = new Pair(
                ConstEncrypt.decodeInt(-488870318, -763473112), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13471}, -237907691));
        entries[ConstEncrypt.decodeInt(593864541, 331848231)] = new Pair(
                ConstEncrypt.decodeInt(-1381131960, -1659919309), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13470}, -237907691));
        entries[ConstEncrypt.decodeInt(939577983, 144895748)] = new Pair(
                ConstEncrypt.decodeInt(1096285845, 1911931880), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13462, 62175}, -237907691));
        entries[ConstEncrypt.decodeInt(-2113826123, -1297895479)] = new Pair(
                ConstEncrypt.decodeInt(2064550417, 1269610350), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13462, 62173}, -237907691));
        entries[ConstEncrypt.decodeInt(1460638552, 1739435557)] = new Pair(
                ConstEncrypt.decodeInt(-2072235930, -1260516090), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13462, 62170}, -237907691));
        entries[ConstEncrypt.decodeInt(-522963603, -797571053)] = new Pair(
                ConstEncrypt.decodeInt(1810718845, 1531927836), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13462, 62171}, -237907691));
        entries[ConstEncrypt.decodeInt(514935753, 773027510)] = new Pair(
                ConstEncrypt.decodeInt(1610726841, 1352892635), StringEncrypt.decrypt(
                new int[]{39893, 8841, 59670, 48781, 32716, 12090, 53520, 39235, 21484, 13462, 62168}, -237907691));
        entries[ConstEncrypt.decodeInt(-1854439198, -1579827838)] = new Pair(
                ConstEncrypt.decodeInt(1653196249, 1378613437), StringEncrypt.decrypt(
                new int[]{39887, 8882, 59696, 48838, 32640, 12125, 53615, 39219, 21394}, -237907691));
        entries[ConstEncrypt.decodeInt(-2130090136, -1314170359)] = new Pair(
                ConstEncrypt.decodeInt(-2140189531, -1328713280), StringEncrypt.decrypt(
                new int[]{39915, 8883, 59703, 48836, 32667, 12149, 53590, 39255, 21488, 13461, 62171, 47218},
                -237907691));
        entries[ConstEncrypt.decodeInt(-408536132, -687601954)] = new Pair(
                ConstEncrypt.decodeInt(-29363136, -828520154), StringEncrypt.decrypt(
                new int[]{39915, 8883, 59703, 48836, 32667, 12149, 53590, 39255, 21488, 13461, 62171, 47219},
                -237907691));
        entries[ConstEncrypt.decodeInt(-1990774882, -1175121155)] = new Pair(
                ConstEncrypt.decodeInt(1820351908, 1545756867), StringEncrypt.decrypt(
                new int[]{39915, 8883, 59703, 48836, 32667, 12149, 53590, 39255, 21488, 13461, 62171, 47216},
                -237907691));
        entries[ConstEncrypt.decodeInt(1644396051, 1386300279)] = new Pair(
                ConstEncrypt.decodeInt(-1056510960, -240856712), StringEncrypt.decrypt(
                new int[]{39915, 8883, 59703, 48836, 32667, 12149, 53590, 39255, 21488, 13461, 62171, 47220},
                -237907691));
        entries[ConstEncrypt.decodeInt(1266284309, 2078001776)] = new Pair(
                ConstEncrypt.decodeInt(-1108287096, -1923949343), StringEncrypt.decrypt(
                new int[]{39881, 8846, 59679, 48781, 32709, 12084, 53607, 39231}, -237907691));
        entries[ConstEncrypt.decodeInt(-455249670, -729854564)] = new Pair(
                ConstEncrypt.decodeInt(-2109633798, -1293699184), StringEncrypt.decrypt(
                new int[]{39881, 8846, 59679, 48781, 32716}, -237907691));
        entries[ConstEncrypt.decodeInt(945000062, 150057753)] = new Pair(
                ConstEncrypt.decodeInt(-482841357, -744861281), StringEncrypt.decrypt(
                new int[]{39902, 8883, 59710, 48789}, -237907691));
        entries[ConstEncrypt.decodeInt(595219678, 332949942)] = new Pair(
                ConstEncrypt.decodeInt(1730796081, 1468786524), StringEncrypt.decrypt(
                new int[]{39899, 8856, 59666}, -237907691));
        entries[ConstEncrypt.decodeInt(-736901024, -458099447)] = new Pair(
                ConstEncrypt.decodeInt(-1598226724, -1877032014), StringEncrypt.decrypt(
                new int[]{39897, 8847, 59674, 48781, 32703, 12112}, -237907691));
        // mapOf takes the pairs in array order; if two pairs shared a key, the later pair would
        // win. The Integer keys are boxed here, so the int eci boxed at lookup time matches them
        // by value.
        eciCharsets = MapsKt.mapOf(entries);
    }

    /**
     * Removes the first count characters from cursor.element and returns them. For example, cursor
     * "0100110" with count 4 returns "0100" and leaves "110". When the length check fails it
     * throws SetupException before cursor is touched, so a short stream never half-consumes a
     * field.
     */
    public static final String takeChars(int count, kotlin.jvm.internal.Ref.ObjectRef cursor) throws SetupException {
        // A nonzero state from JniBridge.x1 skips the work: states 1, 2, 3 and any other value
        // each call a different abort or stall routine and return null without changing cursor.
        // Callers that keep going on a null here would fail later.
        int checkState = JniBridge.x1(-1720648619);
        if (checkState != 0) {
            if (checkState != 1) {
                if (checkState != 2) {
                    if (checkState != 3) {
                        TamperGuard.abort();
                        return null;
                    }
                    TamperResponder.stall();
                    return null;
                }
                TamperGuard.stall();
                return null;
            }
            TamperResponder.abort();
            return null;
        }
        // The check runs before either substring, so a stream shorter than count throws
        // SetupException with cursor left as it was. Both substring calls below rely on count
        // being in range.
        if (!JniBridge.jle(count, ((String) cursor.element).length(), 709220583, -121098809, -500185008)) {
            throw new SetupException(StringEncrypt.decrypt(new int[]{39890, 8885, 59693, 48768, 32657, 12140, 53578,
                    39183, 21414, 13519, 62158, 47136, 3648, 19489, 40501}, -237907691));
        }
        // head and tail are both taken from the same old value of cursor.element before it is
        // replaced, so together they always rebuild the original string.
        String head = ((String) cursor.element).substring(0, count);
        StringEncrypt.decrypt(new int[]{39919, 8879, 59707, 48851, 32640, 12144, 53580, 39188, 21414, 13455, 62144,
                47212, 3591, 19580}, -237907691);
        String tail = ((String) cursor.element).substring(count);
        StringEncrypt.decrypt(new int[]{39919, 8879, 59707, 48851, 32640, 12144, 53580, 39188, 21414, 13455, 62144,
                47212, 3591, 19580}, -237907691);
        // Writing tail back is what moves the read position: the next takeChars call starts just
        // after the characters returned now.
        cursor.element = tail;
        return head;
    }

    /**
     * Turns a string of '0' and '1' characters into an int, for example "0101" to 5 and "1111111"
     * to 127. It returns 0 when the JniBridge.x2 state check is nonzero.
     */
    public static final int parseBinary(String bits) {
        int checkState = JniBridge.x2(725095942);
        if (checkState != 0) {
            if (checkState != 1) {
                if (checkState != 2) {
                    if (checkState != 3) {
                        TamperGuard.abort();
                        return 0;
                    }
                    TamperResponder.stall();
                    return 0;
                }
                TamperGuard.stall();
                return 0;
            }
            TamperResponder.abort();
            return 0;
        }
        // checkRadix throws for a radix outside the range Character allows; radix 2 passes, so
        // this guards only against the literal being changed.
        kotlin.text.CharsKt.checkRadix(2);
        // Integer.parseInt throws NumberFormatException for an empty string, for any character
        // other than 0 or 1, or for a value too big for an int, so a field of length 0 cannot be
        // parsed here.
        return Integer.parseInt(bits, 2);
    }

    /**
     * Adds one module of matrix to a bit accumulator. Calling it repeatedly builds a field
     * most-significant bit first: starting from 0 with modules set, clear, set gives 1, then 2,
     * then 5.
     */
    public static final int accumulateBit(BitMatrix matrix, int x, int y, int acc) {
        int checkState = JniBridge.x(400623820);
        if (checkState != 0) {
            if (checkState != 1) {
                if (checkState != 2) {
                    if (checkState != 3) {
                        TamperGuard.abort();
                        return 0;
                    }
                    TamperResponder.stall();
                    return 0;
                }
                TamperGuard.stall();
                return 0;
            }
            TamperResponder.abort();
            return 0;
        }
        // сдвигаем накопитель и дописываем бит модуля (x, y)
        return JniBridge.m(acc << 1,
                JniBridge.ji(kotlin.jvm.internal.Intrinsics.areEqual(matrix.get(x, y), Boolean.TRUE) ? 1 : 0, -1341909905, -1454209489,
                        703901488) != 0 ? 1 : 0);
    }

    /**
     * Used as a bit-difference count: decodeMatrix passes the XOR of a read field and a candidate
     * pattern, so the result is how many positions differ. For example, 0b1011 gives 3 and 0 gives
     * 0.
     */
    public static int countBits(int value) {
        int checkState = JniBridge.x1(33568706);
        if (checkState != 0) {
            if (checkState != 1) {
                if (checkState != 2) {
                    if (checkState != 3) {
                        TamperGuard.abort();
                    } else {
                        TamperResponder.stall();
                    }
                } else {
                    TamperGuard.stall();
                }
            } else {
                TamperResponder.abort();
            }
            return 0;
        }
        // count only goes up when the lowest bit of the current value is set; value moves forward
        // through JniBridge.q(value, 1) after each pass, and the loop stops when the check on
        // value gives zero.
        int count = 0;
        for (; JniBridge.ji(value, 1918663761, 1188975804, 69211549) != 0; value = JniBridge.q(value, 1)) {
            if (JniBridge.ji(value & 1, 1784795024, -759833267, -2005520467) != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Runs the whole pipeline: size check, version and format fields, level and mask choice,
     * version check, data-bit extraction, error correction, then segment parsing. It returns null
     * whenever a state check fails, and otherwise returns the text or throws.
     */
    public static String decodeMatrix(BitMatrix matrix) throws DecodeException {
        // The whole body sits inside one try so that any Throwable, including the checked
        // SetupException and DecodeException thrown below, leaves through rethrowUnchecked
        // unchanged.
        try {
            StringEncrypt.decrypt(new int[]{39934}, -237907691);
            // Only width is taken as size; height is used only in the check that follows, so a
            // non-square matrix is rejected there before any module is read.
            int size = matrix.width;
            // Three tests must all hold to go on: width against a lower bound, width & 3 against 1
            // (so widths like 21 or 25 pass and 22 fails), and width against height. If one fails,
            // SetupException reports the width.
            if (JniBridge.jlt(size, ConstEncrypt.decodeInt(-976349072, -177461995), -433533688, 1173938688, -1821240712)
                    || !JniBridge.jeq(size & 3, 1, 621713738, 1053786796, 727918230)
                    || !JniBridge.jeq(size, matrix.height, 2137069032, -1739381836, -678425812)) {
                String message = TextFormatter.labelValue(size, "decode: invalid size=");
                throw new SetupException(message);
            }
            // A state check before reading any module: a nonzero state returns null, so nothing
            // further in the method runs.
            int checkState = JniBridge.x(1307538706);
            if (checkState != 0) {
                if (checkState != 1) {
                    if (checkState != 2) {
                        if (checkState != 3) {
                            TamperGuard.abort();
                            return null;
                        }
                        TamperResponder.stall();
                        return null;
                    }
                    TamperGuard.stall();
                    return null;
                }
                TamperResponder.abort();
                return null;
            }
            // вытаскиваем две версионные битовые строки
            int versionInfoA = 0;
            // First version copy: rows 5 down to 0, and for each row a short run of columns
            // counted down from near the right edge, each module added to versionInfoA with the
            // most significant bit first.
            for (int row = 5; !JniBridge.jge(-1, row, -1961670478, 1278007528, -140661462); row--) {
                int column = size - ConstEncrypt.decodeInt(-1730752019, -1468732268);
                int columnEnd = size - ConstEncrypt.decodeInt(-230037141, -1024732144);
                if (!JniBridge.jgt(columnEnd, column, 2125658580, 249268540, 1087065496)) {
                    while (true) {
                        versionInfoA = accumulateBit(matrix, column, row, versionInfoA);
                        if (JniBridge.jeq(column, columnEnd, -799219259, -563414556, 1049896273)) {
                            break;
                        }
                        column--;
                    }
                }
            }
            int versionInfoB = 0;
            // Second version copy, the transpose of the first: columns 5 down to 0, and for each
            // column rows counted down from near the bottom edge, so a correct symbol gives the
            // same value in both copies.
            for (int column = 5; !JniBridge.jge(-1, column, -920537850, -811613188, 907824010); column--) {
                int row = JniBridge.g(size, ConstEncrypt.decodeInt(704664508, 446852805));
                int rowEnd = JniBridge.g(size, ConstEncrypt.decodeInt(-91684499, -903136234));
                if (!JniBridge.jgt(rowEnd, row, -2006133099, -1610122604, 415863153)) {
                    while (true) {
                        versionInfoB = accumulateBit(matrix, column, row, versionInfoB);
                        if (JniBridge.jeq(row, rowEnd, 122190078, -1914210200, -1173537306)) {
                            break;
                        }
                        row--;
                    }
                }
            }
            // две копии формат-информации
            int formatInfoA = 0;
            // First format copy: a row scan for increasing x, then three single modules at fixed
            // positions, then a column scan for y from 5 down to 0. All feed formatInfoA in that
            // order, which must match the bit order encodeFormatInfo produces.
            for (int x = 0; !JniBridge.jge(x, ConstEncrypt.decodeInt(1441496921, 1699299887), 164134656, 1786814273,
                    1407900977); x++) {
                formatInfoA = accumulateBit(matrix, x, ConstEncrypt.decodeInt(-1000688734, -185037094), formatInfoA);
            }
            formatInfoA = accumulateBit(matrix, ConstEncrypt.decodeInt(110309534, 909184489),
                    ConstEncrypt.decodeInt(-638548970, -380454546), formatInfoA);
            formatInfoA = accumulateBit(matrix, ConstEncrypt.decodeInt(1054153132, 242689236),
                    ConstEncrypt.decodeInt(-339725958, -614331390), formatInfoA);
            formatInfoA = accumulateBit(matrix, ConstEncrypt.decodeInt(-1219640285, -2014316197),
                    ConstEncrypt.decodeInt(-17446467, -833096502), formatInfoA);
            for (int y = 5; !JniBridge.jge(-1, y, 1418975154, -1173810818, -566690884); y--) {
                formatInfoA = accumulateBit(matrix, ConstEncrypt.decodeInt(-212148269, -1007099221), y, formatInfoA);
            }
            // Second format copy: a column scan from the bottom row upward, then a row scan along
            // the right edge for x up to width - 1. If formatRowEnd were above formatRow, the
            // column part would be skipped and formatInfoB would start at 0.
            int formatRow = size - 1;
            int formatRowEnd = JniBridge.g(size, ConstEncrypt.decodeInt(-45474218, -840424671));
            int formatInfoB;
            if (!JniBridge.jgt(formatRowEnd, formatRow, 873436978, 1918430668, 1995786126)) {
                formatInfoB = 0;
                while (true) {
                    formatInfoB = accumulateBit(matrix, ConstEncrypt.decodeInt(-1947478232, -1152783792), formatRow,
                            formatInfoB);
                    if (JniBridge.jeq(formatRow, formatRowEnd, -223403226, -1034365747, 5622427)) {
                        break;
                    }
                    formatRow--;
                }
            } else {
                formatInfoB = 0;
            }
            // The row part of the second copy starts a fixed distance from the right edge and runs
            // to the last column, so its length does not depend on the symbol size.
            for (int x = size - ConstEncrypt.decodeInt(-1053671116, -242189236); !JniBridge.jge(x, size, -1535096614,
                    -1986974372, 498292982); x++) {
                formatInfoB = accumulateBit(matrix, x, ConstEncrypt.decodeInt(-1399788732, -1674389956), formatInfoB);
            }
            // The best distance starts at a decoded bound so that the first real candidate
            // distance replaces it; only a later, strictly smaller distance replaces closestMatch.
            int bestFormatDistance = ConstEncrypt.decodeInt(108225089, 1227792590);
            ErrorCorrectionLevel defaultLevel = ErrorCorrectionLevel.DEFAULT;
            int levelCheckState = JniBridge.x2(1059451963);
            if (levelCheckState != 0) {
                if (levelCheckState != 1) {
                    if (levelCheckState != 2) {
                        if (levelCheckState != 3) {
                            TamperGuard.abort();
                            return null;
                        }
                        TamperResponder.stall();
                        return null;
                    }
                    TamperGuard.stall();
                    return null;
                }
                TamperResponder.abort();
                return null;
            }
            // Every ErrorCorrectionLevel value is tried in enum order, and inside each level every
            // mask index up to a decoded bound, so the first exact hit in that order wins.
            Iterator<Object> levels = java.util.Arrays.asList((Object[]) ErrorCorrectionLevel.values()).iterator();
            Pair exactMatch = null;
            Pair closestMatch = null;
            // The outer loop ends either when the levels run out or, through the check at the end
            // of each pass, as soon as an exact match has been found.
            while (JniBridge.ji(levels.hasNext() ? 1 : 0, -827919927, 55590870, -44764305) != 0) {
                ErrorCorrectionLevel candidateLevel = (ErrorCorrectionLevel) levels.next();
                for (int mask = 0; !JniBridge.jge(mask, ConstEncrypt.decodeInt(-62671807, -857634503), 160996497,
                        645070886, 524919239); mask++) {
                    // The expected format pattern for this level and mask is compared with both
                    // copies that were read, so a symbol where one copy is damaged still gives an
                    // exact match.
                    int pattern = InterleaveFactory.encodeFormatInfo(mask, candidateLevel);
                    Pair candidate = new Pair(candidateLevel, mask);
                    // An exact hit with either copy ends the mask loop right away; the check after
                    // that loop then ends the level loop.
                    if (JniBridge.jeq(pattern, formatInfoA, 2072733560, 2135565300, 878934524)
                            || JniBridge.jeq(pattern, formatInfoB, 60688556, -1337327633, -2089432525)) {
                        exactMatch = candidate;
                        break;
                    }
                    // The distance is the smaller count of differing bits over both copies. For
                    // example, if formatInfoA differs in 2 bits and formatInfoB in 5, distance is
                    // 2.
                    int distance = Math.min(countBits(formatInfoA ^ pattern),
                            countBits(JniBridge.o(formatInfoB, pattern)));
                    // The comparison is strict, so on a tie the earlier level and mask in the
                    // search order stay in closestMatch.
                    if (!JniBridge.jge(distance, bestFormatDistance, -950419733, -2136627339, 2002658542)) {
                        bestFormatDistance = distance;
                        closestMatch = candidate;
                    }
                }
                // Stops the level loop as soon as the mask loop has found an exact match; without
                // this, later levels would still be searched.
                if (JniBridge.jo(exactMatch, 1952893139, 859444899, 2013192960) != null) {
                    break;
                }
            }
            // без точного совпадения допускаем до 3 ошибочных бит
            if (JniBridge.jo(exactMatch, 1571669518, 1756243286, 94494248) == null
                    && !JniBridge.jgt(bestFormatDistance, 3, -1596426448, -1571659296, 841493408)) {
                exactMatch = closestMatch;
            }
            // exactMatch is still null only when nothing matched exactly and the closest distance
            // was above 3; this path throws DecodeException with code 0.
            if (JniBridge.jo(exactMatch, -1570332859, 283408387, -2111776202) == null) {
                String message = StringEncrypt.decrypt(new int[]{39893, 8884, 59695, 48833, 32664, 12139, 53569, 39258,
                        21415, 13512, 62108, 47151, 3656, 19489, 40550, 49591, 2887, 17216, 50647, 256, 18664, 40949},
                        -237907691);
                StringEncrypt.decrypt(new int[]{15254, 33496, 18765, 7860, 57330, 36610, 28967}, -1730602221);
                throw new DecodeException(Objects.requireNonNull(message), 0);
            }
            int[] levelTable = InterleaveFactory.totalCodewords;
            // The first version guess comes from size alone, with version (size - k) / 4 for a
            // decoded k. Below a decoded bound this guess is used as is, and only larger symbols
            // carry version fields to check.
            int provisionalVersion = (size - ConstEncrypt.decodeInt(-85826236, -901752795)) / 4;
            Integer version = provisionalVersion;
            // For large symbols the version is searched rather than trusted. Candidates start at a
            // decoded first version and go up to a decoded limit; reaching the limit leaves
            // version null.
            if (JniBridge.jge(provisionalVersion, ConstEncrypt.decodeInt(-778340762, -516338927), -2120289370,
                    -199898725, 1160316749)) {
                int bestVersionDistance = ConstEncrypt.decodeInt(1670100526, 752252065);
                int candidateVersion = ConstEncrypt.decodeInt(-1867593623, -1609763554);
                Integer closestVersion = null;
                // The same pattern is used as for the format field: an exact hit with either copy
                // ends the search, otherwise the first candidate with the smallest strictly better
                // bit difference is kept in closestVersion.
                while (true) {
                    if (JniBridge.jge(candidateVersion, ConstEncrypt.decodeInt(1466585452, 1741188149), -698413725,
                            -860724827, 709841334)) {
                        version = null;
                        break;
                    }
                    // encodeVersionInfo gives the expected field for the candidate, which is
                    // compared with both copies read earlier, so one damaged copy still lets the
                    // search find an exact match.
                    int pattern = InterleaveFactory.encodeVersionInfo(candidateVersion);
                    if (JniBridge.jeq(pattern, versionInfoA, 2083723445, 623939038, 1772202011)
                            || JniBridge.jeq(pattern, versionInfoB, -1826368941, -1184112554, 451546997)) {
                        version = candidateVersion;
                        break;
                    }
                    int distance = Math.min(countBits(versionInfoA ^ pattern),
                            countBits(JniBridge.o(versionInfoB, pattern)));
                    if (!JniBridge.jge(distance, bestVersionDistance, -63172995, -332739693, 548731038)) {
                        closestVersion = candidateVersion;
                        bestVersionDistance = distance;
                    }
                    candidateVersion++;
                }
                // With no exact hit, a closest version is only accepted when its difference is 3
                // bits or fewer; past that, version stays null and DecodeException follows.
                if (JniBridge.jo(version, 1455089323, 781873743, 1216522644) == null
                        && !JniBridge.jgt(bestVersionDistance, 3, -794112577, -1453951608, 1230931271)) {
                    version = closestVersion;
                }
                if (JniBridge.jo(version, 974192863, -1860193438, -1683190067) == null) {
                    String message = StringEncrypt.decrypt(new int[]{39893, 8884, 59695, 48833, 32664, 12139, 53569,
                            39258, 21431, 13506, 62108, 47153, 3648, 19514, 40488, 49639, 2902, 17237, 50647, 273, 18687,
                            40937, 56463}, -237907691);
                    throw new DecodeException(message);
                }
                int[] sizeTable = InterleaveFactory.totalCodewords;
                // Even a matched version must agree with the measured width: symbolSize(version)
                // is compared with size, so a misread field that points to another version is
                // rejected with both sizes in the message.
                if (!JniBridge.jeq(InterleaveFactory.symbolSize(version), size, 440240338, 1820003157, 1189396215)) {
                    String message = TextFormatter.labelPair(InterleaveFactory.symbolSize(version), size,
                            "Invalid version size: expected ", ", got ");
                    throw new DecodeException(message);
                }
            } else {
                // The small-symbol path only passes the size-derived version to checkVersion and
                // keeps it as version.
                InterleaveFactory.checkVersion(provisionalVersion);
            }
            // Here version is non-null on every path that gets this far, so unboxing cannot fail.
            // exactMatch holds the level and mask as a Pair of the enum and a boxed mask index.
            int versionNumber = version;
            ErrorCorrectionLevel level = (ErrorCorrectionLevel) exactMatch.getFirst();
            int maskIndex = ((Number) exactMatch.getSecond()).intValue();
            StringEncrypt.decrypt(new int[]{53778, 27474, 41169}, -617992465);
            int decodeCheckState = JniBridge.x(753226431);
            if (decodeCheckState != 0) {
                if (decodeCheckState != 1) {
                    if (decodeCheckState != 2) {
                        if (decodeCheckState != 3) {
                            TamperGuard.abort();
                            return null;
                        }
                        TamperResponder.stall();
                        return null;
                    }
                    TamperGuard.stall();
                    return null;
                }
                TamperResponder.abort();
                return null;
            }
            int matrixCheckState = JniBridge.x(1341387268);
            if (matrixCheckState != 0) {
                if (matrixCheckState != 1) {
                    if (matrixCheckState != 2) {
                        if (matrixCheckState != 3) {
                            TamperGuard.abort();
                            return null;
                        }
                        TamperResponder.stall();
                        return null;
                    }
                    TamperGuard.stall();
                    return null;
                }
                TamperResponder.abort();
                return null;
            }
            int[] matrixTable = InterleaveFactory.totalCodewords;
            // setupPattern builds a matrix of the same version, level and mask in which function
            // modules have a value and data modules are null; the loop below reads only the
            // positions that are null there.
            BitMatrix functionMatrix = InterleaveFactory.setupPattern(versionNumber, level, maskIndex,
                    ConstEncrypt.decodeInt(759480308, 501645964));
            // totalBytes is how many codewords the version and level hold, including error
            // correction, and it sizes the raw buffer. If the zigzag walk yields a different
            // count, the check after the walk throws.
            int totalBytes = InterleaveFactory.blockInfo(versionNumber, level).total;
            byte[] data = new byte[totalBytes];
            int dimension = functionMatrix.width;
            // The mask function chosen by the format match is looked up by index; invoking it with
            // (x, row) tells whether that data module was inverted.
            MaskPattern maskPattern = (MaskPattern) InterleaveFactory.versionPatterns.get(maskIndex);
            // The walk starts at the bottom-right corner, moving upward (direction -1) in the
            // column pair whose right column comes from JniBridge.g on the width and 1.
            int row = dimension - 1;
            int column = JniBridge.g(dimension, 1);
            int byteIndex = 0;
            int currentByte = 0;
            int bitCount = 0;
            int direction = -1;
            // обход парами колонок справа налево, змейкой вверх и вниз
            while (column > 0) {
                // When the right column of the pair reaches a decoded value, column becomes 5, so
                // the walk goes on with the pair made of columns 5 and 4 and the column between is
                // never read.
                if (JniBridge.jeq(column, ConstEncrypt.decodeInt(-1902395222, -1103495716), -1913248794, -1973330815,
                        926237207)) {
                    column = 5; // пропускаем таймирующую колонку
                }
                while (true) {
                    for (int offset = 0; !JniBridge.jge(offset, 2, 1752544946, 1376286952, 182448938); offset++) {
                        int x = column - offset;
                        // Only data modules (null in the function matrix) give a bit; the right
                        // column of the pair is read before the left because offset 0 comes first.
                        if (JniBridge.jo(functionMatrix.get(x, row), 536462556, -295160785, -1053569661) == null) {
                            // The stored module is compared with the mask bit, and the bit kept is
                            // 1 when they differ, which undoes the mask. For example, module set
                            // and mask true gives 0, and module set and mask false gives 1.
                            int maskBit = ((Boolean) maskPattern.invoke(x, row)).booleanValue() ? 1 : 0;
                            bitCount++;
                            // Bits enter currentByte most significant first; when bitCount reaches
                            // a decoded width, the byte is stored at byteIndex and the counters
                            // restart at zero.
                            currentByte = JniBridge.m(JniBridge.p(currentByte, 1),
                                    !JniBridge.jeq(kotlin.jvm.internal.Intrinsics.areEqual(matrix.get(x, row), Boolean.TRUE) ? 1 : 0,
                                    maskBit, 1887096515, -1800945230, -729861631) ? 1 : 0);
                            if (JniBridge.jeq(bitCount, ConstEncrypt.decodeInt(-176019187, -987753355), -1370075157,
                                    -1128624912, 575602283)) {
                                int nextIndex = JniBridge.f(byteIndex, 1);
                                data[byteIndex] = (byte) currentByte;
                                byteIndex = nextIndex;
                                currentByte = 0;
                                bitCount = 0;
                            }
                        }
                    }
                    // After both columns of the row are handled, the walk tries the next row in
                    // the current direction; if that row is outside 0 to dimension - 1, the
                    // direction flips and the walk moves two columns left instead of moving row.
                    int nextRow = row + direction;
                    // Because row is not changed on the turn, the new column pair starts on the
                    // same edge row the old pair ended on, which gives the up-and-down zigzag.
                    if (JniBridge.ji(!JniBridge.jgt(0, nextRow, 1309221074, 692883584, 1474792738)
                            && !JniBridge.jge(nextRow, dimension, -983989929, -748782909, 648398564) ? 1 : 0,
                            -566750956, 1863131066, -2120797218) == 0) {
                        direction = -direction;
                        column -= 2;
                        break;
                    }
                    row = nextRow;
                }
            }
            // A count other than totalBytes means the function matrix and the symbol disagree on
            // how many data modules there are. Any bits left in currentByte that never made a
            // whole byte are dropped before this check.
            if (!JniBridge.jeq(byteIndex, totalBytes, -663193571, -224782547, 440422976)) {
                String message = TextFormatter.labelPair(byteIndex, totalBytes, "decode: pos=", ", total=");
                throw new SetupException(message);
            }
            // The raw codewords go to NetworkListener for this version and level, and only the
            // bytes it returns are used from here on.
            byte[] corrected = new NetworkListener(versionNumber, level).decode(data);
            // cursor is the shared read position for all takeChars calls below: it holds the rest
            // of the character stream, and each field read removes its characters from the front.
            kotlin.jvm.internal.Ref.ObjectRef cursor = new kotlin.jvm.internal.Ref.ObjectRef();
            String separator = StringEncrypt.decrypt(new int[0], -237907691);
            ByteFormatter formatter = new ByteFormatter(5);
            // joinFlags picks the join options bit by bit: bit 1 sets the ", " separator, bit 2 an
            // empty prefix, bit 4 keeps an empty postfix, bit 8 sets limit to -1, 0x10 sets the
            // "..." marker, and 0x20 drops the ByteFormatter.
            int joinFlags = ConstEncrypt.decodeInt(618500595, 343911581);
            if ((joinFlags & 1) != 0) {
                separator = ", ";
            }
            String postfix = "";
            String prefix;
            if ((joinFlags & 2) != 0) {
                prefix = "";
            } else {
                prefix = null;
            }
            if ((joinFlags & 4) == 0) {
                postfix = null;
            }
            int limit;
            if ((joinFlags & 8) != 0) {
                limit = -1;
            } else {
                limit = 0;
            }
            String truncated;
            if ((joinFlags & 0x10) != 0) {
                truncated = "...";
            } else {
                truncated = null;
            }
            if ((joinFlags & 0x20) != 0) {
                formatter = null;
            }
            // The join puts the separator before every element except the first. Once limit is 0
            // or more and the count passes it, the loop stops and the truncated marker is added.
            // With limit -1, all corrected bytes are joined.
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            int joinedCount = 0;
            // With the formatter kept, each byte is turned into text by ByteFormatter(5); without
            // it, String.valueOf gives the signed decimal form, so 0xFF would give "-1".
            for (byte value : corrected) {
                if (++joinedCount > 1) {
                    builder.append(separator);
                }
                if (limit >= 0 && joinedCount > limit) {
                    break;
                }
                if (formatter != null) {
                    builder.append((CharSequence) formatter.invoke(Byte.valueOf(value)));
                } else {
                    builder.append(String.valueOf(value));
                }
            }
            if (limit >= 0 && joinedCount > limit) {
                builder.append(truncated);
            }
            builder.append(postfix);
            // The joined text becomes the stream that the mode loop parses; every field width
            // below counts characters of this string.
            cursor.element = builder.toString();
            StringBuilder result = new StringBuilder();
            // eci starts at a decoded default and holds across segments: an ECI segment only
            // changes it for the byte segments that follow.
            int eci = ConstEncrypt.decodeInt(308930791, 583783821);
            Pair[] modeEntries = new Pair[ConstEncrypt.decodeInt(1062645737, 267686559)];
            modeEntries[0] = new Pair(StringEncrypt.decrypt(new int[]{39852, 8938, 59753, 48784}, -237907691),
                    StringEncrypt.decrypt(new int[]{39912, 8895, 59691, 48845, 32669, 12140, 53572, 39182, 21422, 13525},
                    -237907691));
            modeEntries[1] = new Pair(StringEncrypt.decrypt(new int[]{39852, 8938, 59753, 48785}, -237907691),
                    StringEncrypt.decrypt(new int[]{39922, 8879, 59700, 48837, 32646, 12139, 53574}, -237907691));
            modeEntries[2] = new Pair(StringEncrypt.decrypt(new int[]{39852, 8938, 59752, 48784}, -237907691),
                    StringEncrypt.decrypt(new int[]{39933, 8886, 59689, 48840, 32661, 12140, 53584, 39191, 21412, 13525,
                    62087, 47137}, -237907691));
            modeEntries[3] = new Pair(StringEncrypt.decrypt(new int[]{39852, 8939, 59753, 48784}, -237907691),
                    StringEncrypt.decrypt(new int[]{39934, 8867, 59693, 48837}, -237907691));
            modeEntries[4] = new Pair(StringEncrypt.decrypt(new int[]{39852, 8939, 59752, 48785}, -237907691),
                    StringEncrypt.decrypt(new int[]{39929, 8889, 59696}, -237907691));
            modeEntries[5] = new Pair(StringEncrypt.decrypt(new int[]{39853, 8938, 59753, 48784}, -237907691),
                    StringEncrypt.decrypt(new int[]{39927, 8891, 59703, 48842, 32669}, -237907691));
            // modes maps each 4-character mode field to a mode name; a field that is not in the
            // map stops parsing with SetupException.
            Map modes = MapsKt.mapOf(modeEntries);
            // Parsing goes on while at least 4 characters are left; a shorter tail is ignored, so
            // a stream that ends without a terminator field still returns what was decoded.
            while (!JniBridge.jlt(((String) cursor.element).length(), 4, -1702223841, -227599498, 1481049625)) {
                // Each pass begins by taking the 4-character mode field, which moves cursor
                // forward before the mode is known to be valid.
                String modeBits = takeChars(4, cursor);
                String mode = (String) modes.get(modeBits);
                // The error message carries both the bad field and the text decoded so far, which
                // shows where the stream went wrong.
                if (JniBridge.jo(mode, -1732159951, 2137236251, -687814566) == null) {
                    String message = "Unknown modeBits=" + modeBits + " result=\"" + result + "\"";
                    throw new SetupException(message);
                }
                // The mode whose name matches the first entry of modes ends parsing at once, and
                // any characters after it are ignored.
                if (JniBridge.ji(kotlin.jvm.internal.Intrinsics.areEqual(mode,
                        StringEncrypt.decrypt(new int[]{39912, 8895, 59691, 48845, 32669, 12140, 53572, 39182, 21422,
                        13525}, -237907691)) ? 1 : 0, 1940987814, -610152965, -1733103827) != 0) {
                    break;
                }
                // An ECI segment carries no characters: it only sets eci, then the loop goes on to
                // the next mode field.
                if (JniBridge.ji(kotlin.jvm.internal.Intrinsics.areEqual(mode, StringEncrypt.decrypt(new int[]{39929, 8889, 59696},
                        -237907691)) ? 1 : 0, 851190212, 2130308737, 2095575605) != 0) {
                    // First a fixed-width field is read; if it fails the mask test, that value is
                    // the whole ECI and the loop moves on.
                    eci = parseBinary(takeChars(ConstEncrypt.decodeInt(225114792, 1036568528), cursor));
                    if (JniBridge.ji(ConstEncrypt.decodeInt(-1810443327, -1531646415) & eci, -1893625613, -1167302014,
                            99602177) == 0) {
                        continue;
                    }
                    int high;
                    int low;
                    // Otherwise the top bits of the first field choose one of two longer forms.
                    // Each form keeps part of the first field as the high part, shifted or
                    // combined through JniBridge, and reads a second field of a decoded width as
                    // the low part.
                    if (JniBridge.jeq(JniBridge.l(eci, ConstEncrypt.decodeInt(1603094592, 1865381360)),
                            ConstEncrypt.decodeInt(-453246555, -732021675), -230517423, 463329478, -646090521)) {
                        high = JniBridge.p(JniBridge.l(eci, ConstEncrypt.decodeInt(-1564911431, -1843698186)),
                                ConstEncrypt.decodeInt(-1200933970, -2000089386));
                        low = parseBinary(takeChars(ConstEncrypt.decodeInt(1583373796, 1858232476), cursor));
                    } else {
                        high = JniBridge.l(eci, ConstEncrypt.decodeInt(-1056127623, -240191466))
                                << ConstEncrypt.decodeInt(-622138180, -364326436);
                        low = parseBinary(takeChars(ConstEncrypt.decodeInt(-9660370, -808540850), cursor));
                    }
                    // OR-ing works because the high part has been moved clear of the low part's
                    // bits, so the two fields join into one ECI value.
                    eci = high | low;
                    continue;
                }
                // The switch on hashCode only picks a candidate quickly; each branch still checks
                // the full mode name with equals, and a mismatch goes to break unsupported and the
                // unsupported-mode exception.
                int hashCode = mode.hashCode();
                unsupported: {
                    CharacterMode characterMode;
                    if (hashCode != -2000413939) {
                        if (hashCode != -1144011793) {
                            if (hashCode != 3039496 || JniBridge.ji(mode.equals(StringEncrypt.decrypt(new int[]{39934,
                                    8867, 59693, 48837}, -237907691)) ? 1 : 0, -1870081009, 1531015273, -76834538) == 0) {
                                break unsupported;
                            }
                            characterMode = CharacterMode.BYTE;
                        } else {
                            if (JniBridge.ji(mode.equals(StringEncrypt.decrypt(new int[]{39933, 8886, 59689, 48840,
                                    32661, 12140, 53584, 39191, 21412, 13525, 62087, 47137}, -237907691)) ? 1 : 0,
                                    1501741729, -719608769, -1136960530) == 0) {
                                break unsupported;
                            }
                            characterMode = CharacterMode.ALPHANUMERIC;
                        }
                    } else {
                        if (JniBridge.ji(mode.equals(StringEncrypt.decrypt(new int[]{39922, 8879, 59700, 48837, 32646,
                                12139, 53574}, -237907691)) ? 1 : 0, 317867338, -802516438, -226825712) == 0) {
                            break unsupported;
                        }
                        characterMode = CharacterMode.NUMERIC;
                    }
                    int[] modeTable = InterleaveFactory.totalCodewords;
                    StringEncrypt.decrypt(new int[]{45516, 2183, 49933, 38113}, -884061556);
                    // ширина поля длины для режима по трём диапазонам версий
                    int ordinal = characterMode.ordinal();
                    // The width of the character-count field depends on the mode (by enum ordinal)
                    // and on the version range; ordinal 4 has widths of 0, and an ordinal past 4
                    // throws UnreachableBranchException.
                    int[] lengthBits;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new UnreachableBranchException();
                                    }
                                    lengthBits = new int[]{0, 0, 0};
                                } else {
                                    lengthBits = new int[]{ConstEncrypt.decodeInt(-126518047, -925417063),
                                            ConstEncrypt.decodeInt(-173036584, -988965214),
                                            ConstEncrypt.decodeInt(-1696320378, -1438250502)};
                                }
                            } else {
                                lengthBits = new int[]{ConstEncrypt.decodeInt(1919807288, 1120916032),
                                        ConstEncrypt.decodeInt(-1752382270, -1490093662),
                                        ConstEncrypt.decodeInt(-662248276, -400238132)};
                            }
                        } else {
                            lengthBits = new int[]{ConstEncrypt.decodeInt(232841261, 1027792212),
                                    ConstEncrypt.decodeInt(159897309, 958786470),
                                    ConstEncrypt.decodeInt(-363746119, -621571644)};
                        }
                    } else {
                        lengthBits = new int[]{ConstEncrypt.decodeInt(1513531706, 1788122176),
                                ConstEncrypt.decodeInt(-2094179039, -1282449315),
                                ConstEncrypt.decodeInt(1792842032, 1518249038)};
                    }
                    // The range index is floor((k + version) / d) for decoded k and d, so
                    // neighbouring versions share a width until the next range begins. The count
                    // field is read with that width and parsed as binary.
                    int charCount = parseBinary(takeChars(lengthBits[(int) Math.floor(
                            (ConstEncrypt.decodeInt(-377043539, -651888422) + versionNumber)
                            / ConstEncrypt.decodeNumber(7163013785044931466L, 8676498180960317178L))], cursor));
                    int modeHash = mode.hashCode();
                    if (modeHash != -2000413939) {
                        if (modeHash != -1144011793) {
                            if (modeHash != 3039496 || JniBridge.ji(mode.equals(StringEncrypt.decrypt(new int[]{39934,
                                    8867, 59693, 48837}, -237907691)) ? 1 : 0, -356081804, 1202146017, -1648105243) == 0) {
                                continue;
                            }
                            // Byte segments read charCount fields of a decoded width each; the
                            // bytes are only decoded after all of them are read, so a short stream
                            // throws in takeChars before any charset lookup.
                            byte[] bytes = new byte[charCount];
                            for (int index = 0; !JniBridge.jge(index, charCount, -36624774, -133291905, 897399669);
                                    index++) {
                                bytes[index] = (byte) parseBinary(takeChars(ConstEncrypt.decodeInt(-249155518,
                                        -1048310470), cursor));
                            }
                            // The charset comes from the eci in force now, either the starting
                            // default or the value set by the last ECI segment. A value missing
                            // from eciCharsets stops decoding.
                            String charsetName = (String) QrStreamDecoder.eciCharsets.get(eci);
                            if (JniBridge.jo(charsetName, 1535675136, 811483693, 1534391389) == null) {
                                String message = TextFormatter.labelValue(eci, "Unsupported ECI: ");
                                throw new SetupException(message);
                            }
                            String decoded;
                            // Charset.forName throws for an illegal or unsupported name; the catch
                            // turns any such failure into SetupException that names the eci and
                            // the charset.
                            try {
                                Charset charset = Charset.forName(charsetName);
                                StringEncrypt.decrypt(new int[]{39930, 8885, 59691, 48878, 32661, 12143, 53568, 39250,
                                        21487, 13449, 62144, 47211}, -237907691);
                                decoded = new String(bytes, charset);
                            } catch (Exception e) {
                                String message = "Failed to decode with ECI " + eci + " (" + charsetName + "): "
                                        + e.getMessage();
                                throw new SetupException(message);
                            }
                            result.append(decoded);
                            continue;
                        }
                        if (JniBridge.ji(mode.equals(StringEncrypt.decrypt(new int[]{39933, 8886, 59689, 48840, 32661,
                                12140, 53584, 39191, 21412, 13525, 62087, 47137}, -237907691)) ? 1 : 0, 1793803657,
                                -957690375, -1666992896) == 0) {
                            continue;
                        }
                        // Alphanumeric characters come two per field: the value is split by a
                        // decoded divisor into a quotient and a remainder, two codes that
                        // toCharList turns into characters, joined with no separator.
                        for (; !JniBridge.jlt(charCount, 2, 1851336367, -1413173291, -180374518); charCount -= 2) {
                            Integer[] codes = new Integer[2];
                            int value = parseBinary(takeChars(ConstEncrypt.decodeInt(2027130502, 1215411197), cursor));
                            int[] alphanumericTable = InterleaveFactory.totalCodewords;
                            codes[0] = value / ConstEncrypt.decodeInt(-95676557, -890361298);
                            codes[1] = value % ConstEncrypt.decodeInt(348553233, 610581836);
                            result.append(ListJoiner.join(InterleaveFactory.toCharList(kotlin.collections.CollectionsKt.listOf(codes)),
                                    StringEncrypt.decrypt(new int[0], -237907691), null, null, null,
                                    ConstEncrypt.decodeInt(317789198, 575875392)));
                        }
                        // An odd count leaves one character, read from its own shorter field and
                        // appended the same way.
                        if (JniBridge.jeq(charCount, 1, -299440375, 1162275308, -1681771627)) {
                            int[] alphanumericTable = InterleaveFactory.totalCodewords;
                            result.append(ListJoiner.join(InterleaveFactory.toCharList(kotlin.collections.CollectionsKt.listOf(
                                    Integer.valueOf(parseBinary(takeChars(ConstEncrypt.decodeInt(-1411331130,
                                    -1690110288), cursor))))), StringEncrypt.decrypt(new int[0], -237907691), null,
                                    null, null, ConstEncrypt.decodeInt(-1632636250, -1374826520)));
                        }
                        continue;
                    }
                    if (JniBridge.ji(mode.equals(StringEncrypt.decrypt(new int[]{39922, 8879, 59700, 48837, 32646,
                            12139, 53574}, -237907691)) ? 1 : 0, 116497802, 1228282113, 2137373179) != 0) {
                        // Numeric segments read digits three at a time; a group value at or above
                        // a decoded bound is rejected, and each group is padded on the left to
                        // three characters so leading zeros of the group survive.
                        for (; !JniBridge.jlt(charCount, 3, 1385727465, 2090871130, 513446339); charCount -= 3) {
                            int value = parseBinary(takeChars(ConstEncrypt.decodeInt(1180197814, 1996119756), cursor));
                            if (!JniBridge.jlt(value, ConstEncrypt.decodeInt(-1661986332, -1403902084), -372372295,
                                    -1168693456, 1664816889)) {
                                String message = TextFormatter.labelValue(value, "numeric(3) = ");
                                throw new SetupException(message);
                            }
                            result.append(kotlin.text.StringsKt.padStart(String.valueOf(value), 3,
                                    (char) ConstEncrypt.decodeInt(-675709422, -417643694)));
                        }
                        // After the groups of three, a remainder of 2 reads one more field padded
                        // to two characters; a remainder of 0 appends nothing.
                        if (charCount != 1) {
                            if (charCount != 2) {
                                continue;
                            }
                            int value = parseBinary(takeChars(ConstEncrypt.decodeInt(1782113799, 1520098160), cursor));
                            if (!JniBridge.jlt(value, ConstEncrypt.decodeInt(42508663, 841653347), 920170630,
                                    -969920730, -1068850480)) {
                                String message = TextFormatter.labelValue(value, "numeric(2) = ");
                                throw new SetupException(message);
                            }
                            result.append(kotlin.text.StringsKt.padStart(String.valueOf(value), 2,
                                    (char) ConstEncrypt.decodeInt(2125045302, 1309385590)));
                            continue;
                        }
                        // A remainder of 1 reads a 4-character field and appends its value with no
                        // padding, after checking it against a decoded bound.
                        int value = parseBinary(takeChars(4, cursor));
                        if (!JniBridge.jlt(value, ConstEncrypt.decodeInt(1566965986, 1841577368), 1595637362,
                                -933352650, -1478006732)) {
                            String message = TextFormatter.labelValue(value, "numeric(1) = ");
                            throw new SetupException(message);
                        }
                        result.append(String.valueOf(value));
                    }
                    continue;
                }
                // Reached only when the hash and equals checks found no supported mode, so a name
                // in modes that no branch handles ends decoding here.
                String message = "Unsupported mode=".concat(mode);
                throw new SetupException(message);
            }
            // The text is the joined output of every segment decoded before the terminator or
            // before fewer than 4 characters were left.
            String decodedText = result.toString();
            StringEncrypt.decrypt(new int[]{39912, 8885, 59658, 48852, 32646, 12139, 53579, 39197, 21481, 13449, 62144,
                    47212, 3584}, -237907691);
            return decodedText; // разобрали все данные
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // пробрасывает любое исключение без объявления в throws
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and not checked at run time, so the original Throwable is
        // thrown as it is. The method never returns normally, which is why callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
