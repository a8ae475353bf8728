/*
 * Turns a JSON response into a list of records, each built from one positional array row.
 * parseList parses the text with the shared PARSER into a ResponseEnvelope, walks the rows of
 * data, reads columns through textAt, parseCount, cleanText and hasNumber, and pairs row i with
 * item i of meta through setChars and splitCodePoints. Bad input gives an empty list. A nonzero
 * result from the JniBridge gate at the top of a method makes it report through FallbackHandler or
 * ErrorReporter and return null or false instead.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.Locale;

public final class ParsedRecord {
    /**
     * One parser instance shared by every parseList call.
     */
    public static final JsonParser2 PARSER;
    /**
     * Zero-length result that splitCodePoints returns for null or empty text; the same array is
     * handed to every such caller.
     */
    public static final String[] EMPTY_STRINGS;
    public final String name;
    public final String author;
    public final String url;
    public final String cover;
    public final String summary;
    public final int rank;
    public final boolean flagged;
    /**
     * Stays null until setChars is given non-empty text; then holds one lower-cased code point per
     * entry.
     */
    public String[] chars;

    static {
        PARSER = new JsonParser2();
        EMPTY_STRINGS = new String[0];
    }

    /**
     * title and idx are stored with no test, unlike author, detail, image and desc, which each
     * take the fallback text when their JniBridge.jo test gives null; chars is left unset here.
     */
    public ParsedRecord(String title, int idx, String author, String detail, String image, boolean hot, String desc) {
        this.name = title;
        this.rank = idx;
        this.author = JniBridge.jo(author, 647501587, -411597280, -246567869) == null ? StringEncrypt.r(new int[0], 1030256197) : author;
        this.url = JniBridge.jo(detail, 101039531, -1881339538, -1183151691) == null ? StringEncrypt.r(new int[0], 1030256197) : detail;
        this.cover = JniBridge.jo(image, -132267637, -486627901, 708925752) == null ? StringEncrypt.r(new int[0], 1030256197) : image;
        this.flagged = hot;
        this.summary = JniBridge.jo(desc, 1718589204, -1204614283, -285302511) == null ? StringEncrypt.r(new int[0], 1030256197) : desc;
    }

    /**
     * Reads column 1 of a row as an int, giving 0 when the row fails the test on index 1, the item
     * is not a usable JsonPrimitive, or its text does not parse. Example: a String " 42 " is
     * trimmed and parsed to 42, while "4x" throws NumberFormatException, which is swallowed so 0
     * is returned.
     */
    public static int parseCount(ValueGroup row) {
        java.util.ArrayList<JsonElement> list = row.items;
        if (JniBridge.jlt(1, list.size(), 733098998, -936982517, -751384947)) {
            JsonElement el = (JsonElement) list.get(1);
            if (JniBridge.jo(el, 1937031307, 716642488, 1768023363) != null && JniBridge.ji(el instanceof JsonNull ? 1 : 0, 1055158495, -1964738869, -2069742748) == 0 && JniBridge.ji(el instanceof JsonPrimitive ? 1 : 0, 2112349089, -1063587031, -1914753544) != 0) {
                JsonPrimitive pp = el.asValueNode();
                Serializable inner = pp.value;
                try {
                    // Number values go through intValue rather than text parsing, so they never
                    // reach the catch.
                    if (JniBridge.ji(inner instanceof Number ? 1 : 0, -685055201, -732576808, 870129079) != 0) return pp.intValue();
                    if (JniBridge.ji(inner instanceof String ? 1 : 0, -1111628171, -1055412337, 1275622538) != 0) return Integer.parseInt(pp.stringValue().trim());
                } catch (NumberFormatException ignored) {}
            }
        }
        return 0;
    }

    public static boolean hasNumber(JsonElement el) {
        // Gate shared by several methods: 0 lets the method run; 1 calls handleFallback, 2
        // reportFailure, 3 handleDefault and any other value reportUnknown, and each of those ends
        // the method early, here with false.
        int f = JniBridge.x1(1988158204);
        if (f != 0) {
            if (f == 1) {
                FallbackHandler.handleFallback();
                return false;
            }
            if (f != 2) {
                if (f != 3) {
                    ErrorReporter.reportUnknown();
                    return false;
                }
                FallbackHandler.handleDefault();
                return false;
            }
            ErrorReporter.reportFailure();
            return false;
        }
        // Null and non-primitive elements are rejected before asValueNode is called; a numeric
        // String such as "5" is not a Number and so yields false.
        if (JniBridge.jo(el, -331304523, 1829706528, -1309829147) == null || JniBridge.ji(el instanceof JsonPrimitive ? 1 : 0, -708148032, 1384104840, -1223198152) == 0) return false;
        JsonPrimitive pp = el.asValueNode();
        if (JniBridge.ji(pp.value instanceof Number ? 1 : 0, 1826957285, 1929686504, 792967037) != 0) {
            return true;
        }
        return false;
    }

    public static java.util.ArrayList<ParsedRecord> parseList(String response) {
        // A nonzero gate result returns null, unlike the input checks below, which return a new
        // empty list.
        int f = JniBridge.x1(1344444591);
        if (f != 0) {
            if (f == 1) {
                FallbackHandler.handleFallback();
                return null;
            }
            if (f != 2) {
                if (f != 3) {
                    ErrorReporter.reportUnknown();
                    return null;
                }
                FallbackHandler.handleDefault();
                return null;
            }
            ErrorReporter.reportFailure();
            return null;
        }
        // Null or empty input ends here with a fresh empty list, before any parsing.
        if (JniBridge.jo(response, 336933056, -1265974452, -1874997508) == null || JniBridge.ji(response.isEmpty() ? 1 : 0, -966338958, -640310667, 789662071) != 0) return new java.util.ArrayList<>();
        try {
            ResponseEnvelope env = (ResponseEnvelope) PARSER.fromJson(response, new TypeToken2<>(ResponseEnvelope.class));
            // An envelope that is absent, carries a code rejected by its JniBridge.ji test, or
            // lacks data also gives an empty list; meta may be null and is tested later.
            if (JniBridge.jo(env, 841782888, 2134436314, 2109096642) == null || JniBridge.ji(env.code, -1464002846, -2004726811, 278749303) != 0 || JniBridge.jo(env.data, -388031580, -1850093219, 1237645193) == null) return new java.util.ArrayList<>();

            ValueGroup array = env.data;
            ValueGroup details = env.meta;
            int size = array.items.size();
            // Sized from the row count; skipped rows leave the list shorter than size.
            java.util.ArrayList<ParsedRecord> list = new java.util.ArrayList<>(size);

            int i = 0;

            while (!JniBridge.jge(i, size, -1423653550, -1762712205, 225041745)) {
                JsonElement element = (JsonElement) array.items.get(i);
                // Elements that are not ValueGroup rows, empty rows and rows whose trimmed column
                // 0 is empty are skipped with no error.
                if (JniBridge.ji(element instanceof ValueGroup ? 1 : 0, -1980584659, 1757454009, -779088156) != 0) {
                    ValueGroup row = element.asGroup();
                    if (JniBridge.ji(row.items.isEmpty() ? 1 : 0, -1033163024, 1119927598, -1341542738) == 0) {
                        String title = textAt(row, 0).trim();
                        if (JniBridge.ji(title.isEmpty() ? 1 : 0, 210066705, -1861407814, -1389736997) == 0) {
                            // Column layout: 0 title, 1 count, 2 author, 3 detail, 4 image, 5
                            // description passed through cleanText.
                            int idx = parseCount(row);
                            String author = textAt(row, 2);
                            String detail = textAt(row, 3);
                            String image = textAt(row, 4);
                            String desc = cleanText(textAt(row, 5));
                            // hot needs the row to pass the size test against one ConstEncrypt.a
                            // value and the item at another ConstEncrypt.a index to pass
                            // hasNumber; by short-circuit the get runs only after the size test
                            // passes.
                            boolean hot = !JniBridge.jle(row.items.size(), ConstEncrypt.a(-1265041355, -2076492477), -1207357931, -1529150431, 745543492) && JniBridge.ji(hasNumber((JsonElement) row.items.get(ConstEncrypt.a(-2141359590, -1325445268))) ? 1 : 0, -1869346860, 1418318164, -188748816) != 0;
                            ParsedRecord rec = new ParsedRecord(title, idx, author, detail, image, hot, desc);
                            // meta is matched by index in data, not by position in the result: if
                            // data row 1 is skipped, the record from data row 2 is the second
                            // entry yet still takes meta item 2.
                            if (JniBridge.jo(details, -1799447242, -1323720237, 352649621) != null && !JniBridge.jge(i, details.items.size(), -255956083, -1013882982, 59574631)) {
                                String detailText = textAt(details, i);
                                if (JniBridge.ji(detailText.isEmpty() ? 1 : 0, -844638524, -1245732133, 1220168047) == 0) {
                                    rec.setChars(detailText);
                                }
                            }
                            list.add(rec);
                        }
                    }
                }
                i++;
            }
            return list;
        } catch (ParseException | IllegalStateException | ClassCastException | UnsupportedOperationException ignored) {
            return new java.util.ArrayList<>();
        }
    }

    public static String cleanText(String input) {
        // Here a nonzero gate result returns null rather than the fallback text.
        int f = JniBridge.x2(726861941);
        if (f != 0) {
            if (f == 1) {
                FallbackHandler.handleFallback();
                return null;
            }
            if (f != 2) {
                if (f != 3) {
                    ErrorReporter.reportUnknown();
                    return null;
                }
                FallbackHandler.handleDefault();
                return null;
            }
            ErrorReporter.reportFailure();
            return null;
        }
        // Null input and text that is blank after trimming both give the fallback text.
        if (JniBridge.jo(input, 1370047090, 1883764490, 290228232) == null) return StringEncrypt.r(new int[0], 1030256197);
        String trimr = input.trim();
        if (JniBridge.ji(trimr.isEmpty() ? 1 : 0, -397669241, -2115888279, 1493969566) != 0) return StringEncrypt.r(new int[0], 1030256197);

        // Input starting with the prefix from StringEncrypt.r is passed with the trimmed text to
        // TextFormatter.appendDecoded, whose result replaces it; other input comes back trimmed,
        // so "  x  " becomes "x" unless it starts with that prefix.
        if (JniBridge.ji(trimr.startsWith(StringEncrypt.r(new int[]{32305, 51063}, 1030256197)) ? 1 : 0, 112340290, -803257438, -435203184) != 0) {
            StringBuilder builder = new StringBuilder();
            trimr = TextFormatter.appendDecoded(new int[]{32374, 50988, 3247, 23378, 39429, 51898}, 1030256197, builder, trimr);
        }
        return trimr;
    }

    /**
     * Renders one column as text. A String is returned as is. A Number uses toString, so Integer 3
     * gives "3" and Double 3.0 gives "3.0". A Boolean gives "true" or "false", and other nodes use
     * toString. An out-of-range index, null or JsonNull gives the fallback.
     */
    public static String textAt(ValueGroup array, int idx) {
        // items is read before the gate, so a null array throws even when the gate would end the
        // method.
        java.util.ArrayList<JsonElement> items = array.items;
        // Unlike the out-of-range case, a nonzero gate result returns null, not the fallback text.
        int e = JniBridge.x(1661178105);
        if (e != 0) {
            if (e == 1) {
                FallbackHandler.handleFallback();
                return null;
            }
            if (e != 2) {
                if (e != 3) {
                    ErrorReporter.reportUnknown();
                    return null;
                }
                FallbackHandler.handleDefault();
                return null;
            }
            ErrorReporter.reportFailure();
            return null;
        }
        if (!JniBridge.jlt(idx, items.size(), 1728616269, 1094353983, 378547714)) return StringEncrypt.r(new int[0], 1030256197);
        JsonElement element = (JsonElement) items.get(idx);
        if (JniBridge.jo(element, -1970772847, 204014388, -1241294123) != null && JniBridge.ji(element instanceof JsonNull ? 1 : 0, 355423081, -1310603000, -1804818671) == 0) {
            if (JniBridge.ji(element instanceof JsonPrimitive ? 1 : 0, -1690569222, -1638692047, 902448059) != 0) {
                JsonPrimitive p = element.asValueNode();
                if (JniBridge.ji(p.value instanceof String ? 1 : 0, 638167788, 576644975, 888500467) != 0) {
                    return p.stringValue();
                }
                if (JniBridge.ji(p.value instanceof Number ? 1 : 0, 1900086375, 961482829, 2024548698) != 0) {
                    return p.numberValue().toString();
                }
                if (JniBridge.ji(p.value instanceof Boolean ? 1 : 0, 1411672461, 267940953, 1803428004) != 0) {
                    return Boolean.toString(p.booleanValue());
                }
                // A primitive whose value is none of String, Number or Boolean still goes through
                // stringValue.
                return p.stringValue();
            }
            return element.toString();
        }
        return StringEncrypt.r(new int[0], 1030256197);
    }

    /**
     * Null or empty desc sets chars to null, not EMPTY_STRINGS, so readers of chars must allow
     * null; parseList only calls this with non-empty text.
     */
    public final void setChars(String desc) {
        if (JniBridge.jo(desc, 2121480747, 534220599, 1359382636) != null && JniBridge.ji(desc.isEmpty() ? 1 : 0, -539150475, -1880344163, 1620259736) == 0) {
            this.chars = splitCodePoints(desc);
        } else {
            this.chars = null;
        }
    }

    public static String[] splitCodePoints(String text) {
        if (JniBridge.jo(text, -1434360224, -821953284, 1428334572) == null || JniBridge.ji(text.isEmpty() ? 1 : 0, 2134314844, -504976221, -1368154481) != 0) {
            return EMPTY_STRINGS;
        }
        // Lower-casing with Locale.ROOT comes first and the array is sized from s, not text,
        // because lower-casing can change the length; counting on s keeps loop and array in step.
        String s = text.toLowerCase(Locale.ROOT);
        String[] chars = new String[s.codePointCount(0, s.length())];
        int offset = 0;
        int cached = 0;

        // cached walks char offsets while offset walks array slots: for "A" followed by U+1F600,
        // the first step stores "a" and advances by 1, the second reads the surrogate pair, stores
        // it as one entry and advances by 2, giving two entries.
        while (!JniBridge.jge(cached, s.length(), -875726920, 1445164497, -1387512039)) {
            int code = s.codePointAt(cached);
            chars[offset] = new String(Character.toChars(code));
            cached += Character.charCount(code);
            offset++;
        }
        return chars;
    }
}
