package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The custom image ads of the launch config (AppInitializer fills them): one AdSettings per
 * placement, and whether they are also shown to VIP users. A placement counts as on when its slot
 * is enabled and has an image, and the user is not VIP unless the ads are shown to VIPs too.
 */
public abstract class CustomAdSettings {
    static final String PREFS_NAME = "custom_ad_settings";

    /** Shown to VIP users as well. */
    public static boolean vipFlag = false;
    public static AdSettings searchBannerConfig = new AdSettings();
    public static AdSettings videoBannerConfig = new AdSettings();
    public static AdSettings playScreenConfig = new AdSettings();
    public static AdSettings pauseConfig = new AdSettings();
    /** Whether the current user is VIP; AccountManager's answer, kept here when it is known. */
    public static boolean vipUser = false;

    /**
     * A clean copy of one slot from the config: a missing slot is off, URLs are trimmed, and a
     * slot without an image is off.
     */
    public static AdSettings toSlotConfig(AdSettings source) {
        AdSettings slot = new AdSettings();
        if (source == null) {
            return slot;
        }
        slot.imageUrl = source.imageUrl == null ? "" : source.imageUrl.trim();
        slot.clickUrl = source.clickUrl == null ? "" : source.clickUrl.trim();
        slot.maxCountdown = Math.max(0, source.maxCountdown);
        slot.enabled = source.enabled && !TextUtils.isEmpty(slot.imageUrl);
        return slot;
    }

    /**
     * The slot of a placement; never null.
     */
    public static AdSettings getSettings(AdPlacement placement) {
        AdSettings slot;
        if (placement == null) {
            return new AdSettings();
        }
        switch (placement) {
            case SEARCH: slot = searchBannerConfig; break;
            case VIDEO: slot = videoBannerConfig; break;
            case PLAYER: slot = playScreenConfig; break;
            default: slot = pauseConfig; break;
        }
        return slot == null ? new AdSettings() : slot;
    }

    public static boolean isEnabled(AdPlacement placement) {
        AdSettings slot = getSettings(placement);
        return slot.enabled && !TextUtils.isEmpty(slot.imageUrl) && (vipFlag || !vipUser);
    }

    public static boolean hasImageAd(AdPlacement placement) {
        return isEnabled(placement);
    }

    public static AdSettings getImageAd(AdPlacement placement) {
        return getSettings(placement);
    }

    public static AdSettings getAd(AdPlacement placement) {
        return getSettings(placement);
    }

    /**
     * Saves the slots so the next start has them before the config arrives.
     */
    public static void persist(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean("vipFlag", vipFlag);
        editor.putString("searchBanner", toJson(searchBannerConfig));
        editor.putString("videoBanner", toJson(videoBannerConfig));
        editor.putString("playScreen", toJson(playScreenConfig));
        editor.putString("pause", toJson(pauseConfig));
        editor.apply();
    }

    static String toJson(AdSettings slot) {
        JSONObject json = new JSONObject();
        if (slot == null) {
            return json.toString();
        }
        try {
            json.put("enabled", slot.enabled);
            json.put("imageUrl", slot.imageUrl);
            json.put("clickUrl", slot.clickUrl);
            json.put("maxCountdown", slot.maxCountdown);
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers
        }
        return json.toString();
    }
}
