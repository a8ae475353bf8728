package android;

import java.io.Serializable;
import java.util.List;

/**
 * The VIP record answer (Activity_Vip_Record, TaskRunnable4 kind 0): one entry per VIP grant, shown
 * by VideoInfoAdapter. The JSON keys are GUESSED (the original's are not in the code; the local
 * API server has no VIP-record endpoint).
 */
public class ItemModels implements Serializable {
    @JsonKey("list")
    public List<ItemData> items;

    public ItemModels() {
    }

    public final List<ItemData> getItems() {
        return this.items;
    }

    /**
     * One VIP record: the grant's name, a description (shown cut to a hidden length), a tag (its
     * source, shown in brackets), and the granted time either as display text or as a raw value
     * the adapter decorates.
     */
    public static class ItemData implements Serializable {
        @JsonKey("name")
        public String name;
        @JsonKey("description")
        public String description;
        @JsonKey("tag")
        public String tag;
        @JsonKey("displayValue")
        public String displayValue;
        @JsonKey("value")
        public String rawValue;

        public ItemData() {
        }

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTag() {
            return this.tag;
        }

        public final String getDisplayValue() {
            return this.displayValue;
        }

        public final String getRawValue() {
            return this.rawValue;
        }
    }
}
