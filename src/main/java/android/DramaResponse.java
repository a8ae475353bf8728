/*
 * Item pairs a label's text with its selected flag, both plain mutable fields set without checks,
 * so a null name is kept as given.
 */
package android;

import java.io.Serializable;

/**
 * Selectable labels shown by DramaAdapter (filter chips, the short-drama episode strip).
 */
public class DramaResponse implements Serializable {

    public static class Item implements Serializable {
        public String name;
        /**
         * Starts false; setSelected changes only this item, so keeping one choice among several is
         * up to the caller.
         */
        public boolean selected;

        public Item() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
