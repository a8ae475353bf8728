package android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The lottery page's state and the parsing of its three answers (NetworkListener kinds 17-19):
 * loadPages reads the whole page {"data": {"tickets", "points", "remaining", "notice",
 * "prizes": [Page], "records": [HistoryItem], "has_more", "offset"}}, loadMore appends the next
 * records page and returns how many rows came, parseResult reads one draw (ParseResult).
 * The JSON keys are GUESSED (the original's are hidden); Page and ParseResult keep the keys of
 * their own @JsonKey fields.
 */
public final class HistoryPageParser {
    /** The grid's prizes in cell order. */
    public final ArrayList prizes = new ArrayList();
    /** The records shown under the grid, oldest page first. */
    public final ArrayList<HistoryItem> history = new ArrayList<>();
    public int ticketCount;
    public int points;
    public int remainingDraws;
    public String notice;
    /** True while a records request runs. */
    public boolean loading;
    public boolean more;
    /** The records offset the server reported with the last page. */
    public long offset;
    /** The records page last loaded (1 after loadPages). */
    public int page;

    public final int getTicketCount() {
        return ticketCount;
    }

    /** A draw is possible when the grid has prizes and a draw is left. */
    public final boolean canDraw() {
        return !prizes.isEmpty() && remainingDraws > 0;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final boolean hasMore() {
        return more;
    }

    /** The answer's object: its "data" when there is one, else the root. */
    public final JSONObject getDoc(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject data = root.optJSONObject("data");
        return data != null ? data : root;
    }

    public static String readString(JSONObject doc, String key, String fallback) {
        return doc == null ? fallback : doc.optString(key, fallback);
    }

    /** Replaces the whole state with the page in json. */
    public static void loadPages(HistoryPageParser parser, String json) throws JSONException {
        JSONObject doc = parser.getDoc(json);
        parser.ticketCount = doc.optInt("tickets", 0);
        parser.points = doc.optInt("points", 0);
        parser.remainingDraws = doc.optInt("remaining", parser.ticketCount);
        parser.notice = doc.has("notice") ? doc.optString("notice") : null;
        parser.prizes.clear();
        JSONArray prizes = doc.optJSONArray("prizes");
        if (prizes != null) {
            for (int i = 0; i < prizes.length(); i++) {
                JSONObject p = prizes.optJSONObject(i);
                if (p != null) {
                    parser.prizes.add(readPage(p));
                }
            }
        }
        parser.history.clear();
        parser.page = 1;
        readRecords(parser, doc);
        parser.loading = false;
    }

    /** Appends the next records page; answers the number of rows added. */
    public static int loadMore(HistoryPageParser parser, String json) throws JSONException {
        int added = readRecords(parser, parser.getDoc(json));
        parser.page++;
        parser.loading = false;
        return added;
    }

    /** One draw's answer, or null when it carries no result. */
    public static ParseResult parseResult(HistoryPageParser parser, String json) throws JSONException {
        JSONObject doc = parser.getDoc(json);
        if (!doc.has("slot") && !doc.has("amount")) {
            return null;
        }
        ParseResult result = new ParseResult();
        result.slot = doc.optInt("slot", -1);
        result.amount = doc.optInt("amount", 0);
        result.balance = doc.optInt("balance", -1);
        result.title = doc.optString("title", "");
        result.subtitle = doc.optString("subtitle", "");
        result.kind = doc.optInt("kind", 0);
        // The draw uses one ticket; the page's counters follow the answer.
        if (parser.ticketCount > 0) {
            parser.ticketCount--;
        }
        if (parser.remainingDraws > 0) {
            parser.remainingDraws--;
        }
        if (result.balance >= 0) {
            parser.points = result.balance;
        } else {
            parser.points += result.amount;
        }
        parser.history.add(0, new HistoryItem(result.title, result.subtitle));
        return result;
    }

    private static int readRecords(HistoryPageParser parser, JSONObject doc) {
        int added = 0;
        JSONArray records = doc.optJSONArray("records");
        if (records != null) {
            for (int i = 0; i < records.length(); i++) {
                JSONObject r = records.optJSONObject(i);
                if (r != null) {
                    parser.history.add(new HistoryItem(r.optString("label", ""), r.optString("detail", "")));
                    added++;
                }
            }
        }
        parser.more = doc.optBoolean("has_more", false);
        parser.offset = doc.optLong("offset", parser.offset + added);
        return added;
    }

    private static Page readPage(JSONObject p) {
        JSONArray labels = p.optJSONArray("labels");
        String[] texts = new String[labels != null ? labels.length() : 0];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = labels.optString(i, "");
        }
        return new Page(p.optString("id", ""), p.optString("name", ""), p.optString("subtitle", ""),
                p.optInt("tier", 0), texts);
    }
}
