package android;

import java.util.List;

/**
 * The entry list answer ResultTask (mode 0) parses: a list of entries, of which only the first is
 * used. Each entry has a title, a numeric code (compared with the app's own bound), a content type
 * and an extra content URL. The JSON keys are GUESSED; the code shows none of them.
 */
public class EntryListResponse {
    @JsonKey("data")
    private List<Item> items;

    public final List<Item> getItems() {
        return this.items;
    }

    /**
     * One entry of the list.
     */
    public static class Item {
        @JsonKey("title")
        private String title;

        @JsonKey("code")
        private String code;

        @JsonKey("type")
        private int type;

        @JsonKey("extra")
        private String extra;

        public final String getTitle() { return title; }
        public final String getCode() { return code; }
        public final int getType() { return type; }
        public final String getExtra() { return extra; }
    }
}
