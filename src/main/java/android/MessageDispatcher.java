/*
 * Shared background dispatcher that runs delayed messages on one HandlerThread. scheduleMessage
 * records a result listener per group of codes, starts the thread and its DispatchHandler on first
 * use, then posts a message with what 256, the code in arg1 and the object in obj. All state is
 * static and shared across callers. Errors while starting the thread or sending are swallowed.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;

public class MessageDispatcher {
    /**
     * Created together with thread, inside the class lock.
     */
    public static Handler handler;
    /**
     * Maps arg / 100 to the first listener registered for that group.
     */
    public static HashMap listeners;
    public static HandlerThread thread;

    /**
     * Receives an int code and an object; the dispatch to it happens in DispatchHandler.
     */
    public interface ResultListener {
        void onResult(int i, Object obj);
    }

    public static void scheduleMessage(Context context, int arg, ResultListener resultListener, Object obj, long delayMillis) {
        // With a null context or listener the call does nothing at all, and no message is sent.
        if (context != null && resultListener != null) {
            // The map is created and written under the class lock, as is the thread setup
            // below.
            synchronized (MessageDispatcher.class) {
                if (listeners == null) {
                    listeners = new HashMap();
                }
                // 按 arg / 100 分组登记监听器
                if (!listeners.containsKey(Integer.valueOf(arg / 100))) {
                    // Integer division groups codes by hundreds, so 305 and 399 share key 3; a
                    // later listener for an existing key is dropped, not replaced.
                    listeners.put(Integer.valueOf(arg / 100), resultListener);
                }
            }
            // The unlocked check skips the lock once both exist; the inner thread == null check
            // stops two callers from each starting a thread.
            if (thread == null || handler == null) {
                synchronized (MessageDispatcher.class) {
                    try {
                        if (thread == null) {
                            HandlerThread handlerThread = new HandlerThread("ncc_dispatch");
                            thread = handlerThread;
                            handlerThread.start();
                            if (handler == null) {
                                handler = new DispatchHandler(thread.getLooper());
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
            }
            try {
                Handler current = handler;
                // If setup failed and handler is still null, the message is silently not sent.
                if (current != null) {
                    Message obtainMessage = current.obtainMessage();
                    obtainMessage.what = 256;
                    obtainMessage.arg1 = arg;
                    obtainMessage.obj = obj;
                    handler.sendMessageDelayed(obtainMessage, delayMillis);
                }
            } catch (Throwable th2) {
            }
        }
    }

    /**
     * Same as scheduleMessage with a delay of 0 ms.
     */
    public static void postMessage(Context context, int arg, ResultListener resultListener, Object obj) {
        scheduleMessage(context, arg, resultListener, obj, 0L);
    }
}
