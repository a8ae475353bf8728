/*
 * The JSON model of one page of a slice's videos: a list of items, each with its id, name,
 * picture, rule id, title and three overlay texts, exposed through plain getters.
 */
package android;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a slice's videos (Activity_Slice, ActionTask kind 23): each item is shown as a
 * RuleEntry card (Activity_Slice.toVodInfo). Field names are the server's JSON keys.
 */
public class SliceResponse implements Serializable {
    /**
     * The list may come under data or under the other keys items or list; when none is present the
     * field stays null and getItems returns null.
     */
    @JsonKey(value = "data", alternate = {"items", "list"})
    public List<SliceItem> items;

    public SliceResponse() {
    }

    public final List<SliceItem> getItems() {
        return items;
    }

    /** One video of a slice. */
    public static class SliceItem implements Serializable {
        /**
         * A plain int, so an item whose JSON lacks vod_id keeps id 0.
         */
        @JsonKey("vod_id")
        public int id;
        @JsonKey("vod_name")
        public String name;
        @JsonKey("vod_pic")
        public String pic;
        @JsonKey("rule_id")
        public String ruleId;
        @JsonKey("title")
        public String title;
        @JsonKey("overlay1")
        public String overlay1;
        @JsonKey("overlay2")
        public String overlay2;
        @JsonKey("overlay3")
        public String overlay3;

        /**
         * A no-argument constructor lets the JSON reader create an item before it fills the
         * fields.
         */
        public SliceItem() {
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getPic() {
            return pic;
        }

        public final String getRuleId() {
            return ruleId;
        }

        public final String getTitle() {
            return title;
        }

        public final String getOverlay1() {
            return overlay1;
        }

        public final String getOverlay2() {
            return overlay2;
        }

        public final String getOverlay3() {
            return overlay3;
        }
    }
}
