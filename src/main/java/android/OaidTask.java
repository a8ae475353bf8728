/*
 * Turns JSON text into paging and history state for a list screen, and into one-off result
 * objects. Every entry point first passes the text through getDoc, which parses it with the shared
 * cache parser and may unwrap one nested object. loadPages rebuilds pages, history and paging
 * flags from a full document. loadMore appends further history entries and reports how many were
 * added, and parseResult builds an OaidResult while adding a dated history entry at the front. The
 * static readInt, readLong, readBoolean and readString helpers read single fields and return a
 * caller-supplied default when a field is absent or cannot be converted.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Holds mutable state that the static loaders write straight into; the instance methods only read
 * it or append to history, so callers see whatever the last load left behind.
 */
public final class OaidTask {

    /**
     * Overwritten by loadPages and parseResult; in parseResult a missing key keeps the previous
     * value.
     */
    public int pageTotal;
    /**
     * Backs hasItems, which returns true only when this is above zero.
     */
    public int itemCount;
    /**
     * Replaced with a fresh list on every loadPages call, then filled with one Page per parsed
     * array element.
     */
    public ArrayList<Page> pages;
    /**
     * New entries go to the end in addEntries and to index 0 in parseResult, so the list mixes
     * both orders; loadPages starts it over empty.
     */
    public ArrayList<HistoryItem> history;
    /**
     * Starts at 1, is set to 1 again by loadPages, and loadMore overwrites it from the document
     * with the current value as fallback.
     */
    public int currentPage;
    public boolean hasMore;
    public boolean loading;
    /**
     * Compared against history.size() in loadPages to decide whether hasMore should be forced on,
     * and increased by a fixed amount in parseResult.
     */
    public long offset;
    /**
     * Rebuilt by readNotice during loadPages; parseResult only replaces it when the document holds
     * the notice key.
     */
    public String notice;

    /**
     * The single parser instance used by getDoc for every document this object reads.
     */
    public final JsonParser2 cache = new JsonParser2();

    /**
     * Starts with both lists empty and currentPage at 1, so the accessors and loaders can run
     * before any load without null checks on the lists.
     */
    public OaidTask() {
        super();
        ConstEncrypt.a(-253131150, -1068778744);
        pages = new ArrayList();
        history = new ArrayList();
        currentPage = 1;
        notice = StringEncrypt.r(new int[0], -434438303);
    }

    /**
     * The value from JniBridge.x picks the branch; only 0 reaches the real answer, while 1, 2, 3
     * and any other value call a reporter or handler and answer false.
     */
    public final boolean hasItems() {
        switch (JniBridge.x(-2107331601)) {
            case 1: {
                ErrorReporterB.reportCodeOne();
                return false;
            }
            case 2: {
                ErrorHandler.handleCodeTwo();
                return false;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return false;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return false;
            }
            case 0:
                return itemCount > 0;
        }
    }

    /**
     * Same guard as hasItems; each guard case returns 0 rather than the stored total.
     */
    public final int getPageTotal() {
        switch (JniBridge.x1(-1686036286)) {
            case 1: {
                ErrorReporterB.reportCodeOne();
                return 0;
            }
            case 2: {
                ErrorHandler.handleCodeTwo();
                return 0;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return 0;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return 0;
            }
            case 0:
                return pageTotal;
        }
    }

    /**
     * Guarded the same way; the guard cases return false whatever the stored flag holds.
     */
    public final boolean hasMore() {
        switch (JniBridge.x1(363671253)) {
            case 1: {
                ErrorReporterB.reportCodeOne();
                return false;
            }
            case 2: {
                ErrorHandler.handleCodeTwo();
                return false;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return false;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return false;
            }
            case 0:
                return hasMore;
        }
    }

    /**
     * Guarded the same way; the guard cases return false.
     */
    public final boolean isLoading() {
        switch (JniBridge.x2(-1999095941)) {
            case 1: {
                ErrorReporterB.reportCodeOne();
                return false;
            }
            case 2: {
                ErrorHandler.handleCodeTwo();
                return false;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return false;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return false;
            }
            case 0:
                return loading;
        }
    }

    /**
     * Returns null as soon as the status field read with default 0 fails the JniBridge.jeq test,
     * so callers must check for null before using the result.
     */
    public static OaidResult parseResult(OaidTask oaidTask0, final String s2) {
        JsonObject jsonObject1 = oaidTask0.getDoc(s2);
        if(!JniBridge.jeq(OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36879, 10565, 58061, 46389}, -434438303), 0), ConstEncrypt.a(-1453957817, -1712037633), 822111538, -2096142707, -2102577457)) {
            return null;
        }
        // Unwraps the same key getDoc already unwrapped, so a document nested two levels deep
        // under that key is handled too; when the key's value is not an object, the current object
        // is kept.
        String s = StringEncrypt.r(new int[]{36872, 10571, 58077, 46385}, -434438303);
        if(JniBridge.ji(jsonObject1.members.containsKey(s) ? 1 : 0, 1078808196, 349313705, 1681746269) != 0) {
            JsonElement jsonElement = jsonObject1.get(StringEncrypt.r(new int[]{36872, 10571, 58077, 46385}, -434438303));
            if(JniBridge.ji((jsonElement instanceof JsonObject ? 1 : 0), 1021532456, -506174106, -309001922) != 0) {
                jsonObject1 = jsonObject1.getObject(StringEncrypt.r(new int[]{36872, 10571, 58077, 46385}, -434438303));
            }
        }
        OaidResult oaidResult = new OaidResult();
        oaidResult.status = -1;
        oaidResult.count = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36892, 10584, 58048, 46378, 29793, 9403, 55995, 37614, 22612, 16175}, -434438303), 0);
        oaidResult.total = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36869, 10564, 58077, 46389, 29795, 9344, 55988, 37606}, -434438303), 0);
        oaidResult.title = OaidTask.readString(jsonObject1, StringEncrypt.r(new int[]{36892, 10584, 58048, 46378, 29793, 9404, 55988, 37607, 22612}, -434438303), StringEncrypt.r(new int[0], -434438303));
        oaidResult.link = OaidTask.readString(jsonObject1, StringEncrypt.r(new int[]{36895, 10591, 58059, 46372, 29805, 9350, 55993, 37615}, -434438303), StringEncrypt.r(new int[0], -434438303));
        // The level comes from the total just read, so a total of 0 or less always gives level 0.
        oaidResult.level = OaidTask.toLevel(oaidResult.total);
        oaidResult.status = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36888, 10565, 58077, 46385, 29800, 9403, 55995, 37630, 22612, 16176, 63852, 46035, 1461}, -434438303), -1);
        // Both fields fall back to the task's current values, so a document without these keys
        // leaves the paging state as it was, unlike loadPages, which falls back to 0.
        oaidTask0.pageTotal = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36874, 10584, 58060, 46389, 29768, 9367, 55987, 37630}, -434438303), oaidTask0.pageTotal);
        oaidTask0.itemCount = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36890, 10563, 58061, 46389, 29803, 9406, 55984, 37612, 22597}, -434438303), oaidTask0.itemCount);
        // The notice is replaced only when the notice key is present; otherwise the notice from
        // the last loadPages stays.
        if(JniBridge.jo(jsonObject1, 1853851140, -1551034513, -45044709) != null) {
            String s3 = StringEncrypt.r(new int[]{36892, 10563, 58077, 46377}, -434438303);
            if(JniBridge.ji(jsonObject1.members.containsKey(s3) ? 1 : 0, 2045361873, 1906540937, 954729000) != 0) {
                oaidTask0.notice = OaidTask.readNotice(jsonObject1);
            }
        }
        // A history entry is added only for a non-empty title; it goes to index 0 with the current
        // time formatted using the device's default locale.
        if(JniBridge.ji(TextUtils.isEmpty(oaidResult.title) ? 1 : 0, -261284831, 631364955, -445711350) == 0) {
            DateFormat dateFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{36885, 10579, 58064, 46377, 29737, 9407, 55960, 37543, 22613, 16179, 63806, 46074, 1425, 18335, 38363, 51802}, -434438303), Locale.getDefault());
            HistoryItem historyItem = new HistoryItem(dateFormat.format(new Date()), oaidResult.title);
            oaidTask0.history.add(0, historyItem);
            long previousOffset = oaidTask0.offset;
            // Moves offset forward by a fixed amount from ConstEncrypt.b each time a titled result
            // is parsed.
            oaidTask0.offset = ConstEncrypt.b(1181603936913371796L, 5428483189650657253L) + previousOffset;
        }
        return oaidResult;
    }

    /**
     * Rebuilds all list state from one full document: pages, history, currentPage, offset, hasMore
     * and notice are replaced, and loading ends false.
     */
    public static void loadPages(OaidTask oaidTask0, final String s2) {
        JsonObject jsonObject1 = oaidTask0.getDoc(s2);
        // Missing keys give 0 here, so a document without them clears any earlier totals.
        oaidTask0.pageTotal = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36874, 10584, 58060, 46389, 29768, 9367, 55987, 37630}, -434438303), 0);
        oaidTask0.itemCount = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36890, 10563, 58061, 46389, 29803, 9406, 55984, 37612, 22597}, -434438303), 0);
        OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36874, 10584, 58060, 46389, 29769, 9363, 55981}, -434438303), 3);
        OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36890, 10563, 58061, 46389, 29803, 9407, 55988, 37618}, -434438303), ConstEncrypt.a(1720689307, 1445830625));
        // Reset before parsing, so a document with no array or a non-group value leaves an empty
        // page list.
        oaidTask0.pages = new ArrayList();
        JsonElement jsonElement0 = jsonObject1.get(StringEncrypt.r(new int[]{36892, 10584, 58048, 46378, 29793, 9345}, -434438303));
        if(JniBridge.jo(jsonElement0, 415546879, -111380552, -784664777) != null) {
            if(JniBridge.ji((jsonElement0 instanceof ValueGroup ? 1 : 0), -364252465, -1513659299, 2133634018) != 0) {
                Iterator iterator1 = jsonElement0.asGroup().items.iterator();
                while(JniBridge.ji(iterator1.hasNext() ? 1 : 0, -603379051, 354846271, -108162598) != 0) {
                    // Each array element is converted with asObject; a null object is skipped
                    // through the null check on page0 below.
                    JsonObject jsonObject2 = ((JsonElement)iterator1.next()).asObject();
                    Page page0 = null;
                    if(JniBridge.jo(jsonObject2, 2108378601, 1180646194, 190204843) != null) {
                        // The numeric id is turned into its decimal string, so a missing id
                        // becomes the string form of 0.
                        int v = OaidTask.readInt(jsonObject2, StringEncrypt.r(new int[]{36869, 10574}, -434438303), 0);
                        String s3 = String.valueOf(v);
                        String s4 = OaidTask.readString(jsonObject2, StringEncrypt.r(new int[]{36866, 10571, 58052, 46389}, -434438303), StringEncrypt.r(new int[0], -434438303));
                        int v1 = OaidTask.readInt(jsonObject2, StringEncrypt.r(new int[]{36869, 10564, 58077, 46389, 29795, 9344, 55988, 37606}, -434438303), 0);
                        // An explicit level field wins; otherwise the level comes from toLevel of
                        // the parsed total, e.g. a total of 0 gives 0.
                        int v2 = OaidTask.readInt(jsonObject2, StringEncrypt.r(new int[]{36888, 10563, 58060, 46370}, -434438303), OaidTask.toLevel(v1));
                        // Falls back to the name read just above, so s5 is never left empty when
                        // the name is present.
                        String s5 = OaidTask.readString(jsonObject2, StringEncrypt.r(new int[]{36891, 10562, 58060, 46389, 29800, 9406, 55996, 37604, 22612, 16230}, -434438303), s4);
                        String s6 = OaidTask.readString(jsonObject2, StringEncrypt.r(new int[]{36891, 10562, 58060, 46389, 29800, 9406, 55996, 37604, 22612, 16229}, -434438303), StringEncrypt.r(new int[0], -434438303));
                        // The array is built before s5 is reassigned, so it keeps the parsed
                        // string values; it has two elements only when the second string is
                        // non-empty.
                        String[] strArr = JniBridge.ji(TextUtils.isEmpty(s6) ? 1 : 0, -1696953204, -1111912856, 398540692) == 0 ? new String[]{s5, s6} : new String[]{s5};
                        // s5 is then replaced by one of two fixed labels chosen by whether the
                        // total is above zero, and that label is what the Page receives.
                        if(v1 > 0) {
                            s5 = StringEncrypt.r(new int[]{52638, 29298, 46028, 14454, 5683}, -434438303);
                        }
                        else {
                            s5 = StringEncrypt.r(new int[]{56935, 16907, 48084, 14976}, -434438303);
                        }
                        page0 = new Page(s3, s4, s5, v2, strArr);
                    }
                    if(JniBridge.jo(page0, -270392030, 1791521909, -1249350617) != null) {
                        oaidTask0.pages.add(page0);
                    }
                }
            }
        }
        // History is started over before the entries are read, so loadPages never keeps entries
        // from an earlier load.
        oaidTask0.history = new ArrayList();
        oaidTask0.currentPage = 1;
        oaidTask0.offset = OaidTask.readLong(jsonObject1, StringEncrypt.r(new int[]{36894, 10575, 58058, 46399, 29814, 9366, 55974, 37598, 22622, 16163, 63871, 46046}, -434438303), ConstEncrypt.b(5759757218752727421L, 1503914868017574925L));
        oaidTask0.hasMore = OaidTask.readBoolean(jsonObject1, StringEncrypt.r(new int[]{36894, 10575, 58058, 46399, 29814, 9366, 55974, 37570, 22608, 16164, 63827, 46045, 1451, 18368}, -434438303));
        // The history array is read only when the value is a group; any other type adds nothing.
        JsonElement jsonElement1 = jsonObject1.get(StringEncrypt.r(new int[]{36894, 10575, 58058, 46399, 29814, 9366, 55974}, -434438303));
        if(JniBridge.jo(jsonElement1, -389108442, -1396513073, 1957590681) != null) {
            if(JniBridge.ji((jsonElement1 instanceof ValueGroup ? 1 : 0), 988355762, -484051418, -378611740) != 0) {
                oaidTask0.addEntries(jsonElement1.asGroup());
            }
        }
        long currentOffset = oaidTask0.offset;
        long unsetOffset = ConstEncrypt.b(-7923295933099189413L, -3946575619743979989L);
        // When offset still equals the unsetOffset value and entries were parsed, offset is set to
        // the entry count, e.g. 12 entries give an offset of 12.
        if(JniBridge.ji(currentOffset < unsetOffset ? -1 : currentOffset == unsetOffset ? 0 : 1, 1428689236, -678815412, -1308609176) == 0
                && JniBridge.ji(oaidTask0.history.isEmpty() ? 1 : 0, -98342655, -100992085, 863743962) == 0) {
            oaidTask0.offset = oaidTask0.history.size();
        }
        // Forces hasMore on when the document left it false, history size passes the JniBridge.jlt
        // check against a constant, and offset is still past the loaded count.
        if(JniBridge.ji(oaidTask0.hasMore ? 1 : 0, -127578789, -1805045039, 1554924282) == 0
                && !JniBridge.jlt(oaidTask0.history.size(), ConstEncrypt.a(54722259, 870368172), 1849056368, -1297864381, -332380093)
                && oaidTask0.offset > oaidTask0.history.size()) {
            oaidTask0.hasMore = true;
        }
        oaidTask0.notice = OaidTask.readNotice(jsonObject1);
        // Cleared last, after all state is written, so anything polling isLoading sees the
        // finished result.
        oaidTask0.loading = false;
    }

    /**
     * Appends one more batch of entries and returns how many were added, e.g. 10 before and a
     * batch of 5 with one empty title returns 4.
     */
    public static int loadMore(OaidTask oaidTask0, final String s2) {
        JsonObject jsonObject1 = oaidTask0.getDoc(s2);
        if(JniBridge.ji(0, -470387318, 153543747, -630018887) != 0) {
            oaidTask0.history = new ArrayList();
            oaidTask0.currentPage = 1;
        }
        // Size is taken before appending so the return value counts only entries added by this
        // call.
        int v1 = oaidTask0.history.size();
        // Offset and currentPage keep their current values when the keys are missing, while
        // hasMore turns false when its key is absent.
        oaidTask0.offset = OaidTask.readLong(jsonObject1, StringEncrypt.r(new int[]{36888, 10565, 58077, 46385, 29800}, -434438303), oaidTask0.offset);
        oaidTask0.hasMore = OaidTask.readBoolean(jsonObject1, StringEncrypt.r(new int[]{36868, 10571, 58074, 46365, 29803, 9344, 55984}, -434438303));
        oaidTask0.currentPage = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36892, 10571, 58062, 46389}, -434438303), oaidTask0.currentPage);
        // Reads a primary array key first and falls back to the key loadPages uses, so either
        // document shape feeds addEntries.
        JsonElement jsonElement0 = jsonObject1.get(StringEncrypt.r(new int[]{36869, 10590, 58060, 46397, 29815}, -434438303));
        if(JniBridge.jo(jsonElement0, 697142581, 1191570648, 1579834525) == null) {
            jsonElement0 = jsonObject1.get(StringEncrypt.r(new int[]{36894, 10575, 58058, 46399, 29814, 9366, 55974}, -434438303));
        }
        if(JniBridge.jo(jsonElement0, -1550446429, -1950217843, 418784350) != null) {
            if(JniBridge.ji((jsonElement0 instanceof ValueGroup ? 1 : 0), -1577779900, -1411535036, 982216560) != 0) {
                oaidTask0.addEntries(jsonElement0.asGroup());
            }
        }
        oaidTask0.loading = false;
        return oaidTask0.history.size() - v1;
    }

    /**
     * Guarded like the accessors; in the guard cases it returns null, and every caller then
     * dereferences that null.
     */
    public final JsonObject getDoc(String s) {
        switch (JniBridge.x2(-1766162722)) {
            case 1: 
                ErrorReporterB.reportCodeOne();
                return null;
            case 2: {
                ErrorHandler.handleCodeTwo();
                return null;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return null;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return null;
            }
            case 0:
                break;
        }
        JsonParser2 gsonParser0 = this.cache;
        // Parses the whole text into a JsonObject through the shared parser; text that is not a
        // JSON object fails in the cast or in the parser.
        JsonObject jsonObject1 = (JsonObject)gsonParser0.fromJson(s, new TypeToken2<>(JsonObject.class));
        String s2 = StringEncrypt.r(new int[]{36872, 10571, 58077, 46385}, -434438303);
        // If the wrapper key holds an object, that inner object becomes the document; otherwise
        // the top-level object is returned unchanged.
        if(JniBridge.ji(jsonObject1.members.containsKey(s2) ? 1 : 0, 1129486184, -1102388037, -843428189) != 0) {
            JsonElement jsonElement = jsonObject1.get(StringEncrypt.r(new int[]{36872, 10571, 58077, 46385}, -434438303));
            if(JniBridge.ji((jsonElement instanceof JsonObject ? 1 : 0), 1302720417, 1302092590, 815499775) != 0) {
                jsonObject1 = jsonObject1.getObject(StringEncrypt.r(new int[]{36872, 10571, 58077, 46385}, -434438303));
            }
        }
        return jsonObject1;
    }

    /**
     * Adds one HistoryItem per group element that has a non-empty title, keeping the group's order
     * and appending after existing entries.
     */
    public final void addEntries(ValueGroup valueGroup0) {
        switch (JniBridge.x1(-1436023179)) {
            case 1: {
                ErrorReporterB.reportCodeOne();
                return;
            }
            case 2: {
                ErrorHandler.handleCodeTwo();
                return;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return;
            }
            case 0:
                break;
        }
        // Elements are converted with asObject, and readString returns its default when that
        // result is null, so such elements add nothing.
        Iterator iterator0 = valueGroup0.items.iterator();
        while(JniBridge.ji(iterator0.hasNext() ? 1 : 0, -1055122386, 1485738958, -1456426352) != 0) {
            JsonObject jsonObject0 = ((JsonElement)iterator0.next()).asObject();
            String s = OaidTask.readString(jsonObject0, StringEncrypt.r(new int[]{36892, 10584, 58048, 46378, 29793, 9404, 55988, 37607, 22612}, -434438303), StringEncrypt.r(new int[0], -434438303));
            if(JniBridge.ji(TextUtils.isEmpty(s) ? 1 : 0, -468644620, -1329904685, 1678275159) == 0) {
                // The first constructor argument is a separate text field read from the same
                // element, defaulting like the title.
                HistoryItem historyItem = new HistoryItem(OaidTask.readString(jsonObject0, StringEncrypt.r(new int[]{36888, 10563, 58052, 46389}, -434438303), StringEncrypt.r(new int[0], -434438303)), s);
                this.history.add(historyItem);
            }
        }
    }

    /**
     * Builds the notice text from a nested object; every path that fails returns the value of
     * StringEncrypt.r with an empty array.
     */
    public static String readNotice(JsonObject jsonObject0) {
        if(JniBridge.jo(jsonObject0, 1720275126, -1960388316, -586304286) != null) {
            String s2 = StringEncrypt.r(new int[]{36892, 10563, 58077, 46377}, -434438303);
            if(JniBridge.ji(jsonObject0.members.containsKey(s2) ? 1 : 0, 1607185967, 1436919073, 986459774) != 0) {
                JsonElement jsonElement = jsonObject0.get(StringEncrypt.r(new int[]{36892, 10563, 58077, 46377}, -434438303));
                if(JniBridge.ji((jsonElement instanceof JsonObject ? 1 : 0), 1527305674, -601272389, -1216108799) != 0) {
                    JsonObject jsonObject1 = jsonObject0.getObject(StringEncrypt.r(new int[]{36892, 10563, 58077, 46377}, -434438303));
                    // A false or missing flag in the nested object ends early with the default
                    // string.
                    if(JniBridge.ji((OaidTask.readBoolean(jsonObject1, StringEncrypt.r(new int[]{36873, 10564, 58056, 46386, 29800, 9367, 55985}, -434438303)) ? 1 : 0), -317472704, -1590051419, 2089304213) == 0) {
                        return StringEncrypt.r(new int[0], -434438303);
                    }
                    // A non-empty direct text field takes priority over building text from the
                    // list.
                    String s = OaidTask.readString(jsonObject1, StringEncrypt.r(new int[]{36868, 10563, 58055, 46372}, -434438303), StringEncrypt.r(new int[0], -434438303));
                    boolean z = TextUtils.isEmpty(s);
                    if(JniBridge.ji((z ? 1 : 0), 669669425, 1653618758, 1977113863) == 0) {
                        return s;
                    }
                    // Without a positive count no list-based text is built, even if the list is
                    // present.
                    int v = OaidTask.readInt(jsonObject1, StringEncrypt.r(new int[]{36894, 10575, 58052, 46385, 29805, 9372, 55996, 37604, 22614}, -434438303), 0);
                    if(v <= 0) {
                        return StringEncrypt.r(new int[0], -434438303);
                    }
                    // Only a non-empty group is joined; an empty group or a non-group value falls
                    // through to the default string.
                    JsonElement jsonElement1 = jsonObject1.get(StringEncrypt.r(new int[]{36892, 10584, 58048, 46378, 29793, 9406, 55988, 37608, 22612, 16187, 63853}, -434438303));
                    if(JniBridge.jo(jsonElement1, 392915209, -1500548390, -2126109021) != null) {
                        if(JniBridge.ji((jsonElement1 instanceof ValueGroup ? 1 : 0), -580013676, -957122377, 725414995) != 0
                                && JniBridge.ji(jsonElement1.asGroup().items.size(), 1172219818, 1589781390, 733919572) != 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            Iterator iterator = jsonElement1.asGroup().items.iterator();
                            int v1 = 0;
                            while(JniBridge.ji(iterator.hasNext() ? 1 : 0, 1641255149, 2052734372, 724275257) != 0) {
                                JsonElement jsonElement2 = (JsonElement)iterator.next();
                                // A separator character is written only before the second and
                                // later items, so there is none at either end.
                                if(stringBuilder.length() > 0) {
                                    stringBuilder.append((char)ConstEncrypt.a(-1852851140, -1590841011));
                                }
                                stringBuilder.append(jsonElement2.stringValue());
                                ++v1;
                            }
                            String s3;
                            // The suffix depends on how many items were joined, with a single item
                            // getting the default string as its suffix.
                            if(JniBridge.ji(JniBridge.jeq(v1, 1, 1645829861, 1597711328, 226508917) ? 1 : 0, -484412551, -983733187, 383722036) != 0) {
                                s3 = StringEncrypt.r(new int[0], -434438303);
                            }
                            else {
                                s3 = StringEncrypt.r(new int[]{49434, 26375, 44201, 64378}, -434438303);
                            }
                            String s4 = stringBuilder.toString();
                            // The prefix form depends on the count field, not on how many items
                            // were joined; for larger counts the count itself is written into the
                            // prefix through StringBuilders.appendDecoded.
                            if(!JniBridge.jgt(v, 1, -101988386, 850491622, -67599800)) {
                                return StringEncrypt.r(new int[]{56935, 16907, 32788, 60422, 11201, 27359}, -434438303) + s4 + s3;
                            }
                            StringBuilder stringBuilder1 = new StringBuilder();
                            StringBuilders.appendDecoded(new int[]{49633, 19351}, -434438303, stringBuilder1, v);
                            return stringBuilder1.append(StringEncrypt.r(new int[]{64333, 30447, 44164}, -434438303)).append(s4).append(s3).toString();
                        }
                    }
                    return StringEncrypt.r(new int[0], -434438303);
                }
            }
        }
        return StringEncrypt.r(new int[0], -434438303);
    }

    /**
     * Guarded like the accessors; the guard cases return 0 even when the caller supplied another
     * fallback.
     */
    public static int readInt(JsonObject jsonObject0, String key, int fallback) {
        switch (JniBridge.x1(-1002908523)) {
            case 1: {
                ErrorReporterB.reportCodeOne();
                return 0;
            }
            case 2: {
                ErrorHandler.handleCodeTwo();
                return 0;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return 0;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return 0;
            }
            case 0:
                break;
        }
        // A null object or a missing key returns the fallback, so callers can pass possibly null
        // objects.
        boolean z = JniBridge.jo(jsonObject0, -1131663760, 2145455655, -204530393) != null && JniBridge.ji(jsonObject0.members.containsKey(key) ? 1 : 0, 1222286690, -372395309, -1850404159) != 0;
        if(!z) {
            return fallback;
        }
        JsonElement jsonElement = jsonObject0.get(key);
        if(JniBridge.ji((jsonElement instanceof JsonPrimitive ? 1 : 0), -1011569460, 178811545, -104930523) != 0) {
            return fallback;
        }
        // Any exception from the int conversion, such as a value that is not numeric, is swallowed
        // and the fallback returned.
        try {
            return jsonObject0.get(key).intValue();
        }
        catch(Exception unused_ex) {
            return fallback;
        }
    }

    /**
     * Same steps as readInt for long values; the guard cases return 0 and ignore nb.
     */
    public static long readLong(JsonObject jsonObject0, String key, long nb) {
        switch (JniBridge.x1(-589701007)) {
            case 1: {
                ErrorReporterB.reportCodeOne();
                return 0;
            }
            case 2: {
                ErrorHandler.handleCodeTwo();
                return 0;
            }
            case 3: {
                ErrorReporterB.reportCodeThree();
                return 0;
            }
            default: {
                ErrorHandler.handleOtherCode();
                return 0;
            }
            case 0:
                break;
        }
        boolean z = JniBridge.jo(jsonObject0, -2072559046, 1807590169, -546775981) != null && JniBridge.ji(jsonObject0.members.containsKey(key) ? 1 : 0, -2105896214, -1730349485, 704928201) != 0;
        if(!z) {
            return nb;
        }
        JsonElement jsonElement = jsonObject0.get(key);
        if(JniBridge.ji((jsonElement instanceof JsonPrimitive ? 1 : 0), -1549440993, 950738229, -1414772646) != 0) {
            return nb;
        }
        try {
            return jsonObject0.get(key).longValue();
        }
        catch(Exception unused_ex) {
            return nb;
        }
    }

    /**
     * Has no guard switch; a null object, missing key or failed conversion all give false, so
     * callers cannot tell absent from false.
     */
    public static boolean readBoolean(JsonObject jsonObject0, String key) {
        boolean z = JniBridge.jo(jsonObject0, -950237331, 345518900, -479819479) != null && JniBridge.ji(jsonObject0.members.containsKey(key) ? 1 : 0, -210811211, 393208026, -727540961) != 0;
        if(!z) {
            return false;
        }
        JsonElement jsonElement = jsonObject0.get(key);
        if(JniBridge.ji((jsonElement instanceof JsonPrimitive ? 1 : 0), -507585184, 329165252, -1031648812) != 0) {
            return false;
        }
        try {
            return jsonObject0.get(key).booleanValue();
        }
        catch(Exception unused_ex) {
            return false;
        }
    }

    /**
     * Maps a total to a level from 0 to 3: 0 or less gives 0, a value failing the first
     * JniBridge.jlt test gives 3, one failing the second gives 2, and the rest give 1.
     */
    public static int toLevel(int v) {
        if(v <= 0) {
            return 0;
        }
        return !JniBridge.jlt(v, ConstEncrypt.a(1125545071, 1941195131), 1908073725, -1140823065, -48713110) ? 3 : (!JniBridge.jlt(v, ConstEncrypt.a(-356352894, -631225876), 1309137592, -90577097, -2076442369) ? 2 : 1);
    }

    /**
     * Same steps as readBoolean for strings, returning the caller's default s1 on a null object, a
     * missing key or a failed conversion.
     */
    public static String readString(JsonObject jsonObject0, String key, String s1) {
        boolean z = JniBridge.jo(jsonObject0, -676257493, 1148673066, -1553710991) != null && JniBridge.ji(jsonObject0.members.containsKey(key) ? 1 : 0, 845197044, -1607891639, -1561651507) != 0;
        if(!z) {
            return s1;
        }
        JsonElement jsonElement = jsonObject0.get(key);
        if(JniBridge.ji((jsonElement instanceof JsonPrimitive ? 1 : 0), -1671914524, 1061891030, -1817080510) != 0) {
            return s1;
        }
        try {
            return jsonObject0.get(key).stringValue();
        }
        catch(Exception unused_ex) {
            return s1;
        }
    }

}
