package android;

import java.io.Serializable;
import java.util.List;

/**
 * The featured tab's tag list (ApiTask kind 16, ActionListenerTwo case 25): one Entry per tab of
 * ShelfFragment's strip, each the id of the page's slice list and its name. Field names are the
 * server's JSON keys.
 */
public class TagListResponse implements Serializable {
    @JsonKey(value = "data", alternate = {"items", "list"})
    public List<Entry> items;

    public TagListResponse() {
    }

    public final List<Entry> getItems() {
        return items;
    }

    /** One tag: the strip label and the id its page loads. */
    public static class Entry implements Serializable {
        @JsonKey("id")
        public int id;
        @JsonKey("name")
        public String name;

        public Entry() {
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }
    }
}
