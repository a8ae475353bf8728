package android;

import java.util.List;

/**
 * A list of poster stacks as PosterAdapter shows them: each item has a cover, up to three stacked
 * poster images, a title, an item count and a subtitle.
 */
public final class PosterList {

    /** One poster stack. A null or zero count shows the subtitle instead. */
    public static final class Item {
        public String coverUrl;
        public List imageUrls;
        public String title;
        public Integer count;
        public String subtitle;

        public String getCoverUrl() {
            return coverUrl;
        }

        public List getImageUrls() {
            return imageUrls;
        }

        public String getTitle() {
            return title;
        }

        public Integer getCount() {
            return count;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}
