/*
 * Serializable wrapper whose only content is the nested HeaderData type: one entry holding its
 * position, name and label, each reachable through the public fields as well as through getters
 * and setters.
 */
package android;

import java.io.Serializable;

/**
 * Entries of the hot list kept in SearchResultStore.headers.
 */
public class HeaderList implements Serializable {

    public static class HeaderData implements Serializable {
        public int index;
        public String name;
        public String label;

        /**
         * Takes only the position; name and label stay null until they are set.
         */
        public HeaderData(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getLabel() {
            return label;
        }

        public final void setLabel(String label) {
            this.label = label;
        }
    }
}
