package android;

import android.text.TextUtils;

/**
 * Reads the channel entries (ApiResponse2.ChannelEntry) the rank screen is built from.
 */
public final class ItemUtils {

    private ItemUtils() {
    }

    /** The channel's id, or 0 when it has none. */
    public static int getPositiveCount(ApiResponse2.ChannelEntry entry) {
        if (entry == null || entry.getItemId() == null) {
            return 0;
        }
        return Math.max(0, entry.getItemId());
    }

    /** A channel of ordinary lists, not an embedded web page. */
    public static boolean isDefaultType(ApiResponse2.ChannelEntry entry) {
        return entry != null && (entry.getEmbedWeb() == null || entry.getEmbedWeb() != 1)
                && TextUtils.isEmpty(entry.getWebUrl()) && TextUtils.isEmpty(entry.getWebHtml());
    }

    /** Switched on (no value counts as on). */
    public static boolean isValidItem(ApiResponse2.ChannelEntry entry) {
        return entry != null && (entry.getEnabled() == null || entry.getEnabled() == 1);
    }

    /** The channel's place in the channel list. */
    public static int getTier(ApiResponse2.ChannelEntry entry) {
        return entry == null || entry.getPosition() == null ? 0 : entry.getPosition();
    }

    /** How the channel's items are laid out (its carousel setting). */
    public static int getKind(ApiResponse2.ChannelEntry entry) {
        return entry == null || entry.getShowCarousel() == null ? 0 : entry.getShowCarousel();
    }

    /** Kinds shown as wide rows. */
    public static boolean isSpecialType(int kind) {
        return kind == 1;
    }
}
