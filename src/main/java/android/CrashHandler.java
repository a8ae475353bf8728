/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each crash into
 * several records before the process ends. init stores the application context and the previous
 * default handler, then reloads the one-line history entries from disk. When a throwable arrives,
 * uncaughtException runs handleException. That step gathers device, channel and version text,
 * prepends a tab-separated entry to pendingReports and rewrites the history file, writes a full
 * log file, tries an upload on a worker thread, and opens CrashActivity with the assembled report.
 * The fields context, pageName, pendingReports and reportSent carry state between these steps, so
 * init must run before a crash for anything to be written.
 */
package android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.video.app.UrlCenter;
import com.video.app.crash.CrashActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Holds the application context rather than the one passed to init, so this long-lived
     * singleton does not keep an activity reachable. The package-manager, file and activity steps
     * all read it from here.
     */
    public Context context;
    /**
     * The handler that was the default before init replaced it. uncaughtException passes the
     * throwable on to it only when handleException returns false.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Starts at a fixed default and is public so it can be updated. Its value at crash time is
     * copied into the history entry, the report sections, the device-info text and the
     * CrashActivity extras.
     */
    public String pageName = StringEncrypt.r(new int[]{5131, 48514, 39313, 49535}, 822457623);
    /**
     * Raw list of String history entries, newest first. addRecord inserts at index 0,
     * loadPendingReports appends lines in file order, and savePendingReports writes the whole list
     * back one entry per line.
     */
    public final ArrayList pendingReports = new ArrayList();
    /**
     * Upload outcome kept separate from the report text. uploadReport resets it to null and sets
     * false on a rejected URL or an exception. startCrashActivity forwards it only when it is
     * non-null, so the activity can tell an unknown outcome from a failed one.
     */
    public Boolean reportSent; // null, true, false

    /**
     * Shared instance created on first access. SYNCHRONIZED mode means concurrent first callers
     * all receive the single object built by the LazyFactory initializer.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyFactory(1));

    /**
     * Builds a one-line summary of the form "Name: reason @ Class.method(File:line)" from the
     * throwable's message and its top stack frame. The result is capped in length and has one
     * substring replaced before it is returned.
     */
    public static String describeThrowable(Throwable throwable) {
        // Only state 0 from the native bridge runs the real body; every other state goes to its handler.
        switch (JniBridge.x1(161400745)) {
            case 0:
                // getMessage may return null; every branch that cannot produce a usable message
                // ends with reason set to the same fallback value.
                String message = throwable.getMessage();
                String reason;
                if (JniBridge.jo(message, -2008407083, 1467678475, -275586642) != null) {
                    // Two single-character substitutions are applied in sequence before trimming,
                    // so the message can sit on one line of the summary.
                    String filtered = StringsKt.replace(message, (char) ConstEncrypt.a(-720530217, -441472594), (char) ConstEncrypt.a(165181192, 964315736), false);
                    if (JniBridge.jo(filtered, 45648349, -425822945, -729497166) != null) {
                        filtered = filtered.replace((char) ConstEncrypt.a(-1407256212, -1665350634), (char) ConstEncrypt.a(719193825, 444349361));
                        String input;
                        if (JniBridge.jo(filtered, -1083721801, 403758660, -1747626877) == null
                                || JniBridge.jo(input = StringsKt.trim((CharSequence) filtered).toString(), -620324712, -1079093116, 1410006380) == null
                                || JniBridge.jo(reason = StringsKt.take(input, ConstEncrypt.a(-1133094829, -1932237497)), -1201747851, -380388418, 1638878907) == null) {
                            reason = StringEncrypt.r(new int[0], 822457623);
                        }
                    } else {
                        reason = StringEncrypt.r(new int[0], 822457623);
                    }
                } else {
                    reason = StringEncrypt.r(new int[0], 822457623);
                }
                String simpleName = throwable.getClass().getSimpleName();
                // The suffix is added only on the branch derived from whether reason has any
                // characters, so an absent message leaves just the simple class name.
                if (JniBridge.ji(reason.length() > 0 ? 1 : 0, 1791264591, 1188634409, 482321686) != 0) {
                    simpleName = simpleName + ": " + reason;
                }
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                StringEncrypt.r(new int[]{29510, 51714, 400, 22094, 38717, 51166, 14843, 29100, 47912, 56424, 6706, 20636, 59121, 42176, 30421, 10580, 58293, 43936}, 822457623);
                StackTraceElement stackTraceElement = null;
                // An empty stack trace, for example on a throwable created with stack traces
                // disabled, leaves the frame unset, and the early return below then yields only
                // the name part.
                if (stackTrace.length != 0) {
                    stackTraceElement = stackTrace[0];
                }
                if (JniBridge.jo(stackTraceElement, -209898251, -584868228, 519870457) == null) {
                    // Applies the same replacement as the final return, so both outputs look alike
                    // to callers.
                    return StringsKt.replace(simpleName, StringEncrypt.r(new int[]{29480}, 822457623), StringEncrypt.r(new int[]{29441}, 822457623), false);
                }
                String str;
                if (stackTraceElement.getLineNumber() >= 0) {
                    str = stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber();
                } else {
                    str = stackTraceElement.getFileName();
                    if (JniBridge.jo(str, 1413918157, -1449733802, -848150037) == null) {
                        str = StringEncrypt.r(new int[]{29470}, 822457623);
                    }
                }
                // For example "IllegalStateException: bad @ Foo.bar(Foo.java:42)". The whole
                // string is then cut to a constant length, so a long class or method name can
                // truncate the location.
                String location = (simpleName + " @ " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + str + ")");
                return StringsKt.replace(StringsKt.take(location, ConstEncrypt.a(-122701677, -938638129)), StringEncrypt.r(new int[]{29480}, 822457623), StringEncrypt.r(new int[]{29441}, 822457623), false);
            // A non-zero bridge state returns null. uploadReport concatenates that result, so its
            // location then starts with the text "null".
            case 1:
                FallbackHandler.onInvalidState();
                return null;
            case 2:
                ErrorReporter.onCorruptState();
                return null;
            case 3:
                FallbackHandler.onTamperedState();
                return null;
            default:
                ErrorReporter.onUnexpectedState();
                return null;
        }
    }

    /**
     * Assembles the full report shown in CrashActivity and passed to the upload. It has five
     * labelled sections separated by blank lines: timestamp, page name, summary location, filtered
     * device info and the raw stack trace.
     */
    public static String buildReport(String deviceInfo, String pageName, Throwable throwable) {
        switch (JniBridge.x2(2055773257)) {
            case 0:
                // The full printStackTrace output, including causes and suppressed exceptions, is
                // captured here and appended as the last section.
                StringWriter sw = new StringWriter();
                throwable.printStackTrace(new PrintWriter(sw));
                Pattern pattern = Pattern.compile(StringEncrypt.r(new int[]{11784, 42212, 39313, 49535, 38771, 51103, 14774, 29165, 47939, 56370, 6745, 20611, 59056, 42177}, 822457623));
                // Every match of the compiled pattern in deviceInfo is replaced with the fallback
                // value. The device-info section can therefore differ from the unfiltered text
                // that saveReportToFile writes.
                String regexReplace = pattern.matcher(deviceInfo).replaceAll(StringEncrypt.r(new int[0], 822457623));
                // Uses the same encoded format arguments as handleException and the default
                // locale, so report and history timestamps share one layout.
                SimpleDateFormat dateFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{29528, 51742, 413, 22116, 38756, 51186, 14805, 29162, 47896, 56446, 6771, 20663, 59100, 42194, 30358, 10519, 58273, 44026, 11629}, 822457623), Locale.getDefault());
                String timestamp = dateFormat.format(new Date());
                // Recomputes the summary instead of taking it as a parameter. The result depends
                // on the bridge state at this call, and a null result is appended as "null".
                String location = describeThrowable(throwable);
                StringBuilder sb = StringsKt.append(new StringBuilder(), "\u3010\u5d29\u6e83\u65f6\u95f4\u3011: ", timestamp, "\n\n\u3010\u5d29\u6e83\u9875\u9762\u3011: ", pageName, "\n\n\u3010\u51fa\u9519\u4f4d\u7f6e\u3011: ");
                StringsKt.append(sb, location, "\n\n\u3010\u8bbe\u5907\u4fe1\u606f\u3011:\n", regexReplace, "\n\n\u3010\u5d29\u6e83\u539f\u56e0\u3011:\n");
                sb.append(sw);
                return sb.toString();
            case 1:
                FallbackHandler.onInvalidState();
                return null;
            case 2:
                ErrorReporter.onCorruptState();
                return null;
            case 3:
                FallbackHandler.onTamperedState();
                return null;
            default:
                ErrorReporter.onUnexpectedState();
                return null;
        }
    }

    /**
     * Runs the upload synchronously from the crashing thread's point of view. It starts a worker
     * and waits a bounded time for it, so the outcome can be passed to the crash screen.
     */
    public final void uploadReport(String deviceInfo, String pageName, Throwable throwable) {
        // Cleared first so a value left from an earlier call cannot reach startCrashActivity for
        // this crash.
        reportSent = null;
        try {
            String url = UrlCenter.reportUrl;
            // The combined test rejects the URL depending on whether it is null or blank and
            // whether it starts with a fixed prefix. A rejected URL is recorded as a failed upload
            // without starting any thread.
            if (JniBridge.ji((JniBridge.jo(url, 415870139, -894874003, -490545242) != null && JniBridge.ji(StringsKt.isBlank(url) ? 1 : 0, 358370232, 1843978078, 1209444758) == 0) ? 0 : 1, 1583359450, -601524623, -1293455653) != 0
                    || JniBridge.ji(StringsKt.startsWith(url, StringEncrypt.r(new int[]{29513, 51731, 400, 22125}, 822457623), false) ? 1 : 0, -1637851482, 26744334, -1353026088) == 0) {
                reportSent = false;
                return;
            }
            Context context = this.context;
            // Without a context the method returns with reportSent still null, so the crash screen
            // receives no upload flag at all rather than false.
            if (JniBridge.jo(context, -876875986, -2118607229, 2057391325) == null) {
                return;
            }
            // All values are gathered here on the crashing thread, so the worker gets finished
            // strings and never touches the context.
            String appVersion = MiscUtils.getVersionName(context);
            String appVersionCode = MiscUtils.getVersionCodeString(context);
            String deviceOsVersion = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
            String channel = getChannel();
            // Tags the summary with the page, e.g. "X @ Foo.bar(Foo.java:42) [Main]", separately
            // from the full report text built next.
            String errorLocation = describeThrowable(throwable) + " [" + pageName + "]";
            String reportText = buildReport(deviceInfo, pageName, throwable);
            // The worker receives every prepared value and this handler as constructor arguments.
            Thread thread = new Thread(new ErrorReporter4(url, appVersion, appVersionCode, errorLocation, deviceOsVersion, channel, deviceInfo, reportText, this));
            thread.start();
            // join bounds the wait by its argument in milliseconds; an argument of zero would wait
            // without limit. If the worker is still running when join returns, handling continues
            // and the process may be killed before the upload finishes.
            thread.join(ConstEncrypt.b(8919365954661713957L, 2375589575938615005L));
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14833, 29097, 47964, 56424, 6710, 20623, 59131, 42138, 30351, 10553, 58345, 44008, 11629, 59824, 41075, 30537, 13327, 57987, 22709, 37673, 56473, 15632}, 822457623);
            reportSent = false;
        }
    }

    /**
     * Unlike the history file, the full crash log goes under the external cache directory in a
     * crash/ subfolder, where CrashRecordDetailActivity reads it; without that directory nothing is
     * written. Each crash gets its own file named by timestamp.
     */
    public final void saveReportToFile(String deviceInfo, Throwable throwable) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{29528, 51742, 413, 22116, 38660, 51186, 14844, 29091, 47907, 56402, 6683, 20626, 59129, 42139, 30344}, 822457623), Locale.getDefault());
            String timestamp = dateFormat.format(new Date());
            // FileWriter truncates an existing file, so two crashes that format to the same
            // timestamp share one file and the later one overwrites the earlier.
            String fileName = "crash_" + timestamp + ".log";
            Context context = this.context;
            // Holds the path, not a File. A missing context or external cache directory leaves it
            // null and the method writes nothing.
            String filesDir = null;
            if (JniBridge.jo(context, -372688386, 1494576377, -2139199369) != null) {
                File filesDir2 = context.getExternalCacheDir();
                if (JniBridge.jo(filesDir2, 222797515, 845567167, 260306692) != null) {
                    filesDir = filesDir2.getAbsolutePath();
                }
            }
            if (filesDir == null) {
                return;
            }
            String crashDirPath = filesDir + "/crash/";
            File crashDir = new File(crashDirPath);
            // The result of mkdirs is ignored. If the directory still does not exist, opening the
            // writer throws and the outer catch swallows the failure.
            if (JniBridge.ji(crashDir.exists() ? 1 : 0, 700105604, -1794489326, -1944929562) == 0) {
                crashDir.mkdirs();
            }
            File crashFile = new File(crashDirPath + fileName);
            Writer writer = new FileWriter(crashFile);
            try {
            // The file holds the unfiltered device info, a short separator, then the stack trace.
            // It has no timestamp or page sections.
            writer.write(deviceInfo);
            writer.write(StringEncrypt.r(new int[]{29483, 51821}, 822457623));
            PrintWriter pw = new PrintWriter(writer);
            throwable.printStackTrace(pw);
            pw.flush();
            writer.flush();
            // Closing pw also closes the underlying writer. The finally closes it again to cover a
            // failure before this line, and a second close has no effect.
            pw.close();
            } finally {
            writer.close();
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14827, 29094, 47882, 56435, 6717, 20632, 59060, 42123, 30345, 10523, 58344, 44001, 11582, 59825, 41033, 30528, 13363, 58054, 22707, 37680, 56540, 15620, 30778, 47081, 51172}, 822457623);
        }
    }

    /**
     * Restores the history list from the file under getCrashDir. It appends to whatever the list
     * already holds, so init calls it once, right after installing the handler.
     */
    public final void loadPendingReports() {
        try {
            File crashDir = getCrashDir();
            if (JniBridge.jo(crashDir, -1262218335, -685167726, 1397687619) != null) {
                // Uses the same encoded name arguments as savePendingReports, so both methods read
                // and write one file. It sits in the getCrashDir directory, not in the external
                // cache used for full logs.
                File reportFile = new File(crashDir, StringEncrypt.r(new int[]{29506, 51733, 389, 22126, 38689, 51168, 14832, 29102, 47887, 56430, 6716, 20621, 59117, 42182, 30351, 10498, 58351}, 822457623));
                if (JniBridge.ji(reportFile.exists() ? 1 : 0, -344778666, -1215206135, 1816152111) != 0) {
                    // readLines loads the whole file into memory before any entry is added.
                    Iterator it = FilesKt.readLines(reportFile, Charsets.UTF_8).iterator();
                    while (JniBridge.ji(it.hasNext() ? 1 : 0, 604067214, 1649291754, 1995266324) != 0) {
                        String line = (String) it.next();
                        // Blank lines are skipped, so a trailing newline or an empty file adds
                        // nothing.
                        if (JniBridge.ji(JniBridge.ji(StringsKt.isBlank(line) ? 1 : 0, 47390874, 1874537253, 1573533391) == 0 ? 1 : 0, 1522619019, -749029248, -1187391621) != 0) {
                            this.pendingReports.add(line);
                        }
                    }
                }
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14836, 29096, 47901, 56446, 6714, 20625, 59123, 42184, 30360, 10504, 58362, 44026, 11638, 59896, 41039, 30543, 13359, 58002, 22696, 37677, 56453}, 822457623);
        }
    }

    /**
     * Rewrites the whole history file from the in-memory list. FileWriter truncates first, so the
     * file always mirrors the list after a successful run.
     */
    public final void savePendingReports() {
        try {
            File crashDir = getCrashDir();
            if (JniBridge.jo(crashDir, -1378464777, -537263750, 1116633085) == null) {
                return;
            }
            File reportFile = new File(crashDir, StringEncrypt.r(new int[]{29506, 51733, 389, 22126, 38689, 51168, 14832, 29102, 47887, 56430, 6716, 20621, 59117, 42182, 30351, 10498, 58351}, 822457623));
            FileWriter writer = new FileWriter(reportFile);
            try {
                Iterator it = this.pendingReports.iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, 1375504192, 1989897843, 398840899) != 0) {
                    writer.write(((String) it.next()) + "\n");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Close the writer with the pending failure, then rethrow it
                    try {
                        CloseableKt.closeFinally(writer, th);
                        throw th2;
                    } catch (Exception unused) {
                        StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
                        StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14827, 29094, 47882, 56435, 6717, 20632, 59060, 42123, 30345, 10523, 58344, 44001, 11582, 59824, 41038, 30549, 13352, 57993, 22709, 37670}, 822457623);
                        return;
                    }
                }
            }
            // Normal path only; the failure path above has already closed the writer.
            writer.close();
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14827, 29094, 47882, 56435, 6717, 20632, 59060, 42123, 30345, 10523, 58344, 44001, 11582, 59824, 41038, 30549, 13352, 57993, 22709, 37670}, 822457623);
        }
    }

    /**
     * Prefers the app-specific external files root, which getExternalFilesDir can return as null
     * when shared storage is unavailable. It then falls back to internal storage, and returns null
     * only when there is no context.
     */
    public final File getCrashDir() {
        Context context = this.context;
        if (JniBridge.jo(context, -1894236919, 31720854, -1101134353) != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (JniBridge.jo(externalFilesDir, 562171313, 283376517, 29608772) != null) {
                return externalFilesDir;
            }
        }
        Context context2 = this.context;
        return JniBridge.jo(context2, 109575631, 1577724101, 1747970170) != null ? context2.getFilesDir() : null;
    }

    /**
     * Builds one tab-separated entry: timestamp, channel, version, page, location. A tab inside
     * any field adds a column for anyone splitting the entry on tabs.
     */
    public final void addRecord(String timestamp, String channel, String appVersion, String pageName, String errorLocation) {
        StringBuilder sb = new StringBuilder();
        sb.append(timestamp);
        sb.append('\t');
        sb.append(channel);
        sb.append('\t');
        sb.append(appVersion);
        sb.append('\t');
        sb.append(pageName);
        sb.append('\t');
        sb.append(errorLocation);
        // Inserting at index 0 keeps the newest crash first. The file is written at once so the
        // entry survives the process kill in uncaughtException.
        this.pendingReports.add(0, sb.toString());
        savePendingReports();
    }

    /**
     * Returns one "label: value" line each for model, OS, maker, ABIs, app version, channel and
     * page. Lines appended before a failure are kept, because the catch only stops further
     * appends.
     */
    public final String getDeviceInfo() {
        switch (JniBridge.x2(-1498786965)) {
            case 0:
                StringBuilder info = new StringBuilder();
                try {
                    info.append("设备型号: " + Build.MODEL + "\n");
                    String str = Build.VERSION.RELEASE;
                    int i = Build.VERSION.SDK_INT;
                    info.append("系统版本: Android " + str + " (API " + i + ")\n");
                    info.append("设备制造商: " + Build.MANUFACTURER + "\n");
                    String[] abis = Build.SUPPORTED_ABIS;
                    StringEncrypt.r(new int[]{29554, 51762, 436, 22093, 38662, 51181, 14796, 29058, 47928, 56389, 6674, 20669, 59101, 42171}, 822457623);
                    // The ABIs are joined with a separator and no prefix or suffix. Past a
                    // constant limit the list ends with "...".
                    info.append("CPU架构: " + ArraysKt.joinToString(abis, StringEncrypt.r(new int[]{29453, 51783}, 822457623), "", "", ConstEncrypt.a(10894292, 805570202), "...", null) + "\n");
                    Context context = this.context;
                    PackageManager packageManager = null;
                    if (JniBridge.jo(context, 1059764866, -698618764, -640455802) != null) {
                        packageManager = context.getPackageManager();
                    }
                    PackageInfo packageInfo = null;
                    if (JniBridge.jo(packageManager, -669703270, -1811584503, 2092070115) != null) {
                        Context context2 = this.context;
                        String packageName;
                        if (JniBridge.jo(context2, -462942073, 491780301, -913976006) == null
                                || JniBridge.jo(packageName = context2.getPackageName(), 49997333, -1966033053, -1199019002) == null) {
                            packageName = StringEncrypt.r(new int[0], 822457623);
                        }
                        // Looks up this app's own package. A NameNotFoundException here ends the
                        // section early through the catch, leaving the version, channel and page
                        // lines out.
                        packageInfo = packageManager.getPackageInfo(packageName, 0);
                    }
                    Integer versionCode = null;
                    // The branch on the SDK level chooses between getLongVersionCode, which older
                    // releases lack, and the deprecated versionCode field. The int cast keeps only
                    // the low 32 bits of the long code.
                    if (!JniBridge.jlt(i, ConstEncrypt.a(-531144289, -789226253), 411801091, 734573322, 65083513)) {
                        if (JniBridge.jo(packageInfo, -1575685288, -322549122, 2121303126) != null) {
                            versionCode = (int) packageInfo.getLongVersionCode();
                        }
                    } else if (JniBridge.jo(packageInfo, -2051778290, -1255356090, 3845432) != null) {
                        versionCode = packageInfo.versionCode;
                    }
                    // With no package info this line reads "null (null)" instead of being skipped.
                    info.append("应用版本: " + (JniBridge.jo(packageInfo, -1983021643, -1297363930, 197430499) != null ? packageInfo.versionName : null) + " (" + versionCode + ")\n");
                    info.append("应用渠道: " + getChannel() + "\n");
                    info.append("崩溃页面: " + this.pageName + "\n");
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
                    StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14831, 29103, 47893, 56438, 6710, 20703, 59127, 42119, 30359, 10518, 58366, 44010, 11626, 59825, 41033, 30529, 13436, 57986, 22690, 37673, 56469, 15617, 30774, 47013, 51176, 1357, 21042, 35678}, 822457623);
                }
                String info2 = info.toString();
                StringEncrypt.r(new int[]{29525, 51720, 439, 22121, 38715, 51158, 14838, 29088, 47956, 56372, 6781, 20689, 59069}, 822457623);
                return info2;
            case 1:
                FallbackHandler.onInvalidState();
                return null;
            case 2:
                ErrorReporter.onCorruptState();
                return null;
            case 3:
                FallbackHandler.onTamperedState();
                return null;
            default:
                ErrorReporter.onUnexpectedState();
                return null;
        }
    }

    /**
     * Reads the channel from a meta-data string in this app's manifest, fetched with flags from a
     * constant. Any failure, or a missing value, returns the same default text.
     */
    public final String getChannel() {
        try {
            Context context = this.context;
            ApplicationInfo appInfo = null;
            PackageManager packageManager = JniBridge.jo(context, -1322232333, 1427658465, -729137566) != null ? context.getPackageManager() : null;
            if (JniBridge.jo(packageManager, -891189589, -2045262048, 2085911803) != null) {
                Context context2 = this.context;
                String packageName;
                if (JniBridge.jo(context2, -2006069339, 728767067, -1816139634) == null
                        || JniBridge.jo(packageName = context2.getPackageName(), -1067788855, 1236190955, -1185534382) == null) {
                    packageName = StringEncrypt.r(new int[0], 822457623);
                }
                appInfo = packageManager.getApplicationInfo(packageName, ConstEncrypt.a(1592811686, 1850891606));
            }
            String channel = null;
            if (JniBridge.jo(appInfo, -160806292, 2075848150, -1116562742) != null) {
                // metaData is null when the application declares no meta-data, and a missing key
                // returns null from getString. Both paths end at the default channel.
                BaseBundle bundle = appInfo.metaData;
                if (JniBridge.jo(bundle, 11022248, -1752074975, -1482987527) != null) {
                    channel = bundle.getString(StringEncrypt.r(new int[]{29556, 51754, 417, 22099, 38670, 51168, 14811, 29071, 47933, 56404, 6685, 20666, 59096}, 822457623));
                }
            }
            if (JniBridge.jo(channel, 831338910, -1792782873, -1811199735) == null) {
                channel = StringEncrypt.r(new int[]{5131, 48514, 28612, 50766}, 822457623);
            }
            return channel;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14847, 29090, 47880, 56430, 6714, 20625, 59123, 42184, 30360, 10514, 58362, 44007, 11632, 59837, 41035, 30470, 13362, 57991, 22698, 37690}, 822457623);
            return StringEncrypt.r(new int[]{5131, 48514, 28612, 50766}, 822457623);
        }
    }

    /**
     * Formats "versionName (versionCode)", for example "1.2.0 (15)". A missing name or code is
     * replaced by a placeholder, and any failure returns the same fallback text used for a missing
     * name.
     */
    public final String getAppVersion() {
        try {
            Context context = this.context;
            if (JniBridge.jo(context, -1194639960, 1203695194, -807932286) != null) {
                PackageManager packageManager = context.getPackageManager();
                if (JniBridge.jo(packageManager, -357328539, 1119287740, -1733861975) != null) {
                    Context context2 = this.context;
                    String pkgName;
                    if (JniBridge.jo(context2, 1075144490, -199806840, -2069861678) == null
                            || JniBridge.jo(pkgName = context2.getPackageName(), -107200292, 1518112587, -1824328985) == null) {
                        pkgName = StringEncrypt.r(new int[0], 822457623);
                    }
                    PackageInfo pi = packageManager.getPackageInfo(pkgName, 0);
                    String str;
                    if (JniBridge.jo(pi, 1079926483, -2042433115, -155282938) == null
                            || JniBridge.jo(str = pi.versionName, -165405094, 240247640, -925384590) == null) {
                        str = StringEncrypt.r(new int[]{5131, 48514}, 822457623);
                    }
                    Object versionCode = null;
                    // Same SDK-level choice as in getDeviceInfo between the long version code and
                    // the deprecated int field.
                    if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1876856533, 1602007993), 1627088161, 2101339115, 761707450)) {
                        if (JniBridge.jo(pi, -530367538, 180501316, -637321734) != null) {
                            versionCode = (int) pi.getLongVersionCode();
                        }
                    } else if (JniBridge.jo(pi, 146668914, 231653289, 902922155) != null) {
                        versionCode = pi.versionCode;
                    }
                    return str + " (" + String.valueOf(JniBridge.jo(versionCode, -365812701, 2090189719, -1509565756) == null ? StringEncrypt.r(new int[]{29470}, 822457623) : versionCode) + ")";
                }
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14847, 29090, 47880, 56430, 6714, 20625, 59123, 42184, 30362, 10506, 58347, 43945, 11624, 59837, 41045, 30549, 13365, 57993, 22697}, 822457623);
        }
        return StringEncrypt.r(new int[]{5131, 48514}, 822457623);
    }

    /**
     * Opens the crash screen with the report text and page name as extras. The upload flag is
     * added only when uploadReport has set it.
     */
    public final void startCrashActivity(String reportContent, String pageName) {
        try {
            Intent intent = new Intent(this.context, (Class<?>) CrashActivity.class);
            intent.putExtra(StringEncrypt.r(new int[]{29508, 51733, 406, 22130, 38715, 51168, 14837, 29108, 47899}, 822457623), reportContent);
            intent.putExtra(StringEncrypt.r(new int[]{29506, 51733, 389, 22126, 38689, 51168, 14824, 29094, 47899, 56447}, 822457623), pageName);
            Boolean bool = this.reportSent;
            if (JniBridge.jo(bool, -428363642, 1305442235, -1692730803) != null) {
                intent.putExtra(StringEncrypt.r(new int[]{29523, 51714, 404, 22130, 38715, 51147, 14791, 29108, 47881, 56441, 6704, 20634, 59111, 42139}, 822457623), bool.booleanValue());
            }
            // context is an application context, and Android rejects starting an activity from one
            // unless the flags include FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(ConstEncrypt.a(836874065, 289608225));
            Context context = this.context;
            if (JniBridge.jo(context, 375895132, -1860089458, -1209745246) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14827, 29107, 47901, 56424, 6695, 20630, 59130, 42127, 30427, 10521, 58345, 44008, 11629, 59824, 40967, 30535, 13375, 58002, 22702, 37673, 56469, 15638, 30762}, 822457623);
        }
    }

    /**
     * Runs every crash step in order and returns true when the crash screen was started, which
     * tells uncaughtException to kill the process. It returns false only for a rejected throwable
     * or when even the minimal fallback screen fails.
     */
    public final boolean handleException(Throwable throwable) {
        if (JniBridge.jo(throwable, 1881324596, 1972368421, 890205537) == null) {
            return false;
        }
        try {
            String deviceInfo = getDeviceInfo();
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{29528, 51742, 413, 22116, 38756, 51186, 14805, 29162, 47896, 56446, 6771, 20663, 59100, 42194, 30358, 10519, 58273, 44026, 11629}, 822457623), Locale.getDefault());
            String timestamp = dateFormat.format(new Date());
            String channel = getChannel();
            String appVersion = getAppVersion();
            String location = describeThrowable(throwable);
            // The history entry is saved before the slower file and network steps, so it persists
            // even if a later step throws.
            addRecord(timestamp, channel, appVersion, this.pageName, location);
            saveReportToFile(deviceInfo, throwable);
            // The upload comes before the crash screen so reportSent already holds this crash's
            // outcome when the intent extras are built.
            this.uploadReport(deviceInfo, this.pageName, throwable);
            // Built again after the upload, so its timestamp can differ from the one in the
            // uploaded text.
            String reportContent = buildReport(deviceInfo, this.pageName, throwable);
            this.startCrashActivity(reportContent, this.pageName);
            return true;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14831, 29103, 47893, 56438, 6710, 20703, 59132, 42121, 30357, 10526, 58359, 44000, 11632, 59839, 40967, 30531, 13348, 57989, 22690, 37679, 56456, 15627, 30780, 47083}, 822457623);
            try {
                // Fallback path: a minimal report with only page, maker, model, OS release and
                // throwable.toString(). It has no timestamp or location sections, and none of the
                // helpers that may have failed are used.
                String deviceName = "\u8bbe\u5907: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
                String crashReportText = "\u3010\u5d29\u6e83\u9875\u9762\u3011: " + this.pageName + "\n\n\u3010\u8bbe\u5907\u4fe1\u606f\u3011:\n" + deviceName + "\n\n\u3010\u5d29\u6e83\u539f\u56e0\u3011:\n" + throwable;
                this.startCrashActivity(crashReportText, this.pageName);
                return true;
            } catch (Exception fallbackError) {
                StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
                StringEncrypt.r(new int[]{29543, 51718, 397, 22129, 38700, 51163, 14776, 29107, 47891, 56378, 6688, 20619, 59125, 42138, 30351, 10586, 58360, 44027, 11647, 59819, 41039, 30470, 13373, 57989, 22707, 37686, 56458, 15627, 30759, 47100}, 822457623);
                return false;
            }
        }
    }

    /**
     * Installs the handler. init must run only once, because a second call would store this
     * instance as defaultHandler and make the false path of uncaughtException call itself.
     */
    public final void init(Context ctx) {
        StringEncrypt.r(new int[]{29506, 51720, 394, 22121, 38700, 51143, 14828}, 822457623);
        try {
            // A null ctx throws here and the outer catch swallows it, leaving the previous default
            // handler in place.
            this.context = ctx.getApplicationContext();
            // The previous handler is read before it is replaced; reversing the two lines would
            // store this instance instead.
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            loadPendingReports();
            // Lifecycle callbacks are registered only when the passed context is an Application
            // instance. An activity context skips this but still installs the handler.
            if (JniBridge.ji(JniBridge.i(ctx, Application.class) ? 1 : 0, 530508776, 1976647631, 1525541207) != 0) {
                try {
                    ((Application) ctx).registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher(this));
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
                    StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14826, 29090, 47899, 56435, 6688, 20619, 59121, 42138, 30354, 10516, 58364, 43945, 11647, 59835, 41043, 30543, 13354, 57999, 22707, 37670, 56540, 15630, 30778, 47075, 51172, 1344, 21037, 35666, 49749, 3316, 52893, 34979, 18035, 5616, 54733, 33777, 31488, 15782, 64886, 40525}, 822457623);
                }
            }
        } catch (Exception e2) {
            StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
            StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14833, 29097, 47893, 56430, 6714, 20638, 59128, 42113, 30337, 10515, 58357, 44014, 11582, 59803, 41045, 30535, 13359, 57998, 22671, 37694, 56466, 15622, 30783, 47072, 51187}, 822457623);
        }
    }

    /**
     * Entry point for an uncaught throwable on any thread. On success the process is ended here
     * instead of returning to the platform.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        StringEncrypt.r(new int[]{29525, 51727, 406, 22136, 38696, 51163}, 822457623);
        StringEncrypt.r(new int[]{29508, 51743}, 822457623);
        // When handling fails, the throwable goes to the previous handler if one was captured;
        // otherwise this method simply returns.
        if (JniBridge.ji(handleException(throwable) ? 1 : 0, -1525055750, 204499582, -1718933004) == 0) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (JniBridge.jo(uncaughtExceptionHandler, 938387368, -587865250, -608601722) != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        } else {
            // killProcess on the own pid ends the process, so System.exit and the call after it
            // run only if the kill has not yet taken effect.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            FallbackHandler.reportFatal(StringEncrypt.r(new int[]{29554, 51742, 407, 22121, 38700, 51154, 14774, 29090, 47876, 56435, 6695, 20703, 59110, 42125, 30351, 10511, 58345, 44007, 11643, 59836, 40967, 30536, 13363, 58004, 22698, 37694, 56464, 15630, 30762, 47017, 51105, 1364, 21052, 35672, 49749, 3316, 52893, 34985, 18022, 5564, 54742, 33778, 31506, 15845, 64878, 40523, 20680, 5823, 9346, 27205, 46065, 59950, 11608, 27679, 61192, 8250, 25888, 46120, 64074, 8411, 6791, 56434, 40805, 32763, 12772}, 822457623));
        }
    }
}
