package android;

import android.text.TextUtils;

/**
 * Picks the picture of a RuleEntry: the landscape slide picture for list (wide) rows, the poster
 * otherwise, each falling back to the other pictures the entry has.
 */
public final class RuleFormatter {

    private RuleFormatter() {
    }

    /**
     * The picture handed on with an entry (header cover, player's original-data extra).
     *
     * @param landscape true for list mode, which shows wide pictures
     */
    public static String formatSource(RuleEntry entry, boolean landscape) {
        if (entry == null) {
            return "";
        }
        if (landscape) {
            return firstNonEmpty(entry.getVodPicSlide(), entry.getVodPicThumb(), entry.getVodPic());
        }
        return firstNonEmpty(entry.getVodPic(), entry.getVodPicThumb(), entry.getVodPicSlide());
    }

    /** The cover shown in a grid cell: thumbnail first, then the poster. */
    public static String formatCover(RuleEntry entry) {
        if (entry == null) {
            return "";
        }
        return firstNonEmpty(entry.getVodPicThumb(), entry.getVodPic(), entry.getVodPicSlide());
    }

    /** Wide picture of a rank item. */
    public static String formatItem(VodPageResponse.VodItem item) {
        if (item == null) {
            return "";
        }
        return firstNonEmpty(item.getVodPicSlide(), item.getVodPicThumb(), item.getVodPic());
    }

    /** Poster of a rank item. */
    public static String formatItemCover(VodPageResponse.VodItem item) {
        if (item == null) {
            return "";
        }
        return firstNonEmpty(item.getVodPic(), item.getVodPicThumb(), item.getVodPicSlide());
    }

    public static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value) && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return "";
    }
}
