package android;

import java.util.ArrayList;
import java.util.List;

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

    /** The channel is an embedded web page (it has its own chrome and bar styling). Added by helper-16. */
    public static boolean hasStyle(ApiResponse2.ChannelEntry entry) {
        return entry != null && !isDefaultType(entry);
    }

    /** Same as hasStyle: the home header treats an embedded page's channel apart. */
    public static boolean isEligible(ApiResponse2.ChannelEntry entry) {
        return hasStyle(entry);
    }

    /** Orders the channels by their place in the channel list (stable for equal places). */
    public static void sortEntries(List list) {
        if (list == null) {
            return;
        }
        java.util.Collections.sort(list, (a, b) -> Integer.compare(getTier((ApiResponse2.ChannelEntry) a),
                getTier((ApiResponse2.ChannelEntry) b)));
    }

    /** The switched-on channels, in order. */
    public static ArrayList<ApiResponse2.ChannelEntry> filterEntries(List list) {
        ArrayList<ApiResponse2.ChannelEntry> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (Object o : list) {
            ApiResponse2.ChannelEntry entry = (ApiResponse2.ChannelEntry) o;
            if (isValidItem(entry)) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * The web page a channel embeds, as WebPageController loads it: its own HTML (enabled, styled
     * by WebViewUtils.resolveWebStyle) or else its address; count is the channel id, so format()
     * names the page. Null for a channel without either. Added by helper-16.
     */
    public static FormattedLabel buildEntry(ApiResponse2.ChannelEntry entry) {
        if (entry == null) {
            return null;
        }
        int id = getPositiveCount(entry);
        if (!TextUtils.isEmpty(entry.getWebHtml())) {
            return new FormattedLabel(id, entry.getWebHtml(), true);
        }
        if (!TextUtils.isEmpty(entry.getWebUrl())) {
            return new FormattedLabel(id, entry.getWebUrl(), false);
        }
        return null;
    }

    /**
     * The channel is shown as an embedded web page (the home tab's WebPageController is active for
     * it, its page may be preloaded and darkened). Added by helper-19.
     */
    public static boolean isPlayable(ApiResponse2.ChannelEntry entry) {
        return entry != null && !isDefaultType(entry);
    }

    /** A channel whose embedded page is served by id (embed_web 1) rather than given inline. Added by helper-16. */
    public static boolean isDoubleType(ApiResponse2.ChannelEntry entry) {
        return entry != null && entry.getEmbedWeb() != null && entry.getEmbedWeb() == 1;
    }

    // --- Home tabs by index (EpisodeFragment), added by helper-16 ---

    /** The channel of a home tab, or null outside the list. */
    public static ApiResponse2.ChannelEntry getItem(int index, List list) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        Object o = list.get(index);
        return o instanceof ApiResponse2.ChannelEntry ? (ApiResponse2.ChannelEntry) o : null;
    }

    /** A list channel with its own header section (not an embedded page). */
    public static boolean hasHeader(ApiResponse2.ChannelEntry entry) {
        return entry != null && isDefaultType(entry);
    }

    /** The tab shows an embedded web page instead of the native feed. */
    public static boolean isRemoteTab(int index, List list) {
        ApiResponse2.ChannelEntry entry = getItem(index, list);
        return entry != null && !isDefaultType(entry);
    }

    /** The tab shows the recent-hot list under its header (show_recent_hot 1). */
    public static boolean hasSubList(int index, List list) {
        ApiResponse2.ChannelEntry entry = getItem(index, list);
        return entry != null && entry.getShowRecentHot() != null && entry.getShowRecentHot() == 1;
    }

    /** How many recent-hot items the tab shows (recent_hot_count; 0 when unset). */
    public static int getSubLimit(int index, List list) {
        ApiResponse2.ChannelEntry entry = getItem(index, list);
        return entry == null || entry.getRecentHotCount() == null ? 0 : Math.max(0, entry.getRecentHotCount());
    }

    /** The tab's channel id, the type id of its list requests (0 when none). */
    public static int getTypeId(int index, List list) {
        return getPositiveCount(getItem(index, list));
    }

    /** The tab's cache key: its channel id as text, or null without a channel. */
    public static String getKey(int index, List list) {
        ApiResponse2.ChannelEntry entry = getItem(index, list);
        return entry == null ? null : String.valueOf(getPositiveCount(entry));
    }

    /**
     * A poster layout code as VodPageResponse.parsePosterLayout accepts it: one of the three known
     * layouts (1, 2, 3), else null (unrecognised). Added by player-ui.
     */
    public static Integer validateType(int type) {
        return type >= 1 && type <= 3 ? Integer.valueOf(type) : null;
    }

    /** The recent-hot layout a channel asks for (recent_hot_layout; 0 when unset). */
    public static int getSortMode(ApiResponse2.ChannelEntry entry) {
        return entry == null || entry.getRecentHotLayout() == null ? 0 : entry.getRecentHotLayout();
    }

    /** The channel's own layout when it sets one, else the page's poster layout, else 1. */
    public static int resolveSortMode(int entryMode, Integer pageLayout) {
        if (entryMode > 0) {
            return entryMode;
        }
        return pageLayout != null && pageLayout > 0 ? pageLayout : 1;
    }

    /**
     * The badge drawn on a channel's chip in the home section strip: the badge drawable when the
     * channel shows its recent-hot chip (recent_hot_chip_mode above 0), else 0 (no chip). Added by
     * home-img-web for EpisodeFragment.buildCategoryEntries.
     */
    public static int getBadgeRes(ApiResponse2.ChannelEntry entry) {
        return entry != null && entry.getRecentHotChipMode() != null && entry.getRecentHotChipMode() > 0
                ? com.video.R.drawable.badge : 0;
    }
}
