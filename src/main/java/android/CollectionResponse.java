package android;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection list as the server sends it (read by CollectionCallback with JsonParser2, each
 * member under the field's own name), and the entry type the collections grid shows.
 */
public class CollectionResponse {
    private List<CollectionEntry> data;

    /** Never null: a response without a list reads as an empty one. */
    public final List<CollectionEntry> getEntries() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * One collected video: its title, the page it came from (path), the episode index, the time it
     * was collected (ISO local date-time text from the server), and for the grid its image and the
     * id of the stored row.
     */
    public static class CollectionEntry {
        private String title;
        private String path;
        private int index;
        private String time;
        private String image;
        private String videoId;

        public CollectionEntry() {
        }

        /** The argument is the episode index the entry starts with. */
        public CollectionEntry(int index) {
            this.index = index;
        }

        public final String getTitle() {
            return title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final String getPath() {
            return path;
        }

        public final void setPath(String path) {
            this.path = path;
        }

        public final int getIndex() {
            return index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        public final String getTime() {
            return time;
        }

        public final void setTime(String time) {
            this.time = time;
        }

        public final String getImage() {
            return image;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final String getVideoId() {
            return videoId;
        }

        public final void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        /**
         * The word a tap on the entry searches for: its title, or an empty text when it has none.
         */
        public final String getKeyword() {
            return title == null ? "" : title;
        }
    }
}
