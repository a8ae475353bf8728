package android;

import java.util.Objects;

/**
 * One entry of the home header's section strip (EpisodeFragment.buildSectionEntries and
 * buildCategoryEntries): position -1 is the continue-watching entry (source is its history
 * record), the fixed shortcuts carry a hidden position, and channel chips carry the channel's index.
 * label and iconRes are shown for shortcuts; chips show title (or subtitle) and the picture at
 * iconUrl with the badge drawable over it.
 */
public final class EntryItem {
    public final int position;
    public final String label;
    public final int iconRes;
    public final int badge;
    public final String title;
    public final String subtitle;
    public final String iconUrl;
    public final Object source;

    public EntryItem(int position, String label, int iconRes, int badge, String title, String subtitle,
            String iconUrl, Object source) {
        this.position = position;
        this.label = label;
        this.iconRes = iconRes;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.source = source;
    }

    public final String getLabel() {
        return label;
    }

    public final Object getSource() {
        return source;
    }

    /** The text shown under the icon: the label, else the chip's title, else its subtitle. */
    public final String getDisplayText() {
        if (label != null && !label.isEmpty()) {
            return label;
        }
        return title != null ? title : subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntryItem)) {
            return false;
        }
        EntryItem other = (EntryItem) o;
        return position == other.position && iconRes == other.iconRes && badge == other.badge
                && Objects.equals(label, other.label) && Objects.equals(title, other.title)
                && Objects.equals(subtitle, other.subtitle) && Objects.equals(iconUrl, other.iconUrl)
                && Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, label, iconRes, badge, title, subtitle, iconUrl, source);
    }
}
