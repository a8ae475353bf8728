/*
 * Posts messages to one background HandlerThread that is shared across the process through static
 * fields. dispatchMessage lazily stores the application context, caches the first JsonSink for
 * each channel name in ChannelNames, and starts the thread and its WorkHandler. When
 * DeviceInfo2.isSupported holds, it also creates a single ServiceRegistry. Each message carries
 * the type in what, the action in arg1 and the payload in obj. Errors are logged through
 * CrashLogger instead of being thrown.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageDispatcher2 {
    /**
     * Guards only the one-time creation of reporter in dispatchMessage.
     */
    public static final Object lock = new Object();
    public static Handler handler = null;
    public static HandlerThread workThread = null;
    public static ServiceRegistry reporter = null;

    /**
     * Synchronized on the class, the same monitor dispatchMessage holds while it creates the
     * thread and handler.
     */
    public static synchronized boolean hasPendingMessage(int what) {
        return handler != null && handler.hasMessages(what);
    }

    /**
     * Does nothing until reporter exists, so a listener added before the first supported dispatch
     * is not stored. Duplicates are found by identity and skipped.
     */
    public static void addListener(RegistryListener listener) {
        if (reporter != null) {
            synchronized (ServiceRegistry.listenerLock) {
                try {
                    if (ServiceRegistry.listeners == null) {
                        ServiceRegistry.listeners = new ArrayList<>();
                    }

                    for (int i = 0; i < ServiceRegistry.listeners.size(); ++i) {
                        if (listener == ServiceRegistry.listeners.get(i)) {
                            return;
                        }
                    }

                    ServiceRegistry.listeners.add(listener);
                } catch (Throwable e) {
                    CrashLogger.logError(ChannelNames.appContext, e);
                }
            }
        }
    }

    public static void sendMessage(Context ctx, int messageType, JsonSink sender, Object obj) {
        // Both wrappers send message type 768 and pass the caller's value as actionType, which
        // also selects the channel name.
        dispatchMessage(ctx, 768, messageType, sender, obj, 0L);
    }

    public static void dispatchMessage(Context ctx, int messageType, int actionType, JsonSink sender, Object obj, long delayMillis) {
        if (ctx != null && sender != null) {
            Context appContext = ctx.getApplicationContext();
            if (ChannelNames.appContext == null) {
                ChannelNames.appContext = appContext.getApplicationContext();
            }

            if (ChannelNames.channelCache == null) {
                ChannelNames.channelCache = new HashMap();
            }

            String channelName = ChannelNames.getChannelName(actionType);
            // Only the first sender for a channel is kept; later senders with the same actionType
            // are ignored.
            if (!ChannelNames.channelCache.containsKey(channelName)) {
                ChannelNames.channelCache.put(channelName, sender);
            }

            if (workThread == null || handler == null) {
                synchronized (MessageDispatcher2.class) {
                    try {
                        if (workThread == null) {
                            workThread = new HandlerThread("work_thread");
                            workThread.start();
                            if (handler == null) {
                                handler = new WorkHandler(workThread.getLooper());
                            }
                        }
                    } catch (Throwable e) {
                        CrashLogger.logError(ChannelNames.appContext, e);
                    }
                }
            }

            try {
                // If thread setup failed, handler stays null and the message is not sent, with no
                // error reported.
                if (handler != null) {
                    if (DeviceInfo2.isSupported(ctx)) {
                        synchronized (lock) {
                            if (reporter == null) {
                                ContextInitializer.init(ctx);
                                reporter = new ServiceRegistry(ctx);
                            }
                        }
                    }

                    Message msg = handler.obtainMessage();
                    msg.what = messageType;
                    msg.arg1 = actionType;
                    msg.obj = obj;

                    handler.sendMessageDelayed(msg, delayMillis);
                }
            } catch (Throwable e) {
                CrashLogger.logError(ChannelNames.appContext, e);
            }
        }
    }

    public static void sendMessageDelayed(Context ctx, int messageType, JsonSink sender, long delayMillis) {
        dispatchMessage(ctx, 768, messageType, sender, null, delayMillis);
    }

    /**
     * Unlike hasPendingMessage, this checks only for messages with what 771.
     */
    public static boolean hasPendingTask() {
        synchronized (MessageDispatcher2.class) {
            if (handler != null) {
                return handler.hasMessages(771);
            }
        }
        return false;
    }
}
