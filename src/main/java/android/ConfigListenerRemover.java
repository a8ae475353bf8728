/*
 * Reacts once to a delivered configuration string and then unregisters itself. It reloads
 * ConfigLoader2 from the XML and always sends one message carrying the context's state. It then
 * runs the optional foreground-count and first-resume steps, each gated by a config flag that is
 * read after the reload. Last, it removes itself from ConfigRegistry's "cfgfd" listener list, so
 * later deliveries under that key no longer reach this instance. The Context always comes from the
 * ContextHolder given to the constructor.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

class ConfigListenerRemover implements StringCallback {
    public final ContextHolder host;

    public ConfigListenerRemover(ContextHolder host) {
        this.host = host;
    }

    @Override
    public final void onValue(String link, String xmlData) {
        ConfigLoader2.getInstance();
        ConfigLoader2.reload(xmlData);
        Context context = this.host.context;
        MessageDispatcher2.sendMessage(context, 32784, ContextState.get(context).state, null);
        // The flag is read after the reload, so the new XML decides it. The message is also
        // skipped while MessageDispatcher2 reports a pending task.
        if (ConfigLoader2.isEnabled("header_foreground_count") && !MessageDispatcher2.hasPendingTask()) {
            Context foregroundContext = this.host.context;
            MessageDispatcher2.dispatchMessage(foregroundContext, 771, 8213, ContextExtras.collect(foregroundContext), null, 0L);
        }
        if (ConfigLoader2.isEnabled("header_first_resume")) {
            ResumeTracker.getInstance(this.host.context).onFirstResume();
        }
        // Called before ConfigRegistry's static lock and listener map are read below.
        ConfigRegistry.getInstance(this.host.context);
        // Unregister this callback from the "cfgfd" listener list
        if (!TextUtils.isEmpty("cfgfd") && !TextUtils.isEmpty("cfgfd")) {
            Object lock = ConfigRegistry.lock;
            synchronized (lock) {
                try {
                    HashMap listeners = ConfigRegistry.listeners;
                    if (listeners.containsKey("cfgfd")) {
                        ArrayList list = (ArrayList) listeners.get("cfgfd");
                        if (list.size() > 0) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                // Compares by identity and removes only the first matching entry.
                                // The break stops the loop before the shifted indexes could be
                                // read.
                                if (this == list.get(i)) {
                                    list.remove(i);
                                    break;
                                }
                            }
                            list.size();
                            // Removing the key once its list is empty means containsKey("cfgfd")
                            // is false afterwards.
                            if (list.size() == 0) {
                                ConfigRegistry.listeners.remove("cfgfd");
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure in the removal is logged and swallowed, and the work done
                    // earlier in onValue stands.
                    ErrorLogger.log(ConfigRegistry.tag, e);
                }
            }
        }
    }
}
