/*
 * Static text helpers. countChar tallies one fixed character within a bounded prefix of a string,
 * findLiteralEnd inspects the characters on both sides of a position to decide whether a delimited
 * span starts there and where it ends, and compileJs compiles a script in a fresh QuickJS context
 * to report a syntax error with a position. compileJs uses WEIGHT_PATTERN to pull a number out of
 * the error message, and checkSyntax forwards to it. No method keeps state between calls.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FontUtils {

    /**
     * Compiled once at class load and shared; compileJs applies it to QuickJS error messages and
     * reads its capture groups in order.
     */
    public static final Pattern WEIGHT_PATTERN =
        Pattern.compile(StringEncrypt.r(new int[]{570, 47909, 28853, 10075, 58882, 46758, 18565, 200, 51719, 44377, 27487, 8689, 38863, 54773, 2036, 22529, 37592, 55941, 23568, 39109, 53628, 1645, 17682, 37807, 10629, 57892, 44456, 19566, 2396, 50942, 46786, 29743, 9050}, -700327795));

    public static int countChar(int i, String text) {
        // Only result 0 from JniBridge.x1 does the counting; every other code hands off to
        // FallbackHandler or ErrorReporter and the method returns 0.
        switch (JniBridge.x1(-2067885247)) {
            case 0:
                int count = 0;
                // The loop is bounded by two checks, one against the limit i and one against
                // text.length(), and stops as soon as either fires.
                for (int index = 0; !JniBridge.jge(index, i, -764826221, 781038141, -867818786) && !JniBridge.jge(index, text.length(), 240314363, -345148217, -711086516); index++) {
                    if (JniBridge.jeq(text.charAt(index), ConstEncrypt.a(1674566988, 1399709750), -1612896116, 1819119336, -1022190828)) {
                        count++;
                    }
                }
                return count;
            case 1:
                FallbackHandler.handleCode1();
                return 0;
            case 2:
                ErrorReporter.reportCode2();
                return 0;
            case 3:
                FallbackHandler.handleCode3();
                return 0;
            default:
                ErrorReporter.reportDefault();
                return 0;
        }
    }

    // Looks at the text before and after position i and returns the end index of the span found there, or -1.
    public static int findLiteralEnd(int i, String text) {
        int length = text.length();
        int pos;
        // step back from i while one of the two characters matches
        for (pos = JniBridge.g(i, 1); pos >= 0 && (JniBridge.jeq(text.charAt(pos), ConstEncrypt.a(-1454275939, -1712078899), 1231988106, 1425021521, 758940331) || JniBridge.jeq(text.charAt(pos), ConstEncrypt.a(1926363899, 1114883970), -806322055, 1214854409, -1220835328)); pos--) {
        }
        if (pos >= 0) {
            char previous = text.charAt(pos);
            // If the preceding character is one of these two constants, no span can start at i and
            // the method gives up at once.
            if (JniBridge.jeq(previous, ConstEncrypt.a(-2080302843, -1264376740), 132057017, 1075370573, 2003165316) || JniBridge.jeq(previous, ConstEncrypt.a(-1390936629, -1649032986), 1772630184, 944536640, 1632006552)) {
                return -1;
            }
            // A letter, digit or one of two extra word characters before i means a word precedes
            // the position, and that word decides whether the span is allowed.
            if (JniBridge.ji(Character.isLetterOrDigit(previous) ? 1 : 0, 1490185366, 1130364011, 724544909) != 0 || JniBridge.jeq(previous, ConstEncrypt.a(-1054711253, -243245308), 519337368, -588320241, -222774553) || JniBridge.jeq(previous, ConstEncrypt.a(-1246588259, -2062503991), -1640174875, -1169039126, 349124479)) {
                int wordEnd = pos + 1;
                // step back over the whole word
                for (; pos >= 0 && (JniBridge.ji(Character.isLetterOrDigit(text.charAt(pos)) ? 1 : 0, 561460360, -129204196, -375813660) != 0 || JniBridge.jeq(text.charAt(pos), ConstEncrypt.a(-2091307968, -1275391633), 940121949, -1238608995, -1098419792) || JniBridge.jeq(text.charAt(pos), ConstEncrypt.a(-709723025, -451919557), -791918021, -652084563, 961514982)); pos--) {
                }
                // pos now sits just before the word, so the range pos + 1 to wordEnd is exactly
                // the word's characters.
                String word = text.substring(pos + 1, wordEnd);
                String words = StringEncrypt.r(new int[]{554, 47922, 28838, 10062, 58907, 46826, 18641, 204, 51759, 44356, 27396, 8637, 38876, 54697, 2032, 22580, 37586, 56029, 23629, 39070, 53614, 1634, 17694, 37806, 10630, 57940, 44466, 19499, 2392, 50886, 46787, 29800, 8982, 64098, 45947, 32154, 49132, 63880, 14172, 25823, 42154, 62167, 2599, 19601, 35935, 61237, 8683, 26496, 21944, 7038, 49860, 39745, 23601, 7465, 40503, 20753, 5142, 50439, 35684, 20964, 27620, 44339, 61045, 3814, 16524, 33973, 61979, 15076, 25019, 49048, 64907}, -700327795);
                StringBuilder builder = new StringBuilder();
                TextFormatter.appendDecoded(new int[]{554}, -700327795, builder, word);
                // The lookup text is built by TextFormatter.appendDecoded from the word and then
                // has the decoded value of the same one-element array appended. If words does not
                // contain it, the method returns -1.
                if (JniBridge.ji(words.contains(builder.append(StringEncrypt.r(new int[]{554}, -700327795)).toString()) ? 1 : 0, 601075856, -1016337837, -803575885) == 0) {
                    return -1;
                }
            }
        }
        // From here the scan moves forward from the character right after i. If that is past the
        // end, there is nothing to measure and the result is -1.
        int index = i + 1;
        if (!JniBridge.jlt(index, length, 1042574590, -64447559, -223425993)) {
            return -1;
        }
        char next = text.charAt(index);
        // Any of these three characters directly after i rules out a span, and the method falls
        // through to -1.
        if (!JniBridge.jeq(next, ConstEncrypt.a(-1439201951, -1701464002), -1354892674, -1647212021, 38685957) && !JniBridge.jeq(next, ConstEncrypt.a(1272617816, 2071504386), 697358738, 2081447106, 1696774176) && !JniBridge.jeq(next, ConstEncrypt.a(1270195659, 2065143942), 1985562583, 1803885677, 763258570)) {
            while (!JniBridge.jge(index, length, -368296875, 673982806, -226350989)) {
                char current = text.charAt(index);
                if (JniBridge.jeq(current, ConstEncrypt.a(-698095309, -423504865), -1271544889, 543564798, -1527653047)) {
                    // This character consumes the one after it too, so the second character of the
                    // pair is never inspected.
                    index += 2;
                    continue;
                }
                // This character opens an inner run scanned up to its closing character. Inside
                // the run, a further character skips the next one, so a closing character right
                // after it does not end the run.
                if (JniBridge.jeq(current, ConstEncrypt.a(13415136, 812552139), -1076613426, -1636427161, 285215193)) {
                    index++;
                    for (; !JniBridge.jge(index, length, 514142704, 927564290, 424578690) && !JniBridge.jeq(text.charAt(index), ConstEncrypt.a(-1846162487, -1588070684), -983167846, 388315879, -488568051); index++) {
                        if (JniBridge.jeq(text.charAt(index), ConstEncrypt.a(-944279280, -149599172), -318012599, 1490431718, -2055237409)) {
                            index++;
                        }
                    }
                    // If the inner run hit the end without its closing character, continue goes
                    // back to the while test, which ends the scan with -1. Otherwise the index++
                    // below moves past the closing character.
                    if (JniBridge.jge(index, length, 1985190013, -825824393, -2009641350)) {
                        continue;
                    }
                } else {
                    // Meeting this character before the terminator means there is no valid span.
                    if (JniBridge.jeq(current, ConstEncrypt.a(386590204, 665376902), -1694663158, -1177207237, 327843137)) {
                        return -1;
                    }
                    // At the terminator, end runs over any following characters found in the fixed
                    // set decoded on the next line. The index after the last of them is returned,
                    // so the result is exclusive.
                    if (JniBridge.jeq(current, ConstEncrypt.a(-1796611059, -1538533038), 1778954858, 2010602089, 763221363)) {
                        int end;
                        for (end = index + 1; !JniBridge.jge(end, length, -1599764836, 52386206, -1827085710) && StringEncrypt.r(new int[]{609, 47913, 28846, 10057, 58907, 46817}, -700327795).indexOf(text.charAt(end)) >= 0; end++) {
                        }
                        return end;
                    }
                }
                index++;
            }
        }
        // Reached when the text runs out before a terminator, or when the character after i was
        // one of the excluded three.
        return -1;
    }

    /** compileJs under the name the rule editor (RuleAddApiActivity) calls. */
    public static IntKeyPair checkSyntax(String script) {
        return compileJs(script);
    }

    public static IntKeyPair compileJs(String script) {
        // Only result 0 from JniBridge.x1 compiles anything; the other codes go to FallbackHandler
        // or ErrorReporter and return null.
        switch (JniBridge.x1(-1965146649)) {
            case 0:
                // A null or empty script is not compiled and also returns null, so callers cannot
                // tell it apart from a script that compiled.
                if (JniBridge.jo(script, 1294705856, 1157207758, 963645310) != null && JniBridge.ji(script.isEmpty() ? 1 : 0, -2000055655, -30926476, 1178842781) == 0) {
                    // A new context is created for each call, and the finally block destroys it on
                    // both the success and the error path.
                    QuickJSContext context = QuickJSContext.create();
                    try {
                        try {
                            context.compile(script);
                            // null means the script compiled; a non-null IntKeyPair always carries
                            // an error.
                            return null;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (JniBridge.jo(message, -456910178, -92323952, 773396606) == null) {
                                // A missing exception message is replaced with a fixed text, so
                                // the returned pair always holds a non-null message.
                                message = StringEncrypt.r(new int[]{35307, 55189, 58842, 44245}, -700327795);
                            }
                            int position = 0;
                            if (JniBridge.jo(message, -2107826870, -394918634, 1518937388) != null) {
                                Matcher matcher = WEIGHT_PATTERN.matcher(message);
                                if (JniBridge.ji(matcher.find() ? 1 : 0, -1082864989, -1461588471, 657922522) != 0) {
                                    int i = 1;
                                    while (true) {
                                        // Groups are tried from 1 up to groupCount. Unmatched,
                                        // empty or non-numeric groups are skipped, so the first
                                        // group that parses as an int supplies the value.
                                        if (JniBridge.jgt(i, matcher.groupCount(), 1997567515, -1788099371, -757493826)) {
                                            break;
                                        }
                                        String group = matcher.group(i);
                                        if (JniBridge.jo(group, -2142886687, 1985612379, -960621622) != null && JniBridge.ji(group.isEmpty() ? 1 : 0, 708782105, 1289312388, 1447316973) == 0) {
                                            try {
                                                int value = Integer.parseInt(group);
                                                // The loop breaks on the first group that parses
                                                // even when this check fails, and position then
                                                // keeps its default of 0.
                                                if (!JniBridge.jlt(value, 1, 1829627753, 536692425, 1112710352)) {
                                                    position = JniBridge.g(value, 1);
                                                }
                                                break;
                                            } catch (NumberFormatException unused) {
                                            }
                                        }
                                        i++;
                                    }
                                }
                            }
                            return new IntKeyPair(position, message);
                        }
                    } finally {
                        context.destroy();
                    }
                }
                return null;
            case 1:
                FallbackHandler.handleCode1();
                return null;
            case 2:
                ErrorReporter.reportCode2();
                return null;
            case 3:
                FallbackHandler.handleCode3();
                return null;
            default:
                ErrorReporter.reportDefault();
                return null;
        }
    }
}
