/*
 * Sets up ANR monitoring in init2: it creates the monitor's VerbAnrHandler on first use, binds it
 * to the callback, and picks a stack-dump directory from callback.handler or from the app cache.
 * It then starts a one-time system-info thread and calls initDumpStack and initVerb in that order,
 * logging and reporting any non-zero result.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.aegis.verbanr.VerbAnrHandler;

import java.io.File;
import java.io.IOException;

public final class VerbAnrMonitor {
	public static volatile VerbAnrMonitor instance;
	public static final Object lock = new Object();

	public volatile boolean initialized;

	public volatile boolean running;

	public VerbAnrHandler handler;

	public static void init2(VerbAnrMonitor monitor, SearchCallback callback) throws IOException {
		// Later calls reuse the handler; a new one is also stored in the static VerbAnrHandler.fw.
		if (monitor.handler == null) {
			VerbAnrHandler.fw = monitor.handler = new VerbAnrHandler();
		}

        monitor.handler.qx = callback;
		final Context context = (Context) callback.request;

		File dirFile = null;
		String dumpStackDir = (String) callback.handler;
		if (!TextUtils.isEmpty(dumpStackDir)) { // 优先使用自定义目录
			dirFile = new File(dumpStackDir);
			// An existing file at the path fails fast; a path that does not exist yet is accepted
			// and created below.
			if (dirFile.isFile()) {
				throw new IllegalArgumentException(dirFile.getCanonicalPath() + " is a file, need a dir.");
			}
		}
		// 使用默认位置: app cache dir/tktp_anr
		if (dirFile == null && context != null) {
			// If there is no custom directory and no context, dirFile stays null and the exists
			// check below throws NullPointerException.
			dirFile = new File(context.getCacheDir(), "tktp_anr");
		}
		// 调用堆栈的根目录不存在，创建一个
		if (!dirFile.exists()) {
			// The mkdirs result is not checked, so a failed creation only shows up later, in
			// initDumpStack.
			dirFile.mkdirs();
		}
		monitor.handler.du = dirFile;
		Context requestContext = (Context) callback.request;
		// compareAndSet starts the system-info thread at most once per process, even across
		// several monitors or repeated init2 calls.
		if (InitFlags.initialized.compareAndSet(false, true)) {
			Context appContext = null;
			if (requestContext != null) {
				try {
					appContext = requestContext.getApplicationContext();
				} catch (Throwable e) {
				}
			}
			// Falls back to the request context when getApplicationContext throws or returns null.
			Context infoContext = appContext != null ? appContext : requestContext;
			Thread thread = new Thread(new SysInfoTask(infoContext, 1), "VerbAnr-SysInfo");
			try {
				// As a daemon at the minimum priority, the thread cannot keep the process alive
				// and yields to other work.
				thread.setDaemon(true);
				thread.setPriority(1);
				thread.start();
			} catch (Throwable e) {
				try {
					AdUtils.logDebug("initStaticHeader() >>> start thread failed");
				} catch (Throwable e1) {
				}
				InitFlags.staticHeader = "";
			}
		}
		// initVerb runs only when dump-stack setup returns 0; any other code is logged and
		// reported, and verb monitoring is not started.
		int dumpStackCode = VerbAnrHandler.initDumpStack(monitor.handler.du.getCanonicalPath(), "");
		if (dumpStackCode == 0) {
			AdUtils.logInfo("init() >>> start verb anr...");

			int ret = VerbAnrHandler.initVerb();
			if (ret != 0) {
                AdUtils.logDebug("init() >>> verb anr fail: %s", ret);
				ErrorReporter2.report("Init verb fail: " + ret);
			} else {
				AdUtils.logWarning("init() >>> verb anr monitoring started. stackCollection=%s",
						callback.retryOnFail ? // 是否启用了堆栈采集
								"ON" : "OFF");
			}
		} else {
            AdUtils.logDebug("init() >>> Init dump stack fail: %d", dumpStackCode);
			ErrorReporter2.report("Init dump stack fail: " + dumpStackCode);
		}
	}
}
