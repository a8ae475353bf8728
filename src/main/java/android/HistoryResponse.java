/*
 * Serializable model of the hot-search answer, read through @JsonKey: the list comes from the key
 * "data" and each entry's text from "text". Index and color carry no key, so parsing leaves them 0
 * and null; they get values only through their setters or the int constructor.
 */
package android;

import java.io.Serializable;
import java.util.List;

/**
 * The hot-search list from the API server: entries of text; HistoryFetchCallback numbers them and
 * gives each a colour.
 */
public class HistoryResponse implements Serializable {
    @JsonKey("data")
    private List<HistoryEntry> entries;

    public HistoryResponse() {
    }

    public final List<HistoryEntry> getEntries() {
        return entries;
    }

    public static class HistoryEntry implements Serializable {
        @JsonKey("text")
        private String text;
        private int index;
        private String color;

        public HistoryEntry() {
        }

        /**
         * Sets only the position; text and color stay null until their setters run.
         */
        public HistoryEntry(int index) {
            this.index = index;
        }

        public final String getText() {
            return text;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final int getIndex() {
            return index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        /** Colour as text, e.g. "#FF5722". */
        public final String getColor() {
            return color;
        }

        public final void setColor(String color) {
            this.color = color;
        }
    }
}
