package android;

/**
 * Episodes of a short drama as the episode strip and grid show them.
 */
public class EpisodeData {

    /** One episode: its position, its page address and whether it is the current one. */
    public static class Item extends DramaResponse.Item {
        public int index;
        public String url;

        public Item(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        public final String getUrl() {
            return url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        /** The label is the episode number, counted from 1, unless a name was set. */
        @Override
        public String getName() {
            return name != null ? name : String.valueOf(index + 1);
        }
    }
}
