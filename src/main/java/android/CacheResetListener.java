/*
 * Handles a config event in three steps: it reloads config through ConfigLoader2, sends message
 * 0x8010 carrying the ClientProfile id, and drops the cached "iscfg" value under the ConfigCache
 * lock.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

class CacheResetListener implements ConfigEventListener {
    public final SdkHost host;

    public CacheResetListener(SdkHost host) {
        this.host = host;
    }

    @Override
    public final boolean clearCachedConfig(String host, String path) {
        ConfigLoader2.getInstance().loadConfig(this.host.context);
        Context context = this.host.context;
        MessageDispatcher2.sendMessage(context, 0x8010, ClientProfile.get(context).id, null);
        ConfigCache.getInstance(this.host.context);
        // Drop the cached "iscfg" entry while holding the cache lock.
        if (!TextUtils.isEmpty("iscfg")) {
            synchronized (ConfigCache.lock) {
                try {
                    if (ConfigCache.cachedKeys.containsKey("iscfg")) {
                        ConfigCache.cachedValues.remove("iscfg");
                    }
                } catch (Throwable e) {
                    SdkLog.error(ConfigCache.TAG, e);
                }
            }
        }
        // Returns true whether or not the entry existed and whether or not the removal threw.
        return true;
    }
}
