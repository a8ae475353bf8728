package android;

/**
 * A poster entry as SortComparator kind 21 orders it: higher priority first, then higher order.
 * BackgroundTask kind 7 creates them for the watch-together list (ActivityHolder2).
 */
public class PosterItem {
    public int priority;
    public int order;

    public final int getOrder() {
        return order;
    }

    // ---- Added (hubs-b) for the watch-together playlist entries BackgroundTask kind 7 builds from
    // ---- the server list (ActivityHolder2.items): one video of the list with its display data.
    public int id;
    public String title;
    public String category;
    public String description;
    public String link;
    public int episodeCount;
    public boolean finished;
    public String tag;
    public String coverUrl;
    public long updateTime;
    public boolean playing;
    public int viewCount;

    public PosterItem() {
    }

    /** kind is not kept; every entry starts empty and is filled through the setters. */
    public PosterItem(int kind) {
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getLink() {
        return link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final int getEpisodeCount() {
        return episodeCount;
    }

    public final void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final boolean isPlaying() {
        return playing;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public final int getViewCount() {
        return viewCount;
    }

    public final void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /** The entry's id as text, the form PrefsNames.playingId keeps (GUESSED). */
    public final String getKey() {
        return String.valueOf(id);
    }

    // ---- Added (extra1) for ActivityHolder2 (the player's search panel): the selected flag its
    // ---- keyword match needs, and the count and credit rows applyExtraInfo merges in by id.
    public boolean selected;
    public int count;
    public java.util.List credits;

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final java.util.List getCredits() {
        return credits;
    }

    // ---- Added (extra1) for PosterItemAdapter (the search panel's rows): the user's own entry
    // ---- (its cover and title come from the signed-in user), the marked state of its play
    // ---- button, its kind (0 a collection), info line, expiry time and the count of credits
    // ---- beyond the ones listed. The panel's list answer (BackgroundTask kind 7) sets none of
    // ---- them, so they keep these defaults until a caller sets them.
    public boolean mine;
    public boolean marked;
    public int type = 1;
    public String infoText;
    public String expireTime;
    public int additionalCount;

    public final boolean isMine() {
        return mine;
    }

    public final boolean isMarked() {
        return marked;
    }

    public final int getType() {
        return type;
    }

    public final String getInfoText() {
        return infoText;
    }

    public final String getExpireTime() {
        return expireTime;
    }
}
