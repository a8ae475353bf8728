/*
 * Watches a log directory under the app's files folder and, while enabled is true, turns each
 * finished file write into message 274 on a background HandlerThread named SL-NetWorkSender. The
 * constructor sets up the thread, the directory watcher and the SenderHandler once, under lock;
 * all of this state is static, so every instance shares it. postMessage lets other code queue a
 * message code on the same handler, skipping codes already queued. Nothing is sent while enabled
 * is false.
 */
package android;

import android.content.Context;
import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.util.LinkedList;

// 网络发送器：监听本地目录的写入并向发送线程投递消息
public class NetworkSender {
    /**
     * Volatile, so the observer's event thread and callers of postMessage see changes without
     * taking lock.
     */
    public static volatile boolean enabled;
    public static final Object lock = new Object();
    public static Handler senderHandler;
    public static Context appContext;
    public static FileChangeObserver fileWatcher;
    public static HandlerThread senderThread;
    public static final LinkedList pendingQueue = new LinkedList();

    public NetworkSender(Context context) {
        synchronized (lock) {
            try {
                if (context != null) {
                    appContext = context.getApplicationContext();
                    if (appContext != null) {
                        // Setup runs only while senderThread is null, so a later instance with a
                        // context changes only appContext. The handler is created after the thread
                        // starts, because it needs the thread's Looper.
                        if (senderThread == null) {
                            senderThread = new HandlerThread("SL-NetWorkSender");
                            senderThread.start();
                            if (fileWatcher == null) {
                                String dirPath = appContext.getFilesDir() + File.separator + AppConstants.logDir;
                                File targetDir = new File(dirPath);
                                // The directory is created before watching so that the observer
                                // has a path to attach to.
                                if (!targetDir.exists()) {
                                    targetDir.mkdir();
                                }
                                fileWatcher = new FileChangeObserver(dirPath);
                                fileWatcher.startWatching();
                            }
                            if (senderHandler == null) {
                                senderHandler = new SenderHandler(senderThread.getLooper());
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // Any setup failure is passed to CrashLogger with the caller's context instead of
                // escaping the constructor.
                CrashLogger.report(context, t);
            }
        }
    }

    public static class FileChangeObserver extends FileObserver {
        @Override
        public final void onEvent(int event, String path) {
            // 8 即 CLOSE_WRITE
            if ((event & 8) == 8) {
                // Only a completed write triggers a send; unlike postMessage, repeated 274
                // messages are not filtered, so each write queues one.
                if (enabled) {
                    Handler h = senderHandler;
                    if (h != null) {
                        Message msg = h.obtainMessage();
                        msg.what = 274;
                        senderHandler.sendMessage(msg);
                    }
                }
            }
        }

        public FileChangeObserver(String path) {
            super(path);
        }
    }

    public static void postMessage(int msgWhat) {
        try {
            if (enabled) {
                Handler h = senderHandler;
                // hasMessages prevents duplicates: if msgWhat is already queued, no second copy is
                // added, so a burst of calls yields one pending message.
                if (h != null && !h.hasMessages(msgWhat)) {
                    Message msg = senderHandler.obtainMessage();
                    msg.what = msgWhat;
                    senderHandler.sendMessage(msg);
                }
            }
        } catch (Throwable t) {
            // Errors are reported with appContext, which is still null if no instance has been
            // constructed with a context.
            CrashLogger.report(appContext, t);
        }
    }
}
